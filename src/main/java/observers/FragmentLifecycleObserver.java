package observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.all_languages_translator_ga_new.R;

import prefs.PreferencesHolder;

/**
 * Watches the home screen after it handed a recognised phrase to the shared store (kind 1): once
 * home is resumed, the observer removes itself and opens text translation, which translates it.
 */
public final class FragmentLifecycleObserver implements LifecycleEventObserver {
    public final Fragment fragment;
    public final int kind;

    public FragmentLifecycleObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            source.getLifecycle().removeObserver(this);
            PreferencesHolder.navigateSafely(fragment, R.id.textTranslationFragment);
        }
    }
}
