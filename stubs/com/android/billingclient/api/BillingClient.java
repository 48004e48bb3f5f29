// Stand-in for Play Billing's BillingClient: a store that connects but sells nothing.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Connection succeeds (OK); product details come back for the products of the store's catalog
 * (stubs/billing/catalog.properties); purchases as an empty list; a purchase flow is cancelled (USER_CANCELED, null purchases). Only a test may set a
 * purchase, through {@link #setTestPurchase}; then purchases queries return it and a purchase
 * flow reports it as OK.
 */
public class BillingClient {
    private static volatile Purchase testPurchase;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the purchase the store reports as owned, or null for none. */
    public static void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always marks the client ready and posts OK on the main looper. Play Billing instead binds to
     * the Play Store service and can report failures such as BILLING_UNAVAILABLE, or call
     * onBillingServiceDisconnected later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Prices come from a local catalog file rather than from Play, and products not listed there
     * are silently left out.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new java.util.ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String offer = catalog().getProperty(product.getProductId());
            if (offer == null) {
                continue;
            }
            String[] price = offer.trim().split("\\s+");  // micros and currency code
            try {
                details.add(new ProductDetails(new org.json.JSONObject()
                        .put("productId", product.getProductId()).put("type", product.getProductType())
                        .put("oneTimePurchaseOfferDetails", new org.json.JSONObject()
                                .put("priceAmountMicros", Long.parseLong(price[0])).put("priceCurrencyCode", price[1])
                                .put("formattedPrice", (Long.parseLong(price[0]) / 1e6) + " " + price[1])).toString()));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        Purchase purchase = testPurchase;
        List<Purchase> purchases = purchase == null ? Collections.emptyList() : Collections.singletonList(purchase);
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * No purchase screen is shown, unlike Play Billing; the outcome is posted straight to the
     * listener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = testPurchase;
        if (purchase == null) {
            BillingResult canceled = result(BillingResponseCode.USER_CANCELED);
            post(() -> listener.onPurchasesUpdated(canceled, null));
            return canceled;
        }
        BillingResult ok = result(BillingResponseCode.OK);
        post(() -> listener.onPurchasesUpdated(ok, Collections.singletonList(purchase)));
        return ok;
    }

    /** OK for the test purchase's token; ITEM_NOT_OWNED for any other. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = testPurchase;
        boolean owned = purchase != null && purchase.getPurchaseToken().equals(params.getPurchaseToken());
        int code = owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * The store's product list: "productId = priceMicros currencyCode" lines, from the file named by
     * the system property billing.catalog (default stubs/billing/catalog.properties).
     */
    private static java.util.Properties catalog() {
        java.util.Properties catalog = new java.util.Properties();
        try (java.io.Reader in = new java.io.FileReader(System.getProperty("billing.catalog", "stubs/billing/catalog.properties"))) {
            catalog.load(in);
        } catch (java.io.IOException e) {
            // No catalog: the store lists no product.
        }
        return catalog;
    }
}
