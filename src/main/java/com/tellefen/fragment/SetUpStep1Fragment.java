/*
 * First setup step: tapping the button asks SetupSupport whether this keyboard is enabled and, if
 * so, reports step index 0 to the listener; otherwise it opens the system input-method settings
 * and checks again when that screen returns, because the user may come back without enabling it.
 */
package com.tellefen.fragment;

import android.content.Intent;
import android.provider.Settings;

import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.fragment.base.AOptionStepFragment;
import com.tellefen.utils.SetupSupport;

public class SetUpStep1Fragment extends AOptionStepFragment {

    /**
     * Request code that lets onActivityResult recognise the return from the settings screen.
     */
    private final int KEYBOARD_SETTING_KODE = 10;

    @Override
    protected int getLayout() {
        return R.layout.fragment_setup_step1;
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.btn_enable_keyboard)
    public void enableKeyboard() {
        boolean keyboardIsEnabled = SetupSupport.isThisKeyboardEnabled(getActivity().getApplication());
        if (keyboardIsEnabled) {
            stepDone();
        } else {
            startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), KEYBOARD_SETTING_KODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not consulted; the enabled state is queried again instead.
        if (requestCode == KEYBOARD_SETTING_KODE) {
            boolean keyboardIsEnabled = SetupSupport.isThisKeyboardEnabled(getActivity().getApplication());
            if (keyboardIsEnabled) {
                stepDone();
            }
        }
    }

    private void stepDone() {
        // With no listener set, completion is silently dropped.
        if (stepsListener != null)
            stepsListener.stepDone(0);
    }

}
