/*
 * Logs one analytics event when a dialog appears. Mode 0 logs the home exit dialog show event, and
 * any other mode logs the no-internet dialog show event, each with empty extra values.
 */
package app.home;

import analytics.Analytics;

import android.app.Dialog;
import android.content.DialogInterface;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;

    public DialogShowListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                Analytics.logEvent("home_exit_dialog_show", "", "");
                return;
            default:
                Analytics.logEvent("home_no_internet_dialog_show", "", "");
                return;
        }
    }
}
