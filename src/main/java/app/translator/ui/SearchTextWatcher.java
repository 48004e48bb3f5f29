/*
 * Reacts to edits in a text field in one of two ways, chosen by kind. For a LanguageSelectSheet it
 * filters the adapter's languages by name prefix and moves the highlight to the saved language for
 * that side. For a TextTranslationBinding it shows or hides two controls based on whether the
 * input and result fields hold text. Only afterTextChanged does any work.
 */
package app.translator.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.LanguageAdapter;
import analytics.Analytics;
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import databinding.TextTranslationBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    // 0 filters the language list of a LanguageSelectSheet, any other value updates a TextTranslationBinding
    public final int kind;
    /**
     * Cast to LanguageSelectSheet when kind is 0 and to TextTranslationBinding otherwise; an owner
     * of the other type throws ClassCastException.
     */
    public final Object owner;

    public SearchTextWatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * An empty query restores the full list; otherwise names are matched by prefix, ignoring case.
     * For example, "ge" keeps "German" but not "Portuguese". The highlight is the first row whose
     * code equals the saved source or target code, or -1 when that language is filtered out.
     */
    private final void filterLanguages(Editable editable) {
        LanguageAdapter adapter = ((LanguageSelectSheet) this.owner).adapter;
        if (adapter != null) {
            String searchPrefix = String.valueOf(editable);
            List allLanguages = adapter.allLanguages;
            if (searchPrefix.length() != 0) {
                ArrayList languagesModels = new ArrayList<>();
                Iterator languageIterator = allLanguages.iterator();
                while (languageIterator.hasNext()) {
                    Object next = languageIterator.next();
                    LanguagesModel languagesModel = (LanguagesModel) next;
                    if (StringsKt.startsWith(languagesModel.getName(), searchPrefix, true)) {
                        languagesModels.add(next);
                    }
                }
                allLanguages = languagesModels;
            }
            adapter.languages = allLanguages;
            // Any languageType other than "SOURCE" uses the target code.
            boolean isSource = Intrinsics.areEqual(adapter.languageType, "SOURCE");
            String selectedCode = isSource ? Analytics.getSourceLanguageCode() : Analytics.getTargetLanguageCode();
            Iterator<LanguagesModel> codeIterator = adapter.languages.iterator();
            int selectedIndex = -1;
            int index = 0;
            while (true) {
                if (!codeIterator.hasNext()) {
                    break;
                }
                String code = codeIterator.next().getCode();
                if (Intrinsics.areEqual(code, selectedCode)) {
                    selectedIndex = index;
                    break;
                }
                index++;
            }
            // With [English, German] shown and the saved code matching German, selectedIndex
            // becomes 1.
            adapter.selectedIndex = selectedIndex;
            // The whole list is redrawn, because both its contents and its highlight may have
            // changed.
            adapter.notifyDataSetChanged();
        }
    }

    private final void updateInputActions(Editable editable) {
        Objects.toString(editable);
        TextTranslationBinding textTranslateBinding = (TextTranslationBinding) this.owner;
        // The input is read from sourceEtv, not from the edited text passed in.
        if (String.valueOf(textTranslateBinding.sourceEtv.getText()).length() > 0) {
            CharSequence speakText = textTranslateBinding.targetTextView.getText();
            Intrinsics.checkNotNullExpressionValue(speakText, "getText(...)");
            boolean isEmpty = (speakText.length() == 0);
            TextView tvHint = textTranslateBinding.sourceClearBtn;
            ImageView imgCopy = textTranslateBinding.sourceImageView;
            // Hint and copy are shown only when there is input and no result text yet. Every
            // other case hides them.
            if (isEmpty) {
                ExtensionFunctoinsKt.animateShowView(tvHint, 100L);
                ExtensionFunctoinsKt.animateShowView(imgCopy, 100L);
                return;
            }
        }
        // Visibility 4 is View.INVISIBLE, so the two hidden controls keep their layout space.
        ExtensionFunctoinsKt.animateHideView(textTranslateBinding.sourceClearBtn, 4);
        ExtensionFunctoinsKt.animateHideView(textTranslateBinding.sourceImageView, 4);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                filterLanguages(editable);
                break;
            default:
                updateInputActions(editable);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
