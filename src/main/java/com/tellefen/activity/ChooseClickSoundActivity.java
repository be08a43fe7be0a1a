/*
 * Lets the user pick one of eight click sounds from a radio group, saving the choice through
 * SharedManager and playing a short preview. init first checks the button that matches the saved
 * sound and only then attaches the change listener. Each change maps the checked button to a
 * position 0–7, stores that type's value and plays its sound through the single MediaPlayer held
 * in mp, which onDestroy releases.
 */
package com.tellefen.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;
import com.tellefen.enums.ClickSoundsTypes;
import com.tellefen.manager.SharedManager;

public class ChooseClickSoundActivity extends AToolbarActivity {

  /**
   * Player for the most recent preview; null until the first selection and replaced on each
   * change.
   */
  MediaPlayer mp;
  @BindView(R.id.rg_sounds)
  RadioGroup rgSounds;
  @BindView(R.id.rb_1_sound)
  RadioButton rb1Sound;
  @BindView(R.id.rb_2_sound)
  RadioButton rb2Sound;
  @BindView(R.id.rb_3_sound)
  RadioButton rb3Sound;
  @BindView(R.id.rb_4_sound)
  RadioButton rb4Sound;
  @BindView(R.id.rb_5_sound)
  RadioButton rb5Sound;
  @BindView(R.id.rb_6_sound)
  RadioButton rb6Sound;
  @BindView(R.id.rb_7_sound)
  RadioButton rb7Sound;
  @BindView(R.id.rb_8_sound)
  RadioButton rb8Sound;

  @Override
  protected int getLayout() {
    return R.layout.activity_sound_click;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // Runs before the listener is attached, so restoring the saved choice neither plays a sound
    // nor writes the preference again.
    setDefaultCheckedItem();
    setToolbarTitle(getString(R.string.sound_click));
    rgSounds.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An id not listed below leaves pos at 0, so that change is treated as the first sound.
        int pos = 0;
        switch (checkedId) {
          case R.id.rb_1_sound:
            pos = 0;
            break;
          case R.id.rb_2_sound:
            pos = 1;
            break;
          case R.id.rb_3_sound:
            pos = 2;
            break;
          case R.id.rb_4_sound:
            pos = 3;
            break;
          case R.id.rb_5_sound:
            pos = 4;
            break;
          case R.id.rb_6_sound:
            pos = 5;
            break;
          case R.id.rb_7_sound:
            pos = 6;
            break;
          case R.id.rb_8_sound:
            pos = 7;
            break;
        }
        SharedManager.setClickSoundId(ClickSoundsTypes.getEnum(pos).getValue());
        int soundId = ClickSoundsTypes.getEnum(pos).getSoundId();
        // The previous preview is released before the new one is created, so at most one player is
        // held at a time.
        if (mp != null) {
          mp.release();
        }
        mp = MediaPlayer.create(getApplicationContext(), soundId);
        // Sets both channels to 0.1 of full volume to keep the preview quiet.
        mp.setVolume(0.1f, 0.1f);
        mp.start();
      }
    });
  }

  @Override
  protected void onDestroy() {
    // The last preview's player is released with the screen.
    if (mp != null) {
      mp.release();
    }
    super.onDestroy();
  }

  private void setDefaultCheckedItem() {
    // A saved type outside Sound1–Sound8 matches no case and leaves every button unchecked.
    ClickSoundsTypes soundType = ClickSoundsTypes.getEnum(SharedManager.getClickSoundId());
    switch (soundType) {
      case Sound1:
        rb1Sound.setChecked(true);
        break;
      case Sound2:
        rb2Sound.setChecked(true);
        break;
      case Sound3:
        rb3Sound.setChecked(true);
        break;
      case Sound4:
        rb4Sound.setChecked(true);
        break;
      case Sound5:
        rb5Sound.setChecked(true);
        break;
      case Sound6:
        rb6Sound.setChecked(true);
        break;
      case Sound7:
        rb7Sound.setChecked(true);
        break;
      case Sound8:
        rb8Sound.setChecked(true);
        break;
    }
  }
}
