package home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.translate.voice.speech.language.camera.translation.free.R;

import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;
import state.AppState;

/**
 * The rating prompt's stars: 4 or 5 stars open the app's store page and mark the app rated
 * ("isRated"); fewer only thank the user. Either way the prompt closes.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RatingChangeListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        AppState.ratePromptShown = true;
        dialog.dismiss();
        if (rating >= 4) {
            activity.getSharedPreferences("ALL_LANGUAGES_RATE", Context.MODE_PRIVATE).edit().putBoolean("isRated", true).apply();
            openStorePage(activity);
        } else {
            Toast.makeText(activity, R.string.thanks_for_feedback, Toast.LENGTH_SHORT).show();
        }
    }

    /** The app's store page, in the store app when there is one, else in the browser. */
    public static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
