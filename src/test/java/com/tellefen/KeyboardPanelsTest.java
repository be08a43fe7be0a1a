/*
 * Robolectric tests of the keyboard's extra panels and voice input. JUnit makes a new instance per
 * test, so each test gets a freshly created keyboard bound to a new field. Keys are pressed by
 * code, panel views are found in the keyboard window, and ImeDriver.wait(0) runs what the keyboard
 * posted to the main thread before the checks. Recognition and store availability are set up
 * through the Robolectric package manager, and microphone access through granted or denied
 * permissions.
 */
package com.tellefen;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import com.tellefen.activity.ThemesActivity;
import com.tellefen.manager.SharedManager;
import com.vdurmont.emoji.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {

    private final ImeDriver keyboard = new ImeDriver(InputType.TYPE_CLASS_TEXT, 0);

    @Test
    public void emojiPanelCommitsTheTappedEmoji() {
        // This key code must open the emoji panel, and opening it hides the suggestion bar.
        keyboard.press(-118);
        ImeDriver.wait(0);
        assertEquals(View.VISIBLE, keyboard.view(R.id.keyboard_emoji_layout).getVisibility());
        assertEquals(View.GONE, keyboard.view(R.id.v_main_suggestion_layout).getVisibility());
        ViewPager pages = keyboard.view(R.id.vp_emoji);
        // Seven pages, and the first page's grid holds 80 emoji.
        assertEquals(7, pages.getAdapter().getCount());
        GridView grid = (GridView) pages.getChildAt(0);
        assertEquals(80, grid.getAdapter().getCount());
        // Item 3 must commit the fourth emoji in EmojiManager's iteration order, and the letter
        // typed after it is still capitalized.
        grid.performItemClick(null, 3, 3);
        keyboard.type("a");
        assertEquals(new ArrayList<>(EmojiManager.getAll()).get(3).getUnicode() + "A", keyboard.text());
        keyboard.view(R.id.v_hide_emoji_layout).performClick();
        assertEquals(View.GONE, keyboard.view(R.id.keyboard_emoji_layout).getVisibility());
    }

    @Test
    public void settingsPanelStoresSwitchesAndOpensScreens() {
        // This key code must open the settings panel.
        keyboard.press(-119);
        View panel = keyboard.view(R.id.keyboard_settings_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        Switch sound = keyboard.view(R.id.sw_keyboard_sound);
        sound.performClick();
        // After the switch click, sound on key clicks must be enabled in SharedManager.
        assertTrue(SharedManager.isSoundClickEnabled());
        keyboard.view(R.id.tv_themes).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThemesActivity.class.getName(), opened.getComponent().getClassName());
        // The screen is started from the keyboard service rather than an activity, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        keyboard.view(R.id.v_hide_layout).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    /**
     * Registers a service for the recognition interface, so SpeechRecognizer reports recognition
     * as available.
     */
    private void makeRecognitionAvailable() {
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "speech.example";
        service.serviceInfo.name = "speech.example.Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
    }

    @Test
    public void grantedVoiceInputCommitsTheRecognisedTextToTheCurrentField() {
        keyboard.type("hi");
        // The text typed before rebinding stays in the old field; the result must go only to the
        // field bound last.
        keyboard.bind(InputType.TYPE_CLASS_TEXT, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        makeRecognitionAvailable();
        keyboard.view(R.id.speechToText).performClick();
        ImeDriver.wait(0);
        // A progress view shows while listening and is hidden once results arrive.
        assertEquals(View.VISIBLE, keyboard.view(R.id.speechProgress).getVisibility());
        Bundle results = new Bundle();
        // Of several candidates only the first is committed, exactly as given.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("salem alem", "salem")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        ImeDriver.wait(0);
        assertEquals("salem alem", keyboard.text());
        assertEquals(View.GONE, keyboard.view(R.id.speechProgress).getVisibility());
    }

    @Test
    public void refusedMicrophoneShowsAToast() {
        // With microphone access denied, the mic key shows only a toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        keyboard.view(R.id.speechToText).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.permission_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noRecognitionOffersTheSpeechApp() {
        // Access is granted but no recognition service is registered, so a dialog explains this
        // and offers the speech app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        keyboard.view(R.id.speechToText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.speech_not_available),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button; it must open a store details URI.
        dialog.findViewById(android.R.id.button1).performClick();
        ImeDriver.wait(0);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith("market://details?id="));

        String web = "https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox";
        // Without a store app only the web page for the same app can open, so the second offer
        // must fall back to it.
        ImeDriver.noStoreOnlyABrowserFor(web);
        keyboard.view(R.id.speechToText).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ImeDriver.wait(0);
        assertEquals(web, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
