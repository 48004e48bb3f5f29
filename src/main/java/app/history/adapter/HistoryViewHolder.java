/*
 * Row holder for conversation history; the adapter sets its binding right after creating it.
 */
package app.history.adapter;

import app.databinding.ItemHistoryBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public ItemHistoryBinding binding;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
