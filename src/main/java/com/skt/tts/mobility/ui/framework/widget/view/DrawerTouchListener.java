/*
 * Turns vertical drags on a view into top-margin moves of a DrawerLayout's container, then hands
 * the release to the layout to settle. DOWN records the start position and resets the velocity
 * tracker. MOVE shifts the container by the finger delta unless computeSnapTop fixes the top. UP
 * or CANCEL asks computeSettleOffset for the target and animates to it. drawerLayout must be
 * assigned before events arrive.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;

public class DrawerTouchListener implements View.OnTouchListener {

    /**
     * Set from the net movement since ACTION_DOWN, not from the last step.
     */
    public boolean upDirection = false;
    public int startY = 0;
    public int lastY = 0;
    /**
     * Obtained on the first DOWN, cleared on each later one, and reused across gestures.
     */
    public VelocityTracker velocityTracker;
    public DrawerLayout drawerLayout;

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) event.getRawY();
                lastY = startY;

                upDirection = false;

                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                velocityTracker.clear();

                // Add movement velocity
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, and negative values mean upward movement.
                velocityTracker.computeCurrentVelocity(1000);

                drawerLayout.animateTo(drawerLayout.computeSettleOffset(upDirection, velocityTracker.getYVelocity()));
                break;
            case MotionEvent.ACTION_MOVE:
                // Add movement velocity
                velocityTracker.addMovement(event);

                // Touch Move
                if (startY > (int) event.getRawY()) {
                    upDirection = true;
                } else {
                    upDirection = false;
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) drawerLayout.drawerContainer.getLayoutParams();
                // Positive when the finger moved up since lastY, which raises the top margin by
                // the same amount.
                int moveDelta = lastY - (int) event.getRawY();

                int snapTop = drawerLayout.computeSnapTop(layoutParams.topMargin - moveDelta);

                if (snapTop < 0) {
                    layoutParams.topMargin -= moveDelta;
                    // lastY advances only on free moves, so while the top is snapped the next
                    // delta is still measured from the last free position.
                    lastY = (int) event.getRawY();
                } else {
                    layoutParams.topMargin = snapTop;
                }

                // Keeps the drawer top from going above the container's origin.
                if (layoutParams.topMargin < 0) {
                    layoutParams.topMargin = 0;
                }

                // For example, drawerHeight 1000, top margin 400 and a status bar of 60 give a
                // height of 540.
                layoutParams.height = drawerLayout.drawerHeight - layoutParams.topMargin - DrawerLayout.statusBarHeightOf(drawerLayout);
                drawerLayout.drawerContainer.setLayoutParams(layoutParams);
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling runs as
        // well.
        return false;
    }
}
