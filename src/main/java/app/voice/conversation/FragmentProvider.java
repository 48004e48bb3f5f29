/*
 * Lazily supplies either the voice conversation fragment's argument Bundle or the fragment itself,
 * chosen by the variant number fixed at construction. invoke takes no input and reads the fragment
 * each time it runs.
 */
package app.voice.conversation;

import android.os.Bundle;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    /**
     * Read only in invoke. 0 selects the arguments Bundle, and every other value selects the
     * fragment.
     */
    public final int variant;

    public final VoiceConversationFragment fragment;

    public FragmentProvider(VoiceConversationFragment voiceConversationFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = voiceConversationFragment;
    }

    // Variant 0 supplies the fragment's arguments; the others supply the fragment itself
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                VoiceConversationFragment voiceConversationFragment = this.fragment;
                Bundle arguments = voiceConversationFragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Variant 0 fails fast with IllegalStateException instead of returning null, so a
                // caller that expects a Bundle never receives null.
                throw new IllegalStateException("Fragment " + voiceConversationFragment + " has null arguments");
            // Variants 1, 2 and any other value all return the same fragment reference.
            case 1:
                return this.fragment;
            case 2:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
