package com.google.android.material.textfield;

import android.app.Activity;
import android.view.View;

import androidx.core.view.GravityCompat;

import databinding.MainBinding;

/**
 * The free app's back buttons, an app class R8 moved into Material's package and merged: kind 3
 * is the camera screen's back, kind 7 the OCR reader's (which may show the back-press ad); kind 4
 * is the free home's menu button, which opens the drawer.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3 || kind == 7) {
            ((Activity) target).onBackPressed();
        } else if (kind == 4) {
            ((MainBinding) target).drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
