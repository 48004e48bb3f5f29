package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity;

/**
 * The app's context-available listeners; kind picks which. Kind 1 injects MainActivity once, as
 * soon as it has a context: building its component builds the retained one too.
 */
public final class l_2 implements OnContextAvailableListener {
    public final int kind;
    public final Object owner;

    public l_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (kind == 1) {
            MainActivity activity = (MainActivity) owner;
            if (!activity.componentInjected) {
                activity.componentInjected = true;
                activity.generatedComponent();
            }
        }
    }
}
