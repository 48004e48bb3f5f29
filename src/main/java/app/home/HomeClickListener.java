/*
 * Dispatches home screen actions through one invoke method; a mode fixed at construction picks
 * among sixteen branches, and every mode takes a View except mode 12, which takes a String
 * callback value. Most feature modes check connectivity first: online they log a click event and
 * navigate, open the image picker or launch a coroutine job, and offline they log a matching
 * no_internet event and show a bottom sheet dialog. Other modes navigate without a check, close
 * the app, dismiss the exit dialog, restore the language labels or run the language switch job.
 */
package app.home;

import kotlinx.coroutines.BuildersKt;

import analytics.Analytics;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import databinding.FragmentHomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferencesHolder;

public final class HomeClickListener implements Function1<Object, Unit> {
    /**
     * Fixed per instance; 0 to 14 pick the numbered branches and any other value takes the default
     * branch. Example: mode 13 logs home_settings_click and opens the settings destination.
     */
    public final int mode;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // Each Intrinsics check throws on a null argument before any work, and a cast throws
        // ClassCastException if the wrong type arrives for the mode.
        switch (mode) {
            case 0:
                // Mode 0 pulses the tapped view; online it launches HomeFragmentCoroutine on the
                // main dispatcher, and offline it logs the no-internet event and shows the bottom
                // sheet.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is not attached; this try catches that along with any animation or launch
                // failure, prints it and still returns Unit.
                try {
                    ExtensionFunctoinsKt.animatePulse(it);
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext)) {
                        LifecycleCoroutineScope owner = LifecycleOwnerKt.getLifecycleScope(this.fragment);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(owner, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HomeFragmentCoroutine(this.fragment, null));
                    } else {
                        Analytics.logEvent("home_voice_recognition_click_no_internet", "", "");
                        // Offline, mode 0 is the only branch that hands the Activity to
                        // showBottomSheetDialog; every other offline branch passes a Context from
                        // requireContext.
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireActivity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning Unit meets the Function1 contract, so callers get no signal whether
                // the action ran or failed.
                return Unit.INSTANCE;
            case 1:
                // Premium and language (mode 2) navigation run with no connectivity check or try
                // block, so an exception from navigateTo reaches the caller.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Analytics.logEvent("home_premium_click", "", "");
                this.fragment.navigateTo(R.id.premiumFragment);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Analytics.logEvent("home_language_click", "", "");
                this.fragment.navigateTo(R.id.languageFragment);
                return Unit.INSTANCE;
            case 3:
                // Mode 3 opens lorleLinFragment when online and logs the voice translation events.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    ExtensionFunctoinsKt.isInternetConnected(requireContext2);
                    Context requireContext3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext3)) {
                        Analytics.logEvent("home_voice_translation_click", "", "");
                        new Bundle();
                        this.fragment.navigateTo(R.id.lorleLinFragment);
                    } else {
                        Analytics.logEvent("home_voice_translation_click_no_internet", "", "");
                        Context requireContext4 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireContext4);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            case 4:
                // Modes 4 and 5 log the same text translation events and navigate to the same
                // numeric destination id, so which one a view uses makes no difference to the
                // result.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context requireContext5 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext5)) {
                        Analytics.logEvent("home_text_translation_click", "", "");
                        new Bundle();
                        this.fragment.navigateTo(2131296994);
                    } else {
                        Analytics.logEvent("home_text_translation_click_no_internet", "", "");
                        Context requireContext6 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireContext6);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context requireContext7 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext7)) {
                        Analytics.logEvent("home_text_translation_click", "", "");
                        this.fragment.navigateTo(2131296994);
                    } else {
                        Analytics.logEvent("home_text_translation_click_no_internet", "", "");
                        Context requireContext8 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireContext8);
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return Unit.INSTANCE;
            case 6:
                // Mode 6, when online, sets the static field e on b_2 to false before calling
                // launchImagePicker, so that field already holds false when the picker starts.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context requireContext9 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext9)) {
                        com.google.android.play.core.appupdate.b_2.e = false;
                        Analytics.logEvent("home_ocr_reader_click", "", "");
                        this.fragment.launchImagePicker();
                    } else {
                        Analytics.logEvent("home_ocr_reader_click_no_internet", "", "");
                        Context requireContext10 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireContext10);
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return Unit.INSTANCE;
            case 7:
                // Mode 7 follows the same online check and opens voiceConversationFragment.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context requireContext11 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext11)) {
                        Analytics.logEvent("home_voice_conversation_click", "", "");
                        this.fragment.navigateTo(R.id.voiceConversationFragment);
                    } else {
                        Analytics.logEvent("home_voice_conversation_click_no_internet", "", "");
                        Context requireContext12 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext12, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireContext12);
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return Unit.INSTANCE;
            case 8:
                // Mode 8 does not navigate: online, it runs HomeCameraOpenJob on the IO dispatcher
                // in the fragment's lifecycle scope, so the job is cancelled when that lifecycle
                // is destroyed.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context requireContext13 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext13, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext13)) {
                        Analytics.logEvent("home_text_scanner_click", "", "");
                        LifecycleCoroutineScope owner2 = LifecycleOwnerKt.getLifecycleScope(this.fragment);
                        CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                        // The lambda captures this.fragment, so the job holds the fragment until
                        // it ends.
                        BuildersKt.launch(owner2, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> HomeCameraOpenJobKt.HomeCameraOpenJob(this.fragment, continuation));
                    } else {
                        Analytics.logEvent("home_text_scanner_click_no_internet", "", "");
                        Context requireContext14 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext14, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireContext14);
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                return Unit.INSTANCE;
            case 9:
                // Mode 9 opens dictionaryFragment under the same online check.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context requireContext15 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext15, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(requireContext15)) {
                        Analytics.logEvent("home_dictionary_click", "", "");
                        this.fragment.navigateTo(R.id.dictionaryFragment);
                    } else {
                        Analytics.logEvent("home_dictionary_click_no_internet", "", "");
                        Context requireContext16 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext16, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(requireContext16);
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    // finishAffinity finishes this activity and every activity below it in the
                    // same task.
                    this.fragment.requireActivity().finishAffinity();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Mode 11 only dismisses the held dialog; it does not clear exitDialog itself and
                // relies on a dismiss listener such as DialogDismissListener, which sets it to
                // null.
                Dialog dialog = this.fragment.exitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 12:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "callback");
                // Only the dialog_dismissed signal is handled; any other callback string returns
                // Unit with no effect.
                if (it2.equals("dialog_dismissed")) {
                    // This event goes through logEventWithValue with one value, unlike the
                    // three-argument logEvent calls elsewhere.
                    Analytics.logEventWithValue("languageSelectionDialog,DISMISSED", "");
                    FragmentHomeBinding binding = (FragmentHomeBinding) this.fragment.binding;
                    // A null binding skips only the label reset; the resume job still runs and
                    // languageDialog is still cleared. Re-enabling undoes the disable that
                    // LanguageSelectListener applies when a label opens the dialog.
                    if (binding != null) {
                        binding.tvSourceDialog.setEnabled(true);
                        binding.tvTargetDialog.setEnabled(true);
                    }
                    LifecycleCoroutineScope owner3 = LifecycleOwnerKt.getLifecycleScope(this.fragment);
                    CoroutineDispatcher dispatcher3 = Dispatchers.getDefault();
                    // HomeResumeJob starts on the main dispatcher after the binding changes above
                    // have already been made.
                    BuildersKt.launch(owner3, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> HomeResumeJobKt.HomeResumeJob(this.fragment, continuation));
                    this.fragment.languageDialog = null;
                }
                return Unit.INSTANCE;
            case 13:
                // Mode 13 opens settings with no connectivity check.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Analytics.logEvent("home_settings_click", "", "");
                this.fragment.navigateTo(R.id.settingsFragment);
                return Unit.INSTANCE;
            case 14:
                // Mode 14 opens readFilesFragment when online, and offline logs
                // home_read_files_click_no_internet and shows the bottom sheet.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    Context context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    if (ExtensionFunctoinsKt.isInternetConnected(context)) {
                        Analytics.logEvent("home_read_files_click", "", "");
                        new Bundle();
                        this.fragment.navigateTo(R.id.readFilesFragment);
                    } else {
                        Analytics.logEvent("home_read_files_click_no_internet", "", "");
                        Context context2 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                        ExtensionFunctoinsKt.showBottomSheetDialog(context2);
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                // The default branch pulses the view and runs HomeLanguagesSwitchJob on the
                // default dispatcher. It has no try block, so an uninitialized
                // PreferencesHolder.sharedPrefs reaches the caller as an exception.
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                ExtensionFunctoinsKt.animatePulse(it3);
                SharedPreferences sharedPrefs = PreferencesHolder.sharedPrefs;
                if (sharedPrefs == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; sharedPrefs must be set before any click on this
                    // branch.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                sharedPrefs.getBoolean("IS_SOURCE_EXPLICITLY_SELECTED", false);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> HomeLanguagesSwitchJobKt.HomeLanguagesSwitchJob(this.fragment, continuation));
                return Unit.INSTANCE;
        }
    }
}
