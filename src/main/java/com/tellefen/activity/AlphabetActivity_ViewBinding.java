/*
 * Connects an AlphabetActivity to its layout. The constructor looks up each view by id, stores
 * eight of them in the activity's fields, and sets debouncing click listeners on fifteen views
 * that forward to the activity's handler methods. The clickable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind must be called once,
 * after construction; it nulls the activity's view fields and removes every listener the
 * constructor added.
 */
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

public class AlphabetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a second unbind call is
   * detected by finding it already null.
   */
  private AlphabetActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind can remove that
   * listener. btnPlayStopView is the same object as target.btnPlayStop.
   */
  private View btnPlayStopView;

  private View toolbarBackView;

  private View btnRightView;

  private View btnLeftView;

  private View btn3DView;

  private View btnSoundKindView;

  private View filterPopupFilter1View;

  private View filterPopupFilter2View;

  private View filterPopupFilter3View;

  private View filterPopupFilter4View;

  private View filterPopupFilter5View;

  private View filterPopupFilter6View;

  private View letterPopupCloseBtnView;

  private View filterPopupCloseBtnView;

  private View letterPopupPlayView;

  @UiThread
  public AlphabetActivity_ViewBinding(AlphabetActivity target) {
    // Uses the window's decor view as the search root, so every id below may sit anywhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. A missing id makes ButterKnife throw IllegalStateException
   * with the quoted description, and a view of the wrong class fails the cast, so the layout and
   * the activity's field types must agree. Must run on the UI thread, before the activity reads
   * any bound field.
   */
  @UiThread
  public AlphabetActivity_ViewBinding(final AlphabetActivity target, View source) {
    this.target = target;

    View view;
    target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", GridLayout.class);
    // btnPlayStop is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnPlayStop, "field 'btnPlayStop' and method 'btnPlayStopClick'");
    target.btnPlayStop = Utils.castView(view, R.id.btnPlayStop, "field 'btnPlayStop'", Button.class);
    btnPlayStopView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on any debounced
    // view is still being handled, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPlayStopClick();
      }
    });
    target.letter_popup = Utils.findRequiredViewAsType(source, R.id.letter_popup, "field 'letter_popup'", ConstraintLayout.class);
    target.letter_popup_word = Utils.findRequiredViewAsType(source, R.id.letter_popup_word, "field 'letter_popup_word'", TextView.class);
    target.letter_popup_word_translate = Utils.findRequiredViewAsType(source, R.id.letter_popup_word_translate, "field 'letter_popup_word_translate'", TextView.class);
    target.letter_popup_letter = Utils.findRequiredViewAsType(source, R.id.letter_popup_letter, "field 'letter_popup_letter'", TextView.class);
    target.letter_popup_pic = Utils.findRequiredViewAsType(source, R.id.letter_popup_pic, "field 'letter_popup_pic'", ImageView.class);
    target.filter_popup = Utils.findRequiredViewAsType(source, R.id.filter_popup, "field 'filter_popup'", ConstraintLayout.class);
    // From here on, each view is used only for its click, so the activity gets no field for it;
    // the found view is kept in this object instead.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'backButtonClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'btnRightClick'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'btnLeftClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3D, "method 'btn3DClick'");
    btn3DView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn3DClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSoundKind, "method 'btnSoundKindClick'");
    btnSoundKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSoundKindClick();
      }
    });
    // Each of the six filter buttons maps to its own handler method rather than to one shared
    // method with an index.
    view = Utils.findRequiredView(source, R.id.filter_popup_filter1, "method 'btnFilter1Click'");
    filterPopupFilter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilter1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter2, "method 'btnFilter2Click'");
    filterPopupFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilter2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter3, "method 'btnFilter3Click'");
    filterPopupFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilter3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter4, "method 'btnFilter4Click'");
    filterPopupFilter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilter4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter5, "method 'btnFilter5Click'");
    filterPopupFilter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilter5Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_filter6, "method 'btnFilter6Click'");
    filterPopupFilter6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilter6Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.letter_popup_close_btn, "method 'btnLetterPopupCloseClick'");
    letterPopupCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLetterPopupCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_popup_close_btn, "method 'btnFilterPopupCloseClick'");
    filterPopupCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFilterPopupCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.letter_popup_play, "method 'btnLetterPopupPlayClick'");
    letterPopupPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLetterPopupPlayClick();
      }
    });
  }

  /**
   * Clears the target reference first, so a second call throws IllegalStateException instead of
   * running twice. After this call the activity's bound fields are null and must not be read.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlphabetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected with the window even if the activity object
    // is still reachable.
    target.buttons = null;
    target.btnPlayStop = null;
    target.letter_popup = null;
    target.letter_popup_word = null;
    target.letter_popup_word_translate = null;
    target.letter_popup_letter = null;
    target.letter_popup_pic = null;
    target.filter_popup = null;

    // Each listener is removed before the stored view is dropped. The anonymous listeners capture
    // the activity, so a view that kept its listener would keep the activity reachable.
    btnPlayStopView.setOnClickListener(null);
    btnPlayStopView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btn3DView.setOnClickListener(null);
    btn3DView = null;
    btnSoundKindView.setOnClickListener(null);
    btnSoundKindView = null;
    filterPopupFilter1View.setOnClickListener(null);
    filterPopupFilter1View = null;
    filterPopupFilter2View.setOnClickListener(null);
    filterPopupFilter2View = null;
    filterPopupFilter3View.setOnClickListener(null);
    filterPopupFilter3View = null;
    filterPopupFilter4View.setOnClickListener(null);
    filterPopupFilter4View = null;
    filterPopupFilter5View.setOnClickListener(null);
    filterPopupFilter5View = null;
    filterPopupFilter6View.setOnClickListener(null);
    filterPopupFilter6View = null;
    letterPopupCloseBtnView.setOnClickListener(null);
    letterPopupCloseBtnView = null;
    filterPopupCloseBtnView.setOnClickListener(null);
    filterPopupCloseBtnView = null;
    letterPopupPlayView.setOnClickListener(null);
    letterPopupPlayView = null;
  }
}
