// Stand-in for a Play services hook that MainActivity calls before super.onCreate: it does nothing here.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    public static void onCreate(Activity activity) {
    }
}
