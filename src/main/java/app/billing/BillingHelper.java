/*
 * Drives Play Billing for a single one-time product, "premium_remove_ads_1.", through one static
 * BillingClient that every instance of this helper shares. initClient must run before
 * ensureConnected. ensureConnected either starts a connection, whose result arrives in
 * onBillingSetupFinished, or refreshes owned purchases directly. A successful setup queries
 * product details and owned purchases. Purchases reported to onPurchasesUpdated are
 * signature-checked with ListSerializer.verifyPurchase. Only verified ones reach handlePurchase,
 * which stores a preference flag, acknowledges the purchase and notifies an attached
 * PremiumFragment. The activity is held weakly, so toasts are built from a context that may have
 * become null.
 */
package app.billing;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.QueryProductDetailsParams;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.compat.ActivityRunnable;
import com.android.billingclient.api.BillingResult;
import app.logging.CompositeHelper;
import com.android.billingclient.api.AcknowledgePurchaseParams;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PendingPurchasesParams;
import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.premium.PremiumFragment;

import com.android.billingclient.api.BillingClientStateListener;

import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.QueryPurchasesParams;

import prefs.PreferencesHolder;

import analytics.Analytics;

import serialization.ListSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves as both the purchase-update listener, registered in initClient, and the
 * connection-state listener passed to startConnection.
 */
public final class BillingHelper implements PurchasesUpdatedListener, BillingClientStateListener
{
    public static BillingHelper instance = null;
    /**
     * Static, so it outlives any single helper; purchase updates go to whichever instance first
     * called initClient while this was null.
     */
    public static BillingClient billingClient;
    /**
     * Not final, unlike the other two handlers; queryPurchases checks it for null before use.
     */
    public BillingResponseHandler purchaseQueryListener;
    public final BillingResponseHandler productDetailsListener;
    public final BillingResponseHandler acknowledgeListener;
    /**
     * A weak reference lets the activity be collected while this helper lives, after which
     * getActivityContext returns null.
     */
    public final WeakReference activityRef;
    /**
     * Starts at 1000 ms and doubles on every scheduleRetry, so successive retries wait 1000, 2000,
     * then 4000 ms.
     */
    public long retryDelayMs;
    public static final CompositeHelper purchaseFactory = new CompositeHelper(12);
    public ProductDetails connectionListener;
    public boolean isSetupDone;
    /**
     * Set from outside; handlePurchase tells this fragment about a completed purchase when one is
     * present.
     */
    public PremiumFragment premiumFragment;

    /**
     * Each query type gets its own handler instance, all bound to this helper.
     */
    public BillingHelper(Activity activity)
    {
        this.activityRef = new WeakReference<>(activity);
        this.retryDelayMs = 1000L;
        this.purchaseQueryListener = new BillingResponseHandler(this);
        this.productDetailsListener = new BillingResponseHandler(this);
        this.acknowledgeListener = new BillingResponseHandler(this);
    }

    public final Context getActivityContext()
    {
        return (Context)this.activityRef.get();
    }

    /**
     * Builds the shared client only on the first call; later calls, including those from other
     * instances, leave the existing client and its listener unchanged.
     */
    public final void initClient(Context context)
    {
        if (billingClient == null)
        {
            BillingClient.Builder builder = BillingClient.newBuilder(context);
            builder.setListener(this);
            // With pending purchases enabled for one-time products, a purchase can arrive in
            // PENDING state, which handlePurchase does not acknowledge.
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
            // build() checks the listener and the pending-purchases params.
            BillingClient client = builder.build();
            billingClient = client;
        }
    }

    /**
     * Must run on a thread with a Looper, because checkNotNull throws otherwise. The runnable is
     * posted with the current delay, and only then is the delay doubled.
     */
    public final void scheduleRetry()
    {
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        Handler handler = new Handler(looper);
        handler.postDelayed(new ActivityRunnable(this, 12), this.retryDelayMs);
        // Each retry waits twice as long as the previous one
        this.retryDelayMs *= 2;
    }

    /**
     * The connection is retried with a growing delay.
     */
    @Override
    public final void onBillingServiceDisconnected()
    {
        scheduleRetry();
    }

    /**
     * Precondition: initClient has already run. The returned client may still be connecting,
     * because startConnection is asynchronous.
     */
    public final BillingClient ensureConnected()
    {
        Boolean b;
        if (billingClient != null)
        {
            b = Boolean.valueOf(billingClient.isReady());
        } else
        {
            b = null;
        }
        // Throws NullPointerException when billingClient is null, because b is only set when a
        // client exists.
        Intrinsics.checkNotNull(b);
        // Reconnect when the client is not ready, otherwise refresh the purchases
        if (!b.booleanValue())
        {
            BillingClient billingClient2 = billingClient;
            if (billingClient2 != null)
            {
                // The outcome arrives in onBillingSetupFinished, which also queries purchases, so
                // neither branch skips the purchase refresh.
                billingClient2.startConnection(this);
            }
        } else
        {
            queryPurchases();
        }
        return billingClient;
    }

    /**
     * Acts only on response code 0 (OK). Any other code is ignored here, and this path schedules
     * no retry.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult)
    {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        try
        {
            if (billingResult.getResponseCode() == 0)
            {
                ArrayList arrayList = new ArrayList();
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                // The trailing dot is part of the ID; handlePurchase checks for the exact same
                // string.
                productBuilder.setProductId("premium_remove_ads_1.");
                productBuilder.setProductType("inapp");
                arrayList.add(productBuilder.build());
                QueryProductDetailsParams.Builder prod = QueryProductDetailsParams.newBuilder();
                prod.setProductList(arrayList);
                QueryProductDetailsParams prodlst = prod.build();
                BillingClient billingClient2 = billingClient;
                if (billingClient2 != null)
                {
                    BillingResponseHandler billingResponseHandler = productDetailsListener;
                    billingClient2.queryProductDetailsAsync(prodlst, billingResponseHandler);
                }
                Analytics.log("BillingsHelper_log", "verify_purchase: true");

                Analytics.logEvent("premium_billing_set_up_complete", "", "");
                // Re-querying after every successful setup restores owned purchases after each
                // reconnect.
                queryPurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        String message;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Code 0 with a null or empty list is still treated as an error; for example, it logs
        // "premium_response_error_code:0" and shows the default message.
        if (responseCode != 0 || list == null || list.isEmpty()) {
            Analytics.logEvent("premium_response_error_code:" + responseCode, "", "");
            // The cases follow BillingResponseCode: -3 is SERVICE_TIMEOUT, 2 SERVICE_UNAVAILABLE,
            // 5 DEVELOPER_ERROR and 7 ITEM_ALREADY_OWNED.
            switch (responseCode) {
                case -3:
                    message = "Timeout, Try again later";
                    break;
                case 2:
                    message = "Check Your Network Connection";
                    break;
                case 5:
                    message = "Something went wrong.";
                    break;
                case 7:
                    message = "Already You have purchased premium!";
                    break;
                default:
                    message = "An Unknown Error Occurred; please check your internet connection";
                    break;
            }
            // Code 1 is USER_CANCELED; a cancellation gets no toast, but it is still logged below.
            if (responseCode != 1) {
                try {
                    if (getActivityContext() != null) {
                        Context activityContext = getActivityContext();
                        Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Analytics.log("BillingsHelper_log", "errorHandle: " + responseCode);
            return;
        }
        // Each purchase is processed on its own; an exception in one is printed and the loop
        // continues with the next.
        for (Purchase purchase : (List<Purchase>) list) {
            try {
                String originalJson = purchase.getOriginalJson();
                String signature = purchase.getSignature();
                // Null JSON or a null signature is turned into an empty string, so verifyPurchase
                // always receives non-null arguments.
                if (originalJson == null) {
                    originalJson = "";
                }
                if (signature == null) {
                    signature = "";
                }
                boolean packageNameVer = false;
                try {
                    // An IOException leaves packageNameVer false, so the purchase is handled as
                    // unverified.
                    packageNameVer = ListSerializer.verifyPurchase(originalJson, signature);
                } catch (IOException e) {
                    Analytics.log("BillingsHelper_log", "Got an exception trying to validate a purchase: " + e);
                }

                String toastText;
                if (packageNameVer) {
                    Context toastContext = getActivityContext();
                    Context stringContext = getActivityContext();
                    toastText = stringContext != null ? stringContext.getString(R.string.purchase_successful) : null;
                    Toast.makeText(toastContext, toastText, Toast.LENGTH_LONG).show();
                    // Only purchases that pass verification reach handlePurchase from this loop.
                    handlePurchase(purchase);
                    continue;
                }

                Context toastContext = getActivityContext();
                Context stringContext = getActivityContext();
                toastText = stringContext != null ? stringContext.getString(R.string.purchase_isnot_successful) : null;
                Toast.makeText(toastContext, toastText, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the premium flag before acknowledging, then notifies the fragment; each step depends
     * only on its own condition.
     */
    public final void handlePurchase(Purchase purchase) {
        Analytics.log("BillingsHelper_log", "setPremium: purchase - " + purchase);
        if (purchase.getProducts().contains("premium_remove_ads_1.")) {
            SharedPreferences.Editor editor = PreferencesHolder.editor;
            if (editor != null) {
                editor.putBoolean("key_is_purchased", true).apply();
                Analytics.logEvent("premium_purchase_successful", "", "");
            } else {
                // Kotlin's throwUninitializedProperty throws, so with no editor nothing is stored
                // or acknowledged; inside onPurchasesUpdated the catch around each purchase
                // absorbs it.
                Intrinsics.throwUninitializedProperty("editor");
                throw null;
            }
        }
        // Acknowledge the purchase when its state and flag show it still needs it
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
            acknowledgeParams.setPurchaseToken(token);
            BillingClient billingClient2 = billingClient;
            if (billingClient2 != null) {
                // The acknowledgement result is delivered to acknowledgeListener.
                billingClient2.acknowledgePurchase(acknowledgeParams.build(), this.acknowledgeListener);
            }
        }
        PremiumFragment premiumFragment2 = premiumFragment;
        // The fragment is notified only when one is attached and Analytics.isPremium() is true.
        if (premiumFragment2 != null && Analytics.isPremium()) {
            try {
                // requireContext throws IllegalStateException if the fragment is detached; the
                // catch below absorbs it, and navigation is skipped.
                Context context = premiumFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String string = ContextCompat.getString(premiumFragment2.requireContext(), R.string.purchase_successful);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExtensionFunctoinsKt.showToast(context, Toast.LENGTH_SHORT, string);
                // Navigation runs after the toast, and only if neither toast step threw.
                premiumFragment2.navigateAfterPremium();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing if there is no client. Only "inapp" products are queried, and the results go to
     * purchaseQueryListener.
     */
    public final void queryPurchases() {
        try {
            BillingClient billingClient2 = billingClient;
            if (billingClient2 != null) {
                QueryPurchasesParams.Builder queryParams = QueryPurchasesParams.newBuilder();
                queryParams.setProductType("inapp");
                QueryPurchasesParams nextPageAction = queryParams.build();
                BillingResponseHandler purchaseQueryListener2 = this.purchaseQueryListener;
                // Throws if the field was set to null; the surrounding catch prints the error and
                // skips the query.
                Intrinsics.checkNotNull(purchaseQueryListener2);
                billingClient2.queryPurchasesAsync(nextPageAction, purchaseQueryListener2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
