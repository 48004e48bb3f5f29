package app.billing;

import androidx.core.content.ContextCompat;

import setup.ClientBuilder;

import products.ProductEntryBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.compat.ActivityRunnable;
import app.core.MultiPurposeHolder;
import app.logging.CompositeHelper;
import app.support.MultiTypeHandler;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.t_2;
import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.premium.PremiumFragment;

import details.ProductDetailsQuery;

import purchases.PurchasesQueryBuilder;

import actions.NextPageAction;

import prefs.PreferencesHolder;

import analytics.Analytics;

import serialization.ListSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BillingHelper
{
    /**
     * The client is static, so every helper instance shares one connection.
     */
    public static BillingHelper instance = null;
    public static com.android.billingclient.api.b_2 billingClient;
    public BillingResponseHandler purchaseQueryListener;
    public final BillingResponseHandler productDetailsListener;
    public final BillingResponseHandler acknowledgeListener;
    /**
     * Held weakly so the helper does not keep the activity alive; getActivityContext returns null
     * once it is collected.
     */
    public final WeakReference activityRef;
    public long retryDelayMs;
    public static final CompositeHelper purchaseFactory = new CompositeHelper(12);
    public k_2 connectionListener;
    public boolean isSetupDone;
    public PremiumFragment premiumFragment;

    public BillingHelper(Activity activity)
    {
        this.activityRef = new WeakReference<>(activity);
        // Starting retry delay in milliseconds. Only the constructor sets it; scheduleRetry
        // doubles it.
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
     * Builds the shared client only on the first call; later calls keep it even with a different
     * context.
     */
    public final void initClient(Context context)
    {
        if (billingClient == null)
        {
            ClientBuilder builder = new ClientBuilder(context);
            builder.listener = this;
            builder.pendingPurchasesParams = new CompositeHelper(14);
            if (builder.listener == null)
            {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (builder.pendingPurchasesParams == null)
            {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            com.android.billingclient.api.b_2 client;
            if (builder.listener != null)
            {
                CompositeHelper pendingPurchasesParams = (CompositeHelper) builder.pendingPurchasesParams;
                BillingHelper listener = (BillingHelper) builder.listener;
                // The builder decides which client type is created; both receive the same params,
                // context and listener.
                client = builder.usesAlternateClient()
                        ? new t_2(pendingPurchasesParams, context, listener)
                        : new com.android.billingclient.api.b_2(pendingPurchasesParams, context, listener);
            } else
            {
                CompositeHelper pendingPurchasesParams = (CompositeHelper) builder.pendingPurchasesParams;
                client = builder.usesAlternateClient()
                        ? new t_2(pendingPurchasesParams, context)
                        : new com.android.billingclient.api.b_2(pendingPurchasesParams, context);
            }
            billingClient = client;
        }
    }

    /**
     * Must run on a thread with a Looper, or the null check throws. Delays run 1000, 2000, 4000 ms
     * and so on.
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
     * Throws when no client has been built yet, because the null ready-flag fails the check.
     */
    public final com.android.billingclient.api.b_2 ensureConnected()
    {
        Boolean b;
        if (billingClient != null)
        {
            b = Boolean.valueOf(billingClient.b());
        } else
        {
            b = null;
        }
        Intrinsics.checkNotNull(b);
        // Reconnect when the client is not ready, otherwise refresh the purchases
        if (!b.booleanValue())
        {
            com.android.billingclient.api.b_2 billingClient2 = billingClient;
            if (billingClient2 != null)
            {
                billingClient2.f(this);
            }
        } else
        {
            queryPurchases();
        }
        return billingClient;
    }

    /**
     * Only response code 0 continues; any other code is dropped without logging. Exceptions are
     * printed, not rethrown.
     */
    public final void onSetupFinished(com.android.billingclient.api.f_2 billingResult)
    {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        try
        {
            if (billingResult.a_2 == 0)
            {
                ArrayList arrayList = new ArrayList();
                ProductEntryBuilder productBuilder = new ProductEntryBuilder(1);
                // This id must match the one handlePurchase looks for, or a bought item never sets
                // the premium flag.
                productBuilder.productId = "premium_remove_ads_1.";
                productBuilder.productType = "inapp";
                arrayList.add(productBuilder.build());
                MultiPurposeHolder prod = new MultiPurposeHolder('\0', 14);
                prod.setProductList(arrayList);
                if (prod.productList == null)
                {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ProductDetailsQuery prodlst = new ProductDetailsQuery(prod);
                com.android.billingclient.api.b_2 billingClient2 = billingClient;
                if (billingClient2 != null)
                {
                    BillingResponseHandler billingResponseHandler = productDetailsListener;
                    billingClient2.d(prodlst, billingResponseHandler);
                }
                Analytics.log("BillingsHelper_log", "verify_purchase: true");

                Analytics.logEvent("premium_billing_set_up_complete", "", "");
                queryPurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any nonzero code, or code 0 with a null or empty list, takes the error path.
     */
    public final void onPurchasesUpdated(com.android.billingclient.api.f_2 billingResult, List list) {
        String message;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a_2;
        if (responseCode != 0 || list == null || list.isEmpty()) {
            Analytics.logEvent("premium_response_error_code:" + responseCode, "", "");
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
            // Code 1 gets no toast but is still logged below.
            if (responseCode != 1) {
                try {
                    // Toasts only while the activity is still reachable.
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
        // Each purchase is handled on its own, so an exception in one does not stop the rest.
        for (Purchase purchase : (List<Purchase>) list) {
            try {
                String originalJson = purchase.a;
                String signature = purchase.b;
                // Null values become empty strings so verification always gets non-null input.
                if (originalJson == null) {
                    originalJson = "";
                }
                if (signature == null) {
                    signature = "";
                }
                boolean packageNameVer = false;
                try {
                    // An IOException during verification leaves the flag false, which counts as a
                    // failed purchase.
                    packageNameVer = ListSerializer.verifyPurchase(originalJson, signature);
                } catch (IOException e) {
                    Analytics.log("BillingsHelper_log", "Got an exception trying to validate a purchase: " + e);
                }

                String toastText;
                if (packageNameVer) {
                    Context toastContext = getActivityContext();
                    Context stringContext = getActivityContext();
                    toastText = stringContext != null ? stringContext.getString(R.string.purchase_successful) : null;
                    // The toast comes before handlePurchase, so an exception here skips handling
                    // for this purchase.
                    Toast.makeText(toastContext, toastText, Toast.LENGTH_LONG).show();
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
     * Needs PreferencesHolder.editor to be initialized first, or it throws for a matching product.
     */
    public final void handlePurchase(Purchase purchase) {
        Analytics.log("BillingsHelper_log", "setPremium: purchase - " + purchase);
        if (purchase.a().contains("premium_remove_ads_1.")) {
            SharedPreferences.Editor editor = PreferencesHolder.editor;
            if (editor != null) {
                editor.putBoolean("key_is_purchased", true).apply();
                Analytics.logEvent("premium_purchase_successful", "", "");
            } else {
                Intrinsics.throwUninitializedProperty("editor");
                throw null;
            }
        }
        JSONObject purchaseJson = purchase.c;
        // Acknowledge the purchase when its state and flag show it still needs it
        if (purchaseJson.optInt("purchaseState", 1) != 4 && !purchaseJson.optBoolean("acknowledged", true)) {
            // Reads "token" first and falls back to "purchaseToken".
            String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            MultiTypeHandler acknowledgeParams = new MultiTypeHandler(15);
            acknowledgeParams.purchaseToken = token;
            com.android.billingclient.api.b_2 billingClient2 = billingClient;
            if (billingClient2 != null) {
                billingClient2.a(acknowledgeParams, this.acknowledgeListener);
            }
        }
        PremiumFragment premiumFragment2 = premiumFragment;
        // The fragment is notified only when one is attached and Analytics.isActive() is true.
        if (premiumFragment2 != null && Analytics.isActive()) {
            try {
                Context context = premiumFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String string = ContextCompat.getString(premiumFragment2.requireContext(), R.string.purchase_successful);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExtensionFunctoinsKt.showToast(context, Toast.LENGTH_SHORT, string);
                premiumFragment2.handlePremiumReturn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries in-app products only and does nothing when no client exists.
     */
    public final void queryPurchases() {
        try {
            com.android.billingclient.api.b_2 billingClient2 = billingClient;
            if (billingClient2 != null) {
                PurchasesQueryBuilder queryParams = new PurchasesQueryBuilder();
                queryParams.productType = "inapp";
                NextPageAction nextPageAction = new NextPageAction(queryParams);
                BillingResponseHandler purchaseQueryListener2 = this.purchaseQueryListener;
                // The listener field is not final, so it is checked here; a failure is printed by
                // the catch below.
                Intrinsics.checkNotNull(purchaseQueryListener2);
                billingClient2.e(nextPageAction, purchaseQueryListener2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
