/*
 * Configures the Material sheet container when a bottom sheet dialog appears, with the branch
 * fixed by the kind given at construction. The listener holds the dialog so it can find the
 * container, and the owning fragment for its context and lifecycle checks. It keeps no state
 * between calls. SpeakTargetDialog's onCreateDialog builds it with kind 4, so that dialog always
 * takes the default branch.
 */
package app.translator.ui;

import android.content.DialogInterface;
import android.view.View;

import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once the bottom sheet dialog is shown, and kind picks the variant. Every branch finds the
 * Material sheet container, clears its background and passes STATE_EXPANDED to setState. Cases 1
 * and 2 and the default branch also turn skipCollapsed off first.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener{
    /**
     * Chooses the branch in onShow; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * Searched for the sheet container; until the sheet layout exists findViewById returns null,
     * and the branch then does nothing.
     */
    public final BottomSheetDialog dialog;
    /**
     * Checked for added, visible and not detached before requireContext is called on it.
     */
    public final BottomSheetDialogFragment owner;

    public BottomSheetShowListener(BottomSheetDialog dialog, BottomSheetDialogFragment owner, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface it) {

        switch (kind) {
            case 0:

                // A null container means there is nothing to style or expand, so the whole branch
                // is skipped.
                View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetInternal != null) {
                    BottomSheetDialogFragment fragment = owner;
                    // requireContext throws when the fragment is detached; these checks avoid
                    // that. If they fail, only the colour step is skipped and the sheet is still
                    // expanded below.
                    if (fragment.isAdded() && fragment.isVisible() && !fragment.isDetached()){
                        try {
                            bottomSheetInternal.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(),
                                    R.color.transparent));
                        } catch (Exception e){
                            // A failed colour lookup is printed and ignored, so the expand step
                            // still runs.
                            e.printStackTrace();
                        }
                    }
                    // BottomSheetBehavior.from throws IllegalArgumentException when the view's
                    // layout params carry no BottomSheetBehavior; the Material container's params
                    // do carry one.
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal);
                    Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "from(...)");
                    // Expanding at once skips the collapsed peek height that the sheet would
                    // otherwise open at.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;

            case 1:

                View bottomSheetInternal2 = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetInternal2 != null) {
                    BottomSheetDialogFragment fragment = owner;
                    if (fragment.isAdded() && fragment.isVisible() && !fragment.isDetached()){
                        try {
                            bottomSheetInternal2.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(),
                                    R.color.transparent));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    BottomSheetBehavior bottomSheetBehavior2 = BottomSheetBehavior.from(bottomSheetInternal2);
                    Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior2, "from(...)");
                    // Set before the setState call; cases 0 and 3 leave skipCollapsed as it is.
                    bottomSheetBehavior2.setSkipCollapsed(false);
                    bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;

            case 2:

                View bottomSheetInternal3 = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetInternal3 != null) {
                    BottomSheetDialogFragment fragment = owner;
                    if (fragment.isAdded() && fragment.isVisible() && !fragment.isDetached()){
                        try {
                            bottomSheetInternal3.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(),
                                    R.color.transparent));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    BottomSheetBehavior bottomSheetBehavior3 = BottomSheetBehavior.from(bottomSheetInternal3);
                    Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior3, "from(...)");
                    // Same steps as case 1.
                    bottomSheetBehavior3.setSkipCollapsed(false);
                    bottomSheetBehavior3.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;


            case 3:

                View bottomSheetInternal4 = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetInternal4 != null) {
                    BottomSheetDialogFragment fragment = owner;
                    if (fragment.isAdded() && fragment.isVisible() && !fragment.isDetached()){
                        try {
                            bottomSheetInternal4.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(),
                                    R.color.transparent));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    BottomSheetBehavior bottomSheetBehavior4 = BottomSheetBehavior.from(bottomSheetInternal4);
                    Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior4, "from(...)");
                    // Same steps as case 0, with skipCollapsed left at its current value.
                    bottomSheetBehavior4.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;



            // Also handles kind 4 from SpeakTargetDialog; its steps match cases 1 and 2.
            default:

                View bottomSheetInternal5 = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetInternal5 != null) {
                    BottomSheetDialogFragment fragment = owner;
                    if (fragment.isAdded() && fragment.isVisible() && !fragment.isDetached()){
                        try {
                            bottomSheetInternal5.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(),
                                    R.color.transparent));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    BottomSheetBehavior bottomSheetBehavior5 = BottomSheetBehavior.from(bottomSheetInternal5);
                    Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior5, "from(...)");
                    // With skipCollapsed false, a drag down from expanded stops at the collapsed
                    // state instead of going straight to hidden.
                    bottomSheetBehavior5.setSkipCollapsed(false);
                    bottomSheetBehavior5.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;


        }

    }

}
