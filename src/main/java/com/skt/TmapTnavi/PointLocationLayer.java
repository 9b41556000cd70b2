/*
 * Draws the map's current location as a layer: a circle or custom icon, an optional 60-degree
 * heading cone, a heading arrow and a tracking-dot image. attachToView must run before draw,
 * because it stores the view, reads the display density and builds the paints and density-scaled
 * asset bitmaps that draw uses. The circle and cone use unrotated screen coordinates. Each bitmap
 * is drawn at rotated coordinates on a canvas turned by the negative map rotation around the
 * view's center. Callers set the show flags and heading directly on the public fields.
 */
package com.skt.TmapTnavi;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.InputStream;

public class PointLocationLayer implements TMapLayer
{
    public Paint fillPaint = null, strokePaint = null, coneFillPaint = null, accuracyPaint = null;
    public DisplayMetrics displayMetrics = null;
    public float density = 0.0f;
    public TMapView mapView = null;
    /**
     * Heading in degrees; while it is null, no cone is drawn.
     */
    public Float heading = null;

    public Bitmap locationIcon = null;
    public Bitmap headingBitmap = null;
    public Bitmap trackingDotBitmap = null;

    /**
     * All default to false, so nothing is drawn until a caller enables them.
     */
    public boolean showPoint = false, showHeadingArrow = false, showTrackingDot = false;

    public Context context = null;

    public PointLocationLayer(Context context)
    {
        this.context = context;
    }

    @Override
    public void attachToView(TMapView view)
    {
        mapView = view;
        displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Density scales the circle radius and the asset bitmaps; it stays 0 until this runs.
        density = displayMetrics.density;
        // initPaints replaces headingBitmap and trackingDotBitmap, so custom ones must be set
        // after attachToView or they are overwritten.
        initPaints();
    }

    @Override
    public void draw(Canvas canvas, RectF box, boolean animating)
    {
        // With no location point, draw outputs nothing.
        if (mapView.getLocationPoint() != null)
        {
            int screenX = mapView.getRawScreenX(mapView.getLocationPoint().getLongitude(), mapView.getLocationPoint().getLatitude());
            int screenY = mapView.getRawScreenY(mapView.getLocationPoint().getLongitude(), mapView.getLocationPoint().getLatitude());

            // The arrow is anchored at its bottom center: the image is shifted left by half its
            // width and up by its full height.
            if (showHeadingArrow)
            {
                int dX = mapView.getRotatedScreenX(mapView.getLocationPoint().getLatitude(), mapView.getLocationPoint().getLongitude());
                int dY = mapView.getRotatedScreenY(mapView.getLocationPoint().getLatitude(), mapView.getLocationPoint().getLongitude());

                // save and restore keep this rotation and translation from affecting later drawing
                // on the same canvas.
                canvas.save();
                canvas.rotate(-mapView.getRotateData(), mapView.getCenterPointX(), mapView.getCenterPointY());
                canvas.translate(dX - headingBitmap.getWidth() / 2, dY - headingBitmap.getHeight());
                canvas.drawBitmap(headingBitmap, 0, 0, null);
                canvas.restore();
            }

            if (showPoint)
            {
                if (locationIcon == null)
                {
                    // Draw the location marker
                    canvas.drawCircle(screenX, screenY, 9 * displayMetrics.density, fillPaint);
                    // The fill is drawn before the stroke so the outline sits on top; a 9 dp
                    // radius at density 2.0 is 18 px.
                    canvas.drawCircle(screenX, screenY, 9 * displayMetrics.density, strokePaint);
                }
                else
                {
                    int dX = mapView.getRotatedScreenX(mapView.getLocationPoint().getLatitude(), mapView.getLocationPoint().getLongitude());
                    int dY = mapView.getRotatedScreenY(mapView.getLocationPoint().getLatitude(), mapView.getLocationPoint().getLongitude());

                    canvas.save();
                    canvas.rotate(-mapView.getRotateData(), mapView.getCenterPointX(), mapView.getCenterPointY());
                    // A custom icon is centered on the point rather than anchored at its bottom.
                    canvas.translate(dX - locationIcon.getWidth() / 2, dY - locationIcon.getHeight() / 2);
                    canvas.drawBitmap(locationIcon, 0, 0, null);
                    canvas.restore();
                }

                if (heading != null)
                {
                    // Paint that fill represent the user's heading
                    canvas.drawArc(getArcBounds(screenX, screenY), heading.floatValue() - 30 - 90, 60, true, coneFillPaint);
                }
            }

            // Drawn last, so the dot lies above the arrow, the point and the cone, anchored at its
            // bottom center like the arrow.
            if (showTrackingDot)
            {
                int dX = mapView.getRotatedScreenX(mapView.getLocationPoint().getLatitude(), mapView.getLocationPoint().getLongitude());
                int dY = mapView.getRotatedScreenY(mapView.getLocationPoint().getLatitude(), mapView.getLocationPoint().getLongitude());

                canvas.save();
                canvas.rotate(-mapView.getRotateData(), mapView.getCenterPointX(), mapView.getCenterPointY());
                canvas.translate(dX - trackingDotBitmap.getWidth() / 2, dY - trackingDotBitmap.getHeight());
                canvas.drawBitmap(trackingDotBitmap, 0, 0, null);
                canvas.restore();
            }
        }
    }

    public final RectF getArcBounds(int centerX, int centerY)
    {
        int widthRadius = mapView.getWidth() * 3 / 12;
        int heightRadius = mapView.getHeight() * 3 / 12;
        // The radius is a quarter of the smaller view dimension in integer math: a 1080×1920 view
        // gives min(270, 480) = 270, a 540-pixel square.
        int radius = Math.min(widthRadius, heightRadius);

        return new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public final void initPaints()
    {
        // Paint that fill represent the user's location
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#5984FE"));
        fillPaint.setAntiAlias(true);

        // Paint that stroke represent the user's location
        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#2C3457"));
        strokePaint.setAntiAlias(true);
        // Stroke width is in raw pixels and is not scaled by density.
        strokePaint.setStrokeWidth(4);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Paint that fill represent the user's heading
        coneFillPaint = new Paint();
        coneFillPaint.setColor(Color.WHITE);
        coneFillPaint.setAlpha(120);
        coneFillPaint.setAntiAlias(true);
        coneFillPaint.setStyle(Paint.Style.FILL);

        accuracyPaint = new Paint();
        accuracyPaint.setColor(Color.BLUE);
        accuracyPaint.setAlpha(100);
        accuracyPaint.setStyle(Paint.Style.STROKE);
        accuracyPaint.setStrokeWidth(2);

        // Both images are opened from the asset root by file name and scaled by the density stored
        // just before.
        headingBitmap = loadScaledBitmap("heading_angle.png");
        trackingDotBitmap = loadScaledBitmap("tracking_dot.png");
    }

    public final Bitmap loadScaledBitmap(String filename)
    {
        AssetManager am = context.getResources().getAssets();
        Bitmap bitmap = null;
        InputStream in = null;
        try
        {
            in = am.open(filename, AssetManager.ACCESS_BUFFER);
            // Errors opening or decoding the asset are caught here, leaving bitmap null.
            bitmap = BitmapFactory.decodeStream(in);
        }
        catch (Exception ex)
        {
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (Exception ex)
                {
                }
            }
        }

        // Scales by the stored density with filtering, so a 40×40 asset at density 2.0 becomes
        // 80×80.
        return Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * density), (int)(bitmap.getHeight() * density), true);
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    /**
     * Bitmaps passed to these setters are stored as given, without density scaling.
     */
    public void setLocationIcon(Bitmap bmp)
    {
        locationIcon = bmp;
    }

    public void setHeadingBitmap(Bitmap bmp)
    {
        headingBitmap = bmp;
    }

    public void setTrackingDotBitmap(Bitmap bmp)
    {
        this.trackingDotBitmap = bmp;
    }
}
