/*
 * Acts as the coroutine failure handler for the document fragment. When a task that uses it
 * throws, it prints the trace, shows an error_loading_document toast and then calls the fragment's
 * onLoadFailed. The superclass constructor registers it under FailureHandlerKey.INSTANCE.
 */
package app.readfiles.tasks;

import android.content.Context;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.DocToTextFragment;
import compat.ContextCompat;
import continuations.ContextElement;
import continuations.TaskContext;
import coroutines.FailureHandler;
import coroutines.FailureHandlerKey;
import intrinsics.KotlinIntrinsics;

public final class LoadErrorHandler extends ContextElement implements FailureHandler {
    public final DocToTextFragment this$0;

    public LoadErrorHandler(DocToTextFragment docToTextFragment) {
        super(FailureHandlerKey.INSTANCE);
        this.this$0 = docToTextFragment;
    }

    @Override
    public final void handleException(Throwable th, TaskContext taskContext) {
        DocToTextFragment fragment = this.this$0;
        th.printStackTrace();
        // Toast failures, such as requireContext throwing IllegalStateException on a detached
        // fragment, are caught so that onLoadFailed below still runs.
        try {
            Context requireContext = fragment.requireContext();
            KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String string = ContextCompat.getString(fragment.requireContext(), R.string.error_loading_document);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so an exception from onLoadFailed itself propagates out
        // of handleException.
        fragment.onLoadFailed();
    }
}
