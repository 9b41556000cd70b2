/*
 * Fades a view out across the inherited range by setting its alpha to one minus the normalised
 * range offset.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 특정 View가 Alpha 값을 특정 범위에 대해서 0~1 사이로 제어된다.
 */
public class RangeFadeActionImpl extends RangeAction {

    public WeakReference<View> viewRef;

    protected RangeFadeActionImpl() {
        super(0, 0);
    }

    @Override public void applyRangeOffset(float slideOffset, float rangeOffset) {
        if (viewRef.get() == null) {
            return;
        }
        // A rangeOffset of 0 leaves the view fully opaque, and a rangeOffset of 1 makes it fully
        // transparent.
        viewRef.get().setAlpha(1 - rangeOffset);
    }
}
