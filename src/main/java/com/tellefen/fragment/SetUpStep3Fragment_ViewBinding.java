/*
 * Binds the done button in the inflated layout to SetUpStep3Fragment.finish through a debouncing
 * click listener, and unbind clears the listener and references.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;

public class SetUpStep3Fragment_ViewBinding implements Unbinder {
  private SetUpStep3Fragment target;

  private View btnDoneView;

  @UiThread
  public SetUpStep3Fragment_ViewBinding(final SetUpStep3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'finish'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
