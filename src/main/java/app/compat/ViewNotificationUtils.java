/*
 * Two static helpers. One returns MainActivity's view with id main through requireViewById, which
 * throws instead of returning null. The other sets a notification action's semantic action to
 * none.
 */
package app.compat;

import android.app.Notification;
import android.view.View;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity;

public abstract class ViewNotificationUtils {
    public static View findRootView(MainActivity activity) {
        return activity.requireViewById(R.id.main);
    }
    public static void setSemanticActionNone(
            Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
