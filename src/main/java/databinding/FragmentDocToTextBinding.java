/*
 * Holds the views of a document-to-text screen: copy and translate buttons, a page list with back,
 * next and previous icons, page and file name labels, a loader and several plain Views. It has
 * neither inflate nor bind, and its file imports no R class. Whoever constructs it must look up
 * every view and pass each one in the constructor's parameter order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_doc_to_text: a document's text in pages, copy and translate. */
public final class FragmentDocToTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnCopy;
    public final AppCompatButton btnTranslate;
    public final FrameLayout frameLayout;
    /**
     * Setting visibility on this Group applies it to all the views it references at once.
     */
    public final Group group;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconNext;
    public final AppCompatImageView iconPrevious;
    public final ProgressBar loader;
    public final RecyclerView pagerDocToText;
    public final View separator;
    public final TextView txtPage;
    public final TextView txtFilename;
    public final View view1;
    public final View view2;
    public final View view3;

    /**
     * Only stores references and checks nothing for null. Several parameters share the View or
     * AppCompatImageView type, so swapped arguments compile and bind the wrong views.
     */
    public FragmentDocToTextBinding(ConstraintLayout root, AppCompatButton btnCopy, AppCompatButton btnTranslate,
                                    FrameLayout frameLayout, Group group, AppCompatImageView iconBack,
                                    AppCompatImageView iconNext, AppCompatImageView iconPrevious, ProgressBar loader,
                                    RecyclerView pagerDocToText, View separator, TextView txtPage, TextView txtFilename,
                                    View view1, View view2, View view3) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnTranslate = btnTranslate;
        this.frameLayout = frameLayout;
        this.group = group;
        this.iconBack = iconBack;
        this.iconNext = iconNext;
        this.iconPrevious = iconPrevious;
        this.loader = loader;
        this.pagerDocToText = pagerDocToText;
        this.separator = separator;
        this.txtPage = txtPage;
        this.txtFilename = txtFilename;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
