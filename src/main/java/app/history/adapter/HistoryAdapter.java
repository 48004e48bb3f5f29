/*
 * RecyclerView adapter for history rows, with two modes fixed at construction: mode 0 shows
 * conversations and mode 1 shows translations. Both modes inflate the same row layout into a
 * mode-specific holder. They fill the two language names by looking up codes in the language list,
 * show the two texts, and stripe rows by position. Row clicks and delete clicks go through 1000 ms
 * debounced listeners that report to the shared handler. The items list is filled from outside and
 * is edited in place by the delete listener.
 */
package app.history.adapter;

import app.databinding.ItemHistoryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import analytics.Analytics;
import app.favourites.jobs.ActionHandler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.translator.ui.ActionClickAction;

import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel;
import com.example.all_languages_translator_ga_new.domain.models.ConversionChatModel;
import com.example.all_languages_translator_ga_new.domain.models.LanguagesModel;
import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * 0 for conversation rows, 1 for translation rows; every callback uses it to choose the holder
     * type and binding.
     */
    public final int mode;

    public final List languageList;
    public final Function3 listener;
    /**
     * Starts empty and is not final. ActionClickListener removes entries from this same list.
     */
    public ArrayList items;

    public HistoryAdapter(List list, ActionHandler actionHandler) {
        mode = 0;
        Intrinsics.checkNotNullParameter(list, "languageList");
        this.languageList = list;
        this.listener = actionHandler;
        this.items = new ArrayList();
    }

    /**
     * This overload is picked by its extra byte parameter and puts the adapter in translation mode
     * (1).
     */
    public HistoryAdapter(List list, ActionHandler actionHandler, byte marker) {
        mode = 1;
        Intrinsics.checkNotNullParameter(list, "languageList");
        this.languageList = list;
        this.listener = actionHandler;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.C_2
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Because mode is final, an adapter always takes the same branch, and the holder cast
        // matches what onCreateViewHolder made for that mode.
        switch (mode) {
            case 0:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                ConversationHistoryModel conversationHistoryModel = (ConversationHistoryModel) this.items.get(position);
                List languages = this.languageList;
                ItemHistoryBinding historyBinding = historyViewHolder.binding;
                try {
                    // An empty conversation only gets a log line: no text and no click listeners
                    // are set, but the row is still made visible below.
                    if (conversationHistoryModel.getChats().isEmpty()) {
                        Analytics.log("ADAPTER::", "CHAT EMPTY");
                    } else {
                        TextView textView = historyBinding.firstLanguageName;
                        // Only the first chat supplies the languages and texts shown. A code
                        // missing from the list sets the name to null, which shows as empty text.
                        LanguagesModel firstLanguage = ExtensionFunctoinsKt.findLanguageByCode(((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getCodeFirst(), languages);
                        textView.setText(firstLanguage != null ? firstLanguage.getName() : null);
                        TextView textView2 = historyBinding.secondLanguageName;
                        LanguagesModel secondLanguage = ExtensionFunctoinsKt.findLanguageByCode(((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getCodeSecond(), languages);
                        textView2.setText(secondLanguage != null ? secondLanguage.getName() : null);
                        historyBinding.firstText.setText(((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getLangFirst());
                        ((TextView) historyBinding.secondText).setText(((ConversionChatModel) conversationHistoryModel.getChats().get(0)).getLangSecond());
                        // Stripes rows by position: position 4 shows the even-row layout and hides
                        // the odd one, while position 5 does the reverse.
                        boolean isEven = historyViewHolder.getBindingAdapterPosition() % 2 == 0;
                        View oddRow = historyBinding.oddRowLayout;
                        View evenRow = historyBinding.evenRowLayout;
                        if (isEven) {
                            ExtensionFunctoinsKt.setVisible(evenRow);
                            ExtensionFunctoinsKt.setGone(oddRow);
                        } else {
                            ExtensionFunctoinsKt.setGone(evenRow);
                            ExtensionFunctoinsKt.setVisible(oddRow);
                        }
                        ConstraintLayout constraintLayout = (ConstraintLayout) historyBinding.itemHistory;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemHistory");
                        // The row click is given the conversation model, and the delete click is
                        // given the holder.
                        ExtensionFunctoinsKt.setDebouncedClickListener(constraintLayout, 1000L, new ActionClickAction(2, this, conversationHistoryModel));
                        ExtensionFunctoinsKt.setDebouncedClickListener((AppCompatImageView) historyBinding.deleteIcon, 1000L, new ActionClickAction(3, this, historyViewHolder));
                    }
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) historyBinding.itemHistory;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "itemHistory");
                    ExtensionFunctoinsKt.setVisible(constraintLayout2);
                    return;
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) historyBinding.itemHistory;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "itemHistory");
                    ExtensionFunctoinsKt.setGone(constraintLayout3);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            default:
                TranslationViewHolder translationViewHolder = (TranslationViewHolder) holder;
                TranslationHistoryModel translationHistoryModel = (TranslationHistoryModel) this.items.get(position);
                ItemHistoryBinding translationBinding = translationViewHolder.binding;
                TextView textView3 = translationBinding.firstLanguageName;
                String codeOne = translationHistoryModel.getCodeOne();
                List languageList2 = this.languageList;
                // Uses the same lookup as conversation mode, but the codes and texts come straight
                // from the translation model.
                LanguagesModel sourceLanguage = ExtensionFunctoinsKt.findLanguageByCode(codeOne, languageList2);
                textView3.setText(sourceLanguage != null ? sourceLanguage.getName() : null);
                LanguagesModel targetLanguage = ExtensionFunctoinsKt.findLanguageByCode(translationHistoryModel.getCodeTwo(), languageList2);
                translationBinding.secondLanguageName.setText(targetLanguage != null ? targetLanguage.getName() : null);
                translationBinding.firstText.setText(translationHistoryModel.getDetectedText());
                ((TextView) translationBinding.secondText).setText(translationHistoryModel.getTranslatedText());
                boolean isEvenRow = translationViewHolder.getBindingAdapterPosition() % 2 == 0;
                View oddRowView = translationBinding.oddRowLayout;
                View evenRowView = translationBinding.evenRowLayout;
                if (isEvenRow) {
                    ExtensionFunctoinsKt.setVisible(evenRowView);
                    ExtensionFunctoinsKt.setGone(oddRowView);
                } else {
                    ExtensionFunctoinsKt.setGone(evenRowView);
                    ExtensionFunctoinsKt.setVisible(oddRowView);
                }
                ConstraintLayout constraintLayout4 = (ConstraintLayout) translationBinding.itemHistory;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "itemHistory");
                // The listeners get the holder rather than a fixed position, so
                // ActionClickListener reads the binding-adapter position at click time. That
                // position stays correct after earlier rows are removed.
                ExtensionFunctoinsKt.setDebouncedClickListener(constraintLayout4, 1000L, new ActionClickListener(this, holder, 0));
                ExtensionFunctoinsKt.setDebouncedClickListener((AppCompatImageView) translationBinding.deleteIcon, 1000L, new ActionClickListener(this, holder, 1));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.C_2
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemHistoryBinding conversationBinding = ItemHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                HistoryViewHolder historyViewHolder = new HistoryViewHolder(conversationBinding.root);
                // The binding is set right after construction because onBindViewHolder reads it
                // from the holder.
                historyViewHolder.binding = conversationBinding;
                return historyViewHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemHistoryBinding translationBinding = ItemHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                TranslationViewHolder translationViewHolder = new TranslationViewHolder(translationBinding.root);
                translationViewHolder.binding = translationBinding;
                return translationViewHolder;
        }
    }

    @Override // androidx.recyclerview.widget.C_2
    public final int getItemCount() {
        // Both modes count the same items list.
        switch (mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
