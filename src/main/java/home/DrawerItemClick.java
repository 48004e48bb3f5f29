/*
 * Runs one drawer action per kind as a Kotlin (View) -> Unit callback. The drawer is closed first,
 * then a switch on kind opens a URL through the private view helper, sends a share chooser, hands
 * off to RatingChangeListener.openStorePage, or asks the activity for its exit dialog. Returning
 * Unit.INSTANCE satisfies Function1.
 */
package home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.translate.voice.speech.language.camera.translation.free.R;

import databinding.MainBinding;
import free.newtranslate.translator.alarm.fitness.mytanslator.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The free home's drawer items, each closing the drawer first: 0 privacy policy, 1 share the app,
 * 2 rate us (store page), 3 more apps, 4 exit (the exit dialog).
 */
public final class DrawerItemClick implements Function1<View, Unit> {
    public final MainBinding binding;
    public final MainActivity activity;
    public final int kind;

    public DrawerItemClick(MainBinding binding, MainActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        // Closing happens before the switch, so the drawer also closes for a kind with no action,
        // which falls to the default branch.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (kind) {
            case 0:
                view(activity.getString(R.string.privacy_policy_url));
                break;
            case 1: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the store listing link built from this app's own package
                // name, so it follows whatever package the app runs under.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_using)));
                break;
            }
            case 2:
                RatingChangeListener.openStorePage(activity);
                break;
            case 3:
                view(activity.getString(R.string.more_apps_url));
                break;
            case 4:
                activity.showExitDialog();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * An ActivityNotFoundException, such as when no app can open the URL, is only logged, so the
     * tap does nothing instead of crashing.
     */
    private void view(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
