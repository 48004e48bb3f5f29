/*
 * A coroutine body that maps one conversation model and its chats to database entities and inserts
 * them. create builds a fresh copy bound to the same view model and history; invoke then starts it
 * with Unit. label records progress: 0 runs the mapping and insert, 1 is the resume after the
 * insert suspended.
 */
package viewmodels;

import app.viewmodel2.ConversationViewModel;

import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversationHistory;
import com.example.all_languages_translator_ga_new.data.source.local.entities.ConversionChat;
import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes one finished conversation into conversation_history through the view model's DAO.
 */
public final class SaveConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationViewModel viewModel;
    public final ConversationHistoryModel history;
    public int label;

    public SaveConversationJob(ConversationViewModel viewModel, ConversationHistoryModel history, Continuation continuation) {
        // Arity 2 matches the Function2 (scope, continuation) shape.
        super(2, continuation);
        this.viewModel = viewModel;
        this.history = history;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveConversationJob(this.viewModel, this.history, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveConversationJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The first run checks the incoming result, then does all the work; a resumed run only
        // rethrows a failure from the insert.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            List<ConversionChat> chats = new ArrayList<>();
            for (ConversionChatModel chat : this.history.getChats()) {
                ConversionChat entity = new ConversionChat(chat.getId(), chat.getViewType(), chat.getLangFirst(), chat.getLangSecond(),
                        chat.getTime(), chat.getCodeFirst(), chat.getCodeSecond(), chat.getInFlag(), chat.getOutFlag());
                // playingSt is not a constructor argument, so it is copied separately; without it
                // each stored chat keeps the entity's default.
                entity.setPlayingSt(chat.getPlayingSt());
                chats.add(entity);
            }
            ConversationHistory entity = new ConversationHistory(this.history.getId(), this.history.getConversationType(),
                    this.history.getEnglishDate(), this.history.getDateTime(), this.history.getSessionTime(), chats);
            // changeViewType is likewise outside the constructor and copied after it.
            entity.setChangeViewType(this.history.getChangeViewType());
            // label is set before the insert so that, if the insert suspends, resumption goes to
            // the else branch instead of inserting twice.
            this.label = 1;
            Object inserted = this.viewModel.repository.source.insertConversation(entity, this);
            // A suspended insert returns the marker and the caller resumes this object later;
            // otherwise the insert already finished and Unit is returned at once.
            if (inserted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return inserted;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
