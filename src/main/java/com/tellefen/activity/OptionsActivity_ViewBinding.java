/*
 * Connects OptionsActivity's five settings switches and its language label to views found under
 * the given root, and routes taps on the language, keyboard-language and click-sound rows to the
 * activity's single onClick. The superclass binds first, so its views are in place before these.
 * unbind undoes it in reverse: it nulls the activity fields, removes the row listeners, then lets
 * the superclass clear its own. A second unbind throws.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

/**
 * Binds the settings switches, the language label and the three row clicks, after the superclass
 * has bound the toolbar back button.
 */
public class OptionsActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private OptionsActivity target;

  /**
   * The row views are kept only so unbind can take their click listeners off again.
   */
  private View rlLanguageView;

  private View rlKeyboardLangView;

  private View rlSelectSoundClickView;

  @UiThread
  public OptionsActivity_ViewBinding(OptionsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionsActivity_ViewBinding(final OptionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.swSoundUse = Utils.findRequiredViewAsType(source, R.id.sw_use_sound_keyboard, "field 'swSoundUse'", Switch.class);
    target.swVibroUse = Utils.findRequiredViewAsType(source, R.id.sw_use_vibro, "field 'swVibroUse'", Switch.class);
    target.swSuggestion = Utils.findRequiredViewAsType(source, R.id.sw_use_suggestion, "field 'swSuggestion'", Switch.class);
    target.swAutoCorrection = Utils.findRequiredViewAsType(source, R.id.sw_auto_correction, "field 'swAutoCorrection'", Switch.class);
    target.swSaveNewWords = Utils.findRequiredViewAsType(source, R.id.sw_save_new_words, "field 'swSaveNewWords'", Switch.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tv_selected_language, "field 'tvSelectedLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_language, "method 'onClick'");
    rlLanguageView = view;
    // The debouncing listener drops later clicks, on this or any other debounced view, until the
    // main thread has run the message that re-enables them, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_keyboard_lang, "method 'onClick'");
    rlKeyboardLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_sound_click, "method 'onClick'");
    rlSelectSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OptionsActivity target = this.target;
    // target is nulled before the fields are cleared, so any later call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swSoundUse = null;
    target.swVibroUse = null;
    target.swSuggestion = null;
    target.swAutoCorrection = null;
    target.swSaveNewWords = null;
    target.tvSelectedLanguage = null;

    rlLanguageView.setOnClickListener(null);
    rlLanguageView = null;
    rlKeyboardLangView.setOnClickListener(null);
    rlKeyboardLangView = null;
    rlSelectSoundClickView.setOnClickListener(null);
    rlSelectSoundClickView = null;

    // The superclass is cleared last, the reverse of the binding order.
    super.unbind();
  }
}
