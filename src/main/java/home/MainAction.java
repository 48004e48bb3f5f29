/*
 * One class serves two callback shapes, and kind chooses the behaviour. As a Function0 it builds a
 * value: kind 0 inflates MainBinding, and any other kind yields an AppUpdateHelper. As a Function1
 * it handles a tile click by mapping kind to a feature code and passing that code to open.
 */
package home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import databinding.MainBinding;
import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import update.AppUpdateHelper;

/**
 * Merged lambdas of the free home: kind 0 makes the view binding, 2 the update helper; 3 to 11 are
 * the tiles, each setting the feature code that openSelectedFeature starts (the OCR tile asks for
 * the camera first, request code 1).
 */
public final class MainAction implements Function0<Object>, Function1<View, Object> {
    public final MainActivity activity;
    public final int kind;

    public MainAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return MainBinding.inflate(activity.getLayoutInflater());
        }
        // Every kind other than 0 reaches this line, not only kind 2.
        return new AppUpdateHelper(activity);
    }

    @Override
    public final Object invoke(View view) {
        switch (kind) {
            case 3: open(1); break;
            case 4: open(2); break;
            // With the camera granted, feature 6 opens at once. Otherwise the tile only asks for
            // the permission, and the answer for request code 1 comes back through the activity's
            // permission result callback.
            case 5:
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    open(6);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            case 6: open(3); break;
            case 7: open(4); break;
            case 8: open(5); break;
            case 9: open(7); break;
            case 10: open(8); break;
            case 11: open(10); break;
            default: break;
        }
        return Unit.INSTANCE;
    }

    /**
     * openSelectedFeature takes no argument, so the code reaches it only through the activity's
     * selectedFeature field, which is set on the line before the call.
     */
    private void open(int feature) {
        activity.selectedFeature = feature;
        activity.openSelectedFeature();
    }
}
