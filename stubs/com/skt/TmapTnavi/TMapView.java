// Stands in for the map SDK's TMapView, a tile map renderer that is not part of the tree. This is a
// plain View: it keeps the camera (centre, zoom), the location point and the markers, circles and
// polylines by key, projects them with MapUtils (Web Mercator) and draws them on a plain
// background with Canvas. It loads and draws no map tiles.
package com.skt.TmapTnavi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.skt.TmapTnavi.poi_item.TMapPOIItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TMapView extends View {

	public interface OnDisableScrollWithZoomLevelCallback {
		void onDisableScrollWithZoomLevelEvent(float zoom, TMapPoint centerPoint);
	}

	public interface OnClickListenerCallback {
		boolean onPressEvent(ArrayList<TMapMarkerItem> markerList, ArrayList<TMapPOIItem> poiList, TMapPoint point, PointF pointF);

		boolean onPressUpEvent(ArrayList<TMapMarkerItem> markerList, ArrayList<TMapPOIItem> poiList, TMapPoint point, PointF pointF);
	}

	public interface OnClickReverseLabelListenerCallback {
		void onClickReverseLabelEvent(TMapLabelInfo labelInfo);
	}

	/**
	 * How screen y relates to the Mercator y of MapUtils. This view is never flipped, so y grows
	 * downwards on both.
	 */
	public static class MapProjection {
		public int getYAxisDirection() {
			return 1;
		}
	}

	public static final int TILE_SIZE = 256;
	public static final int MIN_ZOOM = 6;
	public static final int MAX_ZOOM = 19;

	public MapUtils mapUtils = new MapUtils();
	public final MapProjection projection = new MapProjection();

	public double latitude = 37.566474D;
	public double longitude = 126.985022D;
	public float zoom = 15;
	public TMapPoint locationPoint = null;
	public boolean compassMode = false;
	public boolean sightVisible = false;
	public boolean trackingMode = false;
	public boolean rotateEnable = false;
	public boolean visibleLogo = true;
	public int language = 0;
	public int mapType = 0;
	public int bufferStep = 0;
	public String apiKey = null;

	public final Map<String, TMapMarkerItem> markers = new LinkedHashMap<>();
	public final Map<String, TMapCircle> circles = new LinkedHashMap<>();
	public final Map<String, TMapPolyLine> polyLines = new LinkedHashMap<>();
	public final TMapMarkerItemLayer markerLayer = new TMapMarkerItemLayer();
	public final TMapPOILayer poiLayer = new TMapPOILayer();
	public final ArrayList<TMapLayer> layers = new ArrayList<>();

	public OnDisableScrollWithZoomLevelCallback disableScrollCallback;
	public OnClickListenerCallback clickCallback;
	public OnClickReverseLabelListenerCallback reverseLabelCallback;

	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public float downX, downY, lastX, lastY;
	public boolean dragging;

	public TMapView(Context context) {
		super(context);
		init();
	}

	public TMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void init() {
		layers.add(markerLayer);
		layers.add(poiLayer);
		markerLayer.attachToView(this);
		poiLayer.attachToView(this);
		setClickable(true);
	}

	// ---- setup ----

	/** Sets up the SDK as the real view does: config, then the key check at the map API host. */
	public void setSKTMapApiKey(String key) {
		apiKey = key;
		MapUtils.appKey = key;
		MapUtils.init(getContext().getApplicationContext());
		if (!MapUtils.keyReady) {
			TMapData.checkApiKey(new TMapData.CheckKeyResultListenerCallback() {
				@Override
				public void onCheckKeyResult(String result) {
					postInvalidate();
				}
			});
		}
	}

	public void setLanguage(int language) {
		this.language = language;
	}

	public void setMapType(int mapType) {
		this.mapType = mapType;
	}

	public void setBufferStep(int step) {
		this.bufferStep = step;
	}

	public void setVisibleLogo(boolean visible) {
		this.visibleLogo = visible;
	}

	public void setRotateEnable(boolean enable) {
		this.rotateEnable = enable;
	}

	public void setCompassModeFix(boolean compass) {
		this.compassMode = compass;
	}

	public void setSightVisible(boolean visible) {
		this.sightVisible = visible;
	}

	/**
	 * The flag is only stored here, so the camera never follows the location point. In the SDK's
	 * own view, tracking mode keeps the map centred on the location set by setLocationPoint.
	 */
	public void setTrackingMode(boolean tracking) {
		this.trackingMode = tracking;
	}

	public boolean getIsCompass() {
		return compassMode;
	}

	public void setOnDisableScrollWithZoomLevelListener(OnDisableScrollWithZoomLevelCallback callback) {
		this.disableScrollCallback = callback;
	}

	public void setOnClickListenerCallBack(OnClickListenerCallback callback) {
		this.clickCallback = callback;
	}

	public void setOnClickReverseLabelListener(OnClickReverseLabelListenerCallback callback) {
		this.reverseLabelCallback = callback;
	}

	public MapProjection getMap() {
		return projection;
	}

	public ArrayList<TMapLayer> getLayers() {
		return layers;
	}

	// ---- camera ----

	public TMapPoint getCenterPoint() {
		return new TMapPoint(latitude, longitude);
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setCenterPoint(double lon, double lat) {
		this.longitude = lon;
		this.latitude = lat;
		postInvalidate();
	}

	/**
	 * The animate flag is ignored here, so the centre always moves at once. The SDK's own view can
	 * animate the camera move when it is true.
	 */
	public void setCenterPoint(double lon, double lat, boolean animate) {
		setCenterPoint(lon, lat);
	}

	public void setLocationPoint(double lon, double lat) {
		this.locationPoint = new TMapPoint(lat, lon);
		postInvalidate();
	}

	public TMapPoint getLocationPoint() {
		return locationPoint;
	}

	public int getZoomLevel() {
		return Math.round(zoom);
	}

	public float getZoom() {
		return zoom;
	}

	public void setZoomLevel(int level) {
		setZoom(level, false);
	}

	/**
	 * The animate flag is ignored here as well, so the zoom always changes at once. The SDK's own
	 * view can animate the zoom.
	 */
	public void setZoom(float level, boolean animate) {
		zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
		postInvalidate();
	}

	public int getMaximumShownMapZoom() {
		return MAX_ZOOM;
	}

	/**
	 * This always gives 0, because this view never rotates the map. The SDK's own view reports the
	 * map's current rotation here.
	 */
	public float getRotateData() {
		return 0;
	}

	public int getTileSize() {
		return TILE_SIZE;
	}

	public float getCenterPointX() {
		return viewWidth() / 2f;
	}

	public float getCenterPointY() {
		return viewHeight() / 2f;
	}

	public Bitmap getDefaultIcon() {
		return null;
	}

	// ---- projection ----

	public int viewWidth() {
		return getWidth() > 0 ? getWidth() : 720;
	}

	public int viewHeight() {
		return getHeight() > 0 ? getHeight() : 1280;
	}

	public double worldX(float z, double lon, double lat) {
		return mapUtils.longitudeToPixelX(z, lon, lat) * TILE_SIZE;
	}

	public double worldY(float z, double lon, double lat) {
		return mapUtils.latitudeToPixelY(z, lon, lat) * TILE_SIZE;
	}

	public float screenX(double lat, double lon) {
		return (float) (viewWidth() / 2.0 + worldX(zoom, lon, lat) - worldX(zoom, longitude, latitude));
	}

	public float screenY(double lat, double lon) {
		return (float) (viewHeight() / 2.0 + worldY(zoom, lon, lat) - worldY(zoom, longitude, latitude));
	}

	public int getRawScreenX(double lon, double lat) {
		return (int) screenX(lat, lon);
	}

	public int getRawScreenY(double lon, double lat) {
		return (int) screenY(lat, lon);
	}

	public int getRotatedScreenX(double lat, double lon) {
		return (int) screenX(lat, lon);
	}

	public int getRotatedScreenY(double lat, double lon) {
		return (int) screenY(lat, lon);
	}

	/** The map point under a screen point. */
	public TMapPoint convertPointToGps(float x, float y) {
		double px = (worldX(zoom, longitude, latitude) + x - viewWidth() / 2.0) / TILE_SIZE;
		double py = (worldY(zoom, longitude, latitude) + y - viewHeight() / 2.0) / TILE_SIZE;
		return new TMapPoint(mapUtils.pixelYToLatitude(zoom, px, py), mapUtils.pixelXToLongitude(zoom, px, py));
	}

	/** A screen offset in x, in the world units of MapUtils at the current zoom. */
	public double getOffsetTileX(float dx, float dy) {
		return dx / (double) TILE_SIZE;
	}

	/** A screen offset in y, in the world units of MapUtils at the current zoom. */
	public double getOffsetTileY(float dx, float dy) {
		return dy / (double) TILE_SIZE;
	}

	/** The centre of the points and the largest zoom level at which they all fit in the view. */
	public TMapInfo getDisplayTMapInfo(ArrayList<TMapPoint> points) {
		if (points == null || points.isEmpty()) {
			return new TMapInfo(getCenterPoint(), getZoomLevel());
		}
		double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
		for (TMapPoint p : points) {
			minLat = Math.min(minLat, p.getLatitude());
			maxLat = Math.max(maxLat, p.getLatitude());
			minLon = Math.min(minLon, p.getLongitude());
			maxLon = Math.max(maxLon, p.getLongitude());
		}
		int level = MAX_ZOOM;
		for (; level > MIN_ZOOM; level--) {
			double w = worldX(level, maxLon, 0) - worldX(level, minLon, 0);
			double h = worldY(level, 0, minLat) - worldY(level, 0, maxLat);
			if (w <= viewWidth() && h <= viewHeight()) {
				break;
			}
		}
		return new TMapInfo(new TMapPoint((minLat + maxLat) / 2, (minLon + maxLon) / 2), level);
	}

	// ---- overlays by key ----

	public void addMarkerItem(String id, TMapMarkerItem item) {
		if (item.getTitle() == null || item.getTitle().isEmpty()) item.setTitle(id); // the item answers to its id, as the app reads it back (getTitle)
		synchronized (markers) {
			markers.put(id, item);
		}
		postInvalidate();
	}

	public void removeMarkerItem(String id) {
		synchronized (markers) {
			markers.remove(id);
		}
		postInvalidate();
	}

	public TMapMarkerItem getMarkerItemFromID(String id) {
		synchronized (markers) {
			return markers.get(id);
		}
	}

	public ArrayList<TMapMarkerItem> getAllMarkerItem() {
		synchronized (markers) {
			return new ArrayList<>(markers.values());
		}
	}

	public void removeAllMarkerItem() {
		synchronized (markers) {
			markers.clear();
		}
		postInvalidate();
	}

	public void addTMapCircle(String id, TMapCircle circle) {
		synchronized (circles) {
			circles.put(id, circle);
		}
		postInvalidate();
	}

	public void removeTMapCircle(String id) {
		synchronized (circles) {
			circles.remove(id);
		}
		postInvalidate();
	}

	public void addTMapPolyLine(String id, TMapPolyLine line) {
		synchronized (polyLines) {
			polyLines.put(id, line);
		}
		postInvalidate();
	}

	public void removeTMapPolyLine(String id) {
		synchronized (polyLines) {
			polyLines.remove(id);
		}
		postInvalidate();
	}

	/** Clears the route drawing: every polyline. */
	public void removeTMapPath() {
		synchronized (polyLines) {
			polyLines.clear();
		}
		postInvalidate();
	}

	// ---- touch ----

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = event.getX();
				downY = lastY = event.getY();
				dragging = false;
				if (clickCallback != null) {
					clickCallback.onPressEvent(markerLayer.findItemsNear(new PointF(downX, downY)), new ArrayList<TMapPOIItem>(),
							convertPointToGps(downX, downY), new PointF(downX, downY));
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() == 1) {
					float dx = event.getX() - lastX;
					float dy = event.getY() - lastY;
					if (dragging || Math.abs(event.getX() - downX) > 8 || Math.abs(event.getY() - downY) > 8) {
						dragging = true;
						TMapPoint c = convertPointToGps(viewWidth() / 2f - dx, viewHeight() / 2f - dy);
						setCenterPoint(c.getLongitude(), c.getLatitude());
					}
				}
				lastX = event.getX();
				lastY = event.getY();
				return true;
			case MotionEvent.ACTION_UP:
				if (clickCallback != null) {
					clickCallback.onPressUpEvent(markerLayer.findItemsNear(new PointF(event.getX(), event.getY())), new ArrayList<TMapPOIItem>(),
							convertPointToGps(event.getX(), event.getY()), new PointF(event.getX(), event.getY()));
				}
				if (!dragging && disableScrollCallback != null) {
					disableScrollCallback.onDisableScrollWithZoomLevelEvent(zoom, convertPointToGps(event.getX(), event.getY()));
				}
				dragging = false;
				return true;
			default:
				return true;
		}
	}

	// ---- drawing ----

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.rgb(0xEE, 0xEF, 0xEA));
		drawGrid(canvas);
		List<TMapCircle> circleList;
		synchronized (circles) {
			circleList = new ArrayList<>(circles.values());
		}
		for (TMapCircle circle : circleList) {
			drawCircle(canvas, circle);
		}
		List<TMapPolyLine> lines;
		synchronized (polyLines) {
			lines = new ArrayList<>(polyLines.values());
		}
		for (TMapPolyLine line : lines) {
			drawPolyLine(canvas, line);
		}
		if (locationPoint != null) {
			float x = screenX(locationPoint.getLatitude(), locationPoint.getLongitude());
			float y = screenY(locationPoint.getLatitude(), locationPoint.getLongitude());
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
			canvas.drawCircle(x, y, 10, paint);
		}
		markerLayer.draw(canvas, null, false);
		poiLayer.draw(canvas, null, false);
	}

	public void drawGrid(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setPathEffect(null);
		paint.setColor(Color.rgb(0xD8, 0xD9, 0xD2));
		double originX = worldX(zoom, longitude, latitude) - viewWidth() / 2.0;
		double originY = worldY(zoom, longitude, latitude) - viewHeight() / 2.0;
		float startX = (float) -(originX % TILE_SIZE);
		float startY = (float) -(originY % TILE_SIZE);
		for (float x = startX; x < viewWidth(); x += TILE_SIZE) {
			canvas.drawLine(x, 0, x, viewHeight(), paint);
		}
		for (float y = startY; y < viewHeight(); y += TILE_SIZE) {
			canvas.drawLine(0, y, viewWidth(), y, paint);
		}
	}

	public void drawPolyLine(Canvas canvas, TMapPolyLine line) {
		ArrayList<TMapPoint> points = line.getPoints();
		if (points == null || points.size() < 2) {
			return;
		}
		Path path = new Path();
		for (int i = 0; i < points.size(); i++) {
			TMapPoint p = points.get(i);
			float x = screenX(p.getLatitude(), p.getLongitude());
			float y = screenY(p.getLatitude(), p.getLongitude());
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		if (line.getBorderWidth() > line.getWidth()) {
			paint.setColor(line.getBorderColor());
			paint.setAlpha(line.getBorderAlpha());
			paint.setStrokeWidth(line.getBorderWidth());
			paint.setPathEffect(line.getBorderDashEffect());
			canvas.drawPath(path, paint);
		}
		paint.setColor(line.getColor());
		if (line.getAlpha() > 0) {
			paint.setAlpha(line.getAlpha());
		}
		paint.setStrokeWidth(line.getWidth());
		paint.setPathEffect(line.getDashEffect());
		canvas.drawPath(path, paint);
		paint.setPathEffect(null);
	}

	public void drawCircle(Canvas canvas, TMapCircle circle) {
		float x = screenX(circle.latitude, circle.longitude);
		float y = screenY(circle.latitude, circle.longitude);
		// metres to screen pixels at the circle's latitude
		double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(circle.latitude)) / Math.pow(2, zoom) * (256.0 / TILE_SIZE);
		float r = (float) (circle.getRadius() / metresPerPixel);
		paint.setPathEffect(null);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(circle.getFillColor());
		if (circle.getFillAlpha() >= 0) {
			paint.setAlpha(circle.getFillAlpha());
		}
		canvas.drawCircle(x, y, r, paint);
		if (circle.getStrokeWidth() > 0) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(circle.getStrokeWidth());
			paint.setColor(circle.getStrokeColor());
			if (circle.getStrokeAlpha() >= 0) {
				paint.setAlpha(circle.getStrokeAlpha());
			}
			canvas.drawCircle(x, y, r, paint);
		}
	}
}
