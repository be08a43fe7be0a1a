/*
 * Checks the three suggestion slots above the keyboard against the word lists that
 * VocabularyHelper loads for the enabled layout. start sets the enabled layouts and builds a new
 * ImeDriver inside ImeDriver.loading, storing it in a static field that slot and slots read, so
 * each keyboard test calls start first. The last two tests call VocabularyHelper directly, for
 * searching and for the failure callback.
 */
package com.tellefen;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.tellefen.enums.QwertyKeyboardType;
import com.tellefen.helper.VocabularyHelper;
import com.tellefen.manager.SharedManager;
import com.tellefen.model.VocabularyWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    /**
     * Static so that the lambda passed to ImeDriver.loading can assign it.
     */
    private static ImeDriver keyboard;

    private static ImeDriver start(String... layouts) {
        SharedManager.setAvailableKeyboards(new HashSet<>(Arrays.asList(layouts)));
        ImeDriver.loading(() -> keyboard = new ImeDriver(InputType.TYPE_CLASS_TEXT, 0));
        return keyboard;
    }

    private static String slot(int id) {
        return ((TextView) keyboard.view(id)).getText().toString();
    }

    /**
     * Empty slots show as nothing between the bars, e.g. "Water|Watch|".
     */
    private static String slots() {
        return slot(R.id.keyboard_suggestion_1) + "|" + slot(R.id.keyboard_suggestion_2) + "|" + slot(R.id.keyboard_suggestion_3);
    }

    @Test
    public void typedWordShowsMatchesAndATapReplacesIt() {
        start("2");
        keyboard.type("hel");
        assertEquals("Help|Hello|Held", slots());
        // Tapping a slot replaces the typed word with its text and adds a space.
        keyboard.view(R.id.keyboard_suggestion_2).performClick();
        assertEquals("Hello ", keyboard.text());
        // More than 50 characters before the word.
        keyboard.type("there is a long line of words before this one and hel");
        keyboard.view(R.id.keyboard_suggestion_2).performClick();
        assertEquals("Hello there is a long line of words before this one and hello ", keyboard.text());
    }

    @Test
    public void slotsShowOnlyTheMatchesOrAWordWithNoMatch() {
        start("2");
        keyboard.type("wat");
        assertEquals("Water|Watch|", slots());
        // Three deletes clear "Wat"; "qzx" matches nothing, so only the middle slot shows, holding
        // the typed word.
        keyboard.press(-5, -5, -5);
        keyboard.type("qzx");
        assertEquals("|Qzx|", slots());
    }

    @Test
    public void switchingLayoutLoadsItsList() {
        start("1", "2");
        keyboard.type("ja");
        assertEquals("Jane", slot(R.id.keyboard_suggestion_1));
        keyboard.press(-5, -5);
        // NEXT runs inside loading, because switching layout loads the second layout's list.
        ImeDriver.loading(() -> keyboard.press(-103));
        keyboard.type("hel");
        assertEquals("Help", slot(R.id.keyboard_suggestion_1));
    }

    @Test
    public void newWordIsSavedAndSuggestedAfterARestart() {
        start("2");
        // The trailing space ends the word, which is then stored and still found after a fresh
        // start.
        keyboard.type("zzword ");
        start("2");
        keyboard.type("zzw");
        assertEquals("Zzword", slot(R.id.keyboard_suggestion_1));
    }

    @Test
    public void suggestionsOffHideTheStripAndLoadNothing() {
        SharedManager.setWordsSuggestionEnabled(false);
        start("2");
        assertEquals(View.GONE, keyboard.view(R.id.v_main_suggestion_layout).getVisibility());
        assertTrue(VocabularyHelper.getInstance().getBaseContacts().isEmpty());
    }

    @Test
    public void searchIgnoresCaseAndKeepsListOrder() {
        ImeDriver.loading(() -> VocabularyHelper.getInstance().startLoadVocabulary(QwertyKeyboardType.Latin));
        // Searching for "HeLl" finds only the lowercase "hello".
        VocabularyHelper.getInstance().veldeLia("HeLl");
        List<String> found = new ArrayList<>();
        for (VocabularyWord word : VocabularyHelper.getInstance().getSearchContacts()) {
            found.add(word.getName());
        }
        assertEquals(Arrays.asList("hello"), found);
    }

    @Test
    public void unreadableListReportsFailure() {
        // An array, so that the anonymous listener can set the flag.
        boolean[] failed = {false};
        VocabularyHelper.getInstance().setOnContactsLoad(new VocabularyHelper.OnContactsLoad() {
            @Override
            public void onContactsLoadSuccess() {
            }

            @Override
            public void onContactsLoadFailed() {
                failed[0] = true;
            }
        });
        // A context whose assets hold no word lists.
        QazaqApp.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        // With the system's assets in place of the app's, the load fails and the failure callback
        // runs.
        ImeDriver.loading(() -> VocabularyHelper.getInstance().startLoadVocabulary(QwertyKeyboardType.Latin));
        assertTrue(failed[0]);
    }
}
