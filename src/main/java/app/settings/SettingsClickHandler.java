/*
 * Runs one settings-screen action per instance, chosen by the integer kind and run when the
 * instance is invoked. Some kinds are created inside this class: kind 0 builds a bottom exit
 * dialog whose buttons use kinds 2 and 3, and kind 8 opens a rate-us sheet that calls back through
 * kind 1. Shared state lives in the fragment's dialog and activeDialog fields, which these
 * branches replace and clear. Most other kinds log an analytics event and then navigate, share or
 * open a store page, catching and printing exceptions.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.Analytics;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.settings.SettingsFragment;

import app.translator.ui.RateUsSheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SettingsClickHandler implements Function1<Object, Unit> {

    /**
     * 0 exit dialog, 1 rate-us result, 2 finish the task, 3 close the exit dialog, 4 to 7
     * navigation, 8 rate-us sheet, 9 back home, 10 privacy, 11 share, and any other value the
     * more-apps page.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickHandler(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (kind) {
            case 0:
                Analytics.logEvent("settings_exit_click_click", "", "");
                // Builds and shows the bottom exit dialog
                try {
                    // A dialog that is still showing is dismissed before the field is replaced, so
                    // two exit dialogs never stack.
                    if (fragment.dialog != null) { fragment.dialog.dismiss(); }
                    fragment.dialog = null;
                    fragment.dialog = new Dialog(fragment.requireContext());
                    Window window = fragment.dialog.getWindow();
                    if (window != null) {
                        // Colour 0 is fully transparent, so the window draws no default background
                        // behind the layout.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    if (fragment.dialog != null) { fragment.dialog.setCancelable(true); }
                    if (fragment.dialog != null) { fragment.dialog.setContentView(2131492918); }
                    TextView exitButton = fragment.dialog != null
                            ? (TextView) fragment.dialog.findViewById(2131297070) : null;
                    ImageView closeButton = fragment.dialog != null
                            ? (ImageView) fragment.dialog.findViewById(2131296601) : null;
                    if (exitButton != null) {
                        // Exit goes to kind 2, which closes the task, and the close icon goes to
                        // kind 3, which only dismisses; both get a 1000 ms debounce value.
                        ExtensionFunctoinsKt.setDebouncedClickListener(exitButton, 1000L, new SettingsClickHandler(fragment, 2));
                    }
                    if (closeButton != null) {
                        ExtensionFunctoinsKt.setDebouncedClickListener(closeButton, 1000L, new SettingsClickHandler(fragment, 3));
                    }
                    if (fragment.dialog != null) { fragment.dialog.show(); }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is
                    // Gravity.BOTTOM, so after show() the dialog spans the full width at the
                    // bottom of the screen.
                    fragment.dialog.getWindow().setLayout(-1, -2);
                    fragment.dialog.getWindow().setGravity(80);
                    fragment.dialog.getWindow().setWindowAnimations(2132017450);
                    if (fragment.dialog != null) {
                        // The dismiss listener nulls fragment.dialog, so a later open or close
                        // sees no stale dialog.
                        fragment.dialog.setOnDismissListener(new SettingsDismissListener(fragment));
                    }
                } catch (Exception ignored) { ignored.printStackTrace(); }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 is the rate-us sheet's callback, and obj must be a String action.
                final String action = (String) obj;
                final String ACTION_DO = "do_action";
                final String ACTION_DISMISSED = "dialog_dismissed";

                if (action.equals(ACTION_DO)) {
                    // The store is opened only when the attachment check returns non-null.
                    if (ExtensionFunctoinsKt.isFragmentAttached(fragment) != null) {
                        Analytics.logEvent("rate_us_play_store_clicked", "", "");
                        Context context = fragment.requireContext();
                        try {
                            // The market scheme opens the store listing for this app's own
                            // package; if no app handles it, the exception is printed and nothing
                            // else happens.
                            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                }else if (action.equals(ACTION_DISMISSED)) {
                    // Clearing activeDialog lets kind 8 build a fresh sheet next time.
                    fragment.activeDialog = null;
                }
                return Unit.INSTANCE;
            case 2:
                Fragment host = fragment;
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                try { host.requireActivity().finishAffinity(); }
                catch (Exception ignored) { ignored.printStackTrace(); }
                return Unit.INSTANCE;
            case 3:
                // The dismiss listener set in kind 0 then clears the field.
                if (fragment.dialog != null) { fragment.dialog.dismiss(); }
                return Unit.INSTANCE;
            case 4:
                Analytics.logEvent("settings_record_history_click", "", "");
                fragment.navigateToDestination(R.id.landingFragment);
                return Unit.INSTANCE;
            case 5:
                Analytics.logEvent("settings_fav_words_click", "", "");
                fragment.navigateToDestination(R.id.favouriteWordsFragment);
                return Unit.INSTANCE;
            case 6:
                Analytics.logEvent("settings_change_language_click", "", "");
                fragment.navigateToDestination(R.id.action_global_appLanguageFragment);
                return Unit.INSTANCE;
            case 7:
                Analytics.logEvent("settings_premium_click", "", "");
                // Premium users still get the event logged but stay on this screen.
                if (!Analytics.isPremium()) {
                    fragment.navigateToDestination(R.id.premiumFragment);
                }
                return Unit.INSTANCE;
            case 8:
                Analytics.logEvent("settings_rate_us_click", "", "");

                // An earlier sheet is dismissed before activeDialog is overwritten, so it does not
                // stay on screen unreferenced.
                fragment.dismissActiveDialog();
                fragment.activeDialog = new RateUsSheet(new SettingsClickHandler(fragment, 1));
                ExtensionFunctoinsKt.isFragmentAttached(fragment);

                // Showing a fragment that is already added would make the FragmentManager throw,
                // so such a sheet is skipped.
                if (fragment.activeDialog == null || fragment.activeDialog.isAdded()) return Unit.INSTANCE;
                if (fragment.activeDialog == null || fragment.activeDialog.isVisible()) return Unit.INSTANCE;
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                try { if (fragment.activeDialog != null) {
                    // The tag "DIALOG_RATE_US" names the sheet inside the activity's fragment
                    // manager.
                    fragment.activeDialog.show(supportFragmentManager, "DIALOG_RATE_US");
                }} catch (Exception ignored) { ignored.printStackTrace(); }
                return Unit.INSTANCE;

            case 9:
                fragment.navigateBackToHome();
                return Unit.INSTANCE;
            case 10:
                try {
                    Analytics.logEvent("settings_privacy_policy_click", "", "");
                    Context context = fragment.requireContext();
                    fragment.showPrivacyPolicyDialog(context);
                } catch (Exception ignored) { ignored.printStackTrace(); }
                return Unit.INSTANCE;
            case 11:
                Analytics.logEvent("settings_share_click", "", "");
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // 524288 is Intent.FLAG_ACTIVITY_NEW_DOCUMENT, so the share target opens as
                    // its own document task.
                    intent.addFlags(524288);
                    intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(2131952148));
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.example.app");
                    // The chooser lets the user pick the sharing app, with its title taken from a
                    // string resource.
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131952089)));
                } catch (Exception ignored) { ignored.printStackTrace(); }
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 11, including negative values.
            default:
                Analytics.logEvent("settings_more_apps_click", "", "");
                try {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                        fragment.startActivity(intent);
                    } catch (Exception ignored) { ignored.printStackTrace(); }
                } catch (Exception ignored) { ignored.printStackTrace(); }
                return Unit.INSTANCE;
        }
    }
}
