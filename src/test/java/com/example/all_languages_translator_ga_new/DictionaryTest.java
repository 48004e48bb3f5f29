package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.speech.tts.TextToSpeech;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tts.TtsManager;
import app.viewmodel2.DetailViewModel;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.favourite_words.FavouriteWordsFragment;


import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import server.DictionaryServer;

/** The dictionary and favourite words, against the stand-in dictionary server. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private DictionaryServer server;

    @Before
    public void startServer() throws Exception {
        server = new DictionaryServer(new File("stubs/server/data/definitions.tsv"));
        System.setProperty("translator.dictionary.url", server.start());
        // A fresh process has no text-to-speech manager yet (the JVM keeps statics between tests).
        TtsManager.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Home is reached by other tests; from there the dictionary is one navigation away. */
    private static AppRun openDictionary() {
        AppRun app = new AppRun().passSplash();
        online(app);
        app.activity.runOnUiThread(() -> app.nav().navigate(R.id.dictionaryFragment));
        return app.idle(1_000);
    }

    /** Lookups and saves run on Dispatchers.IO: idle the main looper until the condition holds. */
    private static void waitFor(AppRun app, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void search(AppRun app, String word) throws InterruptedException {
        ((EditText) app.activity.findViewById(R.id.etSearch)).setText(word);
        app.click(R.id.ivSearch);
        waitFor(app, () -> app.activity.findViewById(R.id.progressSearch).getVisibility() != View.VISIBLE);
    }

    private static void online(AppRun app) {
        AppRun.online(app.activity);
    }

    /** Looks each word up and taps its star, then opens favourite words (settings' row is tested elsewhere). */
    private static AppRun saveAndOpenFavourites(String... words) throws InterruptedException {
        AppRun app = openDictionary();
        for (String word : words) {
            search(app, word);
            app.idle(1_000).click(R.id.ivFavorite);
        }
        // The saves run on Dispatchers.IO: the list is read once, on opening.
        waitFor(app, () -> savedCount(app) == words.length);
        app.activity.runOnUiThread(() -> app.nav().navigate(R.id.favouriteWordsFragment));
        app.idle(1_000);
        waitFor(app, () -> list(app).getChildCount() > 0);
        return app;
    }

    private static Fragment screenFragment(AppRun app) {
        return app.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView list(AppRun app) {
        return app.activity.findViewById(R.id.recyclerView);
    }

    /** The saved word on show (the list pages one word at a time). */
    private static String shownWord(AppRun app) {
        LinearLayoutManager manager = (LinearLayoutManager) list(app).getLayoutManager();
        View row = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
        return ((TextView) row.findViewById(R.id.tvFavouriteWord)).getText().toString();
    }

    private static int savedCount(AppRun app) {
        try {
            Fragment screen = screenFragment(app);
            DetailViewModel words = screen instanceof DictionaryFragment ? ((DictionaryFragment) screen).getWordHistoryViewModel()
                    : ((FavouriteWordsFragment) screen).getDetailViewModel();
            return words.loadWords().size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(AppRun app, int id) {
        return ((TextView) app.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lookUpShowsDefinitionSpeaksAndCopies() throws Exception {
        AppRun app = openDictionary();
        TextToSpeech tts = TtsManager.instance.tts;
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        search(app, "happy");
        assertEquals("happy", text(app, R.id.tvWord));
        assertTrue(text(app, R.id.tvError).contains("Feeling or showing pleasure"));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.groupAll).getVisibility());

        app.click(R.id.ivSpeak);
        assertEquals("happy", shadowOf(tts).getLastSpokenText());

        app.idle(2_100).click(R.id.ivCopy);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("happy", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    }

    /** An unknown word clears the result back to the prompt; the same word twice is refused. */
    @Test
    public void unknownWordShowsPromptAndRepeatIsRefused() throws Exception {
        AppRun app = openDictionary();
        search(app, "zzzq");
        assertEquals(View.GONE, app.activity.findViewById(R.id.groupAll).getVisibility());
        assertEquals(app.activity.getString(R.string.type_and_search_to_view_results), text(app, R.id.tvError));

        search(app, "sad");
        app.click(R.id.ivSearch);
        assertEquals(app.activity.getString(R.string.same_word_entered_error), ShadowToast.getTextOfLatestToast());
    }

    /** The star saves the shown word; favourite words lists the saved words newest first. */
    @Test
    public void starSavesWordIntoFavouriteWords() throws Exception {
        AppRun app = saveAndOpenFavourites("happy", "sad");
        assertEquals(2, list(app).getAdapter().getItemCount());
        assertEquals("sad", shownWord(app));
    }

    /** A second tap on the star takes the shown word out of favourite words again. */
    @Test
    public void starTappedAgainRemovesTheSavedWord() throws Exception {
        AppRun app = openDictionary();
        search(app, "happy");
        app.idle(1_000).click(R.id.ivFavorite);
        waitFor(app, () -> savedCount(app) == 1);
        app.idle(1_100).click(R.id.ivFavorite);
        waitFor(app, () -> savedCount(app) == 0);
    }

    /** The bin on one row and then on the next deletes both words. */
    @Test
    public void favouritesDeleteOneRowAfterAnother() throws Exception {
        AppRun app = saveAndOpenFavourites("happy", "sad");
        list(app).getChildAt(0).findViewById(R.id.ivFavouriteDelete).performClick();
        app.idle(1_000);
        list(app).getChildAt(0).findViewById(R.id.ivFavouriteDelete).performClick();
        app.idle(1_000);
        waitFor(app, () -> savedCount(app) == 0);
    }

    /** Favourite words: next/previous page through them, the bin deletes one, a tap opens it in the dictionary. */
    @Test
    public void favouritesPageDeleteOneAndOpenInDictionary() throws Exception {
        AppRun app = saveAndOpenFavourites("happy", "sad");
        app.click(R.id.btnNext);
        assertEquals("happy", shownWord(app));
        app.click(R.id.btnPrev);
        assertEquals("sad", shownWord(app));

        list(app).getChildAt(0).findViewById(R.id.ivFavouriteDelete).performClick();
        app.idle(1_000);
        assertEquals("happy", shownWord(app));
        waitFor(app, () -> savedCount(app) == 1);

        list(app).getChildAt(0).performClick();
        app.idle(1_000);
        assertEquals(R.id.dictionaryFragment, app.screen());
        waitFor(app, () -> text(app, R.id.tvWord).equals("happy"));
        assertEquals("happy", text(app, R.id.etSearch));
    }

    /** Delete all asks first: closing the sheet keeps the words, confirming empties the list and the table. */
    @Test
    public void deleteAllOnlyOnConfirmation() throws Exception {
        AppRun app = saveAndOpenFavourites("happy");
        app.click(R.id.imageView);
        DialogFragment sheet = (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("DIALOG_DELETE");
        assertNotNull(sheet);
        sheet.dismiss();
        app.idle(1_000);
        assertEquals(1, list(app).getAdapter().getItemCount());

        app.click(R.id.imageView);
        sheet = (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("DIALOG_DELETE");
        sheet.getView().findViewById(R.id.tvSheetDelete).performClick();
        app.idle(1_000);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.emptyTextView).getVisibility());
        assertEquals(View.GONE, list(app).getVisibility());
        waitFor(app, () -> savedCount(app) == 0);
    }
}
