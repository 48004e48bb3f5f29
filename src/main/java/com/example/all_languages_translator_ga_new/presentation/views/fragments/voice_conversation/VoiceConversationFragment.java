/*
 * Runs a voice conversation screen between two languages. It wires view bindings, debounced click
 * handlers, a speech-recognition launcher and text-to-speech callbacks, then either lets the user
 * build a new conversation or shows a saved one chosen by the navigation arguments. A lazily
 * created message list is shared by adapter setup, history saving, the exit logic and the
 * view-state update. Hilt setup runs at attach time through a lazily built component manager and a
 * wrapped context. Leaving goes through handleBackPressed, which picks an exit dialog, an
 * interstitial ad or a plain back-stack pop. onDestroyView stops speech, shuts down the speech
 * engine and empties the list.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation;

import app.translator.ui.ActionClickAction;
import app.translator.ui.LanguageSelectSheet;

import base.BaseFragment;

import androidx.core.content.ContextCompat;

import app.dictionary.FragmentActionRunnable;
import app.dictionary.FunctionObserverWrapper;
import app.dictionary.SwitchingProvider;
import app.dictionary.ViewModelStoreAccessor;

import androidx.navigation.NavArgsLazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

import app.voice.conversation.FragmentProvider;
import app.voice.conversation.IconTintCoroutineKt;
import app.voice.conversation.LifecycleCollectCoroutineKt;
import app.voice.conversation.LoadConversationCoroutineKt;
import app.voice.conversation.PlaybackStartHandler;
import app.voice.conversation.RecognitionErrorHandler;
import app.voice.conversation.StopAdapterHandler;
import app.voice.conversation.VoiceConversationActionRunner;
import app.voice.conversation.VoiceConversationArgs;
import app.voice.conversation.VoiceConversationClickHandler;
import app.voice.conversation.ConversationFragmentInjector;
import app.voice.conversation.ViewModelFactoryProvider;

import databinding.ExitDialogBinding;
import databinding.VoiceConversationBinding;

import interstitial.InterstitialAds;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads.nativead.AdPlacement;
import app.ads.nativead.NativeAdManager;

import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.result.ActivityResultLauncher;

import app.compat.ActivityRunnable;

import app.chat.ui.ConversationAdapter;

import providers.ListInitializer;

import results.ResultCallbackHandler;

import app.viewmodel2.ConversationViewModel;
import viewmodels.SaveConversationJob;
import app.viewmodel2.TranslateViewModel;

import x2.ConversationHistoryStore;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import app.tts.ShutdownJob;
import app.tts.TtsCallback;
import app.tts.TtsManager;

import analytics.Analytics;

import listeners.DialogDismissListener;

import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Implements TtsCallback so speech-engine events return here, and GeneratedComponentManager so
 * Hilt can reach this fragment's component through generatedComponent.
 */
public final class VoiceConversationFragment extends BaseFragment<VoiceConversationBinding> implements TtsCallback, GeneratedComponentManager {
    /**
     * Each of these view-model lazies is built in the constructor with its own owner lazy, and is
     * resolved on the first getValue call.
     */
    public final ViewModelLazy conversationViewModel;
    public final ViewModelLazy homeViewModel;
    public final ViewModelLazy settingsViewModel;
    public ConversationAdapter conversationAdapter;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager; it
     * is guarded by componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initComponent and returned by getContext in place of the plain fragment
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix in initComponent; getContext returns null only when this is
     * false and the superclass context is also null.
     */
    public boolean isContextAttached = false;
    public final Object componentLock;
    /**
     * Guards the injection step in both onAttach overloads, so it runs once even if both overloads
     * fire.
     */
    public boolean isInjected = false;
    /**
     * onDestroyView subtracts this from the current time to log whole seconds spent on the screen.
     */
    public long startTimeMillis;
    /**
     * Stopped by stopSpeaking; in onDestroyView its callback is detached and the engine is shut
     * down.
     */
    public TtsManager ttsManager;
    public final Lazy conversationHistory;
    /**
     * Holds at most one sheet: showLanguageDialog dismisses any previous one before building a new
     * one, and dismissLanguageDialog always sets this back to null.
     */
    public LanguageSelectSheet languageDialog;
    public String selectedLanguage;
    public boolean isFirstResume;
    /**
     * Cleared by stopSpeaking whenever playback or speech is stopped.
     */
    public boolean isListening;
    /**
     * Navigation arguments, read lazily. A conversationId of -1 selects the live mode with
     * controls; any other value loads that saved conversation.
     */
    public final NavArgsLazy selectionState;
    /**
     * Registered in onCreate. It stays null if registration threw, and then startSpeechRecognition
     * silently does nothing.
     */
    public ActivityResultLauncher speechLauncher;

    /**
     * Builds a new adapter over the given list on every call, replacing any earlier one. The
     * adapter is attached to the RecyclerView only when the binding exists and the fragment passes
     * the attachment check; otherwise it is stored but not shown.
     */
    public static final void setupAdapter(VoiceConversationFragment fragment, List list) {
        VoiceConversationClickHandler firstAction = new VoiceConversationClickHandler(fragment, 3);
        VoiceConversationClickHandler secondAction = new VoiceConversationClickHandler(fragment, 4);
        VoiceConversationActionRunner thirdAction = new VoiceConversationActionRunner(fragment, 0);
        VoiceConversationClickHandler fourthAction = new VoiceConversationClickHandler(fragment, 5);
        // The four callbacks are handed to the adapter in this order. Each handler is told apart
        // only by the case number it was built with.
        fragment.conversationAdapter = new ConversationAdapter(list, firstAction, secondAction, thirdAction, fourthAction);
        VoiceConversationBinding binding = (VoiceConversationBinding) fragment.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (ExtensionFunctoinsKt.isFragmentAttached(fragment) != null) {
                recyclerView.setAdapter(fragment.conversationAdapter);
                fragment.requireContext();
                // A default LinearLayoutManager lays the messages out in one vertical list.
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            }
        }
    }

    /**
     * Builds the standard recognize-speech intent with a free-form language model, the requested
     * language tag and a prompt. The result comes back through the callback registered in
     * onCreate.
     */
    public static final void startSpeechRecognition(VoiceConversationFragment fragment, String languageCode) {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", languageCode);
            intent.putExtra("android.speech.extra.PROMPT", "Speak something");
            ActivityResultLauncher launcher = fragment.speechLauncher;
            // With no launcher there is no recognition, and no toast either, because no exception
            // is thrown.
            if (launcher != null) {
                launcher.launch(intent);
            }
        } catch (Exception exception) {
            Analytics.logEvent("voice_conv_speech_recognition_exception", String.valueOf(exception), "");
            Context context = fragment.requireContext();
            String message = ContextCompat.getString(fragment.requireContext(), 2131951846);
            ExtensionFunctoinsKt.showToast(context, 0, message);
        }
    }

    /**
     * Requests a native ad only when the id read from c_2.j is non-empty, the device is online and
     * the user is not premium. In every other case it logs why no request was made and hides the
     * ad container. For example, offline with a non-empty id, the log detail reads isIdNull:false,
     * then the id after ctrl:, then net:false.
     */
    public static final void loadNativeAd(VoiceConversationFragment fragment) {
        try {
            if (com.bumptech.glide.c_2.j.length() > 0) {
                Context context = fragment.requireContext();
                if (ExtensionFunctoinsKt.isInternetConnected(context) && !Analytics.isPremium()) {
                    FragmentActivity activity = fragment.getActivity();
                    // A null activity returns without a request, without logging and without
                    // hiding the container.
                    if (activity != null) {
                        LinkedHashMap loadedAds = NativeAdManager.loadedAds;
                        AdPlacement placement = AdPlacement.FUNCTIONS;
                        ViewBinding currentBinding = fragment.binding;
                        VoiceConversationBinding binding = (VoiceConversationBinding) currentBinding;
                        FrameLayout adContainer = binding != null ? binding.adContainer : null;
                        String adId = com.bumptech.glide.c_2.j;
                        // The container and the loading view are passed as null when the binding
                        // is already gone.
                        NativeAdManager.loadAd(placement, activity, 2131493009, adContainer, adId,
                                binding != null ? binding.adLoadingLayout.loadingView : null);
                    }
                    // Returning here keeps a made request from also reaching the no-request
                    // logging and the hiding of the container below.
                    return;
                }
            }
            StringBuilder builder = new StringBuilder("isIdNull:").append(com.bumptech.glide.c_2.j.length() == 0)
                    .append(",ctrl:").append(com.bumptech.glide.c_2.j).append(",net:");
            Context context = fragment.requireContext();
            Analytics.logEvent("voice_conversation_native_no_request",
                    builder.append(ExtensionFunctoinsKt.isInternetConnected(context)).toString(), "");
            VoiceConversationBinding binding = (VoiceConversationBinding) fragment.binding;
            if (binding != null) {
                ExtensionFunctoinsKt.setGone(binding.adContainer);
            }
        } catch (Exception exception) {
            // Any failure while loading or logging is only printed, so the screen keeps running
            // without an ad.
            exception.printStackTrace();
        }
    }

    /**
     * Every control gets a debounced listener. The swap button waits 1500 ms between accepted
     * taps, the back button 600 ms and the rest 1000 ms. Nothing is wired when the binding is
     * null.
     */
    public static final void setupClickListeners(VoiceConversationFragment fragment) {
        VoiceConversationBinding binding = (VoiceConversationBinding) fragment.binding;
        if (binding != null) {
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.backButton, 600L, new VoiceConversationClickHandler(fragment, 8));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.firstPanel, 1000L, new VoiceConversationClickHandler(fragment, 9));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.secondPanel, 1000L, new VoiceConversationClickHandler(fragment, 10));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.swapButton, 1500L, new VoiceConversationClickHandler(fragment, 0));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.firstButton, 1000L, new VoiceConversationClickHandler(fragment, 1));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.secondButton, 1000L, new VoiceConversationClickHandler(fragment, 2));
        }
    }

    /**
     * Order of setup: a back-press callback tied to the view lifecycle, which is removed when the
     * view is destroyed; a runnable posted to run after the view is attached; loading the
     * conversation on the main dispatcher; and observing the translation result.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getActivity() != null) {
            try {
                OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                // The back-press callback is created only when an activity is present. A failure
                // to register it is printed and does not stop the view setup.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, new FragmentActionRunnable(this, 12));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        view.post(new ActivityRunnable(this, 6));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs in the fragment's lifecycle scope rather than the view's, so it is cancelled only
        // when the fragment itself is destroyed.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> LoadConversationCoroutineKt.loadConversation(this, c));
        MutableLiveData result = ((TranslateViewModel) this.homeViewModel.getValue()).result;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not gain a duplicate observer.
        result.observe(viewLifecycleOwner, new FunctionObserverWrapper(2, new VoiceConversationClickHandler(this, 7)));
    }


    /**
     * Each speech-engine callback moves its work to the main dispatcher inside the fragment
     * lifecycle scope, so UI changes run on the main thread and stop when the fragment is
     * destroyed.
     */
    @Override
    public final void onStartSpeaking() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlaybackStartHandler(this, null));
    }

    @Override
    public final void onError(String error) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RecognitionErrorHandler(this, null));
    }

    @Override
    public final void onDone() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StopAdapterHandler(this, null));
    }

    /**
     * Returns the Hilt-wrapped context. It returns null only when the plain context is null and
     * isContextAttached is false. Otherwise initComponent makes sure the wrapper exists first.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isContextAttached) {
            return null;
        } else {
            this.initComponent();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create view models that take injected constructor
        // arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Saves a snapshot of the current messages as one history entry. It holds an English date and
     * a device-locale date, both with the full month name, a two-digit day and a four-digit year,
     * plus a 12-hour time with an AM/PM marker. The save runs on the IO dispatcher in the view
     * model's scope, so it continues after this fragment's view is gone.
     */
    public final void saveConversationHistory() {
        Locale enUS = Locale.ENGLISH;
        String enDate = (new SimpleDateFormat("MMMM dd, yyyy", enUS)).format(new Date());
        Locale deviceLocale = Locale.getDefault();
        String localDate = (new SimpleDateFormat("MMMM dd, yyyy", deviceLocale)).format(new Date());
        Locale currentLocale = Locale.getDefault();
        String time = (new SimpleDateFormat("hh:mm:ss a", currentLocale)).format(new Date());
        ConversationViewModel viewModel = (ConversationViewModel) this.conversationViewModel.getValue();
        // Copying into a new ArrayList means the later clear in onDestroyView leaves the saved
        // model's list untouched.
        ArrayList conversationList = new ArrayList(this.getConversationList());
        ConversationHistoryModel history = new ConversationHistoryModel(0, "Solo", enDate, localDate, time, conversationList, 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveConversationJob(viewModel, history, null));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A retained fragment would come back attached to another activity
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper must exist before the component is requested, because
        // generatedComponent builds on this fragment.
        this.initComponent();
        if (!this.isInjected) {
            this.isInjected = true;
            ((ConversationFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponent();
        if (!this.isInjected) {
            this.isInjected = true;
            ((ConversationFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher launcher;
        try {
            launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbackHandler(this, 5));
        } catch (Exception exception) {
            exception.printStackTrace();
            launcher = null;
        }

        this.speechLauncher = launcher;
    }

    @Override
    public final void onDestroyView() {
        this.stopSpeaking();
        TtsManager manager = this.ttsManager;
        if (manager != null) {
            manager.callback = null;
        }

        if (manager != null) {
            Analytics.log("TTSManager", "Shutdown call");
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ShutdownJob(manager, null));
            // Started undispatched, the job shuts the engine down before manager.tts is cleared below.
            manager.tts = null;
            manager.ready = false;
            // Clearing the shared instance field means the next use of the manager has to set up a
            // new one.
            TtsManager.instance = null;
        }

        this.getConversationList().clear();
        LinkedHashMap loadedAds = NativeAdManager.loadedAds;
        // Only the ad for the FUNCTIONS placement is destroyed here.
        NativeAdManager.destroyAd(AdPlacement.FUNCTIONS);
        this.dismissLanguageDialog();
        super.onDestroyView();

        try {
            // Integer division truncates: 125,900 ms spent is logged as 125.
            long secondsSpent = (System.currentTimeMillis() - this.startTimeMillis) / 1000;
            Analytics.logEvent("voice_conv_time_spent", String.valueOf(secondsSpent), String.valueOf(secondsSpent));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.stopSpeaking();
        ConversationAdapter adapter = this.conversationAdapter;
        if (adapter != null) {
            adapter.stopPlayback();
        }

        this.dismissLanguageDialog();
    }

    /**
     * Hides the progress view, then branches on conversationId. For a saved conversation it hides
     * the controls and the empty state and collects that history. For a new one it shows the
     * controls, the current language pair and the icon tints.
     */
    public static final void updateViewState(VoiceConversationFragment fragment) {
        VoiceConversationBinding binding = (VoiceConversationBinding) fragment.binding;
        if (binding != null) {
            ExtensionFunctoinsKt.setGone(binding.progressView);
            VoiceConversationArgs args = (VoiceConversationArgs) fragment.selectionState.getValue();
            Group controlsGroup = binding.controlsGroup;
            Group emptyGroup = binding.emptyGroup;
            int conversationId = args.conversationId;
            if (conversationId != -1) {
                ExtensionFunctoinsKt.setGone(controlsGroup);
                ExtensionFunctoinsKt.setGone(emptyGroup);
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // Launched in the view lifecycle scope, so the collection is cancelled when the
                // view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> LifecycleCollectCoroutineKt.collectHistoryWhenDestroyed(fragment, conversationId, binding, c));
            } else {
                if (fragment.getConversationList().isEmpty()) {
                    // An empty list shows the empty-state group. Otherwise the group is made
                    // invisible, not gone, so it keeps its layout space.
                    ExtensionFunctoinsKt.setVisible(emptyGroup);
                } else {
                    ExtensionFunctoinsKt.setInvisible(emptyGroup);
                }

                ExtensionFunctoinsKt.setVisible(controlsGroup);
                String firstLanguage = Analytics.getFirstLanguage();
                String secondLanguage = Analytics.getSecondLanguage();
                binding.firstLanguageText.setText(firstLanguage);
                binding.secondLanguageText.setText(secondLanguage);
                // Tinting runs in the fragment lifecycle scope rather than the view's.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> IconTintCoroutineKt.setIconTints(fragment, binding, c));
            }

        }
    }

    /**
     * Shows an interstitial when the id read from c_2.f is non-empty and the device is online. The
     * runner passed in is the completion callback. In every other case, including exceptions, it
     * goes back, so the user is never left on this screen.
     */
    public final void showInterstitialAd() {
        try {
            boolean canShow = com.bumptech.glide.c_2.f.length() > 0
                    && ExtensionFunctoinsKt.isInternetConnected(this.requireContext());

            if (canShow) {
                LinkedHashMap cache = InterstitialAds.cache;
                FragmentActivity activity = this.requireActivity();
                InterstitialAds.showAd(activity, interstitial.AdPlacement.ALL, com.bumptech.glide.c_2.f, 2, new VoiceConversationActionRunner(this, 1));
            } else {
                // An empty id while online is not reported
                if (com.bumptech.glide.c_2.f.length() > 0 || !ExtensionFunctoinsKt.isInternetConnected(this.requireContext())) {
                    StringBuilder builder = (new StringBuilder("isIdNull:")).append(com.bumptech.glide.c_2.f.length() == 0).append(",net:");
                    Context context = this.requireContext();
                    Analytics.logEvent("voice_conv_inter_no_request", builder.append(ExtensionFunctoinsKt.isInternetConnected(context)).toString(), "");
                }
                this.navigateBack();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // The exception text is put into the event name too, so each distinct failure is
            // logged under its own event.
            Analytics.logEvent("voice_conv_exc_loading_inter_" + exception, String.valueOf(exception), "");
            this.navigateBack();
        }

    }

    /**
     * A dialog is shown only for a new conversation (conversationId -1) that has at least one
     * message. Any other state goes straight back.
     */
    public final void showExitDialog() {
        if (!this.getConversationList().isEmpty() && ((VoiceConversationArgs) this.selectionState.getValue()).conversationId == -1) {
            Context context = this.requireContext();
            VoiceConversationActionRunner positiveAction = new VoiceConversationActionRunner(this, 2);
            VoiceConversationActionRunner negativeAction = new VoiceConversationActionRunner(this, 3);
            Dialog currentDialog = ExtensionFunctoinsKt.currentDialog;

            try {
                ExitDialogBinding dialogBinding = ExitDialogBinding.inflate(LayoutInflater.from(context));
                Dialog dialog = new Dialog(context);
                dialog.setContentView(dialogBinding.rootView);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent background with full width, wrap-content height and bottom
                    // gravity makes the dialog sit along the bottom edge of the screen.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setLayout(-1, -2);
                    window.setGravity(80);
                    window.setWindowAnimations(2132017450);
                }

                // Cancelable, so tapping outside or pressing back closes the dialog with neither
                // action run.
                dialog.setCancelable(true);
                // Each button wraps its runner together with the dialog, and repeated taps within
                // 1000 ms are ignored.
                ExtensionFunctoinsKt.setDebouncedClickListener((TextView) dialogBinding.positiveButton, 1000L, new ActionClickAction(9, dialog, positiveAction));
                ExtensionFunctoinsKt.setDebouncedClickListener(dialogBinding.negativeButton, 1000L, new ActionClickAction(10, dialog, negativeAction));
                dialog.setOnDismissListener(new DialogDismissListener());
                dialog.show();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            this.navigateBack();
        }

    }

    /**
     * dismissAllowingStateLoss works even after the state has been saved, where a plain dismiss
     * would throw. The field is cleared whether or not a sheet was showing.
     */
    public final void dismissLanguageDialog() {
        LanguageSelectSheet dialog = this.languageDialog;
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }

        this.languageDialog = null;
    }

    /**
     * The list is created on first access and the same instance is returned afterwards, so every
     * caller reads and changes one shared list.
     */
    public final ArrayList getConversationList() {
        return (ArrayList) this.conversationHistory.getValue();
    }

    /**
     * findNavController throws when the fragment has no navigation host. That failure is caught
     * and printed, and the screen stays put.
     */
    public final void navigateBack() {
        try {
            NavHostFragment.findNavController(this).popBackStack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Speech always stops first. Premium users get showExitDialog. For other users, a true c_2.m
     * is reset to false and showExitDialog runs. If it is false, a new conversation with messages
     * gets the dialog and anything else gets the interstitial. showExitDialog itself goes back
     * when its conditions fail, so a premium user with an empty list leaves without an ad.
     */
    public final void handleBackPressed() {
        this.stopSpeaking();
        if (!Analytics.isPremium()) {
            if (!com.bumptech.glide.c_2.m) {
                if (!this.getConversationList().isEmpty() && ((VoiceConversationArgs) this.selectionState.getValue()).conversationId == -1) {
                    this.showExitDialog();
                } else {
                    this.showInterstitialAd();
                }
            } else {
                com.bumptech.glide.c_2.m = false;
                this.showExitDialog();
            }
        } else {
            this.showExitDialog();
        }

    }

    /**
     * Builds the wrapper only once. Later calls leave both the context and isContextAttached as
     * they are.
     */
    public final void initComponent() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.isContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Replaces any open sheet with a new one for the given language type. The sheet is shown on
     * the activity's fragment manager under a fixed tag, and only if it is not already added or
     * visible. The inner try keeps a failed show from reaching the outer handler.
     */
    public final void showLanguageDialog(String languageType) {
        try {
            this.dismissLanguageDialog();
            this.languageDialog = new LanguageSelectSheet(languageType, new VoiceConversationClickHandler(this, 6), 2);
            ExtensionFunctoinsKt.isFragmentAttached(this);
            Fragment dialog = this.languageDialog;
            if (dialog != null && !dialog.isAdded()) {
                Fragment currentDialog = this.languageDialog;
                if (currentDialog != null && !currentDialog.isVisible()) {
                    FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();

                    try {
                        DialogFragment dialogToShow = this.languageDialog;
                        if (dialogToShow != null) {
                            dialogToShow.show(supportFragmentManager, "DIALOG_LANGUAGE_SELECTION");
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Clears the image and drawable tints, restores both language text colours from one colour
     * resource, and re-enables the swap button, both panels and both mic buttons. A failure is
     * only printed.
     */
    public final void resetButtonStates() {
        try {
            VoiceConversationBinding binding = (VoiceConversationBinding) this.binding;
            if (binding != null) {
                TextView secondLanguageText = binding.secondLanguageText;
                TextView firstLanguageText = binding.firstLanguageText;
                AppCompatImageView swapButton = binding.swapButton;
                binding.firstIcon.setImageTintList(null);
                binding.secondIcon.setImageTintList(null);
                swapButton.setImageTintList(null);
                swapButton.setEnabled(true);
                firstLanguageText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034149));
                secondLanguageText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034149));
                firstLanguageText.setCompoundDrawableTintList(null);
                secondLanguageText.setCompoundDrawableTintList(null);
                binding.firstPanel.setEnabled(true);
                binding.secondPanel.setEnabled(true);
                binding.firstButton.setEnabled(true);
                binding.secondButton.setEnabled(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Safe to call at any time: each part is checked for null. It is used by pause, view
     * destruction and back handling.
     */
    public final void stopSpeaking() {
        this.isListening = false;
        ConversationAdapter adapter = this.conversationAdapter;
        if (adapter != null) {
            adapter.stopPlayback();
        }

        TtsManager manager = this.ttsManager;
        if (manager != null) {
            manager.stop();
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    // The Kotlin helpers call the static steps as members.

    public final void setupConversationList(List list) {
        setupAdapter(this, list);
    }

    public final void updateViewState() {
        updateViewState(this);
    }

    public final void setupClickListeners() {
        setupClickListeners(this);
    }

    public final void loadNativeAd() {
        loadNativeAd(this);
    }

    /** The back button leaves the way the system back does. */
    public final void resumeConversation() {
        this.handleBackPressed();
    }

    /** After a language swap the panels show the new pair. */
    public final void runConversationSetup() {
        updateViewState(this);
    }

    /** Shows a saved conversation: its messages fill the list and the adapter. */
    public final void collectHistoryItem(VoiceConversationBinding binding, ConversationHistoryModel item) {
        // The list is replaced rather than appended, so showing a history item twice does not
        // duplicate its messages.
        this.getConversationList().clear();
        this.getConversationList().addAll(item.getChats());
        ConversationAdapter adapter = this.conversationAdapter;
        if (adapter != null) {
            // The adapter's items are cleared and it is notified before each chat is added again,
            // so it ends with exactly the saved chats, in their saved order.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            for (ConversionChatModel chat : item.getChats()) {
                adapter.addItem(chat);
            }
        }
        ExtensionFunctoinsKt.setVisible(binding.recyclerView);
    }

    /** The name the shared back-press callback (FragmentActionRunnable) calls on every screen. */
    public final void handleBackPress() {
        this.handleBackPressed();
    }

    /**
     * Passes the binding inflater to BaseFragment. Each view model gets its own owner lazy in NONE
     * mode, which uses no locking and so has to be first read from a single thread.
     */
    public VoiceConversationFragment() {
        super(VoiceConversationBinding::inflate);
        this.componentLock = new Object();
        this.isFirstResume = true;
        FragmentProvider conversationOwner = new FragmentProvider(this, 2);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        final Lazy conversationOwnerLazy = LazyKt.lazy(mode, new SwitchingProvider(conversationOwner, 13));
        this.conversationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationViewModel.class),
                new ViewModelStoreAccessor(conversationOwnerLazy, 20), new ViewModelStoreAccessor(conversationOwnerLazy, 21),
                new ViewModelFactoryProvider(this, conversationOwnerLazy, 2));
        FragmentProvider homeOwner = new FragmentProvider(this, 3);
        final Lazy homeOwnerLazy = LazyKt.lazy(mode, new SwitchingProvider(homeOwner, 14));
        this.homeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TranslateViewModel.class),
                new ViewModelStoreAccessor(homeOwnerLazy, 22), new ViewModelStoreAccessor(homeOwnerLazy, 23),
                new ViewModelFactoryProvider(this, homeOwnerLazy, 0));
        FragmentProvider settingsOwner = new FragmentProvider(this, 1);
        final Lazy settingsOwnerLazy = LazyKt.lazy(mode, new SwitchingProvider(settingsOwner, 12));
        this.settingsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class),
                new ViewModelStoreAccessor(settingsOwnerLazy, 18), new ViewModelStoreAccessor(settingsOwnerLazy, 19),
                new ViewModelFactoryProvider(this, settingsOwnerLazy, 1));
        // The message list is not built here; it is created on first use by getConversationList.
        ListInitializer historyInitializer = new ListInitializer(2);
        this.conversationHistory = LazyKt.lazy(historyInitializer);
        // NavArgsLazy reads this fragment's arguments on first access and parses them into
        // VoiceConversationArgs.
        this.selectionState = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VoiceConversationArgs.class), new FragmentProvider(this, 0));
        // Starts empty, and isFirstResume starts true, until the fragment changes them later.
        this.selectedLanguage = "";
    }

}
