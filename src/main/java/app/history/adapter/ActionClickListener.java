/*
 * Click callback for a translation-history row, built per row with an action code. Code 0 reports
 * a navigate action for the row's item. Any other code reports a delete, then removes the item
 * from the adapter's list and notifies the view. The item is looked up from the holder's current
 * binding-adapter position, and exceptions from the handler or lookup are caught and printed.
 */
package app.history.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.Unit;
import app.favourites.jobs.ActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;

public final class ActionClickListener implements Function1 {
    public final int action;

    public final HistoryAdapter adapter;
    public final ViewHolder holder;

    public ActionClickListener(HistoryAdapter historyAdapter, ViewHolder holder, int action) {
        this.action = action;
        this.adapter = historyAdapter;
        this.holder = holder;
    }

    @Override // app.functions.EventCallback
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    ((ActionHandler) this.adapter.listener).handleAction("ACTION_NAVIGATE", Boolean.FALSE, this.adapter.items.get(((TranslationViewHolder) this.holder).getBindingAdapterPosition()));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // With an empty list, a delete click does nothing but return.
                if (!this.adapter.items.isEmpty()) {
                    try {
                        // True when at most one item remains, so the handler learns the list is
                        // about to become empty; for example, a size of 1 gives true.
                        boolean isLastItem = this.adapter.items.size() <= 1;
                        TranslationHistoryModel translationHistoryModel = (TranslationHistoryModel) this.adapter.items.get(((TranslationViewHolder) this.holder).getBindingAdapterPosition());
                        ((ActionHandler) this.adapter.listener).handleAction("ACTION_DELETE", isLastItem, translationHistoryModel);
                        // The handler is called before removal, while the position still maps to
                        // the model it was given.
                        this.adapter.items.remove(((TranslationViewHolder) this.holder).getBindingAdapterPosition());
                        int removedPosition = ((TranslationViewHolder) this.holder).getBindingAdapterPosition();
                        this.adapter.notifyItemRemoved(removedPosition);
                        // Later rows shift up one place and are rebound so their position-based
                        // striping refreshes. For example, removing position 2 of 5 items leaves
                        // 4, which rebinds 2 rows starting at position 2.
                        this.adapter.notifyItemRangeChanged(removedPosition, this.adapter.items.size() - removedPosition);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
