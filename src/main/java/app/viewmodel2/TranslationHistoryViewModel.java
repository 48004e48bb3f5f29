package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.history.db.TranslationHistoryDao;
import app.language.repo.SwitchFlow;
import app.language.repo.TranslationHistoryRepository;
import app.translator.ui.ConversationQueryFunction;
import channels.BufferOverflow;
import channels.ChannelFactory;
import collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import dbflow.RoomFlowFactory;
import kotlinx.coroutines.flow.Flow;
import flow.ReadOnlyStateFlow;
import flow.SharingBlock;
import flow.SharingStarts;
import flow.StateFlowImpl;
import flow.WhileSubscribed;
import holders.TaggedPair;
import query.ObservedQueryFlow;
import scopes.CloseableScope;

public final class TranslationHistoryViewModel extends ViewModel {

    public final TranslationHistoryRepository repository;
    public final ReadOnlyStateFlow translations;

    public TranslationHistoryViewModel(TranslationHistoryRepository repository) {
        this.repository = repository;
        final TranslationHistoryDao dao = repository.database;
        final String[] strArr = {"translation_history"};
        ObservedQueryFlow flow = RoomFlowFactory.createFlow(dao.database, strArr, new ConversationQueryFunction(19));
        final SwitchFlow switchFlow = new SwitchFlow(flow, 1);

        // Shares the history as a state flow while subscribed, stopping 5 seconds after the last subscriber.
        CloseableScope scope = ViewModelKt.getViewModelScope(this);
        // Long.MAX_VALUE means the cached value never expires after sharing stops, so it is not
        // reset to the empty list.
        WhileSubscribed timeout = new WhileSubscribed(5000L, Long.MAX_VALUE);
        // Subscribers see an empty list until the first query result arrives.
        EmptyList initialValue = EmptyList.INSTANCE;
        ChannelFactory channelFactory = ChannelFactory.INSTANCE;
        BufferOverflow bufferMode = BufferOverflow.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;
        // The pair carries the upstream flow and the launch context; the empty context adds no
        // elements to the scope.
        TaggedPair config = new TaggedPair(18, switchFlow, context);

        StateFlowImpl result = new StateFlowImpl(initialValue);
        // Sharing starts with DEFAULT only for eager sharing; otherwise it is UNDISPATCHED and
        // begins in the launching thread at once.
        CoroutineStart launchMode = timeout.equals(SharingStarts.EAGERLY) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        Flow upstream = (Flow) config.first;
        SharingBlock block = new SharingBlock(timeout, upstream, result, null);
        // Launched in the view model scope, so sharing is cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch(scope, (CoroutineContext) config.second, launchMode, block);

        // Wrapped read-only so holders of translations cannot emit into it.
        this.translations = new ReadOnlyStateFlow(result);
    }
}
