/*
 * Places a bitmap as a floating ImageView above an anchor ImageView, as a marker on the anchor's
 * image. The constructor splits styleFlags: the low nibble is the anchor mode and the high nibble
 * is the style, where 32 makes the image blink and 48 scales it by the anchor's image matrix.
 * setImage copies or scales the bitmap and inserts the new view into the anchor's parent just
 * after the anchor. updatePosition turns an anchor point into the view's top-left corner, and
 * release detaches the view and drops its references.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.cysanix.lbs.ptransit.R;

public class FloatingImageViewHelper {

    /**
     * The callback receives the listenerId given at construction, so one listener can tell several
     * images apart.
     */
    public interface IFloatingImageListener {
        public void onFloatingImageClicked(int listenerId);
    }

    public ImageView anchorView;
    public Bitmap scaledBitmap = null;
    public ImageView imageView = null;
    public int     anchorMode = 1; // 0: top , 1: bottom, 2: center
    /**
     * This default is always replaced in the constructor by the high nibble of the given flags.
     */
    public int     styleFlags  = 0x10;
    public Context context;
    public IFloatingImageListener listener;

    public Point position = null;
    public int listenerId = -1;

    public FloatingImageViewHelper( ImageView anchorView, Context context, Point position, Bitmap bitmap, int styleFlags, int listenerId, IFloatingImageListener listener ) {

        this.context = context;
        this.listenerId = listenerId;

        this.listener = listener;

        // Point's copy constructor is used, so later changes to the caller's Point do not move
        // this one.
        this.position = new Point(position);
        // For example, flags 0x21 give anchorMode 1 (bottom) and styleFlags 0x20, which is 32
        // (blinking).
        anchorMode = styleFlags & 0x0f;
        this.styleFlags  = styleFlags & 0xf0;
        this.anchorView = anchorView;

        imageView = new ImageView( context );
        if( this.listener != null ) {
            // The lambda reads listener and listenerId when a click happens, not when it is
            // created.
            imageView.setOnClickListener(v -> this.listener.onFloatingImageClicked(this.listenerId));
        }

        setImage(bitmap);
    }

    /**
     * The given PointF is modified in place. For example, with a 40 by 20 bitmap and bottom
     * anchoring, the point (100, 300) becomes (80, 280); with anchorMode 0, only x moves.
     */
    public void updatePosition( PointF position ) {
        //x,y좌표는 top, left 좌표이므로, 이미지의 크기의 반만큼 이동 (bottom, center)
        position.x -= scaledBitmap.getWidth() / 2;

        if (anchorMode == 1) {
            // bottom anchor
            position.y -= scaledBitmap.getHeight();
        } else if (anchorMode == 2) {
            // center anchor
            position.y -= scaledBitmap.getHeight() / 2;
        }
        // A transfer marker (a label, wider than high) whose point is on the map keeps its whole width on
        // it by the edge; a pin (no wider than high) stands on its station
        float point = position.x + scaledBitmap.getWidth() / 2;
        // For example, with an anchor 500 wide, a 60 by 20 label centred at x 10 gets x -20, which
        // is clamped to 0; a label centred at x -10 lies off the anchor and is not clamped.
        if (scaledBitmap.getWidth() > scaledBitmap.getHeight() && point >= 0 && point <= anchorView.getWidth()) {
            position.x = Math.max(0, Math.min(position.x, anchorView.getWidth() - scaledBitmap.getWidth()));
        }
        imageView.setX(position.x);
        imageView.setY(position.y);

        // On API 19 the anchor view is redrawn for blinking images
        if( android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT ) {

            if( styleFlags == 32 ) {
                anchorView.invalidate();
            }
        }
    }

    public void release() {
        if( imageView != null ) {
            imageView.setVisibility(View.GONE);

            // The blink animation is started only for style 32, in setImage, so only that style
            // needs clearing.
            if( styleFlags == 32 ) imageView.clearAnimation();

            ((ViewGroup) anchorView.getParent()).removeView(imageView);
        }
        // updatePosition and getPosition read scaledBitmap and position, which are cleared here,
        // so the helper cannot be placed again after release.
        scaledBitmap = null;
        imageView = null;
        position = null;
        listenerId = -1;
        listener = null;
    }

    // return copied x, y
    public Point getPosition() {
        return new Point(position.x, position.y);
    }

    public final Animation createBlinkAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.blink);
    }

    public final void setImage(Bitmap bitmap) {

        ViewGroup parent = (ViewGroup)anchorView.getParent();

        // Style 48 over the first child: scale the image by the anchor's horizontal scale, at most 1
        if( styleFlags == 48 && parent.getChildCount() > 0 && parent.getChildAt(0) == anchorView ) {
            float[] values = new float[9];
            Matrix m = anchorView.getImageMatrix();
            m.getValues(values);

            // MSCALE_X is the horizontal scale in the 9 matrix values. At 0.5, an 80 by 40 bitmap
            // becomes 40 by 20; any scale above 1 is capped, so the image is never enlarged.
            float scaleRate = values[m.MSCALE_X];

            if( scaleRate > 1.0f ) scaleRate = 1.0f;

            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scaleRate), (int) (bitmap.getHeight() * scaleRate), false);
        } else {
            scaledBitmap = Bitmap.createBitmap(bitmap);
        }

        imageView.setImageBitmap(scaledBitmap);

        //기존 view보다 상위 인덱스에 추가되도록 처리
        if( parent != null ) {
            // If the anchor sits at index 0, the image goes to index 1, so it draws above the
            // anchor but below later siblings; if the anchor is not found, the image is appended
            // at the end.
            int found = -1;
            for( int i = 0; i < parent.getChildCount(); i++ ) {

                if( parent.getChildAt( i ) == anchorView ) {
                    found = i;
                    break;
                }
            }

            if( found < 0 ) {
                parent.addView(imageView);
            } else {
                parent.addView(imageView, found+1);
            }

            if( styleFlags == 32 ) imageView.startAnimation(createBlinkAnimation());
        }
    }
}
