/*
 * Binds AboutAppActivity's views by id when constructed. The two text views are assigned into the
 * activity's fields, and the four clickable views get debouncing listeners that forward to onClick
 * or onLogoClick. The clickable views are kept in fields so unbind can remove the listeners and
 * drop every reference. unbind may run only once, and the superclass clears the toolbar's own
 * bindings.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class AboutAppActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private AboutAppActivity target;

  private View btnShareView;
  private View btnFeedbackView;
  private View foundLangLogoView;
  private View foundPresidentLogoView;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Using the window's decor view as the source lets ids be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another view type.
    // The quoted text names the field in that error message.
    target.tvAboutApp = Utils.findRequiredViewAsType(source, R.id.tv_about_app, "field 'tvAboutApp'", TextView.class);
    target.tvFoundInfo = Utils.findRequiredViewAsType(source, R.id.tv_found_info, "field 'tvFoundInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClick'");
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.found_lang_logo, "method 'onLogoClick'");
    foundLangLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.found_president_logo, "method 'onLogoClick'");
    foundPresidentLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    // A second call to unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest is released, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.tvAboutApp = null;
    target.tvFoundInfo = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    foundLangLogoView.setOnClickListener(null);
    foundLangLogoView = null;
    foundPresidentLogoView.setOnClickListener(null);
    foundPresidentLogoView = null;

    // The superclass is unbound last, after this class has released its own views, so the base
    // bindings are cleared after these ones.
    super.unbind();
  }
}
