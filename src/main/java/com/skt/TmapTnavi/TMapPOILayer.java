/*
 * Draws a marker bitmap for each point of interest and finds the markers near a touch point.
 * attachToView must run first, since draw and findItemsNear read the map view it stores and
 * findItemsNear also reads the screen density it captures. Each item's poiId and poiName strings
 * are parsed as numbers and passed to the map view's screen-position methods. Both methods hold
 * the poiItems lock while walking the list, so code that changes the list should lock the same
 * object.
 */
package com.skt.TmapTnavi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.skt.TmapTnavi.poi_item.TMapPOIItem;

import java.util.ArrayList;

public class TMapPOILayer
  implements TMapLayer
{
  public TMapView mapView = null;
  public boolean visible = true;
  /**
   * Items in drawing order; later items are painted over earlier ones.
   */
  public ArrayList<TMapPOIItem> poiItems = new ArrayList();
  /**
   * Reused result of findItemsNear: each call clears and refills this same list, so a caller who
   * keeps it sees it change on the next call.
   */
  public ArrayList<TMapPOIItem> selectedItems = new ArrayList();
  public DisplayMetrics displayMetrics = null;
  
  @Override
  public void attachToView(TMapView mapView)
  {
    this.mapView = mapView;
    this.displayMetrics = new DisplayMetrics();
    ((WindowManager)mapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
  }
  
  @Override
  public void draw(Canvas canvas, RectF tileBounds, boolean somethingChanged)
  {
    synchronized (this.poiItems)
    {
      for (int k = 0; k < this.poiItems.size(); k++)
      {
        // An item without its own icon falls back to the map view's shared default icon.
        Bitmap icon = this.poiItems.get(k).getIcon();
        if (icon == null) {
          icon = this.mapView.getDefaultIcon();
        }
        // Any exception in this block, such as a poiId or poiName that does not parse as a number,
        // is swallowed below, so only that item goes undrawn and the loop continues.
        try
        {
          if (this.visible)
          {
            int x = this.mapView.getRotatedScreenX(Double.parseDouble(this.poiItems.get(k).poiId), Double.parseDouble(this.poiItems.get(k).poiName));
            int y = this.mapView.getRotatedScreenY(Double.parseDouble(this.poiItems.get(k).poiId), Double.parseDouble(this.poiItems.get(k).poiName));
            canvas.save();
            canvas.rotate(-this.mapView.getRotateData(), this.mapView.getCenterPointX(), this.mapView.getCenterPointY());
            // The bitmap's bottom-center lands on the point: a 32x48 icon at (100, 200) is drawn
            // from (84, 152).
            canvas.translate(x - icon.getWidth() / 2, y - icon.getHeight());
            canvas.drawBitmap(icon, 0.0F, 0.0F, null);
            canvas.restore();
          }
          else
          {
            int x = this.mapView.getRawScreenX(Double.parseDouble(this.poiItems.get(k).poiName), Double.parseDouble(this.poiItems.get(k).poiId));
            int y = this.mapView.getRawScreenY(Double.parseDouble(this.poiItems.get(k).poiName), Double.parseDouble(this.poiItems.get(k).poiId));
            canvas.drawBitmap(icon, x - icon.getWidth() / 2, y - icon.getHeight(), null);
          }
        }
        catch (Exception e) {}
      }
    }
  }
  
  public ArrayList<TMapPOIItem> findItemsNear(PointF touchPoint)
  {
    this.selectedItems.clear();
    synchronized (this.poiItems)
    {
      if (this.poiItems.size() > 0)
      {
        // hit radius of 15dp, narrowed to the distance of each hit found
        float radius = this.displayMetrics.density * 15.0F;
        // Casting truncates the touch position to whole pixels before the distance test.
        int touchX = (int)touchPoint.x;
        int touchY = (int)touchPoint.y;
        for (int j = 0; j < this.poiItems.size(); j++)
        {
          TMapPOIItem item = this.poiItems.get(j);
          // Unlike in draw, a value that does not parse as a number is not caught here and reaches
          // the caller.
          int x = this.mapView.getRotatedScreenX(Double.parseDouble(item.poiId), Double.parseDouble(item.poiName));
          int y = this.mapView.getRotatedScreenY(Double.parseDouble(item.poiId), Double.parseDouble(item.poiName));
          int dx = x - touchX;
          if (Math.abs(dx) <= radius)
          {
            int dy = y - touchY;
            if (Math.abs(dy) <= radius)
            {
              // With density 2 the radius starts at 30 px; a hit at dx 10, dy -20 shrinks it to
              // 20, so a later item at dx 25 is rejected, while earlier hits stay in the list.
              radius = Math.max(Math.abs(dx), Math.abs(dy));
              this.selectedItems.add(this.poiItems.get(j));
            }
          }
        }
      }
    }
    return this.selectedItems;
  }
  
  public void setVisible(boolean visible)
  {
    this.visible = visible;
  }
  
  @Override
  public boolean isVisible()
  {
    return false;
  }
}
