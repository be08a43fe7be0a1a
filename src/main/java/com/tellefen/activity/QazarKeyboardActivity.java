/*
 * Screen that shows the keyboard rules text, built from an HTML string resource, and offers a
 * button that opens the keyboard setup screen.
 */
package com.tellefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;

public class QazarKeyboardActivity extends AToolbarActivity {


    @BindView(R.id.tv_alphabet_rules)
    TextView tvRules;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Html.fromHtml turns the markup in the resource into styled spans for the text view.
        Spanned htmlAsSpanned = Html.fromHtml(getString(R.string.explaining_new_rule));
        tvRules.setText(htmlAsSpanned);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qazar_keyboard;
    }

    /**
     * Reached through the binding class's debouncing click listener on the setup button.
     */
    @OnClick(R.id.btn_set_keyboard)
    public void setKeyboard() {
        startActivity(new Intent(this, SetupKeyboardActivity.class));
    }
}
