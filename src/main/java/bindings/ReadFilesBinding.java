/*
 * Holds the document picker's views exactly as its creator passes them. There is no inflate or
 * bind, so whoever builds it looks up each view.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_read_files: the document picker screen. */
public final class ReadFilesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    /**
     * A ProgressBar, so callers can show or hide it while files load.
     */
    public final ProgressBar progressIndicator;
    public final View toolbar;
    public final View myDocuments;
    public final View btnViewHistory;
    public final View myPdfs;
    public final View myTxt;

    public ReadFilesBinding(ConstraintLayout root, AppCompatImageView ivBack, ProgressBar progressIndicator, View toolbar,
                            View myDocuments, View btnViewHistory, View myPdfs, View myTxt) {
        this.root = root;
        this.ivBack = ivBack;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.myDocuments = myDocuments;
        this.btnViewHistory = btnViewHistory;
        this.myPdfs = myPdfs;
        this.myTxt = myTxt;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
