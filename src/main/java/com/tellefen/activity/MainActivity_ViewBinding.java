/*
 * Connects MainActivity's views to its fields and click handlers. The constructor finds the info
 * text view and puts it in the activity's field. It also attaches a debouncing click listener to
 * each of the eight menu views, which forward to onMenuItemsClick, and to both logos, which
 * forward to onLogoClick. Every clickable view is kept in a field so unbind can detach its
 * listener later. unbind clears everything and may be called only once; a second call throws.
 */
package com.tellefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings were already cleared.
   */
  private MainActivity target;

  /**
   * This and the following view fields exist only so unbind can remove the listeners it attached.
   */
  private View quazaqKeyboardView;

  private View quazaqAlphabetView;

  private View translitView;

  private View howItWorksView;

  private View themesView;

  private View settingsView;

  private View newsView;

  private View aboutAppView;

  private View foundLangLogoView;

  private View foundPresidentLogoView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a TextView, this fails with an exception whose
    // message uses the quoted field description.
    target.tvFoundInfo = Utils.findRequiredViewAsType(source, R.id.tv_found_info, "field 'tvFoundInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quazaq_keyboard, "method 'onMenuItemsClick'");
    quazaqKeyboardView = view;
    // The debouncing listener drops clicks that arrive before the next frame is posted, so a quick
    // double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quazaq_alphabet, "method 'onMenuItemsClick'");
    quazaqAlphabetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.translit, "method 'onMenuItemsClick'");
    translitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.how_it_works, "method 'onMenuItemsClick'");
    howItWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.themes, "method 'onMenuItemsClick'");
    themesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "method 'onMenuItemsClick'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "method 'onMenuItemsClick'");
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app, "method 'onMenuItemsClick'");
    aboutAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuItemsClick(v);
      }
    });
    // The two logos forward to onLogoClick, which uses the passed view's id to pick the URL.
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
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the view fields, which the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's field lets the text view be released along with the activity.
    target.tvFoundInfo = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity and would keep it reachable through the views.
    quazaqKeyboardView.setOnClickListener(null);
    quazaqKeyboardView = null;
    quazaqAlphabetView.setOnClickListener(null);
    quazaqAlphabetView = null;
    translitView.setOnClickListener(null);
    translitView = null;
    howItWorksView.setOnClickListener(null);
    howItWorksView = null;
    themesView.setOnClickListener(null);
    themesView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    aboutAppView.setOnClickListener(null);
    aboutAppView = null;
    foundLangLogoView.setOnClickListener(null);
    foundLangLogoView = null;
    foundPresidentLogoView.setOnClickListener(null);
    foundPresidentLogoView = null;
  }
}
