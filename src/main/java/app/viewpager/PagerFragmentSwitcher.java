/*
 * Keeps the fragment of the pager's current page as the only resumed, menu-visible fragment. The
 * untyped fields hold the ViewPager2 and the RecordPagerAdapter, which are cast on use, plus the
 * last page id applied. The callback and observer fields are only stored here.
 * updateFragmentVisibility returns early while fragment state is saved, while the pager scrolls,
 * or when the selected fragment is missing or not added.
 */
package app.viewpager;

import android.view.ViewParent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.history.adapter.RecordPagerAdapter;

import androidx.collection.LongSparseArray;

public final class PagerFragmentSwitcher implements app.lifecycle.PageLifecycleHost {

    public Object viewPager;
    public Object pagerHost;
    public long lastItemId;
    public Object pageChangeCallback;
    public Object dataObserver;
    public Object lifecycleObserver;

    /**
     * The exception names the actual parent when the RecyclerView does not sit directly inside a
     * ViewPager2.
     */
    public static ViewPager2 requireViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * Resumes the fragment of the current page and caps every other added fragment at STARTED.
     */
    public void updateFragmentVisibility(boolean onScroll) {
        RecordPagerAdapter pagerAdapter = (RecordPagerAdapter) pagerHost;
        if (pagerAdapter.fragmentManager.isStateSaved()) return;
        // Check if the pager is currently scrolling
        if (((ViewPager2) viewPager).getScrollState() != ViewPager2.SCROLL_STATE_IDLE)
            return;

        // Check if there is no fragment to show
        LongSparseArray fragments = pagerAdapter.fragments;
        if ((fragments.size()) == 0) return;

        int currentItem = ((ViewPager2) viewPager).getCurrentItem();
        // Only positions 0 and 1 are handled, and the position itself is the key; for example,
        // item 1 looks up key 1L.
        if (currentItem >= 2) return;

        long selectedItemId = (long) currentItem;
        if (selectedItemId == lastItemId) {
            // A repeat call for the same page is skipped unless onScroll forces the limits to be
            // reapplied.
            if (!onScroll) return;
        }
        Fragment selectedFragment = (Fragment) fragments.get(selectedItemId);
        if (selectedFragment == null) return;
        if (!selectedFragment.isAdded()) return;

        // lastItemId is recorded only after a selected fragment is found and confirmed as added.
        lastItemId = selectedItemId;
        FragmentManager fragmentManager = pagerAdapter.fragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment selectedE = null;
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = fragments.keyAt(i);
            Fragment fragment = (Fragment) fragments.valueAt(i);

            if (!fragment.isAdded()) continue;

            if (itemId != selectedItemId) {
                // Other added pages are capped at STARTED, so they pause while they stay alive.
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }else {
                selectedE = fragment;
            }

            fragment.setMenuVisibility(itemId == selectedItemId);
        }
        if (selectedE != null) {
            // RESUMED is set after the loop, once the selected fragment has been found among the
            // added ones.
            transaction.setMaxLifecycle(selectedE, Lifecycle.State.RESUMED);
        }
        if (!transaction.isEmpty()) {
            // commitNow applies the limits at once, and an empty transaction is never committed.
            transaction.commitNow();
        }
    }
}
