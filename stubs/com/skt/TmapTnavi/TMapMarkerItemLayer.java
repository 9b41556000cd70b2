// Stands in for the map SDK's marker layer (not in the tree): it draws the markers that the
// stand-in TMapView keeps by key, each icon placed by its anchor, and finds the markers under a
// screen point.
package com.skt.TmapTnavi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public class TMapMarkerItemLayer implements TMapLayer {
	public TMapView mapView = null;
	public boolean visible = true;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	@Override
	public void attachToView(TMapView view) {
		this.mapView = view;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	/** The screen rectangle that a marker covers: its icon placed by the anchor, or a dot. */
	public RectF getItemRect(TMapMarkerItem item) {
		float x = mapView.screenX(item.latitude, item.longitude);
		float y = mapView.screenY(item.latitude, item.longitude);
		Bitmap icon = item.getIcon();
		if (icon == null) {
			return new RectF(x - 12, y - 12, x + 12, y + 12);
		}
		float left = x - item.getAnchorX() * icon.getWidth();
		float top = y - item.getAnchorY() * icon.getHeight();
		return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
	}

	@Override
	public void draw(Canvas canvas, RectF rectF, boolean flag) {
		if (mapView == null || !visible) {
			return;
		}
		for (TMapMarkerItem item : mapView.getAllMarkerItem()) {
			RectF r = getItemRect(item);
			Bitmap icon = item.getIcon();
			if (icon != null) {
				canvas.drawBitmap(icon, r.left, r.top, null);
			} else {
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
				canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
			}
		}
	}

	/** The markers whose drawn area, widened by a few pixels, holds the point; the top one first. */
	public ArrayList<TMapMarkerItem> findItemsNear(PointF point) {
		ArrayList<TMapMarkerItem> result = new ArrayList<>();
		if (mapView == null) {
			return result;
		}
		ArrayList<TMapMarkerItem> items = mapView.getAllMarkerItem();
		for (int i = items.size() - 1; i >= 0; i--) {
			RectF r = getItemRect(items.get(i));
			r.inset(-8, -8);
			if (r.contains(point.x, point.y)) {
				result.add(items.get(i));
			}
		}
		return result;
	}
}
