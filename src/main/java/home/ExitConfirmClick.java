/*
 * Ends the app from the exit dialog's confirm button. finishAffinity finishes this activity and
 * every activity below it in the task that shares its affinity.
 */
package home;

import android.app.Dialog;
import android.view.View;

import exit.ExitDialogBinding;
import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;

/** The exit dialog's "yes": closes the dialog and leaves the app. */
public final class ExitConfirmClick implements View.OnClickListener {
    public final ExitDialogBinding binding;
    public final Dialog dialog;
    public final MainActivity activity;

    public ExitConfirmClick(ExitDialogBinding binding, Dialog dialog, MainActivity activity) {
        this.binding = binding;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so it is not still attached to a
        // window that is being torn down.
        dialog.dismiss();
        activity.finishAffinity();
    }
}
