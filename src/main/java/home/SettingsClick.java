/*
 * Closes the dialog, then opens this app's page in system settings, where the camera permission
 * can be granted by hand. Uri.fromParts builds a package-scheme URI from the package name, which
 * is how ACTION_APPLICATION_DETAILS_SETTINGS identifies the app.
 */
package home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;

/** The camera-permission dialog's "go to settings": opens this app's settings page. */
public final class SettingsClick implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public SettingsClick(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
