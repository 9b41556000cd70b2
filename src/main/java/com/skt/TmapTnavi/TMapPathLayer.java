/*
 * Draws one route as a stroked line with marker icons on its pass points, first point and last
 * point. attachToView must run before draw: it stores the map view, creates the stroke paint and
 * loads the three icons through loadIcon, scaled by screen density. draw holds the route's lock
 * and strokes the path using the route's own color, alpha, width and dash. It then places icons
 * only when the route has at least one point, with the visible flag choosing rotated positions on
 * a counter-rotated canvas or raw positions drawn directly.
 */
package com.skt.TmapTnavi;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import java.io.InputStream;

public class TMapPathLayer
  implements TMapLayer
{
  public DisplayMetrics displayMetrics;
  public Bitmap endIcon;
  public TMapView mapView;
  public Bitmap passIcon;
  /**
   * Starts as an empty line, so drawing before any point is added strokes an empty path and places
   * no icons.
   */
  public TMapPolyLine route = new TMapPolyLine();
  public Bitmap startIcon;
  public boolean visible = true;
  
  /**
   * Used only for asset access in loadIcon; display metrics come from the map view's context
   * instead.
   */
  public Context context = null;
  public Paint paint = null;
  
  public TMapPathLayer(Context context)
  {
    this.context = context;
  }
  
  @Override
  public void attachToView(TMapView mapView)
  {
    this.mapView = mapView;
    this.displayMetrics = new DisplayMetrics();
    ((WindowManager)mapView.getContext().getSystemService("window")).getDefaultDisplay().getMetrics(this.displayMetrics);
    float density = this.displayMetrics.density;
    this.paint = new Paint();
    this.paint.setStyle(Paint.Style.STROKE);
    // A missing or undecodable asset leaves the icon null, and draw then skips that icon kind.
    this.startIcon = loadIcon("start", density);
    this.endIcon = loadIcon("end", density);
    this.passIcon = loadIcon("pass", density);
  }
  
  @Override
  public void draw(Canvas canvas, RectF tileBounds, boolean somethingChanged)
  {
    synchronized (this.route)
    {
      // Alpha is set after color, so it replaces the alpha carried in the route's color.
      this.paint.setColor(this.route.getColor());
      this.paint.setAlpha(this.route.getAlpha());
      this.paint.setStrokeWidth(this.route.getWidth());
      this.paint.setPathEffect(this.route.getDashEffect());
      Path path = new Path();
      for (int i = 0; i < this.route.getPoints().size(); i++)
      {
        float x = this.mapView.getRawScreenX(this.route.getPoints().get(i).getLongitude(), this.route.getPoints().get(i).getLatitude());
        float y = this.mapView.getRawScreenY(this.route.getPoints().get(i).getLongitude(), this.route.getPoints().get(i).getLatitude());
        // The first point starts the path and each later one adds a straight segment; a single
        // point gives a path with no segments.
        if (i == 0) {
          path.moveTo(x, y);
        } else {
          path.lineTo(x, y);
        }
      }
      canvas.drawPath(path, this.paint);
      if (this.route.getPoints().size() > 0)
      {
        // icons are drawn upright against the map rotation
        if (this.visible)
        {
          if (this.passIcon != null)
          {
            // Pass icons are placed first, then start and end, so start and end icons cover any
            // pass icon at the same spot; with one route point the end icon covers the start icon.
            int size = this.route.getPassPoints().size();
            for (int i = 0; i < size; i++)
            {
              float x = this.mapView.getRotatedScreenX(this.route.getPassPoints().get(i).getLatitude(), this.route.getPassPoints().get(i).getLongitude());
              float y = this.mapView.getRotatedScreenY(this.route.getPassPoints().get(i).getLatitude(), this.route.getPassPoints().get(i).getLongitude());
              canvas.save();
              canvas.rotate(-this.mapView.getRotateData(), this.mapView.getCenterPointX(), this.mapView.getCenterPointY());
              // Anchoring puts the icon's bottom-center on the point: a 40x60 icon at (300, 500)
              // is drawn from (280, 440).
              canvas.translate(x - this.passIcon.getWidth() / 2, y - this.passIcon.getHeight());
              canvas.drawBitmap(this.passIcon, 0.0F, 0.0F, null);
              canvas.restore();
            }
          }
          if (this.startIcon != null)
          {
            float x = this.mapView.getRotatedScreenX(this.route.getPoints().get(0).getLatitude(), this.route.getPoints().get(0).getLongitude());
            float y = this.mapView.getRotatedScreenY(this.route.getPoints().get(0).getLatitude(), this.route.getPoints().get(0).getLongitude());
            canvas.save();
            canvas.rotate(-this.mapView.getRotateData(), this.mapView.getCenterPointX(), this.mapView.getCenterPointY());
            canvas.translate(x - this.startIcon.getWidth() / 2, y - this.startIcon.getHeight());
            canvas.drawBitmap(this.startIcon, 0.0F, 0.0F, null);
            canvas.restore();
          }
          if (this.endIcon != null)
          {
            // The last route point is at index size - 1; size is at least 1 here because of the
            // point-count check above.
            int i = this.route.getPoints().size();
            float x = this.mapView.getRotatedScreenX(this.route.getPoints().get(i - 1).getLatitude(), this.route.getPoints().get(i - 1).getLongitude());
            float y = this.mapView.getRotatedScreenY(this.route.getPoints().get(i - 1).getLatitude(), this.route.getPoints().get(i - 1).getLongitude());
            canvas.save();
            canvas.rotate(-this.mapView.getRotateData(), this.mapView.getCenterPointX(), this.mapView.getCenterPointY());
            canvas.translate(x - this.endIcon.getWidth() / 2, y - this.endIcon.getHeight());
            canvas.drawBitmap(this.endIcon, 0.0F, 0.0F, null);
            canvas.restore();
          }
        }
        else
        {
          if (this.passIcon != null)
          {
            int size = this.route.getPassPoints().size();
            for (int i = 0; i < size; i++)
            {
              float x = this.mapView.getRawScreenX(this.route.getPassPoints().get(i).getLongitude(), this.route.getPassPoints().get(i).getLatitude());
              float y = this.mapView.getRawScreenY(this.route.getPassPoints().get(i).getLongitude(), this.route.getPassPoints().get(i).getLatitude());
              canvas.drawBitmap(this.passIcon, x - this.passIcon.getWidth() / 2, y - this.passIcon.getHeight(), null);
            }
          }
          if (this.startIcon != null)
          {
            float x = this.mapView.getRawScreenX(this.route.getPoints().get(0).getLongitude(), this.route.getPoints().get(0).getLatitude());
            float y = this.mapView.getRawScreenY(this.route.getPoints().get(0).getLongitude(), this.route.getPoints().get(0).getLatitude());
            canvas.drawBitmap(this.startIcon, x - this.startIcon.getWidth() / 2, y - this.startIcon.getHeight(), null);
          }
          if (this.endIcon != null)
          {
            int i = this.route.getPoints().size();
            float x = this.mapView.getRawScreenX(this.route.getPoints().get(i - 1).getLongitude(), this.route.getPoints().get(i - 1).getLatitude());
            float y = this.mapView.getRawScreenY(this.route.getPoints().get(i - 1).getLongitude(), this.route.getPoints().get(i - 1).getLatitude());
            canvas.drawBitmap(this.endIcon, x - this.endIcon.getWidth() / 2, y - this.endIcon.getHeight(), null);
          }
        }
        return;
      }
    }
  }
  
  /**
   * Opens name plus .png from the assets with buffered access, decodes it and scales both sides by
   * scale, truncating to whole pixels: at density 2 a 24x32 image becomes 48x64, and at 1.5 a
   * 25x25 image becomes 37x37. The stream is closed before scaling. Any exception, including a
   * null decode that makes the scaling call fail, is swallowed and bitmap is returned as it
   * stands, which is null unless decoding had already succeeded.
   */
  public final Bitmap loadIcon(String name, float scale)
  {
    AssetManager assets = this.context.getResources().getAssets();
    Bitmap bitmap = null;
    try
    {
      try (InputStream in = assets.open(name + ".png", AssetManager.ACCESS_BUFFER))
      {
        bitmap = BitmapFactory.decodeStream(in);
      }
      bitmap = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * scale), (int)(bitmap.getHeight() * scale), true);
    }
    catch (Exception e) {}
    return bitmap;
  }
  
  /**
   * Picks the rotated or raw icon branch on the next draw; the route line itself is stroked either
   * way.
   */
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
