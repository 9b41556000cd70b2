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
 * Draws every polyline in the map in insertion order. Each one gets a border stroke with its line
 * stroke on top.
 */
public class TMapPolyLineLayer
  implements TMapLayer
{
  public Paint borderPaint = null;
  public DisplayMetrics displayMetrics = null;
  public Paint linePaint = null;
  public TMapView mapView = null;
  public Map<String, TMapPolyLine> polyLines = new LinkedHashMap();
  
  @Override
  public void attachToView(TMapView paramTMapView)
  {
    this.mapView = paramTMapView;
    this.displayMetrics = new DisplayMetrics();
    ((WindowManager)paramTMapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
    // Separate paints keep a polyline's border style and line style from overwriting each other.
    this.linePaint = new Paint();
    this.linePaint.setStyle(Paint.Style.STROKE);
    this.borderPaint = new Paint();
    this.borderPaint.setStyle(Paint.Style.STROKE);
  }
  
  @Override
  public void draw(Canvas paramCanvas, RectF paramRectF, boolean paramBoolean)
  {
    // Code that adds or removes polylines should lock this same map so the key snapshot stays
    // valid.
    synchronized (this.polyLines)
    {
      ArrayList localArrayList = new ArrayList(this.polyLines.keySet());
      for (int i = 0; i < localArrayList.size(); i++)
      {
        this.linePaint.setColor(this.polyLines.get(localArrayList.get(i)).getColor());
        // The alpha must follow setColor, which resets the alpha from the colour. The same holds
        // for the border paint below.
        this.linePaint.setAlpha(this.polyLines.get(localArrayList.get(i)).getAlpha());
        this.linePaint.setStrokeWidth(this.polyLines.get(localArrayList.get(i)).getWidth());
        this.linePaint.setPathEffect(this.polyLines.get(localArrayList.get(i)).getDashEffect());
        this.borderPaint.setColor(this.polyLines.get(localArrayList.get(i)).getBorderColor());
        this.borderPaint.setAlpha(this.polyLines.get(localArrayList.get(i)).getBorderAlpha());
        this.borderPaint.setStrokeWidth(this.polyLines.get(localArrayList.get(i)).getBorderWidth());
        this.borderPaint.setPathEffect(this.polyLines.get(localArrayList.get(i)).getBorderDashEffect());
        Path localPath = new Path();
        for (int j = 0; j < this.polyLines.get(localArrayList.get(i)).getPoints().size(); j++)
        {
          int k = this.mapView.getRawScreenX(this.polyLines.get(localArrayList.get(i)).getPoints().get(j).getLongitude(), this.polyLines.get(localArrayList.get(i)).getPoints().get(j).getLatitude());
          int m = this.mapView.getRawScreenY(this.polyLines.get(localArrayList.get(i)).getPoints().get(j).getLongitude(), this.polyLines.get(localArrayList.get(i)).getPoints().get(j).getLatitude());
          if (j == 0) {
            localPath.moveTo(k, m);
          } else {
            localPath.lineTo(k, m);
          }
        }
        // The border goes first so the line covers its middle and only the edges show. With the
        // defaults, a 10px border under a 7px line leaves 1.5px on each side.
        paramCanvas.drawPath(localPath, this.borderPaint);
        paramCanvas.drawPath(localPath, this.linePaint);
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
