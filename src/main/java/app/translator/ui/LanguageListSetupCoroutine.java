package app.translator.ui;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import databinding.LanguageSheetBinding;

/**
 * Coroutine body that fills the language list once the adapter is ready, then hooks up search.
 */
public final class LanguageListSetupCoroutine extends p6.h implements x6.p_2 {

    public final LanguageSelectSheet fragment;

    public final int position;

    public LanguageListSetupCoroutine(LanguageSelectSheet languageSelectSheet, int i, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = languageSelectSheet;
        this.position = i;
    }

    public final Object g(Object obj, Object obj2) {
        // Builds a fresh instance for this continuation, then runs its body.
        return ((LanguageListSetupCoroutine) l((J6.v_2) obj, (n6.c_2) obj2)).n(j6.x_2.a);
    }

    @Override
    public final n6.c_2 l(Object obj, n6.c_2 completion) {
        return new LanguageListSetupCoroutine(this.fragment, this.position, completion);
    }

    public final Object n(Object obj) {
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        q7.b_2.Z(obj);
        Object result;
        try {
            LanguageAdapter adapter = this.fragment.adapter;
            if (adapter != null) {
                int i = this.position;
                LanguageSelectSheet languageSelectSheet = this.fragment;
                LanguageSheetBinding languageSheetBinding = languageSelectSheet.binding;
                // binding is read again before each use because the view may be destroyed while
                // this runs.
                if (languageSheetBinding != null) {
                    Object loader = languageSheetBinding.loader;
                    ExtensionFunctoinsKt.setGone((CircularProgressIndicator) loader);
                }
                LanguageSheetBinding languageSheetBinding2 = languageSelectSheet.binding;
                if (languageSheetBinding2 != null) {
                    Object list = languageSheetBinding2.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) list;
                    ExtensionFunctoinsKt.setVisible(recyclerView);
                    recyclerView.setAdapter(adapter);
                    // The layout manager is set only while the fragment is attached. The adapter
                    // is set either way.
                    if (ExtensionFunctoinsKt.isFragmentAttached(languageSelectSheet) != null) {
                        languageSelectSheet.requireContext();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                        recyclerView.setLayoutManager(layoutManager);
                    }
                    recyclerView.b0(i);
                }
            }
            // The search watcher is added even when the adapter is null. Each run adds another
            // watcher to the same field.
            LanguageSheetBinding languageSheetBinding3 = this.fragment.binding;
            if (languageSheetBinding3 != null) {
                Object search = languageSheetBinding3.edtSearch;
                EditText edtSearch = (EditText) search;
                SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this.fragment, 0);
                edtSearch.addTextChangedListener(searchTextWatcher);
                result = searchTextWatcher;
            } else {
                result = null;
            }
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            j6.x_2 unit = j6.x_2.a;
            return unit;
        }
    }

}
