/*
 * Draws every named polyline as a border stroke with the line stroke on top. attachToView must run
 * first to store the map view and create both paints. draw holds the map's lock and snapshots its
 * keys. For each line it loads the style into the two shared paints, builds one path in raw screen
 * coordinates and strokes it twice.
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

public class TMapPolyLineLayer
  implements TMapLayer
{
  public Paint borderPaint = null;
  public DisplayMetrics displayMetrics = null;
  public Paint linePaint = null;
  public TMapView mapView = null;
  /**
   * Insertion-ordered, so lines are drawn in the order they were added and later lines cover
   * earlier ones; putting an existing key again keeps its original position.
   */
  public Map<String, TMapPolyLine> polyLines = new LinkedHashMap();
  
  @Override
  public void attachToView(TMapView mapView)
  {
    this.mapView = mapView;
    this.displayMetrics = new DisplayMetrics();
    ((WindowManager)mapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
    this.linePaint = new Paint();
    this.linePaint.setStyle(Paint.Style.STROKE);
    this.borderPaint = new Paint();
    this.borderPaint.setStyle(Paint.Style.STROKE);
  }
  
  @Override
  public void draw(Canvas canvas, RectF tileBounds, boolean somethingChanged)
  {
    synchronized (this.polyLines)
    {
      // Keys are copied into a list so lines can be reached by index; the lock keeps the map still
      // during the walk only if writers lock the same map.
      ArrayList keys = new ArrayList(this.polyLines.keySet());
      for (int i = 0; i < keys.size(); i++)
      {
        this.linePaint.setColor(this.polyLines.get(keys.get(i)).getColor());
        this.linePaint.setAlpha(this.polyLines.get(keys.get(i)).getAlpha());
        this.linePaint.setStrokeWidth(this.polyLines.get(keys.get(i)).getWidth());
        this.linePaint.setPathEffect(this.polyLines.get(keys.get(i)).getDashEffect());
        this.borderPaint.setColor(this.polyLines.get(keys.get(i)).getBorderColor());
        this.borderPaint.setAlpha(this.polyLines.get(keys.get(i)).getBorderAlpha());
        this.borderPaint.setStrokeWidth(this.polyLines.get(keys.get(i)).getBorderWidth());
        this.borderPaint.setPathEffect(this.polyLines.get(keys.get(i)).getBorderDashEffect());
        Path path = new Path();
        for (int j = 0; j < this.polyLines.get(keys.get(i)).getPoints().size(); j++)
        {
          // Positions are truncated to int pixels; a line with no points yields an empty path and
          // nothing shows.
          int x = this.mapView.getRawScreenX(this.polyLines.get(keys.get(i)).getPoints().get(j).getLongitude(), this.polyLines.get(keys.get(i)).getPoints().get(j).getLatitude());
          int y = this.mapView.getRawScreenY(this.polyLines.get(keys.get(i)).getPoints().get(j).getLongitude(), this.polyLines.get(keys.get(i)).getPoints().get(j).getLatitude());
          if (j == 0) {
            path.moveTo(x, y);
          } else {
            path.lineTo(x, y);
          }
        }
        // The border goes first so the narrower line stroke lands on top of it.
        canvas.drawPath(path, this.borderPaint);
        canvas.drawPath(path, this.linePaint);
      }
      return;
    }
  }
  
  @Override
  public boolean isVisible()
  {
    return false;
  }
}
