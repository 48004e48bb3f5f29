/*
 * Dispatches clicks by kind, and only kind 1 acts. It puts the camera screen's recognised text on
 * the clipboard and shows a short confirmation; any other kind does nothing.
 */
package common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import free.newtranslate.translator.alarm.fitness.mytanslator.CameraActivity;

/** The free app's merged click listener; kind 1: the camera screen's bar copies the recognised text. */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Bundle state;

    public DispatchClickListener(int kind, Object target, Bundle state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The cast holds only if kind 1 was built with a CameraActivity target; another target
            // throws ClassCastException on click.
            CameraActivity activity = (CameraActivity) target;
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The new clip replaces whatever the clipboard held before; "text" is only its label.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", activity.recognizedText));
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
        }
    }
}
