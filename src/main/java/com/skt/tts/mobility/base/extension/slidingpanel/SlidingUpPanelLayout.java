package com.skt.tts.mobility.base.extension.slidingpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout with two children: the main content (first child) fills the layout, and the panel
 * (second child) slides up over it from the bottom. Collapsed, only panelHeight of the panel shows;
 * expanded, the whole panel shows. Two anchor states stop the panel part of the way.
 * The slide offset runs from 0 (collapsed) to 1 (expanded). Dragging the panel moves it, and a
 * release settles it on the nearest state. Listeners get the panel as their first argument.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * code orders the settled states from low to high, so a higher code means further up.
     */
    public enum PanelState {
        HIDDEN(0), COLLAPSED(1), ANCHORED(2), ANCHORED2(3), EXPANDED(4), DRAGGING(5);

        public final int code;

        PanelState(int code) {
            this.code = code;
        }
    }

    public interface PanelSlideListener {
        void onPanelSlide(SlidingUpPanelLayout panel, View panelView, float slideOffset);

        void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView, PanelState previousState, PanelState newState);
    }

    public static class SimplePanelSlideListener implements PanelSlideListener {
        @Override
        public void onPanelSlide(SlidingUpPanelLayout panel, View panelView, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView, PanelState previousState, PanelState newState) {
        }
    }

    public static final int DEFAULT_PANEL_HEIGHT_DP = 80;
    public static final float DEFAULT_ANCHOR_POINT = 0.45f;
    public static final float DEFAULT_ANCHOR_POINT2 = 0.75f;

    public int panelHeight;
    public float anchorPoint = DEFAULT_ANCHOR_POINT;
    public float anchorPoint2 = DEFAULT_ANCHOR_POINT2;
    public PanelState panelState = PanelState.COLLAPSED;
    public PanelState initialState = PanelState.COLLAPSED;
    public float slideOffset = 0f;
    public View scrollableView;
    public OnClickListener dragViewClickListener;
    public final List<PanelSlideListener> panelSlideListeners = new ArrayList<>();

    public final int touchSlop;
    public boolean isDragging;
    public float downX;
    public float downY;
    public float dragStartOffset;
    public boolean panelTouched;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        synchronized (panelSlideListeners) {
            panelSlideListeners.add(listener);
        }
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        synchronized (panelSlideListeners) {
            panelSlideListeners.remove(listener);
        }
    }

    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    /**
     * Called when the panel is tapped without being dragged.
     */
    public void setOnDragViewClickListener(OnClickListener listener) {
        this.dragViewClickListener = listener;
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    /**
     * The height in pixels that the collapsed panel shows.
     */
    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        movePanel();
    }

    public float getSlideOffset() {
        return slideOffset;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        setPanelState(state, true);
    }

    /**
     * Moves the panel to the state at once; animate is accepted for the callers and not used.
     * DRAGGING cannot be set from outside.
     */
    public void setPanelState(PanelState state, boolean animate) {
        if (state == null || state == PanelState.DRAGGING) {
            return;
        }
        if (state != PanelState.HIDDEN) {
            slideOffset = offsetFor(state);
        }
        PanelState previous = panelState;
        panelState = state;
        if (getMeasuredHeight() == 0) {
            // A state set before the first layout is the one initPanelState puts the panel in.
            initialState = state;
        }
        movePanel();
        dispatchOnPanelSlide();
        if (previous != state) {
            dispatchOnPanelStateChanged(previous, state);
        }
    }

    public void applyPanelState(PanelState state, boolean animate) {
        setPanelState(state, animate);
    }

    /**
     * Puts the panel in its first state once the layout has real sizes, and tells the listeners.
     */
    public void initPanelState() {
        PanelState previous = panelState;
        panelState = initialState;
        slideOffset = offsetFor(initialState);
        movePanel();
        dispatchOnPanelSlide();
        if (previous != panelState) {
            dispatchOnPanelStateChanged(previous, panelState);
        }
    }

    /**
     * Lays the panel out again at its current state and replays the offset to the listeners.
     */
    public void updatePanelLayout() {
        movePanel();
        dispatchOnPanelSlide();
    }

    public float offsetFor(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return anchorPoint;
            case ANCHORED2:
                return anchorPoint2;
            case COLLAPSED:
            case HIDDEN:
            default:
                return 0f;
        }
    }

    public View getPanelView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public int getSlideRange() {
        View panel = getPanelView();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    /**
     * The panel's top edge inside this layout for an offset.
     */
    public int computePanelTop(float offset) {
        if (panelState == PanelState.HIDDEN) {
            return getMeasuredHeight() - getPaddingBottom();
        }
        return getMeasuredHeight() - getPaddingBottom() - panelHeight - (int) (offset * getSlideRange());
    }

    /**
     * Puts the panel at the top edge for the current offset at once, and asks for a layout pass.
     */
    public void movePanel() {
        View panel = getPanelView();
        if (panel != null && getMeasuredHeight() > 0) {
            panel.offsetTopAndBottom(computePanelTop(slideOffset) - panel.getTop());
            invalidate();
        }
        requestLayout();
    }

    public void dispatchOnPanelSlide() {
        View panel = getPanelView();
        List<PanelSlideListener> listeners;
        synchronized (panelSlideListeners) {
            listeners = new ArrayList<>(panelSlideListeners);
        }
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(this, panel, slideOffset);
        }
    }

    public void dispatchOnPanelStateChanged(PanelState previous, PanelState state) {
        View panel = getPanelView();
        List<PanelSlideListener> listeners;
        synchronized (panelSlideListeners) {
            listeners = new ArrayList<>(panelSlideListeners);
        }
        for (PanelSlideListener listener : listeners) {
            listener.onPanelStateChanged(this, panel, previous, state);
        }
    }

    /**
     * A touch that starts on the panel and that none of the panel's views takes stays with the panel: the panel hands
     * it to this layout (in the layout's coordinates), so it never falls through to the main content beneath, and the
     * layout drags the panel from it without taking it over in onInterceptTouchEvent.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View panel = getPanelView();
        if (panel != null) {
            panel.setOnTouchListener((v, ev) -> {
                MotionEvent event = MotionEvent.obtain(ev);
                event.offsetLocation(v.getLeft(), v.getTop());
                panelTouched = onTouchEvent(event);
                event.recycle();
                return panelTouched;
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            int childHeightSpec;
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.WRAP_CONTENT && i > 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = i == 1 ? computePanelTop(slideOffset) : getPaddingTop();
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public boolean isInPanel(float y) {
        View panel = getPanelView();
        return panel != null && panelState != PanelState.HIDDEN && y >= panel.getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragging = false;
                panelTouched = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (panelTouched || !isInPanel(downY)) {
                    return false;
                }
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    // An expanded panel leaves the drag to its list (the one set, or else the one under the finger) while the list can scroll.
                    View scrollable = scrollableView != null ? scrollableView : findScrollableView(getPanelView(), downX, downY);
                    if (panelState == PanelState.EXPANDED && scrollable != null
                            && (dy < 0 || scrollable.canScrollVertically(-1))) {
                        return false;
                    }
                    startDrag(ev.getY());
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * The outermost view under the point (in the parent's coordinates) that scrolls vertically, or null.
     */
    public View findScrollableView(View view, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE || x < view.getX() || x >= view.getX() + view.getWidth()
                || y < view.getY() || y >= view.getY() + view.getHeight()) {
            return null;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = findScrollableView(((ViewGroup) view).getChildAt(i), x - view.getX() + view.getScrollX(), y - view.getY() + view.getScrollY());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void startDrag(float y) {
        isDragging = true;
        downY = y;
        dragStartOffset = slideOffset;
        PanelState previous = panelState;
        panelState = PanelState.DRAGGING;
        dispatchOnPanelStateChanged(previous, PanelState.DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isDragging = false;
                return isInPanel(downY);
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    if (!isInPanel(downY) || Math.abs(ev.getY() - downY) <= touchSlop) {
                        return true;
                    }
                    startDrag(ev.getY());
                }
                int range = getSlideRange();
                if (range > 0) {
                    slideOffset = Math.max(0f, Math.min(1f, dragStartOffset + (downY - ev.getY()) / range));
                    movePanel();
                    dispatchOnPanelSlide();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    settle();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isInPanel(downY) && dragViewClickListener != null) {
                    dragViewClickListener.onClick(getPanelView());
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Ends a drag on the state whose offset is nearest to the current one.
     */
    public void settle() {
        PanelState[] states = {PanelState.COLLAPSED, PanelState.ANCHORED, PanelState.ANCHORED2, PanelState.EXPANDED};
        PanelState target = PanelState.COLLAPSED;
        float best = Float.MAX_VALUE;
        for (PanelState state : states) {
            float distance = Math.abs(offsetFor(state) - slideOffset);
            if (distance < best) {
                best = distance;
                target = state;
            }
        }
        slideOffset = offsetFor(target);
        panelState = target;
        movePanel();
        dispatchOnPanelSlide();
        dispatchOnPanelStateChanged(PanelState.DRAGGING, target);
    }
}
