/*
 * Supplies one of three lazily built objects for the document fragment, chosen by kind. Kind 0
 * makes a LoadErrorHandler bound to the fragment, kind 1 builds a coroutine scope, and any other
 * value builds a PageTextAdapter over the fragment's pageItems. The scope joins
 * IoDispatchers.dispatcher with a new supervisor job and the value of the fragment's adapterLazy,
 * so building kind 1 also forces that lazy value.
 */
package app.readfiles.tasks;

import adapter.PageTextAdapter;
import analytics.Analytics;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;
import config.ConfigurationHolder;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;
import coroutines.FailureHandler;
import coroutines.JobHandle;
import dispatch.ViewHolderHost;
import dispatchers.IoDispatchers;
import functions.FullScreenAction;

public final class LazyFactory implements FullScreenAction {
    /**
     * Fixed at construction, and it picks the branch in get. Values other than 0 and 1 all give
     * the adapter.
     */
    public final int kind;
    public final DocToTextFragment fragment;

    public LazyFactory(DocToTextFragment docToTextFragment, int i) {
        this.kind = i;
        this.fragment = docToTextFragment;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        DocToTextFragment docToTextFragment = this.fragment;
        switch (i) {
            case 0:
                return new LoadErrorHandler(docToTextFragment);
            case 1:
                ConfigurationHolder defaultDispatcher = DispatcherHolder.defaultDispatcher;
                ViewHolderHost viewHolderHost = IoDispatchers.dispatcher;
                JobHandle job = CoroutineLauncher.newSupervisorJob();
                viewHolderHost.getClass();
                // The adapterLazy value is cast to FailureHandler before it is added to the
                // context. Each call of get makes a new job and a new scope.
                return CoroutineLauncher.createScope(Analytics.combine(viewHolderHost, job).plus((FailureHandler) docToTextFragment.adapterLazy.getValue()));
            default:
                // The adapter is built over the fragment's pageItems list, the same field the
                // click handlers index by currentPosition.
                return new PageTextAdapter(docToTextFragment.pageItems);
        }
    }
}
