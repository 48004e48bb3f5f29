/*
 * Holds the root and four views of one language-list row. inflate creates the row layout, and bind
 * looks each view up once by id and stores it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of item_language: one row of the app-language list. */
public final class LanguageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView statusText;
    public final AppCompatCheckBox checkBox;
    public final TextView titleText;
    public final ImageFilterView flagImage;

    public LanguageItemBinding(ConstraintLayout rootView, TextView statusText, AppCompatCheckBox checkBox, TextView titleText, ImageFilterView flagImage) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.flagImage = flagImage;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the row's ConstraintLayout root. Ids map as tvLanguageStatus to statusText,
     * cbLanguage to checkBox, tvLanguageTitle to titleText and ivLanguageFlag to flagImage. An
     * absent id leaves its field null.
     */
    public static LanguageItemBinding bind(View view) {
        return new LanguageItemBinding((ConstraintLayout) view, view.findViewById(R.id.tvLanguageStatus), view.findViewById(R.id.cbLanguage),
                view.findViewById(R.id.tvLanguageTitle), view.findViewById(R.id.ivLanguageFlag));
    }

    /**
     * Always inflates detached, so parent only supplies layout params and can be null. The caller
     * or the list container attaches the row later.
     */
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_language, parent, false));
    }
}
