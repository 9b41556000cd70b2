/*
 * Wraps four ways of creating a Bitmap (blank, copied, scaled, decoded from a resource) in the
 * same retry loop: each attempt that throws OutOfMemoryError requests a garbage collection and
 * tries again. The plain variants allow three attempts. When every attempt fails, or retryCount is
 * zero or negative, null is returned, so callers must check the result. Exceptions and errors
 * other than OutOfMemoryError are not caught and reach the caller.
 */
package com.skt.tts.mobility.base.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapWrapper {

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return createBitmapWithRetry(width, height, config, 3);
    }

    public static Bitmap createBitmapWithRetry(int width, int height, Bitmap.Config config, int retryCount) {
        Bitmap bitmap = null;
        for (int i=0; i<retryCount; i++) {
            try {
                bitmap = Bitmap.createBitmap(width, height, config);
                break;
            } catch (OutOfMemoryError e) {
                // System.gc() is only a request, so the next attempt can fail again. With
                // retryCount 3 and three failures, the result stays null.
                System.gc();
            }
        }
        return bitmap;
    }

    public static Bitmap copyBitmap(Bitmap source) {
        return copyBitmapWithRetry(source, 3);
    }

    public static Bitmap copyBitmapWithRetry(Bitmap source, int retryCount) {
        Bitmap bitmap = null;
        for (int i=0; i<retryCount; i++) {
            try {
                bitmap = Bitmap.createBitmap(source);
                break;
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
        return bitmap;
    }

    public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, boolean filter) {
        return createScaledBitmapWithRetry(src, dstWidth, dstHeight, filter, 3);
    }

    public static Bitmap createScaledBitmapWithRetry(Bitmap src, int dstWidth, int dstHeight, boolean filter, int retryCount) {
        Bitmap bitmap = null;
        for (int i=0; i<retryCount; i++) {
            try {
                bitmap = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, filter);
                break;
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
        return bitmap;
    }

    public static Bitmap decodeResource(Resources res, int id) {
        return decodeResourceWithRetry(res, id, 3);
    }

    public static Bitmap decodeResourceWithRetry(Resources res, int id, int retryCount) {
        Bitmap bitmap = null;
        for (int i=0; i<retryCount; i++) {
            try {
                // BitmapFactory.decodeResource can also return null without throwing, in which
                // case the loop still breaks and null is returned.
                bitmap = BitmapFactory.decodeResource(res, id);
                break;
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
        return bitmap;
    }

}
