/*
 * Drives the input method service through ImeDriver, which binds it to a field of a given input
 * type and IME action, types strings, presses key codes and reads back the field text and the
 * keyboard view. Tests cover capitalisation, shift and caps lock, deleting emoji, double-space
 * sentence ends, enter per field type, cycling through the enabled layouts stored in
 * SharedManager, translit, and the stored theme, click sound and vibration. Helpers read key
 * labels from the current layout and fake spacebar swipes with raw touch events, so each assertion
 * follows whatever keyboard the service shows at that moment.
 */
package com.tellefen;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import com.tellefen.enums.KeyboardThemes;
import com.tellefen.manager.SharedManager;
import com.tellefen.views.QazaqKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    private static final int TEXT = InputType.TYPE_CLASS_TEXT;
    /**
     * Key codes the tests press; ENTER is also the code the action key carries, as the Go case
     * checks.
     */
    private static final int SHIFT = -1, DELETE = -5, ENTER = -201, NEXT = -103, SYMBOLS = -115, LETTERS = -116;

    /**
     * String.valueOf turns a null label into the text "null", so the list keeps one entry per key
     * and an index from indexOf picks the same key out of getKeys().
     */
    private static List<String> labels(ImeDriver keyboard) {
        List<String> labels = new ArrayList<>();
        for (Keyboard.Key key : keyboard.keys().getKeyboard().getKeys()) {
            labels.add(String.valueOf(key.label));
        }
        return labels;
    }

    /**
     * Replaces the stored set of enabled layouts; repeated ids collapse into one entry.
     */
    private static void enable(String... layouts) {
        SharedManager.setAvailableKeyboards(new HashSet<>(Arrays.asList(layouts)));
    }

    private static void swipeSpacebar(ImeDriver keyboard, int dx) {
        QazaqKeyboardView view = keyboard.keys();
        // The current layout needs a key labelled with a single space, otherwise indexOf gives -1
        // and get throws.
        Keyboard.Key space = view.getKeyboard().getKeys().get(labels(keyboard).indexOf(" "));
        int x = space.x + space.width / 2, y = space.y + space.height / 2;
        long now = SystemClock.uptimeMillis();
        // Down at the key's centre and up dx pixels to the side with the same timestamp make a
        // horizontal swipe; +50 swipes right and -50 left.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void capsAtStartAndAfterSentenceEndOnly() {
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        // Only the first letter and each letter after ". " come out capitalised, in Latin and
        // Cyrillic alike.
        keyboard.type("hi. yes. келді. біз");
        assertEquals("Hi. Yes. Келді. Біз", keyboard.text());
    }

    @Test
    public void shiftTapCapitalisesOneLetterAndHeldShiftLocksCaps() {
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        keyboard.type("a");
        // Trace: "a" at the start becomes "A", one shift tap capitalises only "b", the 1100 ms
        // hold locks caps for "DE", and the next tap releases the lock so "f" stays lower case.
        keyboard.press(SHIFT);
        keyboard.type("bc");
        // onPress, onKey and onRelease are called one by one so the wait falls between press and
        // release, as for a held key.
        keyboard.ime.onPress(SHIFT);
        ImeDriver.wait(1100);
        keyboard.ime.onKey(SHIFT, new int[]{SHIFT});
        keyboard.ime.onRelease(SHIFT);
        keyboard.type("de");
        keyboard.press(SHIFT);
        keyboard.type("f");
        assertEquals("ABcDEf", keyboard.text());
    }

    @Test
    public void deleteRemovesOneCharOrAWholeEmojiBeforeTheCursor() {
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        keyboard.type("ab\uD83D\uDE00");
        // "ab" plus a surrogate pair: one delete removes both halves of the emoji, leaving "Ab".
        keyboard.press(DELETE);
        assertEquals("Ab", keyboard.text());
        keyboard.type("\uD83D\uDE00");
        // With the cursor at offset 2, after "b", delete removes just that letter; later offset 3
        // sits after the two-unit emoji and before "c", so delete removes the whole emoji and
        // leaves "Ac".
        keyboard.field.setSelection(2);
        keyboard.press(DELETE);
        assertEquals("A\uD83D\uDE00", keyboard.text());
        keyboard.field.setSelection(3);
        keyboard.type("c");
        keyboard.field.setSelection(3);
        keyboard.press(DELETE);
        assertEquals("Ac", keyboard.text());
    }

    @Test
    public void twoQuickSpacesInARowMakeASentenceEnd() throws InterruptedException {
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        keyboard.type("ok ");
        // The pause keeps the space after "ok" apart in time from the two spaces typed after "go",
        // which alone turn into ". ".
        Thread.sleep(400);
        keyboard.type("go  ");
        assertEquals("Ok go. ", keyboard.text());
        keyboard.type("to a hello");
        // The double space counts as a sentence end, so "to" is capitalised.
        assertEquals("Ok go. To a hello", keyboard.text());
        // A spacebar swipe either way must leave the text untouched.
        swipeSpacebar(keyboard, 50);
        swipeSpacebar(keyboard, -50);
        assertEquals("Ok go. To a hello", keyboard.text());
    }

    @Test
    public void enterFollowsTheFieldType() {
        ImeDriver multiLine = new ImeDriver(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        multiLine.type("a");
        multiLine.press(ENTER);
        assertEquals("A\n", multiLine.text());

        ImeDriver search = new ImeDriver(TEXT, EditorInfo.IME_ACTION_SEARCH);
        int[] action = {0};
        // The listener records which action id reaches the field; enter on a search field must
        // fire IME_ACTION_SEARCH and insert nothing.
        search.field.setOnEditorActionListener((v, actionId, event) -> {
            action[0] = actionId;
            return true;
        });
        search.press(ENTER);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action[0]);
        assertEquals("", search.text());

        ImeDriver go = new ImeDriver(TEXT, EditorInfo.IME_ACTION_GO);
        // The action key labelled "Go" carries the ENTER code, and the label stays after switching
        // layout and after opening the symbols page.
        Keyboard.Key enter = go.keys().getKeyboard().getKeys().get(labels(go).indexOf("Go"));
        assertEquals(ENTER, enter.codes[0]);
        go.press(NEXT);
        assertTrue(labels(go).contains("Go"));
        go.press(SYMBOLS);
        assertTrue(labels(go).contains("Go"));

        ImeDriver number = new ImeDriver(InputType.TYPE_CLASS_NUMBER, 0);
        // A number field gets a layout without a "q" key, and digits go through unchanged.
        assertFalse(labels(number).contains("q"));
        number.type("42");
        assertEquals("42", number.text());
    }

    @Test
    public void nextLayoutKeyAndSpacebarSwipeCycleThroughEnabledLayouts() throws InterruptedException {
        // With layouts "1" and "3" enabled the keyboard starts on the one with "ı"; NEXT moves to
        // the one with "й" and stores position 1.
        enable("1", "3");
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        assertTrue(labels(keyboard).contains("ı"));
        keyboard.press(NEXT);
        assertTrue(labels(keyboard).contains("й"));
        assertEquals("RU (русская)", QazaqKeyboardView.inputMethodName);
        assertEquals(1, SharedManager.getIndexQwertyKeyboard());

        // With two layouts a right swipe wraps back to the first.
        swipeSpacebar(keyboard, 50);
        assertTrue(labels(keyboard).contains("ı"));
        keyboard.press(SHIFT);
        assertTrue(keyboard.keys().getKeyboard().isShifted());
        // Shift is confirmed on before the left swipe; the empty text shows that neither shift nor
        // the swipes typed anything.
        Thread.sleep(400);
        swipeSpacebar(keyboard, -50);
        assertTrue(labels(keyboard).contains("й"));
        assertEquals("", keyboard.text());
    }

    @Test
    public void eachFieldStartsOnTheStoredPositionInTheEnabledList() {
        // Position 3 of the default enabled list shows the layout with "й".
        SharedManager.setIndexQwertyKeyboard(3);
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        assertTrue(labels(keyboard).contains("й"));
        assertEquals("RU (русская)", QazaqKeyboardView.inputMethodName);
        // Position 3 is past the end of the new list.
        enable("0", "3");
        // Rebinding with a stored position past the end of the list falls back to the first
        // enabled layout, "0".
        keyboard.bind(TEXT, 0);
        assertTrue(labels(keyboard).contains("ә"));
        assertEquals("KK (қазақ кириллица)", QazaqKeyboardView.inputMethodName);
        keyboard.press(NEXT);
        // Rebinding keeps position 1 from the first NEXT, so the second NEXT wraps to position 0
        // and shows "ә" again.
        keyboard.bind(TEXT, 0);
        keyboard.press(NEXT);
        assertTrue(labels(keyboard).contains("ә"));
    }

    @Test
    public void symbolsPageAndBack() {
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        keyboard.press(SYMBOLS);
        assertTrue(labels(keyboard).contains("?"));
        keyboard.press(LETTERS);
        assertTrue(labels(keyboard).contains("ә"));
    }

    @Test
    public void kazakhLatinLettersFollowCaps() {
        enable("1");
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        // Each code gives one letter; only the first is capitalised, since it starts the field.
        keyboard.press(-400, -402, -408);
        assertEquals("Áńǵ", keyboard.text());
    }

    @Test
    public void translitTypesCyrillicAsLatinOnKazakhCyrillicOnly() {
        SharedManager.setTranslitEnable(true);
        ImeDriver kazakh = new ImeDriver(TEXT, 0);
        // Translit on the default layout shows "sh" labels and turns "ш" into "SH" at the start of
        // the field and "ң" into "ń".
        assertTrue(labels(kazakh).contains("sh"));
        kazakh.type("шаң");
        assertEquals("SHań", kazakh.text());

        // With only "3" enabled, the same input stays Cyrillic.
        enable("3");
        ImeDriver russian = new ImeDriver(TEXT, 0);
        russian.type("шаң");
        assertEquals("Шаң", russian.text());
    }

    @Test
    public void shownKeyboardTakesStoredThemeSoundAndVibration() {
        SharedManager.setKeyboardThemeIndex(KeyboardThemes.Red.getValue());
        SharedManager.setIsSoundClickEnabled(true);
        SharedManager.setIsUseVibration(true);
        ImeDriver keyboard = new ImeDriver(TEXT, 0);
        BitmapDrawable background = (BitmapDrawable) keyboard.keys().getBackground();
        // The red theme's background bitmap is opaque red at its top-left corner.
        assertEquals(0xFFFF0000, background.getBitmap().getPixel(0, 0));

        keyboard.type("a");
        // After one keystroke the MediaPlayer read from the service by reflection must be started,
        // and the vibrator must have run for 40 ms.
        MediaPlayer click = ReflectionHelpers.getField(keyboard.ime, "mp");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(click).getState());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
    }
}
