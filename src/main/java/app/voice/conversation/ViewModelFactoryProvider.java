/*
 * Supplies the ViewModelProvider.Factory for a view model whose store owner is resolved lazily.
 * invoke resolves the Lazy owner on each call and uses that owner's default factory when it
 * implements HasDefaultViewModelProviderFactory. Otherwise it falls back to the fragment's own
 * default factory. The variant number is stored and switched on, but all three branches run the
 * same steps, so the variant does not change the result.
 */
package app.voice.conversation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final int variant;

    public final VoiceConversationFragment fragment;

    /**
     * Held as Object but cast to Lazy in every branch of invoke; the constructor accepts only a
     * Lazy.
     */
    public final Object owner;

    public ViewModelFactoryProvider(VoiceConversationFragment voiceConversationFragment, Lazy owner, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = voiceConversationFragment;
        this.owner = owner;
    }

    // Prefers the owner's default factory and falls back to the fragment's
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getValue resolves the Lazy, creating the owner on first use. A value that is not
                // a ViewModelStoreOwner fails the cast with ClassCastException.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                VoiceConversationFragment voiceConversationFragment = this.fragment;
                // Owners such as a Fragment or ComponentActivity implement
                // HasDefaultViewModelProviderFactory; any other ViewModelStoreOwner yields null
                // here.
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // For example, an owner without a default factory gets the fragment's
                // getDefaultViewModelProviderFactory, so a factory is always chosen from one of
                // the two sources.
                return defaultViewModelProviderFactory == null ? voiceConversationFragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            // Variant 1 and the default branch repeat variant 0 step for step.
            case 1:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                VoiceConversationFragment voiceConversationFragment2 = this.fragment;
                HasDefaultViewModelProviderFactory factoryOwner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory2 == null ? voiceConversationFragment2.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory2;
            default:
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                VoiceConversationFragment voiceConversationFragment3 = this.fragment;
                HasDefaultViewModelProviderFactory factoryOwner3 = value3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value3 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory3 == null ? voiceConversationFragment3.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory3;
        }
    }
}
