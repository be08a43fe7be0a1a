/*
 * Binds QazarKeyboardActivity's rules text view and setup button on top of the toolbar bindings of
 * its parent binding class. The super constructor binds the base views first. unbind clears this
 * class's fields and listener, then hands over to the parent.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class QazarKeyboardActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private QazarKeyboardActivity target;

  private View setKeyboardView;

  @UiThread
  public QazarKeyboardActivity_ViewBinding(QazarKeyboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QazarKeyboardActivity_ViewBinding(final QazarKeyboardActivity target, View source) {
    // Base toolbar views are bound first, so they are already in place when this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Fails with an exception naming field tvRules if the layout lacks this id or the view is not
    // a TextView.
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tv_alphabet_rules, "field 'tvRules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_keyboard, "method 'setKeyboard'");
    setKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setKeyboard();
      }
    });
  }

  @Override
  public void unbind() {
    QazarKeyboardActivity target = this.target;
    // A repeated unbind throws here before touching the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRules = null;

    setKeyboardView.setOnClickListener(null);
    setKeyboardView = null;

    // The parent's bindings are cleared last, after this class has released its own views.
    super.unbind();
  }
}
