package listeners;

import android.content.DialogInterface;

import free.newtranslate.translator.alarm.fitness.mytanslator.DictionaryActivity;

/** Dialog buttons of the dictionary screen; kind 0 ("Word Not Found" OK) closes the dialog. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final DictionaryActivity activity;
    public final int kind;

    public DialogButtonListener(DictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
