/*
 * Animates a view's height from startHeight to targetHeight by rewriting its layout params on each
 * frame.
 */
package com.skt.tts.mobility.ui.bus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class DecentAnimation extends Animation {

    public int targetHeight;
    public int startHeight;
    public View targetView;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        // Linear in interpolated time: with start 0 and target 200, time 0.25 gives 50. targetView
        // and its layout params must be set before the animation starts.
        int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);

        targetView.getLayoutParams().height = newHeight;
        targetView.requestLayout();
    }
}
