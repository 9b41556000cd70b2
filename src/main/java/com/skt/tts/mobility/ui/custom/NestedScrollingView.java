/*
 * Nested scroll view that reports a two-value drag state, 0 idle and 1 dragging, from its own
 * touch events. onTouchEvent maps moves to 1 and up or cancel to 0. dispatchScrollState passes
 * only changes to the listener. Every event still goes on to the inherited scrolling.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NestedScrollingView extends NestedScrollView {
    /**
     * Last state handed to the listener, starting at idle.
     */
    public int scrollState = 0;
    public NestedScrollStateChangedListener stateChangeListener;

    public NestedScrollingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void dispatchScrollState(@NestedScrollState int state) {
        // The state is stored only when a listener is set, so without one it stays 0. A listener
        // added later first hears the change to 1 on the next move.
        if (this.stateChangeListener != null && scrollState != state) {
            this.stateChangeListener.onScrollStateChanged(state);
            scrollState = state;
        }
    }

    @NestedScrollState
    public int getScrollState() {
        return scrollState;
    }

    // 0: idle, 1: dragging
    @Retention(RetentionPolicy.SOURCE)
    public @interface NestedScrollState {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only these three actions change the state. Any other action leaves it as it is.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                dispatchScrollState(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (getScrollState() != 1) {
                    dispatchScrollState(1);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dispatchScrollState(0);
                break;
        }
        // Returning the inherited result keeps scrolling and flinging working as in
        // NestedScrollView.
        return super.onTouchEvent(ev);
    }

    public void setStateChangeListener(NestedScrollStateChangedListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public interface NestedScrollStateChangedListener {
        void onScrollStateChanged(@NestedScrollState int newState);
    }
}
