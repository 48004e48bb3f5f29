/*
 * One listener serves the controls of the image result screen, chosen by kind. The recognised text
 * is read from the overlay before the switch, so copy and share use whatever the overlay holds at
 * tap time. Every kind other than 0, 1 and 2 falls to default and toggles the panel.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import free.newtranslate.translator.alarm.fitness.mytanslator.image_reader.CameraTranslatorResultActivity;

/**
 * Click listeners of the image result screen that R8 merged into one class: 0 back, 1 copy,
 * 2 share, 3 and 4 (picture, overlay) show or hide the controls.
 */
public final class ClickListener implements View.OnClickListener {
    public final CameraTranslatorResultActivity activity;
    public final int kind;

    public ClickListener(CameraTranslatorResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = activity.graphicOverlay.getText();
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                activity.showToast("Copied");
                break;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(share, "Share"));
                break;
            default:
                // getVisibility() != VISIBLE is true for both GONE and INVISIBLE, so either hidden
                // state shows the panel, while a visible panel gets false and is hidden.
                activity.setPanelVisible(activity.bottomControls.getVisibility() != View.VISIBLE);
                break;
        }
    }
}
