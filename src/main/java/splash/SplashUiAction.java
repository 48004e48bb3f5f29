package splash;

import databinding.IncludedLayoutBinding;
import databinding.StartFragmentBinding;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.airbnb.lottie.LottieAnimationView;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.splash.StartFragment;
import com.translate.voice.speech.language.camera.translation.free.R;

import kotlin.Unit;

import prefs.PreferencesHolder;

import functions.FullScreenAction;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import flags.FeatureFlags;

/**
 * kind picks one UI step on fragment. 2, 3, 7, 8, 9 and any unknown value all call
 * decideNavigationTarget.
 */
public final class SplashUiAction implements FullScreenAction {
    public final StartFragment fragment;
    public final int kind;

    public SplashUiAction(StartFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                StartFragmentBinding binding =
                        (StartFragmentBinding) fragment.binding;

                // Shows the ad container and hides the included layout's root. Each step is
                // skipped while binding is null.
                if (binding != null) {
                    FrameLayout adContainer = binding.adContainer;
                    if (adContainer != null) {
                        ExtensionFunctoinsKt.setVisible(adContainer);
                    }
                }
                if (binding != null) {
                    IncludedLayoutBinding layout = binding.includedLayout;
                    if (layout != null) {
                        ConstraintLayout constPermission = layout.root;
                        if (constPermission != null) {
                            ExtensionFunctoinsKt.setGone(constPermission);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Switches from the loading state to the ready state. The progress view becomes
                // invisible, so it keeps its layout space, while the loading text is gone. Nothing
                // happens if binding is null.
                StartFragmentBinding b1 = (StartFragmentBinding) fragment.binding;
                if (b1 != null) {
                    TextView getStarted = b1.getStarted;
                    Intrinsics.checkNotNullExpressionValue(getStarted, "getStarted");
                    ExtensionFunctoinsKt.setVisible(getStarted);

                    LottieAnimationView loadingHorizontal = b1.loadingProgressHorizontal;
                    Intrinsics.checkNotNullExpressionValue(
                            loadingHorizontal, "loadingProgressHorizontal");
                    ExtensionFunctoinsKt.setInvisible(loadingHorizontal);

                    TextView loadingText = b1.loadingText;
                    Intrinsics.checkNotNullExpressionValue(loadingText, "loadingText");
                    ExtensionFunctoinsKt.setGone(loadingText);

                    TextView actionMayContainAd = b1.actionMayContainAd;
                    Intrinsics.checkNotNullExpressionValue(actionMayContainAd, "actionMayContainAd");
                    ExtensionFunctoinsKt.setVisible(actionMayContainAd);
                }
                return Unit.INSTANCE;
            case 2:
                fragment.decideNavigationTarget();
                return Unit.INSTANCE;
            case 3:
                fragment.decideNavigationTarget();
                return Unit.INSTANCE;
            case 4:
                // n is set first, even when no navigation follows. If o is set, the timer is
                // cancelled and navigation starts without reading preferences.
                com.bumptech.glide.c_2.n = true;
                if (com.bumptech.glide.c_2.o) {
                    fragment.cancelCountDownTimer();
                    fragment.navigateWhenResumed();
                    return Unit.INSTANCE;
                }
                SharedPreferences prefs = PreferencesHolder.sharedPrefs;
                if (prefs == null) {
                    // sharedPrefs must be initialised before this runs. A missing holder throws
                    // rather than counting as false.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                }
                // Navigation happens only when isFirstUserNew is stored as true. A missing key
                // counts as false, and the countdown keeps running.
                if (prefs.getBoolean("isFirstUserNew", false)) {
                    fragment.cancelCountDownTimer();
                    fragment.navigateWhenResumed();
                }
                return Unit.INSTANCE;
            case 5: {
                StartFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                // The ad container is touched only while the fragment is added, has a view, and is
                // at least STARTED. Any exception from hiding it is ignored. The navigation rule
                // that follows matches kind 4, except that n is not set.
                if (fragment.isAdded()
                        && fragment.getView() != null
                        && ((LifecycleRegistry) fragment.getLifecycle()).d.compareTo(Lifecycle.State.STARTED) >= 0) {
                    try {
                        final StartFragmentBinding binding =
                                (StartFragmentBinding) fragment.binding;
                        if (binding != null) {
                            ExtensionFunctoinsKt.setGone(binding.adContainer);
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (com.bumptech.glide.c_2.o) {
                    fragment.cancelCountDownTimer();
                    fragment.navigateWhenResumed();
                } else {
                    SharedPreferences sp = PreferencesHolder.sharedPrefs;
                    if (sp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                        throw null;
                    }
                    if (sp.getBoolean("isFirstUserNew", false)) {
                        fragment.cancelCountDownTimer();
                        fragment.navigateWhenResumed();
                    }
                }
                return Unit.INSTANCE;
            }

            case 6: {
                final StartFragment fragment = this.fragment;
                StartFragmentBinding b = (StartFragmentBinding) fragment.binding;
                if (b != null) {
                    TextView loadingText = b.loadingText;
                    String textToShow = "Getting Ready...";
                    try {
                        // "Getting Ready..." stays if requireContext throws because the fragment
                        // is detached, or if the lookup fails. The flag chooses which string
                        // resource is used.
                        if (!FeatureFlags.isEnabled()) {
                            textToShow =
                                    ContextCompat.getString(fragment.requireContext(), R.string.stgng);
                        } else {
                            textToShow =
                                    ContextCompat.getString(fragment.requireContext(), R.string.getting);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loadingText.setText(textToShow);
                }
                return Unit.INSTANCE;
            }

            case 7:
                fragment.decideNavigationTarget();
                return Unit.INSTANCE;
            case 8:
                fragment.decideNavigationTarget();
                return Unit.INSTANCE;
            case 9:
                fragment.decideNavigationTarget();
                return Unit.INSTANCE;
            default:
                fragment.decideNavigationTarget();
                return Unit.INSTANCE;
        }
    }
}
