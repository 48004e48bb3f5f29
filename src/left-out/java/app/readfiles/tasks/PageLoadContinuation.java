/*
 * Holds the resumption state for the fragment's static extractText suspend function. On resume it
 * stores the incoming result, sets the sign bit of label and calls extractText again with itself
 * as the continuation.
 */
package app.readfiles.tasks;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;

import lambdas.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public final DocToTextFragment fragment;

    public Object result;
    public int label;

    public PageLoadContinuation(DocToTextFragment docToTextFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = docToTextFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is OR'ed in, so the low bits keep the state. For example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return DocToTextFragment.extractText(this.fragment, null, 0, null, this);
    }
}
