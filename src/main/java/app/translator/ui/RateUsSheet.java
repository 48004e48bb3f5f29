/*
 * Shows a rating bottom sheet with a close icon, a rating bar and a "rate us" text. The view is
 * inflated into a DeleteDialogBinding, and its clicks are handed to ClickHandler and
 * DispatchLambda. Closing the sheet in any way reports "dialog_dismissed" through the callback.
 */
package app.translator.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import databinding.DeleteDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

public final class RateUsSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView.
     */
    public DeleteDialogBinding binding;
    public final Function1 callback;

    /**
     * With no argument, the sheet uses ConversationQueryFunction(4) as its callback.
     */
    public RateUsSheet() {
        this(new ConversationQueryFunction(4));
    }

    /**
     * The callback is not checked for null here; it is invoked once per dismissal.
     */
    public RateUsSheet(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Each required child is checked in turn, and i holds the ID being tried, so the thrown error
     * names the first one missing. Only three of the seven children are kept in the binding,
     * together with the root.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492923, viewGroup, false);
        int i = 2131296601;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131296601);
        if (imgIcon != null) {
            i = 2131296610;
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296610)) != null) {
                i = 2131296870;
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, 2131296870);
                if (ratingBar != null) {
                    i = 2131297055;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131297055)) != null) {
                        i = 2131297067;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297067)) != null) {
                            i = 2131297068;
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297068)) != null) {
                                i = 2131297102;
                                TextView tvRateUs = (TextView) ViewBindings.findChildViewById(inflate, 2131297102);
                                if (tvRateUs != null) {
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    this.binding = new DeleteDialogBinding(root, imgIcon, ratingBar, tvRateUs);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so it is valid only between onCreateView and
        // onDestroyView.
        this.binding = null;
    }

    /**
     * Calls after onDestroyView would fail at checkNotNull, because the binding is null by then.
     */
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setCancelable(true);
        DeleteDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // ClickHandler variant 2 takes clicks on the rating bar.
        binding.ratingBar.setOnClickListener(new ClickHandler(this, 2));
        TextView textView = binding.tvRateUs;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRateUs");
        // The rate text's clicks go to DispatchLambda variant 2 through setDebouncedClickListener,
        // with a 1000 ms window.
        ExtensionFunctoinsKt.setDebouncedClickListener(textView, 1000L, new DispatchLambda(this, 2));
    }

    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs after super.onDismiss, whether the sheet was closed by code, a tap outside or the
        // back key.
        this.callback.invoke("dialog_dismissed");
    }

    public Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), 2132017797);
        // It uses the same theme style as the other sheets; BottomSheetShowListener variant 3
        // handles the show event.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 3));
        return dialog;
    }
}
