/*
 * Binds ColdRunSelectLanguageActivity's language RecyclerView from the window by id and clears it
 * again on unbind. There is no parent binding, so this unbind is the only cleanup step.
 */
package com.tellefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class ColdRunSelectLanguageActivity_ViewBinding implements Unbinder {
  private ColdRunSelectLanguageActivity target;

  @UiThread
  public ColdRunSelectLanguageActivity_ViewBinding(ColdRunSelectLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdRunSelectLanguageActivity_ViewBinding(ColdRunSelectLanguageActivity target, View source) {
    this.target = target;

    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_lang_list, "field 'rvRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdRunSelectLanguageActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycler = null;
  }
}
