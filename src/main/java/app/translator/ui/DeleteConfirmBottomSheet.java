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
import androidx.lifecycle.e0_2;

import bindings.DeleteDialogBinding;
import com.example.all_languages_translator_ga_new.R;
import concurrency.CoroutineDispatchers;
import concurrency.CoroutineLauncher;
import dispatch.IoDispatchers;
import functions.EventCallback;
import kotlin.jvm.internal.Intrinsics;
import scheduling.ConfigurationHolder;
import viewbinding.ViewFinder;

/**
 * translationOrConversation picks the message and the action string. callback gets that string on
 * delete and "dialog_dismissed" on every dismissal.
 */
public final class DeleteConfirmBottomSheet extends com.google.android.material.bottomsheet.i_2 {
    public DeleteDialogBinding binding;
    public final EventCallback callback;
    public final String translationOrConversation;

    public DeleteConfirmBottomSheet() {
        // Uses an empty type and the no-op case 0 callback, so a delete from this instance reaches
        // no handler.
        this("", new ConversationQueryFunction(0));
    }

    public DeleteConfirmBottomSheet(String translationOrConversation, EventCallback callback) {
        Intrinsics.checkNotNullParameter(translationOrConversation, "translationOrConversation");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.translationOrConversation = translationOrConversation;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.h dialog = new com.google.android.material.bottomsheet.h(requireContext(), R.style.BottomSheetDialogRounded);
        // The show listener is attached before the dialog is returned.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 0));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492917, container, false);
        // The id of the first missing child ends up in the error message
        int id = 2131296601;
        ImageView ivClose = (ImageView) ViewFinder.findById(2131296601, view);
        if (ivClose != null) {
            id = 2131296606;
            // This view is checked for presence but is not kept in the binding.
            if ((ImageView) ViewFinder.findById(2131296606, view) != null) {
                id = 2131297065;
                TextView firstText = (TextView) ViewFinder.findById(2131297065, view);
                if (firstText != null) {
                    id = 2131297067;
                    if ((TextView) ViewFinder.findById(2131297067, view) != null) {
                        id = 2131297068;
                        TextView secondText = (TextView) ViewFinder.findById(2131297068, view);
                        if (secondText != null) {
                            // The layout's root must be a ConstraintLayout, otherwise this cast
                            // throws.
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
        // Cleared so the destroyed view is not held. LoadButtonsCoroutine checks it for null.
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs on every dismissal, whether from the close button, the delete action or outside the
        // sheet.
        this.callback.invoke("dialog_dismissed");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.lifecycle.t_2 scope = e0_2.g(this);
        ConfigurationHolder defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        // Button setup runs after super.onViewCreated, when onCreateView has already set binding.
        CoroutineLauncher.launch(scope, IoDispatchers.dispatcher, null, new LoadButtonsCoroutine(this, null), 2);
    }
}
