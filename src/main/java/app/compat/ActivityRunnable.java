/*
 * A single Runnable that carries out one of many small deferred actions on its target, with the
 * action chosen by kind. Kind 0 recreates an activity, using a reflective relaunch on older SDKs
 * with an ActivityWatcher registered around it. Kinds 1 to 7 hide or show ad containers in
 * fragments according to premium status and connectivity, and some of them also start coroutines.
 * Other kinds load emoji font metadata, step the process lifecycle, show the keyboard, nudge
 * Material widgets, flush a preference queue or a cached snapshot, or start a flow collector once.
 * Each kind casts target to a fixed type, so the pair passed to the constructor must match.
 */
package app.compat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import callbacks.RunnableCallback;
import databinding.FragmentHomeBinding;
import databinding.LanguageBinding;
import databinding.OnboardingBinding;
import databinding.FragmentSettingsBinding;
import databinding.TextTranslationBinding;
import databinding.VoiceConversationBinding;
import databinding.FragmentVoiceTranslatorBinding;
import androidx.navigation.fragment.NavHostFragment;
import store.Store;
import persistence.Snapshot;
import persistence.Writer;
import transport.Sender;
import analytics.Analytics;
import androidx.core.content.ContextCompat;
import emoji.FontRequester;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import streams.StreamCloser;
import files.FileLoader;
import java.util.concurrent.Executor;
import app.home.HomeRefreshJobKt;
import app.language.coroutines.LoadingOverlayAnimatorKt;
import readers.ReadFileTask;
import app.billing.BillingHelper;
import activity.RunnableHolder;
import activity.ResultDispatcher;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.customview.widget.ViewDragHelper;
import flow.FlowCollectorHost;
import flow.FlowCollectorBody;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import persistence.PreferencesQueue;
import androidx.lifecycle.Lifecycle;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding.OnboardingFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.settings.SettingsFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The chosen action depends only on kind and the type of target; nothing is cached between runs
 * apart from state held in target itself.
 */
public final class ActivityRunnable implements Runnable {
    /**
     * Values 0 to 26 select fixed cases. Every other value, including negative ones, falls to the
     * default flow-collector case.
     */
    public final int kind;
    /**
     * Cast in run to the type its kind expects; a mismatched type throws ClassCastException when
     * the runnable runs, not when it is built.
     */
    public final Object target;

    public ActivityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final Activity activity = (Activity) this.target;
                // A finishing activity is left alone, so no recreate or relaunch is attempted.
                if (!activity.isFinishing()) {
                    final int sdk = Build.VERSION.SDK_INT;
                    // From SDK 28 on, a plain recreate is used with no reflection.
                    if (sdk >= 28) {
                        // Reading this non-constant static field initializes RecreateCompat before
                        // recreate is called.
                        final Class activityThreadClass = RecreateCompat.activityThreadClass;
                        activity.recreate();
                    } else {
                        final Class activityThreadClass = RecreateCompat.activityThreadClass;
                        // value is 1 only on SDK 26 and 27. Those two versions take the reflective
                        // relaunch; older ones recreate while being watched.
                        final int value = (sdk == 26 || sdk == 27) ? 1 : 0;
                        final Method relaunchMethod = RecreateCompat.relaunchMethod;
                        // Any failure while relaunching through reflection falls back to a plain recreate.
                        fallback: {
                            // Example: on SDK 27, relaunchMethod must be non-null; on SDK 25,
                            // value is 0, so only one of primaryField or alternateField needs to
                            // be present.
                            if ((value == 0 || relaunchMethod != null)
                                    && (RecreateCompat.primaryField != null || RecreateCompat.alternateField != null)) {
                                try {
                                    // Token and client are read reflectively from the activity. A
                                    // null for either breaks to the plain recreate below without
                                    // registering anything.
                                    final Object token = RecreateCompat.tokenField.get(activity);
                                    if (token == null) {
                                        break fallback;
                                    }
                                    final Object client = RecreateCompat.clientField.get(activity);
                                    if (client == null) {
                                        break fallback;
                                    }
                                    final Application application = activity.getApplication();
                                    // Registered before the relaunch so that it receives the
                                    // lifecycle callbacks produced by it.
                                    final ActivityWatcher activityWatcher = new ActivityWatcher(activity);
                                    application.registerActivityLifecycleCallbacks(activityWatcher);
                                    final Handler handler = RecreateCompat.handler;
                                    // Queued on RecreateCompat.handler before the relaunch or
                                    // recreate starts, so it runs after this method returns.
                                    handler.post(new RunnableCallback(2, activityWatcher, token));
                                    try {
                                        if (value != 0) {
                                            // Arguments are passed positionally to the reflected
                                            // method, with booleans boxed; a change in its
                                            // signature lands in the catch and then the fallback.
                                            relaunchMethod.invoke(client, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    }
                                    finally {
                                        // Posted in finally, so it is queued whether or not the
                                        // relaunch throws.
                                        handler.post(new RunnableCallback(3, application, activityWatcher));
                                    }
                                    // A successful watched relaunch returns here and skips the
                                    // plain recreate at the end.
                                    return;
                                }
                                catch (Throwable t) {
                                }
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 1:
                final HomeFragment homeFragment = (HomeFragment) this.target;
                try {
                    // Premium users get both the loading view and the ad view hidden. Non-premium
                    // users lose only the ad view, and only while offline.
                    if (Analytics.isPremium()) {
                        final FragmentHomeBinding binding = (FragmentHomeBinding) homeFragment.binding;
                        if (binding != null) {
                            // Invisible keeps the loading view's layout space, while the ad view
                            // is removed from layout.
                            ExtensionFunctoinsKt.setInvisible(binding.loadingView);
                            ExtensionFunctoinsKt.setGone(binding.adView);
                        }
                    } else {
                        final Context requireContext = homeFragment.requireContext();
                        // When online and not premium, visibility is left unchanged here.
                        if (!ExtensionFunctoinsKt.isInternetConnected(requireContext)) {
                            final FragmentHomeBinding binding2 = (FragmentHomeBinding) homeFragment.binding;
                            if (binding2 != null) {
                                ExtensionFunctoinsKt.setGone(binding2.adView);
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The refresh job is launched whatever happened above, on the main dispatcher.
                final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(homeFragment);
                final CoroutineDispatcher defaultHolder = Dispatchers.getDefault();
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> HomeRefreshJobKt.HomeRefreshJob(homeFragment, continuation));
                return;
            case 2:
                final LanguageFragment languageFragment = (LanguageFragment) this.target;
                try {
                    if (Analytics.isPremium()) {
                        // Premium status or no connection both hide the ad container; binding is
                        // null-checked because the view may be gone.
                        final LanguageBinding binding3 = languageFragment.binding;
                        if (binding3 != null) {
                            ExtensionFunctoinsKt.setGone((FrameLayout) binding3.adContainer);
                        }
                    } else {
                        final Context requireContext2 = languageFragment.requireContext();
                        if (!ExtensionFunctoinsKt.isInternetConnected(requireContext2)) {
                            final LanguageBinding binding4 = languageFragment.binding;
                            if (binding4 != null) {
                                ExtensionFunctoinsKt.setGone((FrameLayout) binding4.adContainer);
                            }
                        }
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                // A separate try, so a failure while hiding the ad container does not stop the
                // overlay animation from starting.
                try {
                    if (!Analytics.isPremium()) {
                        final Context requireContext3 = languageFragment.requireContext();
                        if (ExtensionFunctoinsKt.isInternetConnected(requireContext3)) {
                            // The current destination id stays null when there is no back stack
                            // entry or destination.
                            final NavBackStackEntry currentEntry = NavHostFragment.findNavController(languageFragment).getCurrentBackStackEntry();
                            NavDestination destination;
                            Integer destinationId;
                            if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                                destinationId = destination.getId();
                            }
                            else {
                                destinationId = null;
                            }
                            if (destinationId != null) {
                                // The back stack entry is fetched again rather than reused from
                                // the check above.
                                final NavBackStackEntry currentEntry2 = NavHostFragment.findNavController(languageFragment).getCurrentBackStackEntry();
                                NavDestination destination2;
                                // Whichever way this check goes, exactly one animateLoadingOverlay
                                // job is launched on the main dispatcher when the user is not
                                // premium and online.
                                if (currentEntry2 == null || (destination2 = currentEntry2.getDestination()) == null
                                        || destination2.getId() != R.id.homeFragment) {
                                    final LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(languageFragment);
                                    final CoroutineDispatcher defaultHolder2 = Dispatchers.getDefault();
                                    BuildersKt.launch(lifecycleScope2, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadingOverlayAnimatorKt.animateLoadingOverlay(languageFragment, continuation));
                                    return;
                                }
                            }
                            final LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(languageFragment);
                            final CoroutineDispatcher defaultHolder3 = Dispatchers.getDefault();
                            BuildersKt.launch(lifecycleScope3, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> LoadingOverlayAnimatorKt.animateLoadingOverlay(languageFragment, continuation));
                        }
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                }
                return;
            case 3:
                // Same rule as the other fragments: premium or offline hides adContainerFirst,
                // which is itself null-checked.
                final OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                try {
                    if (Analytics.isPremium()) {
                        final OnboardingBinding binding5 = onboardingFragment.binding;
                        if (binding5 != null) {
                            final FrameLayout onboardingAdContainer = (FrameLayout)binding5.adContainerFirst;
                            if (onboardingAdContainer != null) {
                                ExtensionFunctoinsKt.setGone(onboardingAdContainer);
                            }
                        }
                    } else {
                        final Context requireContext4 = onboardingFragment.requireContext();
                        if (!ExtensionFunctoinsKt.isInternetConnected(requireContext4)) {
                            final OnboardingBinding binding6 = onboardingFragment.binding;
                            if (binding6 != null) {
                                final FrameLayout onboardingAdContainer2 = (FrameLayout)binding6.adContainerFirst;
                                if (onboardingAdContainer2 != null) {
                                    ExtensionFunctoinsKt.setGone(onboardingAdContainer2);
                                }
                            }
                        }
                    }
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                return;
            case 4:
                final SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // Only premium users change anything here; for others the title and subtitle keep
                // whatever they already show.
                if (Analytics.isPremium()) {
                    try {
                        final FragmentSettingsBinding binding7 = settingsFragment.binding;
                        if (binding7 != null) {
                            final TextView titleView = binding7.titleView;
                            if (titleView != null) {
                                // Text and color come from resource ids given as raw integers,
                                // resolved each time through requireContext.
                                titleView.setText(settingsFragment.requireContext().getString(2131952038));
                                titleView.setTextColor(ContextCompat.getColor(settingsFragment.requireContext(), 2131034144));
                            }
                        }
                        final FragmentSettingsBinding binding8 = settingsFragment.binding;
                        if (binding8 != null) {
                            final TextView subtitleView = binding8.subtitleView;
                            if (subtitleView != null) {
                                subtitleView.setText(settingsFragment.requireContext().getString(2131952047));
                            }
                        }
                    }
                    catch (Exception ex5) {
                        ex5.printStackTrace();
                    }
                }
                return;
            case 5:
                // Premium or offline hides the nativeTranslate container; online non-premium users
                // keep it as is.
                final TextTranslationFragment textTranslationFragment = (TextTranslationFragment) this.target;
                try {
                    if (Analytics.isPremium()) {
                        final TextTranslationBinding binding9 = (TextTranslationBinding) textTranslationFragment.binding;
                        if (binding9 != null) {
                            final FrameLayout adContainer = binding9.nativeTranslate;
                            if (adContainer != null) {
                                ExtensionFunctoinsKt.setGone(adContainer);
                            }
                        }
                    } else {
                        final Context requireContext5 = textTranslationFragment.requireContext();
                        if (!ExtensionFunctoinsKt.isInternetConnected(requireContext5)) {
                            final TextTranslationBinding binding10 = (TextTranslationBinding) textTranslationFragment.binding;
                            if (binding10 != null) {
                                final FrameLayout adContainer2 = binding10.nativeTranslate;
                                if (adContainer2 != null) {
                                    ExtensionFunctoinsKt.setGone(adContainer2);
                                }
                            }
                        }
                    }
                }
                catch (Exception ex6) {
                    ex6.printStackTrace();
                }
                return;
            case 6:
                // Same premium-or-offline rule, applied to the voice conversation ad container.
                final VoiceConversationFragment voiceConversationFragment = (VoiceConversationFragment) this.target;
                try {
                    if (Analytics.isPremium()) {
                        final VoiceConversationBinding binding11 = (VoiceConversationBinding) voiceConversationFragment.binding;
                        if (binding11 != null) {
                            final FrameLayout adContainer3 = binding11.adContainer;
                            if (adContainer3 != null) {
                                ExtensionFunctoinsKt.setGone(adContainer3);
                            }
                        }
                    } else {
                        final Context requireContext6 = voiceConversationFragment.requireContext();
                        if (!ExtensionFunctoinsKt.isInternetConnected(requireContext6)) {
                            final VoiceConversationBinding binding12 = (VoiceConversationBinding) voiceConversationFragment.binding;
                            if (binding12 != null) {
                                final FrameLayout adContainer4 = binding12.adContainer;
                                if (adContainer4 != null) {
                                    ExtensionFunctoinsKt.setGone(adContainer4);
                                }
                            }
                        }
                    }
                }
                catch (Exception ex7) {
                    ex7.printStackTrace();
                }
                return;
            case 7:
                // Same premium-or-offline rule, applied to the voice translator ad container.
                final VoiceTranslatorFragment voiceTranslatorFragment = (VoiceTranslatorFragment) this.target;
                try {
                    if (Analytics.isPremium()) {
                        final FragmentVoiceTranslatorBinding binding13 = voiceTranslatorFragment.binding;
                        if (binding13 != null) {
                            final FrameLayout adContainer5 = binding13.adContainer;
                            if (adContainer5 != null) {
                                ExtensionFunctoinsKt.setGone(adContainer5);
                            }
                        }
                    } else {
                        final Context requireContext7 = voiceTranslatorFragment.requireContext();
                        if (!ExtensionFunctoinsKt.isInternetConnected(requireContext7)) {
                            final FragmentVoiceTranslatorBinding binding14 = voiceTranslatorFragment.binding;
                            if (binding14 != null) {
                                final FrameLayout adContainer6 = binding14.adContainer;
                                if (adContainer6 != null) {
                                    ExtensionFunctoinsKt.setGone(adContainer6);
                                }
                            }
                        }
                    }
                }
                catch (Exception ex8) {
                    ex8.printStackTrace();
                }
                return;
            case 8:
                final FontRequester fontRequester = (FontRequester) this.target;
                // A null callback means there is nobody to report to, so no font fetch is started.
                synchronized (fontRequester.lock) {
                    if (fontRequester.callback == null) {
                        return;
                    }
                }
                // Builds the emoji metadata from the fetched font and reports the outcome to the callback.
                Throwable failure;
                loadFailed: {
                    FontInfo fontResult;
                    int resultCode;
                    try {
                        // Any throw from fetchFonts or getResultCode is reported through onFailed.
                        fontResult = fontRequester.fetchFonts();
                        resultCode = fontResult.getResultCode();
                        if (resultCode == 2) {
                            synchronized (fontRequester.lock) {}
                        }
                    }
                    catch (Throwable t) {
                        failure = t;
                        break loadFailed;
                    }
                    // Only result code 0 goes on to build metadata; any other code becomes a
                    // failure carrying that code.
                    if (resultCode == 0) {
                        try {
                            MetadataRepo metadataRepo;
                            try {
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                final FontInfo[] fontResults = { fontResult };
                                // Builds the typeface and memory-maps the font file from the same
                                // FontInfo; both are needed to create the metadata.
                                final Typeface typeface = TypefaceCompat.createFromFontInfo(fontRequester.context, null, fontResults, 0);
                                final MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(fontRequester.context, null, fontResult.getUri());
                                // A missing typeface or buffer becomes an exception here, which is
                                // then reported through onFailed.
                                if (buffer == null || typeface == null) {
                                    throw new RuntimeException("Unable to open file.");
                                }
                                // The trace sections are nested and each is ended in finally, the
                                // inner one first, even when create throws.
                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                    metadataRepo = MetadataRepo.create(typeface, buffer);
                                }
                                finally {
                                    Trace.endSection();
                                }
                            }
                            finally {
                                Trace.endSection();
                            }
                            // The callback is read under the lock, so a callback cleared elsewhere
                            // at the same time is either used whole or skipped.
                            synchronized (fontRequester.lock) {
                                final EmojiCompat.MetadataRepoLoaderCallback callback = fontRequester.callback;
                                if (callback != null) {
                                    // onLoaded runs inside the try, so an exception it throws is
                                    // caught and then also reported through onFailed.
                                    callback.onLoaded(metadataRepo);
                                }
                            }
                            // release is called on both the success and the failure path.
                            fontRequester.release();
                            return;
                        }
                        catch (Throwable t) {
                            failure = t;
                        }
                    } else {
                        // Example: result code 1 produces the message "fetchFonts result is not
                        // OK. (1)".
                        failure = new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                }
                // Reached for every failure: a fetch that throws, a non-zero code, or an error
                // while building metadata.
                synchronized (fontRequester.lock) {
                    final EmojiCompat.MetadataRepoLoaderCallback callback2 = fontRequester.callback;
                    if (callback2 != null) {
                        callback2.onFailed(failure);
                    }
                }
                fontRequester.release();
                return;
            case 9:
                final ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                // Pause is dispatched before stop, keeping lifecycle order.
                lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            case 10:
                final RunnableHolder runnableHolder = (RunnableHolder) this.target;
                final Runnable runnable = runnableHolder.runnable;
                // The held runnable runs at most once and is cleared afterward. If it throws, the
                // field is not cleared, because the exception propagates first.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.runnable = null;
                }
                return;
            case 11:
                // All work is delegated to ResultDispatcher.dispatch.
                ResultDispatcher.dispatch((ResultDispatcher) this.target);
                return;
            case 12:
                final BillingHelper billingHelper = (BillingHelper) this.target;
                try {
                    // Connection failures are printed and swallowed, so the caller never sees
                    // them.
                    billingHelper.ensureConnected();
                }
                catch (Exception ex9) {
                    ex9.printStackTrace();
                }
                return;
            case 13:
                StreamCloser.close((ByteArrayInputStream) this.target);
                return;
            case 14:
                ((com.airbnb.lottie.E) this.target).c();
                return;
            case 15:
                // Focuses the EditText and shows the soft keyboard through Material's ViewUtils.
                ViewUtils.requestFocusAndShowKeyboard((EditText) this.target);
                return;
            case 16:
                final View view = (View) this.target;
                // The input method service is taken from the view's own context.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 17:
                final com.google.android.material.bottomsheet.d_2 settleRunnable = (com.google.android.material.bottomsheet.d_2) this.target;
                settleRunnable.c = false;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.e;
                final ViewDragHelper dragHelper = settleRunnable.i;
                // setState is called only after the drag helper has stopped settling, and only
                // while the state is 2 (settling).
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunnable.a(settleRunnable.b);
                    return;
                }
                if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(settleRunnable.b);
                }
                return;
            case 18:
                ((com.google.android.material.textfield.c_2) this.target).t(true);
                return;
            case 19:
                final com.google.android.material.textfield.i_2 dropdownHelper = (com.google.android.material.textfield.i_2) this.target;
                final boolean popupShowing = dropdownHelper.h.isPopupShowing();
                dropdownHelper.t(popupShowing);
                dropdownHelper.m = popupShowing;
                return;
            case 20:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 21:
                ((com.google.android.material.timepicker.f_2) this.target).g();
                return;
            case 22:
                // Kind 22 expects a PreferencesQueue as target.
                this.flushPreferences();
                return;
            case 23:
                final com.google.firebase.messaging.D_2 bindRequest = (com.google.firebase.messaging.D_2) this.target;
                bindRequest.a.getAction();
                bindRequest.b.trySetResult(null);
                return;
            case 24:
                // Kind 24 expects a Store as target.
                this.flushCache();
                return;
            case 25:
                final FileLoader fileLoader = (FileLoader) this.target;
                ((Executor)fileLoader.executor).execute(new ReadFileTask(fileLoader, 28));
                return;
            case 26:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            default:
                final FlowCollectorHost collectorHost = (FlowCollectorHost) this.target;
                // The collector count is read once, before the flag is tested.
                final boolean hasSuspendedCollectors = collectorHost.collectorCount > 0;
                // The compare-and-set runs first. The first run flips started even when there are
                // no collectors, and from then on no run launches a collector.
                if (collectorHost.started.compareAndSet(false, true) && hasSuspendedCollectors) {
                    BuildersKt.launch(collectorHost.owner.getScope(), collectorHost.coroutineContext, CoroutineStart.DEFAULT, new FlowCollectorBody(collectorHost, null));
                    return;
                }
                return;
        }
    }

    /**
     * Writes the store's snapshot out only when it is marked. The mark acts as a dirty flag, so
     * two runs with no change between them write once.
     */
    private final void flushCache() {
        final Store store = (Store)this.target;
        final AtomicReference pending = (AtomicReference) store.pending;
        Map unmodifiableMap = null;
        // Cleared before the snapshot is read, so a value placed in pending after this line
        // survives for a later run.
        pending.set(null);
        synchronized (store) {
            if (((AtomicMarkableReference) store.markedRef).isMarked()) {
                final Snapshot snapshot = (Snapshot) ((AtomicMarkableReference) store.markedRef).getReference();
                synchronized (snapshot) {
                    // Entries are copied under the snapshot's own lock. The writer gets a fixed,
                    // unmodifiable view even if the snapshot changes later.
                    unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(snapshot.entries));
                }
                final AtomicMarkableReference markedRef = (AtomicMarkableReference) store.markedRef;
                // The mark is cleared but the same snapshot is kept, so the next run skips writing
                // until the snapshot is marked again.
                markedRef.set((Snapshot) markedRef.getReference(), false);
            }
        }
        // The write happens after both locks are released, using the copied map and the store's
        // tag.
        if (unmodifiableMap != null) {
            final Sender sender = (Sender) store.sender;
            ((Writer)sender.writer).write((String)sender.key, unmodifiableMap, store.tag);
        }
    }

    /**
     * Saves the whole queue into one preference string under key q, inside the deque's lock so
     * entries cannot change while it is joined.
     */
    private final void flushPreferences() {
        final PreferencesQueue queue = (PreferencesQueue)this.target;
        synchronized ((ArrayDeque) queue.s) {
            final SharedPreferences.Editor editor = ((SharedPreferences) queue.p).edit();
            final String key = (String) queue.q;
            final StringBuilder sb = new StringBuilder();
            // A separator is appended after every entry, including the last. Example: entries a
            // and b with separator "," give "a,b,", and an empty deque gives "".
            for (String entry : (ArrayDeque<String>) queue.s) {
                sb.append(entry);
                sb.append((String) queue.r);
            }
            // commit writes synchronously on the calling thread, while still holding the deque
            // lock.
            editor.putString(key, sb.toString()).commit();
        }
    }
}
