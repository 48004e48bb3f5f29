package app.lifecycle;

/* What the pager's data and lifecycle observers call on their host (PagerFragmentSwitcher): re-apply
 * the page fragments' max lifecycles. */
public interface PageLifecycleHost {
    void updateFragmentVisibility(boolean onScroll);
}
