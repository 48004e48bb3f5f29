/*
 * Coroutine body for the read-files screen. It turns off the fragment's loading state, then shows
 * a you_can_close_popup toast. invoke builds a fresh instance through create, runs invokeSuspend
 * at once and discards its result. The scope argument is cast but not kept.
 */
package app.readfiles.tasks;

import android.content.Context;

import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files.ReadFilesFragment;
import analytics.Analytics;
import base.Unit;
import compat.ContextCompat;
import continuations.Continuation;
import coroutines.TaskScope;
import functions.Function2;
import intrinsics.KotlinIntrinsics;
import lambdas.SuspendLambda;
import suspension.CoroutineSingletons;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2 {
    public final ReadFilesFragment this$0;

    public ShowMessageCoroutine(ReadFilesFragment readFilesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = readFilesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowMessageCoroutine showMessageCoroutine = (ShowMessageCoroutine) create((TaskScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit no matter what invokeSuspend produced.
        showMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(obj);
        ReadFilesFragment fragment = this.this$0;
        // The loading state is cleared first, so it is off even if requireContext throws
        // afterwards on a detached fragment.
        fragment.setLoadingState(false);
        Context requireContext = fragment.requireContext();
        KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String string = ContextCompat.getString(fragment.requireContext(), R.string.you_can_close_popup);
        KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ExtensionFunctoinsKt.showToast(requireContext, 0, string);
        return Unit.INSTANCE;
    }
}
