/*
 * A custom View draws a grey track, a blue fill up to the progress and a thumb. A touch's x goes
 * through xToProgress to a value, and updateProgress rounds it to a whole step, clamps it to
 * min..max, stores it and reports it to the one listener. progressToX maps the stored value back
 * to x for onDraw, and both mappings share trackStart and trackEnd, so a drawn thumb and the touch
 * that set it line up.
 */
package com.skt.tts.mobility.base.extension.indicatorseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cysanix.lbs.ptransit.R;

/**
 * A horizontal seek bar from min to max (15, or the layout's isb_max) in whole steps, with a
 * thumb drawable that the Builder can swap. Listeners hear every progress change, whether set in
 * code or by touch.
 */
public class IndicatorSeekBar extends View {

    public interface OnSeekBarChangeListener {
        /**
         * progressFloat is the stored value, which is whole unless min or max is fractional.
         */
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    /**
     * Collects display settings; apply() puts them on the bar.
     */
    public class Builder {
        /**
         * 0 means apply() keeps the current thumb, which may be null, and then a circle is drawn.
         */
        public int thumbDrawableRes = 0;

        public Builder setThumbDrawable(int drawableRes) {
            this.thumbDrawableRes = drawableRes;
            return this;
        }

        public IndicatorSeekBar apply() {
            if (thumbDrawableRes != 0) {
                thumbDrawable = ContextCompat.getDrawable(getContext(), thumbDrawableRes);
            }
            invalidate();
            return IndicatorSeekBar.this;
        }
    }

    public float min = 0;
    public float max = 15;
    public float progress = 0;
    public Drawable thumbDrawable;
    public OnSeekBarChangeListener listener;
    /**
     * One Builder per bar, so values set through getBuilder stay for later apply() calls.
     */
    public final Builder builder = new Builder();
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density that turns the dp sizes below into pixels.
     */
    public final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x3D, 0x6A, 0xFE));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        // isb_max is read as a float and falls back to 15; the TypedArray must be recycled once
        // read.
        max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, max);
        a.recycle();
    }

    public Builder getBuilder() {
        return builder;
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rounds half up: 7.5 gives 8.
     */
    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public void setProgress(float value) {
        updateProgress(value, false);
    }

    public void updateProgress(float value, boolean fromUser) {
        // With max 15, a value of 15.6 rounds to 16 and clamps to 15; -0.4 rounds to 0.
        float clamped = Math.max(min, Math.min(max, Math.round(value)));
        // A touch that lands on the current value is dropped, while a value set in code always
        // redraws and notifies, even when unchanged.
        if (clamped == progress && fromUser) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), progress, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 32dp is the wished-for height; resolveSize keeps an exact height from the parent and
        // caps it under an at-most one.
        int height = (int) (32 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public float trackStart() {
        // The 12dp inset on each side is half of the 24dp fallback thumb, so a thumb at either end
        // stays inside the padding.
        return getPaddingLeft() + 12 * density;
    }

    public float trackEnd() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    public float progressToX(float value) {
        // max not above min puts the thumb at the start. With min 0, max 15 and a track from 100
        // to 400, value 5 gives 100 + (5/15) * 300 = 200.
        float ratio = max > min ? (value - min) / (max - min) : 0;
        return trackStart() + ratio * (trackEnd() - trackStart());
    }

    public float xToProgress(float x) {
        float width = trackEnd() - trackStart();
        float ratio = width > 0 ? (x - trackStart()) / width : 0;
        // The ratio is clamped, so a touch past either end pins to min or max. x 250 on a 100 to
        // 400 track gives 7.5, which updateProgress rounds to 8.
        return min + Math.max(0, Math.min(1, ratio)) * (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x = progressToX(progress);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint);
        canvas.drawLine(trackStart(), cy, x, cy, progressPaint);
        if (thumbDrawable != null) {
            // A drawable without an intrinsic size, such as a plain colour, gets 24dp in that
            // direction.
            int w = thumbDrawable.getIntrinsicWidth() > 0 ? thumbDrawable.getIntrinsicWidth() : (int) (24 * density);
            int h = thumbDrawable.getIntrinsicHeight() > 0 ? thumbDrawable.getIntrinsicHeight() : (int) (24 * density);
            // Bounds are set on every draw because they follow x.
            thumbDrawable.setBounds((int) (x - w / 2f), (int) (cy - h / 2f), (int) (x + w / 2f), (int) (cy + h / 2f));
            thumbDrawable.draw(canvas);
        } else {
            canvas.drawCircle(x, cy, 10 * density, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false so the touch goes to other views.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the gesture over once the finger moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    // This reports the progress from before the touch point is applied.
                    listener.onStartTrackingTouch(this, getProgress());
                }
                updateProgress(xToProgress(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(xToProgress(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied before onStopTrackingTouch, so that callback sees
                // the final value.
                updateProgress(xToProgress(event.getX()), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed so the gesture stays with
                // the bar.
                return true;
        }
    }
}
