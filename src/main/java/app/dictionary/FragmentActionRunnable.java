/*
 * Back-press callback that routes each press by kind to the screen or navigation object stored in
 * target. Each kind fixes target's type. Most fragment kinds call that fragment's handleBackPress
 * or navigate up. Kind 2 builds the home exit dialog with an optional native ad and countdown,
 * kind 14 pops a FragmentManager, kind 15 hands the callback to a DispatchLambda, and any other
 * value pops a NavController. The constructor chosen decides whether the callback starts enabled.
 * A kind that disagrees with target's type fails with ClassCastException inside
 * handleOnBackPressed.
 */
package app.dictionary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.Analytics;

import androidx.activity.OnBackPressedCallback;

import app.ads.nativead.AdPlacement;
import app.ads.nativead.NativeAdManager;

import app.home.DialogDismissListener;
import app.home.DialogShowListener;
import app.home.HomeClickListener;
import app.home.HomeLifecycleJobKt;
import kotlinx.coroutines.CoroutineStart;

import app.translator.ui.DispatchLambda;

import androidx.navigation.NavController;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.permissions.PermissionsFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.premium.PremiumFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.settings.SettingsFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_detection_fragment.TextDetectionFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_translation.VoiceTranslatorFragment;

import kotlinx.coroutines.BuildersKt;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.fragment.NavHostFragment;

import prefs.PreferencesHolder;

public final class FragmentActionRunnable extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. Values 0 to 15 each have their own case, and
     * anything else treats target as a NavController.
     */
    public final int kind;
    // Receiver of the back press; its type depends on kind.
    public final Object target;

    /**
     * Starts enabled. Overload resolution picks this constructor only when the argument's static
     * type is Fragment or a subclass; a fragment passed as Object goes to the next constructor and
     * starts disabled.
     */
    public FragmentActionRunnable(Fragment fragment, int kind) {
        super(true);
        this.kind = kind;
        this.target = fragment;
    }

    /**
     * Starts disabled, so back presses skip this callback until setEnabled(true) is called on it.
     * Any object may be passed, but kind must match its type.
     */
    public FragmentActionRunnable(Object obj, int kind) {
        super(false);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Always uses kind 15, so handleOnBackPressed passes this callback to the given
     * DispatchLambda.
     */
    public FragmentActionRunnable(boolean enabled, DispatchLambda dispatchLambda) {
        super(enabled);
        this.kind = 15;
        this.target = dispatchLambda;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((DictionaryFragment) this.target).handleBackPress();
                return;
            case 1: {
                FavouriteWordsFragment fragment = (FavouriteWordsFragment) this.target;
                try {
                    // If navigation fails, for example because the fragment has no NavController,
                    // the exception is printed and the press is consumed with no navigation.
                    NavHostFragment.findNavController(fragment).navigateUp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) this.target;
                try {
                    // Any earlier exit dialog is dismissed and dropped first, so repeated back
                    // presses on this path leave only one exit dialog.
                    Dialog dialog = fragment.exitDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.exitDialog = null;
                    Window window = (fragment.exitDialog = new Dialog(fragment.requireContext())).getWindow();
                    if (window != null) {
                        // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                        // background shows.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog = fragment.exitDialog;
                    if (dialog != null) {
                        dialog.setCancelable(true);
                    }
                    dialog = fragment.exitDialog;
                    if (dialog != null) {
                        dialog.setContentView(2131492918);
                    }
                    dialog = fragment.exitDialog;
                    // The views are looked up after setContentView. Any of them may be null if the
                    // layout lacks that id, which is why the later uses are null-checked.
                    TextView exitButton = dialog != null ? (TextView) dialog.findViewById(2131297070) : null;
                    dialog = fragment.exitDialog;
                    ImageView closeButton = dialog != null ? (ImageView) dialog.findViewById(2131296601) : null;
                    dialog = fragment.exitDialog;
                    FrameLayout adContainer = dialog != null ? (FrameLayout) dialog.findViewById(2131296555) : null;
                    // jobRef and countdownRef are shared boxes. The countdown coroutine and the
                    // dismiss listener receive the same objects, so the listener sees the launched
                    // job and the same countdown value.
                    Ref.ObjectRef jobRef = new Ref.ObjectRef();
                    Ref.LongRef countdownRef = new Ref.LongRef();
                    // True while the exit ad is still loading and the countdown has to run.
                    boolean waitForAd = false;
                    // For premium users all ad work is skipped. waitForAd stays false, the close
                    // button animates in, and the exit button keeps its default state.
                    if (!Analytics.isPremium()) {
                        try {
                            Context context = fragment.requireContext();
                            boolean internetConnected = ExtensionFunctoinsKt.isInternetConnected(context);
                            // A new EXIT ad is requested only when the device is online, c_2.i is
                            // non-empty and no EXIT ad is in loadedAds yet. The same c_2.i value
                            // is passed to loadAd.
                            if (internetConnected && com.bumptech.glide.c_2.i.length() > 0) {
                                LinkedHashMap ads = NativeAdManager.loadedAds;
                                AdPlacement placement = AdPlacement.EXIT;
                                if (ads.get(placement) == null) {
                                    FragmentActivity activity = fragment.requireActivity();
                                    NativeAdManager.loadAd(placement, activity, 2131493024, adContainer, com.bumptech.glide.c_2.i, null);
                                    waitForAd = true;
                                }
                            }
                            LinkedHashMap ads = NativeAdManager.loadedAds;
                            AdPlacement placement = AdPlacement.EXIT;
                            if (ads.get(placement) != null) {
                                // An ad is already available, so it is shown at once without a countdown.
                                waitForAd = false;
                                if (adContainer != null) {
                                    ExtensionFunctoinsKt.setVisible(adContainer);
                                    try {
                                        FragmentActivity activity = fragment.requireActivity();
                                        // Example: with an EXIT ad already in loadedAds, the
                                        // container is shown, the ad is placed in it, and the exit
                                        // button is enabled at full opacity right away.
                                        NativeAdManager.showAdOrQueue(2131493024, placement, adContainer, activity);
                                        if (exitButton != null) {
                                            exitButton.setEnabled(true);
                                        }
                                        dialog = fragment.exitDialog;
                                        if (dialog != null) {
                                            dialog.setCancelable(true);
                                        }
                                        if (exitButton != null) {
                                            exitButton.setAlpha(1.0F);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (exitButton != null) {
                        // Both buttons get their handlers whether or not an ad is involved.
                        // HomeClickListener kind 10 goes on the exit button and kind 11 on the
                        // close button.
                        ExtensionFunctoinsKt.setDebouncedClickListener(exitButton, 0L, new HomeClickListener(fragment, 10));
                    }
                    if (closeButton != null) {
                        ExtensionFunctoinsKt.setDebouncedClickListener(closeButton, 0L, new HomeClickListener(fragment, 11));
                    }
                    dialog = fragment.exitDialog;
                    if (dialog != null) {
                        // Layout, gravity and animation are applied after show. -1 and -2 are
                        // MATCH_PARENT width and WRAP_CONTENT height, and 80 is Gravity.BOTTOM,
                        // which gives a full-width dialog at the bottom of the screen.
                        dialog.show();
                    }
                    dialog = fragment.exitDialog;
                    window = dialog != null ? dialog.getWindow() : null;
                    // If the window is missing, checkNotNull throws, and the outer catch logs the
                    // failure as home_exit_dialog_show_exception.
                    Intrinsics.checkNotNull(window);
                    window.setLayout(-1, -2);
                    dialog = fragment.exitDialog;
                    window = dialog != null ? dialog.getWindow() : null;
                    Intrinsics.checkNotNull(window);
                    window.setGravity(80);
                    dialog = fragment.exitDialog;
                    window = dialog != null ? dialog.getWindow() : null;
                    Intrinsics.checkNotNull(window);
                    window.setWindowAnimations(2132017450);
                    dialog = fragment.exitDialog;
                    if (dialog != null) {
                        dialog.setOnShowListener(new DialogShowListener(0));
                    }
                    // While an ad is loading, the exit button starts disabled at 30% opacity with
                    // the text 3. HomeLifecycleJob is then launched in the fragment's lifecycle
                    // scope, so it is cancelled when that lifecycle is destroyed.
                    if (waitForAd) {
                        dialog = fragment.exitDialog;
                        if (dialog != null) {
                            dialog.setCancelable(true);
                        }
                        if (exitButton != null) {
                            exitButton.setEnabled(false);
                        }
                        if (exitButton != null) {
                            exitButton.setAlpha(0.3F);
                        }
                        if (exitButton != null) {
                            exitButton.setText("3");
                        }
                        if (adContainer != null) {
                            ExtensionFunctoinsKt.setVisible(adContainer);
                        }
                        jobRef.element = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HomeLifecycleJobKt.HomeLifecycleJob(exitButton, fragment, countdownRef, continuation));
                    } else if (closeButton != null) {
                        ExtensionFunctoinsKt.animateShowView(closeButton, 100L);
                    }
                    dialog = fragment.exitDialog;
                    if (dialog != null) {
                        // The listener is registered after the launch above, so jobRef already
                        // holds the job, if any, when the listener is created.
                        dialog.setOnDismissListener(new DialogDismissListener(countdownRef, jobRef, fragment));
                    }
                } catch (Exception e) {
                    // Any failure while building or showing the dialog is reported with the
                    // exception text. The back press has no other effect in that case.
                    Analytics.logEvent("home_exit_dialog_show_exception", String.valueOf(e), "");
                    e.printStackTrace();
                }
                return;
            }
            case 3:
                ((LanguageFragment) this.target).handleBackPress();
                return;
            case 4: {
                PermissionsFragment fragment = (PermissionsFragment) this.target;
                try {
                    // The permissions screen navigates to a fixed destination instead of going
                    // back. Failures are printed and swallowed.
                    PreferencesHolder.navigateSafely(fragment, 2131296859, null, 62);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5:
                ((PremiumFragment) this.target).handleBackPress();
                return;
            case 6:
                ((DocToTextFragment) this.target).handleBackPress();
                return;
            case 7: {
                ReadFilesFragment fragment = (ReadFilesFragment) this.target;
                try {
                    // Same navigate-up handling as kind 1, with failures printed and swallowed.
                    NavHostFragment.findNavController(fragment).navigateUp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                RecordHostFragment fragment = (RecordHostFragment) this.target;
                try {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9:
                ((SettingsFragment) this.target).handleBackPress();
                return;
            case 10:
                ((TextDetectionFragment) this.target).handleBackPress();
                return;
            case 11:
                ((TextTranslationFragment) this.target).handleBackPress();
                return;
            case 12:
                ((VoiceConversationFragment) this.target).handleBackPress();
                return;
            case 13:
                ((VoiceTranslatorFragment) this.target).handleBackPress();
                return;
            case 14: {
                FragmentManager manager = (FragmentManager) this.target;
                // Queued transactions run first so that the back stack count below includes them.
                manager.executePendingTransactions();
                // The fragment manager's own back handling: pop its stack when it has one (handing
                // the press on to the activity's dispatcher has no public call, so it is left out).
                if (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStackImmediate();
                }
                return;
            }
            case 15:
                ((DispatchLambda) this.target).invoke(this);
                return;
            default:
                ((NavController) this.target).popBackStack();
                return;
        }
    }
}
