/*
 * Binds and clears the five widget fields of a ThemeItemHolder. The constructor looks up each view
 * in the given source by id and casts it to the field's type. unbind later nulls the same fields,
 * and the binding keeps its target until then.
 */
package com.tellefen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class ThemeItemHolder_ViewBinding implements Unbinder {
  private ThemeItemHolder target;

  @UiThread
  public ThemeItemHolder_ViewBinding(ThemeItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.btnSetTheme = Utils.findRequiredViewAsType(source, R.id.btn_choose_theme, "field 'btnSetTheme'", Button.class);
    target.tvThemeName = Utils.findRequiredViewAsType(source, R.id.theme_name, "field 'tvThemeName'", TextView.class);
    target.tvIsCurrentTheme = Utils.findRequiredViewAsType(source, R.id.tv_is_current_theme, "field 'tvIsCurrentTheme'", TextView.class);
    target.ivThemeImg = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'ivThemeImg'", ImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeItemHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThemeImg = null;
    target.btnSetTheme = null;
    target.tvThemeName = null;
    target.tvIsCurrentTheme = null;
    target.ivOk = null;
  }
}
