/*
 * Fills the fragment's rvThemes field from the view with id rv_base_themes and sets it back to
 * null on unbind.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class BaseThemesFragment_ViewBinding implements Unbinder {
  private BaseThemesFragment target;

  @UiThread
  public BaseThemesFragment_ViewBinding(BaseThemesFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type; the message names rvThemes.
    target.rvThemes = Utils.findRequiredViewAsType(source, R.id.rv_base_themes, "field 'rvThemes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseThemesFragment target = this.target;
    // Unbinding twice is refused, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvThemes = null;
  }
}
