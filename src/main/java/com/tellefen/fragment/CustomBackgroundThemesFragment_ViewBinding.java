/*
 * Links the custom background fragment to its layout: it fills the fragment's four view fields by
 * id and sends clicks on the set-theme button and the choose-image area to saveTheme and
 * chooseImage. unbind reverses all of this and may run only once.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;

/**
 * Binds the four views and wires the two click handlers. The views that carry listeners are kept
 * in chooseImageLayoutView and btnSetThemeView so unbind can detach them.
 */
public class CustomBackgroundThemesFragment_ViewBinding implements Unbinder {
  private CustomBackgroundThemesFragment target;

  /**
   * The choose-image view is kept here because target.rlChooseImage is nulled before the listener
   * is removed.
   */
  private View chooseImageLayoutView;

  private View btnSetThemeView;

  @UiThread
  public CustomBackgroundThemesFragment_ViewBinding(final CustomBackgroundThemesFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view gives an error that
    // shows what depends on it.
    view = Utils.findRequiredView(source, R.id.btn_set_theme, "field 'btnSetTheme' and method 'saveTheme'");
    target.btnSetTheme = Utils.castView(view, R.id.btn_set_theme, "field 'btnSetTheme'", Button.class);
    btnSetThemeView = view;
    // The debouncing listener drops taps that come in quick succession, so one double tap does not
    // run saveTheme twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveTheme();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_image_layout, "field 'rlChooseImage' and method 'chooseImage'");
    target.rlChooseImage = Utils.castView(view, R.id.choose_image_layout, "field 'rlChooseImage'", RelativeLayout.class);
    chooseImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseImage();
      }
    });
    // These two views have no click handlers, so they are only looked up and cast.
    target.rlChooseContent = Utils.findRequiredViewAsType(source, R.id.choose_content_layout, "field 'rlChooseContent'", RelativeLayout.class);
    target.ivThemePreview = Utils.findRequiredViewAsType(source, R.id.iv_theme, "field 'ivThemePreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomBackgroundThemesFragment target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSetTheme = null;
    target.rlChooseImage = null;
    target.rlChooseContent = null;
    target.ivThemePreview = null;

    // The listeners are detached so the views no longer hold the anonymous listeners, which
    // reference the fragment.
    btnSetThemeView.setOnClickListener(null);
    btnSetThemeView = null;
    chooseImageLayoutView.setOnClickListener(null);
    chooseImageLayoutView = null;
  }
}
