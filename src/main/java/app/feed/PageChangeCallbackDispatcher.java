/*
 * Handles ViewPager2 page callbacks in one of three ways, picked by kind. Kind 0 drives a
 * RecordHostFragment, kind 1 asks an app.viewpager.PagerFragmentSwitcher to update fragment
 * visibility, and kind 2 forwards each callback to every listener in an ArrayList. The no-argument
 * constructor builds kind 2 with an empty list. The two-argument one takes any target and kind,
 * and the target must match the cast its kind uses or a ClassCastException follows.
 */
package app.feed;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import bindings.LanguageSheetBinding;

public final class PageChangeCallbackDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * Expected to be 0, 1 or 2. onPageScrollStateChanged and onPageSelected treat any value other
     * than 0 or 1 as 2, while onPageScrolled ignores every kind except 0 and 2.
     */
    public final int kind;
    public final Object target;

    public PageChangeCallbackDispatcher() {
        this.kind = 2;
        // Capacity 3 only sizes the backing array; the list starts empty.
        this.target = new ArrayList(3);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so the content is refreshed only once the
                // pager has settled, not while it is being dragged.
                if (i == 0) {
                    ((RecordHostFragment) obj).refreshContent();
                    return;
                }
                return;
            case 1:
                ((app.viewpager.PagerFragmentSwitcher) obj).updateFragmentVisibility(false);
                return;
            default:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int i, float f, int i2) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 0:
                // Hides both icons once the offset into the next page passes 0.4, for example at
                // 0.5 but not at 0.3; nothing here shows them again.
                if (f > 0.4d) {
                    ImageView imageView;
                    ImageView imageView2;
                    RecordHostFragment recordHostFragment = (RecordHostFragment) obj;
                    LanguageSheetBinding languageSheetBinding = recordHostFragment.binding;
                    if (languageSheetBinding != null && (imageView = (ImageView) languageSheetBinding.firstIcon) != null) {
                        ExtensionFunctoinsKt.setGone(imageView);
                    }
                    LanguageSheetBinding languageSheetBinding2 = recordHostFragment.binding;
                    if (languageSheetBinding2 != null && (imageView2 = (ImageView) languageSheetBinding2.secondIcon) != null) {
                        ExtensionFunctoinsKt.setGone(imageView2);

                        return;
                    }
                    return;
                }
                return;
            case 2:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Stores the selected position in a static field of RecordHostFragment, so the
                // value outlives the fragment instance and is shared by all instances.
                RecordHostFragment.state = i;
                return;
            case 1:
                ((app.viewpager.PagerFragmentSwitcher) obj).updateFragmentVisibility(false);
                return;
            default:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    public PageChangeCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
