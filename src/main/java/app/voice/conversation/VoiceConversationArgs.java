/*
 * Holds the navigation argument for the voice conversation screen, a single int conversationId. It
 * is read from a Bundle with -1 when the key is absent, and equality, hashing and printing all use
 * that id alone.
 */
package app.voice.conversation;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public final class VoiceConversationArgs implements NavArgs {

    public final int conversationId;

    public VoiceConversationArgs(int conversationId) {
        this.conversationId = conversationId;
    }

    public static final VoiceConversationArgs fromBundle(Bundle bundle) {
        // Sets the Bundle's class loader to this class's loader before the key is read.
        bundle.setClassLoader(VoiceConversationArgs.class.getClassLoader());
        // A missing key gives -1, e.g. an empty Bundle yields conversationId=-1. containsKey is
        // checked because getInt alone would return 0.
        return new VoiceConversationArgs(bundle.containsKey("conversationId") ? bundle.getInt("conversationId") : -1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses only conversationId, which matches hashCode below.
        return (obj instanceof VoiceConversationArgs) && this.conversationId == ((VoiceConversationArgs) obj).conversationId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.conversationId);
    }

    @Override
    public final String toString() {
        return "VoiceConversationFragmentArgs(conversationId=" + this.conversationId + ")";
    }
}
