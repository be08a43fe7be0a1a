/*
 * Stand-in for the Crashlytics kit of the Fabric SDK, which no registry serves: it reports
 * nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
