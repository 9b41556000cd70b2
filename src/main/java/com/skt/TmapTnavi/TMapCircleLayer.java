/*
 * Draws every stored TMapCircle onto the map canvas as a filled disc with an outline and an
 * optional distance label. attachToView must run first, because it records the map view and
 * creates the paints that draw reuses and recolors for each circle. For each circle, the center is
 * projected to screen pixels through the view. The radius is converted to pixels with the map's
 * scale at the current zoom, center, tile size and view width.
 */
package com.skt.TmapTnavi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapCircleLayer implements TMapLayer{

	  /**
	   * Keyed by circle id; LinkedHashMap keeps insertion order, which is the drawing order, so
	   * later circles paint over earlier ones.
	   */
	  public Map<String,TMapCircle> circles = new LinkedHashMap<String, TMapCircle>();
	  public TMapView mapView = null;
	  public DisplayMetrics displayMetrics = null;
	  public Paint fillPaint = null;
	  public Paint strokePaint = null;
	  public Paint highlightPaint = null;
	  public Paint labelPaint = null;
	
	
	@Override
	public void attachToView(TMapView mapView) {
		this.mapView = mapView;
		this.displayMetrics = new DisplayMetrics();
		((WindowManager)mapView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
		this.fillPaint = new Paint();
		this.fillPaint.setStyle(Style.FILL);
		this.strokePaint = new Paint();
		this.strokePaint.setStyle(Style.STROKE);
		this.highlightPaint = new Paint();
		this.highlightPaint.setColor(Color.RED);
		this.highlightPaint.setStyle(Style.FILL);
		this.highlightPaint.setAlpha(100);
		this.highlightPaint.setPathEffect(new CornerPathEffect(16));
		this.labelPaint = new Paint();
		this.labelPaint.setColor(Color.BLACK);
		this.labelPaint.setTextSize(20);
		this.labelPaint.setStyle(Style.STROKE);
		this.labelPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
	}

	@Override
	public void draw(Canvas canvas, RectF tileBounds, boolean somethingChanged) {
	   
		synchronized (this.circles) {
			// Keys are copied into a list so the loop indexes a fixed snapshot while it holds the
			// lock on circles.
			ArrayList<String> circleIDs = new ArrayList<String>(this.circles.keySet());
				for (int j = 0; j < circleIDs.size(); j++) {
				     String jkey = circleIDs.get(j);
					
				     this.fillPaint.setColor(this.circles.get(jkey).getFillColor());
				     this.fillPaint.setAlpha(this.circles.get(jkey).getFillAlpha());
				     this.strokePaint.setColor(this.circles.get(jkey).getStrokeColor());
				     this.strokePaint.setAlpha(this.circles.get(jkey).getStrokeAlpha());
				     this.strokePaint.setStrokeWidth(this.circles.get(jkey).getStrokeWidth());
				     int x = this.mapView.getRawScreenX(this.circles.get(jkey).longitude, this.circles.get(jkey).latitude);
					 int y = this.mapView.getRawScreenY(this.circles.get(jkey).longitude, this.circles.get(jkey).latitude);
				  	float tiledRadius = (float) this.circles.get(jkey).getRadius();
				  	int actSize = mapView.mapUtils.getScaleDistance(this.mapView.getZoom(), this.mapView.getLatitude(), this.mapView.getLongitude(), tiledRadius, this.mapView.getTileSize(), this.mapView.getWidth());
				     // Fill is drawn before stroke so the outline stays on top.
				     canvas.drawCircle(x, y, actSize, this.fillPaint);
				     canvas.drawCircle(x, y, actSize, this.strokePaint);
				     if (this.circles.get(jkey).isShowLabel()) {
				       // The label shows the radius as given to the circle, not its pixel size. It
				       // is drawn 70 pixels left of the circle's right edge and 10 pixels below
				       // the center.
				       String label = MapUtils.formatDistance((int) tiledRadius);
				       canvas.drawText(label, x + actSize - 70, 10 + y, labelPaint);
				       }
				  	}
				}
				
		}
	

	@Override
	public boolean isVisible() {
		// Returns false whatever circles are stored.
		return false;
	}

}
