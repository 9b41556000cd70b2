/*
 * Wraps the TMap view from MobilityTmapView with gesture detection, current-position marker
 * updates, zoom-to-fit helpers, view-to-bitmap markers and hit-testing of marker and POI layers.
 * Touches on the inner map view go to touchListener, which feeds a GestureDetector and a
 * ScaleGestureDetector. Their callbacks post messages to MapTouchHandler, which passes them on to
 * whatever ITMapEventDetector is set when each message runs. The scrolling flag is shared between
 * onScroll and the ACTION_UP branch. On touch-up, the end-of-scroll and center-address steps are
 * debounced by 300 ms through cancellable Runnables posted on this view.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapInfo;
import com.skt.TmapTnavi.TMapLabelInfo;
import com.skt.TmapTnavi.TMapLayer;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapMarkerItemLayer;
import com.skt.TmapTnavi.TMapPOILayer;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapView;
import com.skt.TmapTnavi.poi_item.TMapPOIItem;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.ValidationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MobilityTmapViewWrapper extends MobilityTmapView {

    /**
     * Log tag, also used by the static MapTouchHandler, which has no instance tag of its own.
     */
    public static final String TAG2 = MobilityTmapViewWrapper.class.getSimpleName();

    /**
     * Receiver of all gesture messages; while it is null, the handler drops every message except
     * its own scaling flag updates.
     */
    public ITMapEventDetector mapEventDetector = null;

    /**
     * Set by the first onScroll of a drag and cleared on ACTION_UP, so SCROLL_START is sent once
     * per drag and SCROLL_END only after a drag.
     */
    public boolean scrolling = false;

    public GestureDetector gestureDetector2;

    public ScaleGestureDetector scaleGestureDetector;

    /**
     * Receives every gesture message; it holds this wrapper only weakly.
     */
    public final MapTouchHandler touchHandler2;

    /**
     * The inner map view, taken from getTmapView() in the constructor; the touch listener is set
     * on it, not on this wrapper.
     */
    public final TMapView tmapView2;

    /**
     * Written only by the handler on SCALE_BEGIN and SCALE_END, so it lags the detector callbacks
     * by the message queue.
     */
    public boolean scaling;

    /**
     * When true, each touch-up schedules getCenterAddress() 300 ms later.
     */
    public boolean autoUpdatesAddress = false;

    /**
     * When true, onLocationChanged skips the logic here and uses the superclass behaviour.
     */
    public boolean legacyLocationResult = false;

    /**
     * Read from styled attribute index 1; in modes other than 1 and 2, false stops the
     * current-position marker from being refreshed.
     */
    public boolean markerUpdateEnabled = true;

    /**
     * Pending center-address lookup, kept so the next touch-up can cancel it.
     */
    public Runnable centerAddressRunnable = null;

    /**
     * Pending scroll-end confirmation, kept so the next drag's touch-up can cancel it.
     */
    public Runnable delayedTouchUpRunnable = null;

    public ITMapEventDetector getMapEventDetector() {
        return mapEventDetector;
    }

    public void setMapEventDetector(ITMapEventDetector mapEventDetector) {
        this.mapEventDetector = mapEventDetector;
    }

    /**
     * Returns false, so the map view still handles every event itself after the detectors have
     * seen it.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Both detectors get every event, so a pinch and a drag can be reported within the
            // same gesture.
            if (gestureDetector2 != null) {
                gestureDetector2.onTouchEvent(event);
            }

            if (scaleGestureDetector != null) {
                scaleGestureDetector.onTouchEvent(event);
            }

            // Touch-up is handled here, not in the GestureDetector, because that detector has no
            // end-of-scroll callback.
            if (event.getAction() == MotionEvent.ACTION_UP) {

                if (scrolling) {
                    // A copy is sent because the framework may reuse the original event after
                    // onTouch returns.
                    touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_SCROLL_END, MotionEvent.obtain(event)));

                    // Cancelling the earlier confirmation means drags that end less than 300 ms
                    // apart yield one SCROLL_END_CONFIRMED, for the last one.
                    if (delayedTouchUpRunnable != null) {
                        MobilityTmapViewWrapper.this.removeCallbacks(delayedTouchUpRunnable);
                    }

                    // A separate copy is kept for the delayed message; the one sent above may
                    // already be consumed.
                    final MotionEvent upEvent = MotionEvent.obtain(event);
                    delayedTouchUpRunnable = () -> touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_SCROLL_END_CONFIRMED, upEvent));
                    postDelayed(delayedTouchUpRunnable, 300);
                }

                //Update center point (not callback)
                mapCenterPoint = getVisibleRectCenterPoint();
                // Reset on every touch-up, so the next drag sends SCROLL_START again.
                scrolling = false;

                // Any lookup still pending from an earlier touch-up is dropped, so only the last
                // of several quick touch-ups reads the address.
                if (centerAddressRunnable != null) {
                    MobilityTmapViewWrapper.this.removeCallbacks(centerAddressRunnable);
                }

                if (isAutoUpdatesAddress()) {
                    //Get center address
                    centerAddressRunnable = () -> getCenterAddress();
                    postDelayed(centerAddressRunnable, 300);
                }


            }

            return false;
        }
    };

    /**
     * Chains with defStyleAttr 0.
     */
    public MobilityTmapViewWrapper(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobilityTmapViewWrapper(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The handler is created before the detectors, whose callbacks post to it.
        touchHandler2 = new MapTouchHandler(this);
        gestureDetector2 = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                LogEx.debug(TAG2, "GestureDetector onDown");
                // Copied for the same reason as on touch-up: the handler reads the event after
                // this callback returns.
                touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_DOWN, MotionEvent.obtain(e)));
                return super.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LogEx.debug(TAG2, "GestureDetector onScroll");
                // e1 is the event that started the drag, so SCROLL_START carries the drag's start
                // point.
                if (!scrolling) {
                    touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_SCROLL_START, e1));
                    scrolling = true;
                }

                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                LogEx.debug(TAG2, "GestureDetector onSingleTapConfirmed");
                touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_SINGLE_TAP_CONFIRMED, e));
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogEx.debug(TAG2, "GestureDetector onSingleTapUp");
                touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_SINGLE_TAP_UP, e));
                return super.onSingleTapUp(e);
            }

        });
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                LogEx.debug(TAG2, "ScaleGestureDetector onScaleBegin : " + detector);
                touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_SCALE_BEGIN, detector));
                // Returning true keeps the detector tracking this pinch; returning false would
                // make it ignore the rest.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                LogEx.debug(TAG2, "ScaleGestureDetector onScaleEnd : " + detector);
                touchHandler2.sendMessage(Message.obtain(touchHandler2, MapTouchHandler.MESSAGE_SCALE_END, detector));
                LogEx.debug(TAG2, "zoom level : " + tmapView2.getZoomLevel());
            }
        });

        // Assigned after the detectors; the only callback that reads it, onScaleEnd, can run only
        // after construction finishes.
        this.tmapView2 = this.getTmapView();

        //Update zoom level and registering touch listener
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.MobilityTmapViewWrapper, defStyleAttr, 0);

        // Zoom and marker flag are both read only when attribute 0 is set; otherwise zoom is left
        // alone and markerUpdateEnabled stays true.
        if (a.hasValue(0)) {

            //Apply zoom level
            this.tmapView2.setZoom(a.getInteger(0, 17), true);

            //Update marker enabled
            this.markerUpdateEnabled = a.getBoolean(1, true);

        }
        // The TypedArray must be recycled once its values are read.
        a.recycle();

        // Register touch listener
        registerTouchListener();
    }

    /**
     * Listens on the inner map view, so the wrapper's own touch handling is not involved.
     */
    private void registerTouchListener() {
        tmapView2.setOnTouchListener(touchListener);
    }

    public boolean isAutoUpdatesAddress() {
        return autoUpdatesAddress;
    }

    public void setAutoUpdatesAddress(boolean autoUpdatesAddress) {
        this.autoUpdatesAddress = autoUpdatesAddress;
    }

    public boolean isLegacyLocationResult() {
        return legacyLocationResult;
    }

    public void setLegacyLocationResult(boolean legacyLocationResult) {
        this.legacyLocationResult = legacyLocationResult;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (this.isLegacyLocationResult()) {

            // Legacy path: the superclass handles the location entirely.
            super.onLocationChanged(location);

        } else {

            // 1 and 2 are the modes that follow the current position
            if (mode == 1 || mode == 2) {

                //Create marker item
                TMapMarkerItem markerItem = createCurrentMarker(location);
                // Removing by title before adding keeps one current-position marker under that
                // title instead of stacking copies.
                if (markerItem != null) {
                    //Remove old current marker
                    tmapView2.removeMarkerItem(markerItem.getTitle());
                    //Add current marker
                    tmapView2.addMarkerItem(markerItem.getTitle(), markerItem);
                }

                // In compass mode only the location point moves; the map is not re-centered here.
                if (tmapView2.getIsCompass()) {
                    tmapView2.setLocationPoint(location.getLongitude(), location.getLatitude());

                } else {

                    tmapView2.setLocationPoint(location.getLongitude(), location.getLatitude());

                    //Update map view
                    if (MobilityTmapView.distanceMeters(getVisibleRectCenterPoint().getLatitude(), getVisibleRectCenterPoint().getLongitude(),
                            location.getLatitude(), location.getLongitude()) > 1000) {
                        // Jumps of more than 1000 m from the visible center, such as 1500 m, move
                        // through moveVisibleCenter; shorter ones use moveToCenter.
                        moveVisibleCenter(location.getLongitude(), location.getLatitude(), false);
                    } else {
                        this.moveToCenter(location.getLongitude(), location.getLatitude());
                    }
                }

            } else {

                //Create marker item
                TMapMarkerItem markerItem = createCurrentMarker(location);
                // Outside the following modes the map never moves; only the marker is replaced,
                // and only while markerUpdateEnabled is true.
                if (markerUpdateEnabled && markerItem != null) {

                    //Get exist current marker
                    if (markerItem != null && tmapView2.getMarkerItemFromID(markerItem.getTitle()) != null) {
                        //Remove old current marker
                        tmapView2.removeMarkerItem(markerItem.getTitle());
                    }

                    //Add current marker
                    tmapView2.addMarkerItem(markerItem.getTitle(), markerItem);

                }

            }

        }
    }

    /**
     * Exposes the superclass mode field; 1 and 2 make onLocationChanged follow the position.
     */
    public int getCurrentPositionStatus() {
        return this.mode;
    }

    public void setCurrentPositionStatus(int status) {
        this.mode = status;
    }

    /**
     * Same as zoomToBounds, but it passes mapinfo.getIndex() minus one; for example, 15 becomes 14.
     */
    public final void zoomOutToBounds(final TMapPoint pPointSouthWest, final TMapPoint pPointNorthEast) {
        // With a missing corner or map view, nothing changes.
        if (pPointSouthWest == null || pPointNorthEast == null || tmapView2 == null)
            return;

        ArrayList<TMapPoint> tMapPointsArrayList = new ArrayList<TMapPoint>();
        tMapPointsArrayList.add(pPointSouthWest);
        tMapPointsArrayList.add(pPointNorthEast);
        // The index of the TMapInfo computed for the two corners is used directly as the zoom
        // level.
        TMapInfo mapinfo = tmapView2.getDisplayTMapInfo(tMapPointsArrayList);
        int zoomLev = mapinfo.getIndex() - 1;

        tmapView2.setZoom(zoomLev, false);
    }

    /**
     * Sets the zoom to the level the map reports as fitting both corners; the center is not moved.
     */
    public final void zoomToBounds(final TMapPoint pPointSouthWest, final TMapPoint pPointNorthEast) {
        if (pPointSouthWest == null || pPointNorthEast == null || tmapView2 == null)
            return;

        ArrayList<TMapPoint> tMapPointsArrayList = new ArrayList<TMapPoint>();
        tMapPointsArrayList.add(pPointSouthWest);
        tMapPointsArrayList.add(pPointNorthEast);
        TMapInfo mapinfo = tmapView2.getDisplayTMapInfo(tMapPointsArrayList);

        int zoomLev = mapinfo.getIndex();

        tmapView2.setZoom(zoomLev, false);
    }

    /**
     * Zoom TmapView out to fit points.
     *
     * @param pArrayPoints coordinates arrays
     */
    public void zoomToFitPoints(ArrayList<TMapPoint> pArrayPoints) {
        if (ValidationUtils.isEmpty(pArrayPoints))
            return;

        // Starts the bounding box at the first point, so a single point gives a zero-size box.
        double northLatitude = pArrayPoints.get(0).getLatitude();
        double westLongitude = pArrayPoints.get(0).getLongitude();
        double southLatitude = northLatitude;
        double eastLongitude = westLongitude;
        for (TMapPoint position : pArrayPoints) {
            double lat = position.getLatitude();
            double lng = position.getLongitude();

            if (lat < southLatitude) {
                southLatitude = lat;
            }
            if (lat > northLatitude) {
                northLatitude = lat;
            }
            if (lng < westLongitude) {
                westLongitude = lng;
            }
            if (lng > eastLongitude) {
                eastLongitude = lng;
            }
        }

        // Spans of the bounding box in degrees, before any extension.
        double getheight = northLatitude - southLatitude;
        double getwidth = eastLongitude - westLongitude;
        double sub_latitude = getheight;
        double sub_longitude = getwidth;
        // Scales the span by the part of the view outside visibleRect; e.g. view height 1000,
        // visible height 800, span 0.02 gives 200 × 0.02 / 800 = 0.005. Without visibleRect, the
        // extension equals the full span.
        if (visibleRect != null) {
            sub_latitude = (tmapView2.getHeight() - visibleRect.height()) * (northLatitude - southLatitude) / visibleRect.height();
            sub_longitude = (tmapView2.getWidth() - visibleRect.width()) * (eastLongitude - westLongitude) / visibleRect.width();
        }

        // Half of 10% of each span, added on both sides; a span of 0.02 gives a margin of 0.001.
        double marginLat = (getheight * 10 / 100) / 2;
        double marginLon = (getwidth * 10 / 100) / 2;

        // Only the south and east edges get the extension for the covered area; north and west get
        // just the margin.
        zoomToBounds(new TMapPoint(northLatitude + marginLat, westLongitude - marginLon),
                new TMapPoint(southLatitude - sub_latitude - marginLat, eastLongitude + sub_longitude + marginLon));
    }

    /**
     * Same bounds as zoomToFitPoints, but applied through zoomOutToBounds, so the result is one
     * zoom level further out.
     */
    public void zoomOutToFitPoints(ArrayList<TMapPoint> pArrayPoints) {
        if (ValidationUtils.isEmpty(pArrayPoints))
            return;

        double northLatitude = pArrayPoints.get(0).getLatitude();
        double westLongitude = pArrayPoints.get(0).getLongitude();
        double southLatitude = northLatitude;
        double eastLongitude = westLongitude;
        for (TMapPoint position : pArrayPoints) {
            double lat = position.getLatitude();
            double lng = position.getLongitude();

            if (lat < southLatitude) {
                southLatitude = lat;
            }
            if (lat > northLatitude) {
                northLatitude = lat;
            }
            if (lng < westLongitude) {
                westLongitude = lng;
            }
            if (lng > eastLongitude) {
                eastLongitude = lng;
            }
        }

        double getheight = northLatitude - southLatitude;
        double getwidth = eastLongitude - westLongitude;
        double sub_latitude = getheight;
        double sub_longitude = getwidth;
        if (visibleRect != null) {
            sub_latitude = (tmapView2.getHeight() - visibleRect.height()) * (northLatitude - southLatitude) / visibleRect.height();
            sub_longitude = (tmapView2.getWidth() - visibleRect.width()) * (eastLongitude - westLongitude) / visibleRect.width();
        }

        double marginLat = (getheight * 10 / 100) / 2;
        double marginLon = (getwidth * 10 / 100) / 2;

        zoomOutToBounds(new TMapPoint(northLatitude + marginLat, westLongitude - marginLon),
                new TMapPoint(southLatitude - sub_latitude - marginLat, eastLongitude + sub_longitude + marginLon));
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap at its measured size; if any step throws, such as
     * createBitmap with a zero width, it logs and returns whatever was built, possibly null.
     */
    public Bitmap createBitmapFromView(View markerIconView) {
        Bitmap bitmap = null;
        try {
            markerIconView.measure(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            bitmap = Bitmap.createBitmap(
                    markerIconView.getMeasuredWidth(),
                    markerIconView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            // Layout at the origin with the measured size must come before draw, or an unattached
            // view may draw at size zero.
            markerIconView.layout(
                    0,
                    0,
                    markerIconView.getMeasuredWidth(),
                    markerIconView.getMeasuredHeight());

            markerIconView.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * -1 makes zoomToPointsAtLevel derive the level from the points.
     */
    public float zoomToPoints(ArrayList<TMapPoint> pArrayPoints) {
        return zoomToPointsAtLevel(pArrayPoints, -1);
    }

    public float zoomToPointsAtLevel(ArrayList<TMapPoint> pArrayPoints, float fixedZoomLevel) {
        if (ValidationUtils.isEmpty(pArrayPoints))
            return fixedZoomLevel;

        try {
            TMapInfo mapinfo = tmapView2.getDisplayTMapInfo(pArrayPoints);

            // Any negative level means the level is derived as 0.97 times mapinfo.getIndex(); for
            // example, 15 gives 14.55. On an empty list the input comes back unchanged. On an
            // exception, whatever value fixedZoomLevel holds at that moment is returned.
            if (fixedZoomLevel < 0f) {
                fixedZoomLevel = (float) mapinfo.getIndex() * 0.97f;
            }

            // Applies the level, fixed or derived, before centering on the point the map computed
            // for the list.
            tmapView2.setZoom(fixedZoomLevel, false);
            // Called with getLongitude() then getLatitude(), the same longitude-then-latitude order moveVisibleCenter
            // gets in onLocationChanged.
            moveVisibleCenter(mapinfo.getPoint().getLongitude(), mapinfo.getPoint().getLatitude(), false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fixedZoomLevel;
    }

    /**
     * Rasterizes the view with createBitmapFromView and hands the result, possibly null, to
     * addMarkerWithBitmap.
     */
    public void addViewMarker(String tag, TMapPoint coordinate, View view, boolean markerType) {

        Bitmap bitmap = createBitmapFromView(view);
        addMarkerWithBitmap(tag, coordinate, bitmap, markerType);

    }

    /**
     * Returns the findItemsNear result of the first marker layer in layer order only; later marker
     * layers are not searched. Returns null when no such layer exists.
     */
    public ArrayList<TMapMarkerItem> getMarkerItemsAt(PointF pt) {

        ArrayList<TMapLayer> layers = tmapView2.getLayers();

        for (TMapLayer layer : layers) {

            if (TMapMarkerItemLayer.class.isInstance(layer)) {

                TMapMarkerItemLayer markerItemLayer = (TMapMarkerItemLayer)layer;
                ArrayList<TMapMarkerItem> items = markerItemLayer.findItemsNear(pt);

                return items;
            }
        }

        return null;
    }

    /**
     * Same search as getMarkerItemsAt, but over the first POI layer.
     */
    public ArrayList<TMapPOIItem> getPOIItemsAt(PointF pt) {

        ArrayList<TMapLayer> layers = tmapView2.getLayers();

        for (TMapLayer layer : layers) {

            if (TMapPOILayer.class.isInstance(layer)) {

                TMapPOILayer poiLayer = (TMapPOILayer) layer;
                ArrayList<TMapPOIItem> items = poiLayer.findItemsNear(pt);

                return items;
            }
        }

        return null;
    }


    /**
     * Static with a weak reference, so queued or delayed messages do not keep the wrapper alive;
     * once it is collected, messages are ignored.
     */
    public static class MapTouchHandler extends Handler {

        /**
         * Codes fall into three groups: taps from 1, scrolls from 257, and scales from 513.
         */
        private final static int MESSAGE_DOWN = 1;
        private final static int MESSAGE_SINGLE_TAP_UP = 2;
        private final static int MESSAGE_SINGLE_TAP_CONFIRMED = 3;
        private final static int MESSAGE_SCROLL_START = 257;
        private final static int MESSAGE_SCROLL_END = 258;
        private final static int MESSAGE_SCROLL_END_CONFIRMED = 259;
        public final WeakReference<MobilityTmapViewWrapper> wrapperRef;

        private final static int MESSAGE_SCALE_BEGIN = 513;
        private final static int MESSAGE_SCALE_END = 514;

        private MapTouchHandler(MobilityTmapViewWrapper wrapper) {

            this.wrapperRef = new WeakReference<MobilityTmapViewWrapper>(wrapper);

        }

        @Override
        public void handleMessage(final Message msg) {

            MobilityTmapViewWrapper wrapper = this.wrapperRef.get();

            if (wrapper != null) {

                // The detector is read when each message runs, so changing it with
                // setMapEventDetector also affects messages already queued.
                TMapView mapView = wrapper.getTmapView();
                ITMapEventDetector detector = wrapper.getMapEventDetector();

                switch (msg.what) {
                    case MESSAGE_DOWN:

                        MotionEvent eventDown = (MotionEvent) msg.obj;
                        if (eventDown != null && detector != null) {
                            detector.onDown(eventDown);
                        }

                        break;
                    case MESSAGE_SINGLE_TAP_UP:

                        MotionEvent eventSingleTapUp = (MotionEvent) msg.obj;
                        if (eventSingleTapUp != null && detector != null) {
                            detector.onSingleTapUp(eventSingleTapUp);
                        }

                        break;
                    case MESSAGE_SCROLL_START:

                        MotionEvent eventScrollStart = (MotionEvent) msg.obj;
                        if (detector != null && eventScrollStart != null) {
                            detector.onScrollStart(eventScrollStart);
                        }

                        break;
                    case MESSAGE_SCROLL_END:

                        MotionEvent eventScrollEnd = (MotionEvent) msg.obj;
                        if (detector != null && eventScrollEnd != null) {
                            detector.onScrollEnd(eventScrollEnd);
                        }

                        break;
                    case MESSAGE_SCROLL_END_CONFIRMED:

                        MotionEvent eventScrollEndConfirmed = (MotionEvent) msg.obj;
                        if (detector != null && eventScrollEndConfirmed != null) {
                            detector.onScrollEndConfirmed(eventScrollEndConfirmed);
                        }

                        break;
                    case MESSAGE_SINGLE_TAP_CONFIRMED:

                        MotionEvent eventSingleTapConfirmed = (MotionEvent) msg.obj;
                        // Besides the event, the detector gets the tap position converted to map
                        // coordinates and the markers near it.
                        if (eventSingleTapConfirmed != null && detector != null) {

                            //Get touch position
                            PointF pt = new PointF(eventSingleTapConfirmed.getX(), eventSingleTapConfirmed.getY());
                            // Screen coordinates go through mapView.convertPointToGps. The marker list handed to
                            // the detector is null when no marker layer exists.
                            TMapPoint maplocation = mapView.convertPointToGps(pt.x, pt.y);
                            wrapper.getPOIItemsAt(pt);
                            ArrayList<TMapMarkerItem> markerItemArrayList = wrapper.getMarkerItemsAt(pt);

                            detector.onSingleTapConfirmed(eventSingleTapConfirmed, maplocation, markerItemArrayList);

                        }

                        break;

                    case MESSAGE_SCALE_BEGIN:

                        // Set even when no detector is registered, so the flag tracks pinches
                        // regardless.
                        wrapper.scaling = true;
                        ScaleGestureDetector detectorScaleBegin = (ScaleGestureDetector) msg.obj;
                        if (detectorScaleBegin != null && detector != null) {
                            detector.onScaleBegin(detectorScaleBegin);
                        }

                        break;

                    case MESSAGE_SCALE_END:

                        // Cleared here, after the ScaleGestureDetector has already ended the
                        // pinch.
                        wrapper.scaling = false;
                        ScaleGestureDetector detectorScaleEnd = (ScaleGestureDetector) msg.obj;
                        if (detectorScaleEnd != null && detector != null) {
                            detector.onScaleEnd(detectorScaleEnd);
                        }

                        break;

                    default:
                        // Reached only for codes outside the constants above.
                        LogEx.info(TAG2, "There is no defined message.");
                        break;
                }
            }
        }

    }

    /**
     * A reverse-label click callback whose handler does nothing.
     */
    public static class IgnoredReverseLabelListener implements TMapView.OnClickReverseLabelListenerCallback {
        @Override
        public void onClickReverseLabelEvent(TMapLabelInfo info) {}
    }

}
