/*
 * One-shot fragment lifecycle callback: when the awaited fragment's view is created, it
 * unregisters itself and hands that view and the stored container to
 * RecordPagerAdapter.attachViewToContainer. Views created by other fragments are ignored.
 */
package app.viewpager;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.history.adapter.RecordPagerAdapter;

public final class FragmentViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {

    public final RecordPagerAdapter host;
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentViewCreatedCallback(RecordPagerAdapter host, Fragment fragment, FrameLayout container) {
        this.host = host;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, android.os.Bundle savedInstanceState) {
        // The check is by identity, so only the exact instance given to the constructor matches.
        if (fragment == this.fragment) {
            // Unregistering before attaching means a later view recreation of the same fragment
            // does not trigger a second attach.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            RecordPagerAdapter.attachViewToContainer(view, container);
        }
    }
}
