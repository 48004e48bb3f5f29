/*
 * Runs the translator's home screen: it binds the tile and language-row listeners, shows the
 * language picker sheet, starts the camera, image picker and speech recognizer through result
 * launchers, and loads or hides the HOME native ad. onViewCreated starts the screen by adding a
 * back handler, posting a runnable and launching coroutines that refresh the language row and run
 * the open job. A picked image is written into the activity-scoped ConversationHistoryStore before
 * navigating to the image preview screen, so that screen reads the same state. The fragment also
 * builds its own Hilt context wrapper and component for injection.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.home

import app.translator.ui.LanguageSelectSheet
import app.compat.ActivityRunnable
import base.BaseFragment
import app.dictionary.FragmentActionRunnable
import app.home.HomeFragmentInjector
import app.home.HomeClickListener
import app.home.HomeActivityResultHandler
import app.home.ResultLauncherProvider
import app.home.LanguageSelectListener
import app.home.HomeOpenJob
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.FragmentHomeBinding
import app.ads.nativead.AdPlacement
import app.ads.nativead.NativeAdManager
import app.ads2.AdType
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.app.ApplicationClass
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isFragmentAttached
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.isInternetConnected
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setDebouncedClickListener
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.showToast
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import prefs.PreferencesHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.Analytics
import r2.NativeAdLoader
import x2.ConversationHistoryStore

/**
 * Implements GeneratedComponentManager so Hilt can get this fragment's component through
 * generatedComponent().
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate), GeneratedComponentManager<Any> {

    /**
     * Saved as a string under "my_uri" in onSaveInstanceState, and only when it is non-null;
     * onDestroyView sets it to null.
     */
    @JvmField var imageUri: Uri? = null
    @JvmField var exitDialog: Dialog? = null
    @JvmField var nativeAdLoader: NativeAdLoader? = null
    /**
     * Holds the Bundle passed to onCreate until onDestroyView clears it.
     */
    @JvmField var savedState: Bundle? = null
    @JvmField var languageDialog: LanguageSelectSheet? = null
    /**
     * Scoped to the activity, so the image preview screen gets the same instance and sees the
     * state written by onImageSelected.
     */
    val viewModel: ConversationHistoryStore by activityViewModels()
    /**
     * Registered as the fragment is constructed, which is early enough for
     * registerForActivityResult; if registration throws, the launcher stays null and
     * startVoiceRecognition then launches nothing.
     */
    private val voiceRecognitionLauncher: ActivityResultLauncher<Intent>? = try {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        // Touch the lazy launchers so they get registered before the fragment is started
        cameraLauncher
        imagePickerLauncher
        try { nativeAdLoader = NativeAdLoader(this) } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Lazy, so registration only happens on first read; onCreate reads both launchers so that this
     * happens during creation.
     */
    val cameraLauncher: ActivityResultLauncher<Intent>? by lazy(ResultLauncherProvider(this, 0) as () -> ActivityResultLauncher<Intent>?)
    private val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? by lazy(ResultLauncherProvider(this, 1) as () -> ActivityResultLauncher<PickVisualMediaRequest>?)

    override fun onSaveInstanceState(outState: Bundle) {
        imageUri?.let { outState.putString("my_uri", it.toString()) }
    }

    fun showLanguageDialog(selectionType: String) {
        try {
            // Any previous sheet is dismissed with state loss allowed, so this does not throw
            // after the state has been saved, and only one sheet is kept in the field.
            languageDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
            languageDialog = null
            languageDialog = LanguageSelectSheet(selectionType, true, HomeClickListener(this, 12))
            isFragmentAttached()
            // The new sheet is shown under the "DIALOG_LANGUAGE_SELECTION" tag only when it is
            // neither added nor visible yet.
            languageDialog?.let { if (!it.isAdded && !it.isVisible) {
                val fragmentManager = requireActivity().supportFragmentManager
                try { languageDialog?.show(fragmentManager, "DIALOG_LANGUAGE_SELECTION") }
                catch (e: Exception) { e.printStackTrace() }
            }}
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Asks for images only; when the launcher is null, an analytics event is logged and a "try
     * again" toast is shown instead.
     */
    fun launchImagePicker() {
        val launcher = imagePickerLauncher
        if (launcher != null) {
            launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            Analytics.logEvent("home_failed_to_open_image_picker", "", "")
            try { showToast(requireContext(), 0, ContextCompat.getString(requireContext(), R.string.txtImageSelectionIsNotAllowedPleaseTryAgain)) }
            catch (ex: Exception) { ex.printStackTrace() }
        }
    }

    /**
     * Returns the Hilt wrapper rather than the raw context; once isContextInjected is true, the
     * wrapper is still returned after super.getContext() becomes null.
     */
    override fun getContext(): Context? {
        if (super.getContext() != null || isContextInjected) { ensureContextWrapper(); return hiltContext }
        return null
    }

    /**
     * Wraps the default factory so view models created for this fragment come from Hilt's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private var hiltContext: ContextWrapper? = null
    private var isContextInjected = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Makes sure injection runs only once, whichever onAttach overload is called first.
     */
    private var isInjected = false

    override fun onAttach(context: Context) { super.onAttach(context); ensureContextWrapper(); if (!isInjected) { isInjected = true; (generatedComponent() as HomeFragmentInjector) } }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = hiltContext
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!isInjected) { isInjected = true; (generatedComponent() as HomeFragmentInjector) }
    }

    private fun ensureContextWrapper() {
        // Builds the wrapper only once, and records the get-context flag at the same time as the
        // wrapper.
        if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on componentLock creates exactly one FragmentComponentManager,
        // even under concurrent calls.
        if (componentManager == null) { synchronized(componentLock) { if (componentManager == null) componentManager = FragmentComponentManager(this) } }
        return componentManager!!.generatedComponent()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater over a Hilt context wrapper, so views inflated for this fragment
        // resolve to that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases everything tied to the view: the exit dialog, the HOME native ad and the held
        // URI, bundle and loader.
        exitDialog?.dismiss(); NativeAdManager.destroyAd(AdPlacement.HOME); exitDialog = null; imageUri = null; savedState = null; nativeAdLoader = null
    }

    override fun onStop() {
        super.onStop()
        // The exit dialog is dropped on every stop, so a later use has to build a new one.
        try { exitDialog?.dismiss(); exitDialog = null } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onResume() { super.onResume(); Analytics.isPremium() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            // Tied to viewLifecycleOwner, so the back callback is removed when the view is
            // destroyed.
            try { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentActionRunnable(this, 2)) }
            catch (e: Exception) { e.printStackTrace() }
        }

        // Posted so that it runs after the view has been attached and laid out.
        view.post(ActivityRunnable(this, 1))
        lifecycleScope.launch(Dispatchers.Main) {
            refreshLanguageUi(this@HomeFragment)
        }
        // The screen's open job: tile listeners, the HOME native ad and the notification request.
        lifecycleScope.launch(Dispatchers.Main) {
            HomeOpenJob(this@HomeFragment)
        }

        val applicationClass = activity?.applicationContext as? ApplicationClass
        // The safe cast skips configuration when the application is not an ApplicationClass.
        applicationClass?.startupHelper?.configure(AdType.MAIN, c_2.d)
    }

    fun onImageSelected(tempUri: Uri, id: String) {
        try {
            val currentViewModel = viewModel
            val uri = tempUri
            // Two separate copies: the first sets imageUri, the second clears isImageProcessed,
            // and each keeps the other fields.
            currentViewModel.uiState.value = currentViewModel.uiState.value.copy(imageUri = uri)
            viewModel.uiState.value = viewModel.uiState.value.copy(isImageProcessed = false)
            viewModel.setImageId(id); navigateTo(R.id.imagePreviewFragment)
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun navigateTo(id: Int) {
        // Any navigation exception is printed and swallowed, so a failed navigation leaves the
        // user on this screen.
        try { PreferencesHolder.navigateSafely(this, id) } catch (e: Exception) { e.printStackTrace() }
    }

    companion object {
        /**
         * Does nothing once the binding is gone. OCR reader clicks are debounced for 2000 ms, text
         * scanner clicks for 3000 ms and all other clicks for 1000 ms; the source and target
         * labels use LanguageSelectListener with 0 and 1.
         */
        @JvmStatic
        fun setupClickListeners(fragment: HomeFragment) {
            fragment.binding?.let { b ->
                b.icSettingsMenu.setDebouncedClickListener(1000L, HomeClickListener(fragment, 13))
                b.animPremium.setDebouncedClickListener(1000L, HomeClickListener(fragment, 1))
                b.ivLanguage.setDebouncedClickListener(1000L, HomeClickListener(fragment, 2))
                b.viewLorleLin.setDebouncedClickListener(1000L, HomeClickListener(fragment, 3))
                b.btnTranslate.setDebouncedClickListener(1000L, HomeClickListener(fragment, 4))
                b.editText.setDebouncedClickListener(1000L, HomeClickListener(fragment, 5))
                b.viewOcrReader.setDebouncedClickListener(2000L, HomeClickListener(fragment, 6))
                b.viewVoiceConversation.setDebouncedClickListener(1000L, HomeClickListener(fragment, 7))
                b.viewTextScanner.setDebouncedClickListener(3000L, HomeClickListener(fragment, 8))
                b.viewDictionary.setDebouncedClickListener(1000L, HomeClickListener(fragment, 9))
                b.viewReadFiles.setDebouncedClickListener(1000L, HomeClickListener(fragment, 14))
                b.tvSourceDialog.setDebouncedClickListener(1000L, LanguageSelectListener(b, fragment, 0))
                b.tvTargetDialog.setDebouncedClickListener(1000L, LanguageSelectListener(b, fragment, 1))
                b.ivSwitchLang.setDebouncedClickListener(1000L, HomeClickListener(fragment, 15))
                b.icVoiceToText.setDebouncedClickListener(1000L, HomeClickListener(fragment, 0))
            }
        }

        /**
         * Returns null if any step throws, so callers must handle a missing file.
         */
        @JvmStatic
        fun createImageFile(fragment: HomeFragment): File? {
            return try {
                // The prefix is the current time in yyyyMMdd_HHmmss form plus "_"; createTempFile
                // then adds a random part and ".jpg" inside filesDir.
                val s = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
                File(fragment.requireActivity().filesDir, fragment.requireActivity().packageName).mkdir()
                File.createTempFile(s, ".jpg", fragment.requireActivity().filesDir)
            } catch (e: Exception) { e.printStackTrace(); null }
        }

        /**
         * Returns early when the view has been destroyed and the binding is null.
         */
        @JvmStatic
        suspend fun refreshLanguageUi(fragment: HomeFragment) {
            val b = fragment.binding ?: return
            try {
                // Falls back to Spanish for the source and English for the target, with the
                // matching flag drawables, when the preferences hold no saved value.
                val sourceName = PreferencesHolder.getString("SOURCE_LANG_Name_New", "Spanish"); val targetName = PreferencesHolder.getString("TARGET_LANG_POS_New", "English")
                PreferencesHolder.sharedPrefs.getBoolean("IS_SOURCE_EXPLICITLY_SELECTED", false)
                b.tvSourceDialog.text = sourceName
                b.ivSourceFlag.setImageResource(PreferencesHolder.sharedPrefs.getInt("SOURCE_LANG_FLAG", R.drawable.flag_spanish))
                b.icVoiceToText.setVisible()
                b.tvTargetDialog.text = targetName
                b.ivTargetFlag.setImageResource(PreferencesHolder.sharedPrefs.getInt("TARGET_LANG_FLAG", R.drawable.flag_english))
            } catch (e: Exception) { e.printStackTrace() }
        }

        /**
         * Builds a free-form speech recognition intent for the given locale, with a prompt string
         * taken from resources.
         */
        @JvmStatic
        fun startVoiceRecognition(fragment: HomeFragment, locale: String) {
            try {
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", locale)
                intent.putExtra("android.speech.extra.PROMPT", ContextCompat.getString(fragment.requireContext(), R.string.sozlashingiz_kerak))
                fragment.voiceRecognitionLauncher?.launch(intent)
            } catch (ex: Exception) {
                // Reached when launch throws, for example when no activity handles the speech
                // intent; a "not supported" toast is shown.
                showToast(fragment.requireContext(), 0, ContextCompat.getString(fragment.requireContext(), R.string.txtYourDeviceDoesNorSupported))
            }
        }

        /**
         * Requests the ad only when c_2.k is non-empty, the device is online and the user is not
         * premium; otherwise the ad view is hidden.
         */
        @JvmStatic
        fun showNativeAd(fragment: HomeFragment) {
            try {
                if (c_2.k.length > 0 && fragment.requireContext().isInternetConnected() && !Analytics.isPremium()) {
                    fragment.activity?.let {
                        val binding = fragment.binding
                        NativeAdManager.loadAd(AdPlacement.HOME, it, R.layout.custom_native_ad_layout, binding?.adView, c_2.k, binding?.loadingView)
                    }
                } else {
                    // Logs which of the conditions failed, so a missing ad can be traced to an
                    // empty c_2.k, no network or premium status.
                    Analytics.logEvent("home_native_no_request", "isIdNull:${c_2.k.length == 0},ctrl:${c_2.k},net:${fragment.requireContext().isInternetConnected()}", "")
                    fragment.binding?.adView?.setGone()
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
