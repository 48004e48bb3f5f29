/*
 * Binds the two-language conversation screen. For each side it holds a panel, language text, icon
 * and speak control. It also holds a swap control, the message list, groups for the controls and
 * the empty state, progress and listening views, and an ad frame with its loading placeholder.
 * bind casts the root, and the constructor does every lookup and then points a second set of
 * fields at views already found. inflate creates fragment_voice_conversation, optionally attaches
 * it, and binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;

/**
 * View binding of fragment_voice_conversation: the two-language conversation screen. The Kotlin
 * helpers name some views differently from the fragment (micButton is swapButton, firstLanguageLayout
 * is firstPanel, firstSpeakButton is firstButton, conversationRecycler is recyclerView); both names
 * hold the same view.
 */
public final class VoiceConversationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View backButton;
    public final View firstPanel;
    public final View secondPanel;
    public final TextView firstLanguageText;
    public final TextView secondLanguageText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final AppCompatImageView swapButton;
    public final View firstButton;
    public final View secondButton;
    public final RecyclerView recyclerView;
    /**
     * controlsGroup and emptyGroup are ConstraintLayout Groups. A visibility change on a Group
     * applies to each view it references, so toggling the two switches whole sets of views.
     */
    public final Group controlsGroup;
    public final Group emptyGroup;
    public final View emptyView;
    public final ProgressBar progressView;
    public final View listeningView;
    public final FrameLayout adContainer;
    public final AdLoadingLayout adLoadingLayout;
    public final AppCompatImageView micButton;
    public final ImageView firstLanguageIcon;
    public final ImageView secondLanguageIcon;
    public final View firstLanguageLayout;
    public final View secondLanguageLayout;
    public final View firstSpeakButton;
    public final View secondSpeakButton;
    public final RecyclerView conversationRecycler;

    /** The placeholder shown while the native ad loads. */
    public static final class AdLoadingLayout {
        /**
         * Set once from the loadingView lookup; it is null when the layout has no loadingView.
         */
        public final ConstraintLayout loadingView;

        public AdLoadingLayout(ConstraintLayout loadingView) {
            this.loadingView = loadingView;
        }
    }

    /**
     * Each lookup uses findViewById, which checks root and its subtree and returns null for an
     * absent id. Each result is cast to its field's type, so a layout view of another type throws
     * ClassCastException here.
     */
    public VoiceConversationBinding(ConstraintLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        firstPanel = root.findViewById(R.id.firstPanel);
        secondPanel = root.findViewById(R.id.secondPanel);
        firstLanguageText = root.findViewById(R.id.firstLanguageText);
        secondLanguageText = root.findViewById(R.id.secondLanguageText);
        firstIcon = root.findViewById(R.id.firstIcon);
        secondIcon = root.findViewById(R.id.secondIcon);
        swapButton = root.findViewById(R.id.swapButton);
        firstButton = root.findViewById(R.id.firstButton);
        secondButton = root.findViewById(R.id.secondButton);
        recyclerView = root.findViewById(R.id.recyclerView);
        controlsGroup = root.findViewById(R.id.controlsGroup);
        emptyGroup = root.findViewById(R.id.emptyGroup);
        emptyView = root.findViewById(R.id.emptyView);
        progressView = root.findViewById(R.id.progressView);
        listeningView = root.findViewById(R.id.listeningView);
        adContainer = root.findViewById(R.id.adContainer);
        // loadingView is searched under the whole root, so it can sit anywhere in the layout, not
        // only inside adContainer.
        adLoadingLayout = new AdLoadingLayout(root.findViewById(R.id.loadingView));
        // The aliases must follow the lookups, because reading a blank final field by simple name
        // before it is assigned does not compile. micButton is the same AppCompatImageView as
        // swapButton, so a listener set through one is seen through the other.
        micButton = swapButton;
        firstLanguageIcon = firstIcon;
        secondLanguageIcon = secondIcon;
        firstLanguageLayout = firstPanel;
        secondLanguageLayout = secondPanel;
        firstSpeakButton = firstButton;
        secondSpeakButton = secondButton;
        conversationRecycler = recyclerView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only casts here and leaves all lookups to the constructor. A view that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public static VoiceConversationBinding bind(View view) {
        return new VoiceConversationBinding((ConstraintLayout) view);
    }

    public static VoiceConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the screen's own root. addView then attaches
        // it only when asked, and that needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_voice_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
