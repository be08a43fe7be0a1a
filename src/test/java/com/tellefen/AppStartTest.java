/*
 * Checks the app's launcher entry and the keyboard service under Robolectric. The launch intent
 * must open the main menu with its info text filled, and typing through ImeDriver must reach the
 * bound field.
 */
package com.tellefen;

import android.content.Intent;
import android.text.InputType;
import android.widget.TextView;

import com.tellefen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainMenuAndKeyboardTypes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(((TextView) main.findViewById(R.id.tv_found_info)).getText().length() > 0);

        ImeDriver keyboard = new ImeDriver(InputType.TYPE_CLASS_TEXT, 0);
        // Typed in lower case into a plain text field with no options, the word comes back with
        // its first letter capitalized.
        keyboard.type("сәлем");
        assertEquals("Сәлем", keyboard.text());
    }
}
