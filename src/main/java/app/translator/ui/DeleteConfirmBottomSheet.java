/*
 * Shows a bottom-sheet confirmation for deleting translations, conversations or favourite words,
 * and reports the outcome through one string callback. onCreateView binds the layout's views by
 * hand and keeps them in binding until onDestroyView clears it. onViewCreated then launches
 * LoadButtonsCoroutine on the main dispatcher, which fills in the message and wires the buttons
 * from that binding. A delete click sends an action string through ActionClickAction case 0 and
 * dismisses the sheet, and every dismissal then sends "dialog_dismissed".
 */
package app.translator.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import bindings.DeleteDialogBinding;
import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteConfirmBottomSheet extends BottomSheetDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; LoadButtonsCoroutine checks it for
     * null before using it.
     */
    public DeleteDialogBinding binding;
    /**
     * Receives the chosen action string on a delete click and "dialog_dismissed" on every
     * dismissal.
     */
    public final Function1 callback;
    /**
     * Chooses the message and action: "CONVERSATION", "FAV_WORDS", or any other value for
     * translations.
     */
    public final String translationOrConversation;

    public DeleteConfirmBottomSheet() {
        // The framework re-creates fragments through a public no-argument constructor. This one
        // passes an empty type, which later maps to ACTION_DELETE_TRANSLATIONS, and
        // ConversationQueryFunction case 0, which only null-checks its string.
        this("", new ConversationQueryFunction(0));
    }

    public DeleteConfirmBottomSheet(String translationOrConversation, Function1 callback) {
        Intrinsics.checkNotNullParameter(translationOrConversation, "translationOrConversation");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.translationOrConversation = translationOrConversation;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the rounded bottom-sheet style as its theme, and the show listener
        // receives both the dialog and this sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogRounded);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 0));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492917, container, false);
        // The id of the first missing child ends up in the error message
        int id = 2131296601;
        // Children are checked in a fixed order, and the first missing one stops the chain. Two of
        // the looked-up views are only checked for presence and are not kept in the binding.
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, 2131296601);
        if (ivClose != null) {
            id = 2131296606;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131296606) != null) {
                id = 2131297065;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297065);
                if (firstText != null) {
                    id = 2131297067;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131297067) != null) {
                        id = 2131297068;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297068);
                        if (secondText != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // view must be one.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new DeleteDialogBinding(root, ivClose, firstText, secondText, 0);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here keeps later code from reaching the views of a destroyed view
        // hierarchy.
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after a delete click, so callers get this
        // string after the action string.
        this.callback.invoke("dialog_dismissed");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launched in the fragment's lifecycle scope and on the main dispatcher, because the
        // coroutine sets texts and click listeners on views.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadButtonsCoroutine(this, null));
    }
}
