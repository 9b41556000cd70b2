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

/**
 * Draws each polygon in insertion order, filled first and then outlined.
 */
public class TMapPolygonLayer
  implements TMapLayer
{
  public Paint fillPaint = null;
  public DisplayMetrics displayMetrics = null;
  public TMapView mapView = null;
  public Map<String, TMapPolygon> polygons = new LinkedHashMap();
  public Paint strokePaint = null;
  
  @Override
  public void attachToView(TMapView paramTMapView)
  {
    this.mapView = paramTMapView;
    this.displayMetrics = new DisplayMetrics();
    ((WindowManager)paramTMapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
    this.fillPaint = new Paint();
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.strokePaint = new Paint();
    this.strokePaint.setStyle(Paint.Style.STROKE);
  }
  
  @Override
  public void draw(Canvas paramCanvas, RectF paramRectF, boolean paramBoolean)
  {
    synchronized (this.polygons)
    {
      // The keys are copied to a list so the loop can index them. Each polygon is looked up again
      // by its key.
      ArrayList localArrayList = new ArrayList(this.polygons.keySet());
      for (int k = 0; k < localArrayList.size(); k++)
      {
        this.fillPaint.setColor(this.polygons.get(localArrayList.get(k)).getFillColor());
        // The alpha must follow setColor, which resets the alpha from the colour.
        this.fillPaint.setAlpha(this.polygons.get(localArrayList.get(k)).getFillAlpha());
        this.strokePaint.setColor(this.polygons.get(localArrayList.get(k)).getStrokeColor());
        this.strokePaint.setAlpha(this.polygons.get(localArrayList.get(k)).getStrokeAlpha());
        this.strokePaint.setStrokeWidth(this.polygons.get(localArrayList.get(k)).getStrokeWidth());
        // A polygon with no points is skipped, because the closing step below reads get(0).
        if (this.polygons.get(localArrayList.get(k)).getPoints().isEmpty()) {
          continue;
        }
        Path localPath = new Path();
        for (int i = 0; i < this.polygons.get(localArrayList.get(k)).getPoints().size(); i++)
        {
          int j = this.mapView.getRawScreenX(this.polygons.get(localArrayList.get(k)).getPoints().get(i).getLongitude(), this.polygons.get(localArrayList.get(k)).getPoints().get(i).getLatitude());
          int m = this.mapView.getRawScreenY(this.polygons.get(localArrayList.get(k)).getPoints().get(i).getLongitude(), this.polygons.get(localArrayList.get(k)).getPoints().get(i).getLatitude());
          if (i == 0) {
            localPath.moveTo(j, m);
          } else {
            localPath.lineTo(j, m);
          }
        }
        // close the outline back to the first point
        int n = this.mapView.getRawScreenX(this.polygons.get(localArrayList.get(k)).getPoints().get(0).getLongitude(), this.polygons.get(localArrayList.get(k)).getPoints().get(0).getLatitude());
        int i1 = this.mapView.getRawScreenY(this.polygons.get(localArrayList.get(k)).getPoints().get(0).getLongitude(), this.polygons.get(localArrayList.get(k)).getPoints().get(0).getLatitude());
        localPath.lineTo(n, i1);
        // The fill goes first so the outline stays on top and is not covered.
        paramCanvas.drawPath(localPath, this.fillPaint);
        paramCanvas.drawPath(localPath, this.strokePaint);
      }
    }
  }
  
  @Override
  public boolean isVisible()
  {
    return false;
  }
}
