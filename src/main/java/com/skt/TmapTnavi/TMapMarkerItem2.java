/*
 * Overlay marker holding a name, icon, offsets, bounds and a position stored as two doubles; it
 * starts hidden, and setVisible is its only setter.
 */
package com.skt.TmapTnavi;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class TMapMarkerItem2 extends TMapOverlay
{
  public String name = "";
  public Bitmap icon;
  public float offsetX = 0.0F;


  public float offsetY = 0.0F;



  public boolean visible = false;
  public Rect bounds = null;

  public double longitude = 0.0D;
  public double latitude = 0.0D;

  public Rect getBounds() {
    return this.bounds;
  }

  public String getName() {
    return this.name;
  }

  public Bitmap getIcon() {
    return this.icon;
  }

  public boolean isVisible() {
    return this.visible;
  }

  public float getOffsetX() {
    return this.offsetX;
  }

  public float getOffsetY() {
    return this.offsetY;
  }

  /**
   * Builds a new TMapPoint from latitude then longitude on every call, so changing the returned
   * point does not move the marker.
   */
  public TMapPoint getPosition() {
    return new TMapPoint(this.latitude, this.longitude);
  }

  public void setVisible(boolean visible)
  {
    this.visible = visible;
  }
}
