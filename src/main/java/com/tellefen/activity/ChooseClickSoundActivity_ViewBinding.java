/*
 * Binds ChooseClickSoundActivity's radio group and its eight radio buttons by id, on top of the
 * toolbar views bound by AToolbarActivity_ViewBinding. The constructor lets the parent bind first
 * and then fills the subclass fields. unbind reverses this order, clearing the subclass fields
 * before handing off to the parent.
 */
package com.tellefen.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity_ViewBinding;

public class ChooseClickSoundActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  /**
   * Kept apart from the parent's reference so this level can detect its own repeated unbind.
   */
  private ChooseClickSoundActivity target;

  @UiThread
  public ChooseClickSoundActivity_ViewBinding(ChooseClickSoundActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseClickSoundActivity_ViewBinding(ChooseClickSoundActivity target, View source) {
    // Parent bindings run first, so the toolbar fields are set before this level's lookups. Any
    // missing id throws IllegalStateException.
    super(target, source);
    this.target = target;

    target.rgSounds = Utils.findRequiredViewAsType(source, R.id.rg_sounds, "field 'rgSounds'", RadioGroup.class);
    target.rb1Sound = Utils.findRequiredViewAsType(source, R.id.rb_1_sound, "field 'rb1Sound'", RadioButton.class);
    target.rb2Sound = Utils.findRequiredViewAsType(source, R.id.rb_2_sound, "field 'rb2Sound'", RadioButton.class);
    target.rb3Sound = Utils.findRequiredViewAsType(source, R.id.rb_3_sound, "field 'rb3Sound'", RadioButton.class);
    target.rb4Sound = Utils.findRequiredViewAsType(source, R.id.rb_4_sound, "field 'rb4Sound'", RadioButton.class);
    target.rb5Sound = Utils.findRequiredViewAsType(source, R.id.rb_5_sound, "field 'rb5Sound'", RadioButton.class);
    target.rb6Sound = Utils.findRequiredViewAsType(source, R.id.rb_6_sound, "field 'rb6Sound'", RadioButton.class);
    target.rb7Sound = Utils.findRequiredViewAsType(source, R.id.rb_7_sound, "field 'rb7Sound'", RadioButton.class);
    target.rb8Sound = Utils.findRequiredViewAsType(source, R.id.rb_8_sound, "field 'rb8Sound'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ChooseClickSoundActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgSounds = null;
    target.rb1Sound = null;
    target.rb2Sound = null;
    target.rb3Sound = null;
    target.rb4Sound = null;
    target.rb5Sound = null;
    target.rb6Sound = null;
    target.rb7Sound = null;
    target.rb8Sound = null;

    // Called last, after this level's fields are cleared, which mirrors the order of the
    // constructor.
    super.unbind();
  }
}
