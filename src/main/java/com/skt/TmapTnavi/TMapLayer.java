/*
 * Map layer contract: draw to a canvas for given tile bounds, report visibility, and attach to a
 * TMapView.
 */
package com.skt.TmapTnavi;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface TMapLayer
{
  public abstract void draw(Canvas canvas, RectF tileBounds, boolean somethingChanged);

  public abstract boolean isVisible();

  public abstract void attachToView(TMapView mapView);
}
