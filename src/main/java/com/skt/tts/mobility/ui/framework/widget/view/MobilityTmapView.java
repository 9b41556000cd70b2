/*
 * Wraps a `TMapView` in a `RelativeLayout` and adds several things around it: touch-state
 * tracking, location-driven markers, centering and fitting that respect a visible sub-rectangle,
 * reverse geocoding of the centre, and a pulsing radius circle drawn by a background thread. Touch
 * events on the inner map drive `touchState` and `pendingCount` and post messages to
 * `MapTouchHandler`. After a 500 ms debounce, the handler refreshes `mapCenterPoint`, geocodes it
 * through `getCenterAddress`, and notifies `touchCallback` and `addressCallback`. Fixes from the
 * shared `LocationClient` reach `onLocationChanged`. What it does depends on `mode` (set by
 * `startLocationTracking`, `startCompassMode` and `stopLocationTracking`) and on the separate
 * `trackingMode` flag. When `visibleRect` is set, the centering and fitting methods shift the
 * target so it lands at that rect's centre instead of the view's.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.MapUtils;
import com.skt.TmapTnavi.TMapCircle;
import com.skt.TmapTnavi.TMapData;
import com.skt.TmapTnavi.TMapInfo;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.TmapTnavi.TMapView;
import com.skt.TmapTnavi.address_info.TMapAddressInfo;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.BitmapWrapper;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MobilityTmapView extends RelativeLayout implements IMapTouchListener, IOnAddressChangedListener, ILocationUpdatesListener, TMapView.OnDisableScrollWithZoomLevelCallback {

    public final static String TAG = MobilityTmapView.class.getSimpleName();

    /**
     * Source-retention marker for `touchState`. It lists no allowed values, so nothing checks
     * which ints are assigned.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TouchState {}
    /**
     * The touch state cycles IDLE, then TOUCH_DOWN on a press, MOVING on a move, TOUCH_UP on a
     * release, cancel or outside event, and back to IDLE when `MapTouchHandler` handles the last
     * pending STATE_UP. IDLE is 4, not 0.
     */
    private final static int STATE_IDLE = 4;
    private final static int STATE_TOUCH_DOWN = 1;
    private final static int STATE_TOUCH_UP = 2;
    private final static int STATE_MOVING = 3;



    public TMapView tmapView;
    public ImageView centerMarker;
    /**
     * Centre used for reverse geocoding. Moves update it in place, while `onLocationChanged`,
     * `getVisibleRectCenterPoint` and the STATE_UP handler replace the object, so a reference
     * obtained earlier may no longer be the current one.
     */
    public TMapPoint mapCenterPoint;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public
    @TouchState
    int touchState = STATE_IDLE;
    /**
     * Counts drag releases whose delayed STATE_UP is still queued. `MapTouchHandler` decrements it
     * once per STATE_UP and acts only when it reaches 0 or below, then resets it to 0.
     */
    public int pendingCount = 0;
    /**
     * Set by any event with more than one pointer. It is cleared only by the single-pointer
     * release that ends a drag, which then skips the move and release callbacks for that gesture.
     */
    public boolean multiTouch = false;
    public LocationClient locationClient;
    /**
     * 0 places only the current-position marker on each fix. 1 also recentres the map on each fix.
     * 2 is compass mode, which additionally draws the radius circle while `trackingMode` is on.
     */
    public int mode = 0;
    /**
     * While true, fixes more than 3 m apart drop walk markers into `trackingMarkers`, the radius
     * animation keeps looping, and `stopLocationTracking` leaves GPS updates running.
     */
    public boolean trackingMode = false;
    /**
     * Circle animated by `radiusThread`. It is replaced on each mode-2 fix while tracking and set
     * to null by `stopRadiusAnimation`.
     */
    public TMapCircle radiusCircle;
    /**
     * Non-null from `startRadiusAnimation` until `stopRadiusAnimation` has joined the thread.
     * While non-null, further start calls do nothing.
     */
    public Thread radiusThread = null;
    public boolean rotateEnabled = false;
    /**
     * Position of the last walk marker, the reference for the 3 m threshold in
     * `onLocationChanged`. `setTrackingMode` does not reset it.
     */
    public TMapPoint lastTrackedPoint;
    /**
     * Built through `Handler`'s no-argument constructor, so it posts to the looper of the thread
     * that constructs this view.
     */
    public final MapTouchHandler touchHandler = new MapTouchHandler(this);
    /**
     * Walk markers remembered for `redrawTrackingMarkers`. They are only added while
     * `trackingMode` is on.
     */
    public final List<TMapMarkerItem> trackingMarkers = new ArrayList<>();
    public IMapTouchListener.Callback touchCallback;
    public IOnAddressChangedListener.Callback addressCallback;

    //포인트 로케이션 관련 Rect 변수
    public Rect visibleRect;

    public MobilityTmapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MobilityTmapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs from both constructors, so `gestureDetector` is still null here and can only be
     * attached later through `setGestureDetector`.
     */
    public final void init() {
        setBackgroundColor(Color.WHITE);
        tmapView = new TMapView(getContext());
        // `TMapPoint` takes latitude first, while the `setCenterPoint` calls in this class take
        // longitude first.
        mapCenterPoint = new TMapPoint(tmapView.getLatitude(), tmapView.getLongitude());

        // add tmapView child view
        RelativeLayout.LayoutParams tmapViewParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        tmapView.setSKTMapApiKey(getContext().getString(R.string.tmap_api_key));
        tmapView.setLanguage(0);
        tmapView.setMapType(0);
        // Routes the map's scroll-disable events to `onDisableScrollWithZoomLevelEvent`, which
        // reports them as point touches.
        tmapView.setOnDisableScrollWithZoomLevelListener(this);
        tmapView.setBufferStep(1);
        tmapView.setVisibleLogo(false);

        addView(tmapView, tmapViewParam);

        // init LocationClient
        locationClient = LocationClient.getInstance();
        // Registers on the shared `LocationClient` singleton. The only removal is in
        // `onDetachedFromWindow`.
        locationClient.addListener(this);
        locationClient.setUpdateInterval(5000L);
        // mode is still 0 here, so a fix delivered to onLocationChanged now only places the
        // current-position marker.
        LocationClient.requestLastLocation(this);


        // `onScale` returns false, so the detector keeps accumulating movement from the gesture
        // start. At the end, `getScaleFactor` compares the final finger span with the starting
        // one.
        this.scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

                // A factor above 1 means the fingers ended farther apart than they began, e.g. 1.4
                // sends STATE_ZOOM_IN. A pinch to 0.7, exactly 1, or a null detector sends
                // STATE_MOVED.
                if (detector != null && detector.getScaleFactor() > 1) {
                    // zoom in
                    touchHandler.sendEmptyMessage(MapTouchHandler.STATE_ZOOM_IN);
                } else {
                    // move
                    touchHandler.sendEmptyMessage(MapTouchHandler.STATE_MOVED);
                }
            }
        });


        // Only observes: the final `return false` leaves every event to `TMapView`'s own panning
        // and zooming.
        tmapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // gesture & scale detector
                if (gestureDetector != null)
                    gestureDetector.onTouchEvent(event);
                scaleDetector.onTouchEvent(event);

                if (event.getPointerCount() > 1) {
                    // multi touch
                    multiTouch = true;
                }


                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new gesture starts only from IDLE. While an earlier release still waits in
                    // the handler, touchState stays TOUCH_UP, so this press never sends
                    // STATE_DOWN, although a following move still counts as a drag.
                    if (touchState == STATE_IDLE) {
                        touchState = STATE_TOUCH_DOWN;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
                    multiTouch = true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // STATE_DOWN (`onMapPressed`) is sent on the first move after a press, not on
                    // the press itself. A tap without movement never reports it.
                    if (touchState == STATE_TOUCH_DOWN) {
                        touchHandler.sendEmptyMessage(MapTouchHandler.STATE_DOWN);
                    }
                    touchState = STATE_MOVING;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a release that ends a drag counts. After a tap, touchState stays
                    // TOUCH_DOWN and no address lookup is posted.
                    if (touchState == STATE_MOVING) {
                        touchState = STATE_TOUCH_UP;
                        ++pendingCount;
                        // `ACTION_UP` is delivered for the last remaining pointer, so the count is
                        // 1 here. `multiTouch` then tells a one-finger drag from a gesture that
                        // used more fingers.
                        if (event.getPointerCount() == 1) {
                            // single touch move
                            if (!multiTouch) {
                                // debounce
                                touchHandler.sendEmptyMessageDelayed(MapTouchHandler.STATE_MOVE, 500);

                                // if map touched
                                touchHandler.sendEmptyMessage(MapTouchHandler.STATE_RELEASE);
                            } else {
                                // A multi-finger gesture skips STATE_MOVE and STATE_RELEASE and
                                // only clears the flag for the next gesture. Its STATE_UP is still
                                // posted below.
                                multiTouch = false;
                            }

                        }

                        // address callback debounce
                        touchHandler.sendEmptyMessageDelayed(MapTouchHandler.STATE_UP, 500);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
                    touchState = STATE_TOUCH_UP;
                    touchHandler.sendEmptyMessage(MapTouchHandler.STATE_UP);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Posts STATE_UP at once without incrementing `pendingCount`. The handler's
                    // decrement can then take the count below zero, which still satisfies its `<=
                    // 0` check and resets it to 0.
                    touchState = STATE_TOUCH_UP;
                    touchHandler.sendEmptyMessage(MapTouchHandler.STATE_UP);
                } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    touchState = STATE_TOUCH_UP;
                    touchHandler.sendEmptyMessage(MapTouchHandler.STATE_UP);
                }


                return false;
            }
        });


    }

    /**
     * Optional detector fed every touch before the state logic. Passing null turns it off.
     */
    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    /**
     * The flag is also read by `stopLocationTracking` to decide whether the route is cleared.
     */
    public void setRotateEnable(boolean enable) {
        this.rotateEnabled = enable;
        tmapView.setRotateEnable(enable);
    }

    /**
     * Turning tracking off stops the radius thread, removes the circle, and empties
     * `trackingMarkers`. Walk markers already added stay on the map, because only the list is
     * cleared.
     */
    public void setTrackingMode(boolean trackingMode) {
        this.trackingMode = trackingMode;
        if (!trackingMode) {
            removeRadiusCircle();
            trackingMarkers.clear();
        }
    }

    /**
     * Pans so that `centerPoint` appears at the centre of `rectObj` and stores `rectObj` as
     * `visibleRect`. `resultPoint` is the geo point under the rect's centre, and the rect-to-view
     * pixel offset d is turned into geo units by `calcOffsetPoint`. The new map centre works out
     * to `centerPoint` minus d. For a view centre of (540, 960) and a rect centre of (540, 700),
     * the map centres 260 px below the target, so the target shows 260 px up, at the rect's
     * centre.
     */
    public void centerVisibleRect(Rect rectObj, TMapPoint centerPoint, boolean animated) {

        if (rectObj == null || centerPoint == null || tmapView == null) {
            return;
        }

        setVisibleRect(rectObj);

        ArrayList<TMapPoint> pointList = new ArrayList<TMapPoint>();
        TMapPoint point1 = screenToMapPoint(visibleRect.left, visibleRect.top);
        TMapPoint point2 = screenToMapPoint(visibleRect.right, visibleRect.bottom);
        pointList.add(point1);
        pointList.add(point2);

        TMapInfo tmapInfo;

        tmapInfo = tmapView.getDisplayTMapInfo(pointList);

        // Only panning happens here, so the offset is computed at the current zoom.
        int currentZoomLevel = tmapView.getZoomLevel();

        TMapPoint resultPoint = tmapInfo.getPoint();

        TMapPoint screenCenterGeo = calcOffsetPoint(visibleRect.exactCenterX(), visibleRect.exactCenterY(), getMeasuredWidth() / 2, getMeasuredHeight() / 2, resultPoint.getLongitude(), resultPoint.getLatitude(), currentZoomLevel);

        double fDiffLatitude = screenCenterGeo.getLatitude() - centerPoint.getLatitude();
        double fDiffLongitude = screenCenterGeo.getLongitude() - centerPoint.getLongitude();

        try {
            tmapView.setCenterPoint(resultPoint.getLongitude() - fDiffLongitude, resultPoint.getLatitude() - fDiffLatitude, animated);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * `(max/10)*ratio*10` equals max times ratio up to float rounding, truncated by the int cast.
     * With a maximum of 19 and a ratio of 0.5, 9.5 becomes level 9. Ratios outside 0 to 1 change
     * nothing.
     */
    public void setZoomRatio(float zoomRatio) {
        if (zoomRatio >= 0 && zoomRatio <= 1) {
            int thisMaximumZoomLevel = tmapView.getMaximumShownMapZoom();
            tmapView.setZoomLevel((int) (((float) thisMaximumZoomLevel / 10) * zoomRatio * 10));
        }
    }

    /**
     * With animated false the float level goes to setZoom unrounded, instead of through setZoomLevel.
     */
    public void setZoomRatioAnimated(float zoomRatio, boolean animated) {
        if (animated) {
            setZoomRatio(zoomRatio);
        } else {
            if (zoomRatio >= 0 && zoomRatio <= 1) {
                int thisMaximumZoomLevel = tmapView.getMaximumShownMapZoom();
                // Same max-times-ratio product as `setZoomRatio`, e.g. 9.5 for a maximum of 19 and
                // a ratio of 0.5, but kept fractional.
                tmapView.setZoom(((float) thisMaximumZoomLevel / 10) * zoomRatio * 10, false);
            }
        }
    }

    /**
     * Zooms to fit the two corners, then centres so that `centerPoint` lands at the centre of
     * `visibleRect`, or of the view when none is set. Unlike `centerVisibleRect`, the new zoom
     * index is applied before the offset is computed, and that index is passed to
     * `calcOffsetPoint`.
     */
    public void zoomToBounds(TMapPoint southWest, TMapPoint northEast, TMapPoint centerPoint) {
        if (southWest == null || northEast == null || tmapView == null) {
            return;
        }
        ArrayList<TMapPoint> pointList = new ArrayList<TMapPoint>();
        pointList.add(southWest);
        pointList.add(northEast);
        TMapInfo tmapInfo;

        tmapInfo = tmapView.getDisplayTMapInfo(pointList);
        int resultZoomIndex = tmapInfo.getIndex();

        TMapPoint resultPoint = tmapInfo.getPoint();

        tmapView.setZoom(resultZoomIndex, false);
        TMapPoint screenCenterGeo;
        // With no rect, the screen delta is (0, 0), so `screenCenterGeo` is `resultPoint`, the
        // difference is `resultPoint - centerPoint`, and the map ends up centred on `centerPoint`
        // itself.
        if (visibleRect == null) {
            screenCenterGeo = calcOffsetPoint(getMeasuredWidth() / 2, getMeasuredHeight() / 2, getMeasuredWidth() / 2, getMeasuredHeight() / 2, resultPoint.getLongitude(), resultPoint.getLatitude(), resultZoomIndex);
        } else {
            screenCenterGeo = calcOffsetPoint(visibleRect.exactCenterX(), visibleRect.exactCenterY(), getMeasuredWidth() / 2, getMeasuredHeight() / 2, resultPoint.getLongitude(), resultPoint.getLatitude(), resultZoomIndex);
        }

        double fDiffLatitude = screenCenterGeo.getLatitude() - centerPoint.getLatitude();
        double fDiffLongitude = screenCenterGeo.getLongitude() - centerPoint.getLongitude();
        tmapView.setCenterPoint(resultPoint.getLongitude() - fDiffLongitude, resultPoint.getLatitude() - fDiffLatitude);
    }

    /**
     * Pans to the centre of the points' display info, honouring `visibleRect`. Unlike
     * `moveToPoints`, it does not apply the zoom index.
     */
    public void showPoints(ArrayList<TMapPoint> pointList) {
        showPointsAnimated(pointList, true);
    }

    public void showPointsAnimated(ArrayList<TMapPoint> pointList, boolean animated) {
        TMapInfo info = tmapView.getDisplayTMapInfo(pointList);

        moveVisibleCenter(info.getPoint().getLongitude(), info.getPoint().getLatitude(), animated);
    }

    /**
     * Centres on the points and then sets the zoom index from the same `TMapInfo`. The pan in
     * `moveVisibleCenter` is therefore computed at the zoom that was current before the change.
     */
    public void moveToPoints(ArrayList<TMapPoint> points) {
        TMapInfo info = tmapView.getDisplayTMapInfo(points);
        moveToCenter(info.getPoint().getLongitude(), info.getPoint().getLatitude());
        tmapView.setZoomLevel(info.getIndex());
    }


    /**
     * screen to TMapPoint
     */
    public TMapPoint screenToMapPoint(float x, float y) {

        if (tmapView == null)
            return null;

        return tmapView.convertPointToGps(x, y);
    }

    /**
     * Offsets the base coordinate by the pixel distance from (nX, nY) to (gpx, gpy); equal points
     * give a zero offset. Apart from negating the y term when getMap().getYAxisDirection() is 0 or less, the two
     * branches are identical.
     */
    public TMapPoint calcOffsetPoint(float gpx, float gpy, float nX, float nY, double fBaseLongitude, double fBaseLatitude, float fBaseZoom) {
        TMapPoint result;
        MapUtils util = new MapUtils();
        // `Math.round` picks a whole level for the pixel conversions: 14.4 uses level 14 and 14.5
        // uses 15.
        float roundedZoom = Math.round(fBaseZoom);
        // Both tile offsets come from the same screen delta, e.g. (0, -260) for a rect centre 260
        // px above the view centre.
        double fRTileX = tmapView.getOffsetTileX(gpx - nX, gpy - nY);
        double fRTileY = tmapView.getOffsetTileY(gpx - nX, gpy - nY);
        double fBaseX = util.longitudeToPixelX(roundedZoom, fBaseLongitude, fBaseLatitude);
        double fBaseY = util.latitudeToPixelY(roundedZoom, fBaseLongitude, fBaseLatitude);
        if (tmapView.getMap() != null && tmapView.getMap().getYAxisDirection() <= 0) {
            //	y 오프셋 부호 반전
            fRTileY = -fRTileY;
            double px = fBaseX + fRTileX;
            double py = fBaseY + fRTileY;
            double lat = util.pixelYToLatitude(roundedZoom, px, py);
            double lon = util.pixelXToLongitude(roundedZoom, px, py);
            result = new TMapPoint(lat, lon);
        } else {
            double px = fBaseX + fRTileX;
            double py = fBaseY + fRTileY;
            double lat = util.pixelYToLatitude(roundedZoom, px, py);
            double lon = util.pixelXToLongitude(roundedZoom, px, py);
            result = new TMapPoint(lat, lon);

        }

        return result;

    }

    // set address callback
    public void setAddressCallback(IOnAddressChangedListener.Callback callback) {
        addressCallback = callback;
    }

    // set touch callback
    public void setTouchCallback(IMapTouchListener.Callback callback) {
        this.touchCallback = callback;
    }

    /**
     * Re-adds each remembered walk marker under its title, for example after `clearMap`. Nothing
     * happens while tracking is off or the list is empty.
     */
    public void redrawTrackingMarkers() {
        if (trackingMode && !ValidationUtils.isEmpty(trackingMarkers)) {
            for (TMapMarkerItem markerItem : trackingMarkers) {
                if (markerItem != null) {
                    tmapView.addMarkerItem(markerItem.getTitle(), markerItem);
                }
            }
        }
    }

    /**
     * Removes every marker, including the current-position and walk markers. `trackingMarkers`
     * still holds the walk markers for `redrawTrackingMarkers`.
     */
    public void clearMap() {
        tmapView.removeAllMarkerItem();
    }

    /**
     * Clears the markers and the route drawn for earlier points, before new points are shown.
     */
    public void clearPoints(ArrayList<TMapPoint> points) {
        clearMap();
        clearRoute();
    }

    /**
     * Sets the map's zoom level, fractions included.
     */
    public void setZoomLevel(float zoomLevel) {
        tmapView.setZoom(zoomLevel, false);
    }

    /*
     * 반경 원 삭제
     */
    public void removeRadiusCircle() {
        // The animator is interrupted and joined before the circle is taken off the map, so no
        // pass is left touching it afterwards.
        stopRadiusAnimation();
        tmapView.removeTMapCircle("id_search_radius_circle");
    }

    public void removeMarker(String id) {
        tmapView.removeMarkerItem(id);
    }

    /**
     * Reports the event's point through `onMapPointTouched`. The zoom value is not used.
     */
    @Override
    public void onDisableScrollWithZoomLevelEvent(float zoom, TMapPoint geoPoint) {
        if (touchCallback != null) {
            touchCallback.onMapPointTouched(geoPoint);
        }
    }

    public void removePolyLine(String key) {
        tmapView.removeTMapPolyLine(key);
    }

    /**
     * Writes the queried point into `mapCenterPoint` before the request, then asks `TMapData` with
     * the "A00" option. When called on the main thread, the result is posted back to it; otherwise
     * the callback runs on whatever thread `TMapData` delivers on. An exception thrown while
     * making the request is only logged.
     */
    public void reverseGeocode(double geoLat, double geoLon, TMapData.reverseGeocodingListenerCallback callback) {
        TMapData tmapData = new TMapData();
        // Captured at call time, since the result arrives later on a thread this method does not
        // choose.
        final boolean bRunOnUiTread = Looper.myLooper() == Looper.getMainLooper();

        mapCenterPoint.setLatitude(geoLat);
        mapCenterPoint.setLongitude(geoLon);
        try {

            tmapData.reverseGeocode(geoLat, geoLon, "A00", new TMapData.reverseGeocodingListenerCallback() {
                @Override
                public void onReverseGeocoding(final TMapAddressInfo addressInfo) {
                    if (bRunOnUiTread) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onReverseGeocoding(addressInfo);
                            }
                        });
                    } else {
                        callback.onReverseGeocoding(addressInfo);
                    }
                }
            });
        } catch (Exception e) {
            LogEx.debug(TAG, "reverseGeocoding" + e);
        }

    }

    /**
     * mode 1 makes onLocationChanged move the marker and the map with each fix.
     */
    public void startLocationTracking() {
        tmapView.setCompassModeFix(false);
        tmapView.setSightVisible(false);
        tmapView.setTrackingMode(false);
        mode = 1;
        // Requested after `mode` becomes 1, so the last known fix already recentres the map before
        // periodic updates begin.
        LocationClient.requestLastLocation(this);
        locationClient.startLocationUpdates();
    }

    /**
     * Turns off compass, sight and map tracking, returns `mode` to 0, and removes the radius
     * circle. The route is cleared only when rotation is disabled. GPS updates keep running while
     * `trackingMode` is on, so walk markers are still added at mode 0.
     */
    public void stopLocationTracking() {
        /*
		stop rotate & tracking
		 */
        try {
            tmapView.setCompassModeFix(false);
            tmapView.setSightVisible(false);
            tmapView.setTrackingMode(false);

            // reset rotation unless rotation is enabled
            if (!rotateEnabled) {
                clearRoute();
            }
        } catch (NullPointerException e) {
            // Only a `NullPointerException` from these map calls is caught, and it is logged to
            // Crashlytics. The GPS, mode and circle steps below still run.
            Crashlytics.log("TmapView Error : " + e.getMessage());
        }

        /*
        stop gps updates
         */
        if (!trackingMode) {
            locationClient.stopLocationUpdates();
        }
        mode = 0;
        removeRadiusCircle();
    }

    /**
     * Switches the map to compass and tracking display. It does not call `startLocationUpdates`
     * itself; `mode` 2 only changes how later fixes are handled.
     */
    public void startCompassMode() {
        /*
		rotate & tracking
		 */
        tmapView.setCompassModeFix(true);
        tmapView.setSightVisible(true);
        tmapView.setTrackingMode(true);

        // mode 2 adds the radius circle in onLocationChanged when trackingMode is on.
        mode = 2;
    }

    public void moveToLocation(double longitude, double latitude) {
        moveToLocationAnimated(longitude, latitude, true);
    }

    /**
     * `mapCenterPoint` is updated before the pan, so `getCenterAddress` resolves the new target
     * even if `setCenterPoint` throws.
     */
    public void moveToLocationAnimated(double longitude, double latitude, boolean animated) {

        mapCenterPoint.setLatitude(latitude);
        mapCenterPoint.setLongitude(longitude);

        try {
            tmapView.setCenterPoint(longitude, latitude, animated);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes `mapCenterPoint` and reports the result to `addressCallback`, which gets
     * the `mapCenterPoint` object current when the result arrives. If `formatAddress` throws, e.g.
     * on a null `addressInfo`, the callback still fires with an empty string.
     */
    public void getCenterAddress() {
        reverseGeocode(mapCenterPoint.getLatitude(), mapCenterPoint.getLongitude(), new TMapData.reverseGeocodingListenerCallback() {
            @Override
            public void onReverseGeocoding(final TMapAddressInfo addressInfo) {
                try {
                    String address = formatAddress(addressInfo);

                    if (addressCallback != null)
                        addressCallback.onAddressChanged(mapCenterPoint, addressInfo, address);
                } catch (Exception e) {
                    if (addressCallback != null)
                        addressCallback.onAddressChanged(mapCenterPoint, addressInfo, "");
                }
            }
        });
    }

    /**
     * Joins the non-empty parts in the order `city_do`, `gu_gun`, `legalDong`, `bunji`, each of
     * the first three followed by a space. A missing `bunji` leaves a trailing space, as in "A B C
     * ". Only the exact text "null", such as a lone `bunji` of "null", is turned into an empty
     * string.
     */
    public final String formatAddress(TMapAddressInfo addressInfo) {
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(addressInfo.city_do)) {
            address.append(addressInfo.city_do).append(" ");
        }
        if (!TextUtils.isEmpty(addressInfo.gu_gun)) {
            address.append(addressInfo.gu_gun).append(" ");
        }
        if (!TextUtils.isEmpty(addressInfo.legalDong)) {
            address.append(addressInfo.legalDong).append(" ");
        }
        if (!TextUtils.isEmpty(addressInfo.bunji)) {
            address.append(addressInfo.bunji);
        }

        return !TextUtils.equals(address, "null") ? address.toString() : "";
    }

    public ImageView getCenterMarker() {
        return this.centerMarker;
    }

    public TMapPoint getMapCenterPoint() {
        return mapCenterPoint;
    }

    public TMapView getTmapView() {
        return tmapView;
    }

    public Rect getVisibleRect() {
        return visibleRect;
    }

    /**
     * With a `visibleRect`, returns the geo centre of its corners without touching
     * `mapCenterPoint`. Without one, it returns the map centre and also stores it as
     * `mapCenterPoint`.
     */
    public TMapPoint getVisibleRectCenterPoint() {
        TMapPoint point;
        if (visibleRect != null) {
            ArrayList<TMapPoint> pointList = new ArrayList<TMapPoint>();
            TMapPoint point1 = screenToMapPoint(visibleRect.left, visibleRect.top);
            TMapPoint point2 = screenToMapPoint(visibleRect.right, visibleRect.bottom);
            pointList.add(point1);
            pointList.add(point2);

            TMapInfo tmapInfo = tmapView.getDisplayTMapInfo(pointList);
            TMapPoint resultPoint = tmapInfo.getPoint();

            point = resultPoint;
        } else {
            point = tmapView.getCenterPoint();
            mapCenterPoint = point;
        }
        return point;
    }

    public void clearRoute() {
        tmapView.removeTMapPath();
    }

    public void moveToCenter(double longitude, double latitude) {
        moveVisibleCenter(longitude, latitude, true);
    }

    /**
     * Both branches record the target in `mapCenterPoint`. With a `visibleRect` the target goes to
     * that rect's centre through `centerVisibleRect`; otherwise it goes to the view centre.
     */
    public void moveVisibleCenter(double longitude, double latitude, boolean animated) {
        if (visibleRect != null) {
            mapCenterPoint.setLatitude(latitude);
            mapCenterPoint.setLongitude(longitude);

            centerVisibleRect(visibleRect, new TMapPoint(latitude, longitude), animated);
        } else {
            moveToLocationAnimated(longitude, latitude, animated);
        }
    }

    /**
     * Only one animator runs at a time; a call while it is running does nothing. Each pass reads
     * the radiusCircle field, so a circle swapped in by onLocationChanged is picked up.
     */
    public void startRadiusAnimation(final TMapPoint centerPoint) {

        if (radiusThread == null) {
            Runnable radiusAnimator = new Runnable() {

                @Override
                public void run() {
                    // Each pass grows the circle from 0 toward its radius, setting it every 5th
                    // step with 30 ms sleeps. A radius of 60 from `createRadiusCircle` takes 60
                    // steps, about 1.8 s, with 12 updates. The circle then holds full size for 60
                    // ms and repeats.
                    for (; ; ) {
                        if (radiusCircle != null && !radiusThread.isInterrupted()) {

                            try {
                                radiusCircle.setShowLabel(false);
                                // Read at the start of each pass. A pass always ends with the
                                // radius back at `endRadius`, so the next pass reuses the same
                                // value.
                                int endRadius = (int) radiusCircle.getRadius();
                                // animate
                                for (int i = 0; i < endRadius; i++) {
                                    // If tracking turns off mid-pass, the radius is restored and
                                    // the loop ends, so the circle is not left part-grown.
                                    if (!trackingMode) {
                                        radiusCircle.setRadius(endRadius);
                                        break;
                                    }

                                    if (i % 5 == 0) {
                                        radiusCircle.setRadius(i);
                                        // `refreshMap` has an empty body in this class.
                                        refreshMap();
                                    }
                                    if (!radiusThread.isInterrupted())
                                        Thread.sleep(30);
                                }
                                if (!trackingMode) {
                                    radiusCircle.setRadius(endRadius);
                                    break;
                                }
                                radiusCircle.setRadius(endRadius);
                                refreshMap();
                                // reset
                                if (!radiusThread.isInterrupted())
                                    Thread.sleep(60);
                            } catch (InterruptedException e) {
                                // An interrupt arriving during a sleep, as sent by
                                // `stopRadiusAnimation`, ends the thread.
                                e.printStackTrace();
                                break;
                            }

                        } else {
                            break;
                        }
                    }
                }
            };
            radiusThread = new Thread(radiusAnimator);
            if (!(radiusThread == null || radiusThread.isInterrupted())) {
                radiusThread.start();
            }
        }
    }

    /**
     * Interrupts the animator and joins it, retrying until the join succeeds, so on return the
     * thread has finished. The calling thread blocks until then.
     */
    public final void stopRadiusAnimation() {

        if (radiusThread != null) {
            if (!radiusThread.isInterrupted()) {
                radiusThread.interrupt();
            }
            boolean retry = true;
            while (retry) {
                try {
                    radiusThread.join();
                    retry = false;
                } catch (Exception e) {
                }
            }
            radiusThread = null;
        }
        // The circle is cleared even when no thread was running. The next mode-2 fix with
        // `trackingMode` on supplies a new one.
        radiusCircle = null;
    }

    public void refreshMap() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Stops updates on the shared client regardless of `mode` or `trackingMode`, then unregisters
     * this view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        locationClient.stopLocationUpdates();
        locationClient.removeListener(this);
    }

    @Override
    public void onLocationUpdatesStarted() {
    }

    /**
     * In modes 1 and 2, each fix replaces the current-position marker and recentres the map. In
     * mode 2 with `trackingMode`, it also adds and animates a new radius circle. In mode 0 the
     * marker is only added. Independently of `mode`, with `trackingMode` on, a walk marker is
     * dropped when the fix is more than 3 m from the previous walk marker.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (mode == 1 || mode == 2) {

            mapCenterPoint = new TMapPoint(location.getLatitude(), location.getLongitude());

            // move
            TMapMarkerItem currentPinMarker = createCurrentMarker(location);
            if (currentPinMarker != null) {
                // The marker is removed before it is added, so the old current-position marker
                // under the same title is replaced rather than kept.
                tmapView.removeMarkerItem(currentPinMarker.getTitle());
                tmapView.addMarkerItem(currentPinMarker.getTitle(), currentPinMarker);
            }

            tmapView.setCenterPoint(location.getLongitude(), location.getLatitude());
            tmapView.setLocationPoint(location.getLongitude(), location.getLatitude());

            // tracking position of head
            if (mode == 2 && trackingMode) {
                // The field is replaced before `startRadiusAnimation`. A running animator picks up
                // the new circle on its next pass; otherwise a new thread is started for it.
                radiusCircle = createRadiusCircle(location);
                tmapView.addTMapCircle("id_search_radius_circle", radiusCircle);
                startRadiusAnimation(mapCenterPoint);
            }
        } else {
            // add marker
            TMapMarkerItem currentPinMarker = createCurrentMarker(location);
            if (currentPinMarker != null)
                tmapView.addMarkerItem(currentPinMarker.getTitle(), currentPinMarker);
        }

        if (trackingMode) {
            TMapPoint currentPoint = new TMapPoint(location.getLatitude(), location.getLongitude());

            // The first tracked fix becomes the reference. Its distance is 0, so no walk marker is
            // placed for it.
            if (lastTrackedPoint == null) {
                lastTrackedPoint = currentPoint;
            }

            float distanceInm = distanceMeters(lastTrackedPoint.getLatitude(), lastTrackedPoint.getLongitude(), location.getLatitude(), location.getLongitude());
            // A fix 2.5 m away is skipped and the reference kept, so small steps add up until the
            // distance from the last marker exceeds 3 m.
            if (distanceInm > 3) {
                // add walk marker
                addWalkMarker(currentPoint);

                lastTrackedPoint = currentPoint;
            }
        }
    }

    @Override
    public void onLocationUnavailable() {
    }

    /**
     * TMapMarker 생성
     */
    public TMapMarkerItem createCurrentMarker(Location location) {
        // Casts the drawable to `BitmapDrawable`, so `ico_current_pin` must be a bitmap resource.
        // The method always returns a new marker.
        Drawable currentLocIcon = ContextCompat.getDrawable(getContext(), R.drawable.ico_current_pin);
        Bitmap currentLocBitmap = ((BitmapDrawable) currentLocIcon).getBitmap();

        TMapMarkerItem currentPinMarker = new TMapMarkerItem();
        // Fixed title, used as the id under which this marker is added and removed.
        currentPinMarker.setTitle("id_bus_map_current_marker");
        currentPinMarker.setIcon(currentLocBitmap);
        currentPinMarker.setPosition(new TMapPoint(location.getLatitude(), location.getLongitude()));

        return currentPinMarker;
    }

    /**
     * Fill-only circle with a transparent stroke and radius 60, the size `startRadiusAnimation`
     * grows toward. Its label matches the key used with `addTMapCircle` and `removeTMapCircle`.
     */
    public TMapCircle createRadiusCircle(Location location) {
        //create new radius circle
        int glowBlue = Color.rgb(0, 100, 255);
        TMapCircle radiusCircle = new TMapCircle();
        radiusCircle.setLabel("id_search_radius_circle");
        radiusCircle.setRadius(60); //radius animation
        radiusCircle.setStrokeColor(Color.TRANSPARENT);
        radiusCircle.setStrokeAlpha(0);
        radiusCircle.setFillAlpha(25);
        radiusCircle.setFillColor(glowBlue);
        radiusCircle.setStrokeWidth(3);
        radiusCircle.setShowLabel(false);

        radiusCircle.setCenter(new TMapPoint(location.getLatitude(), location.getLongitude()));

        return radiusCircle;
    }

    public TMapMarkerItem getMarker(String key) {
        return tmapView.getMarkerItemFromID(key);
    }

    /**
     * Passes a separate listener to `requestLastLocation`. It only replaces the current-position
     * marker, ignoring `mode` and `trackingMode`, and is not added to `locationClient`'s
     * listeners.
     */
    public void registerLocationListener() {
        LocationClient.requestLastLocation(new ILocationUpdatesListener() {
            @Override
            public void onLocationUpdatesStarted() {
            }

            @Override
            public void onLocationChanged(Location location) {
                if (location != null && tmapView != null) {
                    TMapMarkerItem currentPinMarker = createCurrentMarker(location);
                    if (currentPinMarker != null) {
                        if (tmapView.getMarkerItemFromID(currentPinMarker.getTitle()) != null) {
                            tmapView.removeMarkerItem(currentPinMarker.getTitle());
                        }
                        tmapView.addMarkerItem(currentPinMarker.getTitle(), currentPinMarker);
                    }
                }
            }

            @Override
            public void onLocationUnavailable() {
            }
        });
    }

    public void addMarker(String key, TMapMarkerItem item) {
        tmapView.addMarkerItem(key, item);
    }

    /**
     * add MarkerItem
     *
     * @param id            marker id
     * @param geoPoint      position
     * @param drawableResId image id
     * @param alignBottom   if align bottom position set true
     */
    public void addMarkerFromResource(String id, TMapPoint geoPoint, int drawableResId, boolean alignBottom) {
        // Decodes the resource at full size on every call.
        addMarkerWithBitmap(id, geoPoint, BitmapFactory.decodeResource(getContext().getResources(), drawableResId), alignBottom);
    }

    public void setScreenIdForLog(String screenId) {
    }

    public void setMapTouchListener(IMapTouchListener.Callback callback) {

    }

    /**
     * A null `geoPoint` adds nothing. `alignBottom` keeps the horizontal anchor and sets the
     * vertical anchor to 1.
     */
    public void addMarkerWithBitmap(String id, TMapPoint geoPoint, Bitmap bitmap, boolean alignBottom) {
        if (geoPoint != null) {
            // add marker
            TMapMarkerItem marker = new TMapMarkerItem();
            marker.setIcon(bitmap);
            marker.setPosition(geoPoint);

            if (alignBottom) {
                marker.setAnchor(marker.getAnchorX(), 1);
            }

            tmapView.addMarkerItem(id, marker);
        }
    }

    /**
     * Inflates the layout without a parent, sets its text, and captures it as the marker bitmap.
     * The anchor is centred horizontally at 0.1 of the height.
     */
    public void addMessageMarker(String id, TMapPoint position, String message) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tts_marker_message, null);

        TextView textView = (TextView) view.findViewById(R.id.message);
        textView.setText(message);

        Bitmap markerBitmap = ViewUtil.captureViewBitmap(view, false);
        TMapMarkerItem marker = new TMapMarkerItem();
        marker.setIcon(markerBitmap);
        marker.setPosition(position);
        marker.setAnchor(0.5f, 0.1f);

        tmapView.addMarkerItem(id, marker);
    }

    public void addPolyLine(String key, TMapPolyLine polyLine) {
        tmapView.addTMapPolyLine(key, polyLine);
    }

    public void addPolyLineAndFit(String key, TMapPolyLine polyLine) {
        // Fits the view to the line's getPoints() points before the line is added.
        fitPointsToView(polyLine.getPoints());
        tmapView.addTMapPolyLine(key, polyLine);
    }

    public void addCircle(String key, TMapCircle circle) {
        tmapView.addTMapCircle(key, circle);
    }

    public void addWalkMarker(TMapPoint tracePoint) {
        // add walk marker
        TMapMarkerItem traceMarker = new TMapMarkerItem();
        // The id is built from tracePoint.getLongitude() alone, so two points with equal longitude get the same id.
        traceMarker.setTitle("TRACKING_ID_" + tracePoint.getLongitude());
        traceMarker.setPriority(2);
        traceMarker.setPosition(tracePoint);
        traceMarker.setIcon(BitmapWrapper.decodeResource(getResources(), R.drawable.ico_ic_new_walk));

        tmapView.addMarkerItem(traceMarker.getTitle(), traceMarker);
        // Always drawn on the map, but remembered for `redrawTrackingMarkers` only while tracking.
        if (trackingMode) {
            trackingMarkers.add(traceMarker);
        }
    }

    /**
     * Takes the points' bounding box, pads it by 15% of its span on each side, and hands the
     * corners and the unpadded centre to `zoomToBounds`. With one point, or all points equal,
     * every delta is 0 and both corners collapse onto that point.
     */
    public void fitPointsToView(ArrayList<TMapPoint> points) {

        if (ValidationUtils.isEmpty(points)) {
            return;
        }

        double minLat = points.get(0).getLatitude();
        double maxLat = points.get(0).getLatitude();
        double minLng = points.get(0).getLongitude();
        double maxLng = points.get(0).getLongitude();

        for (TMapPoint point : points) {
            double lat = point.getLatitude();
            double lng = point.getLongitude();
            if (lat < minLat) minLat = lat;
            if (lat > maxLat) maxLat = lat;
            if (lng < minLng) minLng = lng;
            if (lng > maxLng) maxLng = lng;
        }

        double deltaLat = maxLat - minLat;
        double deltaLng = maxLng - minLng;

        double rightDeltaLat = deltaLat;
        double rightDeltaLng = deltaLng;

        if (visibleRect != null) {
            // Stretches the box toward the south-east so it scales from the rect to the whole map.
            // For example, a span of 0.02 with a 2000 px map and a 1000 px rect adds 0.02, giving
            // a box twice as tall.
            rightDeltaLat = (deltaLat * (tmapView.getHeight() - visibleRect.height()) / visibleRect.height());
            rightDeltaLng = (deltaLng * (tmapView.getWidth() - visibleRect.width()) / visibleRect.width());
        }

        double paddingX = 30.0; // 화면 넓이대비 경계 비율 %
        double paddingY = 30.0; // 화면 높이대비 경계 비율 %

        double nodeLat = (maxLat + minLat) / 2;
        double nodeLng = (maxLng + minLng) / 2;
        // 30% of the span split over two sides: a span of 0.02 gets 0.003 added on each side.
        double deltaPadLat = deltaLat * paddingX / 100.0 / 2.0;
        double deltaPadLng = deltaLng * paddingY / 100.0 / 2.0;

        TMapPoint pointNW = new TMapPoint(maxLat + deltaPadLat, minLng - deltaPadLng);
        TMapPoint pointSE = new TMapPoint(minLat - rightDeltaLat - deltaPadLat, maxLng + rightDeltaLng + deltaPadLng);
        TMapPoint centerPoint = new TMapPoint(nodeLat, nodeLng);

        zoomToBounds(pointNW, pointSE, centerPoint);
    }


    /********************************************************************
     *              TOUCH EVENT HANDLER
     /*******************************************************************/
    public static class MapTouchHandler extends Handler {
        /**
         * Message codes, separate from the view's touch-state constants even where values
         * coincide: handler STATE_UP is 1, the same value as the view's STATE_TOUCH_DOWN.
         */
        public static final int STATE_UP = 1;
        public static final int STATE_DOWN = 2;
        public static final int STATE_MOVE = 3;
        public static final int STATE_MOVED = 4;
        public static final int STATE_ZOOM_IN = 5;
        public static final int STATE_RELEASE = 6;

        /**
         * Weak, so queued delayed messages do not keep the view reachable. A message that arrives
         * after the view was collected is dropped.
         */
        public final WeakReference<MobilityTmapView> viewRef;

        private MapTouchHandler(MobilityTmapView tmapView) {
            viewRef = new WeakReference<>(tmapView);
        }

        @Override
        public void handleMessage(Message msg) {
            MobilityTmapView tmapView = viewRef.get();
            if (tmapView == null) {
                return;
            }
            switch (msg.what) {
                case STATE_UP:
                    // get center address
                    --tmapView.pendingCount;
                    // Only the last of overlapping releases acts. With two drags released 200 ms
                    // apart, the first STATE_UP takes the count from 2 to 1 and is ignored; the
                    // second reaches 0 and triggers the lookup.
                    if (tmapView.pendingCount <= 0) {
                        // If a new touch began in the meantime, touchState is no longer TOUCH_UP
                        // and the lookup is skipped, but the count is still reset.
                        if (tmapView.touchState == STATE_TOUCH_UP) {
                            // check touch state released
                            tmapView.touchState = STATE_IDLE;

                            // Replaces `mapCenterPoint` with the map's actual centre, so
                            // `getCenterAddress` geocodes where the gesture ended.
                            tmapView.mapCenterPoint = tmapView.tmapView.getCenterPoint();
                            tmapView.getCenterAddress();

                            if (tmapView.touchCallback != null) {
                                tmapView.touchCallback.onMapZoomed();
                            }
                        }

                        // init state
                        tmapView.pendingCount = 0;
                    }
                    break;
                case STATE_DOWN:
                    // drag started
                    if (tmapView.touchCallback != null) {
                        tmapView.touchCallback.onMapPressed();
                    }
                    break;
                case STATE_RELEASE:
                    // drag released
                    if (tmapView.touchCallback != null) {
                        tmapView.touchCallback.onMapReleased();
                    }
                    break;
                case STATE_MOVE:
                    // finish map move
                    if (tmapView.touchCallback != null) {
                        tmapView.touchCallback.onMapMoved();
                    }
                    break;
                default:
                    // STATE_MOVED and STATE_ZOOM_IN, which the view does send, end up here and
                    // are only logged.
                    LogEx.info(TAG, "There is no defined message.");
                    break;
            }
        }
    }


    public static float distanceMeters(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] calculateResult = new float[1];
        // Writes the distance in metres into element 0 of the array.
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, calculateResult);
        return calculateResult[0];
    }

	/* **************************************************************************
	 * getter / setter
	 * ************************************************************************** */
    public boolean isTrackingMode() {
        return this.trackingMode;
    }

    public void moveTo(double longitude, double latitude) {
        try {
            // Pans with animation without updating `mapCenterPoint` or honouring `visibleRect`,
            // unlike `moveToLocation`.
            tmapView.setCenterPoint(longitude, latitude, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVisibleRect(Rect visibleRect) {
        // Stored by reference, so later edits to the caller's `Rect` change centering. Null
        // returns to whole-view centering.
        this.visibleRect = visibleRect;
    }

}
