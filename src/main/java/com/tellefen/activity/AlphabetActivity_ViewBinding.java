package com.tellefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;

/**
 * Binds AlphabetActivity's views and click handlers to a root view, and unbind() undoes it. Every
 * view that gets a listener is kept in its own field so unbind() can detach that listener later.
 */
public class AlphabetActivity_ViewBinding implements Unbinder {
  private AlphabetActivity target;

  private View view2131755190;

  private View view2131755170;

  private View view2131755191;

  private View view2131755189;

  private View view2131755197;

  private View view2131755201;

  private View view2131755219;

  private View view2131755220;

  private View view2131755221;

  private View view2131755222;

  private View view2131755223;

  private View view2131755224;

  private View view2131755206;

  private View view2131755216;

  private View view2131755207;

  @UiThread
  public AlphabetActivity_ViewBinding(AlphabetActivity target) {
    // The window's decor view is the root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlphabetActivity_ViewBinding(final AlphabetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", GridLayout.class);
    // btnPlayStop is looked up once and used both as a field and as a click target. castView
    // checks its type against Button.
    view = Utils.findRequiredView(source, R.id.btnPlayStop, "field 'btnPlayStop' and method 'btnPlayStopClick'");
    target.btnPlayStop = Utils.castView(view, R.id.btnPlayStop, "field 'btnPlayStop'", Button.class);
    view2131755190 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayStopClick();
      }
    });
    target.letter_popup = Utils.findRequiredViewAsType(source, R.id.letter_popup, "field 'letter_popup'", ConstraintLayout.class);
    target.letter_popup_word = Utils.findRequiredViewAsType(source, R.id.letter_popup_word, "field 'letter_popup_word'", TextView.class);
    target.letter_popup_word_translate = Utils.findRequiredViewAsType(source, R.id.letter_popup_word_translate, "field 'letter_popup_word_translate'", TextView.class);
    target.letter_popup_letter = Utils.findRequiredViewAsType(source, R.id.letter_popup_letter, "field 'letter_popup_letter'", TextView.class);
    target.letter_popup_pic = Utils.findRequiredViewAsType(source, R.id.letter_popup_pic, "field 'letter_popup_pic'", ImageView.class);
    target.filter_popup = Utils.findRequiredViewAsType(source, R.id.filter_popup, "field 'filter_popup'", ConstraintLayout.class);
    // Views bound only for clicks get no field on the target. The reference kept here is the only
    // one unbind() can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'backButtonClick'");
    view2131755170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'btnRightClick'");
    view2131755191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'btnLeftClick'");
    view2131755189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3D, "method 'btn3DClick'");
    view2131755197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn3DClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSoundKind, "method 'btnSoundKindClick'");
    view2131755201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSoundKindClick();
      }
    });
    // The six filter views map one to one, in order, to btnFilter1Click through btnFilter6Click.
    view = Utils.findRequiredView(source, R.id.filter_popup_filter1, "method 'btnFilter1Click'");
    view2131755219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter2, "method 'btnFilter2Click'");
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter3, "method 'btnFilter3Click'");
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter4, "method 'btnFilter4Click'");
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter5, "method 'btnFilter5Click'");
    view2131755223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter5Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter6, "method 'btnFilter6Click'");
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilter6Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.letter_popup_close_btn, "method 'btnLetterPopupCloseClick'");
    view2131755206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLetterPopupCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_close_btn, "method 'btnFilterPopupCloseClick'");
    view2131755216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFilterPopupCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.letter_popup_play, "method 'btnLetterPopupPlayClick'");
    view2131755207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLetterPopupPlayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlphabetActivity target = this.target;
    // target doubles as the "still bound" flag. It is cleared first, so a second unbind() throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from holding these views after unbind.
    target.buttons = null;
    target.btnPlayStop = null;
    target.letter_popup = null;
    target.letter_popup_word = null;
    target.letter_popup_word_translate = null;
    target.letter_popup_letter = null;
    target.letter_popup_pic = null;
    target.filter_popup = null;

    // Removing each listener drops the anonymous listener, and with it that listener's reference
    // to target. The view then no longer keeps the activity reachable.
    view2131755190.setOnClickListener(null);
    view2131755190 = null;
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755191.setOnClickListener(null);
    view2131755191 = null;
    view2131755189.setOnClickListener(null);
    view2131755189 = null;
    view2131755197.setOnClickListener(null);
    view2131755197 = null;
    view2131755201.setOnClickListener(null);
    view2131755201 = null;
    view2131755219.setOnClickListener(null);
    view2131755219 = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755206.setOnClickListener(null);
    view2131755206 = null;
    view2131755216.setOnClickListener(null);
    view2131755216 = null;
    view2131755207.setOnClickListener(null);
    view2131755207 = null;
  }
}
