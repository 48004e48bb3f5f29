/*
 * Extracts the text of one page of a loaded PDDocument with PDFBox's PDFTextStripper, using $mode
 * as the page number. An empty result, or any Exception from the stripper, yields the
 * unknown_document string, so callers get a String either way. invoke and run both call
 * invokeSuspend directly, and it never suspends. The document is only read here, and it is never
 * closed.
 */
package app.readfiles.tasks;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import com.example.all_languages_translator_ga_new.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResolveTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used as the stripper's page number, and PDFTextStripper counts pages from 1. For example, 1
     * reads the first page.
     */
    public final int $mode;
    /**
     * Read but never closed here, so it stays owned by the caller.
     */
    public final PDDocument $source;
    public final Context $context;

    public ResolveTitleCoroutine(int i, PDDocument document, Context context, Continuation continuation) {
        super(2, continuation);
        this.$mode = i;
        this.$source = document;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveTitleCoroutine(this.$mode, this.$source, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            PDFTextStripper stripper = new PDFTextStripper();
            // Start and end are the same page, so only that page is read.
            stripper.setStartPage(this.$mode); stripper.setEndPage(this.$mode);
            String text = stripper.getText(this.$source);
            // Only an exactly empty string maps to unknown_document. Text made only of whitespace
            // or line separators is returned as it is.
            return Intrinsics.areEqual(text, "") ? context.getString(R.string.unknown_document) : text;
        } catch (Exception e) {
            e.printStackTrace();
            // Any Exception, such as an IOException while reading the page, gives the same
            // unknown_document fallback as an empty page.
            return context.getString(R.string.unknown_document);
        }
    }

    // Runs the body at once, off any coroutine (it never suspends): the text of one page.
    public static String run(int page, PDDocument document, Context context) {
        return (String) new ResolveTitleCoroutine(page, document, context, null).invokeSuspend(Unit.INSTANCE);
    }
}
