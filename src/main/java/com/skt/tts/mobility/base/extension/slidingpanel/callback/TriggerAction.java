package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

/**
 * 패널이 올라오다가 지정한 비율을 넘어설 경우 또는 인경우 이벤트를 발생시키는 콜백
 */
public abstract class TriggerAction implements Action {
    public final float threshold;
    public boolean triggered = false;

    public TriggerAction(float threshold) {
        this.threshold = threshold;
    }

    @Override public void onPanelSlide(SlidingUpPanelLayout panel, View panelView,
        float slideOffset) {

        // Fires only on a crossing. Once above the threshold it stays triggered until the offset
        // drops below it. An offset exactly equal to the threshold changes nothing.
        if (slideOffset > threshold && !triggered) {
            triggered = true;
            onTrigger(slideOffset, true);
        } else if (slideOffset < threshold && triggered) {
            triggered = false;
            onTrigger(slideOffset, false);
        }
    }

    @Override public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView,
        SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // State changes replay the current offset, which fires only if a crossing has not yet been
        // reported.
        onPanelSlide(panel, panelView, panel.getSlideOffset());
    }

    /**
     * @param slideOffset 현재 오프셋
     * @param trigger
     * true: 범위를 벗어난 경우, false: 범위안에 들어온 경우
     */
    public abstract void onTrigger(float slideOffset, boolean trigger);
}
