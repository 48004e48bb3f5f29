package app.translator.ui;

import android.content.Context;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

public final class ShowToastCoroutine extends p6.h implements x6.p_2 {

    public final SpeakTargetDialog fragment;

    public ShowToastCoroutine(SpeakTargetDialog speakTargetDialog, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = speakTargetDialog;
    }

    public final Object g(Object obj, Object obj2) {
        // The body's return value is discarded and unit is always returned.
        ShowToastCoroutine coroutine = (ShowToastCoroutine) l((J6.v_2) obj, (n6.c_2) obj2);
        j6.x_2 unit = j6.x_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final n6.c_2 l(Object obj, n6.c_2 completion) {
        return new ShowToastCoroutine(this.fragment, completion);
    }

    public final Object n(Object obj) {
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        q7.b_2.Z(obj);
        try {
            // This throws once the fragment is detached. The exception is caught, and stopSpeaking
            // is then skipped.
            Context requireContext = this.fragment.requireContext();
            y6.k_2.e(requireContext, "requireContext(...)");
            String string = this.fragment.getString(2131951846);
            y6.k_2.e(string, "getString(...)");
            ExtensionFunctoinsKt.showToast(requireContext, 0, string);
            // Speech is stopped only after the toast call succeeds.
            this.fragment.stopSpeaking();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return j6.x_2.a;
    }
}
