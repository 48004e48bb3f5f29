/*
 * Holds one language row's root view; binding is null until LanguageAdapter.onCreateViewHolder
 * assigns it.
 */
package app.language.ui;

import databinding.LanguageItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public LanguageItemBinding binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
