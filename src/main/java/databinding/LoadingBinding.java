/*
 * Holds the views of the history-detail sheet: the source and target texts, copy, share and speak
 * icons for each side, a speaking progress bar, three overlays and an ad area. There is no bind or
 * inflate here. Whoever looks the views up must pass all nineteen to the constructor in its exact
 * order. The binding only stores them and returns rootView as its root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** Binding of the history-detail sheet (dialog_history_detail); SpeakTargetDialog looks the views up. */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * adHelperGroup and groupTargetContainer are ConstraintLayout Groups. A visibility change on a
     * Group applies to every view it references, so one call shows or hides several views at once.
     */
    public final Group adHelperGroup;
    public final Group groupTargetContainer;
    public final ImageView icTMH;
    public final AppCompatImageView ivCopySourceText;
    public final AppCompatImageView ivCopyTargetText;
    public final AppCompatImageView ivShareSourceText;
    public final AppCompatImageView ivShareTargetText;
    public final AppCompatImageView ivSpeakSource;
    public final AppCompatImageView ivSpeakTarget;
    public final View nativeAd;
    public final ProgressBar progressSpeakTarget;
    public final TextView sourceToText;
    public final TextView targetToText;
    public final TextView tvSourceTextTitle;
    public final TextView tvTargetInputText;
    public final View viewHistorySourceOverlay;
    public final View viewHistoryTargetOverlay;
    public final View viewRecentTargetOverlay;

    /**
     * Stores each argument unchanged and checks nothing, so a null argument stays null in its
     * field. Many parameters share a type, so passing two same-typed arguments in swapped order
     * still compiles but binds the wrong views.
     */
    public LoadingBinding(ConstraintLayout rootView, Group adHelperGroup, Group groupTargetContainer, ImageView icTMH,
            AppCompatImageView ivCopySourceText, AppCompatImageView ivCopyTargetText, AppCompatImageView ivShareSourceText,
            AppCompatImageView ivShareTargetText, AppCompatImageView ivSpeakSource, AppCompatImageView ivSpeakTarget,
            View nativeAd, ProgressBar progressSpeakTarget, TextView sourceToText, TextView targetToText,
            TextView tvSourceTextTitle, TextView tvTargetInputText, View viewHistorySourceOverlay,
            View viewHistoryTargetOverlay, View viewRecentTargetOverlay) {
        this.rootView = rootView;
        this.adHelperGroup = adHelperGroup;
        this.groupTargetContainer = groupTargetContainer;
        this.icTMH = icTMH;
        this.ivCopySourceText = ivCopySourceText;
        this.ivCopyTargetText = ivCopyTargetText;
        this.ivShareSourceText = ivShareSourceText;
        this.ivShareTargetText = ivShareTargetText;
        this.ivSpeakSource = ivSpeakSource;
        this.ivSpeakTarget = ivSpeakTarget;
        this.nativeAd = nativeAd;
        this.progressSpeakTarget = progressSpeakTarget;
        this.sourceToText = sourceToText;
        this.targetToText = targetToText;
        this.tvSourceTextTitle = tvSourceTextTitle;
        this.tvTargetInputText = tvTargetInputText;
        this.viewHistorySourceOverlay = viewHistorySourceOverlay;
        this.viewHistoryTargetOverlay = viewHistoryTargetOverlay;
        this.viewRecentTargetOverlay = viewRecentTargetOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
