/*
 * Holds the ten views of the exit dialog layout as fields, so callers reach them directly instead
 * of looking each one up by id; the constructor only stores the references it is given.
 */
package exit;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of exit_app: the free home's exit dialog (native ad, message, countdown, no / yes). */
public final class ExitDialogBinding {
    public final LinearLayout root;
    public final RelativeLayout adContainer;
    public final TextView adText;
    public final FrameLayout adPlaceholder;
    public final FrameLayout loadingLayout;
    public final TextView msg;
    public final TextView no;
    public final TextView title;
    public final TextView timer;
    public final TextView yes;

    /**
     * Each argument is stored as given with no null check, so the caller must pass the views taken
     * from the inflated layout.
     */
    public ExitDialogBinding(LinearLayout root, RelativeLayout adContainer, TextView adText, FrameLayout adPlaceholder,
            FrameLayout loadingLayout, TextView msg, TextView no, TextView title, TextView timer, TextView yes) {
        this.root = root;
        this.adContainer = adContainer;
        this.adText = adText;
        this.adPlaceholder = adPlaceholder;
        this.loadingLayout = loadingLayout;
        this.msg = msg;
        this.no = no;
        this.title = title;
        this.timer = timer;
        this.yes = yes;
    }
}
