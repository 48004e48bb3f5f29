/*
 * Finds each view of the voice translator screen once, in the constructor, then fills a second set
 * of final fields that point at the same objects. This lets two callers with different naming
 * share one layout, and a change made through one name is seen through the other. bind always
 * builds the subclass databinding.FragmentVoiceTranslatorBinding, and inflate casts bind's result
 * back to that type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

import databinding.ShimmerLoadingBinding;

/**
 * View binding of fragment_voice_translator. VoiceTranslatorFragment reads the views under its
 * names (ivMic, tvSourceText, ...) and the app.lorlelin jobs under theirs (sourceText,
 * targetCard, ...); both names of a pair hold the same view. MainActivity's jobs name it
 * databinding.FragmentVoiceTranslatorBinding, the type the fragment holds.
 */
public class VoiceTranslatorViewHolder implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's root must be a LinearLayout.
     */
    public final LinearLayout root;

    // Names the fragment reads.
    public final AppCompatImageView ivBack;
    public final View flowSourceLanguage;
    public final View flowTargetLanguage;
    public final ImageView ivSourceFlag;
    public final ImageView ivTargetFlag;
    public final TextView tvSourceLanguage;
    public final TextView tvTargetLanguage;
    public final AppCompatImageView ivSwap;
    public final TextView tvSourceLabel;
    public final TextView tvTargetLabel;
    public final TextView tvSourceText;
    public final TextView tvTargetText;
    public final AppCompatImageView ivExpandSource;
    public final AppCompatImageView ivExpandTarget;
    public final View btnClear;
    public final View groupTargetContainer;
    public final AppCompatImageView ivSpeakTarget;
    public final View progressSpeak;
    public final AppCompatImageView ivCopy;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivMic;
    public final FrameLayout adContainer;
    public final ShimmerLoadingBinding nativeShimmer;

    // Names the app.lorlelin jobs read.
    public final TextView sourceText;
    public final TextView targetText;
    public final View sourceLanguageButton;
    public final View targetLanguageButton;
    public final View sourceLanguageSelector;
    public final View targetLanguageSelector;
    public final TextView sourceLanguageLabel;
    public final TextView targetLanguageLabel;
    public final ImageView sourceLanguageIcon;
    public final ImageView targetLanguageIcon;
    public final TextView sourceLanguage;
    public final TextView targetLanguage;
    public final AppCompatImageView speakTargetButton;
    public final View speakingIndicator;
    public final View fullScreenSourceButton;
    public final View fullScreenTargetButton;
    public final View generalSharing;
    public final View sourceCard;
    public final View sourceResultLayout;
    public final View inputLayout;
    public final View targetCard;
    public final View targetResultLayout;
    public final View resultCard;
    public final View moreTranslateButton;
    public final View micButtonContainer;
    public final View startButton;
    public final View stopButton;
    public final View micHint;
    public final View listeningIndicator;
    public final View loadingIndicator;
    public final FrameLayout adLayout;

    public VoiceTranslatorViewHolder(LinearLayout root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        flowSourceLanguage = root.findViewById(R.id.flowSourceLanguage);
        flowTargetLanguage = root.findViewById(R.id.flowTargetLanguage);
        ivSourceFlag = root.findViewById(R.id.ivSourceFlag);
        ivTargetFlag = root.findViewById(R.id.ivTargetFlag);
        tvSourceLanguage = root.findViewById(R.id.tvSourceLanguage);
        tvTargetLanguage = root.findViewById(R.id.tvTargetLanguage);
        ivSwap = root.findViewById(R.id.ivSwap);
        tvSourceLabel = root.findViewById(R.id.tvSourceLabel);
        tvTargetLabel = root.findViewById(R.id.tvTargetLabel);
        tvSourceText = root.findViewById(R.id.tvSourceText);
        tvTargetText = root.findViewById(R.id.tvTargetText);
        ivExpandSource = root.findViewById(R.id.ivExpandSource);
        ivExpandTarget = root.findViewById(R.id.ivExpandTarget);
        btnClear = root.findViewById(R.id.btnClear);
        groupTargetContainer = root.findViewById(R.id.groupTargetContainer);
        ivSpeakTarget = root.findViewById(R.id.ivSpeakTarget);
        progressSpeak = root.findViewById(R.id.progressSpeak);
        ivCopy = root.findViewById(R.id.ivCopy);
        ivShare = root.findViewById(R.id.ivShare);
        ivClose = root.findViewById(R.id.ivClose);
        ivMic = root.findViewById(R.id.ivMic);
        adContainer = root.findViewById(R.id.adContainer);
        // The shimmer placeholder is wrapped in a binding of its own, built from the view with the
        // nativeShimmer id.
        nativeShimmer = ShimmerLoadingBinding.bind(root.findViewById(R.id.nativeShimmer));
        // Kept only in locals, so the source and result cards are reached only through the alias
        // fields below.
        View sourceCardView = root.findViewById(R.id.sourceCard);
        View resultCardView = root.findViewById(R.id.resultCard);
        // Found directly; loadingIndicator has no second name, and micHint's other name is
        // listeningIndicator.
        micHint = root.findViewById(R.id.micHint);
        loadingIndicator = root.findViewById(R.id.loadingIndicator);

        // Aliases must be set after the lookups above, because they copy those fields. Several
        // aliases share one view: sourceLanguageButton and sourceLanguageSelector both hold
        // flowSourceLanguage, while micButtonContainer and startButton both hold ivMic.
        sourceText = tvSourceText;
        targetText = tvTargetText;
        sourceLanguageButton = flowSourceLanguage;
        targetLanguageButton = flowTargetLanguage;
        sourceLanguageSelector = flowSourceLanguage;
        targetLanguageSelector = flowTargetLanguage;
        sourceLanguageLabel = tvSourceLanguage;
        targetLanguageLabel = tvTargetLanguage;
        sourceLanguageIcon = ivSourceFlag;
        targetLanguageIcon = ivTargetFlag;
        // These hold tvSourceLabel and tvTargetLabel, whereas sourceLanguageLabel and
        // targetLanguageLabel hold tvSourceLanguage and tvTargetLanguage, so the text shown under
        // each name differs.
        sourceLanguage = tvSourceLabel;
        targetLanguage = tvTargetLabel;
        speakTargetButton = ivSpeakTarget;
        speakingIndicator = progressSpeak;
        fullScreenSourceButton = ivExpandSource;
        fullScreenTargetButton = ivExpandTarget;
        generalSharing = ivShare;
        // sourceCard, sourceResultLayout and inputLayout are all the same view, so hiding one of
        // them hides the others too.
        sourceCard = sourceCardView;
        sourceResultLayout = sourceCardView;
        inputLayout = sourceCardView;
        // Both target names point at groupTargetContainer, and resultCard at the separate
        // resultCard view.
        targetCard = groupTargetContainer;
        targetResultLayout = groupTargetContainer;
        resultCard = resultCardView;
        // The jobs' moreTranslateButton is the fragment's ivClose and their stopButton is
        // btnClear, so a click listener set under either name replaces the one set under the
        // other.
        moreTranslateButton = ivClose;
        micButtonContainer = ivMic;
        startButton = ivMic;
        stopButton = btnClear;
        listeningIndicator = micHint;
        adLayout = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static VoiceTranslatorViewHolder bind(View view) {
        // The view is always wrapped in the subclass, so the cast in inflate holds for every call.
        return new databinding.FragmentVoiceTranslatorBinding((LinearLayout) view);
    }

    public static databinding.FragmentVoiceTranslatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root and not the parent,
        // which the LinearLayout cast in bind needs.
        View view = inflater.inflate(R.layout.fragment_voice_translator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return (databinding.FragmentVoiceTranslatorBinding) bind(view);
    }
}
