/*
 * Binds SelectKeyboardsActivity's recycler into its field after the parent class has bound the
 * toolbar views. unbind clears the field and then lets the parent clear its own.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class SelectKeyboardsActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private SelectKeyboardsActivity target;

  @UiThread
  public SelectKeyboardsActivity_ViewBinding(SelectKeyboardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectKeyboardsActivity_ViewBinding(SelectKeyboardsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming field mRecycler if rv_keyboards is missing or is not a
    // RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_keyboards, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectKeyboardsActivity target = this.target;
    // A second unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    // Parent bindings are released after this class's field.
    super.unbind();
  }
}
