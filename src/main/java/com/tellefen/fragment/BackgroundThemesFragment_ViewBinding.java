/*
 * Binds the fragment's RecyclerView field to the view with id rv_background_themes and clears it
 * again on unbind.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class BackgroundThemesFragment_ViewBinding implements Unbinder {
  private BackgroundThemesFragment target;

  @UiThread
  public BackgroundThemesFragment_ViewBinding(BackgroundThemesFragment target, View source) {
    this.target = target;

    // This lookup throws if the layout has no such view or it is not a RecyclerView, with the
    // field name in the message.
    target.rvThemes = Utils.findRequiredViewAsType(source, R.id.rv_background_themes, "field 'rvThemes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundThemesFragment target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvThemes = null;
  }
}
