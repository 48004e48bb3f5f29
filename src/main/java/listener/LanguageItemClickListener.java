package listener;

import android.view.View;

import app.language.ui.LanguageAdapter;

import languagemodel.LanguageItem;

/**
 * Row click of the app-language list, written from its caller: a row that is not the selected one
 * becomes the selection (the check box moves on the next bind) and its code goes to the adapter's
 * listener. Tapping the row already selected changes nothing.
 */
public final class LanguageItemClickListener implements View.OnClickListener {
    public final boolean isSelected;
    public final LanguageAdapter adapter;
    public final LanguageItem item;
    public final int position;

    public LanguageItemClickListener(boolean isSelected, LanguageAdapter adapter, LanguageItem item, int position) {
        this.isSelected = isSelected;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.isSelected) {
            return;
        }
        this.adapter.selectedLocale = this.item.code;
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.invoke(this.item.code);
    }
}
