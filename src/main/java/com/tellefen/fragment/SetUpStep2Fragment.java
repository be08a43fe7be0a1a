/*
 * Second setup step: the button opens the system input-method picker, and a broadcast receiver,
 * registered only between onResume and onPause, listens for input-method changes. On each change
 * it checks whether this keyboard is now the default input method and, if so, reports step index 1
 * to the listener. Pairing registration with the resume and pause callbacks keeps the receiver
 * from firing while the fragment is paused.
 */
package com.tellefen.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.inputmethod.InputMethodManager;

import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.fragment.base.AOptionStepFragment;
import com.tellefen.utils.SetupSupport;

public class SetUpStep2Fragment extends AOptionStepFragment {

    private BroadcastReceiver inputStateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Despite the variable name, this tests default status, not just enabling.
            boolean keyboardIsEnabled = SetupSupport.isThisKeyboardSetAsDefaultIME(getActivity().getApplication());
            if (keyboardIsEnabled && stepsListener != null) {
                stepsListener.stepDone(1);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_setup_step2;
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.btn_select_input_method)
    public void selectInputMethod() {
        InputMethodManager imeManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the tap does nothing.
        if (imeManager != null) {
            imeManager.showInputMethodPicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter inputStateChangeFilter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        getContext().registerReceiver(inputStateChangeReceiver, inputStateChangeFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must mirror the registration in onResume, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getContext().unregisterReceiver(inputStateChangeReceiver);
    }

}
