/*
 * Binds SelectLanguageActivity's recycler into its field after the parent class has bound the
 * toolbar views. unbind clears the field and then lets the parent clear its own.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class SelectLanguageActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private SelectLanguageActivity target;

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming field rvRecycler if rv_lang_list is missing or is not a
    // RecyclerView.
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_lang_list, "field 'rvRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageActivity target = this.target;
    // A second unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycler = null;

    // Parent bindings are released after this class's field.
    super.unbind();
  }
}
