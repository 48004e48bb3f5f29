/*
 * Runs the app-language picker, the onboarding pages and the permissions page through MainActivity
 * under Robolectric. Every test builds an AppRun and passes the splash. With no intro status
 * stored the splash leads to the language picker, and with "done" committed first it leads to
 * onboarding. Tests read fragment fields (adapter, binding, searchQuery, pageIndex) directly from
 * the fragment shown in the nav host. await alternates real sleeps with looper idling while
 * background work on IO or Default finishes.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.language.ui.LanguageAdapter;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding.OnboardingFragment;
import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity;

import java.util.Locale;

import languagemodel.LanguageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferencesHolder;

/** App language, onboarding and the permissions page, run through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LanguageOnboardingTest {

    /** The fragment on screen in the nav host. */
    static Fragment shown(AppRun app) {
        return app.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Idles the main looper until the condition holds (background work runs on IO/Default). */
    static void await(AppRun app, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // There are at most 200 rounds of a 100 ms real sleep plus 200 ms of looper time, about 20
        // s of wall clock and 40 s of looper clock, before the final assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            app.idle(200);
        }
        assertTrue(condition.getAsBoolean());
    }

    static void swipe(View view, float dx) {
        long t = android.os.SystemClock.uptimeMillis();
        // The down at (300, 200) and the up 50 ms later, shifted by dx, share one downTime and
        // have no move events between them. A negative dx is a leftward swipe, e.g. -200 ends at x
        // = 100.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 200, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 300 + dx, 200, 0));
    }

    @Test
    public void appLanguageListSearchAndApply() throws Exception {
        AppRun app = new AppRun().passSplash();
        assertEquals(R.id.languageFragment, app.screen());
        LanguageFragment language = (LanguageFragment) shown(app);
        // The adapter and the list's adapter are set from background work, so both are awaited
        // before the list is read.
        await(app, () -> language.adapter != null && language.binding.rvLanguages.getAdapter() != null);
        LanguageAdapter adapter = language.adapter;
        // device language (en) first
        assertEquals(Locale.getDefault().getLanguage(), ((LanguageItem) adapter.displayedLanguages.get(0)).code);

        EditText search = language.binding.etSearch;
        // "fren" must narrow the displayed list to exactly one row, which is then the list's first
        // child.
        search.setText("fren");
        app.idle(500);
        assertEquals(1, adapter.getItemCount());
        RecyclerView list = language.binding.rvLanguages;
        list.getChildAt(0).performClick();
        app.idle(1_100);
        // After the row's click, the fragment's searchQuery field holds the picked code "fr".
        assertEquals("fr", language.searchQuery);

        language.binding.tvApply.performClick();
        app.idle(1_000);
        // Android recreates the activity after a per-app locale change
        app.controller.recreate();
        app.idle(1_000);
        assertEquals("fr", PreferencesHolder.sharedPrefs.getString("selected_locale", ""));
        assertEquals("onboarded", PreferencesHolder.sharedPrefs.getString("lang_intro_status", ""));
        assertTrue(PreferencesHolder.sharedPrefs.getBoolean("is_language_explicitly_selected", false));
        MainActivity recreated = app.controller.get();
        // The recreated activity must be on onboarding and its resources must use the French
        // locale.
        assertEquals(R.id.onboardingFragment, Navigation.findNavController(recreated, R.id.nav_host_container).getCurrentDestination().getId());
        assertEquals("fr", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void onboardingNextAndSkipLeadOn() throws Exception {
        // Committing synchronously before launch makes the stored status visible when the splash
        // decides where to go.
        PreferencesHolder.sharedPrefs.edit().putString("lang_intro_status", "done").commit();
        AppRun app = new AppRun().passSplash();
        assertEquals(R.id.onboardingFragment, app.screen());
        OnboardingFragment onboarding = (OnboardingFragment) shown(app);
        await(app, () -> onboarding.binding != null && onboarding.binding.rvOnboarding.getAdapter() != null);
        RecyclerView list = onboarding.binding.rvOnboarding;
        // The page count comes from the adapter. The swipe reaches page 1 and Next reaches pages 2
        // to pages-1, so with 4 pages the indices go 1, 2, 3 and end on the last page.
        int pages = list.getAdapter().getItemCount();
        // a swipe to the left turns one page
        swipe(list, -200);
        app.idle(1_500);
        assertEquals(1, onboarding.pageIndex);
        for (int page = 2; page < pages; page++) {
            onboarding.binding.tvNavBtn.performClick();
            app.idle(1_500);
            assertEquals(page, onboarding.pageIndex);
        }
        assertEquals(View.VISIBLE, onboarding.binding.tvSkip.getVisibility());
        // the last page hides Next; a swipe back to the one before shows it again
        swipe(list, 200);
        app.idle(1_500);
        // A rightward swipe from the last page must land on pages-2, where Next is visible again.
        assertEquals(pages - 2, onboarding.pageIndex);
        assertEquals(View.VISIBLE, onboarding.binding.tvNavBtn.getVisibility());
        // not premium: skip leads to the premium screen (checked before that screen's own view is built)
        onboarding.binding.tvSkip.performClick();
        // The destination is checked right after the click, with no idling, before the premium
        // screen builds its view.
        assertEquals(R.id.premiumFragment, app.screen());
    }

    @Test
    public void permissionsButtonsLeadToPremium() {
        PreferencesHolder.sharedPrefs.edit().putString("lang_intro_status", "done").commit();
        AppRun app = new AppRun().passSplash();
        // Navigating straight to permissions skips onboarding; its approve button must lead to
        // premium.
        app.nav().navigate(R.id.permissionsFragment);
        app.idle(1_000);
        app.activity.findViewById(R.id.ApproveBtn).performClick();
        assertEquals(R.id.premiumFragment, app.screen());
    }
}
