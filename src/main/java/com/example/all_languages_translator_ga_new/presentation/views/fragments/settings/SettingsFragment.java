/*
 * Builds and runs a settings screen. onCreateView inflates the layout once and checks each
 * required child, storing them in a FragmentSettingsBinding that the other methods read.
 * onViewCreated registers a back-press callback, posts an ActivityRunnable and launches
 * SettingsOpenLogger, while setupClickListeners attaches debounced SettingsClickHandler instances,
 * each given this fragment and a mode number, to the rows. System back and the back path share
 * navigateBackToHome, which pops the navigation stack only while the current destination matches a
 * fixed id. The three dialog fields close at different points: the rate sheet on pause, the dialog
 * field on stop, and all three plus the binding when the view is destroyed.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.settings;

import app.translator.ui.RateUsSheet;

import app.dictionary.FragmentActionRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import app.settings.SettingsClickHandler;
import app.settings.SettingsDialogClickListener;
import app.settings.DialogDismissClickListener;
import app.settings.SettingsOpenLogger;

import databinding.FragmentSettingsBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.activity.OnBackPressedDispatcher;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import app.compat.ActivityRunnable;

import prefs.PreferencesHolder;

import androidx.navigation.NavDestination;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;

/**
 * Every field is public, so code in other classes can reach the binding and the dialogs that the
 * lifecycle callbacks here close.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Set by onCreateView and cleared by onDestroyView, so it is null before the first view exists
     * and after each view is destroyed; setupClickListeners checks it for that reason.
     */
    public FragmentSettingsBinding binding;
    /**
     * Closed and cleared by onStop and again by onDestroyView, whichever runs first; the null
     * check makes the second pass do nothing.
     */
    public Dialog dialog;
    public Dialog privacyDialog;
    /**
     * The tracked rate sheet; dismissActiveDialog closes it only if it is still added and resets
     * this field to null either way.
     */
    public RateUsSheet activeDialog;

    /**
     * Static, so it takes the fragment as a parameter, and it does nothing while the binding is
     * null. Each row gets its own SettingsClickHandler with a distinct mode number (4 to 12, and 0
     * for tvGdpr). The number before it is the debounce interval: 600 for most rows, 1000 for
     * tvRate, tvMore and tvGdpr, and 2000 for tvShare.
     */
    public static final void setupClickListeners(SettingsFragment fragment) {
        FragmentSettingsBinding binding = fragment.binding;
        if (binding != null) {
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvLang, 600L, new SettingsClickHandler(fragment, 4));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvVoice, 600L, new SettingsClickHandler(fragment, 5));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvCtm, 600L, new SettingsClickHandler(fragment, 6));
            // For premium users tvHistory gets no listener from this method, so mode 7 is never
            // attached in that case.
            if (!Analytics.isPremium()) {
                ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvHistory, 600L, new SettingsClickHandler(fragment, 7));
            }
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvEncrypted, 600L, new SettingsClickHandler(fragment, 8));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvFav, 600L, new SettingsClickHandler(fragment, 9));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvRate, 1000L, new SettingsClickHandler(fragment, 10));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvShare, 2000L, new SettingsClickHandler(fragment, 11));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvMore, 1000L, new SettingsClickHandler(fragment, 12));
            ExtensionFunctoinsKt.setDebouncedClickListener(binding.tvGdpr, 1000L, new SettingsClickHandler(fragment, 0));
        }
    }

    /**
     * The callback is tied to the view lifecycle owner, so the dispatcher removes it when this
     * view is destroyed, and a recreated view adds a fresh callback instead of stacking a second
     * one. requireActivity throws when the fragment is detached; that exception, like any other
     * here, is printed and ignored.
     */
    public final void setupBackPressHandler() {
        try {
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, new FragmentActionRunnable(this, 9));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onPause and onDestroyView. dismissAllowingStateLoss is used because these
     * callbacks can run after the state has been saved, when a plain dismiss would throw
     * IllegalStateException. The isAdded check skips a sheet that was never shown or was already
     * removed.
     */
    public final void dismissActiveDialog() {
        RateUsSheet rateUsSheet = this.activeDialog;
        if (rateUsSheet != null && rateUsSheet.isAdded()) {
            rateUsSheet.dismissAllowingStateLoss();
        }
        // Cleared even when the sheet was not added, so no stale reference is kept.
        this.activeDialog = null;
    }

    /**
     * findNavController throws IllegalStateException when no NavController can be found; that
     * exception, like any navigation error here, is printed and swallowed.
     */
    public final void navigateBackToHome() {
        try {
            // Only leave while this screen is still the current destination
            NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
            // Once the destination has changed, for example because an earlier call has already
            // navigated up, a repeated call does nothing instead of popping a further screen.
            if (destination != null && destination.getId() == 2131296922) {
                NavHostFragment.findNavController(this).navigateUp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * System back, sent by FragmentActionRunnable (kind 9): the same as the back arrow.
     */
    public final void handleBackPress() {
        navigateBackToHome();
    }

    /**
     * Passes no arguments bundle and the fixed value 62 to PreferencesHolder.navigateSafely. Any
     * exception is printed, and the screen stays where it is.
     */
    public final void navigateToDestination(int destinationId) {
        try {
            PreferencesHolder.navigateSafely(this, destinationId, null, 62);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Four strings come from resources and two listeners go onto the builder params before
     * create(). The positive action goes to SettingsDialogClickListener in mode 0, and the
     * negative one uses DialogDismissClickListener. The shown dialog is not stored in the dialog
     * field but in privacyDialog, which only onDestroyView dismisses.
     */
    public final void showPrivacyPolicyDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String string = getString(2131952042);
        builder.setTitle(string);
        builder.setMessage(getString(2131951759));
        String positiveText = getString(2131952160);
        SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(this, 0);
        builder.setPositiveButton(positiveText, settingsDialogClickListener);
        String negativeText = getString(2131951976);
        DialogDismissClickListener dialogDismissClickListener = new DialogDismissClickListener();
        builder.setNegativeButton(negativeText, dialogDismissClickListener);
        this.privacyDialog = builder.create();
        this.privacyDialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            // Uses the fragment's own layout inflater rather than the inflater parameter.
            // attachToRoot is false, so the container only supplies layout params.
            View root = getLayoutInflater().inflate(2131492938, container, false);
            // Id of the view being looked up; reported if that view is missing
            int missingId = 2131296312;
            View backgroundView = ViewBindings.findChildViewById(root, 2131296312);
            if (backgroundView != null) {
                missingId = 2131296611;
                // This lookup, like several others below, only confirms that the view exists; its
                // result is not passed into FragmentSettingsBinding.
                if ((ImageView) ViewBindings.findChildViewById(root, 2131296611) != null) {
                    missingId = 2131296651;
                    AppCompatImageView tvFav = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131296651);
                    if (tvFav != null) {
                        missingId = 2131296652;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296652) != null) {
                            missingId = 2131296683;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296683) != null) {
                                missingId = 2131296662;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296662) != null) {
                                    missingId = 2131296663;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296663) != null) {
                                        missingId = 2131296668;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296668) != null) {
                                            missingId = 2131296669;
                                            View tvHistory = ViewBindings.findChildViewById(root, 2131296669);
                                            if (tvHistory != null) {
                                                missingId = 2131296670;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296670) != null) {
                                                    missingId = 2131296675;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296675) != null) {
                                                        missingId = 2131296677;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131296677) != null) {
                                                            // The root itself is cast to ScrollView, so the
                                                            // layout's top element must be one or this line
                                                            // throws ClassCastException.
                                                            ScrollView scrollView = (ScrollView) root;
                                                            missingId = 2131297060;
                                                            TextView tvCtm = (TextView) ViewBindings.findChildViewById(root, 2131297060);
                                                            if (tvCtm != null) {
                                                                missingId = 2131297070;
                                                                TextView tvGdpr = (TextView) ViewBindings.findChildViewById(root, 2131297070);
                                                                if (tvGdpr != null) {
                                                                    missingId = 2131297071;
                                                                    TextView tvVoice = (TextView) ViewBindings.findChildViewById(root, 2131297071);
                                                                    if (tvVoice != null) {
                                                                        missingId = 2131297073;
                                                                        TextView labelText = (TextView) ViewBindings.findChildViewById(root, 2131297073);
                                                                        if (labelText != null) {
                                                                            missingId = 2131297074;
                                                                            TextView captionText = (TextView) ViewBindings.findChildViewById(root, 2131297074);
                                                                            if (captionText != null) {
                                                                                missingId = 2131297030;
                                                                                TextView tvMore = (TextView) ViewBindings.findChildViewById(root, 2131297030);
                                                                                if (tvMore != null) {
                                                                                    missingId = 2131297035;
                                                                                    TextView tvRate = (TextView) ViewBindings.findChildViewById(root, 2131297035);
                                                                                    if (tvRate != null) {
                                                                                        missingId = 2131297100;
                                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131297100) != null) {
                                                                                            missingId = 2131297036;
                                                                                            TextView tvEncrypted = (TextView) ViewBindings.findChildViewById(root, 2131297036);
                                                                                            if (tvEncrypted != null) {
                                                                                                missingId = 2131297104;
                                                                                                TextView tvLang = (TextView) ViewBindings.findChildViewById(root, 2131297104);
                                                                                                if (tvLang != null) {
                                                                                                    missingId = 2131297038;
                                                                                                    TextView tvShare = (TextView) ViewBindings.findChildViewById(root, 2131297038);
                                                                                                    if (tvShare != null) {
                                                                                                        missingId = 2131297132;
                                                                                                        View coverView = ViewBindings.findChildViewById(root, 2131297132);
                                                                                                        if (coverView != null) {
                                                                                                            // Fifteen views reach the binding in this order, and
                                                                                                            // the method returns the binding's rootView field.
                                                                                                            this.binding = new FragmentSettingsBinding(scrollView, backgroundView, tvFav, tvHistory, tvCtm, tvGdpr, tvVoice, labelText, captionText, tvMore, tvRate, tvEncrypted, tvLang, tvShare, coverView);
                                                                                                            FragmentSettingsBinding fragmentSettingsBinding = this.binding;
                                                                                                            if (fragmentSettingsBinding != null) {
                                                                                                                return fragmentSettingsBinding.rootView;
                                                                                                            }
                                                                                                            return null;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returns null, with missingId still holding the id of
            // that lookup. For example, if the background view exists but the next one does not,
            // missingId holds 2131296611, and getResourceName turns it into that resource's name
            // for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        // A later call that finds a live binding skips inflation and returns the existing root.
        FragmentSettingsBinding fragmentSettingsBinding = this.binding;
        if (fragmentSettingsBinding != null) {
            return fragmentSettingsBinding.rootView;
        }
        return null;
    }

    /**
     * The rate sheet, the dialog and the privacy dialog are each closed so that none outlives the
     * view that opened it. The binding is then dropped so its views can be released and the next
     * onCreateView inflates anew.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        dismissActiveDialog();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
        if (this.privacyDialog != null) {
            this.privacyDialog.dismiss();
        }
        this.privacyDialog = null;
        this.binding = null;
    }

    /**
     * Closes the rate sheet on every pause rather than waiting for onDestroyView. Nothing in this
     * class reopens it on resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        dismissActiveDialog();
    }

    /**
     * Only the dialog field is closed on stop, inside a try so that a failing dismiss is printed
     * instead of breaking the stop. onDestroyView repeats the check, which does nothing once the
     * field is null.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back handler is set up only while attached to an activity. The ActivityRunnable is
     * posted so it runs on the UI thread after the current message, once the view is in place.
     * SettingsOpenLogger is launched on the main dispatcher.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupBackPressHandler calls requireActivity, which would throw without an activity, so
        // the call is skipped in that case.
        if (getActivity() != null) {
            setupBackPressHandler();
        }
        view.post(new ActivityRunnable(this, 4));
        // This scope belongs to the fragment, not to its view lifecycle, so the launched block is
        // cancelled only when the fragment itself is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The lambda hands the continuation to a new SettingsOpenLogger so it runs as the
        // coroutine body. The returned Job is not kept, so only the scope can cancel it.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> new SettingsOpenLogger(this).invoke((Continuation) continuation));
    }
}
