/*
 * Returns the RecordHostFragment it was built with for every index, so callers that need a
 * Function0 can be handed the fragment itself; index is kept but has no effect on the result.
 */
package app.feed;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.record_history.RecordHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordHostFragmentProvider extends Lambda implements Function0 {
    public final int index;
    public final RecordHostFragment fragment;

    public RecordHostFragmentProvider(RecordHostFragment recordHostFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = recordHostFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
