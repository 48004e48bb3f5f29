package app.translator.ui;

import android.view.View;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import databinding.LoadingBinding;

public final class ResetViewsCoroutine extends p6.h implements x6.p_2 {

    public final SpeakTargetDialog fragment;

    public ResetViewsCoroutine(SpeakTargetDialog speakTargetDialog, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = speakTargetDialog;
    }

    public final Object g(Object obj, Object obj2) {
        // The body's return value is discarded; unit is returned.
        ResetViewsCoroutine coroutine = (ResetViewsCoroutine) l((J6.v_2) obj, (n6.c_2) obj2);
        j6.x_2 unit = j6.x_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final n6.c_2 l(Object obj, n6.c_2 completion) {
        return new ResetViewsCoroutine(this.fragment, completion);
    }

    public final Object n(Object obj) {
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        q7.b_2.Z(obj);
        try {
            // binding is read again before each view because the view may be destroyed between the
            // two steps.
            LoadingBinding loadingBinding = this.fragment.binding;
            if (loadingBinding != null) {
                View lyMiddle = loadingBinding.lyMiddle;
                // The middle layout is hidden before the mic is shown. A failure is logged and
                // leaves the rest untouched.
                ExtensionFunctoinsKt.animateHideView(lyMiddle, 0, 7);
            }
            LoadingBinding loadingBinding2 = this.fragment.binding;
            if (loadingBinding2 != null) {
                View imgMic = loadingBinding2.imgMic;
                ExtensionFunctoinsKt.animateShowView(imgMic, 0L, 3);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return j6.x_2.a;
    }
}
