/*
 * Turns a picked document's URI into a list of page texts. A PDF is loaded with PdfBox and kept in
 * document until close releases it, and it yields one trimmed string per page. Any other type is
 * read whole by documents.DocumentReader and returned as a single trimmed item. Only the
 * application context is kept, so the reader holds no activity.
 */
package reader;

import android.content.Context;
import android.net.Uri;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A picked document of the free app's reader: a PDF stays open (PdfBox) until close, its text a
 * page an item; a text or Word file is read by the translator app's documents.DocumentReader.
 */
public final class DocumentReader {
    public final Context context;
    public final Uri uri;
    public final String documentType;
    public PDDocument document;

    public DocumentReader(Context context, Uri uri, String documentType) {
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.documentType = documentType;
    }

    public List<String> readPages() throws IOException {
        if ("PDF".equals(documentType)) {
            // PdfBox on Android needs its resources initialised from a context before it can load
            // a document.
            PDFBoxResourceLoader.init(context);
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new IOException("Cannot open " + uri);
            }
            // The stream is closed whether loading succeeds or throws. The loaded PDDocument
            // itself stays open in document.
            try {
                document = PDDocument.load(stream);
            } finally {
                stream.close();
            }
            List<String> pages = new ArrayList<>();
            PDFTextStripper stripper = new PDFTextStripper();
            // PdfBox page numbers start at 1 and the range is inclusive, so setting start and end
            // to the same number extracts exactly one page. For example, a three-page PDF gives
            // three items.
            for (int page = 1; page <= document.getNumberOfPages(); page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                pages.add(stripper.getText(document).trim());
            }
            return pages;
        }
        // Any type other than TEXT, including WORD, is read as DOC.
        int fileType = "TEXT".equals(documentType) ? documents.DocumentReader.TXT : documents.DocumentReader.DOC;
        String text = new documents.DocumentReader(uri.toString(), fileType).readText(fileType, context);
        return Collections.singletonList(text.trim());
    }

    /**
     * Nulling document makes a second call do nothing, and an IOException from close is swallowed.
     */
    public void close() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // the document is given up either way
            }
            document = null;
        }
    }
}
