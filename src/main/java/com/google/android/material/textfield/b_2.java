package com.google.android.material.textfield;

import android.view.View;

import androidx.core.view.GravityCompat;

import databinding.MainBinding;

/** The free home's menu button click (R8 moved it here): kind 4 opens the drawer. */
public final class b_2 implements View.OnClickListener {
    public final MainBinding binding;
    public final int kind;

    public b_2(MainBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
