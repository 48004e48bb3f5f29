package premiumflow

import com.example.all_languages_translator_ga_new.presentation.views.fragments.premium.PremiumFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Started from PremiumFragment.onViewCreated on the main dispatcher.
 * Each step catches its own failures, so one failing step doesn't stop the next.
 */
class PremiumStartupTask(private val fragment: PremiumFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PremiumFragment.startMarquee(fragment)
        PremiumFragment.setupBilling(fragment)
        // Posted so the background is requested once the image view has its size.
        fragment.binding?.ivBackground?.let { view ->
            view.post { PremiumFragment.loadBackground(fragment, view) }
        }
        PremiumFragment.setupClickListeners(fragment)
        fragment.showPrice()
    }
}
