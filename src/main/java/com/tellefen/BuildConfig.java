package com.tellefen;

/**
 * Build constants, as the Android build would generate them.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
}
