/*
 * Settings screen. In init it sets the toolbar title, loads five switches from SharedManager and
 * then attaches listeners that write each toggle straight back to SharedManager. On every resume
 * it shows the locale string of the saved language. Three rows open the screens for app language,
 * keyboard layouts and click sound.
 */
package com.tellefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;
import com.tellefen.enums.LangType;
import com.tellefen.manager.SharedManager;

/**
 * Экран с настройками приложения.
 */
public class OptionsActivity extends AToolbarActivity {

    /**
     * Bound by the matching view binding class when the layout is set up; these fields are
     * non-null after that.
     */
    @BindView(R.id.sw_use_sound_keyboard)
    Switch swSoundUse;
    @BindView(R.id.sw_use_vibro)
    Switch swVibroUse;
    @BindView(R.id.sw_use_suggestion)
    Switch swSuggestion;
    @BindView(R.id.sw_auto_correction)
    Switch swAutoCorrection;
    @BindView(R.id.sw_save_new_words)
    Switch swSaveNewWords;
    @BindView(R.id.tv_selected_language)
    TextView tvSelectedLanguage;


    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbarTitle(getResources().getString(R.string.title_settings));
        setSwitches();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_options;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the locale string of the saved language, not a display name. It is read in
        // onResume rather than init so the value is refreshed whenever the screen returns to the
        // front, for example after the language picker.
        String lang = LangType.getEnum(SharedManager.getCurrentLangIndex()).getLocale();
        tvSelectedLanguage.setText(lang);
    }

    @OnClick({R.id.rl_language, R.id.rl_keyboard_lang, R.id.rl_select_sound_click})
    public void onClick(View v) {
        // Only the three row ids listed in the annotation reach this switch; any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.rl_language:
                startActivity(new Intent(this, SelectLanguageActivity.class));
                break;

            case R.id.rl_keyboard_lang:
                startActivity(new Intent(this, SelectKeyboardsActivity.class));
                break;

            case R.id.rl_select_sound_click:
                startActivity(new Intent(this, ChooseClickSoundActivity.class));
                break;
        }
    }

    /**
     * Switch states are set before any listener is attached, so loading the saved values does not
     * trigger the listeners and write the same values back.
     */
    private void setSwitches() {
        swSoundUse.setChecked(SharedManager.isSoundClickEnabled());
        swVibroUse.setChecked(SharedManager.isUseVibration());
        swSuggestion.setChecked(SharedManager.isWordsSuggestionEnabled());
        swAutoCorrection.setChecked(SharedManager.isAutoCorrectionEnabled());
        swSaveNewWords.setChecked(SharedManager.isSavingNewWordsEnabled());

        // Each listener saves the new state immediately on toggle; leaving the screen needs no
        // separate save step.
        swSoundUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedManager.setIsSoundClickEnabled(isChecked);
            }
        });
        swVibroUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedManager.setIsUseVibration(isChecked);
            }
        });
        swSuggestion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedManager.setWordsSuggestionEnabled(isChecked);
            }
        });
        swAutoCorrection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedManager.setAutoCorrectionEnabled(isChecked);
            }
        });
        swSaveNewWords.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedManager.setSavingNewWordsEnabled(isChecked);
            }
        });
    }
}
