/*
 * An Android input method that turns key codes from a QazaqKeyboardView into text, and adds a
 * three-slot word suggestion strip, an emoji panel, a settings panel and voice typing around it.
 * onStartInput loads the enabled layouts and picks a starting layout from the field's input type;
 * onStartInputView then builds a fresh view, installs that layout and turns caps on. Each key goes
 * through onKey, which commits text, then rereads the field to set caps for the next key, vibrate,
 * remember and save the last word, and finally searches the vocabulary to refill the strip.
 * currentKeyboard, a position in listKeyboards, is shared by layout switching, transliteration,
 * word saving and vocabulary loading, and the layout switches store it so the next field opens on
 * it.
 */
package com.tellefen;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellefen.constants.Constants;
import com.tellefen.enums.ClickSoundsTypes;
import com.tellefen.enums.KeyboardThemes;
import com.tellefen.enums.LangType;
import com.tellefen.enums.QwertyKeyboardType;
import com.tellefen.helper.VocabularyHelper;
import com.tellefen.manager.SharedManager;
import com.tellefen.model.VocabularyWord;
import com.tellefen.utils.TransliterationManager;
import com.tellefen.views.KeyboardHelper;
import com.tellefen.views.QazaqKeyboard;
import com.tellefen.views.QazaqKeyboardView;
import com.tellefen.views.SuggestionKeyboardView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.ui.SpeechProgressView;

public class SimpleIME extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SpeechDelegate {

    /**
     * Codes compared with primaryCode in onKey and onPress. The negative values cannot collide
     * with a character code point, so onKey tells them apart from text; 32 is the code point of a
     * space, so the space key is committed as an ordinary char by onKey's default branch.
     */
    private static final int KEYCODE_LANGUAGE_SWITCH_ENG = -102;
    private static final int SWITCH_KEYCODE_LANGUAGE = -103;
    private static final int KEYCODE_LANGUAGE_SWITCH_KAZ = -104;
    private static final int KEYCODE_NUMERIC_SYMBOLS = -115;
    private static final int KEYCODE_QWERTY_SYMBOLS = -116;
    private static final int KEYCODE_PHONE_NUMERIC_SYMBOLS = -117;
    private static final int KEYCODE_EMOJI = -118;
    /**
     * Also the code findKey looks for when setImeOptions changes the Enter key's face.
     */
    private static final int KEYCODE_ENTER_KEY = -201;
    private static final int KEYCODE_SPACE_KEY = 32;
    private static final int KEYCODE_SETTINGS = -119;

    /**
     * Connection cached for insertT9Text and addText, which fetch it only when it is null;
     * onStartInput clears it and onSimpleTextChanged refreshes it after each key, so it follows
     * the current field.
     */
    private InputConnection inputConnection;

    /**
     * kv draws and reports the keys inside mMainKeyboardView; keyboard is the layout last built,
     * whose shifted state setCaps changes and whose Enter key setImeOptions edits.
     */
    private QazaqKeyboardView kv;
    private QazaqKeyboard keyboard;

    private SuggestionKeyboardView mMainKeyboardView;
    private ImageView speechToText;
    private SpeechProgressView mSpeechProgressView;

    /**
     * A position in listKeyboards; getKeyboardByPos resets it to 0 when it points past the end of
     * the list.
     */
    private int currentKeyboard = 0;
    /**
     * Set by a shift press so the automatic caps pass in onKey leaves the shift state alone; any
     * later key other than space clears it again unless hardCaps is on.
     */
    private boolean isUserClickCaps = false;

    /**
     * caps is the shift state the next letter takes; hardCaps is the caps-lock state, and while it
     * is on setCaps keeps caps true whatever it is asked.
     */
    private boolean caps = true;
    private boolean hardCaps = false;

    /**
     * True from the onPress of shift until its onRelease or a one-second timer, whichever comes
     * first; onKey reads it to tell a tap from a long press.
     */
    private static boolean isShiftHold;
    /**
     * When true, Enter commits a line feed; when false, Enter runs the field's editor action and
     * the Enter key shows the matching icon.
     */
    private boolean isMultilineText = true;
    /**
     * Last word of the field text after each key; a space lowercases and saves it, and the strip
     * shows it when the vocabulary has no match.
     */
    private String mLastWord = "";

    /**
     * Click player; playClick rebuilds it from settings before each click it plays, so a new sound
     * choice takes effect at once.
     */
    private MediaPlayer mp;
    private long timeOfKeyPressing = 0;
    /**
     * Time of the last space press in milliseconds, 0 until the first one; onPress uses it for the
     * double-space period.
     */
    private long lastSpacePressing = 0;
    /**
     * Enabled layouts in QwertyKeyboardType declaration order, reloaded by onStartInput for each
     * field.
     */
    private List<QwertyKeyboardType> listKeyboards;
    private String mLocale = "";
    /**
     * Code of the previous key, so a run of delete codes clicks only on the first one.
     */
    private int prevKeyCode = 0;
    private TextView suggestion1;
    private TextView suggestion2;
    private TextView suggestion3;
    private View vSuggestion;
    /**
     * Read from settings in onWindowShown; getKeyboardByPos loads a vocabulary only when it is
     * true.
     */
    private boolean isWordsSuggestionEnabled;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Speech must be initialised before any Speech.getInstance call made by voice typing or
        // onDestroy.
        Speech.init(this, getPackageName());
    }

    /**
     * Called again by onStartInputView for every field, so each start gets a freshly inflated view
     * with new suggestion and speech widgets, and every view field below is rebound to it.
     */
    @Override
    public View onCreateInputView() {
        mLocale = LangType.getEnum(SharedManager.getCurrentLangIndex()).getLocale();

        mMainKeyboardView = (SuggestionKeyboardView) getLayoutInflater().inflate(R.layout.keyboard, null);
        kv = mMainKeyboardView.getKeyboard();

        // Gives QazaqKeyboardView a static reference to this service.
        QazaqKeyboardView.sime = this;

        suggestion1 = (TextView) mMainKeyboardView.findViewById(R.id.keyboard_suggestion_1);
        suggestion2 = (TextView) mMainKeyboardView.findViewById(R.id.keyboard_suggestion_2);
        suggestion3 = (TextView) mMainKeyboardView.findViewById(R.id.keyboard_suggestion_3);
        vSuggestion = mMainKeyboardView.findViewById(R.id.v_main_suggestion_layout);

        speechToText = (ImageView) mMainKeyboardView.findViewById(R.id.speechToText);
        kv.setPreviewEnabled(true);

        mSpeechProgressView = (SpeechProgressView) mMainKeyboardView.findViewById(R.id.speechProgress);

        kv.setOnKeyboardActionListener(this);

        // The view is rebuilt on every start, so the previous player is released before a new one
        // replaces it.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(getApplicationContext(), R.raw.sound1);

        initSpeechRecognition();

        mMainKeyboardView.setEmojiListener(new SuggestionKeyboardView.EmojiClickListener() {
            @Override
            public void onEmojiClick(CharSequence unicode) {
                // Emoji text goes straight into the current field with the cursor after it.
                getCurrentInputConnection().commitText(unicode, 1);
            }
        });

        mMainKeyboardView.setKeyboardVisibleListener(new SuggestionKeyboardView.KeyboardVisibleListener() {
            @Override
            public void onMainKeyboardVisible() {
                // Coming back from another panel to the keys reapplies the theme, click sound and
                // suggestion strip.
                onWindowShown();
            }
        });

        return mMainKeyboardView;
    }

    /**
     * The mic button toggles: a tap while listening stops it, hides the progress view and restores
     * the strip; otherwise RECORD_AUDIO is requested first, and listening starts only once it is
     * granted, with a toast on refusal.
     */
    private void initSpeechRecognition() {
        speechToText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Speech.getInstance().isListening()) {
                    Speech.getInstance().stopListening();
                    mSpeechProgressView.setVisibility(View.GONE);
                    mMainKeyboardView.showSuggestions();
                } else {
                    RxPermissions.getInstance(getApplicationContext()).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                        if (granted) {
                            onRecordAudioPermissionGranted();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.permission_required, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    private void onRecordAudioPermissionGranted() {
        // The permission answer can arrive after the keyboard is gone, so listening starts only
        // while the input view is shown. The strip is hidden while the progress view takes its
        // place, and speech stops by itself after 4000 ms without input.
        if (isInputViewShown()) {
            mSpeechProgressView.setVisibility(View.VISIBLE);
            mMainKeyboardView.hideSuggestions();
            try {
                Speech.getInstance().stopTextToSpeech();
                Speech.getInstance().startListening(mSpeechProgressView, this);
                Speech.getInstance().setStopListeningAfterInactivity(4000);
            } catch (SpeechRecognitionNotAvailable exc) {
                showSpeechNotSupportedDialog();
            } catch (GoogleVoiceTypingDisabledException exc) {
                showEnableGoogleVoiceTyping();
            }
        }
    }

    /**
     * Walks QwertyKeyboardType.values() and keeps each type whose getValue, as a decimal string,
     * is in the stored set, so the result follows declaration order, not set order. Example: a
     * stored set {"2", "0"} gives the types with values 0 and 2, in declared order. An empty set
     * gives an empty list.
     */
    private List<QwertyKeyboardType> getAvailableKeyboards() {
        List<QwertyKeyboardType> listRes = new ArrayList<>();
        HashSet<String> setAvailables = SharedManager.getAvailableKeyboards();
        for (QwertyKeyboardType keyboard : QwertyKeyboardType.values()) {
            if (setAvailables.contains(String.valueOf(keyboard.getValue()))) {
                listRes.add(keyboard);
            }
        }
        return listRes;
    }

    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
        mMainKeyboardView.hideSettings();
    }


    @Override
    public void onWindowShown() {
        // Runs when the window appears and when the main keys come back into view. The theme
        // background and click sound are reread from settings on each show, so changes made in
        // settings apply the next time the keyboard appears; then the suggestion setting is reread
        // and reinitSuggestion rewires the strip.
        super.onWindowShown();
        if (!mLocale.equals(LangType.getEnum(SharedManager.getCurrentLangIndex()).getLocale())) {
        }
        if (kv == null) {
            mMainKeyboardView = (SuggestionKeyboardView) getLayoutInflater().inflate(R.layout.keyboard, null);
            kv = mMainKeyboardView.getKeyboard();
        } else {
            kv.setBackground(getThemeDrawable());
            initSoundClick();
        }
        isWordsSuggestionEnabled = SharedManager.isWordsSuggestionEnabled();
        reinitSuggestion();
    }

    /**
     * Maps the stored click-sound position to a raw resource and builds a quiet player at 0.1
     * volume on both channels, releasing the old one first.
     */
    private void initSoundClick() {
        int pos = SharedManager.getClickSoundId();
        int soundId = ClickSoundsTypes.getEnum(pos).getSoundId();
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(this, soundId);
        mp.setVolume(0.1f, 0.1f);
    }

    /**
     * For the custom theme, returns the bitmap from the custom file, or null when no path is
     * stored; otherwise returns the built-in drawable of the stored theme. If reading or decoding
     * fails, or the image is too large for memory, the stored path is cleared and the theme index
     * is reset to that of entry 0; this call then returns null.
     */
    private Drawable getThemeDrawable() {
        boolean isThemeCustom = KeyboardThemes.getEnum(SharedManager.getKeyboardThemeIndex()).getDrawableType() == KeyboardThemes.THEME_CUSTOM;
        if (isThemeCustom) {
            if (!TextUtils.isEmpty(SharedManager.getCustomBgUri())) {
                try {
                    // The stored value is used as a directory; the file name inside it is always
                    // CUSTOM_BG_FILE_NAME.
                    File f = new File(SharedManager.getCustomBgUri(), Constants.CUSTOM_BG_FILE_NAME);
                    FileInputStream in = new FileInputStream(f);
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    return new BitmapDrawable(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    SharedManager.setCustomBgUri("");
                    SharedManager.setKeyboardThemeIndex(KeyboardThemes.getEnum(0).getValue());
                } catch (OutOfMemoryError e) {
                    Toast.makeText(getApplicationContext(), "Your background image is too large", Toast.LENGTH_LONG).show();
                    SharedManager.setCustomBgUri("");
                    SharedManager.setKeyboardThemeIndex(KeyboardThemes.getEnum(0).getValue());
                }
            }
        } else {
            return getResources().getDrawable(KeyboardThemes.getEnum(SharedManager.getKeyboardThemeIndex()).getDrawableId());
        }
        return null;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        if (SharedManager.isSoundClickEnabled()) {
            playClick(primaryCode);
        }
        // Any key except space ends a one-shot shift, so after shift and a letter the automatic
        // caps logic runs again; a space in between keeps it, and caps lock keeps it too.
        if (primaryCode != KEYCODE_SPACE_KEY && !hardCaps) {
            isUserClickCaps = false;
        }

        switch (primaryCode) {
            case KEYCODE_ENTER_KEY:
                // Multi-line fields get a line feed, char 10; single-line ones get the editor
                // action.
                if (isMultilineText) {
                    ic.commitText(String.valueOf((char) 10), 1);

                } else {
                    handleEnterKey();
                }
                break;
            // The reset above has just cleared isUserClickCaps unless caps lock is on, so this
            // toggle normally sets it. A tap, with isShiftHold still true, clears hardCaps and
            // flips caps; a press that outlasts the one-second timer turns hardCaps on, and
            // setCaps then holds caps true. A tap while caps lock is on flips caps from true to
            // false.
            case Keyboard.KEYCODE_SHIFT:
                isUserClickCaps = !isUserClickCaps;

                if (isShiftHold) {
                    setShifted(false);
                } else {
                    setShifted(true);
                }

                break;
            // Nothing is deleted when there is no connection, no extracted text or an empty field,
            // and any exception from the editor ends the delete quietly.
            case Keyboard.KEYCODE_DELETE:
                try {
                    if (ic == null || ic.getExtractedText(new ExtractedTextRequest(), InputConnection.GET_EXTRACTED_TEXT_MONITOR) == null
                            || TextUtils.isEmpty(ic.getExtractedText(new ExtractedTextRequest(), InputConnection.GET_EXTRACTED_TEXT_MONITOR).text.toString())) {
                        break;
                    }
                    String currentText = ic.getTextBeforeCursor(2, 0).toString();
                    // Checks the two characters before the cursor. An emoji outside the BMP is
                    // stored as a surrogate pair, so deleting one char would leave half of it.
                    // Example: with "a😀" before the cursor, both chars of the emoji are removed.
                    if (KeyboardHelper.isEmoji(currentText)) {
                        ic.deleteSurroundingText(2, 0);
                    } else {
                        ic.deleteSurroundingText(1, 0);
                    }
                } catch (Exception e) {
                    //do nothing
                }
                break;
            case Keyboard.KEYCODE_DONE:
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                break;
            // Returns from a symbols page to the current text layout without moving through the
            // list.
            case KEYCODE_QWERTY_SYMBOLS:
                keyboard = getCurrentQwertyKeyboard();
                setKeyboard(keyboard);

                break;
            case KEYCODE_SETTINGS:
                mMainKeyboardView.showSettings();
                break;
            // Moves to the next enabled layout, wrapping at the end, and stores the new position.
            case SWITCH_KEYCODE_LANGUAGE:
                keyboard = getNextQwertyKeyboard();
                setKeyboard(keyboard);
                break;
            // The strip is hidden on the numeric symbols page and while the emoji panel is shown.
            case KEYCODE_NUMERIC_SYMBOLS:
                disableSuggestion();
                setKeyboard(getNumericKeyboard());
                break;
            case KEYCODE_EMOJI:
                disableSuggestion();
                mMainKeyboardView.showEmoji();
                break;
            default:

                // primaryCode is a code point. One beyond the BMP needs two chars and is committed
                // whole, since the cast to char keeps only its low 16 bits. Otherwise, in order: a
                // Cyrillic letter under Kazakh transliteration becomes its chunk from
                // TransliterationManager, a code for which isNewKazaqSymbol holds becomes its
                // string from KeyboardHelper, a letter is uppercased when caps is on, and anything
                // else is committed as it is.
                char code = (char) primaryCode;
                if ((Character.charCount(primaryCode) == 2)) {
                    String emoji = new String(Character.toChars(primaryCode));
                    ic.commitText(emoji, 1);
                } else if (shouldTransliteration(code)) {
                    String chunk = TransliterationManager.getTransliterationBySymbol(String.valueOf(code));
                    // Chunks and letters take the caps state in force before this key; the pass
                    // after the switch sets it for the next key.
                    if (caps) {
                        chunk = chunk.toUpperCase();
                    }
                    ic.commitText(chunk, 1);
                } else if (KeyboardHelper.isNewKazaqSymbol(primaryCode)) {
                    String chunk = KeyboardHelper.getNewKazaqSymbol(primaryCode);
                    if (caps) {
                        chunk = chunk.toUpperCase();
                    }
                    ic.commitText(chunk, 1);
                } else if (Character.isLetter(code) && caps) {
                    code = Character.toUpperCase(code);
                    ic.commitText(String.valueOf(code), 1);
                } else {
                    ic.commitText(String.valueOf(code), 1);
                }
                break;
        }

        // If the editor returns no extracted text, reading .text throws and the catch skips this
        // whole pass, so caps, vibration and the last word stay as they were; onSimpleTextChanged
        // still runs.
        try {
            CharSequence sData = ic.getExtractedText(new ExtractedTextRequest(), 0).text;
            boolean isDataNull = sData == null;
            // Vibrates only when the field holds text after the key, so a delete that empties the
            // field does not vibrate.
            if (!isDataNull && !TextUtils.isEmpty(sData) && SharedManager.isUseVibration()) {
                callVibrate();
            }
            // Caps turn on at an empty field or right after a sentence end, turn off after any
            // other last char except a space, and are kept after a space. Example: typing . after
            // "Hi" gives "Hi.", which isEndOfString accepts, so caps turn on; the following space
            // keeps them, so the next letter is capital.
            if (!isUserClickCaps) {
                if ((!isDataNull && isEndOfString(sData.toString())) || (!isDataNull && sData.length() == 0)) {
                    setCaps(true);
                } else if (isDataNull || !sData.toString().endsWith(" ")) {
                    setCaps(false);
                }
            }
            if (!isDataNull) {
                String str = sData.toString();
                //in case of deleting last text
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    str = str.substring(str.length() - 1);
                }
                mLastWord = getLastWord(str);
            }
            // A space marks the word before it as finished; it is saved in lowercase when saving
            // new words is enabled.
            if (primaryCode == KEYCODE_SPACE_KEY && !isDataNull) {
                if (mLastWord != null) {
                    mLastWord = mLastWord.toLowerCase();
                }

                if (SharedManager.isSavingNewWordsEnabled()) {
                    saveNewWord(mLastWord);
                }
            }
        } catch (Exception e) {
        }
        onSimpleTextChanged();
    }

    /**
     * Adds the word to the vocabulary under the current layout unless getBaseContacts().contains
     * already reports an equal VocabularyWord.
     */
    private void saveNewWord(String mLastWord) {
        if (!VocabularyHelper.getInstance().getBaseContacts().contains(new VocabularyWord(mLastWord))) {
            VocabularyHelper.getInstance().addWordToVocabulary(SimpleIME.this, mLastWord, listKeyboards.get(currentKeyboard));
        }
    }

    /**
     * Looks only at the last 3 chars: one or more letters of any alphabet or whitespace, then one
     * of . ? !. Example: "ab." and "ді." are true and "12." is false. A lone "." is false because
     * a letter or space must come before it.
     */
    private boolean isEndOfString(String s) {
        if (s.length() >= 3) {
            s = s.substring(s.length() - 3, s.length());
        }
        String regex = "[\\p{L}\\s]+[.?!]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(s);
        return m.matches();
    }

    /**
     * Splits on runs of \W, which in Java's default mode is any char other than an ASCII letter,
     * digit or underscore, and returns the last piece. Trailing separators leave no empty piece:
     * "see you " gives "you". An empty string gives "", and a string of separators only, such as
     * "!!", gives no pieces and returns null.
     */
    private String getLastWord(String str) {
        String[] words = str.split("\\W+"); // split on non-word chars
        String res = null;
        if (words.length == 1) {
            res = words[0];
        } else if (words.length > 1) {
            res = words[words.length - 1];
        }
        return res;
    }

    /**
     * Cuts out the text between the positions the two helpers below return for the cursor.
     */
    private String getWordInCursor(String str, int cursorPosition) {
        int startOfWord = getStartOfWordPosition(str, cursorPosition);
        int endOfWord = getEndOfWord(str, cursorPosition);

        return str.substring(startOfWord, endOfWord);
    }

    private int getStartOfWordPosition(String str, int cursorPosition) {
        int startWordIndex = 0;
        String patternStr = "[\\s]";

        Pattern pattern = Pattern.compile(patternStr);

        String substr = str.substring(0, cursorPosition);
        Matcher matcher = pattern.matcher(substr);
        if (matcher.find()) {

        }
        if (matcher.matches()) {
            startWordIndex = matcher.region(0, cursorPosition).end();
        }
        return startWordIndex;
    }

    private int getEndOfWord(String str, int cursorPosition) {
        String patternStr = "[a-zA-Z\u0430-\u044f\u0410-\u042f_0-9]+[.?!\\s]";
        Pattern pattern = Pattern.compile(patternStr);

        Matcher matcher = pattern.matcher(str.substring(cursorPosition));
        int endWordIndex = str.length();
        if (matcher.matches()) {
            endWordIndex = matcher.region(cursorPosition, str.length()).start();
        }
        return endWordIndex;
    }

    /**
     * A 40 ms pulse; nothing happens when the vibrator service is not available.
     */
    private void callVibrate() {
        Vibrator v = (Vibrator) getSystemService(
                Context.VIBRATOR_SERVICE);

        if (v != null) {
            v.vibrate(40);
        }
    }

    /**
     * Refreshes the cached connection, takes the last word from up to 50 chars before the cursor
     * and searches the vocabulary with it. When the word's first char equals its uppercase form,
     * the shown matches are capitalized too. Example: "Hel" gives isFirstCaps true, so a match
     * "hello" shows as "Hello". A null text or null last word leaves the strip as it was.
     */
    private void onSimpleTextChanged() {
        inputConnection = getCurrentInputConnection();
        CharSequence charsBeforeCursor = inputConnection.getTextBeforeCursor(50, 0);
        if (charsBeforeCursor != null) {
            String lastWord = getLastWord(charsBeforeCursor.toString());
            if (lastWord != null) {
                search(lastWord);
                boolean isFirstCaps = false;
                if (!TextUtils.isEmpty(lastWord)) {
                    isFirstCaps = lastWord.substring(0, 1).equals(lastWord.substring(0, 1).toUpperCase());
                }
                refreshSuggestions(isFirstCaps);
            }
        }
    }

    @Override
    public View onCreateCandidatesView() {
        return super.onCreateCandidatesView();
    }

    /**
     * Also stores the page in the keyboard field, which the Enter-key update in setKeyboard reads.
     */
    private QazaqKeyboard getNumericKeyboard() {
        keyboard = new QazaqKeyboard(this, R.xml.qwerty_numeric_symbols);
        return keyboard;
    }

    /**
     * hardCaps must be set before the toggle, since setCaps reads it.
     */
    private void setShifted(boolean isHardCaps) {
        hardCaps = isHardCaps;
        setShifted();
    }

    /**
     * Flips caps; with hardCaps on, setCaps turns the result back to true.
     */
    private void setShifted() {
        caps = !caps;
        setCaps(caps);
    }

    /**
     * Keys are redrawn so their labels show the new case.
     */
    private void setCaps(boolean isCaps) {
        caps = isCaps;
        if (hardCaps) {
            caps = true;
        }
        keyboard.setShifted(caps);
        kv.invalidateAllKeys();
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Text from suggestions and voice goes to the connection of this field.
        inputConnection = null;
        // Each field starts on the stored position in the current enabled list.
        listKeyboards = getAvailableKeyboards();
        currentKeyboard = QwertyKeyboardType.getEnum(SharedManager.getIndexQwertyKeyboard()).getValue();
        // The saved value is a position in the enabled list; past its end, falls back to the first
        // entry.
        if (currentKeyboard >= listKeyboards.size()) {
            currentKeyboard = 0;
        }
        // A field flagged multi-line gets the current text layout and line feeds on Enter.
        if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0
                || (attribute.inputType & InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE) != 0) {
            isMultilineText = true;
            keyboard = getCurrentQwertyKeyboard();
        } else {
            // Without the multi-line flag, the layout follows the input class: the text and null
            // classes use the current layout with the editor action on Enter, while number,
            // date-time and phone fields get the numeric page.
            switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
                case InputType.TYPE_TEXT_FLAG_CAP_SENTENCES:
                case InputType.TYPE_TEXT_FLAG_MULTI_LINE:
                case InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE:
                case InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS:
                    isMultilineText = true;
                case InputType.TYPE_NULL:
                case InputType.TYPE_CLASS_TEXT:
                    isMultilineText = false;
                    keyboard = getCurrentQwertyKeyboard();
                    break;

                case InputType.TYPE_CLASS_NUMBER:
                case InputType.TYPE_CLASS_DATETIME:
                    // Numbers and dates default to the symbols keyboard
                    isMultilineText = false;
                    keyboard = new QazaqKeyboard(this, R.xml.numeric);
                    break;

                case InputType.TYPE_CLASS_PHONE:
                    // Phones will also default to the symbols keyboard
                    isMultilineText = false;
                    keyboard = new QazaqKeyboard(this, R.xml.numeric);
                    break;

                case InputType.TYPE_TEXT_VARIATION_URI:
                case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                case InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT:
                case InputType.TYPE_TEXT_VARIATION_FILTER:
                case InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS:
                    isMultilineText = false;
                    keyboard = getLatynKeyboard();
                    break;

                default:
                    isMultilineText = false;
                    keyboard = getKeyboardByPos(currentKeyboard);
                    break;
            }
        }
        // The view's static label takes the name of the chosen layout.
        QazaqKeyboardView.inputMethodName = listKeyboards.get(currentKeyboard).getName();
    }

    /**
     * Jumps to the first enabled layout without storing the position, so the next field starts
     * from the stored one again.
     */
    private QazaqKeyboard getLatynKeyboard() {
        currentKeyboard = 0;
        return getKeyboardByPos(currentKeyboard);
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        LangType.getEnum(SharedManager.getCurrentLangIndex()).getLocale();
        setInputView(onCreateInputView());
        if (keyboard == null) {
            keyboard = getKeyboardByPos(currentKeyboard);
        }

        setKeyboard(keyboard);

        setCaps(true);
    }

    /**
     * Only single-line fields change the Enter face. The action is masked together with
     * IME_FLAG_NO_ENTER_ACTION, so a field that sets that flag misses every case and gets the down
     * arrow. Example: IME_ACTION_SEARCH alone shows the search icon, but IME_ACTION_SEARCH with
     * the flag falls to default. Go swaps the icon for the text label "Go".
     */
    public void setImeOptions(Resources res, int options) {
        Keyboard.Key mEnterKey = findKey(keyboard, KEYCODE_ENTER_KEY);
        if (mEnterKey != null && !isMultilineText) {
            switch (options &
                    (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_SEARCH:
                    mEnterKey.icon = res.getDrawable(R.drawable.ic_search_vec);
                    break;
                case EditorInfo.IME_ACTION_GO:
                    mEnterKey.iconPreview = null;
                    mEnterKey.icon = null;
                    mEnterKey.label = "Go";
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    mEnterKey.icon = res.getDrawable(R.drawable.ic_arrow_right_vec);
                    break;
                case EditorInfo.IME_ACTION_DONE:
                    mEnterKey.icon = res.getDrawable(R.drawable.ic_done_vec);
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    mEnterKey.icon = res.getDrawable(R.drawable.ic_send_vec);
                    break;
                default:
                    mEnterKey.icon = res.getDrawable(R.drawable.ic_arrow_down_vec);
                    break;
            }
        }
    }

    /**
     * Builds the text of a code point: one char inside the BMP, a surrogate pair beyond it.
     * Example: a code point above 0xFFFF has a charCount of 2, so Character.toChars supplies both
     * halves.
     */
    public static final String getEmojiString(int emojiCode) {
        return (Character.charCount(emojiCode) == 1) ?
                String.valueOf((char) emojiCode) :
                new String(Character.toChars(emojiCode));
    }

    /**
     * True only on the Kazakh Cyrillic layout with transliteration on, for a letter
     * TransliterationManager counts as Cyrillic.
     */
    private boolean shouldTransliteration(char code) {
        return listKeyboards.get(currentKeyboard) == QwertyKeyboardType.KazakhCyrillic && SharedManager.isTranslitEnabled()
                && Character.isLetter(code)
                && TransliterationManager.isCyrillicLetter(String.valueOf(code));
    }

    /**
     * Always leaves caps off, so a caller that wants caps must call setCaps afterwards. Resetting
     * the layout params lets the height wrap the new keyboard, whose row count may differ. Every
     * page of a field shows the field's Enter face.
     */
    private void setKeyboard(QazaqKeyboard keyboard) {
        if (caps) {
            caps = false;
        }
        // setImeOptions reads the keyboard field, not the parameter, so each caller stores the new
        // layout in the field before calling.
        setImeOptions(getResources(), getCurrentInputEditorInfo().imeOptions);
        kv.setKeyboard(keyboard);
        kv.invalidateAllKeys();
        mMainKeyboardView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mMainKeyboardView.invalidate();
    }

    private QazaqKeyboard getCurrentQwertyKeyboard() {
        return getKeyboardByPos(currentKeyboard);
    }

    /**
     * Steps one position forward, wrapping to 0 after the last. Example: with three layouts, 0
     * goes to 1 and 2 goes back to 0. The new position is stored so the next field opens on it,
     * and the view's label is updated.
     */
    private QazaqKeyboard getNextQwertyKeyboard() {
        if (listKeyboards.size() != currentKeyboard + 1 && currentKeyboard < listKeyboards.size()) {
            currentKeyboard++;
        } else {
            currentKeyboard = 0;
        }
        QazaqKeyboardView.inputMethodName = listKeyboards.get(currentKeyboard).getName();
        SharedManager.setIndexQwertyKeyboard(currentKeyboard);
        return getKeyboardByPos(currentKeyboard);
    }

    /**
     * Moves to the next enabled layout and shows it.
     */
    public void SwitchKeyboardNext() {
        keyboard = getNextQwertyKeyboard();
        setKeyboard(keyboard);
    }

    /**
     * Steps one position back, wrapping from 0 to the last; like the forward step, it stores the
     * position and updates the label. Example: with three layouts, 0 goes to 2.
     */
    public void SwitchKeyboardPrev() {
        if (currentKeyboard > 0) {
            currentKeyboard--;
        } else {
            currentKeyboard = listKeyboards.size() - 1;
        }
        QazaqKeyboardView.inputMethodName = listKeyboards.get(currentKeyboard).getName();
        SharedManager.setIndexQwertyKeyboard(currentKeyboard);
        keyboard = getKeyboardByPos(currentKeyboard);
        setKeyboard(keyboard);
    }

    /**
     * Builds a new QazaqKeyboard for a list position and brings the suggestion strip into line
     * with it. A position past the end falls back to 0, and currentKeyboard is set to the position
     * used. Kazakh Cyrillic with transliteration on uses the transliteration layout and drops the
     * vocabulary; any other case uses the type's own layout and, when suggestions are enabled,
     * loads that type's vocabulary.
     */
    private QazaqKeyboard getKeyboardByPos(int pos) {
        if (listKeyboards == null) {
            listKeyboards = getAvailableKeyboards();
        }
        if (listKeyboards.size() <= pos) {
            pos = 0;
        }
        int layoutId;
        //if lang is Kazakh
        if (listKeyboards.get(pos).equals(QwertyKeyboardType.KazakhCyrillic)) {
            if (SharedManager.isTranslitEnabled()) {
                layoutId = R.xml.qwerty_kaz_rus_transliteration;
                removeSuggestion();
            } else {
                layoutId = listKeyboards.get(pos).getLayoutId();
                if (isWordsSuggestionEnabled) {
                    enableSuggestion(listKeyboards.get(pos));
                }
            }
        } else {
            layoutId = listKeyboards.get(pos).getLayoutId();
            if (isWordsSuggestionEnabled) {
                enableSuggestion(listKeyboards.get(pos));
            }
        }
        currentKeyboard = pos;
        return new QazaqKeyboard(this, layoutId);
    }

    /**
     * The load listener is set before loading starts so a finished load refreshes the strip; the
     * strip is shown only once its view exists.
     */
    private void enableSuggestion(QwertyKeyboardType qwertyKeyboardType) {
        setVocabularyLoadListener();
        VocabularyHelper.getInstance().startLoadVocabulary(qwertyKeyboardType);
        if (vSuggestion != null) {
            vSuggestion.setVisibility(View.VISIBLE);
            mMainKeyboardView.showSuggestions();
        }
    }

    /**
     * Hides the strip without calling destroy, so the loaded vocabulary stays.
     */
    private void disableSuggestion() {
        vSuggestion.setVisibility(View.GONE);
        mMainKeyboardView.hideSuggestions();
    }

    /**
     * Drops the loaded vocabulary through destroy and hides the strip.
     */
    private void removeSuggestion() {
        VocabularyHelper.getInstance().destroy();
        if (vSuggestion != null) {
            vSuggestion.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the editor action for single-line fields, masked the same way as in setImeOptions, so a
     * field that sets IME_FLAG_NO_ENTER_ACTION, or names no listed action, closes the keyboard
     * instead. Nothing happens without a connection.
     */
    private void handleEnterKey() {
        InputConnection ic = getCurrentInputConnection();
        EditorInfo info = getCurrentInputEditorInfo();
        if (ic != null) {
            switch (info.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                    ic.performEditorAction(EditorInfo.IME_ACTION_GO);
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                    break;
                case EditorInfo.IME_ACTION_DONE:
                    ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                    break;
                default:
                    hideWindow();
                    break;
            }
        }
    }

    @Override
    public void onPress(int primaryCode) {
        kv.setPreviewEnabled(!KeyboardHelper.isPreviewForbidden(primaryCode));
        timeOfKeyPressing = System.currentTimeMillis();
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            isShiftHold = true;
            // The timer clears isShiftHold one second after the press, so onKey can tell a tap
            // from a long press; it runs on the looper of the thread that calls onPress.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShiftHold = false;
                }
            }, 1000);
        } else if (primaryCode == KEYCODE_SPACE_KEY) {
            // A second space within 300 ms, right after a space, replaces that space with a period.
            if (lastSpacePressing != 0 && System.currentTimeMillis() - lastSpacePressing < 300
                    && TextUtils.equals(getCurrentInputConnection().getTextBeforeCursor(1, 0), " ")) {
                // The first space is removed and '.' is committed through onKey, so both get the
                // usual caps and suggestion passes; the second space then arrives through its own
                // onKey. Example: "ok" and two quick spaces give "ok. " with caps on for the next
                // word.
                onKey(Keyboard.KEYCODE_DELETE, new int[]{});
                onKey(46, new int[]{});
            }
            lastSpacePressing = System.currentTimeMillis();
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            isShiftHold = false;
        }
        timeOfKeyPressing = 0;
    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Consecutive delete codes click only on the first one; the player is rebuilt from settings
     * before each start.
     */
    private void playClick(int keyCode) {
        if (mp != null && !(keyCode == Keyboard.KEYCODE_DELETE && prevKeyCode == Keyboard.KEYCODE_DELETE)) {
            initSoundClick();
            mp.start();
        }
        prevKeyCode = keyCode;
    }

    /**
     * Returns the first key whose primary code matches, or null when the layout has none.
     */
    private Keyboard.Key findKey(Keyboard keyboard, int primaryCode) {
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes[0] == primaryCode) {
                return key;
            }
        }
        return null;
    }

    /**
     * With suggestions on, sets the load listener, shows the strip, loads the vocabulary for the
     * current layout when its position is valid, and makes each of the three slots insert its own
     * text. With them off, drops the vocabulary and hides the strip. The strip view is looked up
     * again because onCreateInputView may have built a new view.
     */
    private void reinitSuggestion() {

        if (isWordsSuggestionEnabled) {
            setVocabularyLoadListener();
        } else {
            removeSuggestion();
        }

        if (isWordsSuggestionEnabled) {
            vSuggestion = mMainKeyboardView.findViewById(R.id.v_main_suggestion_layout);
            if (vSuggestion != null) {
                vSuggestion.setVisibility(View.VISIBLE);
            }
            mMainKeyboardView.showSuggestions();


            if (currentKeyboard < listKeyboards.size()) {
                VocabularyHelper.getInstance().startLoadVocabulary(listKeyboards.get(currentKeyboard));
            }
            suggestion1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertT9Text(suggestion1.getText().toString());
                }
            });
            suggestion2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertT9Text(suggestion2.getText().toString());
                }
            });
            suggestion3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertT9Text(suggestion3.getText().toString());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Speech.getInstance() != null) {
            Speech.getInstance().shutdown();
        }
    }

    /**
     * Replaces the word before the cursor with a suggestion plus a space and puts the cursor after
     * it. The word starts one past the last space before the cursor. Example: "see yo" with the
     * cursor at 6 has its last space at 3, so the region 4 to 6 ("yo") becomes "you " and the
     * cursor goes to 4 + 4 = 8. Empty text does nothing, and any exception, such as from missing
     * extracted text, is swallowed.
     */
    private void insertT9Text(String t9) {
        if (!TextUtils.isEmpty(t9)) {
            if (inputConnection == null) {
                inputConnection = this.getCurrentInputConnection();
            }
            try {
                ExtractedText et = inputConnection.getExtractedText(
                        new ExtractedTextRequest(), 0);
                CharSequence sData = et.text.toString();
                // All of the text before the cursor, so the word start found is a position in the
                // whole field.
                CharSequence charsBeforeCursor = sData.subSequence(0, et.selectionStart);
                int selectionStart = charsBeforeCursor.toString().lastIndexOf(" ");
                boolean selectionStartIncreased = false;
                if (selectionStart > 0) {
                    selectionStart++;
                    selectionStartIncreased = true;
                }
                // A space is added when the char at the cursor is not a space, or when the cursor
                // is at the end of the text; when a space already follows, none is added.
                int selectionEnd = et.selectionEnd;
                int composingTo = 0;
                if (sData.length() > 0 && sData.length() >= (selectionEnd + 1) &&
                        (sData.charAt(selectionEnd) != ' ')) {
                    t9 += " ";
                    composingTo++;
                } else if (sData.length() < (selectionEnd + 1)) {
                    t9 += " ";
                }

                inputConnection.setComposingRegion(selectionStart, selectionEnd);
                inputConnection.setComposingText(t9, t9.length() + selectionStart);
                inputConnection.commitText(t9, t9.length());
                inputConnection.finishComposingText();

                int cursorPosition = t9.length() + selectionStart;
                // With no space before the cursor, selectionStart stays -1 and the added 1 offsets
                // it: for "yo" alone the cursor lands at 4 - 1 + 1 = 4, right after "you ".
                if (!selectionStartIncreased) {
                    cursorPosition += 1;
                }
                inputConnection.setSelection(cursorPosition, cursorPosition);
                if (SharedManager.isUseVibration()) {
                    callVibrate();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Passes the trimmed word to VocabularyHelper.veldeLia, or null for a null or empty word.
     */
    private void search(String txt) {
        String keyword = txt == null ? txt : txt.trim();
        if (TextUtils.isEmpty(txt)) {
            VocabularyHelper.getInstance().veldeLia(null);
        } else {
            VocabularyHelper.getInstance().veldeLia(keyword);
        }
    }

    /**
     * Fills the three slots from getSearchContacts: the first three matches go to slots 1, 2 and 3
     * in order, capitalized when isFirstCaps is set, and unused slots are blanked. With no
     * matches, only slot 2 can show text: mLastWord, when it is made entirely of \w chars; a null
     * mLastWord makes the matcher throw, which blanks slot 2. Example: matches "apple" and "apply"
     * fill slots 1 and 2 and empty slot 3.
     */
    private void refreshSuggestions(boolean isFirstCaps) {
        if (suggestion1 != null && suggestion2 != null && suggestion3 != null) {
            List<VocabularyWord> topSearch = VocabularyHelper.getInstance().getSearchContacts();
            if (topSearch.isEmpty()) {
                String regex = "[\\w]*";
                Pattern p = Pattern.compile(regex);
                try {
                    Matcher m = p.matcher(mLastWord);
                    suggestion2.setText(m.matches() ? mLastWord : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    suggestion2.setText("");
                }
                suggestion1.setText("");
                suggestion3.setText("");
            } else {
                suggestion2.setText("");
                suggestion3.setText("");
                if (topSearch.size() > 0) {
                    String suggestion = topSearch.get(0).getName();
                    if (isFirstCaps) {
                        suggestion = capitalizeFirst(suggestion);
                    }
                    suggestion1.setText(suggestion);
                }
                if (topSearch.size() > 1) {
                    String suggestion = topSearch.get(1).getName();
                    if (isFirstCaps) {
                        suggestion = capitalizeFirst(suggestion);
                    }
                    suggestion2.setText(suggestion);
                }
                if (topSearch.size() > 2) {
                    String suggestion = topSearch.get(2).getName();
                    if (isFirstCaps) {
                        suggestion = capitalizeFirst(suggestion);
                    }
                    suggestion3.setText(suggestion);
                }
            }
        }

    }

    /**
     * Uppercases the first char only; null or empty gives "".
     */
    private String capitalizeFirst(String str) {
        return !TextUtils.isEmpty(str) ? (str.substring(0, 1).toUpperCase() + str.substring(1)) : "";
    }

    /**
     * Either outcome of a vocabulary load refreshes the strip, using the current caps state in
     * place of the first letter's case.
     */
    private void setVocabularyLoadListener() {
        VocabularyHelper.getInstance().setOnContactsLoad(new VocabularyHelper.OnContactsLoad() {
            @Override
            public void onContactsLoadSuccess() {
                refreshSuggestions(caps);
            }

            @Override
            public void onContactsLoadFailed() {
                refreshSuggestions(caps);
            }
        });
    }

    @Override
    public void onStartOfSpeech() {
        Log.i("speech", "speech recognition is now active");
    }

    @Override
    public void onSpeechRmsChanged(float value) {
        Log.d("speech", "rms is now: " + value);
    }

    /**
     * Partial results are only logged, joined with single spaces; nothing reaches the field until
     * onSpeechResult.
     */
    @Override
    public void onSpeechPartialResults(List<String> results) {
        StringBuilder str = new StringBuilder();
        for (String res : results) {
            str.append(res).append(" ");
        }
        Log.i("speech", "partial result: " + str.toString().trim());
    }

    @Override
    public void onSpeechResult(String result) {
        Log.i("speech", "result: " + result);

        if (!TextUtils.isEmpty(result)) {
            addText(result);
        }
        stopListening();
    }

    /**
     * Stops the engine, hides the progress view and shows the strip again, as a mic tap during
     * listening does.
     */
    private void stopListening() {
        Speech.getInstance().stopListening();
        mSpeechProgressView.setVisibility(View.GONE);
        mMainKeyboardView.showSuggestions();
    }

    /**
     * Shown when speech recognition is not available; Yes opens the store page for the Google
     * search app, and No only closes the dialog, which cannot be cancelled any other way.
     */
    private void showSpeechNotSupportedDialog() {
        DialogInterface.OnClickListener dialogClickListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                redirectUserToGoogleAppOnPlayStore(getApplicationContext());
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.myDialog);
        builder.setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener);
        AlertDialog alert = builder.create();
        //set alert dialog to show up on top of the keyboard
        Window window = alert.getWindow();
        // A service has no activity window, so the dialog borrows the keyboard view's window token
        // and uses the attached-dialog window type to appear over the keyboard.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.token = mMainKeyboardView.getWindowToken();
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //show dialog
        alert.show();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity, as with the
     * application context passed here.
     */
    public static void redirectUserToGoogleAppOnPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app: the same page opens on the store's web site.
            context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")));
        }
    }

    /**
     * Shown when Google voice typing is turned off; OK only dismisses it. It is attached to the
     * keyboard window the same way as the dialog above.
     */
    private void showEnableGoogleVoiceTyping() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.myDialog);
        builder.setMessage(R.string.enable_google_voice_typing)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null);
        AlertDialog alert = builder.create();
        //set alert dialog to show up on top of the keyboard
        Window window = alert.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.token = mMainKeyboardView.getWindowToken();
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //show dialog
        alert.show();
    }

    /**
     * Commits recognised speech at the cursor through the cached connection, fetching the current
     * one if the cache is empty.
     */
    private void addText(String txt) {
        if (inputConnection == null) {
            inputConnection = this.getCurrentInputConnection();
        }
        inputConnection.commitText(txt, 1);
    }
}
