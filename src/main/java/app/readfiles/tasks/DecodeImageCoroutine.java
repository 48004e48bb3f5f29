/*
 * Opens the content at a URI and loads it as a PDFBox PDDocument. It returns null when the
 * resolver gives no stream, when the load throws an Exception, or when opening throws. After a
 * load attempt the input stream is closed through closeFinally, whether the load succeeded or
 * failed. invoke and run both execute the body directly, and it never suspends.
 */
package app.readfiles.tasks;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DecodeImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $imageUri;

    public DecodeImageCoroutine(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$imageUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeImageCoroutine(this.$context, this.$imageUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            InputStream openInputStream = this.$context.getContentResolver().openInputStream(this.$imageUri);
            // A null stream returns null before any load, so there is nothing to close.
            if (openInputStream == null) {
                return null;
            }
            PDDocument document;
            try {
                document = PDDocument.load(openInputStream);
            } catch (Exception e) {
                e.printStackTrace();
                document = null;
            } catch (Throwable th) {
                CloseableKt.closeFinally(openInputStream, th);
                throw th;
            }
            // The returned document stays open after its stream is closed, and the caller must
            // close it.
            CloseableKt.closeFinally(openInputStream, null);
            return document;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    // Runs the body at once, off any coroutine (it never suspends): the document or null.
    public static PDDocument run(Context context, Uri uri) {
        return (PDDocument) new DecodeImageCoroutine(context, uri, null).invokeSuspend(Unit.INSTANCE);
    }
}
