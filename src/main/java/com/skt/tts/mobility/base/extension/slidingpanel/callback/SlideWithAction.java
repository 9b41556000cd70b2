/*
 * Turns the panel's slide offset into pixel values for subclasses: the collapsed panel height, the
 * travel between that height and the full view height, and how much of that travel remains. State
 * changes replay the current offset, so subclasses handle slides and state changes in
 * applyPanelOffset alone.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

public abstract class SlideWithAction implements Action {


    public static final String TAG = SlideWithAction.class.getSimpleName();

    public SlideWithAction() { }

    @Override public void onPanelSlide(SlidingUpPanelLayout panel, View panelView,
        float slideOffset) {

        if (panel == null) {
            return;
        }

        int panelHeight = panel.getPanelHeight();
        // With a 1000-pixel view, a 200-pixel panel height and offset 0.25, travel is 800 and
        // bottom is 800 - 200 = 600; at offset 1, bottom is 0.
        int travel = panelView.getHeight() - panelHeight;
        int bottom = travel - (int) (travel * slideOffset);

        applyPanelOffset(panelHeight, travel, slideOffset, bottom);
    }

    @Override public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView,
        SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (panel == null) {
            return;
        }

        onPanelSlide(panel, panelView, panel.getSlideOffset());
    }

    public abstract void applyPanelOffset(int panelHeight, int travel, float slideOffset,
        int bottom);


}
