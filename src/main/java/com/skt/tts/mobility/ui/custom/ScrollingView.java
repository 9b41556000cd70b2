/*
 * Wraps NestedScrollingView with a flag that can turn off all touch scrolling while leaving the
 * view in place.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollingView extends NestedScrollingView {
    public boolean scrollingEnabled = true;

    public ScrollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, super is not called and false is returned, so this view
        // neither intercepts nor consumes the touch. The touch is left to its children and its
        // parent instead.
        return isScrollingEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollingEnabled() && super.onTouchEvent(ev);
    }

    /**
     * Set scrolling enabled.
     * @param enabled Whether or not to enable scrolling in this view
     */
    public void setEnableScrolling(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
