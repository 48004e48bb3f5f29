/*
 * Returns everything behind a URI as a single String. A null stream from the resolver becomes a
 * FileNotFoundException naming the URI. Any other failure is rethrown unchanged through
 * sneakyThrow, so checked exceptions reach callers of run without being declared. The stream is
 * closed on both the success path and the failure path. run calls invokeSuspend directly on a new
 * instance, and the body never suspends.
 */
package app.readfiles.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Reads text from a content URI as UTF-8.
 */
public final class ReadStreamTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $uri;

    public ReadStreamTextCoroutine(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadStreamTextCoroutine(this.$context, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadStreamTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            ContentResolver contentResolver = this.$context.getContentResolver();
            Uri uri = this.$uri;
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                // For example, a missing entry gives "File not found at URI: " followed by the
                // URI's string form.
                throw new FileNotFoundException("File not found at URI: " + uri);
            }
            String text;
            try {
                Charset charset = Charsets.UTF_8;
                // readText reads to the end of the stream, so the whole file is held in memory. An
                // InputStreamReader built from a Charset replaces malformed bytes rather than
                // throwing.
                text = kotlin.io.TextStreamsKt.readText(new InputStreamReader(openInputStream, charset));
            } catch (Throwable th) {
                try {
                    // Rethrowing inside try with a finally closes the stream while th stays the
                    // thrown exception. closeFinally adds any close failure to th as suppressed.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(openInputStream, th);
                }
            }
            // On success the stream is closed with no cause, so a close failure is thrown to the
            // caller.
            CloseableKt.closeFinally(openInputStream, null);
            return text;
        } catch (Throwable undeclared) {
            // Every throwable, including the FileNotFoundException above, leaves here unchanged
            // and is not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    // Runs the body at once, off any coroutine (it never suspends): the whole text.
    public static String run(Context context, Uri uri) {
        return (String) new ReadStreamTextCoroutine(context, uri, null).invokeSuspend(Unit.INSTANCE);
    }
}
