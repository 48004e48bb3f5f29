/*
 * Runs once on the main dispatcher after the delete sheet's view is created, and finishes the
 * sheet's setup without suspending. It makes the sheet cancelable, attaches ClickHandler case 0 to
 * the close icon, and chooses the message text from translationOrConversation. It then attaches
 * ActionClickAction case 0, carrying the matching action string, to the delete text through
 * setDebouncedClickListener.
 */
package app.translator.ui;

import android.widget.TextView;

import bindings.DeleteDialogBinding;
import com.example.all_languages_translator_ga_new.R;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Sets up the texts and buttons of the delete sheet once its view exists. */
public final class LoadButtonsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The sheet whose binding and type string are read; it is also the target of both click
     * actions.
     */
    public final DeleteConfirmBottomSheet sheet;

    public LoadButtonsCoroutine(DeleteConfirmBottomSheet deleteConfirmBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = deleteConfirmBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that holds the same sheet.
        return new LoadButtonsCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadButtonsCoroutine coroutine = (LoadButtonsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so the body runs to completion here
        // and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            this.sheet.setCancelable(true);
            DeleteDialogBinding deleteDialogBinding = this.sheet.binding;
            // Without a binding, only cancelability is set and no listeners are attached.
            if (deleteDialogBinding != null) {
                deleteDialogBinding.ivClose.setOnClickListener(new ClickHandler(this.sheet, 0));
                TextView tvMessage = (TextView) deleteDialogBinding.tvMessage;
                if (Intrinsics.areEqual("CONVERSATION", this.sheet.translationOrConversation)) {
                    // The text is set only when isFragmentAttached returns non-null, because
                    // requireContext throws when the fragment has no context. For any type other
                    // than these two, the message view's existing text stays.
                    if (ExtensionFunctoinsKt.isFragmentAttached(this.sheet) != null) {
                        tvMessage.setText(this.sheet.requireContext().getString(R.string.sure_to_delete));
                    }
                } else if (Intrinsics.areEqual("FAV_WORDS", this.sheet.translationOrConversation) && ExtensionFunctoinsKt.isFragmentAttached(this.sheet) != null) {
                    tvMessage.setText(this.sheet.requireContext().getString(R.string.remove_fav_word));
                }
                // For example, "FAV_WORDS" gives ACTION_DELETE_FAV_WORDS, while the default
                // constructor's empty string, or any other value, gives
                // ACTION_DELETE_TRANSLATIONS.
                String type = Intrinsics.areEqual("CONVERSATION", this.sheet.translationOrConversation) ? "ACTION_DELETE_CONVERSATIONS" : Intrinsics.areEqual("FAV_WORDS", this.sheet.translationOrConversation) ? "ACTION_DELETE_FAV_WORDS" : "ACTION_DELETE_TRANSLATIONS";
                TextView tvDelete = deleteDialogBinding.tvDelete;
                Intrinsics.checkNotNullExpressionValue(tvDelete, "tvDelete");
                // Passes 1000L to setDebouncedClickListener. A click sends type to the sheet's
                // callback and then dismisses the sheet.
                ExtensionFunctoinsKt.setDebouncedClickListener(tvDelete, 1000L, new ActionClickAction(0, this.sheet, type));
            }
        } catch (Exception e) {
            // Any setup exception is printed and swallowed, which can leave the sheet only partly
            // wired.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
