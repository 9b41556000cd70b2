/*
 * Draws a vertical wheel of rows built by its adapter. The current item sits in the middle row at
 * full opacity, its neighbours are faded, and two grey lines frame the middle. The wheel takes
 * every touch itself. A drag moves currentItem one step per row height, with onScrollStarted and
 * onScrollFinished around it. A tap on a neighbouring row only raises onItemSelected and leaves
 * the listener to apply it. Every change of currentItem rebuilds the child views and raises
 * onValueChanged, and a cyclic wheel wraps indexes modulo the item count.
 */
package com.skt.tts.mobility.ui.framework.widget.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. It shows the current item in the middle with its neighbours above and
 * below. Dragging turns the wheel one item per row height; tapping a neighbour selects it. A
 * cyclic wheel wraps around at both ends.
 */
public class WheelView extends LinearLayout {

    public static final int DEFAULT_VISIBLE_ITEMS = 3;

    public WheelViewAdapter viewAdapter;
    public int currentItem = 0;
    /**
     * Number of rows shown at once. rebuildItems and the tap logic use half of it (1 for the
     * default 3) as the number of rows on each side of the middle.
     */
    public int visibleItems = DEFAULT_VISIBLE_ITEMS;
    public boolean cyclic = false;
    public final List<IWheelEventListener> listeners = new ArrayList<>();
    public final Paint linePaint = new Paint();

    /**
     * lastY is where the last whole step was counted, downY is where the finger went down, and
     * scrolling tells whether the drag has passed the start threshold.
     */
    public float lastY;
    public float downY;
    public boolean scrolling;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Rebuilt at once because cyclic changes what the rows beyond the ends show.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void addWheelEventListener(IWheelEventListener listener) {
        listeners.add(listener);
    }

    public void removeWheelEventListener(IWheelEventListener listener) {
        listeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Selects the item; animated is accepted for the callers and not used. Listeners hear
     * onValueChanged when the item changes.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps into 0 to count-1, negatives included. For example, with count 12, -1 gives
            // ((-1 % 12) + 12) % 12 = 11 and 13 gives 1.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        // Listeners are iterated over a copy, so a callback may add or remove listeners; the same
        // copy is used for every event below.
        for (IWheelEventListener listener : new ArrayList<>(listeners)) {
            listener.onValueChanged(this, old, currentItem);
        }
    }

    public int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Lays out the visible rows again around the current item.
     */
    public void rebuildItems() {
        // Each call discards all children and asks the adapter for fresh row views, with no view
        // passed in for reuse.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = getItemsCount();
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = null;
            // Rows beyond the ends show wrapped items on a cyclic wheel and the adapter's empty
            // item otherwise. For example, at item 0 with 3 rows, the top row is index -1: the
            // last item when cyclic, an empty row when not.
            if (i >= 0 && i < count) {
                item = viewAdapter.getItem(i, null, this);
            } else if (cyclic && count > 0) {
                item = viewAdapter.getItem(((i % count) + count) % count, null, this);
            } else {
                item = viewAdapter.getEmptyItem(null, this);
            }
            // A null from the adapter still gets a blank view, so the row count, and with it the
            // row height, stays the same.
            if (item == null) {
                item = new View(getContext());
            }
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            // Height 0 with weight 1 splits the wheel's height evenly among the rows.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
            addView(item, lp);
        }
    }

    public int getItemHeight() {
        int rows = Math.max(1, getChildCount());
        int height = getHeight() > 0 ? getHeight() : getMeasuredHeight();
        // Before layout there is no height, so 48 px is used. After layout, 450 px over 3 rows
        // gives 150 px.
        return height > 0 ? height / rows : 48;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        // The lines sit at the top and bottom of the middle row. With a 450 px wheel and 150 px
        // rows, they fall at 150 and 300.
        int top = (getHeight() - itemHeight) / 2;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps the adapter's row views from taking touches, so all
        // touches go through onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                scrolling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                int itemHeight = getItemHeight();
                // A drag counts only once it moves more than a quarter row from the down point,
                // for example 37.5 px for 150 px rows; smaller moves still end as a tap.
                if (!scrolling && Math.abs(event.getY() - downY) > itemHeight / 4f) {
                    scrolling = true;
                    for (IWheelEventListener listener : new ArrayList<>(listeners)) {
                        listener.onScrollStarted(this);
                    }
                }
                if (scrolling && Math.abs(dy) >= itemHeight) {
                    // Steps are whole rows truncated toward zero, and dragging down moves to lower
                    // indexes. For example, dy 320 with 150 px rows gives 2 steps, and lastY moves
                    // 300, carrying the remaining 20 px over. On a non-cyclic wheel, a step past
                    // an end is ignored by setCurrentItem while lastY still advances.
                    int steps = (int) (dy / itemHeight);
                    setCurrentItem(currentItem - steps);
                    lastY += steps * itemHeight;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (IWheelEventListener listener : new ArrayList<>(listeners)) {
                        listener.onScrollFinished(this);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on a row above or below the middle selects that item.
                    int row = (int) (event.getY() / getItemHeight());
                    // Offset from the middle row: with 150 px rows, a tap at y 400 falls in row 2,
                    // offset +1, the next item. A tap on the middle row selects nothing.
                    int offset = row - visibleItems / 2;
                    if (offset != 0) {
                        int target = currentItem + offset;
                        int count = getItemsCount();
                        if (cyclic && count > 0) {
                            target = ((target % count) + count) % count;
                        }
                        // On a non-cyclic wheel, a tap on an empty row beyond an end is dropped.
                        if (target >= 0 && target < count) {
                            for (IWheelEventListener listener : new ArrayList<>(listeners)) {
                                listener.onItemSelected(this, target);
                            }
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
