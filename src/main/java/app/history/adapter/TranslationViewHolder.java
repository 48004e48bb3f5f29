package app.history.adapter;

import app.databinding.ItemHistoryBinding;

import android.view.View;

import androidx.recyclerview.widget.Z_2;

public final class TranslationViewHolder extends Z_2 {
    /**
     * Assigned by HistoryAdapter once the view is inflated, and null before that.
     */
    public ItemHistoryBinding binding;

    public TranslationViewHolder(View view) {
        super(view);
    }
}
