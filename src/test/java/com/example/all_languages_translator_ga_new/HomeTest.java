/*
 * Exercises the home screen under Robolectric. Each test starts from home(), which builds an
 * AppRun, sets connectivity on its activity, passes the splash, navigates to home and idles. The
 * tests then click home's views and check one of several outcomes: the destination app.screen()
 * reports, an intent recorded for a result, a toast, a dialog, or a saved preference. Work on
 * background dispatchers runs on real threads, so waitFor alternates real sleeps with main-looper
 * idling until its condition holds.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;
import app.translator.ui.LanguageSelectSheet;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Launches the app, passes the splash and opens home (reached from onboarding elsewhere). */
    private static AppRun home(boolean online) {
        AppRun app = new AppRun();
        // Connectivity is set before the splash is passed and home is navigated to, so both
        // already run with the chosen network state.
        setOnline(app.activity, online);
        app.passSplash();
        app.nav().navigate(R.id.homeFragment);
        return app.idle(1_000);
    }

    private static void setOnline(Context context, boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            AppRun.online(context);
        } else {
            // Offline only marks the shadowed default network inactive, while online delegates to
            // AppRun.online; the ConnectivityManager is used only in this branch.
            shadowOf(cm).setDefaultNetworkActive(false);
        }
    }

    private static HomeFragment homeFragment(AppRun app) {
        // The nav host's primary navigation fragment is the destination now on top, so the cast to
        // HomeFragment holds only while home is shown.
        return (HomeFragment) app.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Idles the main looper until the condition holds (background dispatchers need real time). */
    private static void waitFor(AppRun app, java.util.function.BooleanSupplier condition) {
        // There are at most 200 rounds of a 50 ms real sleep plus 100 ms of looper time. That is
        // about 10 s of wall clock and 20 s of looper clock before the final check gives up.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checking once more after the loop makes a timeout fail here, not at a later assertion
        // with a less clear cause.
        assertTrue(condition.getAsBoolean());
    }

    private static String text(AppRun app, int id) {
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTileOpensItsScreen() {
        AppRun app = home(true);
        // Each row pairs a tile's view id with the navigation destination id that tapping it must
        // reach.
        int[][] tiles = {
                {R.id.icSettingsMenu, R.id.settingsFragment},
                {R.id.ivLanguage, R.id.languageFragment},
                {R.id.viewLorleLin, R.id.lorleLinFragment},
                {R.id.btnTranslate, R.id.textTranslationFragment},
                {R.id.viewVoiceConversation, R.id.voiceConversationFragment},
                {R.id.viewDictionary, R.id.dictionaryFragment},
                {R.id.viewReadFiles, R.id.readFilesFragment},
        };
        for (int[] tile : tiles) {
            // Popping back to home (non-inclusive) between rows makes each tap start from home,
            // and the assertion after idling confirms that.
            app.nav().popBackStack(R.id.homeFragment, false);
            app.idle(1_500);
            assertEquals(R.id.homeFragment, app.screen());
            app.click(tile[0]);
            // The failure message carries the tile's resource entry name, so a broken row can be
            // identified.
            assertEquals("tile " + app.activity.getResources().getResourceEntryName(tile[0]), tile[1], app.screen());
        }
        // The OCR reader tile opens the system image picker.
        app.nav().popBackStack(R.id.homeFragment, false);
        app.idle(1_500);
        app.click(R.id.viewOcrReader);
        // This tile starts an activity for a result instead of navigating, so the check is on the
        // intent the shadow activity recorded.
        assertNotNull(shadowOf(app.activity).getNextStartedActivityForResult());
    }

    @Test
    public void languageSheetSearchesSavesThePickAndSwapExchanges() {
        AppRun app = home(true);
        app.click(R.id.tvSourceDialog);
        LanguageSelectSheet sheet = (LanguageSelectSheet) app.activity.getSupportFragmentManager()
                .findFragmentByTag("DIALOG_LANGUAGE_SELECTION");
        assertNotNull(sheet);
        // The sheet's adapter, binding and list adapter are filled in from background work, so all
        // three are awaited before searching.
        waitFor(app, () -> sheet.adapter != null && sheet.binding != null
                && ((RecyclerView) sheet.binding.recyclerView).getAdapter() != null);
        LanguageAdapter adapter = sheet.adapter;
        ((EditText) sheet.binding.edtSearch).setText("Fre");
        app.idle(200);
        // The filter must leave a non-empty, strictly smaller list in which every name starts with
        // "Fre".
        assertFalse(adapter.languages.isEmpty());
        assertTrue(adapter.languages.size() < adapter.allLanguages.size());
        for (Object language : adapter.languages) {
            assertTrue(((com.example.all_languages_translator_ga_new.domain.models.LanguagesModel) language).getName().startsWith("Fre"));
        }
        RecyclerView list = (RecyclerView) sheet.binding.recyclerView;
        // An explicit measure and layout at 480 by 800 pixels gives the list view holders, so
        // findViewHolderForAdapterPosition(0) has an item to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(1_000);
        // The chosen language is read back from the stored preference and from the source field's
        // text, and the field must stay enabled.
        assertEquals("French", PreferencesHolder.getString("SOURCE_LANG_Name_New", ""));
        assertEquals("French", text(app, R.id.tvSourceDialog));
        assertTrue(app.activity.findViewById(R.id.tvSourceDialog).isEnabled());

        // The old target name is kept, so after the swap it can be expected in the source field
        // while the target shows French.
        String target = text(app, R.id.tvTargetDialog);
        app.click(R.id.ivSwitchLang);
        // The swap finishes off the main thread, so the test waits for the target text rather than
        // asserting at once.
        waitFor(app, () -> text(app, R.id.tvTargetDialog).equals("French"));
        assertEquals(target, text(app, R.id.tvSourceDialog));

        // Recreated by Android, as after a rotation, the target sheet has lost its side and closes.
        app.click(R.id.tvTargetDialog);
        assertNotNull(app.activity.getSupportFragmentManager().findFragmentByTag("DIALOG_LANGUAGE_SELECTION"));
        // Recreating through the controller mimics a configuration change with the target sheet
        // open.
        app.controller.recreate();
        app.idle(1_000);
        // The check reads the recreated activity from controller.get(), not the activity held
        // before recreation.
        assertNull(app.controller.get().getSupportFragmentManager().findFragmentByTag("DIALOG_LANGUAGE_SELECTION"));
    }

    /** The mic's recogniser answering without a list of candidates gets the nothing-heard toast. */
    @Test
    public void micAnswerWithoutCandidatesShowsTheNothingHeardToast() {
        AppRun app = home(true);
        app.click(R.id.icVoiceToText);
        app.idle(500);
        Intent asked = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        // The reply is RESULT_OK with an empty Intent, so it carries no recogniser results extra.
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_OK, new Intent());
        app.idle(500);
        assertEquals(app.activity.getString(R.string.nothing_recognised), ShadowToast.getTextOfLatestToast());
        // The toast comes from home itself, which stays the current destination.
        assertEquals(R.id.homeFragment, app.screen());
    }

    @Test
    public void offlineTileShowsNoInternetSheetAndStaysHome() {
        AppRun app = home(false);
        app.click(R.id.viewDictionary);
        assertEquals(R.id.homeFragment, app.screen());
        // The latest shown dialog is taken to be the no-internet sheet, identified by its
        // actionButton view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.actionButton));
    }

    @Test
    public void backShowsExitDialogWhoseExitClosesTheApp() {
        AppRun app = home(true);
        // Back goes through the OnBackPressedDispatcher, so callbacks registered on it (such as
        // home's) receive it.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle(100);
        HomeFragment fragment = homeFragment(app);
        Dialog dialog = fragment.exitDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(R.id.homeFragment, app.screen());
        TextView exit = dialog.findViewById(R.id.tvExit);
        System.out.println("HOMETEST exit enabled=" + exit.isEnabled() + " text=" + exit.getText());
        // Four seconds of looper time pass before the exit view is required to be enabled and is
        // clicked.
        app.idle(4_000);
        assertTrue(exit.isEnabled());
        exit.performClick();
        app.idle(100);
        // Tapping exit must leave the activity finishing.
        assertTrue(app.activity.isFinishing());
    }
}
