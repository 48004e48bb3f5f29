package ocr;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** The OCR reader's rationale message: its OK asks for the permissions (request code 2). */
public class PermissionRequestListener implements View.OnClickListener {
    public final Activity activity;
    public final String[] permissions;
    public final int kind;

    public PermissionRequestListener(Activity activity, String[] permissions, int kind) {
        this.activity = activity;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, permissions, 2);
    }
}
