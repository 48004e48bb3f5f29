/*
 * Handles Play Billing callbacks for the one product id "premium_remove_ads_1.". A product-details
 * response stores the matching ProductDetails on the helper and caches its formatted price and
 * currency code in preferences. It then refreshes the premium fragment's price, and if the
 * helper's isSetupDone flag is set it clears the flag and starts the purchase flow. A purchases
 * query sets or clears "key_is_purchased". An acknowledge response is only logged, and all
 * persistent state is written through PreferencesHolder.editor.
 */
package app.billing

import analytics.Analytics
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import prefs.PreferencesHolder
import java.text.DecimalFormat

class BillingResponseHandler(val helper: BillingHelper) : ProductDetailsResponseListener,
    PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Analytics.logDebug("BillingsHelper_log", "onAcknowledge")
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<ProductDetails>) {
        val h = helper
        try {
            // Code 0 is the billing OK code; any other code leaves helper and preferences
            // untouched.
            if (billingResult.responseCode == 0) {
                Analytics.logDebug("BillingsHelper_log", "product details listener: " + productDetails.size)
                for (productDetail in productDetails) {
                    Analytics.logDebug("BillingsHelper_log", "product: " + productDetail.productId)
                    // The id is compared exactly, trailing dot included.
                    if ("premium_remove_ads_1." == productDetail.productId) {
                        Analytics.logDebug("BillingsHelper_log", "product found: " + true)
                        // This field holds the product that the purchase launch below reads back.
                        h.connectionListener = productDetail
                        val oneTimePurchaseOfferDetails = productDetail.oneTimePurchaseOfferDetails
                        val priceMicros: Long? = oneTimePurchaseOfferDetails?.priceAmountMicros
                        val price = if (priceMicros != null) {
                            // Micros are converted to currency units, for example 4990000 becomes
                            // 4.99 and prints as "4.99", while 5000000 becomes 5.0 and prints as
                            // "5" because whole amounts drop the decimals.
                            val dividedPrice: Double =
                                (priceMicros / 1000000.0)
                            DecimalFormat(if (dividedPrice % 1.0 == 0.0) "#,##0" else "#,##0.00").format(
                                dividedPrice
                            )
                        } else {
                            ""
                        }
                        PreferencesHolder.editor.putString("key_offline_price", price).apply()
                        // The !! throws when there is no one-time offer. The outer catch then ends
                        // the loop with the empty price already saved and no currency written.
                        val currencyCode: String =
                            h.connectionListener?.oneTimePurchaseOfferDetails?.priceCurrencyCode!!.toString()
                        PreferencesHolder.editor.putString("key_offline_currency_code", currencyCode)
                            .apply()
                    }
                    // This runs for every returned product, not only the matching one.
                    h.premiumFragment?.showPrice()
                    // isSetupDone works as a one-shot request to buy. It is cleared before
                    // launching, so later products in this loop or later responses do not launch a
                    // second flow.
                    if (h.isSetupDone) {
                        h.isSetupDone = false
                        val productInfo = h.connectionListener
                        if (productInfo != null) {
                            val params = BillingFlowParams.newBuilder()
                            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productInfo)
                            params.setProductDetailsParamsList(listOf(productDetailsParams.build()))
                            val flowParams: BillingFlowParams = params.build()
                            // The cast throws if activityContext is not an AppCompatActivity, and
                            // the catch below absorbs that.
                            BillingHelper.billingClient?.launchBillingFlow(
                                h.activityContext as AppCompatActivity,
                                flowParams
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        try {
            if (billingResult.responseCode == 0) {
                // An empty list means nothing is owned, so the flag is cleared. A non-empty list
                // without a matching purchase leaves the stored flag unchanged.
                if (list.isNotEmpty()) {
                    for (purchase in list) {
                        Analytics.logDebug("getPurchaseToken_", "purchase token received")
                        // Only the PURCHASED state counts, so pending purchases do not unlock
                        // premium.
                        if (purchase.products.contains("premium_remove_ads_1.") &&
                            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        ) {
                            Analytics.onPremiumPurchased()
                            PreferencesHolder.editor.putBoolean("key_is_purchased", true).apply()
                            Analytics.logEvent("premium_app_was_purchased", "", "")
                        }
                    }
                } else {
                    PreferencesHolder.editor.putBoolean("key_is_purchased", false).apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
