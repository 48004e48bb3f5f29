package permissionsflow

import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.views.fragments.permissions.PermissionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prefs.PreferencesHolder

/**
 * Started from PermissionsFragment.onViewCreated on the main dispatcher (written from that
 * caller). Approve and Decline both lead on to the premium screen,
 * where the page's back press leads too.
 */
class PermissionsStartupTask(
    private val fragment: PermissionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding ?: return
        binding.approveBtn.setDebouncedClickListener(1000L) { leadOn() }
        binding.declineBtn.setDebouncedClickListener(1000L) { leadOn() }
    }

    private fun leadOn() {
        try {
            PreferencesHolder.navigateSafely(fragment, R.id.premiumFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
