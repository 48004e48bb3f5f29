package com.google.android.play.core.appupdate;

/**
 * App-wide ad flags: e is set while the in-app app-open ad may load, g while the app is in the
 * foreground with no screen that holds ads back.
 */
public final class b_2 {
    public static boolean e;
    public static boolean g;
}
