/*
 * Pager adapter with exactly two pages: translation history at position 0 and conversation history
 * at position 1, each a Fragment hosted in a FrameLayout. Item ids equal positions and are stable.
 * Three maps keyed by item id hold the created fragments, their saved states, and each item's
 * container view id. Binding creates a missing fragment, attaching adds it through the child
 * FragmentManager or defers that, and recycling removes it after saving its state. A switcher made
 * on attach wires page-change, data and lifecycle observers, and detach removes them.
 */
package app.history.adapter;

import app.observers.DataObserver;

import androidx.collection.ArraySet;

import androidx.collection.LongSparseArray;
import app.feed.ConversationHistoryFragment;
import app.feed.PageChangeCallbackDispatcher;
import app.feed.TranslationHistoryFragment;
import app.lifecycle.PagerLifecycleObserver;
import app.viewpager.FragmentViewCreatedCallback;
import app.viewpager.LayoutAttachListener;
import app.viewpager.LifecycleAdapter;
import app.viewpager.PageViewHolder;
import app.viewpager.PagerFragmentSwitcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.Fragment.SavedState;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import java.util.Iterator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecordPagerAdapter extends RecyclerView.Adapter {

    /**
     * Created in onAttachedToRecyclerView and cleared on detach, so only one RecyclerView can be
     * attached at a time.
     */
    public PagerFragmentSwitcher mediator;
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;
    /**
     * Maps an item id to its page Fragment. An entry exists from binding until removeFragment
     * completes.
     */
    public final LongSparseArray fragments = new LongSparseArray();
    /**
     * Maps an item id to the Fragment.SavedState captured on removal, which is passed as initial
     * state when that page's fragment is recreated.
     */
    public final LongSparseArray savedStates = new LongSparseArray();
    /**
     * Keyed by item id, holding the view id of the FrameLayout that item is bound to;
     * getItemIdForViewId searches it by value.
     */
    public final LongSparseArray viewIdToItemId = new LongSparseArray();
    public boolean hasPendingRemoval = false;
    /**
     * Set when a removal was skipped because state was saved, so removeStaleFragments does its
     * sweep later.
     */
    public boolean pendingRemovalCheck = false;

    public RecordPagerAdapter(RecordHostFragment recordHostFragment) {
        FragmentManager childFragmentManager = recordHostFragment.getChildFragmentManager();
        Lifecycle lifecycle = recordHostFragment.getLifecycle();
        this.fragmentManager = childFragmentManager;
        this.lifecycle = lifecycle;
        // Stable ids keep each fragment tied to its page's id across rebinding, and they can only
        // be switched on before any observer registers.
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        setHasStableIds(true);
    }

    /**
     * Makes a fragment's view the only child of the page container, taking it from any other
     * parent. A container with more than one child breaks the one-view-per-page rule.
     */
    public static void attachViewToContainer(View view, FrameLayout frameLayout) {
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == frameLayout) {
            return;
        }
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frameLayout.addView(view);
    }

    /**
     * Only ids 0 and 1, the two pages, are valid. An id such as 2 or -1 marks the fragment for
     * removal and its saved state for discarding.
     */
    public static boolean isValidItemId(long itemId) {
        return itemId >= 0 && itemId < 2;
    }

    @Override // androidx.recyclerview.widget.C_2
    public final int getItemCount() {
        return 2;
    }

    @Override // androidx.recyclerview.widget.C_2
    public final long getItemId(int position) {
        // Ids equal positions, so the range in isValidItemId matches getItemCount.
        return position;
    }

    @Override // androidx.recyclerview.widget.C_2
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A second attach without a detach in between is rejected.
        if (this.mediator != null) {
            throw new IllegalArgumentException();
        }
        PagerFragmentSwitcher pagerFragmentSwitcher = new PagerFragmentSwitcher();
        pagerFragmentSwitcher.pagerHost = this;
        pagerFragmentSwitcher.lastItemId = -1L;
        this.mediator = pagerFragmentSwitcher;
        // The switcher keeps this ViewPager2 and its three observers, and
        // onDetachedFromRecyclerView unregisters each one.
        ViewPager2 viewPager = PagerFragmentSwitcher.requireViewPager(recyclerView);
        pagerFragmentSwitcher.viewPager = viewPager;
        PageChangeCallbackDispatcher pageChangeCallbackDispatcher = new PageChangeCallbackDispatcher(pagerFragmentSwitcher, 1);
        pagerFragmentSwitcher.pageChangeCallback = pageChangeCallbackDispatcher;
        viewPager.registerOnPageChangeCallback(pageChangeCallbackDispatcher);
        DataObserver dataObserver = new DataObserver(pagerFragmentSwitcher, 1);
        pagerFragmentSwitcher.dataObserver = dataObserver;
        registerAdapterDataObserver(dataObserver);
        PagerLifecycleObserver lifecycleObserver = new PagerLifecycleObserver(pagerFragmentSwitcher, 2);
        pagerFragmentSwitcher.lifecycleObserver = lifecycleObserver;
        this.lifecycle.addObserver(lifecycleObserver);
    }

    @Override // androidx.recyclerview.widget.C_2
    public final void onBindViewHolder(ViewHolder z_2, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) z_2;
        long itemId = pageViewHolder.getItemId();
        int id = ((FrameLayout) pageViewHolder.itemView).getId();
        Long boundItemId = getItemIdForViewId(id);
        LongSparseArray viewIds = this.viewIdToItemId;
        // If this container was bound to a different item, that item's fragment and mapping are
        // dropped first. For example, reusing item 1's container for item 0 removes the item-1
        // fragment.
        if (boundItemId != null && boundItemId.longValue() != itemId) {
            removeFragment(boundItemId);
            viewIds.remove(boundItemId);
        }
        viewIds.put(itemId, id);
        long key = position;
        LongSparseArray fragmentMap = this.fragments;
        // A fragment is created only once per id. Saved state from an earlier removal is restored
        // into it, and null gives a fresh fragment.
        if (fragmentMap.indexOfKey(key) < 0) {
            Fragment fragment;
            if (position == 0) {
                fragment = new TranslationHistoryFragment();
            } else if (position == 1) {
                fragment = new ConversationHistoryFragment();
            } else {
                // Positions outside 0..1 cannot arise while getItemCount is 2, so reaching this
                // throws.
                throw new IllegalStateException(String.valueOf(position));
            }
            fragment.setInitialSavedState((Fragment.SavedState) this.savedStates.get(key));
            fragmentMap.put(key, fragment);
        }
        FrameLayout frameLayout = (FrameLayout) pageViewHolder.itemView;
        // A container already in a window at bind time must have no parent, and placement is then
        // handed to a layout-change listener.
        if (frameLayout.isAttachedToWindow()) {
            if (frameLayout.getParent() != null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            frameLayout.addOnLayoutChangeListener(new LayoutAttachListener(this, frameLayout, pageViewHolder));
        }
        // Each bind also retries any deferred stale-fragment sweep.
        removeStaleFragments();
    }

    @Override // androidx.recyclerview.widget.C_2
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        int viewType = PageViewHolder.VIEW_TYPE;
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        // -1 is MATCH_PARENT in both directions, so each page fills the pager.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // This generated unique id is what links the container to its item in viewIdToItemId.
        frameLayout.setId(View.generateViewId());
        // Saving is off for the container; removeFragment captures fragment state in savedStates
        // instead.
        frameLayout.setSaveEnabled(false);
        return new PageViewHolder(frameLayout);
    }

    @Override // androidx.recyclerview.widget.C_2
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        PagerFragmentSwitcher pagerFragmentSwitcher = this.mediator;
        // getClass() acts as a null check, so detaching with no mediator throws
        // NullPointerException.
        pagerFragmentSwitcher.getClass();
        ViewPager2 viewPager = PagerFragmentSwitcher.requireViewPager(recyclerView);
        PageChangeCallbackDispatcher pageChangeCallbackDispatcher = (PageChangeCallbackDispatcher) pagerFragmentSwitcher.pageChangeCallback;
        viewPager.unregisterOnPageChangeCallback(pageChangeCallbackDispatcher);
        DataObserver dataObserver = (DataObserver) pagerFragmentSwitcher.dataObserver;
        RecordPagerAdapter recordPagerAdapter = (RecordPagerAdapter) pagerFragmentSwitcher.pagerHost;
        recordPagerAdapter.unregisterAdapterDataObserver(dataObserver);
        PagerLifecycleObserver lifecycleObserver = (PagerLifecycleObserver) pagerFragmentSwitcher.lifecycleObserver;
        recordPagerAdapter.lifecycle.removeObserver(lifecycleObserver);
        pagerFragmentSwitcher.viewPager = null;
        this.mediator = null;
    }

    @Override // androidx.recyclerview.widget.C_2
    public final boolean onFailedToRecycleView(ViewHolder z_2) {
        ((PageViewHolder) z_2).getClass();
        // Returning true lets RecyclerView recycle the holder even when it reports transient
        // state.
        return true;
    }

    @Override // androidx.recyclerview.widget.C_2
    public final void onViewAttachedToWindow(ViewHolder z_2) {
        // Attaching is where the fragment is actually added and its view placed; binding only
        // creates it.
        placeFragmentInView((PageViewHolder) z_2);
        removeStaleFragments();
    }

    @Override // androidx.recyclerview.widget.C_2
    public final void onViewRecycled(ViewHolder z_2) {
        // Recycling frees the page's fragment, and removeFragment saves its state first when the
        // id is valid.
        Long itemIdForViewId = getItemIdForViewId(((FrameLayout) ((PageViewHolder) z_2).itemView).getId());
        if (itemIdForViewId != null) {
            removeFragment(itemIdForViewId);
            this.viewIdToItemId.remove(itemIdForViewId);
        }
    }

    public final void removeStaleFragments() {
        // The sweep runs only after a removal was skipped for saved state, and it waits again
        // while state is still saved.
        if (this.pendingRemovalCheck) {
            if (this.fragmentManager.isStateSaved()) {
                return;
            }
            ArraySet toRemove = new ArraySet(0);
            LongSparseArray fragmentMap = this.fragments;
            int index = 0;
            while (true) {
                if (index >= fragmentMap.size()) {
                    break;
                }
                long itemId = fragmentMap.keyAt(index);
                // Fragments whose ids fall outside the two pages are always dropped.
                if (!isValidItemId(itemId)) {
                    toRemove.add(Long.valueOf(itemId));
                    this.viewIdToItemId.remove(itemId);
                }
                index++;
            }
            // When no removal is pending, fragments with no bound container are also dropped,
            // unless their view is still attached somewhere.
            if (!this.hasPendingRemoval) {
                this.pendingRemovalCheck = false;
                for (int i = 0; i < fragmentMap.size(); i++) {
                    long itemId = fragmentMap.keyAt(i);
                    if (this.viewIdToItemId.indexOfKey(itemId) < 0) {
                        Fragment fragment = (Fragment) fragmentMap.get(itemId);
                        if (fragment != null) {
                            View view = fragment.getView();
                            // a fragment whose view is still attached is kept
                            if (view != null && view.getParent() != null) {
                                continue;
                            }
                        }
                        toRemove.add(Long.valueOf(itemId));
                    }
                }
            }
            // Removal waits until after the scan because removeFragment edits the fragments map
            // being scanned.
            Iterator iterator = toRemove.iterator();
            while (iterator.hasNext()) {
                removeFragment(Long.valueOf(((Long) iterator.next()).longValue()));
            }
        }
    }

    /**
     * Reverse lookup from a container view id to an item id by scanning values. It returns null
     * when nothing is bound and throws if two items share one container.
     */
    public final Long getItemIdForViewId(int viewId) {
        Long boxLong = null;
        int index = 0;
        while (true) {
            LongSparseArray viewIds = this.viewIdToItemId;
            if (index >= viewIds.size()) {
                return boxLong;
            }
            if (((Integer) viewIds.valueAt(index)).intValue() == viewId) {
                if (boxLong != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                boxLong = Long.valueOf(viewIds.keyAt(index));
            }
            index++;
        }
    }

    /**
     * Chooses how to show the item's fragment based on whether it is added and has a view. If
     * added without a view, it waits for the view through a lifecycle callback. If added with a
     * view, it moves the view into this container unless it is already there. If not added, it
     * adds the fragment now when state is not saved and defers otherwise.
     */
    public final void placeFragmentInView(PageViewHolder pageViewHolder) {
        long itemId = pageViewHolder.getItemId();
        Fragment fragment = (Fragment) this.fragments.get(itemId);
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout frameLayout = (FrameLayout) pageViewHolder.itemView;
        View view = fragment.getView();
        // A view that exists while the fragment is not added contradicts the fragment lifecycle,
        // so this throws.
        if (!fragment.isAdded() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        boolean isAdded = fragment.isAdded();
        FragmentManager manager = this.fragmentManager;
        if (isAdded && view == null) {
            FragmentViewCreatedCallback fragmentViewCreatedCallback = new FragmentViewCreatedCallback(this, fragment, frameLayout);
            // false keeps the callback from covering fragments of child managers.
            manager.registerFragmentLifecycleCallbacks(fragmentViewCreatedCallback, false);
            return;
        }
        if (fragment.isAdded() && view.getParent() != null) {
            if (view.getParent() != frameLayout) {
                attachViewToContainer(view, frameLayout);
            }
            return;
        }
        if (fragment.isAdded()) {
            attachViewToContainer(view, frameLayout);
            return;
        }
        if (!manager.isStateSaved()) {
            FragmentViewCreatedCallback fragmentViewCreatedCallback = new FragmentViewCreatedCallback(this, fragment, frameLayout);
            manager.registerFragmentLifecycleCallbacks(fragmentViewCreatedCallback, false);
            FragmentTransaction transaction = manager.beginTransaction();
            // The tag is f plus the item id, for example f0 for the translation page.
            transaction.add(fragment, "f" + pageViewHolder.getItemId());
            // Capped at STARTED, so adding the fragment does not resume it; the switcher's
            // visibility update runs straight after the synchronous commit.
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            transaction.commitNow();
            this.mediator.updateFragmentVisibility(false);
        } else {
            // A destroyed manager can take no more transactions, so nothing is deferred.
            if (manager.isDestroyed()) {
                return;
            }
            // While state is saved, placement is handed to a lifecycle observer built with this
            // holder.
            LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(this, pageViewHolder);
            this.lifecycle.addObserver(lifecycleAdapter);
        }
    }

    /**
     * Removes the item's view and fragment, keeping saved state only for valid ids; an id with no
     * fragment does nothing.
     */
    public final void removeFragment(long itemId) {
        LongSparseArray fragmentMap = this.fragments;
        Fragment fragment = (Fragment) fragmentMap.get(itemId);
        if (fragment == null) {
            return;
        }
        View view = fragment.getView();
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeAllViews();
            }
        }
        boolean isValid = isValidItemId(itemId);
        LongSparseArray states = this.savedStates;
        if (!isValid) {
            states.remove(itemId);
        }
        // A fragment that was never added to the manager only needs dropping from the map.
        if (!fragment.isAdded()) {
            fragmentMap.remove(itemId);
            return;
        }
        FragmentManager manager = this.fragmentManager;
        // Transactions are not allowed once state is saved, so the removal is flagged for
        // removeStaleFragments and the map entry is kept.
        if (manager.isStateSaved()) {
            this.pendingRemovalCheck = true;
            return;
        }
        if (fragment.isAdded() && isValidItemId(itemId)) {
            // State is captured before removal so that rebinding this page restores it through
            // savedStates in onBindViewHolder.
            states.put(itemId, manager.saveFragmentInstanceState(fragment));
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitNow();
        fragmentMap.remove(itemId);
    }
}
