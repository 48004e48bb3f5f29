/*
 * Builds the document reader's lazily created values: kind 0 gives its view binding, inflated with
 * the activity's own layout inflater, and any other kind gives a new page adapter.
 */
package ui;

import free.newtranslate.translator.alarm.fitness.mytanslator.DocumentReaderActivity;

import databinding.ActivityDocumentReaderBinding;

import kotlin.jvm.functions.Function0;

/** The document reader's lazy values: 0 its view binding, 1 its list adapter. */
public final class LazyFactory implements Function0<Object> {
    public final DocumentReaderActivity activity;
    public final int kind;

    public LazyFactory(DocumentReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every call builds a new instance, so a caller that wants one shared value must keep the
        // first result.
        if (kind == 0) {
            return ActivityDocumentReaderBinding.inflate(activity.getLayoutInflater());
        }
        return new DocumentAdapter();
    }
}
