/*
 * RecyclerView holder for one pager page, with a single view type of 0.
 */
package app.viewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public PageViewHolder(View itemView) {
        super(itemView);
    }
}
