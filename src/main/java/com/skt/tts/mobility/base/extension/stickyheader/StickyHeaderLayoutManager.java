/*
 * Pins the header of the topmost section over a vertical list. The manager attaches its single
 * decoration whenever it is attached to a window. After the children are drawn, the decoration
 * finds the section of the first child, binds a private header holder for that section and draws
 * that header's view at the top padding edge. When the next section's header row comes within one
 * header height of the top, the copy is shifted up by the overlap, so it looks pushed. The holder
 * and its section are cached in the decoration, and the holder is bound again only when the
 * section changes.
 */
package com.skt.tts.mobility.base.extension.stickyheader;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list for a SectioningAdapter whose section headers stay at the top: while a
 * section's rows scroll under the top edge, a copy of its header is drawn there, and the next
 * header pushes it up.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    /**
     * One decoration per manager, reused across attach and detach.
     */
    public final StickyHeaderDecoration decoration = new StickyHeaderDecoration();

    public StickyHeaderLayoutManager() {
        super(null, VERTICAL, false);
    }

    public StickyHeaderLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing it first keeps the decoration from being added twice if the manager is attached
        // again.
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Removed before super, so the view stops drawing the pinned copy once it is detached.
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    /**
     * Draws the header of the section at the top of the list over the rows.
     */
    public static class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
        /**
         * Made through the adapter's own header factory and not placed in the list. headerSection
         * is the section it was last bound to, and -1 before any bind.
         */
        public RecyclerView.ViewHolder headerHolder;
        public int headerSection = -1;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            View first = parent.getChildAt(0);
            // Child 0 is the topmost laid-out child. While it is being removed its position can be
            // NO_POSITION, and that frame draws nothing.
            int position = parent.getChildAdapterPosition(first);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SectioningAdapter.Row row = adapter.getRow(position);
            if (row == null || !adapter.doesSectionHaveHeader(row.section)) {
                return;
            }
            // When the first child is the section's own header row and still lies below the top
            // padding, the real row is in view and no copy is drawn.
            if (row.type == SectioningAdapter.TYPE_HEADER && first.getTop() >= parent.getPaddingTop()) {
                return;
            }
            View header = obtainHeader(parent, adapter, row.section);
            if (header == null) {
                return;
            }
            // The next section's header, when on screen, pushes this one up.
            int offset = 0;
            // Example: with a header 40 high, top padding 0 and the next header child at top 25,
            // 25 < 40, so offset = 25 - 40 - 0 = -15 and the copy is drawn 15 px higher. At top 40
            // or more the offset stays 0. Only the first header of another section counts.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                SectioningAdapter.Row childRow = childPosition == RecyclerView.NO_POSITION ? null : adapter.getRow(childPosition);
                if (childRow != null && childRow.type == SectioningAdapter.TYPE_HEADER && childRow.section != row.section) {
                    if (child.getTop() < header.getHeight() + parent.getPaddingTop()) {
                        offset = child.getTop() - header.getHeight() - parent.getPaddingTop();
                    }
                    break;
                }
            }
            // restore undoes the translate, so later drawing starts from the normal origin.
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
            header.draw(canvas);
            canvas.restore();
        }

        public View obtainHeader(RecyclerView parent, SectioningAdapter adapter, int section) {
            // The header row's flat position is found by scanning the rows for the section's
            // TYPE_HEADER row. When there is none, nothing is drawn.
            if (headerHolder == null || headerSection != section) {
                int headerPosition = -1;
                java.util.ArrayList<SectioningAdapter.Row> rows = adapter.buildRows();
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).type == SectioningAdapter.TYPE_HEADER && rows.get(i).section == section) {
                        headerPosition = i;
                        break;
                    }
                }
                if (headerPosition < 0) {
                    return null;
                }
                // The holder is created once and bound again for each new section.
                if (headerHolder == null) {
                    headerHolder = adapter.onCreateViewHolder(parent, SectioningAdapter.TYPE_HEADER);
                }
                if (headerHolder == null) {
                    return null;
                }
                // Binding through onBindViewHolder sets the holder's section fields the same way
                // it does for a real row.
                adapter.onBindViewHolder((SectioningAdapter.ViewHolder) headerHolder, headerPosition);
                headerSection = section;
            }
            View header = headerHolder.itemView;
            // Measured on every call. The width is exactly the parent's content width. A positive
            // layout height is used exactly; otherwise, including the negative MATCH_PARENT and
            // WRAP_CONTENT values, the height is UNSPECIFIED. The view is laid out at 0,0 because
            // its drawn position comes from the canvas translate.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            return header;
        }
    }
}
