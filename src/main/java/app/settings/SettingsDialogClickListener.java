package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.settings.SettingsFragment;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 expects a SettingsFragment target and opens the privacy page. Any other kind expects an
 * Function1 target and passes it the cropper's source: CAMERA for the first item, else GALLERY.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public SettingsDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Fragment fragment = (SettingsFragment) target;
                try { String myURL = "https://sites.google.com/view/example-privacy/home";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(myURL));
                    // A failure to open the page is printed and otherwise ignored.
                    fragment.startActivity(intent);
                } catch (Exception ignored) { ignored.printStackTrace(); }
                break;
            default: ((Function1) target).invoke(which == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                break;
        }
    }
}
