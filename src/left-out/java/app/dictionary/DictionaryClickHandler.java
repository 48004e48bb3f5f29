/*
 * Serves three dictionary-screen callbacks chosen by the constructor type: type 0 shows the
 * fragment's interstitial ad, type 1 logs and starts a search, and any other type renders a
 * UiState from the search. The render path reads the fragment's binding each time and does nothing
 * when it is null, so states that arrive after the view is gone change nothing. Success with
 * definitions fills the result view and starts DictionaryLoadAction. Success with none, and Empty,
 * both go through clearResults. Loading only reveals the loading view.
 */
package app.dictionary;

import analytics.Analytics;

import android.text.Html;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.t_2;

import callback.EventCallback;

import collections.CollectionsKt;
import collections.EmptyList;

import com.example.all_languages_translator_ga_new.domain.models.WordDefinition;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.dictionary.DictionaryFragment;

import core.Unit;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import databinding.DictionaryFragmentBinding;

import exceptions.NoWhenBranchMatchedException;

import java.util.List;

import scheduling.MainDispatchers;
import scheduling.SchedulerDispatcher;

import text.StringsKt;

import uistate.Empty;
import uistate.Loading;
import uistate.Success;
import uistate.UiState;

// The type selects which of the bundled callbacks this instance runs.
public final class DictionaryClickHandler implements EventCallback {
    public final int type;
    public final DictionaryFragment fragment;

    public DictionaryClickHandler(DictionaryFragment dictionaryFragment, int type) {
        this.type = type;
        this.fragment = dictionaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.fragment.showInterstitialAd();
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("dictionary_search_click", "", "");
                // The keyboard search action makes this same null-argument call, so the button and
                // the keyboard start searches identically.
                this.fragment.searchWord(null);
                return Unit.INSTANCE;
            default:
                // Any other type expects a UiState; a different argument fails the cast here.
                UiState state = (UiState) obj;
                if (state instanceof Success) {
                    try {
                        DictionaryFragmentBinding binding = this.fragment.binding;
                        if (binding != null) {
                            List definitions = (List) ((Success) state).data;
                            // Null data is treated as an empty list, which ends in clearResults
                            // rather than a crash.
                            if (definitions == null) {
                                definitions = EmptyList.INSTANCE;
                            }
                            if (!definitions.isEmpty()) {
                                // Only the first definition is shown; its extract is parsed as
                                // HTML with flags 0, the legacy mode, before being set as text.
                                WordDefinition definition = (WordDefinition) CollectionsKt.first(definitions);
                                binding.definitionText.setText(Html.fromHtml(definition.getExtract(), 0));
                                // lastQuery is read from the search box when the result arrives,
                                // so it holds whatever the box contains at that moment.
                                this.fragment.lastQuery = StringsKt.trim(binding.searchInput.getText().toString()).toString();
                                ExtensionFunctoinsKt.setGone(binding.emptyView);
                                ExtensionFunctoinsKt.animateShowView$default(binding.resultLayout, 0L, 3);
                                ExtensionFunctoinsKt.animateHideView$default(binding.loadingView, 0, 7);
                                t_2 scope = e0_2.g(this.fragment);
                                // Reading the default dispatcher initialises the dispatcher holder.
                                SchedulerDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
                                CoroutineLauncher.launch(scope, MainDispatchers.main, null, new DictionaryLoadAction(this.fragment, binding, null), 2);
                            } else {
                                this.fragment.clearResults();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (state instanceof Empty) {
                    this.fragment.clearResults();
                } else {
                    // Loading is the last state handled; anything else is an unexpected subclass
                    // and throws, outside any try.
                    if (!(state instanceof Loading)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    DictionaryFragmentBinding binding = this.fragment.binding;
                    // Showing the loading view is all this state does; the result layout is left
                    // as it was.
                    if (binding != null) {
                        ExtensionFunctoinsKt.animateShowView$default(binding.loadingView, 0L, 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
