/*
 * Dialog button listener that dismisses its dialog whichever button was pressed.
 */
package app.settings;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
