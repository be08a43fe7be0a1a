/*
 * Binds HowItWorksActivity's root layout and ViewPager by id after the parent toolbar binding has
 * run. unbind clears them before letting the parent clear its own views, and calling unbind twice
 * throws IllegalStateException.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class HowItWorksActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private HowItWorksActivity target;

  @UiThread
  public HowItWorksActivity_ViewBinding(HowItWorksActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowItWorksActivity_ViewBinding(HowItWorksActivity target, View source) {
    // The parent binds its toolbar views first; a missing id here or below throws
    // IllegalStateException.
    super(target, source);
    this.target = target;

    target.clRootView = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRootView'", ConstraintLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_setup_keyboard, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HowItWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRootView = null;
    target.mPager = null;

    super.unbind();
  }
}
