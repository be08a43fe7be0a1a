/*
 * Tells whether this app's package is the system's current default input method or among its
 * enabled input methods, by reading the secure settings. The Context overloads only fetch the raw
 * setting string and the package name, then pass them to the string overloads, which parse
 * component names and compare packages; those string overloads can be tested without a device.
 */
package com.tellefen.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

public class SetupSupport {
    public static boolean isThisKeyboardSetAsDefaultIME(Context context) {
        String defaultIME = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        return isThisKeyboardSetAsDefaultIME(defaultIME, context.getPackageName());
    }

    @VisibleForTesting static boolean isThisKeyboardSetAsDefaultIME(String defaultIME, String myPackageName) {
        boolean result = false;
        // A null or empty setting, as when no default is stored, yields false.
        if (!TextUtils.isEmpty(defaultIME)) {
            // The setting holds a flattened component name such as "pkg/.Service";
            // unflattenFromString gives null for a malformed value, which is handled next.
            final ComponentName defaultInputMethod = ComponentName.unflattenFromString(defaultIME);
            // Only the package is compared, so any input method service inside this package counts
            // as a match.
            if (defaultInputMethod != null && defaultInputMethod.getPackageName().equals(myPackageName)) {
                result = true;
            }
        }
        return result;
    }

    public static boolean isThisKeyboardEnabled(@NonNull Context context) {
        final String enabledIMEList = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_INPUT_METHODS);
        return isThisKeyboardEnabled(enabledIMEList, context.getPackageName());
    }

    @VisibleForTesting static boolean isThisKeyboardEnabled(String enabledIMEList, String myPackageName) {
        boolean result = false;
        if (!TextUtils.isEmpty(enabledIMEList)) {
            // The enabled list joins component names with ':'. Example: "p.one/.A:p.two/.B" with
            // myPackageName "p.two" fails on the first entry and matches the second, giving true.
            for (String enabledIME : enabledIMEList.split(":")) {
                final ComponentName enabledIMEComponent = ComponentName.unflattenFromString(enabledIME);
                if (enabledIMEComponent != null
                        && enabledIMEComponent.getPackageName().equals(myPackageName)) {
                    result = true;
                    // Stops at the first match; later entries cannot change the result.
                    break;
                }
            }
        }
        return result;
    }
}
