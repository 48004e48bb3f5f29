/*
 * Filters the language list shown by the adapter as the user types in the search field. Only
 * afterTextChanged acts: it reads the text from the binding, keeps the items whose name contains
 * that text regardless of case, and refreshes the whole adapter.
 */
package app.language.coroutines;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import databinding.LanguageBinding;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.language.ui.LanguageAdapter;

import languagemodel.LanguageItem;

import kotlin.text.StringsKt;

public final class LanguageSearchWatcher implements TextWatcher {
    public final LanguageFragment $fragment;
    public final LanguageBinding $binding;

    public LanguageSearchWatcher(LanguageFragment languageFragment, LanguageBinding languageBinding) {
        this.$fragment = languageFragment;
        this.$binding = languageBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayList arrayList;
        // With no adapter yet, typing has no effect.
        LanguageAdapter languageAdapter = this.$fragment.adapter;
        if (languageAdapter != null) {
            // The text is read from the bound field rather than from the editable argument.
            String query = ((EditText) this.$binding.etSearch).getText().toString();
            Intrinsics.checkNotNullParameter(query, "query");
            try {
                // An empty query shows allLanguages itself rather than a copy and clears
                // isLoading; any other query builds a new filtered list and sets isLoading.
                if (query.length() == 0) {
                    languageAdapter.isLoading = false;
                    arrayList = languageAdapter.allLanguages;
                } else {
                    languageAdapter.isLoading = true;
                    arrayList = new ArrayList();
                    for (Object next : languageAdapter.allLanguages) {
                        // Example: the query "ITA" keeps a name "Italian", since the match ignores
                        // case and may occur anywhere in the name.
                        if (StringsKt.contains(((LanguageItem) next).name, query, true)) {
                            arrayList.add(next);
                        }
                    }
                }
                languageAdapter.displayedLanguages = arrayList;
                // Every keystroke triggers a full refresh, however little the list changed.
                languageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A failure while filtering is printed and leaves the previously displayed list in
                // place.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
