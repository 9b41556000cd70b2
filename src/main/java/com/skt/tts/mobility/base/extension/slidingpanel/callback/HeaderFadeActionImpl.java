/*
 * Fades a header as the panel's remaining travel (bottom) shrinks below the header's height. The
 * header becomes GONE when that distance reaches zero, and it gets full opacity back once the
 * distance is at least the header's height.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 지정한 View에 정해진 영역만큼 Drag할 경우, 정해진 영역에 맞춰 alpha 값을 조절한다.
 */
public class HeaderFadeActionImpl extends SlideWithAction {
    
    /**
     * Must be assigned before the first slide callback, because no constructor sets it.
     */
    public WeakReference<View> headerRef;

    @Override
    public void applyPanelOffset(int panelHeight, int travel, float slideOffset, int bottom) {

        if (headerRef.get() == null) {
            return;
        }

        View header = headerRef.get();

        int headerHeight = header.getHeight();
        if (headerHeight > bottom) {
            if (bottom == 0) {
                if (header.getVisibility() != View.GONE) {
                    header.setVisibility(View.GONE);
                }
            } else {
                if (header.getVisibility() != View.VISIBLE) {
                    header.setVisibility(View.VISIBLE);
                }
            }

            // With a 120-pixel header and 60 pixels of travel left, alpha becomes 60 / 120 = 0.5;
            // this branch runs only while headerHeight is greater than bottom.
            float alpha = (float)bottom / (float)headerHeight;
            header.setAlpha(alpha);
        } else {
            // The view is touched only while it is still partly faded, which avoids redundant
            // updates on every slide event.
            if (header.getAlpha() < 1f) {
                if (header.getVisibility() != View.VISIBLE) {
                    header.setVisibility(View.VISIBLE);
                }
                header.setAlpha(1f);
            }
        }
    }
}
