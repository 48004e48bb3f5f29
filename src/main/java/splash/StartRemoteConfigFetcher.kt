/*
 * Starts the fragment helper's fetch-and-apply of the ad configuration from a suspend entry point,
 * passing each callback argument straight to the splash callback handler.
 */
package splash

import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment

class StartRemoteConfigFetcher(private val fragment: StartFragment) {
    suspend operator fun invoke() {
        // The fetch result goes to SplashCallbacks kind 2.
        fragment.fragmentHelper.fetchAndApplyAdConfig { SplashCallbacks(fragment, 2).invoke(it) }
    }
}
