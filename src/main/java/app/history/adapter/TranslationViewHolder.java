/*
 * Row holder for translation history; the adapter sets its binding right after creating it.
 */
package app.history.adapter;

import app.databinding.ItemHistoryBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TranslationViewHolder extends RecyclerView.ViewHolder {
    public ItemHistoryBinding binding;

    public TranslationViewHolder(View view) {
        super(view);
    }
}
