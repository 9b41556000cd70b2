/*
 * Shrinks a view's equal left and right margins from half of maxMargin down to zero as the slide
 * offset moves through the inherited range. The new margins are written back through the view's
 * layout params. Work is skipped when the normalised offset is the same as the last one applied.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

public class RangeMarginActionImpl extends RangeAction {

    public final WeakReference<View> viewRef;
    public int maxMargin;
    /**
     * NaN is never equal to any float, so the first call always applies a margin.
     */
    public float lastRangeOffset = Float.NaN;

    public RangeMarginActionImpl(float start, float end, View view, int maxMargin) {
        super(start, end);
        viewRef = new WeakReference<>(view);
        this.maxMargin = maxMargin;
    }

    @Override public void applyRangeOffset(float slideOffset, float rangeOffset) {
        if (viewRef.get() == null) {
            return;
        }
        if (lastRangeOffset == rangeOffset) {
            return;
        }

        // With maxMargin 80 and rangeOffset 0.25, growth is 60 and each side gets 30; at
        // rangeOffset 1, both margins become 0. The int cast truncates, so an odd growth such as
        // 61 gives 30 per side.
        double growth = maxMargin * (1 - rangeOffset);
        int margin = (int) (growth / 2.0);

        String growthLog = "onPanelSlide growth width : " + growth;

        View view = viewRef.get();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only these four layout param types have their margins changed; any other type is passed
        // back unchanged, although setLayoutParams still runs.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).rightMargin = margin;
            ((LinearLayout.LayoutParams) layoutParams).leftMargin = margin;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).rightMargin = margin;
            ((FrameLayout.LayoutParams) layoutParams).leftMargin = margin;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).rightMargin = margin;
            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = margin;
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).rightMargin = margin;
            ((ConstraintLayout.LayoutParams) layoutParams).leftMargin = margin;
        }
        // Reassigning the params makes the view request a new layout, which is what makes the
        // changed margins take effect.
        view.setLayoutParams(layoutParams);
        // Recorded only after the update has been applied, so a call skipped because the view was
        // collected does not count as applied.
        lastRangeOffset = rangeOffset;
    }
}
