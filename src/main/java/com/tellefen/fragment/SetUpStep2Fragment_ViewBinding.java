/*
 * Binds the select-input-method button in the inflated layout to
 * SetUpStep2Fragment.selectInputMethod through a debouncing click listener; unbind detaches that
 * listener and drops the references.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;

public class SetUpStep2Fragment_ViewBinding implements Unbinder {
  private SetUpStep2Fragment target;

  private View btnSelectInputMethodView;

  @UiThread
  public SetUpStep2Fragment_ViewBinding(final SetUpStep2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the target method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.btn_select_input_method, "method 'selectInputMethod'");
    btnSelectInputMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectInputMethod();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSelectInputMethodView.setOnClickListener(null);
    btnSelectInputMethodView = null;
  }
}
