/*
 * Robolectric tests that drive the settings screen through AppRun, and one test that sends a push
 * message to the messaging service. Most tests start from settings(), which marks the language
 * intro as done, passes the splash, navigates to settings and idles. They then click a row and
 * check the intent the activity started, the dialog it showed or the screen it reached. Billing
 * state is held in static fields, so noPurchase() clears it around every test.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.example.all_languages_translator_ga_new.core.firebase.fcm.MyFirebaseMessagingServiceNew;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import analytics.Analytics;
import prefs.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class SettingsPremiumTest {
    @Before
    @After
    public void noPurchase() {
        // This runs both before and after each test, so the owned purchase set in
        // aPurchaseTheStoreReportsOwnedMakesTheAppPremium cannot carry into another test in either
        // order.
        BillingClient.setTestPurchase(null);
        // The process-wide billing connection would outlive this test's application.
        app.billing.BillingHelper.billingClient = null;
    }

    /** A returning user on the settings screen (home's settings tile is HomeTest's). */
    private static AppRun settings() {
        // Without this flag passSplash lands on the app-language screen instead, as StartTest
        // shows.
        PreferencesHolder.sharedPrefs.edit().putString("lang_intro_status", "done").commit();
        AppRun app = new AppRun().passSplash();
        app.nav().navigate(R.id.settingsFragment);
        // The idle lets the navigation to settings finish before the caller clicks rows on it.
        return app.idle(1_000);
    }

    private static Intent nextStarted(AppRun app) {
        // This takes the next intent off the shadow's queue, so each call moves on to a later
        // intent. It returns null when nothing was started, and the low-rating case relies on
        // that.
        return shadowOf(app.activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheScreensTheyName() {
        // Each pair holds a settings row's view id and the destination it must reach; record
        // history is expected to open landingFragment.
        int[][] rows = {
            {R.id.tvRecordHistory, R.id.landingFragment},
            {R.id.tvFavouriteWords, R.id.favouriteWordsFragment},
            {R.id.tvChangeLanguage, R.id.languageFragment},
            {R.id.premiumCard, R.id.premiumFragment},
        };
        AppRun app = settings();
        for (int[] row : rows) {
            // The previous row's click left another screen showing, so settings is opened again
            // before each click.
            app.nav().navigate(R.id.settingsFragment);
            app.idle(1_000).click(row[0]);
            // The message is the row's resource entry name, so a failure names the row that went
            // to the wrong place.
            assertEquals(app.activity.getResources().getResourceEntryName(row[0]), row[1], app.screen());
        }
    }

    @Test
    public void shareMoreAppsAndPrivacyOpenTheirLinks() {
        AppRun app = settings();
        app.click(R.id.tvShareApp);
        Intent share = nextStarted(app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing goes through a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        app.click(R.id.tvMoreApps);
        Intent more = nextStarted(app);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));

        app.click(R.id.tvPrivacyPolicy);
        // The privacy row first shows a dialog, and the link opens only after its positive button
        // is pressed.
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.idle(500);
        assertEquals(Intent.ACTION_VIEW, nextStarted(app).getAction());
    }

    @Test
    public void exitRowAsksThenCloses() {
        AppRun app = settings();
        app.click(R.id.tvExit);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // icClose dismisses the dialog and leaves the activity running. The dialog's own tvExit
        // view, which shares the row's id, finishes the activity.
        exit.findViewById(R.id.icClose).performClick();
        app.idle(1_100);
        assertFalse(exit.isShowing());
        assertFalse(app.activity.isFinishing());

        app.click(R.id.tvExit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick();
        app.idle(1_100);
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void rateUsOpensTheStoreOnlyForAHighRating() {
        AppRun app = settings();
        app.click(R.id.tvRateUs);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RatingBar) sheet.findViewById(R.id.rating_bar)).setRating(3f);
        sheet.findViewById(R.id.tv_rate_us).performClick();
        app.idle(1_100);
        assertNull(nextStarted(app));
        assertNotNull(ShadowToast.getTextOfLatestToast());

        app.click(R.id.tvRateUs);
        sheet = ShadowDialog.getLatestDialog();
        ((RatingBar) sheet.findViewById(R.id.rating_bar)).setRating(5f);
        sheet.findViewById(R.id.tv_rate_us).performClick();
        app.idle(1_100);
        assertEquals("market://details?id=" + app.activity.getPackageName(), nextStarted(app).getDataString());
    }

    @Test
    public void purchaseFromThePremiumScreenStaysUnpaid() {
        AppRun app = settings();
        app.click(R.id.premiumCard);
        assertEquals(R.id.premiumFragment, app.screen());
        // Under the test billing client the premium price label is expected to read 3.99 USD.
        assertEquals("3.99 USD", ((TextView) app.activity.findViewById(R.id.premiumPrice)).getText().toString());
        app.click(R.id.premiumPurchase);
        // With no test purchase set, tapping purchase leaves Analytics.isPremium() false.
        assertFalse(Analytics.isPremium());
    }

    @Test
    public void aPurchaseTheStoreReportsOwnedMakesTheAppPremium() throws Exception {
        // The purchase is set before settings() is called, so it is already owned when the app
        // starts. Its JSON has purchaseState 1 and acknowledged true.
        String json = "{\"productIds\":[\"premium_remove_ads_1.\"],\"purchaseState\":1,\"purchaseToken\":\"t\",\"acknowledged\":true}";
        BillingClient.setTestPurchase(new Purchase(json, ""));
        AppRun app = settings();
        assertTrue(Analytics.isPremium());
        assertEquals(app.activity.getString(R.string.premium_active),
                ((TextView) app.activity.findViewById(R.id.tvPremiumTitle)).getText().toString());
        app.nav().navigate(R.id.homeFragment);
        app.idle(1_000);
        // On the home screen the ad view is hidden once the user is premium.
        assertFalse(app.activity.findViewById(R.id.adView).isShown());
    }

    @Test
    public void pushedMessageShowsANotification() {
        MyFirebaseMessagingServiceNew service = Robolectric.setupService(MyFirebaseMessagingServiceNew.class);
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), "Hello", "A new phrase of the day"));
        // The main looper is idled so work the service posted runs before the notifications are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The title of the first notification posted, held in its android.title extra, must be the
        // title the message carried.
        assertEquals("Hello", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
    }
}
