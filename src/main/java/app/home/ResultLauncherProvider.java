/*
 * Registers one activity-result launcher on the home fragment per call and returns it, or null
 * when registration throws. The paired handler receives the result later, when the launched
 * activity or picker returns.
 */
package app.home;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a launcher per mode. Mode 0 pairs StartActivityForResult with the camera handler (mode
 * 2), and any other mode pairs PickVisualMedia with the gallery handler (mode 1).
 */
public final class ResultLauncherProvider implements Function0 {
    public final int mode;
    public final HomeFragment fragment;

    public ResultLauncherProvider(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActivityResultLauncher galleryLauncher;
        ActivityResultLauncher cameraLauncher;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                try {
                    // Registering after the fragment's creation stage throws
                    // IllegalStateException; it is caught here and turns into a null launcher, so
                    // callers must handle null.
                    cameraLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityResultHandler(fragment, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    cameraLauncher = null;
                }
                // The launcher comes back as a plain Object, so callers cast it before calling
                // launch.
                return cameraLauncher;
            default:
                try {
                    // PickVisualMedia delivers a Uri that may be null, and the mode 1 handler
                    // receives it as is.
                    galleryLauncher = fragment.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new HomeActivityResultHandler(fragment, 1));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    galleryLauncher = null;
                }
                return galleryLauncher;
        }
    }
}
