/*
 * Turns touches on a RatingBar into whole-star ratings from 1 to 5, computed from the touch x and
 * a fixed star width. The touch listener updates the bar during a drag and tells the listener once
 * the touch ends. It also reports when touching starts and stops, so a caller can track an active
 * drag. The bar is held weakly, so every path checks that it still exists before using it.
 * resetRating sets a rating from code without going through touch handling.
 */
package com.skt.tts.mobility.ui.subway;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import com.skt.tts.mobility.base.util.DistanceUtil;

import java.lang.ref.WeakReference;

public class StarRatingBarHelper {

    /**
     * Width of one star in pixels, worked out from 34 dp once in the constructor; each star index
     * comes from dividing the touch x by this.
     */
    public final int starWidth;
    /**
     * Gets rating and touch-state callbacks; onTouch calls onTouchStateChanged without a null
     * check, while notifyRating checks for null first.
     */
    public OnRatingBarChangeListener changeListener;
    /**
     * A weak reference, so the helper does not keep the RatingBar alive after its screen lets it
     * go.
     */
    public final WeakReference<RatingBar> ratingBarRef;

    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);

        void onTouchStateChanged(boolean touching);
    }

    /**
     * The listener is attached here. touchListener is a field initializer, which Java runs before
     * this body, so it is already set when attachTouchListener reads it.
     */
    public StarRatingBarHelper(RatingBar ratingBar, OnRatingBarChangeListener listener) {
        starWidth = DistanceUtil.dpToPx(ratingBar.getContext(), 34);
        ratingBarRef = new WeakReference<>(ratingBar);
        attachTouchListener(ratingBar);
        changeListener = listener;
    }

    /**
     * The annotation silences lint's ClickableViewAccessibility check, which flags
     * setOnTouchListener when the listener never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachTouchListener(RatingBar ratingBar) {
        ratingBar.setOnTouchListener(touchListener);
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Without an event or once the bar has been collected, returning false leaves the
            // touch to the view's default handling.
            if (event == null || ratingBarRef.get() == null) {
                return false;
            }

            // A down only reports that touching began. It then falls through to the next check and
            // returns false, so the RatingBar's own handling still gets the down.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                changeListener.onTouchStateChanged(true);
            }

            // Every action except move, up and cancel stops here and goes to the view's default
            // handling.
            if (event.getAction() != MotionEvent.ACTION_MOVE &&
                    event.getAction() != MotionEvent.ACTION_UP &&
                    event.getAction() != MotionEvent.ACTION_CANCEL) {
                return false;
            }

            // Any x left of the first star's right edge, negative x included, gives rating 1, so a
            // touch never sets a rating below 1. A move only updates the bar; an up or cancel also
            // reports the rating.
            if (event.getX() < starWidth) {
                ratingBarRef.get().setRating(1);
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    notifyRating(ratingBarRef.get(), ratingBarRef.get().getRating());
                }
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_MOVE ||
                    event.getAction() == MotionEvent.ACTION_UP) {

                // The star under the finger, counted from 1. For example, with a starWidth of 68
                // an x of 150 gives 150/68 = 2.2, which truncates to 2, plus 1 = 3. An x of 400
                // gives 5 + 1 = 6, which the check below clamps to 5.
                int newRating = ((int) (event.getX() / starWidth)) + 1;
                if (newRating > 5) {
                    newRating = 5;
                }
                ratingBarRef.get().setRating(newRating);

                // dragged above the bar: end the touch as a cancel
                if (event.getY() < 0) {
                    // This path reports the touch as ended and rewrites the event's action to
                    // cancel, but it does not call onRatingChanged for the rating just set.
                    changeListener.onTouchStateChanged(false);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return true;
                }

                // Only an up reports the final rating; moves just update the bar as it is shown.
                if (event.getAction() != MotionEvent.ACTION_MOVE) {
                    notifyRating(ratingBarRef.get(), ratingBarRef.get().getRating());
                }
                return true;
            }

            // Reached only by a cancel at or beyond the first star, since a move or up there
            // returned above. The rating as it stands is reported as final.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                ratingBarRef.get().setRating(ratingBarRef.get().getRating());
                notifyRating(ratingBarRef.get(), ratingBarRef.get().getRating());
                return true;
            }
            return false;
        }

        // Reports the rating as user-made and then that touching ended, in that order, and only
        // when a listener is set.
        private void notifyRating(RatingBar ratingBar, float rating) {
            if (changeListener != null) {
                changeListener.onRatingChanged(ratingBar, rating, true);
                changeListener.onTouchStateChanged(false);
            }

        }
    };

    /**
     * The touch and rating-change listeners are cleared first, so setRating here fires no callback
     * from them. Afterwards only the touch listener is attached again; the bar's rating-change
     * listener stays null. Nothing happens if the bar has been collected.
     */
    public void resetRating(int newRating) {
        if (ratingBarRef.get() != null) {
            ratingBarRef.get().setOnTouchListener(null);
            ratingBarRef.get().setOnRatingBarChangeListener(null);
            ratingBarRef.get().setRating(newRating);
            attachTouchListener(ratingBarRef.get());
        }
    }
}
