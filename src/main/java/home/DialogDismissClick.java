package home;

import android.app.Dialog;
import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;
import state.AppState;

/**
 * Closes a free-home dialog: kind 0 the exit dialog's "no" (the home ad shows again), kind 1 the
 * rating prompt's "later".
 */
public final class DialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;
    public final int kind;

    public DialogDismissClick(Dialog dialog, MainActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 0) {
            activity.getBinding().content.adContainer.setVisibility(View.VISIBLE);
            activity.loadBannerAd();
        } else {
            AppState.ratePromptShown = true;
        }
    }
}
