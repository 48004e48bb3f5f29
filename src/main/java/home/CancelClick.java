package home;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog. */
public final class CancelClick implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClick(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
