package onboarding;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback of the onboarding screen. It holds no screen, so kind 0 only swallows the
 * back press: onboarding is left through its own buttons.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
