/*
 * Binds the views of the rate_us_dialog layout. inflate creates the layout and hands it to bind.
 * bind casts the root to ConstraintLayout and looks up the icon, rating bar and rate text by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of rate_us_dialog: the close icon, the rating bar and the rate button. */
public final class DeleteDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgIcon;
    public final AppCompatRatingBar ratingBar;
    public final TextView tvRateUs;

    public DeleteDialogBinding(ConstraintLayout rootView, ImageView imgIcon, AppCompatRatingBar ratingBar, TextView tvRateUs) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.ratingBar = ratingBar;
        this.tvRateUs = tvRateUs;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout parameters and the
        // returned view stays the layout's own root.
        View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps bind's input the same either way; a true flag with a null
            // parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view. A root that is not a ConstraintLayout throws
     * ClassCastException, and missing ids leave fields null.
     */
    public static DeleteDialogBinding bind(View view) {
        return new DeleteDialogBinding((ConstraintLayout) view, view.findViewById(R.id.img_icon),
                view.findViewById(R.id.rating_bar), view.findViewById(R.id.tv_rate_us));
    }
}
