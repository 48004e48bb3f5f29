package splash

import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment

class StartRemoteConfigFetcher(private val fragment: StartFragment) {
    suspend operator fun invoke() {
        // The fetch is passed an AppOpenAdManager bound to this fragment.
        fragment.remoteConfigRepository.fetch(
            AppOpenAdManager(fragment, 2),
        )
    }
}
