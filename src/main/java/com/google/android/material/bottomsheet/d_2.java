package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Settling tracker of a side sheet (ActivityRunnable kind 17 runs its step): the shape of
 * SideSheetBehavior's StateSettlingTracker. b is the target state, c whether a step is posted, e
 * the behaviour, i its drag helper, f the sheet view and step the posted step (an
 * ActivityRunnable of kind 17 over this tracker).
 */
public final class d_2 {
    public int b;
    public boolean c;
    public Object e;
    public ViewDragHelper i;
    public View f;
    public Runnable step;

    /** Posts the next settling step on the sheet view's next frame, once at a time. */
    public void a(int targetState) {
        if (this.f == null) {
            return;
        }
        this.b = targetState;
        if (!this.c) {
            ViewCompat.postOnAnimation(this.f, this.step);
            this.c = true;
        }
    }
}
