/*
 * Holds the delete dialog's views, each looked up once. inflate builds the layout and can attach
 * it, then bind finds the children and wraps them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/** View binding of delete_dialog: the close icon, the message and the delete button. */
public final class DeleteDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final TextView tvMessage;
    public final TextView tvDelete;
    /**
     * Always 0 when the binding comes from bind.
     */
    public final int kind;

    public DeleteDialogBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvMessage, TextView tvDelete, int kind) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.tvDelete = tvDelete;
        this.kind = kind;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root and not the parent, which bind needs
        // to cast to ConstraintLayout; attaching is done separately just below.
        View view = inflater.inflate(R.layout.delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeleteDialogBinding bind(View view) {
        // The close icon is read from the img_icon id. The ids are not checked, so an id missing
        // from the layout leaves its field null.
        return new DeleteDialogBinding((ConstraintLayout) view, view.findViewById(R.id.img_icon),
                view.findViewById(R.id.tv_message), view.findViewById(R.id.tv_delete), 0);
    }
}
