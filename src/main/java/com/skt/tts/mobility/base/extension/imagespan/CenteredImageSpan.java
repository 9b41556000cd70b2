/*
 * Draws an ImageSpan's drawable at its bounds' size and grows the line's font metrics so the whole
 * image fits around the text.
 */
package com.skt.tts.mobility.base.extension.imagespan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a line of text, centred on the text's height instead of sitting on its baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    /**
     * With ascent -20 and descent 5 the text is 25 high; a 40 px image gives top -20 + (-15/2) =
     * -27, so ascent becomes -27 and descent -27 + 40 = 13. The width returned is bounds.right,
     * which equals the width only while the bounds start at 0.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.descent - fontFm.ascent;
            int imageHeight = rect.bottom - rect.top;
            int top = fontFm.ascent + (fontHeight - imageHeight) / 2;
            fm.ascent = Math.min(fontFm.ascent, top);
            fm.top = fm.ascent;
            fm.descent = Math.max(fontFm.descent, top + imageHeight);
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centres the drawable between the line's top and bottom; save and restore keep the
        // translation from reaching what is drawn after the span.
        int transY = top + ((bottom - top) - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
