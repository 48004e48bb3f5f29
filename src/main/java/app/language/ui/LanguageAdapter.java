/*
 * Binds LanguageItem rows for a RecyclerView. The constructor reads the saved locale code from
 * PreferencesHolder.sharedPrefs. onCreateViewHolder inflates a LanguageItemBinding into a
 * LanguageViewHolder. onBindViewHolder fills the status text, checkbox, title and flag, then
 * attaches a LanguageItemClickListener. isLoading and selectedLocale are read on every bind, so
 * changes to them show only after rows are rebound.
 */
package app.language.ui;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


import databinding.LanguageItemBinding;

import listener.LanguageItemClickListener;

import app.language.coroutines.LanguageActionHandler;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import prefs.PreferencesHolder;

import analytics.Analytics;

import languagemodel.LanguageItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists languages with a checkbox ticked on the one whose code equals selectedLocale.
 * displayedLanguages starts as the same list object as allLanguages.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
    public final ArrayList allLanguages;
    public List displayedLanguages;
    public final LanguageActionHandler listener;
    public String selectedLocale;
    public boolean isLoading;

    public LanguageAdapter(ArrayList<LanguageItem> allLanguages, LanguageActionHandler languageActionHandler) {
        Intrinsics.checkNotNullParameter(allLanguages, "allLanguages");

        this.allLanguages = allLanguages;
        this.listener = languageActionHandler;

        String string;
        // sharedPrefs must be set before the adapter is built, or an
        // UninitializedPropertyAccessException is thrown; a missing or null "selected_locale"
        // entry falls back to "en".
        SharedPreferences sharedPreferences = PreferencesHolder.sharedPrefs;
        if (sharedPreferences != null) {
            string = sharedPreferences.getString("selected_locale", "en");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
            throw null;
        }
        this.selectedLocale = string == null ? "en" : string;
        this.displayedLanguages = allLanguages;
    }

    @Override
    public int getItemCount() {
        // Counts displayedLanguages rather than allLanguages, so pointing displayedLanguages at
        // another list changes how many rows appear.
        return displayedLanguages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LanguageItemBinding languageItemBinding = LanguageItemBinding.inflate(from, parent);
        LanguageViewHolder languageViewHolder = new LanguageViewHolder(languageItemBinding.rootView);
        // The binding is stored on the holder because onBindViewHolder reaches every row view
        // through it.
        languageViewHolder.binding = languageItemBinding;
        return languageViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int itemPosition) {
        // isSelected and the click target use the holder's binding-adapter position, while the title and
        // flag below use itemPosition.
        int position = viewHolder.getBindingAdapterPosition();
        LanguageItem item = (LanguageItem) this.displayedLanguages.get(position);
        // String.equals is case-sensitive: item code "en" against selectedLocale "EN" leaves the
        // box unchecked.
        boolean isSelected = item.code.equals(selectedLocale);
        Analytics.log("ADAPTER::", "currentSelectedLocale: " + this.selectedLocale);
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        LanguageItem  dataItem = (LanguageItem) this.displayedLanguages.get(itemPosition);
        try {
            if (isSelected) {
                Analytics.log("ADAPTER::", "isSelected dataItem: ".concat(dataItem.name));
            }
            LanguageItemBinding binding = languageViewHolder.binding;
            // isLoading is read once, so the whole bind uses one value; while it is true, the
            // status text is hidden on every row.
            boolean isLoading = this.isLoading;
            View view = languageViewHolder.itemView;
            try {
                if (isLoading) {
                    TextView textViewTitleLanguageItem = (TextView) binding.statusText;
                    ExtensionFunctoinsKt.setGone(textViewTitleLanguageItem);
                } else {
                    // When not loading, row 0 shows one of two strings picked by the
                    // "is_language_explicitly_selected" flag (default false), row 1 shows a fixed
                    // string, and every other row hides the status text. For example, position 0
                    // with the flag unset shows string 2131951748.
                    int holderPosition = languageViewHolder.getBindingAdapterPosition();
                    if (holderPosition == 0) {
                        TextView textViewTitleLanguageItem = (TextView) binding.statusText;
                        ExtensionFunctoinsKt.setVisible(textViewTitleLanguageItem);

                        SharedPreferences sharedPreferences = PreferencesHolder.sharedPrefs;
                        if (sharedPreferences != null) {
                            boolean CURRENT = sharedPreferences.getBoolean("is_language_explicitly_selected", false);
                            TextView textViewTv = (TextView) binding.statusText;
                            if (!CURRENT) {
                                textViewTv.setText(ContextCompat.getString(view.getContext(), 2131951748));
                            } else {
                                textViewTv.setText(ContextCompat.getString(view.getContext(), 2131951746));
                            }
                        } else {
                            // The thrown exception is a RuntimeException, so the inner catch takes
                            // it and this row's checkbox, title and flag steps are skipped.
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                            throw null;
                        }
                    } else if (holderPosition != 1) {
                        TextView textViewTitleLanguageItem = (TextView) binding.statusText;
                        ExtensionFunctoinsKt.setGone(textViewTitleLanguageItem);
                    } else {
                        TextView textViewTitleLanguageItem = (TextView) binding.statusText;
                        ExtensionFunctoinsKt.setVisible(textViewTitleLanguageItem);
                        TextView textViewTitleLanguageItem2 = (TextView) binding.statusText;
                        textViewTitleLanguageItem2.setText(ContextCompat.getString(view.getContext(), 2131951648));
                    }
                }
                // Visibility and checked state are set on every bind because recycled holders may
                // still carry another row's state.
                AppCompatCheckBox checkboxLanguageItem = (AppCompatCheckBox) binding.checkBox;
                ExtensionFunctoinsKt.setVisible(checkboxLanguageItem);
                AppCompatCheckBox checkboxLanguageItem2 = (AppCompatCheckBox) binding.checkBox;
                checkboxLanguageItem2.setChecked(isSelected);

                TextView textViewTitleLanguageItem = (TextView) binding.titleText;
                textViewTitleLanguageItem.setText(dataItem.name);

                // Glide loads the flag drawable from its resource id, caches the transformed
                // result on disk, and dontAnimate stops a fade each time a recycled row is
                // rebound.
                Glide.with(view).load(Integer.valueOf(dataItem.flag)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerInside().dontAnimate().into((ImageFilterView) binding.flagImage);

            } catch (Exception e) {
                // Failures while filling views are only printed, so binding still goes on to
                // attach the click listener below.
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final boolean finalIsSelected = isSelected;
        final LanguageItem finalDataItem = item;

        // The listener gets the selection state and item found at the binding-adapter position,
        // together with the raw itemPosition.
        viewHolder.itemView.setOnClickListener(new LanguageItemClickListener(finalIsSelected, LanguageAdapter.this, finalDataItem, itemPosition));
    }

}
