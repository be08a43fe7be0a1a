package com.tellefen;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.tellefen.helper.VocabularyHelper;
import com.tellefen.views.QazaqKeyboardView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Binds SimpleIME to a real EditText as the system does when the keyboard appears, and presses
 * its keys.
 */
class ImeDriver {
    final SimpleIME ime;
    EditText field;

    ImeDriver(int inputType, int imeOptions) {
        // Robolectric plays no media: every sound is taken as 100 ms long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        // The system hands the keyboard window its token; Robolectric has no display area for the
        // whole attachToken path, so the token goes to the window directly.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
        bind(inputType, imeOptions);
    }

    /**
     * Binds the keyboard to a new text field and shows it.
     */
    void bind(int inputType, int imeOptions) {
        field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        ime.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void press(int... codes) {
        for (int code : codes) {
            ime.onPress(code);
            ime.onKey(code, new int[]{code});
            ime.onRelease(code);
        }
    }

    void type(String text) {
        text.codePoints().forEach(this::press);
    }

    String text() {
        return field.getText().toString();
    }

    <T extends View> T view(int id) {
        return ime.getWindow().getWindow().getDecorView().findViewById(id);
    }

    QazaqKeyboardView keys() {
        return view(R.id.qazaqKeyboardView);
    }

    /**
     * Runs the action, then waits until the vocabulary it started loading has arrived on the main
     * thread.
     */
    static void loading(Runnable action) {
        List<?> before = VocabularyHelper.getInstance().getBaseContacts();
        action.run();
        until(() -> VocabularyHelper.getInstance().getBaseContacts() != before);
    }

    /**
     * Waits up to five seconds for work on other threads, running what they post to the main
     * thread, until the condition holds.
     */
    static void until(BooleanSupplier condition) {
        // Each step lets 10 ms pass in real time, for the other threads, and on Robolectric's
        // clock, which their delayed messages follow.
        long end = System.nanoTime() + Duration.ofSeconds(5).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            LockSupport.parkNanos(Duration.ofMillis(10).toNanos());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Taps the view and lets the main thread run what the tap posted (ButterKnife's click
     * listeners ignore taps until it has).
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes away the store app: only a browser opens links, and only the given address.
     */
    static void noStoreOnlyABrowserFor(String address) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Lets time pass on the main thread, running what was posted for then.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
