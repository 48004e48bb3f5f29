/*
 * Opens the language picker for one side of the home screen: mode 0 handles the source label and
 * any other mode the target label. Each click disables the tapped label, logs a click event and
 * asks the fragment to show its language dialog with SOURCE or TARGET.
 */
package app.home;

import analytics.Analytics;

import android.view.View;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.home.HomeFragment;

import databinding.FragmentHomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements Function1<Object, Unit> {
    public final int mode;
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    public LanguageSelectListener(FragmentHomeBinding fragmentHomeBinding, HomeFragment homeFragment, int i) {
        this.mode = i;
        this.binding = fragmentHomeBinding;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = mode;
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        HomeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // A disabled view gets no clicks, so a second tap cannot open another dialog;
                // HomeClickListener mode 12 enables both labels again once the dialog reports
                // dismissal.
                fragmentHomeBinding.tvSourceDialog.setEnabled(false);
                Analytics.logEvent("home_select_source_lang_click", "", "");
                fragment.showLanguageDialog("SOURCE");
                return Unit.INSTANCE;
            default:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                fragmentHomeBinding.tvTargetDialog.setEnabled(false);
                Analytics.logEvent("home_select_target_lang_click", "", "");
                fragment.showLanguageDialog("TARGET");
                return Unit.INSTANCE;
        }
    }
}
