package callbacks;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import update.AppUpdateHelper;

/**
 * The update info the free home asked for (kind 4): an available update is logged; with none, the
 * check is not made again in this process.
 */
public final class UpdateInfoCallback implements Function1<Object, Unit> {
    public final AppUpdateHelper helper;
    public final int kind;

    public UpdateInfoCallback(AppUpdateHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Log.e("updateFun", "update available");
        } else {
            AppUpdateHelper.skipUpdateCheck = true;
        }
        return Unit.INSTANCE;
    }
}
