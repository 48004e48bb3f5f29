/*
 * Runs a voice translation screen: a mic tap stops any speech output and opens the platform speech
 * recognizer through a launcher registered in onCreate, and a non-empty recognition result is
 * handed to SpeechResultJob on the fragment's lifecycle scope. Results observed from the
 * TranslateViewModel go to VoiceActionHandler, while the target text can be spoken through the
 * shared TtsManager, whose callbacks restore the speaker icon. Language names, flags and codes
 * come from Analytics, and language pickers, swaps and full-screen text use bottom sheets held in
 * nullable fields that are dismissed on pause and on view destruction. Back navigation from the
 * icon or the system back key passes through an interstitial gate before navigating up, and a
 * native ad is requested once the view has been laid out.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isFragmentAttached
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isInternetConnected
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentVoiceTranslatorBinding
import app.translator.ui.LanguageSelectSheet
import app.translator.ui.ResultBottomSheet
import interstitial.InterstitialAds as AdCache
import interstitial.AdPlacement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.nativead.NativeAdManager
import app.ads.nativead.AdPlacement as NativeAdPlacement
import x2.ConversationHistoryStore as SelectedTextViewModel
import app.tts.TtsCallback
import app.tts.TtsManager
import analytics.Analytics
import app.viewmodel2.TranslateViewModel
import app.viewmodel2.TranslationHistoryViewModel
import androidx.navigation.fragment.NavHostFragment
import app.lorlelin.VoiceActionHandler
import app.lorlelin.dismissDialog
import app.lorlelin.launchVoiceTranslator
import java.util.Locale
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.lorlelin.SpeechResultJob
import kotlinx.coroutines.CoroutineScope

/**
 * Implements TtsCallback so the shared TtsManager can report the start, end and errors of speech
 * back here, and each callback moves its view work onto the main dispatcher through
 * lifecycleScope.
 */
@AndroidEntryPoint
class VoiceTranslatorFragment : Fragment(), TtsCallback, GeneratedComponentManager<Any> {

    // Hand-expanded Hilt: the fragment component, its context wrapper and the Hilt view-model factory.
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Created on the first call to getContext that has a base context, then reused so every later
     * call returns the same wrapper.
     */
    private var contextWrapper: ContextWrapper? = null
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * Returns null while the fragment is detached, because super.getContext() is null then.
     * Otherwise it wraps the base context once and hands back the cached wrapper.
     */
    override fun getContext(): Context? = super.getContext()?.let { contextWrapper ?: FragmentComponentManager.createContextWrapper(it, this).also { w -> contextWrapper = w } }
    /**
     * Calling getContext here makes sure the wrapper exists from attach time, before views are
     * inflated or view models are created.
     */
    override fun onAttach(context: Context) { super.onAttach(context); getContext() }
    /**
     * The inflater is cloned with a wrapped context, so views inflated through it see the
     * fragment's generated component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }
    /**
     * viewModels() and activityViewModels() below go through this factory, which wraps the default
     * one rather than replacing it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Reused by onCreateView while non-null and cleared last in onDestroyView. Every use goes
     * through ?. or an early return, so calls made after the view is gone do nothing.
     */
    @JvmField var binding: FragmentVoiceTranslatorBinding? = null
    /**
     * Stays null until the coroutine in onViewCreated runs, so speak and stop calls before then
     * are skipped by ?.
     */
    @JvmField var presenter: TtsManager? = null
    /**
     * Holds the language-picker sheet. openSourceSelector dismisses any previous one first, so at
     * most one is referenced here.
     */
    @JvmField var loadingDialog: LanguageSelectSheet? = null
    @JvmField var fullScreenTextDialog: ResultBottomSheet? = null
    /**
     * Set to true by speakText and back to false by every stopSpeaking call.
     */
    @JvmField var isListening = false
    /**
     * Set when the laid-out view runs its posted block, and read in onDestroyView to log the whole
     * seconds spent on the screen.
     */
    var startTime: Long = 0
    private var sourceLanguageCode: String = ""
    /**
     * Kept as Lazy fields instead of `by` delegates, so each model is created only when .value is
     * first read.
     */
    @JvmField val mainViewModel: Lazy<TranslationHistoryViewModel> = viewModels()
    /**
     * Scoped to the activity, so the text that showTranslatedText stores here outlives this
     * fragment's view.
     */
    private val textViewModel: SelectedTextViewModel by activityViewModels()
    @JvmField val speechViewModel: Lazy<TranslateViewModel> = viewModels()

    /** The spoken text being translated; saved to history with its translation. */
    @JvmField var pendingText: String = ""


    /**
     * Null when registration threw in onCreate, and then the ?.launch in launchSpeechRecognizer
     * does nothing.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * Runs from the posted block in onViewCreated and returns early without a binding. Actions
     * that open a recognizer or a sheet use a 1000 ms debounce; the rest use 600 ms.
     */
    fun setupClickListeners() {
        val b = binding ?: return

        b.ivBack.setDebouncedClickListener(600L) { showInterstitialAd() }
        b.flowSourceLanguage.setDebouncedClickListener(1000L) { openSourceSelector(isSource = true) }
        b.flowTargetLanguage.setDebouncedClickListener(1000L) { openSourceSelector(isSource = false) }
        b.ivMic.setDebouncedClickListener(1000L) { startSpeaking() }

        b.ivSwap.setDebouncedClickListener(600L) { swapLanguages() }


        b.btnClear.setDebouncedClickListener(1000L) { clearTextManauly() }
        // The target text is read at tap time, not when the listener is set, so these actions
        // always use what is shown now.
        b.ivSpeakTarget.setDebouncedClickListener(600L) { speakText(b.tvTargetText.text.toString()) }
        b.ivCopy.setDebouncedClickListener(600L) { copyText(b.tvTargetText.text.toString()) }

        b.ivShare.setDebouncedClickListener(600L) { shareText(b.tvTargetText.text.toString()) }

        b.ivExpandSource.setDebouncedClickListener(600L) { showFullScreenText(b.tvSourceText.text.toString()) }
        b.ivExpandTarget.setDebouncedClickListener(600L) { showFullScreenText(b.tvTargetText.text.toString()) }

        b.ivClose.setDebouncedClickListener(600L) { dismissTranslatedText() }
    }


    companion object {

        /**
         * Builds a free-form recognition intent for the given language tag with a prompt string
         * from resources. Any exception while building or launching it, such as no activity able
         * to handle the action, is caught and shown as a toast.
         */
        @JvmStatic fun launchSpeechRecognizer(fragment: VoiceTranslatorFragment, languageCode: String) {
            fragment.apply {
                try {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
                        putExtra(
                            RecognizerIntent.EXTRA_PROMPT,
                            ContextCompat.getString(requireContext(), R.string.string_160)
                        )

                    }
                    // Does nothing silently when registration failed and the launcher is null.
                    speechLauncher?.launch(intent)
                } catch (e: Exception) {
                    showToast(requireContext(),
                        0,
                        ContextCompat.getString(requireContext(), R.string.speech_not_available)
                    )
                }
            }
        }

        /**
         * A load is requested only when all three checks pass. If any one fails, the reason is
         * logged and the ad container is hidden. For example, an empty id logs isIdNull:true and
         * hides the container.
         */
        private fun showNativeAd(fragment: VoiceTranslatorFragment) {
            fragment.apply {
                try {
                    val adId = com.bumptech.glide.c_2.j

                    // Request only with a configured id, a connection and no premium access
                    if (adId.isNotEmpty() && requireContext().isInternetConnected() && !Analytics.isPremium()) {
                        // With no activity, nothing is loaded, but the method still returns below,
                        // so the container stays visible.
                        activity?.let { act ->
                            NativeAdManager.loadAd(
                                NativeAdPlacement.FUNCTIONS,
                                act,
                                R.layout.added_ad_native_normal_ad,
                                binding?.adContainer,
                                adId,
                                binding?.nativeShimmer?.shimmerView
                            )
                        }
                        // Returning here keeps the no-request event and the hiding of the
                        // container for the case where a check failed.
                        return
                    }

                    // The event records whether the id was empty, the id itself and connectivity,
                    // but not premium status. So a premium user with an id and a connection logs
                    // isIdNull:false and net:true.
                    Analytics.logEvent(
                        "voice_trans_native_no_request",
                        "isIdNull:${adId.isEmpty()},ctrl:$adId,net:${requireContext().isInternetConnected()}",
                        ""
                    )
                    binding?.adContainer?.setGone()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** The open step (VoiceTranslatorOpenTask) calls the ad request as a member. */
    fun showNativeAd() = showNativeAd(this)

    /**
     * The result launcher must be registered before the fragment starts, which is why this is done
     * in onCreate and not when the mic is tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A registration failure is printed and leaves the launcher null, not crashing creation.
        speechLauncher = try {
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only the top entry of the ranked results is checked for emptiness. The whole
                    // result intent is still passed on.
                    val spokenText = result.data
                        ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        ?.firstOrNull()
                    if (!spokenText.isNullOrEmpty()) {
                        // result.data cannot be null here, because a non-empty spokenText was read
                        // from it.
                        lifecycleScope.launch(block = SpeechResultJob(result.data!!, this, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held. onDestroyView clears it, so a view recreated from
        // the back stack is inflated again. The layoutInflater property is the wrapped inflater
        // from onGetLayoutInflater.
        if (binding == null) {
            binding = FragmentVoiceTranslatorBinding.inflate(layoutInflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            try {
                // Tied to viewLifecycleOwner, so the callback is removed with the view. System
                // back then takes the same ad gate as the back icon.
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            showInterstitialAd()
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Deferred until the view has been laid out. The timer, the click listeners and the native
        // ad request all start only then.
        view.post {
            startTime = System.currentTimeMillis()
            setupClickListeners()
            showNativeAd(this)
        }
        // Fetches the shared TtsManager, registers this fragment as its callback, then fills in
        // language names and flags without touching the text boxes.
        lifecycleScope.launch(Dispatchers.Main) {
            presenter = TtsManager.getInstance(requireContext()).also { it.callback = this@VoiceTranslatorFragment }
            swapLanguageLabels(swapInputs = false)
        }
        // Each emitted result gets a fresh VoiceActionHandler of kind 0. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        speechViewModel.value.result.observe(viewLifecycleOwner) { result ->
            VoiceActionHandler(this, 0).invoke(result)
        }
    }

    /**
     * Stops speech and closes both sheets so neither survives the screen going to the background.
     */
    override fun onPause() {
        super.onPause()
        stopSpeaking()
        dismissLoadingDialog()
        dismissFullScreenText()
    }

    /**
     * Sheets and speech are stopped while the binding still exists, because stopSpeaking needs it
     * to restore the speaker icon. The binding is nulled last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoadingDialog()
        dismissFullScreenText()
        stopSpeaking()
        NativeAdManager.destroyAd(NativeAdPlacement.FUNCTIONS)
        try {
            // Integer division drops the remainder, so 125,400 ms logs as 125.
            val secondsSpent = (System.currentTimeMillis() - startTime) / 1000
            Analytics.logEvent("voice_trans_time_spent", secondsSpent.toString(), secondsSpent.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Detaches this fragment from the shared TtsManager so it no longer receives callbacks
        // without a view.
        presenter?.callback = null
        binding = null
    }

    /** Back as the screen's own callback does it (FragmentActionRunnable kind 13). */
    fun handleBackPress() = showInterstitialAd()

    /** Leaves the screen (DeferredFactory kind 10). */
    fun navigateBack() = backScreen()

    /**
     * navigateUp throws when the fragment is not hosted by a navigation host. That exception is
     * printed, not propagated.
     */
    private fun backScreen(){
        try {
            NavHostFragment.findNavController(this).navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Always refreshes both language names and flags from Analytics. With swapInputs, it also
     * copies the names onto the text labels and exchanges the two texts; for example, source
     * "hello" and target "hola" become source "hola" and target "hello".
     */
    suspend fun swapLanguageLabels(swapInputs: Boolean) {
        val b = binding ?: return

        // Fetch the names of both languages
        val sourceName = Analytics.sourceLanguage
        val targetName = Analytics.targetLanguage
        b.tvSourceLanguage.text = sourceName
        b.tvTargetLanguage.text = targetName

        // Fetch flags for both sides
        b.ivSourceFlag.setImageResource(Analytics.sourceIcon())
        b.ivTargetFlag.setImageResource(Analytics.targetIcon())

        if (swapInputs) {
            // Copy the new language names onto the text labels
            b.tvSourceLabel.text = b.tvSourceLanguage.text
            b.tvTargetLabel.text = b.tvTargetLanguage.text

            // Swap text boxes
            val oldSourceInput = b.tvSourceText.text.toString()
            b.tvSourceText.text = b.tvTargetText.text.toString()
            b.tvTargetText.text = oldSourceInput
        }
    }

    /**
     * Closes any open picker, then opens a new one for the side named "SOURCE" or "TARGET".
     */
    private fun openSourceSelector(isSource: Boolean) {
        dismissLoadingDialog()
        val side = if (isSource) "SOURCE" else "TARGET"
        // A target picked in the sheet retranslates the shown text (dismissDialog).
        val targetBefore = Analytics.targetLanguageCode
        // The selection callback runs on the view lifecycle scope, so it is cancelled if the view
        // is destroyed first.
        loadingDialog = LanguageSelectSheet(side, false) {
            viewLifecycleOwner.lifecycleScope.launch {
                dismissDialog(this@VoiceTranslatorFragment, side, targetBefore)
            }
        }
        try {
            // Shown on the activity's fragment manager with an empty tag. A failure to show is
            // printed and leaves the sheet referenced.
            loadingDialog?.show(requireActivity().supportFragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dismissAllowingStateLoss lets this run from onPause after state may be saved. The field is
     * cleared even when the sheet was never added.
     */
    fun dismissLoadingDialog() {
        val dialog = loadingDialog
        if (dialog != null && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
        loadingDialog = null
    }

    private fun speakText(text: String) {
        // Switches the speaker icon to its progress state before speech is requested.
        present()
        isListening = true
        // The voice is set to the target language before the text is spoken.
        // The language is the saved target code, not the label shown on screen.
        presenter?.setLocale2(Locale.forLanguageTag(Analytics.targetLanguageCode))
        presenter?.speak(text)
    }

    private fun copyText(text: String) {
        // Puts the text on the clipboard with the label "Copied Text" and shows no confirmation.
        val clip = ClipData.newPlainText("Copied Text", text)
        val mgr = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        mgr.setPrimaryClip(clip)
    }

    /**
     * Sends plain text through a system chooser. An empty target text is shared as it is.
     */
    private fun shareText(text: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, "Check out this translated text")
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, "Share Translated Text"))
    }

    /**
     * Clears both text boxes but, unlike dismissTranslatedText, leaves speech and language tints
     * as they are.
     */
    private fun clearTextManauly() {
        binding?.tvSourceText?.text = ""
        binding?.tvTargetText?.text = ""

    }



    /**
     * Checks run in order: premium users go straight back. A shared flag, when set, is cleared and
     * skips the ad for this one navigation. Otherwise an ad is shown when an id is set and the
     * device is online, and navigation happens in its completion callback. In every other case,
     * the reason is logged and navigation happens at once.
     */
    fun showInterstitialAd() {
        if (Analytics.isPremium()) {
            backScreen()
            return
        }

        if (com.bumptech.glide.c_2.m) {
            com.bumptech.glide.c_2.m = false
            backScreen()
            return
        }

        try {
            val canShowAd = com.bumptech.glide.c_2.f.isNotEmpty() &&
                    requireContext().isInternetConnected()

            if (canShowAd) {
                AdCache.showAd(
                    requireActivity(),
                    AdPlacement.ALL,
                    com.bumptech.glide.c_2.f,
                    2
                ) { backScreen() }
                // Returning here leaves navigation to the ad's completion callback alone.
                return
            }

            if (com.bumptech.glide.c_2.f.isEmpty() || !requireContext().isInternetConnected()) {
                // Records whether the id was empty and whether the device was online when no ad
                // was requested.
                Analytics.logEvent(
                    "voice_translation_inter_no_request",
                    "isIdNull:${com.bumptech.glide.c_2.f.isEmpty()},net:${requireContext().isInternetConnected()}",
                    ""
                )
            }

            backScreen()

        } catch (e: Exception) {
            e.printStackTrace()
            // The exception text is part of the event name as well as its value.
            Analytics.logEvent(
                "voice_translation_exc_loading_inter_$e",
                e.toString(),
                ""
            )
            // Navigation still happens after any failure, so back is never blocked by the ad path.
            backScreen()
        }
    }


    private fun startSpeaking() {
        // Cuts off any speech output and restores the speaker icon before the recognizer opens.
        stopSpeaking()
        launchSpeechRecognizer(this, Analytics.sourceLanguageCode)
    }

    override fun onStartSpeaking() {
        // Runs the icon change on the main dispatcher of the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            present()
        }
    }

    /**
     * Disables both expand icons while the sheet is built. showTranslatedText enables them again
     * at its end on every path.
     */
    private fun showFullScreenText(text: String) {
        binding?.ivExpandSource?.isEnabled = false
        binding?.ivExpandTarget?.isEnabled = false

        showTranslatedText(text)
    }
    /**
     * Closes any earlier sheet first. Non-empty text is stored in the shared text view model and
     * shown in a new ResultBottomSheet. Empty text shows a toast instead, and only while the
     * fragment is attached.
     */
    fun showTranslatedText(translatedText: String) {
        dismissFullScreenText()
        if (translatedText.isNotEmpty()) {
            textViewModel.updateText(translatedText)
            fullScreenTextDialog = ResultBottomSheet { dismissFullScreenText() }

            isFragmentAttached()
            // Shows the sheet only when it is neither added nor visible, so it is never shown
            // twice.
            if (
                fullScreenTextDialog?.isAdded == false
                &&
                fullScreenTextDialog?.isVisible == false
            ) {
                val supportFragmentManager = requireActivity().supportFragmentManager
                try {
                    fullScreenTextDialog?.show(supportFragmentManager, "DIALOG_FULL_SCREEN_TEXT")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding?.ivExpandSource?.isEnabled = true
            binding?.ivExpandTarget?.isEnabled = true
            // Shows the toast only when isFragmentAttached returns non-null, since requireContext
            // would throw otherwise.
            if (isFragmentAttached() != null) {
                showToast(requireContext(),
                    0,
                    ContextCompat.getString(requireContext(), R.string.string_59)
                )
            }
        }

        binding?.ivExpandSource?.isEnabled = true
        binding?.ivExpandTarget?.isEnabled = true

    }
    /**
     * Dismisses only a sheet that was added, and always drops the reference.
     */
    private fun dismissFullScreenText() {
        fullScreenTextDialog?.apply {
            if (isAdded) dismissAllowingStateLoss()
        }
        fullScreenTextDialog = null
    }
    /**
     * The close icon stops speech, empties both texts and restores the default look of both
     * language selectors.
     */
    private fun dismissTranslatedText() {
        stopSpeaking()
        binding?.tvSourceText?.text = ""
        binding?.tvTargetText?.text = ""
        resetSourceTint()
        resetTargetTint()
    }

    /**
     * Clears the tints, restores textColor1 and re-enables the target selector. Failures are
     * printed, not thrown.
     */
    fun resetTargetTint() {
        binding?.let { binding ->
            try {
                binding.tvTargetLanguage.setCompoundDrawableTintList(null)
                binding.tvTargetLanguage.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColor1
                    )
                )
                binding.ivTargetFlag.imageTintList = null
                binding.flowTargetLanguage.isEnabled = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Restores the source side's flag tint, text color and drawable tint, and re-enables the
     * source selector.
     */
    fun resetSourceTint() {
        try {
            binding?.let { binding ->
                binding.ivSourceFlag.imageTintList = null
                binding.tvSourceLanguage.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor1))
                binding.tvSourceLanguage.setCompoundDrawableTintList(null)
                binding.flowSourceLanguage.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Stops speech, then hands this fragment to launchVoiceTranslator on the view lifecycle scope.
     */
    private fun swapLanguages() {
        stopSpeaking()
        viewLifecycleOwner.lifecycleScope.launch {
            launchVoiceTranslator(this@VoiceTranslatorFragment)
        }
    }

    /**
     * Restores the speaker icon only while the target container is visible. isListening is reset
     * and the presenter stopped even when there is no binding or the view update throws.
     */
    fun stopSpeaking() {
        try {
            binding?.let { binding ->
                val speaker = binding.ivSpeakTarget
                // The speaker icon only belongs to the visible target container
                if (binding.groupTargetContainer.visibility == View.VISIBLE) {
                    speaker.setVisible()
                    speaker.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.free_speaker,
                        )
                    )
                    binding.progressSpeak.setGone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isListening = false
        presenter?.stop()
    }
    /**
     * Acts only while the speaker icon is visible, swapping it for the progress indicator. A
     * second call while it is hidden does nothing.
     */
    private fun present() {
        binding?.let { binding ->
            try {
                val speaker = binding.ivSpeakTarget
                if (speaker.isVisible) {
                    speaker.setGone()
                    binding.progressSpeak.setVisible()
                    speaker.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.free_speaker_stop
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The error text is not shown; an error ends the speaking state the same way completion does.
     */
    override fun onError(error: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            stopSpeaking()
        }
    }

    /**
     * Completion restores the speaker icon and resets the speaking state on the main dispatcher.
     */
    override fun onDone() {
        lifecycleScope.launch(Dispatchers.Main) {
            stopSpeaking()
        }
    }

}
