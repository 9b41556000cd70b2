/*
 * Hides a view with an inflated scale-and-fade animation when the slide offset rises above the
 * threshold, and brings it back with the matching show animation when the offset drops below it. A
 * listener sets the view to GONE once the hide animation ends. Showing first makes the view
 * VISIBLE so the show animation can be seen.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import com.cysanix.lbs.ptransit.R;

import java.lang.ref.WeakReference;

/**
 * 트리거 여부에 따라 View를 스케일 애니메이션으로 숨기거나 보여주는 콜백
 */
public class TriggerScaleActionImpl extends TriggerAction {
    public final WeakReference<View> viewRef;
    public final AnimatorSet hideAnimator;
    public final AnimatorSet showAnimator;

    /**
     * Sets the view to GONE at the end of the hide animation; the early return covers a collected
     * view and one that is already GONE.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animator) {

        }

        @Override public void onAnimationEnd(Animator animator) {
            if (viewRef.get() == null || viewRef.get().getVisibility() == View.GONE) {
                return;
            }
            viewRef.get().setVisibility(View.GONE);
        }

        @Override public void onAnimationCancel(Animator animator) {

        }

        @Override public void onAnimationRepeat(Animator animator) {

        }
    };

    public TriggerScaleActionImpl(View view, float threshold) {
        super(threshold);
        if (view == null || !(view instanceof View)) {
            throw new IllegalArgumentException("전달받은 View 객채가 정상적이지 않습니다.");
        }
        viewRef = new WeakReference<View>(view);
        // Both sets are inflated from resources once, using the view's context.
        hideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.scale_fade_out);
        showAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.scale_fade_in);
    }

    @Override
    public void onTrigger(float offset, boolean trigger) {
        if (trigger) {
            // Stopping the show animation first keeps it from fighting the hide animation over the
            // same scale and alpha properties.
            if (showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            // The target is read from the weak reference again on each trigger.
            hideAnimator.setTarget(viewRef.get());
            hideAnimator.start();
            // Re-added on every trigger after removing any earlier copy. Repeated end callbacks do
            // nothing more because a view that is already GONE is left alone.
            hideAnimator.removeListener(animatorListener);
            hideAnimator.addListener(animatorListener);
        } else {
            // Cancelling also fires onAnimationEnd on the listener, which sets GONE, so the cancel
            // must happen before visibility is restored below.
            if (hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            if (viewRef.get() != null && viewRef.get().getVisibility() != View.VISIBLE) {
                viewRef.get().setVisibility(View.VISIBLE);
            }
            showAnimator.setTarget(viewRef.get());
            showAnimator.start();
        }
    }
}
