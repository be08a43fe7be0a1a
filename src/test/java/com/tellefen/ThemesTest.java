/*
 * Walks from MainActivity into ThemesActivity and checks that a picked colour theme or custom
 * image is stored in SharedManager and drawn by a freshly bound keyboard. openThemes follows the
 * intent started by the themes tap. keyboardBackground builds a new ImeDriver, so it reads
 * whatever theme is stored at that moment. The image test also passes through the Dexter
 * permission activity and a chooser result, and waits for loading with ImeDriver.wait and until.
 */
package com.tellefen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import com.karumi.dexter.DexterActivity;
import com.tellefen.activity.MainActivity;
import com.tellefen.activity.ThemesActivity;
import com.tellefen.constants.Constants;
import com.tellefen.enums.KeyboardThemes;
import com.tellefen.manager.SharedManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemesTest {

    private static ThemesActivity openThemes() {
        // The cold-run flag is cleared before MainActivity is built, so the screen starts as on a
        // later run.
        SharedManager.setIsColdRun(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImeDriver.tap(main.findViewById(R.id.themes));
        return Robolectric.buildActivity(ThemesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static View ownImageFragment(ThemesActivity themes) {
        // The own-image page is found by its fragment tag, "custom_theme".
        return themes.getSupportFragmentManager().findFragmentByTag("custom_theme").getView();
    }

    private static Bitmap keyboardBackground() {
        ImeDriver keyboard = new ImeDriver(InputType.TYPE_CLASS_TEXT, 0);
        return ((BitmapDrawable) keyboard.keys().getBackground()).getBitmap();
    }

    @Test
    public void chosenColourThemeMovesTheTickAndColoursTheKeyboard() {
        ThemesActivity themes = openThemes();
        RecyclerView colours = (RecyclerView) themes.getSupportFragmentManager().findFragmentByTag("base_themes").getView();
        // White, at position 0, carries the tick at first.
        View white = colours.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, white.findViewById(R.id.iv_ok).getVisibility());
        ImeDriver.tap(colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_choose_theme));
        assertEquals(KeyboardThemes.Red.getValue(), SharedManager.getKeyboardThemeIndex());
        // The tick moves only after the queued UI work has run.
        ImeDriver.wait(0);
        assertEquals(View.VISIBLE, colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_ok).getVisibility());
        assertEquals(View.GONE, colours.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_ok).getVisibility());
        // A new keyboard now draws the red background.
        assertEquals(Color.RED, keyboardBackground().getPixel(0, 0));
    }

    @Test
    public void ownImageIsSavedSelectedAndShownByTheKeyboardAndOnReopening() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // This 60 by 40 blue PNG in the cache directory is returned below as the picked image.
        Bitmap blue = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted up front so that the Dexter request, completed by building DexterActivity, lets
        // the chooser open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ThemesActivity themes = openThemes();
        ImeDriver.tap(themes.findViewById(R.id.choose_image_layout));
        Robolectric.buildActivity(DexterActivity.class, shadowOf(themes).getNextStartedActivity()).setup();
        ImeDriver.wait(0);
        Intent chooser = shadowOf(themes).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(themes).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageView preview = ownImageFragment(themes).findViewById(R.id.iv_theme);
        // The preview loads asynchronously; once it appears, its drawable reports an intrinsic
        // width of 600.
        ImeDriver.until(() -> preview.getDrawable() != null);
        assertEquals(600, preview.getDrawable().getIntrinsicWidth());

        ImeDriver.tap(themes.findViewById(R.id.btn_set_theme));
        // Setting the theme stores the CustomTheme index and saves the image under the custom
        // background path; the keyboard's bitmap must match that file pixel for pixel.
        ImeDriver.until(() -> SharedManager.getKeyboardThemeIndex() == KeyboardThemes.CustomTheme.getValue());
        File saved = new File(SharedManager.getCustomBgUri(), Constants.CUSTOM_BG_FILE_NAME);
        assertTrue(keyboardBackground().sameAs(BitmapFactory.decodeStream(new FileInputStream(saved))));

        themes.onBackPressed();
        // Reopening shows the saved image again and hides the choose prompt.
        View reopened = ownImageFragment(openThemes());
        ImageView savedPreview = reopened.findViewById(R.id.iv_theme);
        ImeDriver.until(() -> savedPreview.getDrawable() != null);
        assertEquals(600, savedPreview.getDrawable().getIntrinsicWidth());
        assertEquals(View.INVISIBLE, reopened.findViewById(R.id.choose_content_layout).getVisibility());
    }

    @Test
    public void anotherThemeClearsTheImagePathAndSetWithoutImageStoresNothing() {
        // A stored path is cleared as soon as the screen opens with a non-custom theme.
        SharedManager.setCustomBgUri("/data/pictures");
        ThemesActivity themes = openThemes();
        assertEquals("", SharedManager.getCustomBgUri());
        // Setting without a chosen image stores no path and leaves the theme index at 0.
        ImeDriver.tap(themes.findViewById(R.id.btn_set_theme));
        assertEquals("", SharedManager.getCustomBgUri());
        assertEquals(0, SharedManager.getKeyboardThemeIndex());
    }
}
