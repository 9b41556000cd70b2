/*
 * Holds up to four bitmaps from the caller, together with decode options preset for immutable,
 * full-size RGB_565 bitmaps. The constructor first runs recycleBitmaps, which at that point finds
 * all four slots null, and then stores each non-null argument; a null argument leaves its slot
 * null. A later call to recycleBitmaps recycles every stored bitmap that is not already recycled
 * and clears all four slots, so the caller's bitmaps can no longer be drawn.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FloatingImageBitmap {

    public Bitmap firstBitmap = null;
    public Bitmap secondBitmap = null;
    public Bitmap thirdBitmap = null;
    public Bitmap fourthBitmap = null;
    public BitmapFactory.Options options;

    public FloatingImageBitmap( Bitmap bitmapFromDrawable1,
                                     Bitmap bitmapFromDrawable2,
                                     Bitmap bitmapFromDrawable3,
                                     Bitmap bitmapFromDrawable4) {

        options= new BitmapFactory.Options();
        options.inMutable = false;
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        recycleBitmaps();

        if( bitmapFromDrawable1 != null ) firstBitmap = bitmapFromDrawable1;
        if( bitmapFromDrawable2 != null ) secondBitmap = bitmapFromDrawable2;
        if( bitmapFromDrawable3 != null ) thirdBitmap = bitmapFromDrawable3;
        if( bitmapFromDrawable4 != null ) fourthBitmap = bitmapFromDrawable4;
    }

    public Bitmap createBlankBitmap( int width, int height ) {
        // Unlike the RGB_565 set in options, ARGB_8888 keeps an alpha channel, using 4 bytes per
        // pixel; for example, 100 by 50 pixels take 20000 bytes.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public void recycleBitmaps() {

        // Each slot is recycled only while it is still live, and it is set to null either way.
        if( firstBitmap != null && !firstBitmap.isRecycled() ) {
            firstBitmap.recycle();
        }
        firstBitmap = null;

        if( secondBitmap != null && !secondBitmap.isRecycled() ) {
            secondBitmap.recycle();
        }
        secondBitmap = null;

        if( thirdBitmap != null && !thirdBitmap.isRecycled() ) {
            thirdBitmap.recycle();
        }
        thirdBitmap = null;

        if( fourthBitmap != null && !fourthBitmap.isRecycled() ) {
            fourthBitmap.recycle();
        }
        fourthBitmap = null;
    }
}
