/*
 * Runs the text translation screen: the user types, dictates or receives text, picks source and
 * target languages, and the fragment asks TranslateViewModel to translate it. Results arrive as
 * ConversationState values through the view model's result LiveData, and handleUiState moves the
 * screen between a locked loading look, the shown result (which is also saved to history) and an
 * error toast. Language names, codes and icons are read from Analytics each time swapLanguages
 * refreshes the labels, and some flags live in PreferencesHolder.sharedPrefs. Speech output goes
 * through the shared TtsManager, whose callbacks reset the speak button. Dialogs, speech and the
 * native ad are torn down in onPause and onDestroyView.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateHideView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.animateShowView
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isFragmentAttached
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isInternetConnected
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showBottomSheetDialog
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import databinding.TextTranslationBinding
import app.translator.ui.LanguageSelectSheet
import app.translator.ui.ResultBottomSheet
import app.translator.ui.SearchTextWatcher
import interstitial.InterstitialAds
import interstitial.AdPlacement as InterstitialAdPlacement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.nativead.NativeAdManager
import app.ads.nativead.AdPlacement as NativeAdPlacement
import prefs.PreferencesHolder
import states.ConversationState
import x2.ConversationHistoryStore
import app.texttranslation.tasks.TranslateInputCoroutine
import app.texttranslation.tasks.TranslationActionListener2
import app.texttranslation.tasks.translateInput
import events.HistoryEvent
import app.tts.TtsCallback
import app.tts.TtsManager
import app.viewmodel2.TranslateViewModel
import app.viewmodel2.TranslationHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class TextTranslationFragment :
    BaseFragment<TextTranslationBinding>(TextTranslationBinding::inflate), TtsCallback, GeneratedComponentManager<Any> {

    // Hand-expanded Hilt: the fragment component, its context wrapper and the Hilt view-model factory.
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Cached Hilt wrapper around the host context. getContext creates it on the first call after
     * attach and reuses it afterwards.
     */
    private var contextWrapper: ContextWrapper? = null
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * Returns null while detached, because the wrapper is only built from a non-null base context.
     * Once built, the cached wrapper is returned instead of the raw host context.
     */
    override fun getContext(): Context? = super.getContext()?.let { contextWrapper ?: FragmentComponentManager.createContextWrapper(it, this).also { w -> contextWrapper = w } }
    /**
     * Calls getContext only for its side effect: the wrapper is created at attach time rather than
     * on some later, arbitrary read.
     */
    override fun onAttach(context: Context) { super.onAttach(context); getContext() }
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).let { it.cloneInContext(FragmentComponentManager.createContextWrapper(it, this)) }
    /**
     * The two viewModels() properties below are built through this Hilt factory. The
     * activityViewModels() property uses the activity's own factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Fragment-scoped: it survives configuration changes and is cleared when the fragment is
     * destroyed for good.
     */
    private val translationViewModel: TranslateViewModel by viewModels()

    private val historyViewModel: TranslationHistoryViewModel by viewModels()

    /**
     * Activity-scoped store shared with other screens. Its uiState events fill this screen, and
     * onDestroyView clears its text.
     */
    private val fullScreenViewModel: ConversationHistoryStore by activityViewModels()

    /**
     * Non-null only between showFullScreenText creating a sheet and dismissFullScreenDialog
     * clearing it.
     */
    private var fullScreenDialog: ResultBottomSheet? = null

    /**
     * Set by showLanguageDialog, where an added sheet blocks opening a second one. onPause and
     * onDestroyView dismiss it and null it.
     */
    private var languageDialog: LanguageSelectSheet? = null

    /**
     * Taken in onViewCreated with this fragment as its callback. onDestroyView detaches the
     * callback so the manager stops calling into a dead view.
     */
    var voiceHelper: TtsManager? = null
    /**
     * True from onStartSpeaking until stopSpeaking runs, whether from a tap, a pause or the
     * engine's done or error callback.
     */
    var isSpeaking: Boolean = false
    /**
     * Stamped when the first view coroutine runs. onDestroyView subtracts it from the current time
     * to report seconds spent on the screen.
     */
    private var startTimeMillis: Long = 0L
    private val delayMillis = 5000
    /**
     * Passed to setUiVisible on error, so while it is true a failed translation shows the source
     * controls again.
     */
    var isLoaded = true

    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Activity-result launchers must be registered before the fragment reaches CREATED, so
     * registration happens in the initializer. If it throws, speechLauncher stays null and
     * startSpeechRecognition then launches nothing.
     */
    init {
        try {
            speechLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                    handleSpeechResult(result)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            speechLauncher = null
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            try {
                // Routes system back through navigateBack. It is bound to viewLifecycleOwner, so
                // it is removed when the view is destroyed and added again for the next view.
                val backCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }

                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner, backCallback
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Posting defers wiring the listeners until the current main-thread message, including
        // onViewCreated, has finished.
        view.post {
            setupClickListeners()
        }

        com.google.android.play.core.appupdate.b_2.e = true
        // The callback set here makes onStartSpeaking, onError and onDone land in this fragment.
        voiceHelper = TtsManager.getInstance(requireContext()).also { it.callback = this }


        // Runs on the fragment's lifecycleScope, not the view's. It registers the result observer
        // and fills the language labels and icons without touching the texts.
        lifecycleScope.launch(Dispatchers.Main) {
            startTimeMillis = System.currentTimeMillis()
            setupUiObservers()
            swapLanguages(false)
        }

        // Text handed over through the activity store (a recognised picture, a document page) fills
        // the input, and is translated when the sender asked for it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted event is handed to a new TranslateInputCoroutine. Collection ends when
            // the view lifecycle scope is cancelled with the view.
            fullScreenViewModel.uiState.collect { event ->
                @Suppress("UNCHECKED_CAST")
                (TranslateInputCoroutine(this@TextTranslationFragment, null) as suspend (HistoryEvent) -> Unit).invoke(event)
            }
        }

    }

    /**
     * Pausing hides the keyboard, silences speech and closes both sheets. dismissAllowingStateLoss
     * avoids an IllegalStateException if the host's state has already been saved.
     */
    override fun onPause() {
        super.onPause()

        try {
            view?.let { v ->
                activity?.let { ctx ->
                    try {
                        val imm =
                            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Flag 0 asks for no special hide behaviour. The call is keyed on this
                        // view's window token.
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    } catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }


        stopSpeaking()

        languageDialog?.let { dialog ->
            if (dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
        }
        // Nulled even when the sheet was not added, so the next showLanguageDialog always builds a
        // fresh sheet.
        languageDialog = null

        dismissFullScreenDialog()
    }

    /**
     * Each listener is given its own interval in milliseconds, from 600 to 2000. Several buttons
     * pass a TranslationActionListener2 carrying an action code in place of a lambda.
     */
    private fun setupClickListeners() {
        binding?.apply {
            backBtn.setDebouncedClickListener(600L) {
                navigateBack()
            }

            sourceLanguageFrame.setDebouncedClickListener(1000L) {
                // The source frame only refreshes labels and icons (false). The target frame below
                // also exchanges the source and target texts (true).
                lifecycleScope.launch { swapLanguages(false) }
            }

            targetLanguageFrame.setDebouncedClickListener(1000L) {
                lifecycleScope.launch { swapLanguages(true) }
            }

            // Every branch of showInterstitialAd ends in navigateBack, either directly or from the
            // ad call's completion lambda.
            historyButton.setDebouncedClickListener(1000L) {showInterstitialAd()}

            sourceEtv.addTextChangedListener(SearchTextWatcher(this, 1))

            sourceClearBtn.setDebouncedClickListener(1000L) {
                stopSpeaking()
                // Speech is stopped first so resetting the input does not leave the old text
                // playing.
                TranslationActionListener2(this, this@TextTranslationFragment, TranslationActionListener2.ACTION_RESET)(it)
            }

            speakerTv.setDebouncedClickListener(2000L) {
                // Shows the current input text, not the translation, in the full-screen sheet.
                // Empty input gives a toast instead.
                showFullScreenText(sourceEtv.text.toString())
            }

            ivSpeakTarget.setDebouncedClickListener(600L) {
                // The recognition language is fixed to "en" whatever source language is selected.
                startSpeechRecognition(
                    "en"
                )
            }

            sourceTv.setDebouncedClickListener(600L) { updateSourceIndicator() }

            translateBtn.setDebouncedClickListener(600L) {
                showNativeAd()
            }

            transparentActionBtn.setDebouncedClickListener(600L) {
                // Passes "" as the source language. translateText compares that with
                // Analytics.language, so with a target of "fr" the shortcut is skipped and
                // translate(text, "fr", "") is called.
                translateText(sourceEtv.text.toString(), "")
            }

            targetTv.setDebouncedClickListener(600L) {
                // Opens the sheet with an empty type string. The sheet's callback refreshes labels
                // and re-runs translateInput for the target.
                showLanguageDialog("")
            }

            sourceFrame.setDebouncedClickListener(600L) {
                resetTintColors()
            }

            sourceImageView.setDebouncedClickListener(600L) {
                setUiVisible(true)
            }

            sourceActionIv.setDebouncedClickListener(1000L) {
                showNativeAd()
            }

            sourceIndicatorIv.setDebouncedClickListener(1000L) {
                dismissFullScreenDialog()
            }

            // The result's action buttons go to the screen's action handler.
            copyTargetBtn.setDebouncedClickListener(600L, TranslationActionListener2(this, this@TextTranslationFragment, TranslationActionListener2.ACTION_COPY_TARGET))
            shareTargetBtn.setDebouncedClickListener(600L, TranslationActionListener2(this, this@TextTranslationFragment, TranslationActionListener2.ACTION_SHARE_TARGET))
            pasteBtn.setDebouncedClickListener(600L, TranslationActionListener2(this, this@TextTranslationFragment, -1))
            speakTargetBtn.setDebouncedClickListener(600L, TranslationActionListener2(this, this@TextTranslationFragment, TranslationActionListener2.ACTION_SPEAK_TARGET))
        }
    }

    /**
     * A native ad is requested only when c_2.j is non-empty, the device is online and the user is
     * not premium. In every other case an event records the first two checks, so offline gives
     * "net:false", and the ad container is hidden.
     */
    private fun showNativeAd() {
        try {
     if (com.bumptech.glide.c_2.j.isNotEmpty() && requireContext().isInternetConnected() && Analytics.isPremium().not()){

         activity?.let {
             // Loads into nativeTranslate using the keyboard native layout, with the shimmer view
             // passed along as the loading placeholder.
             NativeAdManager.loadAd(
                 NativeAdPlacement.FUNCTIONS,
                 it,
                 R.layout.layout_keyboard_native,
                 binding?.nativeTranslate,
                 com.bumptech.glide.c_2.j,
                 binding?.nativeAdLoading?.shimmerView)
         }

     }else{
         Analytics.logEvent(
             "text_translation_native_no_request",
             "isIdNull:${com.bumptech.glide.c_2.j.isEmpty()},net:${requireContext().isInternetConnected()}",
             ""
         )

         binding?.nativeTranslate?.setGone()
     }
        }catch (e : Exception){
            // Any exception here, such as requireContext failing after detach, is only printed, so
            // a failed ad never breaks the screen.
            e.printStackTrace()
        }
    }

    private fun setupUiObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view. A recreated view
        // receives the latest stored state again, as LiveData redelivers it to new observers.
        translationViewModel.result.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
    }

    /**
     * Any earlier sheet is dismissed first, so at most one full-screen sheet exists. The text goes
     * into the shared store before the sheet is shown.
     */
    fun showFullScreenText(text: String) {
        dismissFullScreenDialog()

        if (text.isNotEmpty()) {
            fullScreenViewModel.updateText(text)

            // The sheet's lambda refreshes the language labels without swapping texts.
            fullScreenDialog = ResultBottomSheet {
                lifecycleScope.launch { swapLanguages(false) }
            }
            isFragmentAttached()

            if (fullScreenDialog?.isAdded == false && fullScreenDialog?.isVisible == false) {
                // Shown on the activity's fragment manager, so the sheet is not tied to this
                // fragment's child manager.
                val fragmentManager = requireActivity().supportFragmentManager
                try {
                    fullScreenDialog?.show(fragmentManager, "DIALOG_FULL_SCREEN_TEXT")
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }
        } else {
            if (isFragmentAttached() != null) {
                showToast(requireContext(), 0,
                    ContextCompat.getString(requireContext(), R.string.empty_text_to_show)
                )
            }
        }
    }

    /** Back as the screen's own callback does it (FragmentActionRunnable kind 11). */
    fun handleBackPress() = navigateBack()

    /**
     * Inspects the current back stack entry. On the premium or history destination it navigates to
     * this screen's id via navigateSafely. Otherwise it pops, and when there is no destination id
     * it also navigates to this screen.
     */
    fun navigateBack() {
        try {
            val isFromPremium =
                findNavController().currentBackStackEntry?.destination?.id == R.id.premiumFragment

            val isFromHistory =
                findNavController().currentBackStackEntry?.destination?.id == R.id.nav_translation_history

            if (isFromPremium) {
                PreferencesHolder.navigateSafely(this, R.id.textTranslationFragment)
            } else if (isFromHistory) {
                PreferencesHolder.navigateSafely(this, R.id.textTranslationFragment)

            } else if (findNavController().currentBackStackEntry?.destination?.id != null) {
                findNavController().popBackStack()
            } else {
                PreferencesHolder.navigateSafely(this, R.id.textTranslationFragment)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Showing animates the source scroll view and action icon in. The indicator appears only when
     * IS_SOURCE_EXPLICITLY_SELECTED is true (default true), and the image and clear buttons only
     * when the input has text.
     */
    fun setUiVisible(isVisible: Boolean) {
        binding?.apply {
            if (isVisible) {

                sourceScrollView.animateShowView()
                sourceActionIv.animateShowView()



                if (PreferencesHolder.sharedPrefs.getBoolean("IS_SOURCE_EXPLICITLY_SELECTED", true)) {
                    sourceIndicatorIv.animateShowView()
                }

                if (sourceEtv.text.toString().isNotEmpty()) {
                    sourceImageView.animateShowView()
                    sourceClearBtn.animateShowView()
                }
            } else {
                // Hiding uses INVISIBLE rather than GONE, so the views keep their space and the
                // layout does not jump.
                sourceClearBtn.animateHideView(View.INVISIBLE)
                sourceActionIv.animateHideView(View.INVISIBLE)
                sourceIndicatorIv.animateHideView(View.INVISIBLE)
                sourceImageView.animateHideView(View.INVISIBLE)
                sourceScrollView.animateHideView(View.INVISIBLE)
            }
        }
    }

    /**
     * Listening locks the screen: loader on, input and both language frames disabled and greyed,
     * history disabled. Success and Error undo this through resetTintColors plus the history
     * button.
     */
    fun handleUiState(state: ConversationState) {
        when (state) {
            is ConversationState.Listening -> {
                binding?.languageLoader?.setVisible()
                binding?.sourceEtv?.isEnabled = false

                setUiVisible(false)

                try {
                    binding?.apply {
                        // Greys the source label, icon and drawable with non_interactive_purple,
                        // then disables the frame so languages cannot change mid-translation.
                        sourceLanguageTv.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.non_interactive_purple)
                        )
                        sourceLanguageIv.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.non_interactive_purple)
                        )

                        sourceLanguageTv.compoundDrawableTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.non_interactive_purple))

                        sourceLanguageFrame.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                binding?.apply {
                    try {
                        // The same lock applied to the target side. It sits in its own try so a
                        // failure on the source side does not skip it.
                        targetLanguageTv.compoundDrawableTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.non_interactive_purple)
                        )
                        targetLanguageTv.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.non_interactive_purple)
                        )

                        targetLanguageIv.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.non_interactive_purple))

                        targetLanguageFrame.isEnabled = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding?.apply {
                    historyButton.isEnabled = false
                }
            }

            is ConversationState.Success -> {
                binding?.apply {
                    languageLoader.setGone()
                    resultLayout.animateShowView()
                    groupTargetContainer.animateShowView()
                    // The result card copies the input as its source text and takes both language
                    // names from Analytics at this moment.
                    targetTextView.text = state.translatedText
                    sourceTextView.text = sourceEtv.text.toString()
                    sourceLanguageTextView.text = Analytics.sourceLanguage
                    targetLanguageTextView.text = Analytics.targetLanguage
                    speakerTv.animateShowView()
                }
                // This re-enables both frames and the input; the history button is re-enabled just
                // below.
                resetTintColors()
                binding?.apply {
                    historyButton.isEnabled = true
                }
                // Empty translations are not saved. Saved rows take language positions from prefs,
                // defaulting to 0 and 30 when unset.
                if (state.translatedText.isNotEmpty()) {
                    historyViewModel.saveTranslation(
                        TranslationHistoryModel(
                            id = 0,
                            detectedText = binding?.sourceEtv?.text.toString(),
                            translatedText = state.translatedText,
                            flagOne = PreferencesHolder.sharedPrefs.getInt("first_lang_pos", 0),
                            flagTwo = PreferencesHolder.sharedPrefs.getInt("second_lang_pos", 30),
                            codeOne = Analytics.sourceLanguageCode,
                            codeTwo = Analytics.targetLanguageCode,
                            time = SimpleDateFormat(
                                "MMMM dd, yyyy",
                                Locale.getDefault()
                            ).format(Date()),
                            swapped = false
                        )
                    )
                }
            }

            is ConversationState.Error -> {
                // Unlocks the same controls as Success but shows no result. The error message goes
                // to Analytics, while the user sees a generic toast.
                binding?.languageLoader?.setGone()
                resetTintColors()
                binding?.historyButton?.isEnabled = true

                setUiVisible(isLoaded)
                showToast(requireContext(), 0, getString(R.string.translation_error))


                Analytics.logError("ERROR", state.message)
            }
        }
    }

    /**
     * When offline, it shows the no-internet bottom sheet and stops. Empty text returns silently.
     */
    fun translateText(text: String, sourceLang: String) {

        if (requireContext().isInternetConnected().not()) {
            showBottomSheetDialog(requireActivity())
        } else {
            if (text.isEmpty()) return

            val targetLanguage = Analytics.language

            // When the source equals the target, e.g. both "de", the input is shown as its own
            // translation with no view-model call, and it still passes through the Success path
            // and history.
            if (targetLanguage == sourceLang) {
                handleUiState(ConversationState.Success(text, Analytics.language))
                return
            }

            translationViewModel.translate(
                text, Analytics.language, sourceLang
            )
        }
    }

    /**
     * Shows the indicator with animation when IS_SOURCE_EXPLICITLY_SELECTED is true, which is also
     * the default. Otherwise it is made invisible, keeping its space.
     */
    private fun updateSourceIndicator() {
        val isExplicitlySelected =
            PreferencesHolder.sharedPrefs.getBoolean("IS_SOURCE_EXPLICITLY_SELECTED", true)
        if (isExplicitlySelected) {
            binding?.sourceIndicatorIv?.animateShowView()
        } else {
            binding?.sourceIndicatorIv?.setInvisible()

        }
    }

    private fun showLanguageDialog(currentType: String) {
        // A sheet that is still added blocks a second one, so repeated taps do not stack sheets.
        if (languageDialog?.isAdded == true) return


        // The target code is captured before the sheet opens, so the callback compares the chosen
        // language with the code as it was, not as it is after selection.
        val currentTargetLanguage = Analytics.targetLanguageCode

        languageDialog =
            LanguageSelectSheet(
                currentType, true, { language ->
                    lifecycleScope.launch {
                        // Texts are swapped only when the chosen language equals the old target
                        // code. Any other choice refreshes labels alone before translateInput
                        // runs.
                        swapLanguages(language == currentTargetLanguage)
                        // The target sheet's dismissal re-translates when the target changed.
                        translateInput("TARGET", currentTargetLanguage)
                    }
                })
        // Only shown while attached, because requireActivity would throw otherwise.
        if (isAdded) {
            languageDialog?.show(
                requireActivity().supportFragmentManager, "DIALOG_LANGUAGE_SELECTION"
            )
        }
    }

    /**
     * Reverses the Listening look: it clears the tints, sets both labels blue and re-enables the
     * frames and the input. The history button is left to the callers.
     */
    fun resetTintColors() {
        binding?.apply {
            try {
                targetLanguageTv.compoundDrawableTintList = null
                targetLanguageTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                targetLanguageIv.imageTintList = null
                targetLanguageFrame.isEnabled = true
                sourceLanguageTv.compoundDrawableTintList = null
                sourceLanguageTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                sourceLanguageIv.imageTintList = null
                sourceLanguageFrame.isEnabled = true
                sourceEtv.isEnabled = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Premium users go straight back. When c_2.m is set, it is cleared and back runs without an
     * ad, so the next tap takes the ad branch.
     */
    private fun showInterstitialAd() {
        if (!Analytics.isPremium()) {
            if (!com.bumptech.glide.c_2.m) {
                try {
                    // The ad is requested only with a non-empty c_2.f and a connection. Otherwise
                    // the event logs both checks and back runs at once.
                    if (com.bumptech.glide.c_2.f.isNotEmpty() && requireContext().isInternetConnected()) {
                        InterstitialAds.showAd(
                            requireActivity(),
                            InterstitialAdPlacement.ALL,
                            com.bumptech.glide.c_2.f,
                            2
                        ) {
                            navigateBack()
                        }
                        // Returning here keeps back from running twice; it runs once from the ad
                        // call's completion lambda.
                        return
                    }

                    Analytics.logEvent(
                        "voice_conv_inter_no_request",
                        "isIdNull:${com.bumptech.glide.c_2.f.isEmpty()},net:${requireContext().isInternetConnected()}",
                        ""
                    )
                    navigateBack()

                } catch (e: Exception) {
                    e.printStackTrace()

                    // The exception text becomes part of the event name and is also the value,
                    // then back still runs.
                    Analytics.logEvent("voice_conv_exc_loading_inter_$e", e.toString(), "")

                    navigateBack()
                }
            } else {
                com.bumptech.glide.c_2.m = false

                navigateBack()
            }
        } else {
            navigateBack()
        }
    }

    /**
     * Builds the platform recognize-speech intent with the free-form model, the given language and
     * a localized prompt. If launching throws, for example when no recognizer activity exists, a
     * not-supported toast is shown.
     */
    private fun startSpeechRecognition(lang: String) {

        try {
            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                putExtra(
                    "android.speech.extra.LANGUAGE_MODEL", "free_form"
                )
                putExtra("android.speech.extra.LANGUAGE", lang)
                putExtra(
                    "android.speech.extra.PROMPT",
                    ContextCompat.getString(requireContext(), R.string.say_something)
                )
            }
            // A null launcher, left when registration failed, makes this a silent no-op.
            speechLauncher?.launch(intent)
        } catch (e: Exception) {
            showToast(requireContext(), 0,
                ContextCompat.getString(requireContext(), R.string.speech_recognition_not_supported)
            )

        }
    }


    /**
     * It never suspends; it is a suspend function so callers launch it from coroutines. Labels and
     * icons always refresh from Analytics, and swapTexts exchanges the texts too.
     */
    suspend fun swapLanguages(swapTexts: Boolean) {
        binding?.apply {
            try {
                val sourceLanguage = Analytics.sourceLanguage
                val targetLanguage = Analytics.targetLanguage
                val isExplicitlySelected =
                    PreferencesHolder.sharedPrefs.getBoolean("IS_SOURCE_EXPLICITLY_SELECTED", false)

                sourceLanguageTv.text = sourceLanguage
                sourceLanguageIv.setImageResource(Analytics.sourceIcon())

                targetLanguageTv.text = targetLanguage
                targetLanguageIv.setImageResource(Analytics.targetIcon())

                // Example: source "hello" and target "hola" become input "hola", source view
                // "hola" and target view "hello". The result-card language labels copy the
                // refreshed top labels.
                if (swapTexts) {
                    sourceLanguageTextView.text = sourceLanguageTv.text
                    targetLanguageTextView.text = targetLanguageTv.text

                    val nSourceText = sourceTextView.text.toString()
                    val nTargetText = targetTextView.text.toString()


                    sourceEtv.setText(nTargetText)
                    sourceTextView.text = nTargetText
                    targetTextView.text = nSourceText
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled recognizer changes nothing. The first hypothesis
     * fills the input, and a missing or empty list gives a toast.
     */
    private fun handleSpeechResult(result: ActivityResult) {
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                val resultData: ArrayList<String>? = result.data?.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                resultData?.firstOrNull()?.let { sourceText ->
                    binding?.apply {
                        sourceEtv.setText(sourceText)
                        // Puts the cursor after the dictated text. A null text falls back to
                        // position 0.
                        sourceEtv.setSelection(sourceEtv.text?.length ?: 0)
                    }
                } ?: showToast(requireContext(), 0, getString(R.string.empty_result_received))
            }
        } catch (e: Exception) {
            e.printStackTrace()

            showToast(requireContext(), 0, e.message.toString())
        }
    }

    private fun dismissFullScreenDialog() {
        // Only an added sheet is dismissed, but the reference is always cleared.
        fullScreenDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        fullScreenDialog = null
    }

    /**
     * Speech and sheets are stopped before super.onDestroyView while the binding still exists. The
     * TTS callback is detached, the native ad destroyed and the shared text cleared.
     */
    override fun onDestroyView() {

        stopSpeaking()

        languageDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        languageDialog = null

        dismissFullScreenDialog()

        super.onDestroyView()
        voiceHelper?.callback = null

        NativeAdManager.destroyAd(NativeAdPlacement.FUNCTIONS)

        fullScreenViewModel.clearText()
        try {
            val endTimeMillis = System.currentTimeMillis()

            // Whole seconds are sent, e.g. 125400 ms gives 125, as both event values. Integer
            // division drops the remainder.
            val timeSpentMillis = endTimeMillis - startTimeMillis

            val secondsSpent = timeSpentMillis / 1000

            val string = secondsSpent.toString()

            Analytics.logEvent("text_translation_time_spent", string, string)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The speak button is reset to its play icon, with progress hidden, only while the result
     * group is visible. The flag and the engine stop regardless, even if the view part throws.
     */
    fun stopSpeaking() {
        try {
            binding?.apply {
                if (groupTargetContainer.visibility == View.VISIBLE) {
                    ivSpeakTarget.setVisible()
                    ivSpeakTarget.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.baseline_play_circle_filled_24
                        )
                    )
                    progressSpeakTarget.setGone()
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

        isSpeaking = false
        voiceHelper?.stop()
    }

    /**
     * Posts to the main dispatcher so view changes run on the UI thread whatever thread the engine
     * reports from.
     */
    override fun onStartSpeaking() {
        lifecycleScope.launch(Dispatchers.Main) {
            isSpeaking = true
            binding?.apply {
                progressSpeakTarget.setGone()
                ivSpeakTarget.setVisible()
            }
        }
    }

    /**
     * An engine error resets the button and flag exactly like a normal finish.
     */
    override fun onError(error: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            stopSpeaking()
        }
    }

    override fun onDone() {
        lifecycleScope.launch(Dispatchers.Main) {
            stopSpeaking()
        }
    }


}
