/*
 * Clears the settings fragment's dialog field once that dialog is dismissed, so
 * SettingsClickHandler's null checks see no stale exit dialog and kind 0 builds a new one.
 */
package app.settings;

import android.content.DialogInterface;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.settings.SettingsFragment;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {

    public final SettingsFragment fragment;

    public SettingsDismissListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.dialog = null;
    }
}
