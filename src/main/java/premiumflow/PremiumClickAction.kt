package premiumflow

import android.content.Intent
import android.net.Uri
import android.view.View
import app.billing.BillingHelper
import com.example.all_languages_translator_ga_new.presentation.views.fragments.premium.PremiumFragment

/**
 * Click actions of the premium screen: 0 the close icon, 1 the purchase text, 2 the privacy
 * policy text.
 */
class PremiumClickAction(private val fragment: PremiumFragment, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.navigateAfterPremium()
            1 -> {
                // The flag makes the next product-details answer start the purchase flow; starting
                // the connection again runs the setup callback, which queries the details.
                val helper = fragment.billingManager ?: return
                helper.isSetupDone = true
                BillingHelper.billingClient?.startConnection(helper)
            }
            else -> try {
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-privacy/home"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
