/*
 * Opens the learning and setup screens in Robolectric, drives them with ImeDriver.tap and
 * performClick, and checks what they show. The alphabet screen pages through letters with
 * wrap-around and plays letter sounds from the chosen sound set. The how-it-works pager points its
 * video at a raw resource, the setup flow advances its pager from the secure input method
 * settings, and the emoji fragment shows a slice of EmojiManager's list. Sounds and started
 * activities are read from Robolectric shadows and private fields, so each assertion sees the
 * state the screen left behind.
 */
package com.tellefen;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import com.tellefen.activity.AlphabetActivity;
import com.tellefen.activity.HowItWorksActivity;
import com.tellefen.activity.QazarKeyboardActivity;
import com.tellefen.activity.SetupKeyboardActivity;
import com.tellefen.fragment.EmojiListFragment;
import com.vdurmont.emoji.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearnAndSetupTest {

    /**
     * Written into Settings.Secure as both the enabled and the default input method; the setup
     * screen reads these settings to advance its steps.
     */
    private static final String KEYBOARD_ID = "com.tellefen/.SimpleIME";

    /**
     * The text the first cell shows, after any transformation such as all caps.
     */
    private static String firstCellText(Activity alphabet) {
        // Child 1 of the item1 group is the button whose text is read.
        Button cell = (Button) ((ViewGroup) alphabet.findViewById(R.id.item1)).getChildAt(1);
        return cell.getTransformationMethod() == null ? cell.getText().toString()
                : cell.getTransformationMethod().getTransformation(cell.getText(), cell).toString();
    }

    @Test
    public void alphabetPagesForwardAndBackWrapping() {
        AlphabetActivity alphabet = Robolectric.buildActivity(AlphabetActivity.class).setup().get();
        // The play/stop button starts out with the play drawable.
        assertEquals(R.drawable.button_play, shadowOf(alphabet.findViewById(R.id.btnPlayStop).getBackground()).getCreatedFromResId());
        ImeDriver.tap(alphabet.findViewById(R.id.btn3D));
        assertEquals("A", firstCellText(alphabet));
        // From the page starting "A", left wraps to the last page, which starts with "Ch" and has
        // too few letters to show item9.
        ImeDriver.tap(alphabet.findViewById(R.id.btnLeft));
        assertEquals("Ch", firstCellText(alphabet));
        assertEquals(View.INVISIBLE, alphabet.findViewById(R.id.item9).getVisibility());
        // Right wraps from "Ch" back to "A", and a second right reaches the page starting with
        // "K".
        ImeDriver.tap(alphabet.findViewById(R.id.btnRight));
        ImeDriver.tap(alphabet.findViewById(R.id.btnRight));
        assertEquals("K", firstCellText(alphabet));
    }

    @Test
    public void letterPopupPlaysTheChosenSoundSet() {
        // Every media source reports 100 ms, so players can be prepared and started under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AlphabetActivity alphabet = Robolectric.buildActivity(AlphabetActivity.class).setup().get();
        ((ViewGroup) alphabet.findViewById(R.id.item2)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, alphabet.findViewById(R.id.letter_popup).getVisibility());
        assertEquals("әтеш", ((TextView) alphabet.findViewById(R.id.letter_popup_word)).getText().toString());
        assertEquals("Á", ((TextView) alphabet.findViewById(R.id.letter_popup_letter)).getText().toString());
        // The second cell's popup shows "Á" with "әтеш" and plays a2 from the default sound set.
        ImeDriver.tap(alphabet.findViewById(R.id.letter_popup_play));
        MediaPlayer player = ReflectionHelpers.getField(alphabet, "mPlayer");
        assertEquals(R.raw.a2, shadowOf(player).getSourceResId());

        ImeDriver.tap(alphabet.findViewById(R.id.letter_popup_close_btn));
        ImeDriver.tap(alphabet.findViewById(R.id.btnSoundKind));
        assertEquals(View.VISIBLE, alphabet.findViewById(R.id.filter_popup).getVisibility());
        // Picking filter 2 closes the filter popup and switches the sound set, so the same letter
        // now plays letter_snd2.
        ImeDriver.tap(alphabet.findViewById(R.id.filter_popup_filter2));
        assertEquals(View.GONE, alphabet.findViewById(R.id.filter_popup).getVisibility());
        ((ViewGroup) alphabet.findViewById(R.id.item2)).getChildAt(0).performClick();
        ImeDriver.tap(alphabet.findViewById(R.id.letter_popup_play));
        // The field is read again after the second play, so the assertion sees whichever player it
        // holds by then.
        player = ReflectionHelpers.getField(alphabet, "mPlayer");
        assertEquals(R.raw.letter_snd2, shadowOf(player).getSourceResId());
    }

    @Test
    public void howItWorksPagesOpenTheirVideos() {
        HowItWorksActivity howItWorks = Robolectric.buildActivity(HowItWorksActivity.class).setup().get();
        ViewPager pages = howItWorks.findViewById(R.id.vp_setup_keyboard);
        assertEquals(3, pages.getAdapter().getCount());
        VideoView video = howItWorks.findViewById(R.id.video_view);
        // The video points at a raw resource by numeric id; the entry-name checks below tie each
        // id to its video.
        assertEquals("android.resource://com.tellefen/2131230785", shadowOf(video).getVideoURIString());
        assertEquals("how_to_enable_keyboard", howItWorks.getResources().getResourceEntryName(2131230785));
        assertEquals("how_to_set_theme", howItWorks.getResources().getResourceEntryName(2131230786));
        assertEquals("keyboard_settings", howItWorks.getResources().getResourceEntryName(2131230752));
    }

    @Test
    public void setupStepsAdvanceAsTheKeyboardIsEnabledAndChosen() {
        QazarKeyboardActivity rules = Robolectric.buildActivity(QazarKeyboardActivity.class).setup().get();
        assertTrue(((TextView) rules.findViewById(R.id.tv_alphabet_rules)).getText().toString().contains("ǵ"));
        ImeDriver.tap(rules.findViewById(R.id.btn_set_keyboard));
        Intent next = shadowOf(rules).getNextStartedActivity();
        SetupKeyboardActivity setup = Robolectric.buildActivity(SetupKeyboardActivity.class, next).setup().get();
        ViewPager steps = setup.findViewById(R.id.vp_setup_keyboard);

        // Each step advances only once the settings hold the keyboard: being enabled moves the
        // pager to page 1, and being default plus the INPUT_METHOD_CHANGED broadcast moves it to
        // page 2.
        Settings.Secure.putString(setup.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, KEYBOARD_ID);
        ImeDriver.tap(setup.findViewById(R.id.btn_enable_keyboard));
        assertEquals(1, steps.getCurrentItem());

        Settings.Secure.putString(setup.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, KEYBOARD_ID);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        // wait(0) runs the work the broadcast queued before the page is checked.
        ImeDriver.wait(0);
        assertEquals(2, steps.getCurrentItem());

        ImeDriver.tap(setup.findViewById(R.id.btn_done));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void emojiFragmentShowsItsRange() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, EmojiListFragment.newInstance(10, 30)).commitNow();
        GridView grid = host.findViewById(R.id.gv_emoji_list);
        // The range 10 to 30 yields 20 cells, so the end is exclusive, and the first cell is the
        // emoji at index 10 in EmojiManager.getAll() order.
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals(new ArrayList<>(EmojiManager.getAll()).get(10).getUnicode(), grid.getAdapter().getItem(0));
    }
}
