/*
 * Takes a HistoryEvent inside a coroutine body and copies its documentPath and documentType onto
 * the fragment, then calls the fragment's static initContent. create stores the event in L$0, and
 * invokeSuspend reads it back from there, so the body works only on an instance made by create.
 * invoke builds that instance, runs the body at once and returns Unit. It has no suspension point.
 */
package app.readfiles.tasks;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;

import analytics.Analytics;
import base.Unit;
import continuations.Continuation;
import functions.Function2;
import history.HistoryEvent;
import lambdas.SuspendLambda;
import suspension.CoroutineSingletons;

public final class DocumentStateCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the event passed to create. invokeSuspend casts it to HistoryEvent, so any other type
     * fails with ClassCastException.
     */
    public Object L$0;
    public final DocToTextFragment this$0;

    public DocumentStateCollector(DocToTextFragment docToTextFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = docToTextFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentStateCollector documentStateCollector = new DocumentStateCollector(this.this$0, continuation);
        documentStateCollector.L$0 = obj;
        return documentStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to HistoryEvent here, before the body runs.
        DocumentStateCollector documentStateCollector = (DocumentStateCollector) create((HistoryEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        documentStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        HistoryEvent historyEvent = (HistoryEvent) this.L$0;
        String documentPath = historyEvent.documentPath;
        DocToTextFragment fragment = this.this$0;
        // Both fields are assigned before initContent is called, so that call runs with the new
        // path and type already on the fragment.
        fragment.documentPath = documentPath;
        fragment.documentType = historyEvent.documentType;
        DocToTextFragment.initContent(fragment);
        return Unit.INSTANCE;
    }
}
