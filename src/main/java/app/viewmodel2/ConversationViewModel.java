/*
 * Exposes the stored conversations as a Flow. It takes the DAO from the holder's source field and
 * wraps the DAO's query flow in a SwitchFlow. flowOn then runs that upstream work on IO while
 * collectors stay on their own context. Each call builds a new chain.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import app.history.db.ConversationDao;
import app.language.repo.DataSourceHolder;
import app.language.repo.SwitchFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConversationViewModel extends ViewModel {
    public final DataSourceHolder repository;

    public ConversationViewModel(DataSourceHolder dataSourceHolder) {
        this.repository = dataSourceHolder;
    }

    public final Flow observeConversations() {
        ConversationDao conversationDao = this.repository.source;
        // The DAO flow is tied to conversation_history.
        Flow queryFlow = conversationDao.getAllConversations();
        Flow result = new SwitchFlow(queryFlow, 0);
        // Moves the upstream work onto the IO dispatcher.
        return FlowKt.flowOn(result, Dispatchers.getIO());
    }
}
