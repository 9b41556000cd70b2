/*
 * Holds a line's name, points and optional pass points, plus stroke styling for both the line and
 * a border around it. The getters return the live lists, so points added through them or through
 * addPoint show up at the next draw. TMapPolyLineLayer uses every style field, while TMapPathLayer
 * reads only the line color, alpha, width and dash, plus the pass points for its icons.
 */
package com.skt.TmapTnavi;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;

public class TMapPolyLine
{
  /**
   * Alpha from 0 to 255, set to 200 in the constructor; layers apply it after the color, so it
   * overrides the color's own alpha.
   */
  public int alpha;
  public int borderAlpha = 200;
  public int borderColor = Color.BLUE;
  public DashPathEffect borderDashEffect = null;
  /**
   * The border is 3 px wider than the 7 px line by default, so 1.5 px of border shows on each side
   * when the line is drawn over it.
   */
  public float borderWidth = 10.0F;
  public int color = Color.RED;
  public DashPathEffect dashEffect;
  public String name = "";
  public ArrayList<TMapPoint> passPoints = new ArrayList();
  public ArrayList<TMapPoint> points = new ArrayList();
  public float width = 7.0F;
  
  public TMapPolyLine()
  {
    this.alpha = 200;
    this.dashEffect = null;
  }
  
  public void addPoint(TMapPoint point)
  {
    this.points.add(point);
  }
  
  public void addPassPoint(TMapPoint point)
  {
    this.passPoints.add(point);
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public int getAlpha()
  {
    return this.alpha;
  }
  
  public int getColor()
  {
    return this.color;
  }
  
  public ArrayList<TMapPoint> getPoints()
  {
    return this.points;
  }
  
  public float getWidth()
  {
    return this.width;
  }
  
  public int getBorderAlpha()
  {
    return this.borderAlpha;
  }
  
  public int getBorderColor()
  {
    return this.borderColor;
  }
  
  public DashPathEffect getBorderDashEffect()
  {
    return this.borderDashEffect;
  }
  
  public float getBorderWidth()
  {
    return this.borderWidth;
  }
  
  public ArrayList<TMapPoint> getPassPoints()
  {
    return this.passPoints;
  }
  
  public DashPathEffect getDashEffect()
  {
    return this.dashEffect;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setAlpha(int alpha)
  {
    this.alpha = alpha;
  }
  
  public void setColor(int color)
  {
    this.color = color;
  }
  
  public void setWidth(float width)
  {
    this.width = width;
  }
  
  public void setBorderAlpha(int borderAlpha)
  {
    this.borderAlpha = borderAlpha;
  }
  
  public void setBorderColor(int borderColor)
  {
    this.borderColor = borderColor;
  }
  
  public void setBorderDashEffect(DashPathEffect borderDashEffect)
  {
    this.borderDashEffect = borderDashEffect;
  }
  
  public void setBorderWidth(float borderWidth)
  {
    this.borderWidth = borderWidth;
  }
  
  public void setDashEffect(DashPathEffect dashEffect)
  {
    this.dashEffect = dashEffect;
  }
}
