/*
 * Binds the text translation screen: language pickers, the source input with its clear, paste and
 * action icons, the translate button, a result area with copy, share and speak controls, and a
 * native ad frame with a shimmer placeholder. inflate creates text_translation, and bind passes
 * its root to the constructor, which does every lookup itself. After the lookups a second set of
 * fields is pointed at views already found. Two names can therefore reach one view, and a change
 * made through either shows in both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.all_languages_translator_ga_new.R;

/** View binding of text_translation: the text translation screen. */
public final class TextTranslationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView historyButton;
    public final FrameLayout sourceLanguageFrame;
    public final TextView sourceLanguageTv;
    public final AppCompatImageView sourceLanguageIv;
    public final FrameLayout targetLanguageFrame;
    public final TextView targetLanguageTv;
    public final AppCompatImageView targetLanguageIv;
    public final FrameLayout sourceFrame;
    public final TextView sourceTv;
    public final NestedScrollView sourceScrollView;
    public final AppCompatEditText sourceEtv;
    public final AppCompatButton sourceClearBtn;
    public final AppCompatImageView sourceImageView;
    public final AppCompatImageView sourceActionIv;
    public final AppCompatImageView sourceIndicatorIv;
    public final TextView speakerTv;
    public final AppCompatButton translateBtn;
    public final View transparentActionBtn;
    public final ProgressBar languageLoader;
    public final ConstraintLayout resultLayout;
    public final TextView sourceLanguageTextView;
    public final TextView sourceTextView;
    public final TextView targetLanguageTextView;
    public final TextView targetTextView;
    public final TextView targetTv;
    public final AppCompatImageView ivSpeakTarget;
    public final ProgressBar progressSpeakTarget;
    public final Group groupTargetContainer;
    public final FrameLayout nativeTranslate;
    /**
     * Wraps the nativeAdLoading view as its own binding instead of holding the raw view.
     */
    public final ShimmerLoadingBinding nativeAdLoading;
    // The action buttons (copy, share, paste, speak) and the names the screen's action handlers
    // use for views above.
    public final AppCompatImageView copyTargetBtn;
    public final AppCompatImageView shareTargetBtn;
    public final AppCompatImageView pasteBtn;
    public final AppCompatImageView speakTargetBtn;
    public final TextView translateLabel;
    public final AppCompatImageView translateIcon;
    public final View moreTranslateButton;
    public final AppCompatEditText inputEditText;
    public final AppCompatButton clearButton;
    public final AppCompatButton translateButton;
    public final ConstraintLayout resultContainer;
    public final ConstraintLayout sourceResultLayout;
    public final Group targetResultLayout;
    public final AppCompatImageView speakTargetButton;
    public final ProgressBar stopSpeakingButton;

    /**
     * root must be a ConstraintLayout, or the first cast throws ClassCastException.
     * ViewBindings.findChildViewById searches the subtrees of root's children, not root itself. It
     * returns null for an absent id or a root that is not a ViewGroup. Each result is cast to its
     * field's type, so a layout view of another type throws ClassCastException here.
     */
    public TextTranslationBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.backBtn = ViewBindings.findChildViewById(root, R.id.backBtn);
        this.historyButton = ViewBindings.findChildViewById(root, R.id.historyButton);
        this.sourceLanguageFrame = ViewBindings.findChildViewById(root, R.id.sourceLanguageFrame);
        this.sourceLanguageTv = ViewBindings.findChildViewById(root, R.id.sourceLanguageTv);
        this.sourceLanguageIv = ViewBindings.findChildViewById(root, R.id.sourceLanguageIv);
        this.targetLanguageFrame = ViewBindings.findChildViewById(root, R.id.targetLanguageFrame);
        this.targetLanguageTv = ViewBindings.findChildViewById(root, R.id.targetLanguageTv);
        this.targetLanguageIv = ViewBindings.findChildViewById(root, R.id.targetLanguageIv);
        this.sourceFrame = ViewBindings.findChildViewById(root, R.id.sourceFrame);
        this.sourceTv = ViewBindings.findChildViewById(root, R.id.sourceTv);
        this.sourceScrollView = ViewBindings.findChildViewById(root, R.id.sourceScrollView);
        this.sourceEtv = ViewBindings.findChildViewById(root, R.id.sourceEtv);
        this.sourceClearBtn = ViewBindings.findChildViewById(root, R.id.sourceClearBtn);
        this.sourceImageView = ViewBindings.findChildViewById(root, R.id.sourceImageView);
        this.sourceActionIv = ViewBindings.findChildViewById(root, R.id.sourceActionIv);
        this.sourceIndicatorIv = ViewBindings.findChildViewById(root, R.id.sourceIndicatorIv);
        this.speakerTv = ViewBindings.findChildViewById(root, R.id.speakerTv);
        this.translateBtn = ViewBindings.findChildViewById(root, R.id.translateBtn);
        this.transparentActionBtn = ViewBindings.findChildViewById(root, R.id.transparentActionBtn);
        this.languageLoader = ViewBindings.findChildViewById(root, R.id.languageLoader);
        this.resultLayout = ViewBindings.findChildViewById(root, R.id.resultLayout);
        this.sourceLanguageTextView = ViewBindings.findChildViewById(root, R.id.sourceLanguageTextView);
        this.sourceTextView = ViewBindings.findChildViewById(root, R.id.sourceTextView);
        this.targetLanguageTextView = ViewBindings.findChildViewById(root, R.id.targetLanguageTextView);
        this.targetTextView = ViewBindings.findChildViewById(root, R.id.targetTextView);
        this.targetTv = ViewBindings.findChildViewById(root, R.id.targetTv);
        this.ivSpeakTarget = ViewBindings.findChildViewById(root, R.id.ivSpeakTarget);
        this.progressSpeakTarget = ViewBindings.findChildViewById(root, R.id.progressSpeakTarget);
        this.groupTargetContainer = ViewBindings.findChildViewById(root, R.id.groupTargetContainer);
        this.nativeTranslate = ViewBindings.findChildViewById(root, R.id.nativeTranslate);
        // If nativeAdLoading is absent, bind receives null and the cast passes it through. The
        // field is then a binding whose shimmerView is null, not a null field.
        this.nativeAdLoading = ShimmerLoadingBinding.bind(ViewBindings.findChildViewById(root, R.id.nativeAdLoading));
        this.copyTargetBtn = ViewBindings.findChildViewById(root, R.id.copyTargetBtn);
        this.shareTargetBtn = ViewBindings.findChildViewById(root, R.id.shareTargetBtn);
        this.pasteBtn = ViewBindings.findChildViewById(root, R.id.pasteBtn);
        this.speakTargetBtn = ViewBindings.findChildViewById(root, R.id.speakTargetBtn);
        this.translateLabel = ViewBindings.findChildViewById(root, R.id.translateLabel);
        this.translateIcon = ViewBindings.findChildViewById(root, R.id.translateIcon);
        this.moreTranslateButton = ViewBindings.findChildViewById(root, R.id.moreTranslateButton);
        // These assignments must come after the lookups they read. Reading a blank final field by
        // simple name before it is assigned is a compile error, so the compiler enforces this
        // order. Each alias is the same object, for example inputEditText == sourceEtv.
        this.inputEditText = sourceEtv;
        this.clearButton = sourceClearBtn;
        this.translateButton = translateBtn;
        // resultContainer and sourceResultLayout both point at resultLayout, so one
        // ConstraintLayout answers to three names.
        this.resultContainer = resultLayout;
        this.sourceResultLayout = resultLayout;
        // targetResultLayout is the ConstraintLayout Group found as groupTargetContainer. Setting
        // its visibility changes every view the Group references, not one container.
        this.targetResultLayout = groupTargetContainer;
        this.speakTargetButton = ivSpeakTarget;
        // stopSpeakingButton holds the ProgressBar found as progressSpeakTarget; it is the same
        // object as that field.
        this.stopSpeakingButton = progressSpeakTarget;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static TextTranslationBinding bind(View view) {
        return new TextTranslationBinding(view);
    }

    public static TextTranslationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the screen's own root and not parent. This
        // is the root the constructor needs to cast and search.
        View root = inflater.inflate(R.layout.text_translation, parent, false);
        // parent must be non-null on this path; with attachToParent false it is only used for
        // layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
