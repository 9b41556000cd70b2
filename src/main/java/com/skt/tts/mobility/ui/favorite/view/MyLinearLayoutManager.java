/*
 * Lets a LinearLayoutManager size itself to its content when a dimension is not EXACTLY. onMeasure
 * measures children one at a time with measureChild and adds up their extent along the orientation
 * axis until the available size is filled. If the content comes out smaller, it sets its own size
 * from the total plus padding. Otherwise it uses the standard measure. cachedSize holds the last
 * measured child's width and height. It is seeded once by cacheSizes and cleared when the
 * orientation changes. With skipMeasure set, every row counts as the cached size without being
 * measured.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MyLinearLayoutManager
 * 자식 View를 강제로 measure 한 후 실제 크기를 설정.
 *
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    public boolean skipMeasure;
    /**
     * Index 0 is width and index 1 is height; it is also the output array measureChild writes
     * into; both zero means not yet seeded.
     */
    public final int[] cachedSize;
    /**
     * Extent along the scroll axis assumed for a row until a real child is measured.
     */
    public int defaultSize = 100;

    public MyLinearLayoutManager(Context context) {
        super(context);
        cachedSize = new int[2];
    }

    public static int getUnspecifiedMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void setOrientation(int orientation) {
        // the super constructor may call this before cachedSize is assigned
        if(cachedSize != null && getOrientation() != orientation) {
            // Clearing both slots lets cacheSizes seed again for the new axis.
            cachedSize[0] = 0;
            cachedSize[1] = 0;
        }
        super.setOrientation(orientation);
    }

    public final void cacheSizes(int currentWidth, int currentHeight, boolean isVertical) {
        // Seeds only while both slots are zero, so a real measurement is never overwritten; e.g.
        // vertical with width 1080 gives {1080, 100}.
        if(cachedSize[0] == 0 && cachedSize[1] == 0) {
            if (isVertical) {

                cachedSize[0] = currentWidth;
                cachedSize[1] = defaultSize;
            } else {
                cachedSize[0] = defaultSize;
                cachedSize[1] = currentHeight;
            }
        }
    }

    public final void skipPosition(int position) {

    }


    /**
     * Takes the view from the recycler and builds child specs after subtracting padding, margins
     * and decorations. It then writes the decorated size plus margins into used[0] and used[1], so
     * used needs at least two slots.
     */
    public final void measureChild(
            RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
            int[] used) {
        final View child = recycler.getViewForPosition(position);
        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();

        final int hMargin = p.leftMargin + p.rightMargin;
        final int vMargin = p.topMargin + p.bottomMargin;
        final int hDecoration = getLeftDecorationWidth(child) + getRightDecorationWidth(child);
        final int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        final int wSpec = RecyclerView.LayoutManager.getChildMeasureSpec(widthSpec, hPadding + hMargin + hDecoration,
                p.width, canScrollHorizontally());
        final int hSpec = RecyclerView.LayoutManager.getChildMeasureSpec(heightSpec, vPadding + vMargin + vDecoration,
                p.height, canScrollVertically());
        child.measure(wSpec, hSpec);
        used[0] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        used[1] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;

        // Returns the view so the later layout pass can reuse it instead of inflating again.
        recycler.recycleView(child);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final int widthPadding;
        final int heightPadding;

        boolean fixedWidth = widthMode == View.MeasureSpec.EXACTLY;
        boolean fixedHeight = heightMode == View.MeasureSpec.EXACTLY;
        final int unspecified = getUnspecifiedMeasureSpec();


        // Both sides are fixed, so nothing about the content can change the result.
        if (fixedWidth && fixedHeight) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = getOrientation() == LinearLayoutManager.VERTICAL;
        cacheSizes(widthSize, heightSize, vertical);

        recycler.clear();
        // Positions from state's count up to the layout manager's count are not measured; they add
        // the cached size instead.
        final int itemCount = state.getItemCount();
        final int maxItems = getItemCount();
        int w = 0;
        int h = 0;
        if (vertical) {
            for (int i = 0; i < maxItems; i++) {
                if (!skipMeasure) {
                    if (i < itemCount) {
                        measureChild(recycler, i, widthSpec, unspecified, cachedSize);
                    } else {
                        skipPosition(i);
                    }
                }
                // Vertical example: heightSize 500 with rows 120 high stops after five rows at h =
                // 600; only row 0 sets the width.
                h += cachedSize[1];
                if (i == 0) {
                    w = cachedSize[0];
                }
                if (h >= heightSize) {
                    break;
                }
            }
        } else {
            for (int i = 0; i < maxItems; i++) {
                if (!skipMeasure) {
                    if (i < itemCount) {
                        measureChild(recycler, i, unspecified, heightSpec, cachedSize);
                    } else {
                        skipPosition(i);
                    }
                }
                w += cachedSize[0];
                if (i == 0) {
                    h = cachedSize[1];
                }
                if (w >= widthSize) {
                    break;
                }
            }
        }
        // Content smaller than the space: e.g. three 120-high rows plus 16 + 16 padding measure
        // 392 high; otherwise the standard measure runs.
        if ((vertical && h < heightSize) ||
                (!vertical && w < widthSize)) {
            widthPadding = getPaddingLeft() + getPaddingRight();
            heightPadding = getPaddingTop() + getPaddingBottom();

            setMeasuredDimension(
                    (fixedWidth ? widthSize : w + widthPadding),
                    (fixedHeight ? heightSize : h + heightPadding));
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
