package com.google.android.material.textfield;

import android.animation.Animator;

/**
 * Clear-text end icon of a text field (ActivityRunnable kind 18 shows it): the shape of
 * ClearTextEndIconDelegate's private animateIcon. When the icon is already in the asked state the
 * animation jumps to its end.
 */
public final class c_2 {
    public TextInputLayout layout;
    public Animator iconInAnimator;
    public Animator iconOutAnimator;

    public void t(boolean show) {
        final boolean skipAnimation = this.layout.isEndIconVisible() == show;
        if (show && !this.iconInAnimator.isRunning()) {
            this.iconOutAnimator.cancel();
            this.iconInAnimator.start();
            if (skipAnimation) {
                this.iconInAnimator.end();
            }
        } else if (!show) {
            this.iconInAnimator.cancel();
            this.iconOutAnimator.start();
            if (skipAnimation) {
                this.iconOutAnimator.end();
            }
        }
    }
}
