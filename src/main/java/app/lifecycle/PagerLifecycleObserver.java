package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


/* Lifecycle observer whose reaction is picked by kind. Kind 2: every event of the pager host
 * re-applies the page lifecycles (PagerFragmentSwitcher.updateFragmentVisibility(false)). */
public final class PagerLifecycleObserver implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public PagerLifecycleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ((PageLifecycleHost) this.target).updateFragmentVisibility(false);
    }
}
