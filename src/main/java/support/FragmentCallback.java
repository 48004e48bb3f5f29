package support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import x2.ConversationHistoryStore;

/**
 * A screen's callback; kind picks the screen. Kind 9 is the text detection screen: the
 * recognised text goes to the activity store's detectedText, which the screen collects.
 */
public final class FragmentCallback {
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void onTextDetected(String text) {
        if (this.kind == 9) {
            // The same activity-scoped store the screen's viewModel is.
            Fragment screen = (Fragment) this.fragment;
            new ViewModelProvider(screen.requireActivity()).get(ConversationHistoryStore.class).getDetectedText().tryEmit(text);
        }
    }
}
