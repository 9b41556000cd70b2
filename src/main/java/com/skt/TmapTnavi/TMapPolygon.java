/*
 * Holds a polygon's outline points with its fill and stroke styling, read by TMapPolygonLayer. The
 * style fields are public with only getters here, so callers set them directly and add points
 * through the live list from getPoints.
 */
package com.skt.TmapTnavi;

import java.util.ArrayList;

public class TMapPolygon
{
  public int fillAlpha = -1;
  public int fillColor = 0;
  public ArrayList<TMapPoint> points = new ArrayList();
  public int strokeAlpha = -1;
  public int strokeColor = 0;
  public float strokeWidth = 0.0F;
  
  public int getFillAlpha()
  {
    return this.fillAlpha;
  }
  
  public int getFillColor()
  {
    return this.fillColor;
  }
  
  public int getStrokeAlpha()
  {
    return this.strokeAlpha;
  }
  
  public int getStrokeColor()
  {
    return this.strokeColor;
  }
  
  public ArrayList<TMapPoint> getPoints()
  {
    return this.points;
  }
  
  public float getStrokeWidth()
  {
    return this.strokeWidth;
  }
}
