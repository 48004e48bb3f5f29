package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.history.db.ConversationDao;
import app.language.repo.DataSourceHolder;
import app.language.repo.SwitchFlow;
import app.translator.ui.ConversationQueryFunction;
import coroutinecontext.EmptyContext;
import kotlinx.coroutines.Job;
import dbflow.RoomFlowFactory;
import kotlinx.coroutines.flow.Flow;
import fusion.ChannelFlowOperator;
import fusion.FusibleFlow;
import fusion.FusibleFlowDefaults;
import query.ObservedQueryFlow;
import scheduling.IoScheduler;

public final class ConversationViewModel extends ViewModel {
    public final DataSourceHolder repository;

    public ConversationViewModel(DataSourceHolder dataSourceHolder) {
        this.repository = dataSourceHolder;
    }

    public final Flow observeConversations() {
        ConversationDao conversationDao = this.repository.source;
        String[] strArr = {"conversation_history"};
        ConversationQueryFunction queryFunction = new ConversationQueryFunction(conversationDao);
        // The table name list ties this query flow to conversation_history.
        ObservedQueryFlow queryFlow = RoomFlowFactory.createFlow(conversationDao.database, strArr, queryFunction);
        Flow result = new SwitchFlow(queryFlow, 0);
        // Moves the upstream work onto the IO dispatcher.
        IoScheduler dispatcher = IoScheduler.INSTANCE;
        // A flow context must not carry a Job, so one is rejected before fusing.
        if (dispatcher.get(Job.KEY) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // The empty context adds nothing, so the flow would be returned unchanged.
        if (!dispatcher.equals(EmptyContext.INSTANCE)) {
            // Fusible flows take the dispatcher into themselves instead of gaining an extra
            // channel stage.
            if (result instanceof FusibleFlow) {
                result = FusibleFlowDefaults.fuse((FusibleFlow) result, dispatcher, 0, null, 6);
            } else {
                result = new ChannelFlowOperator(result, dispatcher, 0, null, 12);
            }
        }
        return result;
    }
}
