/*
 * Hooks the toolbar back button to backButtonClick for any toolbar activity and removes that hook
 * again on unbind. Subclass bindings call this constructor first and this unbind last. The
 * CallSuper mark requires overriding unbind methods to call this one.
 */
package com.tellefen.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;

public class AToolbarActivity_ViewBinding implements Unbinder {
    private AToolbarActivity target;

    private View toolbarBackView;

    @UiThread
    public AToolbarActivity_ViewBinding(AToolbarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AToolbarActivity_ViewBinding(final AToolbarActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the method if the layout has no toolbar_back view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'backButtonClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
