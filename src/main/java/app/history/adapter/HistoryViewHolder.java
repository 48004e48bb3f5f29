package app.history.adapter;

import app.databinding.ItemHistoryBinding;

import android.view.View;

import androidx.recyclerview.widget.Z_2;

public final class HistoryViewHolder extends Z_2 {
    /**
     * Set by HistoryAdapter right after construction, and null until then.
     */
    public ItemHistoryBinding binding;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
