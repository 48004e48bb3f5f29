package app.history.adapter;

import android.view.View;

import androidx.recyclerview.widget.Z_2;

import app.core.Unit;
import app.favourites.jobs.ActionHandler;
import app.functions.EventCallback;
import app.intrinsics.KotlinIntrinsics;

import com.example.all_languages_translator_ga_new.domain.models.TranslationHistoryModel;

public final class ActionClickListener implements EventCallback {
    /**
     * 0 navigates to the clicked item, and any other value deletes it. holder must be a
     * TranslationViewHolder.
     */
    public final int action;

    public final HistoryAdapter adapter;
    public final Z_2 holder;

    public ActionClickListener(HistoryAdapter historyAdapter, Z_2 holder, int action) {
        this.action = action;
        this.adapter = historyAdapter;
        this.holder = holder;
    }

    @Override // app.functions.EventCallback
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    ((ActionHandler) this.adapter.listener).handleAction("ACTION_NAVIGATE", Boolean.FALSE, this.adapter.items.get(((TranslationViewHolder) this.holder).b()));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                KotlinIntrinsics.checkNotNullParameter((View) obj, "it");
                // An empty list has nothing to delete, so the click does nothing.
                if (!this.adapter.items.isEmpty()) {
                    try {
                        // True when this click removes the only remaining item. It is computed
                        // before removal.
                        boolean isLastItem = this.adapter.items.size() <= 1;
                        TranslationHistoryModel translationHistoryModel = (TranslationHistoryModel) this.adapter.items.get(((TranslationViewHolder) this.holder).b());
                        ((ActionHandler) this.adapter.listener).handleAction("ACTION_DELETE", isLastItem, translationHistoryModel);
                        this.adapter.items.remove(((TranslationViewHolder) this.holder).b());
                        int removedPosition = ((TranslationViewHolder) this.holder).b();
                        this.adapter.a.e(removedPosition);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
