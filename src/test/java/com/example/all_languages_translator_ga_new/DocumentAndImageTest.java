/*
 * Tests the read-files screen under Robolectric from start to finish. Each test starts a stub
 * translation server, publishes its address in a system property and registers an in-process
 * content provider that serves temporary files. The document picker can then be answered with a
 * content URI. Helpers build the inputs (a hand-written PDF, a minimal DOCX zip), navigate to the
 * screen, answer the picker and poll the main looper until a page is laid out. Assertions read the
 * visible page text from the recycler view's attached children and the page label. The provider's
 * two static maps are shared by every test and cleared in tearDown, so a name must go through
 * serve before pick or query uses it.
 */
package com.example.all_languages_translator_ga_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class DocumentAndImageTest {
    /**
     * Must match the authority used in the URIs built by serve and the registration in setUp, or
     * resolver calls for those URIs never reach Documents.
     */
    static final String AUTHORITY = "test.documents";
    private TranslateServer translate;

    /** Serves the test's files as a document provider does: name, size and contents. */
    public static class Documents extends ContentProvider {
        /**
         * Keyed by the URI's last path segment, which is the name given to serve. The map is
         * static so the provider instance Robolectric creates sees what the test put in.
         */
        static final Map<String, File> files = new HashMap<>();
        /**
         * Optional override for the SIZE column, letting a test report a file as larger than it is
         * without writing that many bytes. fileOverTheLimitIsRefused sets 50 MiB plus one here.
         */
        static final Map<String, Long> sizes = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A name never passed to serve yields null here, and file.getName() below then throws,
            // so every queried URI must be served first.
            File file = files.get(uri.getLastPathSegment());
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            Long size = sizes.get(uri.getLastPathSegment());
            // One row only. The display name is the temp file's name, which ends with the served
            // name (for example "doc…note.txt"), so the extension survives. The size is the
            // override when present, otherwise the file's real length.
            cursor.addRow(new Object[]{file.getName(), size != null ? size : file.length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens read-only whatever mode is asked for, and resolves the file through the same
            // name-keyed map as query.
            return ParcelFileDescriptor.open(files.get(uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining provider operations do nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws IOException {
        // The word list path is relative to the working directory the tests run in.
        translate = new TranslateServer(new File("stubs/server/data/words.tsv"));
        // start() returns the value stored under translator.translate.url. It is set in setUp,
        // before any test opens a screen.
        System.setProperty("translator.translate.url", translate.start());
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
    }

    @After
    public void tearDown() {
        // Stops the server and empties both static maps so that names and size overrides from one
        // test cannot be seen by the next.
        translate.stop();
        Documents.files.clear();
        Documents.sizes.clear();
    }

    static Uri serve(String name, byte[] bytes) throws IOException {
        // The name is used as the temp file's suffix so it keeps its extension. Serving the same
        // name twice replaces the earlier map entry.
        File file = File.createTempFile("doc", name);
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Documents.files.put(name, file);
        return Uri.parse("content://" + AUTHORITY + "/" + name);
    }

    /** Reaches the read-files screen from home. */
    static AppRun readFiles() {
        AppRun app = new AppRun().passSplash();
        // Jumps straight to the destination through the nav controller instead of tapping through
        // home.
        app.nav().navigate(R.id.readFilesFragment);
        // Gives the screen a second of looper time to settle before a button is tapped.
        return app.idle(1_000);
    }

    /** Taps a file type button and answers the document picker with the given document. */
    static AppRun pick(AppRun app, int button, Uri uri) {
        app.click(button);
        // Takes the intent the button started for a result, which must be an open-document
        // request.
        Intent picker = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File file = Documents.files.get(uri.getLastPathSegment());
        // Also gives the shadow resolver a stream supplier for the same file, opening a new stream
        // on each call. The supplier cannot throw checked exceptions, so a missing file is
        // rethrown unchecked.
        shadowOf(app.activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        // Delivers the served URI as the picker's successful result, as a user choosing the
        // document would.
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Done once the doc-to-text screen is current and its pager shows some text.
        return waitFor(app, () -> app.screen() == R.id.docToTextFragment && pageText(app).length() > 0);
    }

    /**
     * Runs at most 200 rounds of a 100 ms real sleep plus 200 ms of looper time (about 20 s of
     * wall time), then 500 ms more. It never fails by itself if the condition stays false; the
     * caller's assertions do.
     */
    static AppRun waitFor(AppRun app, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            app.idle(200);
        }
        return app.idle(500);
    }

    static String pageText(AppRun app) {
        androidx.recyclerview.widget.RecyclerView pager = app.activity.findViewById(R.id.rvDocToText);
        // Returns an empty string until the pager and its layout manager exist, so it is safe to
        // call from waitFor conditions before the screen appears.
        if (pager == null || pager.getLayoutManager() == null) return "";
        StringBuilder shown = new StringBuilder();
        // Only the children currently attached to the RecyclerView are read, so the result
        // reflects what is laid out, not the whole adapter.
        for (int i = 0; i < pager.getChildCount(); i++) {
            collectText(pager.getChildAt(i), shown);
        }
        return shown.toString().trim();
    }

    static void collectText(android.view.View view, StringBuilder out) {
        // Depth-first. Each TextView's text is followed by a space, and pageText trims the
        // trailing one.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out);
        }
    }

    static String label(AppRun app) {
        // The label text holds the page position, for example "1/2".
        return ((TextView) app.activity.findViewById(R.id.tvDocPage)).getText().toString();
    }

    static String clipboard(AppRun app) {
        ClipboardManager clipboard = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing has been copied yet, since getPrimaryClip() then has no clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // A two-page PDF with one line of text on each page, Helvetica, written by hand.
    static byte[] pdf(String... pages) {
        // The PDF is built as a string and encoded as ISO-8859-1, one byte per character, so the
        // builder's length equals the byte offset needed by the xref table.
        StringBuilder body = new StringBuilder("%PDF-1.4\n");
        java.util.List<Integer> offsets = new java.util.ArrayList<>();
        int n = pages.length;
        StringBuilder kids = new StringBuilder();
        // Page objects take the even numbers from 4. With two pages, kids is "4 0 R 6 0 R ".
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        // Three fixed objects (catalog, page tree, font) plus a page and a content stream per
        // page: two pages give 7 objects.
        String[] objects = new String[3 + 2 * n];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>";
        objects[2] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int i = 0; i < n; i++) {
            // Draws the page's text once at (72, 720) in 12-point font F1, with the text written
            // inside the literal's parentheses.
            String content = "BT /F1 12 Tf 72 720 Td (" + pages[i] + ") Tj ET";
            objects[3 + 2 * i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>";
            // /Length is the content's character count, which equals its byte count under
            // ISO-8859-1.
            objects[4 + 2 * i] = "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream";
        }
        for (int i = 0; i < objects.length; i++) {
            // Each offset is recorded before "N 0 obj" is written. Object numbers are index plus
            // one, so object 1 is the catalog, 2 the page tree and 3 the font, matching the
            // references above.
            offsets.add(body.length());
            body.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must point at the "xref" keyword, so its offset is taken before the table is
        // written.
        int xref = body.length();
        // The table counts object 0, the free-list head, so its size is objects plus one: 8 for
        // two pages.
        body.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        // Each entry is a 10-digit offset, generation 00000 and "n", for 20 bytes per line
        // including the space and newline.
        for (int offset : offsets) body.append(String.format("%010d 00000 n \n", offset));
        body.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return body.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * The zip holds only a placeholder content-types entry and word/document.xml, with one
     * paragraph, run and text element per argument. The text is inserted unescaped.
     */
    static byte[] docx(String... paragraphs) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>");
        for (String p : paragraphs) xml.append("<w:p><w:r><w:t>").append(p).append("</w:t></w:r></w:p>");
        xml.append("</w:body></w:document>");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the zip in try-with-resources writes its central directory, which must happen
        // before toByteArray.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("[Content_Types].xml"));
            zip.write("<Types/>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(xml.toString().getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    @Test
    public void textFileShowsInPagesThatMoveCopyAndTranslate() throws Exception {
        // The text holds two sentences, and the assertions below expect each on its own page.
        AppRun app = pick(readFiles(), R.id.viewTxt, serve("note.txt", "Hello my friend. Thank you!".getBytes(StandardCharsets.UTF_8)));
        assertEquals(R.id.docToTextFragment, app.screen());
        assertEquals("Hello my friend.", pageText(app));
        // Passing the label as the message shows its actual text if the check fails.
        assertTrue(label(app), label(app).contains("1/2"));

        app.click(R.id.iconNext);
        assertEquals("Thank you!", pageText(app));
        assertTrue(label(app).contains("2/2"));
        app.click(R.id.iconPrevious);
        assertEquals("Hello my friend.", pageText(app));

        // Copy acts on the page currently shown, which is page 1 again after Previous.
        app.click(R.id.btnCopyPage);
        assertEquals("Hello my friend.", clipboard(app));

        TextTranslationTest.network(app, true);
        // Translate page opens the text translation screen with the current page as its source.
        app.click(R.id.btnTranslatePage);
        assertEquals(R.id.textTranslationFragment, app.screen());
        assertEquals("Hello my friend.", ((TextView) app.activity.findViewById(R.id.sourceEtv)).getText().toString());
        assertFalse(TextTranslationTest.awaitText(app, R.id.targetTextView).isEmpty());

        // back from the translation, the document's pages are laid out once again
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        // After Back, waits until the label exists again and reads 1/2 before checking the
        // restored screen.
        waitFor(app, () -> app.activity.findViewById(R.id.tvDocPage) != null && label(app).contains("1/2"));
        assertEquals(R.id.docToTextFragment, app.screen());
        assertTrue(label(app), label(app).contains("1/2"));
        assertEquals(View.GONE, app.activity.findViewById(R.id.progressBar).getVisibility());
        // Exactly two pages in the adapter shows the pages were laid out again, not appended a
        // second time.
        assertEquals(2, ((RecyclerView) app.activity.findViewById(R.id.rvDocToText)).getAdapter().getItemCount());
    }

    @Test
    public void pdfAndWordDocumentsShowTheirPages() throws IOException {
        AppRun app = pick(readFiles(), R.id.viewPdf, serve("two.pdf", pdf("First page here", "Second page here")));
        assertEquals("First page here", pageText(app));
        assertTrue(label(app).contains("1/2"));
        app.click(R.id.iconNext);
        assertEquals("Second page here", pageText(app));

        // A second readFiles() starts a fresh AppRun, and the Word file is served under its own
        // name beside the PDF.
        app = pick(readFiles(), R.id.viewDoc, serve("letter.docx", docx("Dear reader", "Kind regards")));
        assertEquals("Dear reader", pageText(app));
        assertTrue(label(app).contains("1/2"));
    }

    @Test
    public void fileOverTheLimitIsRefused() throws IOException {
        AppRun app = readFiles();
        Uri uri = serve("big.pdf", pdf("Too big"));
        // 50 × 1024 × 1024 + 1 = 52,428,801 bytes, one over 50 MiB. The real file is a few hundred
        // bytes, so only the reported SIZE column can trigger the refusal.
        Documents.sizes.put("big.pdf", 50L * 1024 * 1024 + 1);
        app.click(R.id.viewPdf);
        // Unlike pick, no stream supplier is registered and no page is awaited; the test only
        // waits for a toast.
        Intent picker = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(app, () -> ShadowToast.getTextOfLatestToast() != null);
        // The refused file leaves the app on the read-files screen.
        assertEquals(R.id.readFilesFragment, app.screen());
        assertEquals(app.activity.getString(R.string.file_too_large), ShadowToast.getTextOfLatestToast());
    }
}
