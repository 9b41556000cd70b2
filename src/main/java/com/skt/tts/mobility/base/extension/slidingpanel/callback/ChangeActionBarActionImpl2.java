/*
 * Swaps an action bar and a panel with animations each time the slide offset crosses the threshold
 * held by TriggerAction. Crossing upward fades the action bar out with an inflated fade_out set
 * and plays a lazily built set that moves the panel and fades it in. Crossing back does the
 * reverse. Any animation running in the opposite direction is cancelled first, so the two
 * directions never drive the same properties at once.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.cysanix.lbs.ptransit.R;

import java.lang.ref.WeakReference;

public class ChangeActionBarActionImpl2 extends TriggerAction {

    /**
     * Built on first use by getShowAnimator and getHideAnimator and reused afterwards, so they
     * stay bound to the first target view and the height it had at that moment.
     */
    public AnimatorSet showSet;
    public AnimatorSet hideSet;

    /**
     * Inflated in the constructor from the action bar's context; their target is set to the action
     * bar each time before they start.
     */
    public AnimatorSet fadeInAnimator;
    public AnimatorSet fadeOutAnimator;

    public final WeakReference<View> actionBarRef;
    public final WeakReference<View> panelRef;


    public ChangeActionBarActionImpl2(View actionBar, View panel, float threshold) {
        super(threshold);
        actionBarRef = new WeakReference<View>(actionBar);
        panelRef = new WeakReference<View>(panel);
        // The constructor needs a non-null action bar, because its context is read here.
        fadeInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(actionBar.getContext(), R.animator.fade_in);
        fadeOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(actionBar.getContext(), R.animator.fade_out);
    }

    @Override
    public void onTrigger(float slideOffset, boolean trigger) {
        View actionBar = actionBarRef.get();
        View panel = panelRef.get();
        // Both sets are fetched on every call, so the first trigger also creates them.
        AnimatorSet showAnimator = getShowAnimator(panel);
        AnimatorSet hideAnimator = getHideAnimator(panel);
        if (trigger) {
            // Stopping the opposite animation first keeps its remaining frames from overwriting
            // the values about to be animated.
            if (actionBar != null && fadeInAnimator.isRunning()) {
                fadeInAnimator.cancel();
            }
            if (panel != null && hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }

            // A fade-out that is already running is left to finish rather than restarted.
            if (actionBar != null && !fadeOutAnimator.isRunning()) {
                fadeOutAnimator.setTarget(actionBar);
                fadeOutAnimator.start();
            }
            if (panel != null) {
                showAnimator.start();
            }
        } else {
            if (actionBar != null && fadeOutAnimator.isRunning()) {
                fadeOutAnimator.cancel();
            }
            if (panel != null && showAnimator.isRunning()) {
                showAnimator.cancel();
            }

            if (actionBar != null) {
                fadeInAnimator.setTarget(actionBar);
                fadeInAnimator.start();
            }
            if (panel != null) {
                hideAnimator.start();
            }
        }
    }

    public final AnimatorSet getHideAnimator(View target) {
        if (hideSet == null) {
            hideSet = new AnimatorSet();
            // Animates translationY from the height the view has when this set is built down to 0,
            // and alpha from 1 to 0. A view whose height is still 0 at that point gets a
            // translation that never moves.
            ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(target, "translationY", target.getHeight(), 0);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
            hideSet.playTogether(transYAnimator, alphaAnimator);
        }
        return hideSet;
    }

    public final AnimatorSet getShowAnimator(View target) {
        if (showSet == null) {
            showSet = new AnimatorSet();
            // Mirror of the hide set: translationY goes from 0 to the height and alpha from 0 to
            // 1, so a 300-pixel panel ends 300 pixels down and fully opaque.
            ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(target, "translationY", 0, target.getHeight());
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
            showSet.playTogether(transYAnimator, alphaAnimator);
        }
        return showSet;
    }
}
