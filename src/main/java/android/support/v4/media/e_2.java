package android.support.v4.media;

import android.view.View;

import com.translate.voice.speech.language.camera.translation.free.R;

/**
 * View binding of the free home drawer's footer (R8 moved it here): exit app (c), more apps (e),
 * privacy policy (f), rate us (g) and share (h).
 */
public final class e_2 {
    public final View root;
    public final View c;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public e_2(View root) {
        this.root = root;
        this.c = root.findViewById(R.id.exit_app);
        this.e = root.findViewById(R.id.more_apps);
        this.f = root.findViewById(R.id.privacy_policy);
        this.g = root.findViewById(R.id.rate_us);
        this.h = root.findViewById(R.id.share);
    }
}
