/*
 * Continuation object for a suspending call into ConversationWriterKt.write. It keeps the call's
 * fields and its resume label between suspensions.
 */
package app.history.db;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;

import conversation.ConversationWriterKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationDaoContinuation extends ContinuationImpl {
    public ConversationDao dao;
    public ConversationHistory history;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return ConversationWriterKt.write(null, null, this);
    }

    public ConversationDaoContinuation(Continuation continuation) {
        super(continuation);
    }
}
