/*
 * Loads ad settings from Firebase Remote Config and copies them into static fields of c_2.
 * fetchAndApplyAdConfig first fetches and activates the remote values, then reads one JSON string,
 * parses it with Gson into AdIds and passes it to applyAdIds, reporting the outcome through its
 * callback. applyAdIds runs each entry through adIdOrEmpty, so a field gets an id only when that
 * entry is enabled and has a non-empty id.
 */
package app.language.repo

import com.example.all_languages_translator_ga_new.app.ApplicationClass
import com.example.all_languages_translator_ga_new.data.source.remote.firebase.dto.AdIds
import com.example.all_languages_translator_ga_new.data.source.remote.firebase.dto.AdModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.util.Objects
import kotlinx.coroutines.tasks.await

class AdConfigFetcher(
    @JvmField val appContext: ApplicationClass,
    private val remoteConfig: FirebaseRemoteConfig
) {

    /**
     * Reports false through onResult when the fetch or the parsing throws, and true only after
     * applyAdIds has finished.
     */
    suspend fun fetchAndApplyAdConfig(onResult: (Boolean) -> Unit) {
        try {
            // With a 3600-second minimum fetch interval, a fetch within an hour of the last
            // successful one may be served from the cached values.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // await suspends until fetch and activation finish; a failed task throws here and ends
            // in the first catch with onResult(false).
            remoteConfig.fetchAndActivate().await()

        } catch (e: Exception) {
            e.printStackTrace()
            onResult(false)
            return
        }
        try {
            val jsonString = remoteConfig.getString("ad_release_vc_123")
            if (jsonString.isEmpty()) {
                return
            }
            val gson = Gson()
            // Malformed JSON makes Gson throw, which the second catch turns into onResult(false).
            val adIds = gson.fromJson(jsonString, AdIds::class.java)
            Objects.toString(adIds)
            applyAdIds(adIds)
            onResult(true)
        } catch (e: Exception) {
            e.printStackTrace()
            onResult(false)
        }
    }

    companion object {
        @JvmStatic
        fun adIdOrEmpty(model: AdModel?): String {
            // Example: an entry with show = false and adId "x" yields "", as do a null entry and
            // show = true with an empty adId.
            return if (model != null && model.show && model.adId.isNotEmpty()) model.adId else ""
        }

        @JvmStatic
        fun applyAdIds(ids: AdIds) {
            com.bumptech.glide.c_2.b = adIdOrEmpty(ids.appOpenSplash)
            com.bumptech.glide.c_2.c = adIdOrEmpty(ids.interstitialSplash)
            com.bumptech.glide.c_2.d = adIdOrEmpty(ids.appOpenInApp)
            com.bumptech.glide.c_2.e = adIdOrEmpty(ids.bannerSplash)
            com.bumptech.glide.c_2.f = adIdOrEmpty(ids.interstitialFunction)
            com.bumptech.glide.c_2.g = adIdOrEmpty(ids.nativeOnBoarding)
            com.bumptech.glide.c_2.h = adIdOrEmpty(ids.nativeOnBoarding2)
            com.bumptech.glide.c_2.i = adIdOrEmpty(ids.nativeExit)
            com.bumptech.glide.c_2.j = adIdOrEmpty(ids.nativeFunctions)
            com.bumptech.glide.c_2.k = adIdOrEmpty(ids.nativeHome)
            com.bumptech.glide.c_2.l = adIdOrEmpty(ids.nativeLanguage)
            adIdOrEmpty(ids.forceAppUpdateControl)
            adIdOrEmpty(ids.fctrAllCounterControl)
            // A null appOpenOnDemand gives false rather than an exception, because the safe call
            // yields null and null == true is false.
            com.bumptech.glide.c_2.o = ids.appOpenOnDemand?.show == true

            """
        🎯 Ad Config Applied:
        appOpenSplashId = ${com.bumptech.glide.c_2.b}
        interstitialSplashId = ${com.bumptech.glide.c_2.c}
        appOpenInAppId = ${com.bumptech.glide.c_2.d}
        bannerSplashId = ${com.bumptech.glide.c_2.e}
        interstitialFunctionId = ${com.bumptech.glide.c_2.f}
        nativeOnBoardingId = ${com.bumptech.glide.c_2.g}
        nativeOnBoardingId2 = ${com.bumptech.glide.c_2.h}
        nativeExitId = ${com.bumptech.glide.c_2.i}
        nativeFunctionsId = ${com.bumptech.glide.c_2.j}
        nativeHomeId = ${com.bumptech.glide.c_2.k}
        nativeLanguageId = ${com.bumptech.glide.c_2.l}
        appOpenOnDemand = ${com.bumptech.glide.c_2.o}
    """.trimIndent()
        }

    }
}
