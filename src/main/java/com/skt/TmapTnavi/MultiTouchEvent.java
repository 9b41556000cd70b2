/*
 * Turns raw MotionEvents into pinch-zoom callbacks, reading pointer counts and coordinates through
 * MotionEvent methods found by reflection. The constructor resolves those methods once.
 * onTouchEvent measures the distance between the first two pointers, starts a zoom when another
 * pointer goes down, and reports the scale against the span at that moment on each move. It ends
 * the zoom when a pointer lifts or fewer than two remain. lastSpan, scale, zooming and midpoint
 * carry state between events, so one instance must see the events in order.
 */
package com.skt.TmapTnavi;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.lang.reflect.Method;

public class MultiTouchEvent
{
    public final MultiTouchListener listener;
    public Method getPointerCountMethod;
    public Method getXMethod;
    public Method getYMethod;

    public boolean supported = false;
    public boolean zooming = false;
    /**
     * Divisor for scale, reset to the span at each zoom start; until the first pointer-down, scale
     * is measured against 100.
     */
    public float lastSpan = 100.0f;

    public float scale = 1.0f;
    public PointF midpoint = new PointF();

    public MultiTouchEvent(Context context, MultiTouchListener listener)
    {
        this.listener = listener;
        initReflection();
    }

    public final void initReflection()
    {
        try
        {
            getPointerCountMethod = MotionEvent.class.getMethod("getPointerCount");
            // Looked up only so that its absence makes supported false; the Method is not kept.
            MotionEvent.class.getMethod("getPointerId", Integer.TYPE);
            getXMethod = MotionEvent.class.getMethod("getX", Integer.TYPE);
            getYMethod = MotionEvent.class.getMethod("getY", Integer.TYPE);
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            supported = false;
            return;
        }

        supported = true;
    }

    public boolean isZooming()
    {
        return zooming;
    }

    public boolean isSupported()
    {
        return supported;
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        if (!isSupported()) return false;
        boolean handled = false;

        int action = event.getAction();
        int j = action & MotionEvent.ACTION_MASK;

        try
        {
            final int ptrCount = ((Integer)getPointerCountMethod.invoke(event)).intValue();

            // A single pointer ends any zoom still in progress.
            if (ptrCount < 2)
            {
                if (zooming)
                {
                    // lastSpan × scale equals the last two-finger span measured, since scale was
                    // last computed as that span / lastSpan.
                    listener.onZoomEnd(lastSpan * scale, this.scale);
                    zooming = false;
                }

                return false;
            }
            else
            {
                float x0 = ((Float)getXMethod.invoke(event, Integer.valueOf(0))).floatValue();
                float x1 = ((Float)getXMethod.invoke(event, Integer.valueOf(1))).floatValue();
                float y0 = ((Float)getYMethod.invoke(event, Integer.valueOf(0))).floatValue();
                float y1 = ((Float)getYMethod.invoke(event, Integer.valueOf(1))).floatValue();

                float curSpan = (float)Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0));
                // Fingers 200 apart at pointer-down and 300 apart on a later move give scale 1.5.
                // At pointer-down itself the ratio uses the previous lastSpan, which is reset just
                // below.
                this.scale = curSpan / lastSpan;

                if (j == MotionEvent.ACTION_POINTER_DOWN)
                {
                    midpoint = new PointF((x0 + x1) / 2.0f, (y0 + y1) / 2.0f);
                    listener.onZoomStart(curSpan, midpoint);
                    lastSpan = curSpan;
                    zooming = true;
                    handled = true;
                }
                else if (j == MotionEvent.ACTION_POINTER_UP)
                {
                    if (zooming)
                    {
                        listener.onZoomEnd(curSpan, this.scale);
                        zooming = false;
                    }

                    handled = true;
                }
                else if (zooming && j == MotionEvent.ACTION_MOVE)
                {
                    listener.onZoom(curSpan, this.scale);
                    handled = true;
                }
            }
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        catch (Exception e)
        {
        }

        return handled;
    }

    public interface MultiTouchListener
    {
        void onZoomStart(float span, PointF midpoint);
        void onZoom(float span, float scale);
        void onZoomEnd(float span, float scale);
    }
}
