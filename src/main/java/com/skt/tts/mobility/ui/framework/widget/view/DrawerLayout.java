/*
 * Slides a bottom drawer by changing the top margin and height of one full-size child container,
 * driven by DrawerTouchListener. During a drag, computeSnapTop fixes the new top against the
 * expand and collapse thresholds. On release, computeSettleOffset picks EXPANDED, COLLAPSE or HIDE
 * from the current height, the direction and the fling speed, and animateTo slides the container
 * there and commits its params. Listener callbacks report state changes and the area above the
 * drawer as a Rect. Nothing here assigns drawerWidth, drawerHeight, the thresholds or
 * drawerShowingDefaultHeight, so they keep their defaults unless the public fields are written.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class DrawerLayout extends RelativeLayout {

    /**
     * Source-only int constants used as state values; drawerState starts at COLLAPSE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawerStatus {
        int COLLAPSE = 0;
        int EXPANDED = 1;
        int HIDE = 2;
    }

    public interface IDrawerLayoutListener {
        void onStateChanged(@DrawerStatus final int drawerState);

        void onBoundsChanged(final Rect boundsRect);
    }

    /**
     * Held weakly and read only by createContainer during construction.
     */
    public WeakReference<Context> contextRef;

    /**
     * Pixel size of the drawer area; both start at 0 and feed the bound rects and the margin and
     * height math.
     */
    public int drawerWidth = 0;
    public int drawerHeight = 0;

    /**
     * Thresholds in pixels of visible drawer height; a value of -1 or 0 disables each check in
     * computeSnapTop.
     */
    public int collapseThreshold = -1;
    public int expandThreshold = -1;
    /**
     * Top margin used for the hidden position and as the bottom edge of the minimum bound rect.
     */
    public int minimumTopMargin = 0;

    public
    @DrawerStatus
    int drawerState = DrawerStatus.COLLAPSE;

    /**
     * Held weakly, so the layout does not keep the listener alive; it is set through
     * setDrawerTouchListener.
     */
    public
    WeakReference<IDrawerLayoutListener> drawerListener;

    public RelativeLayout drawerContainer;
    /**
     * Visible height of the collapsed state, and the cut-off between collapse and expand or hide
     * in computeSettleOffset.
     */
    public int drawerShowingDefaultHeight;

    public DrawerLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.contextRef = new WeakReference<>(context);

        createContainer();
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimen by name; 0 is returned when it is not
        // defined.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // 터치 리스너에서 상태바 높이를 얻기 위한 메소드
    public static int statusBarHeightOf(DrawerLayout layout) {
        return layout.getStatusBarHeight();
    }

    public final void createContainer() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        drawerContainer = new RelativeLayout(this.contextRef.get());
        // Children added to the container later animate in and out through this LayoutTransition.
        drawerContainer.setLayoutTransition(new LayoutTransition());

        addView(drawerContainer, params);
    }

    public void setDrawerShowingDefaultHeight(int drawerShowingDefaultHeight) {
        this.drawerShowingDefaultHeight = drawerShowingDefaultHeight;
    }

    public void setDrawerTouchListener(IDrawerLayoutListener listener) {
        this.drawerListener = new WeakReference<>(listener);
    }

    public Rect getCurrentBoundRect() {
        LayoutParams layout = (LayoutParams) drawerContainer.getLayoutParams();
        // Area above the drawer, from the status bar height down to the container's current top
        // margin, across drawerWidth. For example, a status bar of 63 and a top margin of 700 give
        // Rect(0, 63, drawerWidth, 700).
        return new Rect(0, getStatusBarHeight(), this.drawerWidth, layout.topMargin);
    }

    public Rect getMinimumBoundRect() {
        // Same shape as getCurrentBoundRect, but with the drawer at minimumTopMargin.
        return new Rect(0, getStatusBarHeight(), this.drawerWidth, this.minimumTopMargin);
    }

    public final void animateTo(int topMargin) {
        // The default slide lasts 400 ms.
        animateToWithDuration(topMargin, 400);
    }

    public final void animateToWithDuration(int topMargin, int duration) {
        LayoutParams layoutParams = (LayoutParams) drawerContainer.getLayoutParams();
        // The view is translated by the gap between the target and the current margin; for
        // example, target 700 from margin 0 slides it down 700 px. TranslateAnimation only moves
        // the drawing, and the real margin changes in onAnimationEnd.
        int margin = topMargin - layoutParams.topMargin;

        Animation moveAnim = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, margin);
        moveAnim.setDuration(duration);
        moveAnim.setFillEnabled(true);
        moveAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LayoutParams layoutParams = (LayoutParams) drawerContainer.getLayoutParams();
                // Commits the target, with the height running from the new top to drawerHeight
                // less the status bar; for example, 1000 - 700 - 63 = 237.
                layoutParams.height = drawerHeight - topMargin - getStatusBarHeight();
                layoutParams.topMargin = topMargin;
                drawerContainer.setLayoutParams(layoutParams);

                if (drawerListener != null) {
                    // Reports the area above the drawer at its new top, matching what
                    // getCurrentBoundRect returns after this update.
                    drawerListener.get().onBoundsChanged(new Rect(0, getStatusBarHeight(), drawerWidth, topMargin));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        drawerContainer.startAnimation(moveAnim);
    }

    public final int computeSnapTop(int top) {
        // -1 means no snap and lets the drag move freely; any other value is the fixed top to use.
        int snappedTop = -1;

        if (expandThreshold > 0) {
            // 노출 높이가 expandThreshold를 넘으면 그 높이에 맞춰 고정
            int displayHeight = drawerHeight - top;
            if (displayHeight > expandThreshold) {
                // Example: drawerHeight 1000, expandThreshold 800 and top 150 leave 850 visible,
                // so the top snaps to 200.
                snappedTop = drawerHeight - expandThreshold;
            }
        }

        if (collapseThreshold > 0) {
            // 노출 높이가 collapseThreshold(상태바 높이 포함)보다 작으면 최소 위치로 고정
            int displayHeight = drawerHeight - top;
            // Checked after the expand rule, so this rule wins when both match. Example:
            // collapseThreshold 100, a status bar of 60 and top 860 leave 140 visible, which is
            // under 160, so the top snaps to minimumTopMargin.
            if (displayHeight < collapseThreshold + getStatusBarHeight()) {
                snappedTop = minimumTopMargin;
            }
        }

        return snappedTop;
    }

    public final int computeSettleOffset(boolean upDirection, float yVelocity) {
        // Returns the top margin to animate to after a drag; the EXPANDED and COLLAPSE branches
        // also write the final params first.
        LayoutParams layout = (LayoutParams) drawerContainer.getLayoutParams();

        int resultOffset = 0;
        if (upDirection) {
            // Expands when the container is at least the default height, or when the upward fling
            // is 2000 px/s or faster; upward velocity is negative, as DrawerTouchListener computes
            // it per 1000 ms.
            if (layout.height >= drawerShowingDefaultHeight || yVelocity <= -2000f) {
                drawerState = DrawerStatus.EXPANDED;
                layout.height = drawerHeight;
                layout.topMargin = 0;
                drawerContainer.setLayoutParams(layout);

                // The margin is already 0 here, so the following animateTo translates by 0 and
                // only its end callback recomputes the height.
                resultOffset = 0;
                if (drawerListener != null) {
                    drawerListener.get().onStateChanged(drawerState);
                }
            } else {
                drawerState = DrawerStatus.COLLAPSE;
                // This reduces to drawerShowingDefaultHeight. For example, drawerHeight 1000 and a
                // default of 300 give height 300, top margin 700 and a returned offset of 700.
                int expectHeight = (drawerHeight - (drawerHeight - drawerShowingDefaultHeight));
                layout.height = expectHeight;
                layout.topMargin = drawerHeight - layout.height;
                drawerContainer.setLayoutParams(layout);

                resultOffset = drawerHeight - drawerShowingDefaultHeight;
                if (drawerListener != null) {
                    drawerListener.get().onStateChanged(drawerState);
                }
            }
        } else {            // direction => down
            // Moving down, a height at or below the default hides the drawer and a taller one
            // collapses it to the default; velocity is not used in this direction.
            if (layout.height <= drawerShowingDefaultHeight) {
                drawerState = DrawerStatus.HIDE;
                // HIDE leaves the params untouched and returns minimumTopMargin, so animateTo
                // slides the container from its current margin to that value.
                resultOffset = minimumTopMargin;
                if (drawerListener != null) {
                    drawerListener.get().onStateChanged(drawerState);
                }
            } else {
                drawerState = DrawerStatus.COLLAPSE;
                int expectHeight = (drawerHeight - (drawerHeight - drawerShowingDefaultHeight));
                layout.height = expectHeight;
                layout.topMargin = drawerHeight - layout.height;
                drawerContainer.setLayoutParams(layout);
                resultOffset = drawerHeight - drawerShowingDefaultHeight;
                if (drawerListener != null) {
                    drawerListener.get().onStateChanged(drawerState);
                }
            }
        }

        return resultOffset;
    }

}
