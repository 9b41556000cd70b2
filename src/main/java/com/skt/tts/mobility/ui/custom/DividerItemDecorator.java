/*
 * Vertical list divider, drawn from a drawable resource, that leaves out the last skipLastCount
 * adapter items. getItemOffsets gives those items no space, and onDraw clips their bounds out
 * before the inherited drawing runs. Both use the same position test, so the two stay in step.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

public class DividerItemDecorator extends DividerItemDecoration {
    /**
     * Number of trailing adapter items with no divider. 0 skips none, because itemCount - position
     * is at least 1 for any valid position.
     */
    public int skipLastCount = 1;

    public DividerItemDecorator(Context context, int drawableId) {
        // 1 is the VERTICAL orientation of DividerItemDecoration.
        super(context, 1);
        Drawable mDivider = ContextCompat.getDrawable(context, drawableId);
        setDrawable(mDivider);
    }

    public DividerItemDecorator(Context context, int drawableId, int skipLastCount) {
        super(context, 1);
        this.skipLastCount = skipLastCount;
        Drawable mDivider = ContextCompat.getDrawable(context, drawableId);
        setDrawable(mDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A child with no adapter position gives -1 here, so itemCount + 1 is compared and the
        // child keeps its divider unless skipLastCount is larger than the item count.
        int position = parent.getChildAdapterPosition(view);

        // If getItemCount() is 10 and skipLastCount is 1, position 9 gives 10 - 9 = 1 and gets an empty rect.
        // Position 8 gives 2 and keeps the super offsets.
        if (parent.getAdapter().getItemCount() - position <= skipLastCount) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }

    }

    /**
     * The inherited draw paints each row's divider inside the row's bounds, so the rows skipped
     * above are clipped out before it runs.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The save and restore pair keeps the DIFFERENCE clips from reaching any later drawing on
        // the same canvas.
        c.save();
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getAdapter().getItemCount() - parent.getChildAdapterPosition(child) <= skipLastCount) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                c.clipRect(bounds, Region.Op.DIFFERENCE);
            }
        }
        super.onDraw(c, parent, state);
        c.restore();
    }

    public void setSkipLastCount(int skipLastCount) {
        // Nothing is invalidated here, so a new value shows only on the next layout and draw of
        // the list.
        this.skipLastCount = skipLastCount;
    }
}
