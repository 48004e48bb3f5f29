/*
 * A coroutine body with two resume points runs one translation. The first run posts a waiting
 * state, works out whether to auto-detect, and calls the repository. It then either returns the
 * suspension marker or posts the result at once; a later resume with label 1 posts the value the
 * repository completed with. Each launch goes through create, which copies the four captured
 * values into a fresh instance, and invoke then starts that instance.
 */
package app.viewmodel2;

import java.io.UnsupportedEncodingException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import states.ConversationState;

/**
 * Body of TranslateViewModel.translate: posts Listening, runs the request, then posts the
 * Success or Error state it returns. Callers pass the target code second and the source code
 * third; a null or empty source asks the server to detect the language.
 */
public final class TranslateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the repository call is issued, 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final TranslateViewModel viewModel;
    public final String inputText;
    public final String targetLanguage;
    public final String sourceLanguage;

    public TranslateTask(TranslateViewModel viewModel, String inputText, String targetLanguage, String sourceLanguage, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.inputText = inputText;
        this.targetLanguage = targetLanguage;
        this.sourceLanguage = sourceLanguage;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance from create starts with label 0; it is given Unit because no earlier
        // step has produced a value yet.
        return ((TranslateTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TranslateTask(this.viewModel, this.inputText, this.targetLanguage, this.sourceLanguage, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.viewModel.mutableResult.postValue(ConversationState.Listening.INSTANCE);
                // For example, a source of "" or null gives true and sends "auto"; a source of
                // "fr" gives false and sends "fr".
                boolean autoDetect = this.sourceLanguage == null || this.sourceLanguage.length() == 0;
                // Set before the call, so that a resume after suspension enters case 1 instead of
                // starting the request again.
                this.label = 1;
                try {
                    result = this.viewModel.repository.translate(this.inputText, this.targetLanguage, autoDetect, autoDetect ? "auto" : this.sourceLanguage, this);
                } catch (UnsupportedEncodingException e) {
                    // The encoding failure becomes an Error state and is posted like a normal
                    // result, with its message prefixed by "Exception: ".
                    result = new ConversationState.Error("Exception: " + e.getLocalizedMessage());
                }
                // When the repository has suspended, nothing is posted yet; posting happens when
                // the coroutine resumes into case 1.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown here and never reaches the post below.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The cast needs the repository's completed value, or the Error built above, to be a
        // ConversationState.
        this.viewModel.mutableResult.postValue((ConversationState) result);
        return Unit.INSTANCE;
    }
}
