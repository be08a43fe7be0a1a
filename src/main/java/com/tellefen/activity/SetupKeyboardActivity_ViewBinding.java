/*
 * Wires the setup activity's view pager into its mPager field and clears it again, on top of the
 * toolbar binding that the parent class sets up. The pager is looked up in the view tree, so the
 * constructor must run after the content view is set. Unbind may run only once.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class SetupKeyboardActivity_ViewBinding extends AToolbarActivity_ViewBinding {
    private SetupKeyboardActivity target;

    @UiThread
    public SetupKeyboardActivity_ViewBinding(SetupKeyboardActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetupKeyboardActivity_ViewBinding(SetupKeyboardActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_setup_keyboard, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SetupKeyboardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;

        super.unbind();
    }
}
