/*
 * Cross-fades an action bar against a panel as the sliding panel moves. The slide offset lowers
 * the action bar's alpha and raises the panel's alpha and downward translation, all in direct
 * proportion.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import java.lang.ref.WeakReference;

public class ChangeActionBarActionImpl extends SlideWithAction {

    public final WeakReference<View> actionBarRef;
    public final WeakReference<View> panelRef;

    public ChangeActionBarActionImpl(View actionBar, View panel) {
        actionBarRef = new WeakReference<View>(actionBar);
        panelRef = new WeakReference<View>(panel);
    }

    @Override
    public void applyPanelOffset(int panelHeight, int travel, float slideOffset, int bottom) {
        View actionBar = actionBarRef.get();
        View panel = panelRef.get();
        // Both views are held weakly, and once either has been collected the whole update is
        // skipped rather than applied to only one.
        if (actionBar == null || panel == null) {
            return;
        }

        actionBar.setAlpha(1.0f - slideOffset);

        // At offset 0.5, a 200-pixel-tall panel is shifted 100 pixels down and drawn at half
        // alpha, and the action bar is also at half alpha.
        panel.setTranslationY((int) (panel.getHeight() * slideOffset));
        panel.setAlpha(slideOffset);
    }
}
