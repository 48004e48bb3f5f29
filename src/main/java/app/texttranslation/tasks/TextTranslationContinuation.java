/*
 * Holds the suspended state of the fragment's swapLanguages call. The fields keep values that
 * swapLanguages saves across a suspension. When the awaited work finishes, invokeSuspend stores
 * the result and calls swapLanguages again with this continuation.
 */
package app.texttranslation.tasks;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.text_translation.TextTranslationFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import databinding.TextTranslationBinding;

public final class TextTranslationContinuation extends ContinuationImpl {
    /**
     * These fields are written and read by swapLanguages between suspensions. Only fragment is set
     * here.
     */
    public boolean started;
    public TextTranslationBinding binding;
    public ImageFilterView imageView;
    public int labelBits;
    public Object result;
    public Object state;
    public final TextTranslationFragment fragment;

    public TextTranslationContinuation(TextTranslationFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must be stored before re-entry, because swapLanguages reads the resumed value from this
        // continuation.
        this.result = result;
        // Sets the sign bit so the resumed call continues from its saved state.
        this.labelBits |= 0x80000000;
        // Passing this same object, rather than a new one, is what lets swapLanguages find its
        // saved fields and avoid starting over.
        return this.fragment.swapLanguages(false, this);
    }
}
