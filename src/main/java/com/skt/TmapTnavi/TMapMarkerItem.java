/*
 * Mutable marker description with public fields and plain accessors; nothing here draws it or
 * checks values. Defaults are empty strings, zero coordinates and anchor, priority 2, hidden, not
 * clickable, not selected, and null icons and rectangles, so readers of getIcon or getBounds must
 * handle null. Setters store the given references, so later changes to a passed Rect or Bitmap
 * show through.
 */
package com.skt.TmapTnavi;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class TMapMarkerItem
{
  public String title = "";
  public String name = "";
  public double longitude = 0.0D;
  public double latitude = 0.0D;
  public Bitmap icon = null;
  public int priority = 2;
  public float anchorX = 0.0F;


  public float anchorY = 0.0F;



  /**
   * visible, clickable, selected, caption and description have getters but no setters here; they
   * are changed only through the public fields.
   */
  public boolean visible = false;

  public boolean clickable = false;
  public Rect bounds = null;
  public String caption = "";

  public String description = "";
  public boolean selected = false;

  public Rect focusRect = null;
  public Rect touchRect = null;
  public Bitmap focusedIcon = null;
  public Bitmap pressedIcon = null;

  public boolean isClickable()
  {
    return this.clickable;
  }

  public Bitmap getFocusedIcon()
  {
    return this.focusedIcon;
  }

  public Rect getFocusRect()
  {
    return this.focusRect;
  }

  public Bitmap getPressedIcon()
  {
    return this.pressedIcon;
  }

  public Rect getTouchRect()
  {
    return this.touchRect;
  }

  public String getDescription()
  {
    return this.description;
  }

  public String getCaption()
  {
    return this.caption;
  }

  public boolean isVisible()
  {
    return this.visible;
  }

  public boolean isSelected()
  {
    return this.selected;
  }

  public String getTitle()
  {
    return this.title;
  }

  public Bitmap getIcon()
  {
    return this.icon;
  }

  public float getAnchorX()
  {
    return this.anchorX;
  }

  public float getAnchorY()
  {
    return this.anchorY;
  }

  public Rect getBounds()
  {
    return this.bounds;
  }

  public int getPriority()
  {
    return this.priority;
  }

  public void setFocusRect(Rect focusRect) {
    this.focusRect = focusRect;
  }

  public void setTouchRect(Rect touchRect) {
    this.touchRect = touchRect;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setIcon(Bitmap icon) {
    this.icon = icon;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setAnchor(float x, float y) {
    this.anchorX = x;
    this.anchorY = y;
  }

  public void setBounds(Rect bounds) {
    this.bounds = bounds;
  }

  /**
   * Copies the two coordinates out of point, so moving the point later does not move the marker; a
   * null point throws NullPointerException.
   */
  public void setPosition(TMapPoint point) {
    this.latitude = point.getLatitude();
    this.longitude = point.getLongitude();
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setNote(String note)
  {
  }
}
