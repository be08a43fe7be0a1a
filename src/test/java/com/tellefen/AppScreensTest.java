/*
 * Robolectric tests that drive the app's screens as a user would. Each test opens a screen and
 * taps its views through ImeDriver so posted click work runs. It then checks what was stored in
 * SharedManager, which screen was started next and what that screen shows. Screens are followed by
 * taking the intent the previous one started and building the next screen from it, so one test can
 * walk the first-run path from the menu through the picker and back. Tests that set SharedManager
 * flags first rely on them to reach a given state, such as skipping the first-run picker.
 */
package com.tellefen;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.tellefen.activity.AboutAppActivity;
import com.tellefen.activity.ChooseClickSoundActivity;
import com.tellefen.activity.ColdRunSelectLanguageActivity;
import com.tellefen.activity.MainActivity;
import com.tellefen.activity.NewsActivity;
import com.tellefen.activity.OptionsActivity;
import com.tellefen.activity.SelectKeyboardsActivity;
import com.tellefen.activity.SelectLanguageActivity;
import com.tellefen.activity.TranslitActivity;
import com.tellefen.enums.ClickSoundsTypes;
import com.tellefen.manager.SharedManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    /**
     * setup takes the activity through create, start, resume and visible, so its views are laid
     * out and their listeners bound.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Takes the oldest intent the screen started, checks that it targets the expected class, and
     * launches that class with it, so its extras reach the new screen.
     */
    private static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void tapRow(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        // A holder is found only for a row already laid out; an off-screen row gives null and the
        // test fails there.
        ImeDriver.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void firstRunPicksTheLanguageAndRestartsInIt() {
        // On a first run the menu opens the language picker by itself, without any tap.
        MainActivity main = open(MainActivity.class);
        ColdRunSelectLanguageActivity picker = openNext(main, ColdRunSelectLanguageActivity.class);
        // Choosing row 1 must close the picker and clear the first-run flag.
        tapRow(picker, R.id.rv_lang_list, 1);
        assertTrue(picker.isFinishing());
        assertFalse(SharedManager.isColdRun());
        // The menu started the picker for a result; handing RESULT_OK back makes it start a fresh
        // copy of itself.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        MainActivity restarted = openNext(main, MainActivity.class);
        // The restarted menu shows its label in the language chosen at row 1, and with the flag
        // cleared it opens no picker again.
        assertEquals("Казахская клавиатура", text(restarted, R.id.quazaq_keyboard));
        assertEquals(null, shadowOf(restarted).getNextStartedActivity());
    }

    @Test
    public void menuItemOpensItsScreen() {
        // Clearing the first-run flag keeps the menu from opening the picker, and language index 2
        // is the one whose strings give the title checked below.
        SharedManager.setIsColdRun(false);
        SharedManager.setCurrentAppLang(2);
        MainActivity main = open(MainActivity.class);
        ImeDriver.tap(main.findViewById(R.id.news));
        NewsActivity news = openNext(main, NewsActivity.class);
        assertEquals("News", text(news, R.id.tv_toolbar_title));
        // The menu still reacts after the news screen was opened; its logo opens a web address.
        ImeDriver.tap(main.findViewById(R.id.found_lang_logo));
        assertEquals("http://www.lang-fund.example", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void optionsSwitchesStoreTheirOwnSettings() {
        // Each switch click flips one stored setting; afterwards auto-correction must be on and
        // saving new words off, so a switch writing the other's setting fails here.
        OptionsActivity options = open(OptionsActivity.class);
        ((Switch) options.findViewById(R.id.sw_auto_correction)).performClick();
        ((Switch) options.findViewById(R.id.sw_save_new_words)).performClick();
        assertTrue(SharedManager.isAutoCorrectionEnabled());
        assertFalse(SharedManager.isSavingNewWordsEnabled());
        // The label shows the code of the current language.
        assertEquals("kk", text(options, R.id.tv_selected_language));
        ImeDriver.tap(options.findViewById(R.id.rl_language));
        openNext(options, SelectLanguageActivity.class);
    }

    @Test
    public void languageChoiceIsStoredAndRestartsTheApp() {
        SelectLanguageActivity languages = open(SelectLanguageActivity.class);
        RecyclerView rows = languages.findViewById(R.id.rv_lang_list);
        // Before any tap, the first row carries the selected mark.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).getVisibility());
        tapRow(languages, R.id.rv_lang_list, 2);
        assertEquals(2, SharedManager.getCurrentLangIndex());
        assertEquals("The app will restart", ShadowToast.getTextOfLatestToast());
        // The restart is delayed: nothing starts at once, and the menu starts within 2000 ms of
        // main-thread time.
        assertEquals(null, shadowOf(languages).getNextStartedActivity());
        ImeDriver.wait(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void layoutSwitchStoresTheEnabledSet() {
        SelectKeyboardsActivity layouts = open(SelectKeyboardsActivity.class);
        RecyclerView rows = layouts.findViewById(R.id.rv_keyboards);
        // The first layout starts out on; switching it off must leave exactly the set of 1, 2 and
        // 3.
        Switch first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sw_is_selected);
        assertTrue(first.isChecked());
        first.performClick();
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), SharedManager.getAvailableKeyboards());
        // The first row's holder recycled for the second row, which is on.
        rows.getAdapter().bindViewHolder(rows.findViewHolderForAdapterPosition(0), 1);
        // Rebinding must only set the switch from the stored state; if it fired the old row's
        // listener, the stored set would change.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), SharedManager.getAvailableKeyboards());
    }

    @Test
    public void clickSoundChoiceIsStoredAndPlayed() {
        // Every sound source reports 100 ms, so the player can be prepared and started under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ActivityController<ChooseClickSoundActivity> screen = Robolectric.buildActivity(ChooseClickSoundActivity.class).setup();
        ChooseClickSoundActivity sounds = screen.get();
        // The last sounds lie below a small screen's edge.
        assertTrue(((View) sounds.findViewById(R.id.rg_sounds).getParent()).canScrollVertically(1));
        // The third radio button must store sound id 2.
        ImeDriver.tap(sounds.findViewById(R.id.rb_3_sound));
        assertEquals(2, SharedManager.getClickSoundId());
        // The screen's private player field is read by name to check its state.
        MediaPlayer player = ReflectionHelpers.getField(sounds, "mp");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // Destroying the screen must release the player, moving it to END.
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The sound ids run from 0 to 7 with no gap.
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6, 7}, ClickSoundsTypes.allValues());
    }

    @Test
    public void translitButtonTogglesAndSaysWhatItWillDo() {
        TranslitActivity translit = open(TranslitActivity.class);
        Button button = translit.findViewById(R.id.btn_translit);
        // One tap turns transliteration on, and the button then shows the label for turning it
        // off.
        ImeDriver.tap(button);
        assertTrue(SharedManager.isTranslitEnabled());
        assertEquals(translit.getString(R.string.btn_disable_translit), button.getText().toString());
    }

    @Test
    public void feedbackOpensTheStorePageOrWithoutAStoreItsWebPage() {
        AboutAppActivity about = open(AboutAppActivity.class);
        ImeDriver.tap(about.findViewById(R.id.btn_feedback));
        // With a store app available, feedback opens the store's details URI for this package.
        assertEquals("market://details?id=com.tellefen", shadowOf(about).getNextStartedActivity().getDataString());
        String web = "https://play.google.com/store/apps/details?id=com.tellefen";
        // From here only a browser handles the web address and unresolved intents fail to start,
        // so the second tap must fall back to that address.
        ImeDriver.noStoreOnlyABrowserFor(web);
        ImeDriver.tap(about.findViewById(R.id.btn_feedback));
        assertEquals(web, shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheStoreAddress() {
        AboutAppActivity about = open(AboutAppActivity.class);
        ImeDriver.tap(about.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(about).getNextStartedActivity();
        // Share goes through a chooser; the plain-text intent inside carries a link ending in this
        // package's id.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.tellefen"));
    }
}
