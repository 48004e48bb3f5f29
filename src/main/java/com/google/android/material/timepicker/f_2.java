package com.google.android.material.timepicker;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Clock face of the time picker (ActivityRunnable kind 21 lays it out): the shape of Material's
 * RadialViewGroup. g() places every child but the centre evenly on a circle of the given radius
 * around the centre view, the first at 0 degrees.
 */
public class f_2 extends ConstraintLayout {
    public int radius;

    public f_2(Context context) {
        super(context);
    }

    public void g() {
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getId() != R.id.circle_center && !"skip".equals(child.getTag())) {
                views.add(child);
            }
        }
        float angle = 0f;
        for (View view : views) {
            constraintSet.constrainCircle(view.getId(), R.id.circle_center, this.radius, angle);
            angle += 360f / views.size();
        }
        constraintSet.applyTo(this);
    }
}
