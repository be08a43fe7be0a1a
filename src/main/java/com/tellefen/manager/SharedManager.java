/*
 * Static accessors read and write user settings in one private SharedPreferences file, which is
 * looked up through the application context on every call rather than cached. Each setting is a
 * pair: a getter that returns a fixed default when the key was never written, and a setter that
 * writes one key with apply(). Settings are related only through the keys shared by each getter
 * and setter. The one derived value is the available-keyboards set, which is copied on read and
 * replaced by every value of QwertyKeyboardType.allValues() when the stored set is empty.
 */
package com.tellefen.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellefen.QazaqApp;
import com.tellefen.enums.QwertyKeyboardType;

import java.util.HashSet;
import java.util.Set;

/**
 * Every member is static, so callers use the class directly and no instance state exists between
 * calls.
 */
public class SharedManager {

    /**
     * Name of the preferences file; renaming it, or any key below, makes earlier saved values
     * unreachable, so getters fall back to their defaults.
     */
    private static final String QUAZAQ_SHAR_PREF      = "quazaqSharedPreferences";
    private static final String AVAILABLE_KEYBOARD_LIST = "availableKeyboardList";
    private static final String USE_SOUND_CLICK         = "isUsingSoundClick";
    private static final String SAVE_NEW_WORDS          = "saveNewWords";
    private static final String USE_AUTO_CORRECTION     = "useAutoCorrection";
    private static final String USE_PREDICTION_TEXT     = "usePredictionText";
    private static final String USE_SOUND_CLICK_SOUND   = "soundClickSound";
    private static final String USE_VIBRATION           = "isUseVibration";
    private static final String IS_COLD_RUN             = "isColdRun";
    private static final String USE_5_ROW               = "use5Row";

    private static final String CURRENT_APP_LANG        = "appLang";
    private static final String KEYBOARD_THEMES         = "keyboardTheme";
    private static final String CUSTOM_BG_IMG_URI       = "customImageUri";
    private static final String QWERTY_INDEX_KEYBOARD   = "qwertyIndexKeyboard";
    private static final String USE_WORDS_SUGGESTION    = "useWordsSuggestion";
    private static final String IS_TRANSLIT_ENABLE      = "isTranslitEnabled";

    /**
     * Depends on QazaqApp.getContext() returning a usable context whenever any accessor runs; each
     * getter and setter goes through here.
     */
    private static SharedPreferences with(){
        return QazaqApp.getContext().getSharedPreferences(QUAZAQ_SHAR_PREF, Context.MODE_PRIVATE);
    }

    // translit
    public static boolean isTranslitEnabled() {
        return with().getBoolean(IS_TRANSLIT_ENABLE, false);
    }
    public static void setTranslitEnable(boolean isEnable) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after sees the new value.
        with().edit().putBoolean(IS_TRANSLIT_ENABLE, isEnable).apply();
    }

    // sound click
    public static boolean isSoundClickEnabled(){
        return with().getBoolean(USE_SOUND_CLICK, false);
    }
    public static void setIsSoundClickEnabled(boolean isEnable){
        with().edit().putBoolean(USE_SOUND_CLICK, isEnable).apply();
    }

    // use words suggestion
    public static boolean isWordsSuggestionEnabled(){
        // Unlike most flags here, word suggestion defaults to true, so it is on until the user
        // turns it off.
        return with().getBoolean(USE_WORDS_SUGGESTION, true);
    }
    public static void setWordsSuggestionEnabled(boolean isEnable){
        with().edit().putBoolean(USE_WORDS_SUGGESTION, isEnable).apply();
    }

    // use auto correction
    public static boolean isAutoCorrectionEnabled(){
        return with().getBoolean(USE_AUTO_CORRECTION, false);
    }
    public static void setAutoCorrectionEnabled(boolean isEnable){
        with().edit().putBoolean(USE_AUTO_CORRECTION, isEnable).apply();
    }

    // save new words
    public static boolean isSavingNewWordsEnabled(){
        // Also defaults to true; a fresh install saves new words until disabled.
        return with().getBoolean(SAVE_NEW_WORDS, true);
    }
    public static void setSavingNewWordsEnabled(boolean isEnable){
        with().edit().putBoolean(SAVE_NEW_WORDS, isEnable).apply();
    }

    // predicted text
    public static boolean isPredictionTextEnabled(){
        return with().getBoolean(USE_PREDICTION_TEXT, false);
    }
    public static void setIsPredictionTextEnabled(boolean isEnable){
        with().edit().putBoolean(USE_PREDICTION_TEXT, isEnable).apply();
    }

    // 5 row keyboard
    public static boolean is5RowEnabled(){
        return with().getBoolean(USE_5_ROW, false);
    }
    public static void set5RowEnabled(boolean isEnable){
        with().edit().putBoolean(USE_5_ROW, isEnable).apply();
    }

    // app lang index
    public static int getCurrentLangIndex(){
        // No range check is made on either side; 0 is returned on first run and callers must map
        // the index to a language themselves.
        return with().getInt(CURRENT_APP_LANG, 0);
    }
    public static void setCurrentAppLang(int index){
        with().edit().putInt(CURRENT_APP_LANG, index).apply();
    }

    // qwerty keyboard index
    public static int getIndexQwertyKeyboard(){
        return with().getInt(QWERTY_INDEX_KEYBOARD, 0);
    }
    public static void setIndexQwertyKeyboard(int index){
        with().edit().putInt(QWERTY_INDEX_KEYBOARD, index).apply();
    }

    // keyboard theme index
    public static int getKeyboardThemeIndex(){
        // Like the other index getters, an unset theme reads as 0.
        return with().getInt(KEYBOARD_THEMES, 0);
    }
    public static void setKeyboardThemeIndex(int index){
        with().edit().putInt(KEYBOARD_THEMES, index).apply();
    }

    // get custom background uri
    public static String getCustomBgUri(){
        // An empty string means no custom background has been chosen; callers should test for it
        // before parsing a Uri.
        return with().getString(CUSTOM_BG_IMG_URI, "");
    }
    public static void setCustomBgUri(String uri){
        with().edit().putString(CUSTOM_BG_IMG_URI, uri).apply();
    }

    // sound click id
    public static int getClickSoundId(){
        return with().getInt(USE_SOUND_CLICK_SOUND, 0);
    }
    public static void setClickSoundId(int index){
        with().edit().putInt(USE_SOUND_CLICK_SOUND, index).apply();
    }

    // use device vibration
    public static boolean isUseVibration(){
        return with().getBoolean(USE_VIBRATION, false);
    }
    public static void setIsUseVibration(boolean isUse){
        with().edit().putBoolean(USE_VIBRATION, isUse).apply();
    }

    // cold run
    public static boolean isColdRun(){
        // Reads true until setIsColdRun(false) is stored, so it marks the first launch.
        return with().getBoolean(IS_COLD_RUN, true);
    }
    public static void setIsColdRun(boolean isUse){
        with().edit().putBoolean(IS_COLD_RUN, isUse).apply();
    }


    // keyboards list
    public static HashSet<String> getAvailableKeyboards(){
        // Entries are keyboard type ints stored as decimal strings.
        // A copy, since the set that preferences return must not be changed.
        HashSet<String> hashSet = new HashSet<>(with().getStringSet(AVAILABLE_KEYBOARD_LIST, new HashSet<>()));
        // An empty set, whether never saved or saved empty, is treated as none chosen; saving an
        // empty set therefore reads back as every keyboard type.
        if(hashSet.isEmpty()){
            // For example, if allValues() returned 0 and 2, the set becomes {"0", "2"}.
            for(int i : QwertyKeyboardType.allValues()){
                hashSet.add(String.valueOf(i));
            }
        }
        return hashSet;
    }
    /**
     * Entries should be decimal strings of keyboard type ints, the same form getAvailableKeyboards
     * builds, or the readers will not match them.
     */
    public static void setAvailableKeyboards(Set<String> keyboardSet){
        // remove the old set first, then store the new one
        with().edit().remove(AVAILABLE_KEYBOARD_LIST).apply();
        with().edit().putStringSet(AVAILABLE_KEYBOARD_LIST, keyboardSet).apply();
    }

}
