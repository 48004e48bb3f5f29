/*
 * Keeps the suspended state of HomeFragment.refreshLanguageUi and re-enters that function when
 * resumed.
 */
package app.home;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeFragmentContinuation extends ContinuationImpl {
    // locals kept across suspension points of HomeFragment.refreshLanguageUi
    public Object L$0;
    public String L$1;
    public ImageFilterView L$2;
    public Object result;
    public int label;
    public final HomeFragment fragment;

    public HomeFragmentContinuation(HomeFragment homeFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, which lets refreshLanguageUi tell a
        // resumption from a fresh call; the lower bits still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return HomeFragment.refreshLanguageUi(this.fragment, this);
    }
}
