/*
 * Collects the views of the language picker sheet. bind finds them by id under the
 * ConstraintLayout root, and the constructor stores them and also points focusView at the search
 * field. There is no inflate method, so the layout must be inflated elsewhere and then passed to
 * bind.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_dialog_language: search field, close icon, loader and language list. */
public final class LanguageSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText edtSearch;
    public final ImageView imgIcon;
    public final CircularProgressIndicator loader;
    public final RecyclerView recyclerView;
    public final View viewDivide;
    /** The view whose focus the sheet clears when its view goes: the search field. */
    public final View focusView;

    public LanguageSheetBinding(ConstraintLayout root, EditText edtSearch, ImageView imgIcon,
                                CircularProgressIndicator loader, RecyclerView recyclerView, View viewDivide) {
        this.root = root;
        this.edtSearch = edtSearch;
        this.imgIcon = imgIcon;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.viewDivide = viewDivide;
        // focusView and edtSearch refer to one and the same EditText, so both names reach the same
        // field.
        this.focusView = edtSearch;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageSheetBinding bind(View view) {
        // Field names differ from the ids: imgIcon comes from icClose, recyclerView from
        // rvLanguageList and viewDivide from viewLine. A root that is not a ConstraintLayout makes
        // the cast throw.
        return new LanguageSheetBinding((ConstraintLayout) view, view.findViewById(R.id.etSearch), view.findViewById(R.id.icClose),
                view.findViewById(R.id.progressIndicator), view.findViewById(R.id.rvLanguageList), view.findViewById(R.id.viewLine));
    }
}
