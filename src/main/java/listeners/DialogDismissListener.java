package listeners;

import android.content.DialogInterface;

/**
 * Dismiss listener of the save-conversation dialog. The dialog holds no state to reset, so
 * dismissal only closes it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
