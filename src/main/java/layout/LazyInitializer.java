/*
 * Supplies values for the activity, chosen by kind. Kind 0 yields a BillingHelper for the
 * activity; any other kind yields a receiver that logs the Wi-Fi state extra. Each invoke builds a
 * new object, so a caller must keep the first result to reuse it.
 */
package layout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import app.billing.BillingHelper;

import analytics.Analytics;

import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's lazy values; kind picks which: 0 its BillingHelper, 1 its Wi-Fi state receiver.
 */
public final class LazyInitializer implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public LazyInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new BillingHelper(activity);
        }
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // WIFI_STATE_UNKNOWN is the fallback when the intent carries no state extra.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                Analytics.log("WIFI::", "state: " + state);
            }
        };
    }
}
