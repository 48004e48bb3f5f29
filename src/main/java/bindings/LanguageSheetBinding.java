/*
 * Holds the history screen's views exactly as its caller passes them. It has no inflate or bind,
 * so whoever builds it must look up each view and pass it in the constructor's order.
 */
package bindings;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_record_history: the history screen's header icons, tabs and pager. */
public final class LanguageSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final AppCompatImageView headerIcon;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public LanguageSheetBinding(ConstraintLayout root, ImageView firstIcon, ImageView secondIcon,
                                AppCompatImageView headerIcon, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.headerIcon = headerIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the container given to the constructor, so the screen shows whatever root its
     * creator passed.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
