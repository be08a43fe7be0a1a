/*
 * Screen with one button that turns transliteration on or off in the shared settings and relabels
 * itself to offer the opposite action.
 */
package com.tellefen.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;
import com.tellefen.manager.SharedManager;

public class TranslitActivity extends AToolbarActivity {

    @BindView(R.id.btn_translit)
    Button btnEnableTranslit;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the button to match the stored flag as soon as the screen is initialised, so the
        // button field must already be bound by this point.
        setTranslitButtonState();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_translit;
    }

    @OnClick(R.id.btn_translit)
    public void enableTranslit() {
        // Flips the stored flag, then redraws the button from the new value, so the label follows
        // what is stored rather than a local copy.
        SharedManager.setTranslitEnable(!SharedManager.isTranslitEnabled());
        setTranslitButtonState();
    }

    private void setTranslitButtonState() {
        // Flag off means the label offers enabling; flag on means it offers disabling. Both cases
        // use the same background.
        if (!SharedManager.isTranslitEnabled()) {
            btnEnableTranslit.setBackground(getResources().getDrawable(R.drawable.btn_base_fuchsia));
            btnEnableTranslit.setText(getResources().getString(R.string.btn_enable_translit));
        } else {
            btnEnableTranslit.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.btn_base_fuchsia));
            btnEnableTranslit.setText(getResources().getString(R.string.btn_disable_translit));
        }
    }

}
