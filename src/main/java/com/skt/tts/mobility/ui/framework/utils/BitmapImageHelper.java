/*
 * Decodes image files into bitmaps with one shared set of decode options, keeps the last decoded
 * bitmap behind a weak reference, and writes a decoded stream back out as a PNG file. getBitmap
 * reuses the cached bitmap only while it is still reachable and has a positive size; otherwise it
 * decodes again through loadBitmap. The cache is not keyed by path, so while a bitmap is cached,
 * any path returns it. releaseBitmap drops the reference, so the next getBitmap decodes from the
 * file again.
 */
package com.skt.tts.mobility.ui.framework.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class BitmapImageHelper {
    /**
     * These static options are shared by every loadBitmap call. RGB_565 stores two bytes per
     * pixel, so a 100x100 image takes about 20,000 bytes instead of 40,000 with ARGB_8888.
     */
    public static BitmapFactory.Options DecodeOptions = new BitmapFactory.Options();

    static {
        DecodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        DecodeOptions.inJustDecodeBounds = false;
        DecodeOptions.inSampleSize = 1;
        DecodeOptions.inDither = false;
        DecodeOptions.inPurgeable = true;

        // inMutable is only set behind this API level check.
        if (Build.VERSION.SDK_INT > 10) {
            DecodeOptions.inMutable = false;
        }
    }

    public WeakReference<Bitmap> cachedBitmap;

    public final Bitmap loadBitmap(String path) {
        Bitmap bitmap = null;
        File file = new File(path);
        // When the file does not exist, null is returned without any decode attempt.
        if (file.exists()) {
            try {
                bitmap = BitmapFactory.decodeFile(path, DecodeOptions);
            } catch (OutOfMemoryError oom) {
                System.gc();
            }
        }
        return bitmap;
    }

    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        if (cachedBitmap == null ||
                cachedBitmap.get() == null || cachedBitmap.get().getWidth() <= 0 || cachedBitmap.get().getHeight() <= 0) {
            // If loadBitmap returns null, the cache holds a reference to null, so the check above
            // stays true and the next call decodes again.
            cachedBitmap = new WeakReference<>(loadBitmap(path));
        }

        bitmap = cachedBitmap.get();
        return bitmap;
    }

    public void releaseBitmap() {
        if (cachedBitmap != null) {
            if (cachedBitmap.get() != null) {
                cachedBitmap.clear();
            }
        }
        cachedBitmap = null;
    }

    public boolean saveBitmap(String path, InputStream bis) {
        boolean bitmap = false;
        // The stream is decoded first. If it is not a decodable image, false is returned before
        // any file at path is touched.
        Bitmap bm = BitmapFactory.decodeStream(bis);
        if (bm == null) {
            return false;
        }
        File file = new File(path);

        if (file.exists()) {
            // Any file already at path is deleted, so the new PNG replaces it instead of being
            // added to it.
            file.delete();
        }

        try {

            file.createNewFile();
            FileOutputStream fos;
            fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // close runs in finally, so the stream is released even if compress or flush
                // throws. That IOException still reaches the outer catch, and the method then
                // returns false.
                fos.close();
            }
            bitmap = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
