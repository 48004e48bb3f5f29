/*
 * Linear layout manager that refuses user scrolling in both directions, so only programmatic
 * scrollToPosition calls change the shown page.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class InitRecyclerViewLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    override fun canScrollVertically(): Boolean = false
    override fun canScrollHorizontally(): Boolean = false
}
