// Stand-in for Play services' AppMeasurementSdk: records nothing, only logs the event name.
package com.google.android.gms.measurement.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppMeasurementSdk {
    private static final AppMeasurementSdk INSTANCE = new AppMeasurementSdk();

    private AppMeasurementSdk() {
    }

    public static AppMeasurementSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String origin, String name, Bundle params) {
        Log.d("AppMeasurementSdk", "logEvent (not sent): " + origin + "/" + name);
    }
}
