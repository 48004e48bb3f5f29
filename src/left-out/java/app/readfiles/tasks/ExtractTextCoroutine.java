/*
 * Opens the content at a URI string, passes the stream to ViewBindings.parseStream and returns the
 * text held in the second element of the resulting pair. Any Exception inside the try turns into a
 * result string instead: the extraction_failed text followed by the exception message. invoke
 * builds a fresh instance through create and calls invokeSuspend directly, and the scope argument
 * is not kept.
 */
package app.readfiles.tasks;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.Set;

import analytics.Analytics;
import base.Unit;
import bindings.ViewBindings;
import com.example.all_languages_translator_ga_new.R;
import content.ValueHolder;
import continuations.Continuation;
import coroutines.TaskScope;
import functions.Function2;
import intrinsics.KotlinIntrinsics;
import lambdas.SuspendLambda;
import app.consts.Defaults;
import suspension.CoroutineSingletons;
import util.ValuePair;

public final class ExtractTextCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    /**
     * Parsed with Uri.parse on every run, so it must be a full URI string that the content
     * resolver can open.
     */
    public final String $uriString;

    public ExtractTextCoroutine(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uriString = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExtractTextCoroutine(this.$context, this.$uriString, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtractTextCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        String text;
        try {
            int defaultValue = Defaults.defaultValue;
            // The stream is closed only on the success path, and only when the resolver returned
            // one.
            InputStream stream = context.getContentResolver().openInputStream(Uri.parse(this.$uriString));
            ValuePair result = ViewBindings.parseStream(stream);
            // The pair's second element is a ValueHolder whose value is cast to String. The first
            // element is a set of warnings.
            text = (String) ((ValueHolder) result.second).value;
            Set warnings = (Set) result.first;
            KotlinIntrinsics.checkNotNullExpressionValue(warnings, "getWarnings(...)");
            warnings.toString();
            if (stream != null) {
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // For example, an exception with message "x" gives the extraction_failed text with "x"
            // appended. A null message appends the word "null".
            text = context.getString(R.string.extraction_failed) + e.getMessage();
        }
        return text;
    }
}
