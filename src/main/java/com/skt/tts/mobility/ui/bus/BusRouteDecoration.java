/*
 * Draws per-row bus icons over a RecyclerView after its children are drawn. setBitmapInfos stores,
 * per row position, a list of DrawBitmapInfo together with the row height and horizontal offsets;
 * onDrawOver then looks up each visible child's position through getBitmapsAt and places the
 * bitmaps relative to that row. Nothing is drawn until setBitmapInfos receives a non-empty map,
 * and each child must carry its position as an Integer tag.
 */
package com.skt.tts.mobility.ui.bus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BusRouteDecoration extends RecyclerView.ItemDecoration {

    public final Context context;
    public final Paint paint;

    /**
     * Row height and icon x offsets in pixels; all stay 0 until setBitmapInfos supplies them.
     */
    public int itemHeight = 0;
    public int smallIconOffset = 0;
    public int mainIconOffset = 0;

    public final Map<Integer, List<DrawBitmapInfo>> bitmapsByPosition = new LinkedHashMap<>();

    public BusRouteDecoration(Context context) {
        this(context, Color.argb(51, 0, 0, 0));
    }

    public BusRouteDecoration(Context context, int color) {
        super();
        this.context = context;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        canvas.save();

        Rect boundsPseudo = new Rect();
        parent.getGlobalVisibleRect(boundsPseudo);
        // Screen y of the RecyclerView's visible top, used to turn each child's screen position
        // into a y relative to the list.
        final int minimumTop = boundsPseudo.top;
        final int maximumBottom = boundsPseudo.bottom;

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            // The tag must be an Integer; any other tag, or none, makes this cast throw.
            final int position = (int) child.getTag();

            Rect bounds = new Rect();
            child.getGlobalVisibleRect(bounds);

            // Getting the on screen ones
            int[] rv = new int[2];
            child.getLocationOnScreen(rv);

            // The row spans exactly itemHeight from the child's screen y, whatever height the
            // child really has; left keeps the value from getGlobalVisibleRect.
            int top = bounds.top = rv[1];
            int bottom = bounds.bottom = rv[1] + itemHeight;


            bounds.top = top - minimumTop;
            bounds.bottom = bottom - minimumTop;

            if (bounds.top == 0)
                bounds.top = bounds.bottom - itemHeight;

            if ((bounds.bottom + minimumTop) == maximumBottom) {
                bounds.bottom = bounds.top + itemHeight;
            }

            List<DrawBitmapInfo> bitmapInfos = getBitmapsAt(position);
            if (bitmapInfos != null) {
                for (DrawBitmapInfo bitmapInfo : bitmapInfos) {


                    Point tc = bitmapInfo.getMainAnchor();

                    // Centres the main bitmap at itemHeight * scale + itemHeight / 2 below the row
                    // top: with itemHeight 100, scale 0.5 and a 40 px tall bitmap, dsy = 50 - 20 +
                    // 50 = 80, so it is centred at 100, the middle of the next row; scale 0
                    // centres it on its own row. mainBitmap is drawn with no null check.
                    int dsy = (int) (((bounds.bottom - bounds.top) * bitmapInfo.scale)) - tc.y + (itemHeight / 2);


                    canvas.drawBitmap(bitmapInfo.mainBitmap,
                            bounds.left + mainIconOffset,
                            bounds.top + dsy,
                            paint);

                    if (bitmapInfo.badgeBitmap != null) {
                        Point te = bitmapInfo.getBadgeAnchor();

                        // The badge anchor is its bottom centre, so the badge's bottom edge sits
                        // on the main icon's centre line and it starts half its own width right of
                        // the main icon's x.
                        int dey = (int) (((bounds.bottom - bounds.top) * bitmapInfo.scale)) - te.y + (itemHeight / 2);

                        canvas.drawBitmap(bitmapInfo.badgeBitmap,
                                bounds.left + mainIconOffset + te.x,
                                bounds.top + dey,
                                paint);
                    }

                    Point busEye = bitmapInfo.getSideAnchor();

                    if (bitmapInfo.sideBitmap != null) {

                        // Centred on the same line as the main icon, but drawn at smallIconOffset
                        // from the row's left.
                        int bey = (int) (((bounds.bottom - bounds.top) * bitmapInfo.scale)) - busEye.y + (itemHeight / 2);
                        canvas.drawBitmap(bitmapInfo.sideBitmap,
                                bounds.left + smallIconOffset,
                                bounds.top + bey,
                                paint);
                    }
                }
            }
        }

        canvas.restore();
    }

    /**
     * Returns null for any position not below the map's size, even if that key is present: with
     * keys 0 and 5 the size is 2, so asking for 5 yields null.
     */
    public final List<DrawBitmapInfo> getBitmapsAt(int at) {
        List<DrawBitmapInfo> list = null;
        if (bitmapsByPosition.size() > at) {
            synchronized (bitmapsByPosition) {
                list = bitmapsByPosition.get(at);
            }
        }
        return list;
    }

    public void setBitmapInfos(Map<Integer, List<DrawBitmapInfo>> _bitmapInfos, int itemViewHeight) {
        // A null or empty map returns here, leaving the previous bitmaps, height and offsets in
        // place.
        if (_bitmapInfos == null || _bitmapInfos.isEmpty()) {
            return;
        }
        itemHeight = itemViewHeight;
        smallIconOffset = context.getResources().getDimensionPixelOffset(R.dimen.public_4dp);
        mainIconOffset = context.getResources().getDimensionPixelOffset(R.dimen.public_56dp);

        // Copies the entries, so later changes to the caller's map do not reach the decoration,
        // though the lists themselves are shared.
        synchronized (bitmapsByPosition) {
            bitmapsByPosition.clear();
            bitmapsByPosition.putAll(_bitmapInfos);
        }
    }

    /**
     * Bitmaps for one icon on a row; the anchors fall back to (0,0) when their bitmap is null.
     */
    public static class DrawBitmapInfo {
        public final Bitmap mainBitmap;
        public final Bitmap sideBitmap;
        public final Bitmap badgeBitmap;
        public final float scale;

        public DrawBitmapInfo(Bitmap mainBitmap, Bitmap sideBitmap, Bitmap badgeBitmap, float scale) {
            this.mainBitmap = mainBitmap;
            this.sideBitmap = sideBitmap;
            this.scale = scale;
            this.badgeBitmap = badgeBitmap;
        }

        public Point getBadgeAnchor() {
            Point anchor = new Point(0, 0);
            if (this.badgeBitmap != null) {
                anchor.x = this.badgeBitmap.getWidth() / 2;
                anchor.y = this.badgeBitmap.getHeight();
            }
            return anchor;
        }

        public Point getMainAnchor() {
            Point anchor = new Point(0, 0);
            if (this.mainBitmap != null) {
                anchor.x = this.mainBitmap.getWidth() / 2;
                anchor.y = this.mainBitmap.getHeight() / 2;
            }
            return anchor;
        }

        public Point getSideAnchor() {
            Point anchor = new Point(0, 0);
            if (this.sideBitmap != null) {
                anchor.x = this.sideBitmap.getWidth() / 2;
                anchor.y = this.sideBitmap.getHeight() / 2;
            }
            return anchor;
        }

        public float getScale() {
            return scale;
        }
    }
}
