/*
 * Binds the enable-keyboard button in the inflated layout to SetUpStep1Fragment.enableKeyboard
 * through a debouncing click listener, and unbind releases both the fragment and the button.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;

public class SetUpStep1Fragment_ViewBinding implements Unbinder {
  private SetUpStep1Fragment target;

  private View btnEnableKeyboardView;

  @UiThread
  public SetUpStep1Fragment_ViewBinding(final SetUpStep1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_enable_keyboard, "method 'enableKeyboard'");
    btnEnableKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enableKeyboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails fast; clearing target first is what marks the binding as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnEnableKeyboardView.setOnClickListener(null);
    btnEnableKeyboardView = null;
  }
}
