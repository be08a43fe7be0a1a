/*
 * Binds the transliteration button to its field and routes its clicks to enableTranslit, after the
 * parent binding has hooked up the toolbar back button. The button view is also kept in its own
 * field, so unbind can detach its listener after the activity's field is cleared.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class TranslitActivity_ViewBinding extends AToolbarActivity_ViewBinding {
    private TranslitActivity target;

    private View btnTranslitView;

    @UiThread
    public TranslitActivity_ViewBinding(TranslitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TranslitActivity_ViewBinding(final TranslitActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws an exception naming the field and method if the layout has no btn_translit view.
        // The cast then checks that the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_translit, "field 'btnEnableTranslit' and method 'enableTranslit'");
        target.btnEnableTranslit = Utils.castView(view, R.id.btn_translit, "field 'btnEnableTranslit'", Button.class);
        btnTranslitView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not flip the flag twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enableTranslit();
            }
        });
    }

    @Override
    public void unbind() {
        TranslitActivity target = this.target;
        // Clearing this target first makes any second call throw. The parent's unbind runs last
        // and clears the back button hook.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEnableTranslit = null;

        btnTranslitView.setOnClickListener(null);
        btnTranslitView = null;

        super.unbind();
    }
}
