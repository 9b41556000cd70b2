package com.skt.tts.mobility.base.extension.stickyheader;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list for a SectioningAdapter whose section headers stay at the top: while a
 * section's rows scroll under the top edge, its header is drawn pinned there, and the next
 * header pushes it up.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(null, VERTICAL, false);
    }

    public StickyHeaderLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        pinHeaders();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        pinHeaders();
        return scrolled;
    }

    /**
     * Moves the header of the topmost section down to the top edge, but no lower than just above
     * the next section's header.
     */
    public void pinHeaders() {
        View top = null;
        int topSection = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(0);
            RecyclerView.ViewHolder holder = getHolder(child);
            if (top == null && holder instanceof SectioningAdapter.ViewHolder && getDecoratedBottom(child) > getPaddingTop()) {
                top = child;
                topSection = ((SectioningAdapter.ViewHolder) holder).getSection();
            }
        }
        if (top == null) {
            return;
        }
        View header = null;
        View nextHeader = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.ViewHolder holder = getHolder(child);
            if (holder instanceof SectioningAdapter.HeaderViewHolder) {
                int section = ((SectioningAdapter.ViewHolder) holder).getSection();
                if (section == topSection) {
                    header = child;
                } else if (section > topSection && nextHeader == null) {
                    nextHeader = child;
                }
            }
        }
        if (header == null || getDecoratedTop(header) >= getPaddingTop()) {
            return;
        }
        float y = getPaddingTop() - getDecoratedTop(header);
        if (nextHeader != null) {
            y = Math.min(y, getDecoratedTop(nextHeader) - header.getHeight() - getDecoratedTop(header));
        }
        header.setTranslationY(y);
        header.setTranslationZ(1f);
    }

    public RecyclerView.ViewHolder getHolder(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return lp == null ? null : ((RecyclerView) child.getParent()).getChildViewHolder(child);
    }
}
