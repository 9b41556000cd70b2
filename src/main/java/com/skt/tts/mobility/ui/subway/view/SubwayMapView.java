/*
 * Shows a subway map image through a matrix-scaled ImageView and turns touch events into drag,
 * pinch-zoom, fling and tap actions. onTouch passes each event to a handler that edits
 * displayMatrix. Drag and pinch rebuild it from savedMatrix, which is captured at touch down or
 * pinch start. clampMatrix then bounds the translation and scale, applies the matrix, and keeps
 * lastValidMatrix as the fallback. zoom, transX and transY mirror the applied matrix and drive the
 * image/screen conversions used for taps, floating markers in onDraw, and centering. Once a
 * gesture or fling settles, updateScaleInfo stores the scale and offset per city through
 * SubwayMapScaleUtil, and restoreScaleInfo reads them back.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.subway.SubwayMapScaleUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SubwayMapView extends AppCompatImageView implements View.OnTouchListener {
    /**
     * Source-only marker with no elements; the touch states themselves are the int TOUCH_
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TouchState {
    }

    /**
     * Fling velocity in pixels per millisecond (onTouchUp computes it with unit 1); flingRunnable
     * decays it.
     */
    public float velocityX = 0f;
    public float velocityY = 0f;
    /**
     * Both are set per screen density by initScaleByDensity; resetScale uses minScale, and
     * clampMatrix caps scale at maxScale.
     */
    public float minScale;
    public float maxScale;
    public VelocityTracker velocityTracker;
    /**
     * Animation-clock time of the last fling step; the next step moves by velocity times the
     * elapsed milliseconds.
     */
    public long lastFlingTime = 0;
    /**
     * Pixels a finger must move from downPoint on either axis before an idle touch becomes a drag.
     */
    public float touchSlop;
    /**
     * Cached translation and x scale of the applied matrix; toImageCoords and toScreenCoords read
     * them, so every path that applies a matrix refreshes them.
     */
    public float transX = 0f, transY = 0f;

    public float zoom = 1f;
    /**
     * Image coordinates are multiplied by this in toImageCoords and divided by it in
     * toScreenCoords.
     */
    public int coordScale = 1;
    /**
     * Working matrix that handlers edit and clampMatrix applies.
     */
    public Matrix displayMatrix = new Matrix();
    /**
     * Snapshot taken at touch down or pinch start, so each move recomputes from it instead of
     * adding up small steps.
     */
    public Matrix savedMatrix = new Matrix();
    /**
     * Last matrix accepted by clampMatrix, restored when a new one zooms too far in or shrinks the
     * map too small.
     */
    public Matrix lastValidMatrix = new Matrix();

    /**
     * Scale from the latest updateScaleInfo; onTouchUp compares the old and new values to tell
     * pinch-in from pinch-out.
     */
    public float scale;
    public int touchState = TOUCH_IDLE;
    public PointF downPoint = new PointF();
    public PointF pinchCenter = new PointF();
    public float pinchStartDistance;
    public IOnStationSelectedListener stationTouchListener = null;
    /**
     * addFloatingImageWithCallback drops images while this is null; releaseFloatingImages
     * recreates it empty.
     */
    public ArrayList<FloatingImageViewHelper> floatingViews = null;
    public String currentCity;
    public String screenName;


    public SubwayMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubwayMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads the top activity of the running task to choose the analytics screen name; for any
        // other activity screenName stays null and updateScaleInfo saves nothing.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        String className = taskInfo.get(0).topActivity.getClassName();
        if (className.equals("com.skt.tts.mobility.ui.home.view.HomeActivity")) {
            screenName = "subway";
        } else if (className.equals("com.skt.tts.mobility.ui.subway.view.SubwayRouteActivity")) {
            screenName = "subway_route_shorttime";
        }
        // Also switches the view to MATRIX scale type, without which setImageMatrix would have no
        // effect.
        initScaleByDensity();
        initFloatingViews();
    }
    public Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            long time = AnimationUtils.currentAnimationTimeMillis();
            // Distance is velocity × elapsed ms × 0.7: at 2 px/ms and 75 ms elapsed the map moves
            // 105 px.
            float disX = velocityX * (time - lastFlingTime) * 0.7f;
            float disY = velocityY * (time - lastFlingTime) * 0.7f;

            displayMatrix.postTranslate(disX, disY);
            clampMatrix();

            // Decay the fling velocity until it falls below the stop threshold
            velocityX *= 0.8f;
            velocityY *= 0.8f;
            lastFlingTime = time;

            // Stops once both axes are within ±0.5 px/ms; from 2 px/ms the ×0.8 decay gives 1.6,
            // 1.28, … 0.524, then 0.419, so seven steps run.
            if ((velocityX > 0.5f || velocityX < -0.5f) || (velocityY > 0.5f || velocityY < -0.5f)) {
                // Reposts itself every 75 ms until it slows down.
                SubwayMapView.this.postDelayed(this, 75);
            } else {
                // Saves the scale and offset only after the fling has settled.
                updateScaleInfo();
            }

        }
    };

    /**
     * Scale that fits the drawable's longer side to the matching view side. Example: a 2000×3000
     * image in a 1080×1920 view gives 1920/3000 = 0.64. Needs a drawable and a measured view.
     */
    private float getMinimumRate() {
        int width = getWidth();
        int height = getHeight();
        Drawable d = getDrawable();
        int docWidth = d.getIntrinsicWidth();
        int docHeight = d.getIntrinsicHeight();

        float minScale;
        if (docWidth < docHeight) {
            minScale = (float) height / docHeight;
        } else {
            minScale = (float) width / docWidth;
        }
        return minScale;
    }

    public static final int OVERFLOW_OFFSET_CENTER = 0;
    public static final int OVERFLOW_OFFSET_BOTTOM = 1;

    public void resetScale() {
        applyScale(minScale);
    }

    /**
     * Replaces the matrix with a fresh one, so any translation is dropped. With no drawable the
     * identity matrix is kept but not applied, and the cached values are not updated.
     */
    public void applyScale(float scale) {
        displayMatrix = null;
        displayMatrix = new Matrix();
        if (getDrawable() == null) {
            return;
        }

        // Raises the scale to at least the fit rate; the result is applied directly, without
        // clampMatrix.
        if (scale < getMinimumRate()) {
            scale = getMinimumRate();
        }

        displayMatrix.setScale(scale, scale);
        float[] matrixValues = new float[9];
        displayMatrix.getValues(matrixValues);
        zoom = matrixValues[Matrix.MSCALE_X];
        transX = matrixValues[Matrix.MTRANS_X];
        transY = matrixValues[Matrix.MTRANS_Y];
        setImageMatrix(displayMatrix);
    }

    public final void updateScaleInfo() {
        float values[] = new float[9];
        displayMatrix.getValues(values);
        // sqrt(skewY² + scaleX²) is the x-axis scale factor, which equals MSCALE_X for a pure
        // scale matrix.
        scale = (float) Math.sqrt(values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]
                + values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]);
        // Saves only with a nonzero scale, a city set and one of the two known screen names.
        if (scale != 0 && !TextUtils.isEmpty(currentCity)) {
            if (TextUtils.equals(screenName, "subway") || TextUtils.equals(screenName, "subway_route_shorttime")) {
                SubwayMapScaleUtil.setMapSubwayScaleInfo(currentCity, scale, values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
            }
        }
    }

    /**
     * First bounds the translation, then the scale against maxScale and the view size, and finally
     * applies the result and makes it the new fallback.
     */
    public void clampMatrix() {
        float values[] = new float[9];
        float lastValidValues[] = new float[9];
        displayMatrix.getValues(values);
        lastValidMatrix.getValues(lastValidValues);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int halfViewWidth = viewWidth / 2;
        int halfViewHeight = viewHeight / 2;
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        int docWidth = d.getIntrinsicWidth();
        int docHeight = d.getIntrinsicHeight();

        int currentWidth = (int) (docWidth * values[Matrix.MSCALE_X]);
        int currentHeight = (int) (docHeight * values[Matrix.MSCALE_Y]);

        // The image may move left only until its right edge reaches the view center. Example: view
        // 1000, scaled width 3000 gives a minimum transX of 1000−3000−500 = −2500, and −2500+3000
        // = 500.
        if (values[Matrix.MTRANS_X] < viewWidth - currentWidth - halfViewWidth) {
            values[Matrix.MTRANS_X] = viewWidth - currentWidth - halfViewWidth;
        }

        if (values[Matrix.MTRANS_Y] < viewHeight - currentHeight - halfViewHeight) {
            values[Matrix.MTRANS_Y] = viewHeight - currentHeight - halfViewHeight;
        }

        // The left edge may not move past the view center; the same rule applies vertically below.
        if (values[Matrix.MTRANS_X] > halfViewWidth) {
            values[Matrix.MTRANS_X] = halfViewWidth;
        }

        if (values[Matrix.MTRANS_Y] > halfViewHeight) {
            values[Matrix.MTRANS_Y] = halfViewHeight;
        }

        // Zoomed past the maximum: fall back to the last valid matrix
        if (values[Matrix.MSCALE_X] > maxScale || values[Matrix.MSCALE_Y] > maxScale) {
            values[Matrix.MSCALE_X] = lastValidValues[Matrix.MSCALE_X];
            values[Matrix.MSCALE_Y] = lastValidValues[Matrix.MSCALE_Y];
            values[Matrix.MTRANS_X] = lastValidValues[Matrix.MTRANS_X];
            values[Matrix.MTRANS_Y] = lastValidValues[Matrix.MTRANS_Y];
        }

        // A drawable that fits the view unscaled is never shown below 1×.
        if (docWidth <= viewWidth && docHeight <= viewHeight) {
            if (values[Matrix.MSCALE_X] < 1) {
                values[Matrix.MSCALE_X] = 1;
            }

            if (values[Matrix.MSCALE_Y] < 1) {
                values[Matrix.MSCALE_Y] = 1;
            }
        } else {
            // A larger drawable that has shrunk below the view on both axes reverts to the last
            // valid matrix. If that is still larger than the view, it is rescaled to fit the width
            // and then the height, so the height fit wins when both apply.
            if (currentWidth < viewWidth && currentHeight < viewHeight) {
                values[Matrix.MSCALE_X] = lastValidValues[Matrix.MSCALE_X];
                values[Matrix.MSCALE_Y] = lastValidValues[Matrix.MSCALE_Y];
                values[Matrix.MTRANS_X] = lastValidValues[Matrix.MTRANS_X];
                values[Matrix.MTRANS_Y] = lastValidValues[Matrix.MTRANS_Y];

                currentWidth = (int) (docWidth * values[Matrix.MSCALE_X]);
                currentHeight = (int) (docHeight * values[Matrix.MSCALE_Y]);
                if (currentWidth > viewWidth) {
                    values[Matrix.MSCALE_X] = viewWidth / (float) docWidth;
                    values[Matrix.MSCALE_Y] = values[Matrix.MSCALE_X];
                }
                if (currentHeight > viewHeight) {
                    values[Matrix.MSCALE_X] = viewHeight / (float) docHeight;
                    values[Matrix.MSCALE_Y] = values[Matrix.MSCALE_X];
                }
            }
        }

        displayMatrix.setValues(values);
        lastValidMatrix.set(displayMatrix);
        transX = values[Matrix.MTRANS_X];
        transY = values[Matrix.MTRANS_Y];
        // Falls back to 1 for a non-positive scale, since toImageCoords divides by zoom.
        zoom = values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1;
        setImageMatrix(displayMatrix);
    }

    /** The map set before the view had its size (the initial scale) is clamped once it has one. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clampMatrix();
    }

    public void addFloatingImage(Point position, Bitmap image, int align) {
        // An id of -1 gives the marker no tap callback.
        addFloatingImageWithCallback(position, image, align, -1);
    }

    public void addFloatingImageWithCallback(Point position, Bitmap image, int align, int uniqueId) {
        int innerGravity = 0;
        // align 1 selects centered gravity, 2 the raw gravity value 34, and anything else 0.
        switch (align) {
            case 1:
                innerGravity = Gravity.CENTER;
                break;
            case 2:
                innerGravity = 34;
                break;
        }

        // Null position, null or recycled bitmaps, and a released list are ignored silently.
        if (position == null) {
            return;
        }

        if (image == null || image.isRecycled()) {
            return;
        }

        if (floatingViews == null) {
            return;
        }

        // The tap callback exists only for positive ids and reports that id to the station
        // listener.
        FloatingImageViewHelper fiv = new FloatingImageViewHelper(this, getContext(), position, image, innerGravity, uniqueId,
                (uniqueId > 0 ? (param) -> stationTouchListener.onStationSelected(uniqueId) : null));
        floatingViews.add(fiv);
    }

    public void releaseFloatingImages() {
        if (floatingViews != null) {
            for (FloatingImageViewHelper f : floatingViews) {
                f.release();
            }
            floatingViews.clear();
            floatingViews = null;
        }
        // Leaves an empty list so that later adds still work.
        initFloatingViews();
    }

    /**
     * Inverse of toScreenCoords. With transX −200, zoom 2 and coordScale 1, a tap at x 400 maps to
     * (400+200)/2 = 300. Only scale and translation are considered.
     */
    public final PointF toImageCoords(float x, float y) {
        float imageX, imageY;
        imageX = (x - transX) / zoom * coordScale;
        imageY = (y - transY) / zoom * coordScale;
        return new PointF(imageX, imageY);
    }

    public PointF toScreenCoords(float x, float y) {
        float screenX, screenY;
        // Example: image x 300 gives 300/1×2−200 = 400.
        screenX = x / coordScale * zoom + transX;
        screenY = y / coordScale * zoom + transY;
        return new PointF(screenX, screenY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Repositions each marker on every draw from its stored image position, so markers follow
        // pans and zooms.
        if (floatingViews != null) {
            for (FloatingImageViewHelper item : floatingViews) {
                Point pos = item.getPosition();
                item.updatePosition(toScreenCoords(pos.x, pos.y));
            }
        }
    }

    public static final int TOUCH_IDLE = 0;
    public static final int TOUCH_DRAGGING = 1;
    public static final int TOUCH_ZOOMING = 2;
    public static final int TOUCH_ZOOMING_STOP = 3;

    public final void onPinchStart(MotionEvent event) {
        try {
            pinchStartDistance = getPinchDistance(event);
            // A second finger counts only when more than 10 px from the first; otherwise the
            // previous state stays. getX(1) can throw IllegalArgumentException, which is caught.
            if (pinchStartDistance > 10f) {
                savedMatrix.set(displayMatrix);
                pinchCenter = getPinchCenter(event);
                touchState = TOUCH_ZOOMING;
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    public final void onPinchEnd() {
        // ZOOMING_STOP keeps the remaining finger from dragging and lets onTouchUp report pinch
        // analytics.
        touchState = TOUCH_ZOOMING_STOP;
    }

    public final void onTouchDown(MotionEvent event) {
        // Cancels a running fling, snapshots the matrix and starts a fresh velocity tracker for
        // the new gesture.
        removeCallbacks(flingRunnable);
        savedMatrix.set(displayMatrix);
        downPoint.set(event.getX(), event.getY());
        touchState = TOUCH_IDLE;
        velocityX = 0f;
        velocityY = 0f;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    public final void onTouchMove(MotionEvent event) {
        try {
            if (touchState == TOUCH_ZOOMING) {
                float newDist = getPinchDistance(event);
                if (newDist > 10f) {
                    displayMatrix.set(savedMatrix);
                    // Scales by the ratio of current to start distance about the start center: 200
                    // px apart becoming 300 px gives 1.5×.
                    float scale = newDist / pinchStartDistance;
                    displayMatrix.postScale(scale, scale, pinchCenter.x, pinchCenter.y);
                }
            } else {
                if (touchState == TOUCH_DRAGGING) {
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                    // Offsets savedMatrix by the total movement since touch down; velocity is
                    // sampled only while dragging.
                    displayMatrix.set(savedMatrix);
                    displayMatrix.postTranslate(
                            event.getX() - downPoint.x,
                            event.getY() - downPoint.y);
                } else if (touchState == TOUCH_IDLE) {
                    float xDiff = Math.abs(downPoint.x - event.getX());
                    float yDiff = Math.abs(downPoint.y - event.getY());
                    // Stays idle until the slop is exceeded, so small jitter still counts as a
                    // tap.
                    if (xDiff > touchSlop || yDiff > touchSlop) {
                        touchState = TOUCH_DRAGGING;
                    }
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    public final void onTouchUp(MotionEvent event) {
        // Holds the scale from before this gesture for the pinch-in/out comparison.
        float preScale = scale;
        updateScaleInfo();

        if (touchState == TOUCH_DRAGGING) {
            AnalyticsTool.trackEventAll(screenName,"map_drag");
        } else if (touchState == TOUCH_ZOOMING_STOP) {
            if (preScale < scale) {
                AnalyticsTool.trackEventAll(screenName,"pinchout_map");
            } else if (preScale > scale) {
                AnalyticsTool.trackEventAll(screenName,"pinchin_map");
            }
        }

        if (velocityTracker != null) {
            // Unit 1 gives pixels per millisecond, the same unit flingRunnable and the 0.5
            // threshold use.
            velocityTracker.computeCurrentVelocity(1);
            velocityX = velocityTracker.getXVelocity();
            velocityY = velocityTracker.getYVelocity();
            velocityTracker.recycle();
        }
        velocityTracker = null;
        lastFlingTime = AnimationUtils.currentAnimationTimeMillis();
        if ((velocityX > 0.5f || velocityX < -0.5f) || (velocityY > 0.5f || velocityY < -0.5f)) {
            post(flingRunnable);
        }

        // A touch that never dragged or pinched is a tap, reported to the listener in image
        // coordinates.
        if (touchState == TOUCH_IDLE) {
            PointF p = toImageCoords(event.getX(), event.getY());
            if (stationTouchListener != null) {
                stationTouchListener.onPositionSelected(p.x, p.y);
            }
        }

        touchState = TOUCH_IDLE;
    }

    public boolean isIdle() {
        return touchState == TOUCH_IDLE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean returnSet = true;
        // Masks off the pointer-index bits so that second-finger down and up events match.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                onPinchStart(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPinchEnd();
                break;
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
        }

        // Runs after every event, including unhandled ones; this is what applies the matrix that
        // the handlers edited.
        clampMatrix();
        return returnSet;
    }

    public void fitFloatingImages(int align) {
        fitFloatingImagesWithMargins(0, 0, align);
    }

    /**
     * With several markers, the view is fitted so their bounding box plus margins fills 60% of it,
     * capped at 1× and raised to the fit rate. A single marker is centered at the current scale,
     * and an empty list does nothing.
     */
    public void fitFloatingImagesWithMargins(int topMargin, int bottomMargin, int align) {
        if (floatingViews != null) {
            Point fitPoint = null;
            if (floatingViews.size() > 1) {
                Rect rect = getRectAtFloatingImageViews();
                // The margins extend the box upward, shifting the center point up by half their
                // sum.
                fitPoint = midpoint(new Point(rect.left, rect.top - topMargin), new Point(rect.right, rect.bottom - bottomMargin));
                float values[] = new float[9];
                getImageMatrix().getValues(values);
                float stdWidth = (int) (getWidth() * 0.6);
                float stdHeight = (int) (getHeight() * 0.6);

                float xScale = stdWidth / rect.width();
                float yScale = stdHeight / (rect.height() + topMargin + bottomMargin);
                // Example: a 1000×1600 view gives 600×960; a 1200×800 box with no margins gives
                // min(0.5, 1.2) = 0.5.
                float scale = Math.min(xScale, yScale);

                if (scale > 1) {
                    scale = 1f;
                }

                if (scale < getMinimumRate()) {
                    scale = getMinimumRate();
                }
                // setScale also resets translation; moveTo then positions the map.
                displayMatrix.setScale(scale, scale);
                clampMatrix();
            } else if (floatingViews.size() == 1) {
                FloatingImageViewHelper item = floatingViews.get(0);
                Point pos = item.getPosition();
                fitPoint = pos;
            }

            if (fitPoint != null) {
                moveTo(fitPoint.x, fitPoint.y, align);
                invalidate();
            }
        }
    }

    private Rect getRectAtFloatingImageViews() {
        // The starting values make the first position set left and top; the box is filled only for
        // two or more markers.
        Rect rect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
        if (floatingViews.size() > 1) {
            for (FloatingImageViewHelper item : floatingViews) {
                Point pos = item.getPosition();
                if (rect.left > pos.x) {
                    rect.left = pos.x;
                }

                if (rect.top > pos.y) {
                    rect.top = pos.y;
                }

                if (rect.right < pos.x) {
                    rect.right = pos.x;
                }

                if (rect.bottom < pos.y) {
                    rect.bottom = pos.y;
                }
            }
        }
        return rect;
    }

    public final Point midpoint(Point ptLeft, Point ptRight) {
        Point midpoint = new Point();
        int min1 = Math.min(ptLeft.x, ptRight.x);
        int min2 = Math.min(ptLeft.y, ptRight.y);
        // Integer halving truncates: x 10 and 15 give 10 + 2 = 12.
        midpoint.x = min1 + Math.abs(ptLeft.x - ptRight.x) / 2;
        midpoint.y = min2 + Math.abs(ptLeft.y - ptRight.y) / 2;
        return midpoint;
    }

    public void moveTo(float imageX, float imageY, int overflowOffset) {
        // Centers and then saves the scale info.
        centerOn(imageX, imageY, overflowOffset, true);
    }

    public final int getCenterOffset(int overflowOffset) {
        switch (overflowOffset) {
            case OVERFLOW_OFFSET_CENTER:
                // The offset is subtracted from the view height in centerOn, raising the target
                // point by half of it; unknown values get the bottom offset.
                return DisplayUtils.dpToPx(getContext(), 40);
            case OVERFLOW_OFFSET_BOTTOM:
            default:
                return DisplayUtils.dpToPx(getContext(), 50);
        }
    }

    public void centerOn(float imageX, float imageY, int overflowOffset, boolean refreshScale) {
        // Points with a zero x or y are skipped.
        if (imageX != 0 && imageY != 0) {
            PointF screenPos = toScreenCoords(imageX, imageY);
            float dx = (getMeasuredWidth() / 2.f) - screenPos.x;
            // Example: height 1600 and an offset of 120 px put the point at y (1600−120)/2 = 740.
            float dy = (getMeasuredHeight() - getCenterOffset(overflowOffset)) / 2.f - screenPos.y;
            displayMatrix.postTranslate(dx, dy);
            clampMatrix();
            if (refreshScale) {
                updateScaleInfo();
            }
        }
    }

    public void setCurrentCity(String city) {
        this.currentCity = city;
    }

    /**
     * Applies the given matrix and syncs the cache and displayMatrix without clamping or updating
     * lastValidMatrix.
     */
    public void setMatrix(Matrix m) {
        setImageMatrix(m);
        float[] values = new float[9];
        m.getValues(values);
        zoom = values[Matrix.MSCALE_X];
        transX = values[Matrix.MTRANS_X];
        transY = values[Matrix.MTRANS_Y];
        displayMatrix.set(m);
    }

    public void setOnStationTouchListener(IOnStationSelectedListener listener) {
        stationTouchListener = listener;
    }

    public void restoreScaleInfo(PointF position) {
        try {
            SubwayMapScaleUtil.SubwayMapScaleInfo info = SubwayMapScaleUtil.getScaleInfo(currentCity);
            scale = info.getScaleValue();
            // A saved scale of -1 means nothing is stored for the city, so the map shows at 1×.
            if (scale != -1) {
                displayMatrix.setScale(scale, scale);
                PointF point = new PointF(info.getPositionX(), info.getPositionY());
                if (StatusRepository.isActive()) {
                    String message = "city : " + currentCity + " / " + info.toString();
                }
                // With a saved offset the map is restored exactly, and the position argument is
                // ignored on that path.
                if (point.x != -1 && point.y != -1) {
                    displayMatrix.postTranslate(point.x, point.y);
                    clampMatrix();
                    return;
                }
                setMatrix(displayMatrix);
            } else {
                applyScale(1f);
            }
        } catch (Exception e) {
            // After an exception, control falls through to centering on the given position.
            e.printStackTrace();
        }

        if (position != null) {
            centerOn(position.x, position.y, OVERFLOW_OFFSET_CENTER, false);
        }
    }

    public final PointF getPinchCenter(MotionEvent event) {
        // Uses the first two pointers; with fewer, getX throws IllegalArgumentException, which the
        // pinch handlers catch.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }

    public final float getPinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public final void initFloatingViews() {
        floatingViews = new ArrayList<>();
    }

    public void initScaleByDensity() {
        int dpi = DisplayUtils.getDensityDpi();
        // Density buckets pick zoom limits and touch slop; higher densities allow larger scales.
        if (dpi >= 640) {
            maxScale = 3.0f;
            minScale = 1.4f;
            touchSlop = 16;
        } else if (dpi >= 560) {
            maxScale = 2.4f;
            minScale = 1.2f;
            touchSlop = 8;
        } else if (dpi >= 480) {
            maxScale = 2.0f;
            minScale = 1.2f;
            touchSlop = 8;
        } else if (dpi >= 320) {
            maxScale = 2f;
            minScale = 1f;
            touchSlop = 6;
        } else if (dpi >= 240) {
            maxScale = 1f;
            minScale = 0.65f;
            touchSlop = 6;
        } else {
            maxScale = 0.8f;
            minScale = 0.5f;
            touchSlop = 6;
        }

        setScaleType(ImageView.ScaleType.MATRIX);
    }
}
