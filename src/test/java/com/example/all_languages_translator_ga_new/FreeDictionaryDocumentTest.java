/*
 * Robolectric tests that drive the dictionary screen and the document reader through their views,
 * with a local DictionaryServer started before each test and its address published as the system
 * property translator.dictionary.url. Dictionary tests build the activity, poll until the bundled
 * database is open, type a word and press search, then read the result views and the text of
 * whichever tab fragment sits in the frame layout. Document tests tap the choose-file button,
 * answer the captured open-document intent with a file written to the cache directory, and read
 * back the rows the list's adapter binds. Both kinds of work finish off the main thread, so the
 * helpers sleep and advance the main looper in turns until a condition holds.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.DocumentReaderActivity;
import free.newtranslate.translator.alarm.fitness.mytanslator.TextTranslateActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import server.DictionaryServer;

/**
 * Free app F7: the dictionary screen, started by intent, against the stand-in owlbot server.
 * F8: the document reader, started by intent, reading a PDF and a text file made here.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeDictionaryDocumentTest {
    /**
     * A new server per test, built in startServer from the same definitions file and stopped in
     * stopServer.
     */
    private DictionaryServer server;

    @Before
    public void startServer() throws Exception {
        server = new DictionaryServer(new File("stubs/server/data/definitions.tsv"));
        // The URL that start() returns is set as a property before any activity is built in the
        // test that follows.
        System.setProperty("translator.dictionary.url", server.start());
    }

    @After
    public void stopServer() {
        // Runs after every test, failed or passed, so no server from one test is left running into
        // the next.
        server.stop();
    }

    /** The bundled database is copied and the lookup answered off the main thread: poll. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 100 ms real sleep plus 100 ms of looper time, roughly 20 seconds
        // of wall time; the loop stops early once the condition holds, and the assertion below
        // fails the test if it never does.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            // Sleeping gives background threads time to run; idling the main looper then runs
            // whatever they posted back, such as view updates.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static DictionaryActivity openDictionary() throws InterruptedException {
        DictionaryActivity activity = Robolectric.buildActivity(DictionaryActivity.class, new Intent()).setup().get();
        // The database reference is read through a static field; a non-null value is the point
        // where searches can be answered.
        waitFor(() -> DictionaryActivity.dictionaryDatabase.database != null);
        return activity;
    }

    private static void search(DictionaryActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.searchET)).setText(word);
        activity.findViewById(R.id.searchIV).performClick();
        // Runs the main-thread work the click posted; answers that come from background threads
        // may still be pending, so callers wait again afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the fragment the last tab put into the frame layout. */
    private static String tab(DictionaryActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the frame layout's first child as a TextView, which holds only while each tab
        // fragment's root view is a TextView.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.frameLayout)).getChildAt(0)).getText().toString();
    }

    @Test
    public void bundledWordShowsDefinitionTabsSharesAndSpeaks() throws Exception {
        DictionaryActivity activity = openDictionary();
        search(activity, "happy");
        // The frame layout only turns visible once the online answer has arrived; the local fields
        // alone leave it hidden, as the serene case further down shows.
        waitFor(() -> activity.findViewById(R.id.frameLayout).getVisibility() == View.VISIBLE);

        assertEquals("Feeling or showing pleasure and contentment.", text(activity, R.id.tv_definition));
        assertEquals("cheerful, glad, joyful", text(activity, R.id.tv_synonyms));
        assertEquals("sad, unhappy", text(activity, R.id.tv_antonyms));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // The online answer fills the Definitions tab, shown first.
        assertTrue(tab(activity, R.id.defination).contains("adjective\n1. Feeling or showing pleasure"));
        assertEquals("cheerful, glad, joyful", tab(activity, R.id.synonym));
        assertEquals("sad, unhappy", tab(activity, R.id.antonyms));

        activity.findViewById(R.id.btnShare).performClick();
        // Sharing goes through a chooser, so the real SEND intent is nested inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the searched word upper-cased: "happy" becomes "HAPPY".
        assertEquals("HAPPY", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btnSpeak).performClick();
        assertNotNull(activity.textToSpeech);
        // The engine reports it is ready.
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("HAPPY", shadowOf(activity.textToSpeech).getLastSpokenText());
    }

    /** Each tab is made again with its text when Android recreates the screen, as after a rotation. */
    @Test
    public void definitionTabsSurviveRecreation() throws Exception {
        // One controller for all rounds: recreate() replaces the activity, so get() is called
        // again at the top of each round to reach the current instance.
        org.robolectric.android.controller.ActivityController<DictionaryActivity> controller =
                Robolectric.buildActivity(DictionaryActivity.class, new Intent()).setup();
        waitFor(() -> DictionaryActivity.dictionaryDatabase.database != null);
        // Each of the three tabs is chosen in turn, so every fragment type is checked across a
        // rebuild.
        for (int tabId : new int[] {R.id.defination, R.id.synonym, R.id.antonyms}) {
            DictionaryActivity activity = controller.get();
            search(activity, "happy");
            waitFor(() -> activity.findViewById(R.id.frameLayout).getVisibility() == View.VISIBLE);
            String shown = tab(activity, tabId);
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // The text read before recreate() must match what the rebuilt screen's frame layout
            // shows.
            assertEquals(shown, ((TextView) ((ViewGroup) controller.get().findViewById(R.id.frameLayout)).getChildAt(0)).getText().toString());
        }
    }

    /** Unknown word: "Word Not Found", no request. Bundled word the server lacks: the local row. */
    @Test
    public void wordsMissingLocallyOrOnline() throws Exception {
        DictionaryActivity activity = openDictionary();
        // Share with an empty search field only shows a toast asking for a word.
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals(activity.getString(R.string.please_enter_word), ShadowToast.getTextOfLatestToast());

        search(activity, "qwerty");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please search again", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A miss also clears the search field and keeps the result area hidden.
        assertEquals("", text(activity, R.id.searchET));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_result).getVisibility());

        search(activity, "serene");
        // "serene" is answered from the bundled row only, so the wait is on the progress bar
        // hiding rather than on the frame layout, which stays GONE.
        waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("Calm, peaceful and untroubled.", text(activity, R.id.tv_definition));
        assertEquals("calm, peaceful, tranquil", text(activity, R.id.tv_synonyms));
        assertEquals(View.GONE, activity.findViewById(R.id.frameLayout).getVisibility());
    }

    /** A one-page PDF holding the given line, written with PdfBox. */
    private static File makePdf(String line) throws Exception {
        // PdfBox on Android needs this resource setup, which the standard fonts use, before a
        // document is built.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            // The content stream is closed by its own try block before document.save runs, so the
            // page's text is complete when the file is written.
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                // Starts the text 50 points in from the left and 700 points up from the bottom of
                // the default page.
                content.newLineAtOffset(50, 700);
                content.showText(line);
                content.endText();
            }
            document.save(file);
        }
        return file;
    }

    /** Taps "choose file", checks the picker asks for the type, and answers it with the file. */
    private static void pick(DocumentReaderActivity activity, String mimeType, File file) throws InterruptedException {
        activity.findViewById(R.id.chooseFileButton).performClick();
        // Robolectric records the picker intent instead of starting a picker, which lets the test
        // inspect it and answer it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals(mimeType, picker.getType());
        // Delivers RESULT_OK with a file Uri, as a picker would after the user chose that file.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The file is read in the background; the wait ends once the list holds at least one row.
        waitFor(() -> shownText(activity) != null);
    }

    /** The text of the list's first row, once the list holds one: the row its adapter binds. */
    @SuppressWarnings("unchecked")
    private static String shownText(DocumentReaderActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Null means nothing is loaded yet, which is what pick polls on.
        if (adapter.getItemCount() == 0) {
            return null;
        }
        // The holder is created and bound by hand, so the row text can be read even when the list
        // has not been laid out; the cast needs the row's item view to be a TextView.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        return ((TextView) row.itemView).getText().toString();
    }

    @Test
    public void pdfShowsItsTextAndTranslateCopyShareSpeakAct() throws Exception {
        DocumentReaderActivity activity = Robolectric.buildActivity(DocumentReaderActivity.class, new Intent()).setup().get();
        pick(activity, "application/pdf", makePdf("Hello from the document"));
        assertEquals("Hello from the document", shownText(activity));

        activity.findViewById(R.id.translateButton).performClick();
        Intent translate = shadowOf(activity).getNextStartedActivity();
        // The translate button starts TextTranslateActivity with this named action rather than
        // translating on this screen.
        assertEquals(TextTranslateActivity.class.getName(), translate.getComponent().getClassName());
        assertEquals("ACTION_DOCUMENT_TEXT_TRANSLATE", translate.getAction());
        // Building the text screen from the captured intent shows that the document text travels
        // in it and lands in the input field.
        TextTranslateActivity textScreen = Robolectric.buildActivity(TextTranslateActivity.class, translate).setup().get();
        assertEquals("Hello from the document", text(textScreen, R.id.inputEditText));

        activity.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello from the document", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hello from the document", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.speakButton).performClick();
        // The reader keeps its speech engine to itself, so the shadow's record of the last engine
        // created is used to reach it.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Hello from the document", shadowOf(tts).getLastSpokenText());
    }

    /** Before a document the actions only ask for one; the Text option picks a text file; search finds text. */
    @Test
    public void textFileAfterTheNoDocumentPath() throws Exception {
        DocumentReaderActivity activity = Robolectric.buildActivity(DocumentReaderActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.copyButton).performClick();
        // Before any document is loaded, copy only shows this toast.
        assertEquals(activity.getString(R.string.free8_no_document), ShadowToast.getTextOfLatestToast());

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.txt");
        Files.write(file.toPath(), "A plain text file.\nSecond line.".getBytes(StandardCharsets.UTF_8));
        // Choosing the Text option makes the next picker ask for text/plain, which pick asserts.
        activity.findViewById(R.id.textOption).performClick();
        pick(activity, "text/plain", file);
        assertEquals("A plain text file.\nSecond line.", shownText(activity));

        EditText search = activity.findViewById(R.id.searchInput);
        search.setText("missing words");
        // Sends the keyboard's search action straight to the field; a phrase that is absent from
        // the text gives the not-found toast.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.free8_not_found), ShadowToast.getTextOfLatestToast());
    }

    /** The picked file's text shows as the list's rows: a Word file, a text file, a PDF a page a row. */
    @Test
    public void pickedFileShowsItsTextInTheList() throws Exception {
        // Three parallel arrays indexed by the same i: the option tapped, the type the picker must
        // ask for, the file bytes, and the rows expected.
        int[] options = {R.id.wordOption, R.id.textOption, R.id.pdfOption};
        String[] types = {"application/word", "text/plain", "application/pdf"};
        byte[][] files = {DocumentAndImageTest.docx("Dear reader", "Kind regards"),
                "A plain text file.".getBytes(StandardCharsets.UTF_8), DocumentAndImageTest.pdf("First page", "Second page")};
        // A Word file gives one row with its paragraphs joined by a newline, a text file one row,
        // and a PDF one row per page, so the two-page PDF gives two rows.
        String[][] rows = {{"Dear reader\nKind regards"}, {"A plain text file."}, {"First page", "Second page"}};
        for (int i = 0; i < options.length; i++) {
            DocumentReaderActivity activity = Robolectric.buildActivity(DocumentReaderActivity.class, new Intent()).setup().get();
            activity.findViewById(options[i]).performClick();
            // A distinct file name per round keeps one round's bytes from being read in another.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + i);
            Files.write(file.toPath(), files[i]);
            pick(activity, types[i], file);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            int count = rows[i].length;
            // Here the list's laid-out children are counted, not bound by hand, so the wait lasts
            // until exactly the expected number of rows is on screen.
            waitFor(() -> list.getChildCount() == count);
            for (int row = 0; row < count; row++) {
                assertEquals(rows[i][row], ((TextView) list.getChildAt(row)).getText().toString());
            }
        }
    }
}
