package app.readfiles.tasks;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import analytics.Analytics;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.Continuation;
import coroutines.TaskScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import pdfmodel.PdfDocument;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Loads a PDF document from a content URI. It returns null when the stream cannot be opened or
 * loading fails.
 */
public final class DecodeImageCoroutine extends SuspendLambda implements Function2 {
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
        return ((DecodeImageCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        try {
            InputStream openInputStream = this.$context.getContentResolver().openInputStream(this.$imageUri);
            // openInputStream can return null. That is treated as no document.
            if (openInputStream == null) {
                return null;
            }
            PdfDocument document;
            try {
                document = PdfDocument.load(openInputStream);
            } catch (Exception e) {
                e.printStackTrace();
                document = null;
            } catch (Throwable th) {
                ViewBindings.closeFinally(openInputStream, th);
                throw th;
            }
            // The stream is closed after loading, whether load succeeded or failed with an
            // Exception.
            ViewBindings.closeFinally(openInputStream, null);
            return document;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
