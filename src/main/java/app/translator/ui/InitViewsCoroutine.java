package app.translator.ui;

/**
 * Coroutine whose only effect is stopping speech on the dialog.
 */
public final class InitViewsCoroutine extends p6.h implements x6.p_2 {

    public final SpeakTargetDialog fragment;

    public InitViewsCoroutine(SpeakTargetDialog speakTargetDialog, n6.c_2 continuation) {
        super(2, continuation);
        this.fragment = speakTargetDialog;
    }

    public final Object g(Object obj, Object obj2) {
        InitViewsCoroutine coroutine = (InitViewsCoroutine) l((J6.v_2) obj, (n6.c_2) obj2);
        coroutine.n(j6.x_2.a);
        return j6.x_2.a;
    }

    @Override
    public final n6.c_2 l(Object obj, n6.c_2 completion) {
        return new InitViewsCoroutine(this.fragment, completion);
    }

    public final Object n(Object obj) {
        o6.a coroutineSuspended = o6.a.COROUTINE_SUSPENDED;
        q7.b_2.Z(obj);
        // Unlike its sibling coroutines, this has no catch, so an exception from stopSpeaking
        // propagates.
        this.fragment.stopSpeaking();
        return j6.x_2.a;
    }
}
