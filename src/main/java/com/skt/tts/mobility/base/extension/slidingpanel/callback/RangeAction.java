/*
 * Maps the panel's slide offset into the sub-range from start to end and hands both the raw value
 * and the clamped, normalised value to a subclass. State changes are replayed as a slide at the
 * panel's current offset, so subclasses only need to handle applyRangeOffset.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

public abstract class RangeAction implements Action {

    /**
     * Width of the range, computed once in the constructor; later changes to start or end do not
     * update it.
     */
    public float mRange;
    public float start;
    public float end;

    public RangeAction(float start, float end) {
        this.start = start;
        this.end = end;
        mRange = end - start;
        String rangeLog = "mRange : " + mRange;
    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView,
        SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        onPanelSlide(panel, panelView, panel.getSlideOffset());
    }

    @Override public void onPanelSlide(SlidingUpPanelLayout panel, View panelView,
        float slideOffset) {
        float rangeOffset;
        // Offsets at or below start give 0 and offsets at or above end give 1. With start 0.2 and
        // end 0.6, an offset of 0.5 gives (0.5 - 0.2) / 0.4 = 0.75.
        if (slideOffset <= start) rangeOffset = 0f;
        else if (slideOffset >= end) rangeOffset = 1f;
        else rangeOffset = (slideOffset - start) / mRange;

        if (LogEx.isDebug()) {
            String offsetLog = "rangeOffset : " + rangeOffset;
        }

        applyRangeOffset(slideOffset, rangeOffset);
    }

    public abstract void applyRangeOffset(float slideOffset, float rangeOffset);
}
