/*
 * Draws every named polygon as a filled area with an outline stroked over it. attachToView must
 * run first to store the map view and create the fill and stroke paints. draw holds the map's lock
 * and walks the polygons in insertion order. For each one it loads colors, alphas and stroke width
 * into the shared paints, traces the points in raw screen coordinates, closes the outline and
 * paints fill, then stroke.
 */
package com.skt.TmapTnavi;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapPolygonLayer
  implements TMapLayer
{
  public Paint fillPaint = null;
  public DisplayMetrics displayMetrics = null;
  public TMapView mapView = null;
  public Map<String, TMapPolygon> polygons = new LinkedHashMap();
  public Paint strokePaint = null;
  
  @Override
  public void attachToView(TMapView mapView)
  {
    this.mapView = mapView;
    this.displayMetrics = new DisplayMetrics();
    ((WindowManager)mapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
    this.fillPaint = new Paint();
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.strokePaint = new Paint();
    this.strokePaint.setStyle(Paint.Style.STROKE);
  }
  
  @Override
  public void draw(Canvas canvas, RectF tileBounds, boolean somethingChanged)
  {
    synchronized (this.polygons)
    {
      ArrayList keys = new ArrayList(this.polygons.keySet());
      for (int k = 0; k < keys.size(); k++)
      {
        this.fillPaint.setColor(this.polygons.get(keys.get(k)).getFillColor());
        // Alpha is applied after color and replaces the color's own alpha; the default stroke
        // width of 0 strokes a one-pixel hairline.
        this.fillPaint.setAlpha(this.polygons.get(keys.get(k)).getFillAlpha());
        this.strokePaint.setColor(this.polygons.get(keys.get(k)).getStrokeColor());
        this.strokePaint.setAlpha(this.polygons.get(keys.get(k)).getStrokeAlpha());
        this.strokePaint.setStrokeWidth(this.polygons.get(keys.get(k)).getStrokeWidth());
        // A polygon with no points is skipped, because the closing step below reads get(0).
        if (this.polygons.get(keys.get(k)).getPoints().isEmpty()) {
          continue;
        }
        Path path = new Path();
        for (int i = 0; i < this.polygons.get(keys.get(k)).getPoints().size(); i++)
        {
          int x = this.mapView.getRawScreenX(this.polygons.get(keys.get(k)).getPoints().get(i).getLongitude(), this.polygons.get(keys.get(k)).getPoints().get(i).getLatitude());
          int y = this.mapView.getRawScreenY(this.polygons.get(keys.get(k)).getPoints().get(i).getLongitude(), this.polygons.get(keys.get(k)).getPoints().get(i).getLatitude());
          if (i == 0) {
            path.moveTo(x, y);
          } else {
            path.lineTo(x, y);
          }
        }
        // close the outline back to the first point
        int firstX = this.mapView.getRawScreenX(this.polygons.get(keys.get(k)).getPoints().get(0).getLongitude(), this.polygons.get(keys.get(k)).getPoints().get(0).getLatitude());
        int firstY = this.mapView.getRawScreenY(this.polygons.get(keys.get(k)).getPoints().get(0).getLongitude(), this.polygons.get(keys.get(k)).getPoints().get(0).getLatitude());
        // With points A, B, C the path becomes A-B-C-A, so the stroke also draws the closing edge,
        // which the fill would otherwise close only implicitly.
        path.lineTo(firstX, firstY);
        // The fill goes first so the outline stays visible over it.
        canvas.drawPath(path, this.fillPaint);
        canvas.drawPath(path, this.strokePaint);
      }
    }
  }
  
  @Override
  public boolean isVisible()
  {
    return false;
  }
}
