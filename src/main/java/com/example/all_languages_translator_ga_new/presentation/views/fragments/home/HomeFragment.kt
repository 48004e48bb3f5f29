package com.example.all_languages_translator_ga_new.presentation.views.fragments.home

import A2.LanguageSelectSheet
import C.ActivityRunnable
import C2.BaseFragment
import D2.HomeBackCallback
import G2.AdEventListener
import G2.HomeClickListener
import G2.HomeResultCallback
import G2.HomeResultLauncherProvider
import G2.LanguageSelectListener
import androidx.viewbinding.ViewBindings
import Y5.FragmentHomeBinding
import Z1.AdPlacement
import Z1.NativeAdManager
import app.ads2.AdType
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.google.android.play.core.appupdate.b_2
import e6.ComponentManager
import e6.HiltContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import j7.PreferencesHolder
import j7.ViewModelFactories
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import q7.Analytics
import r2.NativeAdLoader
import x2.ConversationHistoryStore

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate), GeneratedComponentManager<Any> {

    private var imageUri: Uri? = null
    private var progressDialog: Dialog? = null
    private var nativeAdLoader: NativeAdLoader? = null
    private var savedState: Bundle? = null
    private var languageDialog: LanguageSelectSheet? = null
    private val viewModel: ConversationHistoryStore by activityViewModels()
    /**
     * Registered as a field initializer because registration must happen before the fragment
     * reaches STARTED. If it throws, the launcher stays null and startVoiceRecognition then does
     * nothing, with no toast.
     */
    private val voiceRecognitionLauncher: ActivityResultLauncher<Intent>? = try {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 0))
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
        // A failure here is swallowed and leaves nativeAdLoader null.
        try { nativeAdLoader = NativeAdLoader(this) } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Only the delegates are created at construction. The launchers are built on first access,
     * which onCreate forces. A null launcher makes launchImagePicker log an event and show a toast
     * instead.
     */
    private val cameraLauncher: ActivityResultLauncher<Uri>? by lazy(HomeResultLauncherProvider(this, 0))
    private val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? by lazy(HomeResultLauncherProvider(this, 1))

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored as a string under "my_uri". Nothing is written while imageUri is null.
        imageUri?.let { outState.putString("my_uri", it.toString()) }
    }

    fun showLanguageDialog(selectionType: String) {
        try {
            // Any earlier sheet is dismissed first so only one is shown. dismissAllowingStateLoss
            // avoids an exception when state is already saved.
            languageDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
            languageDialog = null
            languageDialog = LanguageSelectSheet(selectionType, true, HomeClickListener(this, 12))
            isFragmentAttached()
            // Shown only if the new sheet is neither added nor visible. A failure to show is
            // caught separately so the rest of the method is unaffected.
            languageDialog?.let { if (!it.isAdded && !it.isVisible) {
                val fragmentManager = requireActivity().supportFragmentManager
                try { languageDialog?.show(fragmentManager, "DIALOG_LANGUAGE_SELECTION") }
                catch (e: Exception) { e.printStackTrace() }
            }}
        } catch (e: Exception) { e.printStackTrace() }
    }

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
     * Once attached, callers get the wrapper rather than the raw context. Before attach it returns
     * null unless isContextInjected is set.
     */
    override fun getContext(): Context? {
        if (super.getContext() != null || isContextInjected) { ensureContextWrapper(); return hiltContext }
        return null
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    private var hiltContext: HiltContextWrapper? = null
    private var isContextInjected = false
    @Volatile
    private var componentManager: ComponentManager? = null
    private val componentLock = Any()
    private var isInjected = false

    /**
     * The isInjected flag makes injection run once, whichever onAttach overload runs first.
     */
    override fun onAttach(context: Context) { super.onAttach(context); ensureContextWrapper(); if (!isInjected) { isInjected = true; (generatedComponent() as AdEventListener) } }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = hiltContext
        // Passes on the first attach, when there is no wrapper yet. After that, the wrapper's
        // activity must be the one being attached.
        b_2.f(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!isInjected) { isInjected = true; (generatedComponent() as AdEventListener) }
    }

    private fun ensureContextWrapper() {
        // The wrapper is built once. isContextInjected is fixed from the first base context.
        if (hiltContext == null) { hiltContext = HiltContextWrapper(super.getContext(), this); isContextInjected = ViewBindings.isGetContextFixDisabled(super.getContext()) }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking with the @Volatile field. The component is created once even when
        // first requested from several threads.
        if (componentManager == null) { synchronized(componentLock) { if (componentManager == null) componentManager = ComponentManager(this) } }
        return componentManager!!.generatedComponent()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the wrapper context, not the bare activity.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the HOME ad and per-view state once the view is gone, so nothing holds the
        // destroyed views.
        progressDialog?.dismiss(); NativeAdManager.destroyAd(AdPlacement.HOME); progressDialog = null; imageUri = null; savedState = null; nativeAdLoader = null
    }

    override fun onStop() {
        super.onStop()
        // Dismissed on stop so the dialog window does not outlive the visible activity. Errors
        // during dismissal are swallowed.
        try { progressDialog?.dismiss(); progressDialog = null } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onResume() { super.onResume(); Analytics.isPremium() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view and not stacked
            // when the view is recreated.
            try { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackCallback(this, 2)) }
            catch (e: Exception) { e.printStackTrace() }
        }

        view.post(ActivityRunnable(this, 1))
        // Uses the fragment's scope, not the view's. refreshLanguageUi returns early when binding
        // is already null.
        lifecycleScope.launch(Dispatchers.Main) {
            refreshLanguageUi(this@HomeFragment)
        }

        val applicationClass = activity?.applicationContext as? ApplicationClass
        applicationClass?.appAdsHolder?.configure(AdType.MAIN, c_2.d)
    }

    fun onImageSelected(tempUri: Uri, id: String) {
        try {
            val currentViewModel = viewModel
            val uri = tempUri
            // Two successive copies. The second reads the value written by the first, so the state
            // ends with the new imageUri and isImageProcessed false. Both are set before
            // navigating, so the preview screen reads them.
            currentViewModel.uiState.value = currentViewModel.uiState.value.copy(imageUri = uri)
            viewModel.uiState.value = viewModel.uiState.value.copy(isImageProcessed = false)
            viewModel.setImageId(id); navigateTo(R.id.imagePreviewFragment)
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun navigateTo(id: Int) {
        try { PreferencesHolder.navigateSafely(this, id) } catch (e: Exception) { e.printStackTrace() }
    }

    companion object {
        @JvmStatic
        fun setupClickListeners(fragment: HomeFragment) {
            // With no binding, no listener is attached.
            fragment.binding?.let { b ->
                setDebouncedClickListener(b.icSettingsMenu, 1000L, HomeClickListener(fragment, 13))
                setDebouncedClickListener(b.animPremium, 1000L, HomeClickListener(fragment, 1))
                setDebouncedClickListener(b.ivLanguage, 1000L, HomeClickListener(fragment, 2))
                setDebouncedClickListener(b.viewLorleLin, 1000L, HomeClickListener(fragment, 3))
                setDebouncedClickListener(b.btnTranslate, 1000L, HomeClickListener(fragment, 4))
                setDebouncedClickListener(b.editText, 1000L, HomeClickListener(fragment, 5))
                setDebouncedClickListener(b.viewOcrReader, 2000L, HomeClickListener(fragment, 6))
                setDebouncedClickListener(b.viewVoiceConversation, 1000L, HomeClickListener(fragment, 7))
                setDebouncedClickListener(b.viewTextScanner, 3000L, HomeClickListener(fragment, 8))
                setDebouncedClickListener(b.viewDictionary, 1000L, HomeClickListener(fragment, 9))
                setDebouncedClickListener(b.viewReadFiles, 1000L, HomeClickListener(fragment, 14))
                setDebouncedClickListener(b.tvSourceDialog, 1000L, LanguageSelectListener(b, fragment, 0))
                setDebouncedClickListener(b.tvTargetDialog, 1000L, LanguageSelectListener(b, fragment, 1))
                setDebouncedClickListener(b.ivSwitchLang, 1000L, HomeClickListener(fragment, 15))
                setDebouncedClickListener(b.icVoiceToText, 1000L, HomeClickListener(fragment, 0))
            }
        }

        @JvmStatic
        fun createImageFile(fragment: HomeFragment): File? {
            return try {
                // The prefix has the form yyyyMMdd_HHmmss_. createTempFile adds random digits and
                // ".jpg", so names stay unique within the same second.
                val s = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
                // Any exception, including a detached fragment in requireActivity, makes this
                // return null.
                File(fragment.requireActivity().filesDir, fragment.requireActivity().packageName).mkdir()
                File.createTempFile(s, ".jpg", fragment.requireActivity().filesDir)
            } catch (e: Exception) { e.printStackTrace(); null }
        }

        @JvmStatic
        suspend fun refreshLanguageUi(fragment: HomeFragment) {
            val b = fragment.binding ?: return
            try {
                val sourceName = Analytics.getSourceLanguageName(); val targetName = Analytics.getTargetLanguageName()
                PreferencesHolder.sharedPrefs.getBoolean("IS_SOURCE_EXPLICITLY_SELECTED", false)
                b.tvSourceDialog.text = sourceName
                b.ivSourceFlag.setImageResource(Analytics.getSourceFlagRes())
                setVisible(b.icVoiceToText)
                b.tvTargetDialog.text = targetName
                b.ivTargetFlag.setImageResource(Analytics.getTargetFlagRes())
            } catch (e: Exception) { e.printStackTrace() }
        }

        @JvmStatic
        fun startVoiceRecognition(fragment: HomeFragment, locale: String) {
            try {
                // These are the RecognizerIntent action and extras as plain strings: a free-form
                // language model, the given locale and a prompt. With no recognizer installed,
                // launch throws and the "not supported" toast is shown.
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", locale)
                intent.putExtra("android.speech.extra.PROMPT", ContextCompat.getString(fragment.requireContext(), R.string.sozlashingiz_kerak))
                fragment.voiceRecognitionLauncher?.launch(intent)
            } catch (ex: Exception) {
                showToast(fragment.requireContext(), 0, ContextCompat.getString(fragment.requireContext(), R.string.txtYourDeviceDoesNorSupported))
            }
        }

        @JvmStatic
        fun showNativeAd(fragment: HomeFragment) {
            try {
                // A request is made only when c_2.k is non-empty, the device is online and the
                // user is not premium. Otherwise the reason is logged and the ad frame hidden.
                if (c_2.k.length > 0 && fragment.requireContext().isInternetConnected() && !Analytics.isPremium()) {
                    fragment.activity?.let {
                        val binding = fragment.binding
                        NativeAdManager.loadAd(AdPlacement.HOME, it, R.layout.custom_native_ad_layout, binding?.nativeAdFrame, c_2.k, binding?.loadingAdLayout?.shimmerView)
                    }
                } else {
                    Analytics.logEvent("home_native_no_request", "isIdNull:${c_2.k.length == 0},ctrl:${c_2.k},net:${fragment.requireContext().isInternetConnected()}", "")
                    fragment.binding?.nativeAdFrame?.setGone()
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
