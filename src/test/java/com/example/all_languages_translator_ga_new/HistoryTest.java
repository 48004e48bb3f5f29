/*
 * Robolectric tests of the history screen, reached by navigating a fresh app, passed through its
 * splash, to the landing destination. Each test first stores two translations and one conversation
 * through the DAOs taken from the application's dependency component, blocking on their suspend
 * methods with runBlocking. The record host fragment's child pages hold the translation and
 * conversation lists; their rows are read by measuring and laying out each RecyclerView by hand
 * and taking the bound holder's binding. Dialogs are found by fragment tag, and background Room
 * work is awaited by idling the main looper, with each test asserting once the wait ends.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemHistoryBinding;
import app.di.ApplicationComponent;
import app.feed.ConversationHistoryFragment;
import app.feed.TranslationHistoryFragment;
import app.history.adapter.HistoryViewHolder;
import app.history.adapter.TranslationViewHolder;
import app.history.db.ConversationDao;
import app.history.db.TranslationHistoryDao;
import analytics.Analytics;
import app.tts.TtsManager;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;
import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;
import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversionChat;
import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** History tabs (translations, conversations), the detail dialog, delete one, delete all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    AppRun app;
    ApplicationComponent component;

    @Before
    public void start() {
        // The speech manager is a static singleton; clearing it makes each test start without an
        // engine, which the detail test relies on when its first tap creates one.
        TtsManager.instance = null;
        app = new AppRun().passSplash();
        // The generated component is cast to reach the providers that hand out the DAOs.
        component = (ApplicationComponent) ((ApplicationClass) app.activity.getApplication()).generatedComponent();
    }

    /**
     * Two translations and one saved conversation, stored through the app's own DAOs, with the
     * language codes the screens save (the default target and source).
     */
    void storeHistory() throws Exception {
        // The casts pair the component's historyDao provider with the translation DAO and its
        // translationDao provider with the conversation DAO.
        TranslationHistoryDao translations = (TranslationHistoryDao) component.historyDao.get();
        ConversationDao conversations = (ConversationDao) component.translationDao.get();
        // Every stored row uses the default target code as its first language and the default
        // source code as its second; the rows later show these as English and Spanish.
        String en = Analytics.getTargetLanguageCode(), es = Analytics.getSourceLanguageCode();
        run(c -> translations.insertTranslation(new TranslationHistory(1, "good morning", "buenos dias", 0, 1, en, es, "10:00", false), c));
        // The second translation has the later id and time; the list is expected to show it first.
        run(c -> translations.insertTranslation(new TranslationHistory(2, "thank you", "gracias", 0, 1, en, es, "10:05", false), c));
        ConversionChat chat = new ConversionChat(1, 0, "hello friend", "hola amigo", "10:10", en, es, 0, 1);
        // The conversation's id, 7, is what the conversation tab must later pass as the
        // conversationId argument.
        run(c -> conversations.insertConversation(new ConversationHistory(7, "voice", "16 Dec", "10:10", "1 min", Collections.singletonList(chat)), c));
    }

    /**
     * Java sees a suspend DAO method as taking a trailing Continuation; this interface lets a
     * lambda pass that continuation on.
     */
    interface Call { Object call(kotlin.coroutines.Continuation<? super kotlin.Unit> c); }

    static void run(Call call) throws Exception {
        // runBlocking runs the suspend call on the calling thread and returns only when it
        // completes; the raw cast bridges the continuation's generic types.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call((kotlin.coroutines.Continuation) c));
    }

    List<?> storedTranslations() throws Exception {
        TranslationHistoryDao dao = (TranslationHistoryDao) component.historyDao.get();
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllHistory((kotlin.coroutines.Continuation) c));
    }

    List<?> storedConversations() throws Exception {
        ConversationDao dao = (ConversationDao) component.translationDao.get();
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(dao.getAllConversations(), (kotlin.coroutines.Continuation) c));
    }

    /** Idles the main looper until the condition holds (background Room work), at most a few seconds. */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms sleep plus 200 ms of looper time, so about ten seconds of
        // wall time; unlike an asserting wait, this one just returns and leaves the check to the
        // caller.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    RecordHostFragment openHistory() throws InterruptedException {
        app.nav().navigate(R.id.landingFragment);
        app.idle(1_000);
        // Confirms the navigation took place before the host fragment is looked up.
        assertEquals(R.id.landingFragment, app.screen());
        Fragment nav = app.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        // The host is the primary navigation fragment of the nav host's child manager.
        RecordHostFragment host = (RecordHostFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        // The lists appear asynchronously, so the wait lasts until the translations page exists
        // and its list has an adapter.
        waitFor(() -> page(host, TranslationHistoryFragment.class) != null && rows(page(host, TranslationHistoryFragment.class)) != null);
        return host;
    }

    static <T extends Fragment> T page(RecordHostFragment host, Class<T> kind) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Returns the first child fragment of the requested class, or null while the pager has
            // not created it.
            if (kind.isInstance(f)) return kind.cast(f);
        }
        return null;
    }

    static RecyclerView rows(Fragment page) {
        // Null for a missing page, a page with no view or a list with no adapter yet, so polling
        // callers can simply retry.
        if (page == null || page.getView() == null) return null;
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? null : list;
    }

    static ItemHistoryBinding row(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 800 pixels makes the list attach holders for the
        // positions that fit, which findViewHolderForAdapterPosition needs; a position outside
        // that area gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Translation rows and conversation rows use different holder classes, but both expose the
        // same ItemHistoryBinding.
        return holder instanceof TranslationViewHolder ? ((TranslationViewHolder) holder).binding : ((HistoryViewHolder) holder).binding;
    }

    DialogFragment shown(String tag) {
        // Null when no dialog with that tag is currently added to the activity's fragment manager.
        return (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void translationTabListsNewestFirstAndOpensDetail() throws Exception {
        storeHistory();
        RecordHostFragment host = openHistory();
        RecyclerView list = rows(page(host, TranslationHistoryFragment.class));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("thank you", row(list, 0).firstText.getText().toString());
        assertEquals("good morning", row(list, 1).firstText.getText().toString());
        assertEquals("English", row(list, 0).firstLanguageName.getText().toString());
        assertEquals("Spanish", row(list, 0).secondLanguageName.getText().toString());

        row(list, 0).itemHistory.performClick();
        app.idle(1_000);
        DialogFragment detail = shown("DIALOG_VIEW_HISTORY_ITEM");
        assertNotNull(detail);
        View sheet = detail.getView();
        // The sheet's texts are filled asynchronously, so the target text is awaited before any
        // check.
        waitFor(() -> ((TextView) sheet.findViewById(R.id.tvTargetInputText)).length() > 0);
        assertEquals("gracias", ((TextView) sheet.findViewById(R.id.tvTargetInputText)).getText().toString());
        assertEquals("English", ((TextView) sheet.findViewById(R.id.sourceToText)).getText().toString());
        assertEquals("Spanish", ((TextView) sheet.findViewById(R.id.targetToText)).getText().toString());

        // The shared speech engine is made on the first tap; once the engine reports it is bound
        // (Robolectric's shadow leaves that to the test), a tap speaks.
        sheet.findViewById(R.id.ivSpeakTarget).performClick();
        app.idle(1_000);
        shadowOf(TtsManager.instance.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        app.idle(1_000);
        // The second tap comes after the engine reports ready; it is the one expected to speak.
        sheet.findViewById(R.id.ivSpeakTarget).performClick();
        app.idle(1_000);
        assertEquals("gracias", shadowOf(TtsManager.instance.tts).getLastSpokenText());

        // Copy on the source side puts the source text, "thank you", on the clipboard.
        sheet.findViewById(R.id.ivCopySourceText).performClick();
        app.idle(700);
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Tapping the overlay on the target text opens it in the full-screen dialog.
        sheet.findViewById(R.id.viewHistoryTargetOverlay).performClick();
        app.idle(1_000);
        DialogFragment full = shown("DIALOG_FULL_SCREEN_TEXT");
        assertNotNull(full);
        waitFor(() -> ((TextView) full.getView().findViewById(R.id.resultText)).length() > 0);
        assertEquals("gracias", ((TextView) full.getView().findViewById(R.id.resultText)).getText().toString());
    }

    @Test
    public void deleteIconRemovesOneTranslation() throws Exception {
        storeHistory();
        RecordHostFragment host = openHistory();
        RecyclerView list = rows(page(host, TranslationHistoryFragment.class));
        // Deletes the top row, "thank you"; the wait is on the stored table, and the list is then
        // checked to show the remaining row.
        row(list, 0).deleteIcon.performClick();
        waitFor(() -> {
            try { return storedTranslations().size() == 1; } catch (Exception e) { return false; }
        });
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, storedTranslations().size());
        assertEquals("good morning", row(list, 0).firstText.getText().toString());
    }

    @Test
    public void conversationTabListsAndOpensTheConversation() throws Exception {
        storeHistory();
        RecordHostFragment host = openHistory();
        // Tab index 1 is the conversation page.
        host.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> rows(page(host, ConversationHistoryFragment.class)) != null
                && rows(page(host, ConversationHistoryFragment.class)).getAdapter().getItemCount() > 0);
        RecyclerView list = rows(page(host, ConversationHistoryFragment.class));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("hello friend", row(list, 0).firstText.getText().toString());
        assertEquals("English", row(list, 0).firstLanguageName.getText().toString());
        assertEquals("Spanish", row(list, 0).secondLanguageName.getText().toString());

        row(list, 0).itemHistory.performClick();
        app.idle(1_000);
        // Tapping a conversation row navigates to the voice conversation screen, passing the
        // stored id as an argument.
        assertEquals(R.id.voiceConversationFragment, app.screen());
        assertEquals(7, app.nav().getCurrentBackStackEntry().getArguments().getInt("conversationId"));
    }

    @Test
    public void deleteAllConfirmedEmptiesEachTabAndShowsEmptyState() throws Exception {
        storeHistory();
        RecordHostFragment host = openHistory();
        // On the translations tab, secondIcon opens the delete confirmation tagged DIALOG_DELETE.
        host.binding.secondIcon.performClick();
        app.idle(1_000);
        DialogFragment confirm = shown("DIALOG_DELETE");
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.tvSheetDelete).performClick();
        waitFor(() -> {
            try { return storedTranslations().isEmpty(); } catch (Exception e) { return false; }
        });
        assertTrue(storedTranslations().isEmpty());
        // Deleting all from the translations tab leaves the stored conversation in place.
        assertEquals(1, storedConversations().size());
        TranslationHistoryFragment translations = page(host, TranslationHistoryFragment.class);
        waitFor(() -> rows(translations).getAdapter().getItemCount() == 0);
        assertEquals(0, rows(translations).getAdapter().getItemCount());
        // The view named group is the empty-state view, visible once the list is empty.
        assertEquals(View.VISIBLE, translations.getView().findViewById(R.id.group).getVisibility());

        host.binding.tabLayout.getTabAt(1).select();
        app.idle(1_000);
        // On the conversation tab, firstIcon opens the same tagged confirmation, and confirming it
        // clears the conversations.
        host.binding.firstIcon.performClick();
        app.idle(1_000);
        shown("DIALOG_DELETE").getView().findViewById(R.id.tvSheetDelete).performClick();
        waitFor(() -> {
            try { return storedConversations().isEmpty(); } catch (Exception e) { return false; }
        });
        assertTrue(storedConversations().isEmpty());
        ConversationHistoryFragment conversations = page(host, ConversationHistoryFragment.class);
        waitFor(() -> conversations.getView().findViewById(R.id.group).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, conversations.getView().findViewById(R.id.group).getVisibility());
        // With no conversations, the empty state shows and the list itself is hidden.
        assertEquals(View.GONE, conversations.getView().findViewById(R.id.recyclerView).getVisibility());
    }
}
