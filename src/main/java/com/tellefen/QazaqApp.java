/*
 * Turns on Crashlytics crash reporting through Fabric for every build type except debug, and
 * stores the Application in a static field so code without a Context can get one from getContext.
 */
package com.tellefen;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatDelegate;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class QazaqApp extends Application {

    public static Context context;

    static {
        // VectorDrawable in Pre sdk 21
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!BuildConfig.BUILD_TYPE.equals("debug")) {
            Fabric.with(this, new Crashlytics());
        }
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
