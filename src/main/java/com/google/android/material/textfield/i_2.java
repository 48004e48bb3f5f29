package com.google.android.material.textfield;

import android.animation.Animator;
import android.widget.AutoCompleteTextView;

/**
 * Drop-down end icon of a text field (ActivityRunnable kind 19 syncs it with the popup): the shape
 * of DropdownMenuEndIconDelegate. h is the menu's text view, m whether the popup state changed
 * since the last click; t() marks the icon checked or not and plays the fade.
 */
public final class i_2 {
    public AutoCompleteTextView h;
    public boolean m;
    public boolean endIconChecked;
    public Animator fadeInAnimator;
    public Animator fadeOutAnimator;

    public void t(boolean checked) {
        if (this.endIconChecked != checked) {
            this.endIconChecked = checked;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }
}
