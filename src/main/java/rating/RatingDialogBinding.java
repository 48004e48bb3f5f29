/*
 * Holds the views of the rating dialog's layout, which the caller has already found: the root
 * ConstraintLayout, the star bar, the header image and the two text actions. It only stores the
 * references and does no lookups of its own.
 */
package rating;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of dialog_rating: the free home's rating prompt. */
public final class RatingDialogBinding {
    public final ConstraintLayout root;
    public final RatingBar ratingBar;
    public final ImageView headerImage;
    public final TextView laterText;
    public final TextView rateUsText;

    public RatingDialogBinding(ConstraintLayout root, RatingBar ratingBar, ImageView headerImage, TextView laterText,
            TextView rateUsText) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.headerImage = headerImage;
        this.laterText = laterText;
        this.rateUsText = rateUsText;
    }
}
