/*
 * Fills the language list of a LanguageSelectSheet once the sheet's adapter is ready. It hides the
 * loader, attaches the adapter and scrolls to a given row, then hooks a search watcher onto the
 * search field. It reads the sheet's adapter and binding fields directly, so each part is skipped
 * when those are null, for example after the view has been destroyed.
 */
package app.translator.ui;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import databinding.LanguageSheetBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LanguageListSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LanguageSelectSheet fragment;

    /**
     * Row index handed to scrollToPosition once the adapter is attached.
     */
    public final int position;

    public LanguageListSetupCoroutine(LanguageSelectSheet languageSelectSheet, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = languageSelectSheet;
        this.position = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling coroutines, this returns the body's own result: the watcher, null or
        // Unit.
        return ((LanguageListSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LanguageListSetupCoroutine(this.fragment, this.position, completion);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            // With no adapter the list setup is skipped, but the search watcher below is still
            // attached.
            LanguageAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                int i = this.position;
                LanguageSelectSheet languageSelectSheet = this.fragment;
                LanguageSheetBinding languageSheetBinding = languageSelectSheet.binding;
                if (languageSheetBinding != null) {
                    Object loader = languageSheetBinding.loader;
                    // The loader is hidden before the list is made visible, so the two never show
                    // together.
                    ExtensionFunctoinsKt.setGone((CircularProgressIndicator) loader);
                }
                LanguageSheetBinding languageSheetBinding2 = languageSelectSheet.binding;
                if (languageSheetBinding2 != null) {
                    Object list = languageSheetBinding2.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) list;
                    ExtensionFunctoinsKt.setVisible(recyclerView);
                    recyclerView.setAdapter(adapter);
                    // The layout manager is set only when isFragmentAttached returns non-null,
                    // because requireContext throws on a detached fragment. The adapter is set and
                    // the scroll below still runs either way.
                    if (ExtensionFunctoinsKt.isFragmentAttached(languageSelectSheet) != null) {
                        languageSelectSheet.requireContext();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(languageSelectSheet.requireContext());
                        recyclerView.setLayoutManager(layoutManager);
                    }
                    // Scrolls so the given row is on screen; for example, position 12 brings the
                    // thirteenth language into view.
                    recyclerView.scrollToPosition(i);
                }
            }
            LanguageSheetBinding languageSheetBinding3 = this.fragment.binding;
            if (languageSheetBinding3 != null) {
                Object search = languageSheetBinding3.edtSearch;
                EditText edtSearch = (EditText) search;
                // Kind 0 makes the watcher filter this sheet's adapter on each edit. Each run of
                // this coroutine adds one more watcher, and the field keeps the earlier ones.
                SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this.fragment, 0);
                edtSearch.addTextChangedListener(searchTextWatcher);
                // The watcher is returned only when a binding exists; otherwise the result is
                // null.
                result = searchTextWatcher;
            } else {
                result = null;
            }
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            Unit unit = Unit.INSTANCE;
            return unit;
        }
    }

}
