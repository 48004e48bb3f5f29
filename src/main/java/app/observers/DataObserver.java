/*
 * Funnels every adapter change notification into one call on its host, so the pager re-applies its
 * pages' lifecycles whenever its data shifts.
 */
package app.observers;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.PageLifecycleHost;

/* Adapter data observer whose reaction is picked by kind. Kind 1: any data change re-applies the
 * pager's page lifecycles (PagerFragmentSwitcher.updateFragmentVisibility(true)). */
public final class DataObserver extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public DataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must implement PageLifecycleHost; otherwise this cast throws ClassCastException on
     * the first notification.
     */
    @Override
    public final void onChanged() {
        ((PageLifecycleHost) this.target).updateFragmentVisibility(true);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Positions and counts are ignored. Removing three rows at position 0, for instance,
        // produces exactly one updateFragmentVisibility(true) call, the same as a full change.
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
