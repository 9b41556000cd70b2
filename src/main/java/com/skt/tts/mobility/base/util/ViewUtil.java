/*
 * Renders views off-screen into bitmaps and adjusts view height. toDrawable wraps
 * captureViewBitmap, which fixes ARGB_8888 and passes to renderViewBitmap, where the view is
 * measured, laid out at its measured size and drawn onto a new canvas. The only state kept is the
 * view field that the gradient factory reads.
 */
package com.skt.tts.mobility.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * View 조작 관련 유틸리티.
 *
 * - View → BitmapDrawable 변환
 * - View → Bitmap 렌더링 (measure + layout + draw)
 * - View 높이 설정
 */
public final class ViewUtil {

    /**
     * View를 BitmapDrawable로 변환한다.
     */
    public static BitmapDrawable toDrawable(View view) {
        if (view == null) {
            return null;
        }

        // Any rendering exception is printed and swallowed, so the caller gets null instead of a
        // crash.
        try {
            Bitmap bitmap = captureViewBitmap(view, false);
            return new BitmapDrawable(view.getContext().getResources(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * View를 Bitmap으로 렌더링한다 (measure + layout + draw 포함).
     */
    public static Bitmap renderViewBitmap(View view, Bitmap.Config bitmapConfig, boolean duplicateHeight) {
        int specWidth = -2;
        int specHeight = specWidth;
        // Measuring must come first, because the measured width and height read next are only
        // valid after measure.
        view.measure(specWidth, specHeight);

        int validWidth = view.getMeasuredWidth();
        int validHeight = view.getMeasuredHeight();

        // A zero measured width or height returns null instead of allocating an empty bitmap.
        if (validWidth == 0 || validHeight == 0) {
            return null;
        }

        int bitmapHeight = validHeight;
        Bitmap bitmap;
        if (duplicateHeight) {
            // The bitmap is doubled, but the view is still laid out at its measured height, so it
            // fills only the top half.
            bitmapHeight = validHeight * 2;
        }
        bitmap = BitmapWrapper.createBitmap(validWidth, bitmapHeight, bitmapConfig);

        Canvas canvas = new Canvas(bitmap);
        if (duplicateHeight) {
            // CLEAR sets every pixel to transparent, so the lower half stays empty.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        // Layout must come between measure and draw, or the view would draw with stale or zero
        // bounds.
        view.layout(0, 0, validWidth, validHeight);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * View를 Bitmap으로 캡처한다.
     *
     * @param targetView    캡처할 View
     * @param initialized   이전 Bitmap 초기화 필요 여부 (true면 2배 높이로 생성 후 초기화)
     * @return 캡처된 Bitmap
     */
    public static Bitmap captureViewBitmap(View targetView, boolean initialized) {
        return renderViewBitmap(targetView, Bitmap.Config.ARGB_8888, initialized);
    }

    /**
     * View의 높이를 설정한다.
     */
    public static void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Skips views with no layout params, and skips the update when the height already
            // matches.
            if (params != null && params.height != height) {
                params.height = height;
                view.setLayoutParams(params);
                // postInvalidate may be called off the UI thread.
                view.postInvalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
        /**
         * Must be set before the drawable requests a shader, because resize reads this view's
         * height.
         */
        public View view;

        @Override
        public Shader resize(int width, int height) {
            // Ignores the given size and builds a vertical gradient from the top to the view's
            // current height, with four color stops at even thirds and edge colors clamped beyond.
            return new LinearGradient(0.0f, 0.0f, 0.0f, (float) this.view.getHeight(), new int[]{-13219749, -11970202, -12498333, -13418918}, new float[]{0.0f, 0.33f, 0.66f, 1.0f}, Shader.TileMode.CLAMP);
        }
    }
}
