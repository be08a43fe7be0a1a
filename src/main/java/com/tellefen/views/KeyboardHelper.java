/*
 * Receives key events from an Android KeyboardView and forwards each primary key code to one
 * registered KeyboardListener. It also holds static helpers used by the keyboard view and its
 * owner: key-code constants, a list of codes whose press preview is suppressed, a table mapping
 * negative codes to single-character strings, emoji detection through the emoji-java EmojiManager,
 * and a slide animation that shows or hides a keyboard view. setListener has to be called before
 * the first key event, because onKey calls the listener directly.
 */
package com.tellefen.views;

import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.vdurmont.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {
    public static final int KEYBOARD_ANIMATION_DURATION = 200;

    public static final int KEY_CODE_EMOJI = -118;
    public static final int KEY_CODE_SYMBOLS = -115;
    public static final int KEY_CODE_QWERTY = -116;
    public static final int KEY_CODE_NUMERIC = -117;
    public static final int KEY_CODE_DELETE = -5;
    public static final int KEY_CODE_SPACE = ' ';
    public static final int KEY_CODE_CAPS = -1;
    public static final int KEY_CODE_JOKER_KEY = -201;
    public static final int KEY_CODE_TOGGLE_KEYBOARD = -103;
    public static final int KEYCODE_SETTINGS = -119;
    private static Map<Integer,String> newKazSymbols = new HashMap<>();

    public static List<Integer> blockedToPreviewCodes = new ArrayList<>();

    private KeyboardListener listener;
    static {
        // Space, delete, caps, the layout switchers, settings, toggle, joker and Enter all get no
        // press preview; isPreviewForbidden checks this list with a linear contains.
        blockedToPreviewCodes.add(KEY_CODE_SPACE);
        blockedToPreviewCodes.add(KEY_CODE_DELETE);
        blockedToPreviewCodes.add(KEY_CODE_CAPS);
        blockedToPreviewCodes.add(KEY_CODE_SYMBOLS);
        blockedToPreviewCodes.add(KEY_CODE_QWERTY);
        blockedToPreviewCodes.add(KEY_CODE_NUMERIC);
        blockedToPreviewCodes.add(KEY_CODE_EMOJI);
        blockedToPreviewCodes.add(KEYCODE_SETTINGS);
        blockedToPreviewCodes.add(KEY_CODE_TOGGLE_KEYBOARD);
        blockedToPreviewCodes.add(KEY_CODE_JOKER_KEY);
        blockedToPreviewCodes.add(KeyEvent.KEYCODE_ENTER);

        // Codes -400 to -408, with -404 and -405 absent, each map to one character; any other code
        // is not in the table.
        newKazSymbols = new HashMap<>();
        newKazSymbols.put(-400, "\u00e1");
        newKazSymbols.put(-401, "\u0131");
        newKazSymbols.put(-402, "\u0144");
        newKazSymbols.put(-403, "\u00f3");
        newKazSymbols.put(-406, "\u00fa");
        newKazSymbols.put(-407, "\u00fd");
        newKazSymbols.put(-408, "\u01f5");
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // There is no null check here, so a key event that arrives before setListener throws a
        // NullPointerException.
        listener.keyPressed(primaryCode);
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Slides the view vertically by its own height. For a visible 300 px keyboard it animates from
     * 0 to 300, which moves it down out of sight, and then sets it to GONE. For a hidden one it
     * animates from 300 to 0 and stays VISIBLE.
     */
    public static void toggleKeyboard(final View keyboard) {
        final boolean wasVisible = keyboard.getVisibility() == View.VISIBLE;
        float fromY = wasVisible ? 0.0f : keyboard.getHeight();
        float toY = wasVisible ? keyboard.getHeight() : 0.0f;
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, fromY, toY);
        translateAnimation.setDuration(KeyboardHelper.KEYBOARD_ANIMATION_DURATION);
        // Fill-before applies the start offset right away, so a keyboard being shown first appears
        // already shifted down by its height.
        translateAnimation.setFillBefore(true);
        keyboard.startAnimation(translateAnimation);
        // The view is made visible at once so that a hidden keyboard can be seen sliding in; the
        // final visibility is only settled in onAnimationEnd.
        keyboard.setVisibility(View.VISIBLE);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // wasVisible is captured before the visibility change above, so the end state is
                // the opposite of the state at the time of the call.
                keyboard.setVisibility(wasVisible ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public static boolean isEmoji(String codeStr) {
        // QazaqKeyboardView uses this to leave emoji-labelled keys without a background.
        return EmojiManager.isEmoji(codeStr);
    }

    public static boolean isPreviewForbidden(int primaryCode) {
        return blockedToPreviewCodes.contains(primaryCode);
    }

    public static boolean isNewKazaqSymbol(int primaryCode) {
        return newKazSymbols.containsKey(primaryCode);
    }

    public static String getNewKazaqSymbol(int primaryCode) {
        // Returns null for any code not in the table, so callers check isNewKazaqSymbol first.
        return newKazSymbols.get(primaryCode);
    }

    public interface KeyboardListener {
        /**
         * Receives the primary code of every key that KeyboardView reports through onKey.
         */
        void keyPressed(int keyCode);
    }

    /**
     * Returns true for only three codes: QWERTY, SYMBOLS and SPACE. QazaqKeyboardView draws those
     * labels with their baseline at 0.6 of the key height instead of 0.7.
     */
    public static boolean isTextKey(int code) {
        boolean isText = false;
        switch(code){
            case KEY_CODE_QWERTY:
            case KEY_CODE_SYMBOLS:
            case KEY_CODE_SPACE:{
                isText = true;
                break;
            }
        }
        return isText;
    }
}
