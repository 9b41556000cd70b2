package com.skt.tts.mobility.base.util;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

public class ViewUtil$1 extends ShapeDrawable.ShaderFactory {
    public View view;

    @Override
    public Shader resize(int width, int height) {
        // The gradient spans the view's current height, not the given size. The view field must be
        // set before this runs.
        return new LinearGradient(0.0f, 0.0f, 0.0f, (float) this.view.getHeight(), new int[]{-13219749, -11970202, -12498333, -13418918}, new float[]{0.0f, 0.33f, 0.66f, 1.0f}, Shader.TileMode.CLAMP);
    }
}
