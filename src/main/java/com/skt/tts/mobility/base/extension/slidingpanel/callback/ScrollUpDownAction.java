/*
 * Reports the direction of each completed drag. When the panel leaves DRAGGING for a state that
 * differs from the last settled one, a subclass is told whether the panel moved up. Slide events
 * are ignored.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

public abstract class ScrollUpDownAction implements Action {

    /**
     * Last settled state; it must be non-null, because its code is read whenever a drag ends in a
     * different state.
     */
    public SlidingUpPanelLayout.PanelState currentState;

    public ScrollUpDownAction(SlidingUpPanelLayout.PanelState panelState) {
        currentState = panelState;
    }

    @Override
    public void onPanelSlide(SlidingUpPanelLayout panel, View panelView, float slideOffset) { }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView,
        SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING &&
            newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
            if (currentState != newState) {
                // The direction comes from comparing state codes: a new state with a higher code
                // than the previous settled state counts as scrolling up.
                onDirectionChanged(currentState.code < newState.code);
            }
            currentState = newState;
        }
    }

    public abstract void onDirectionChanged(boolean scrollUp);
}
