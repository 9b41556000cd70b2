package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e.i.b.a;
import e.u.a.e_2;

public class DividerItemDecorator extends e_2 {
    /**
     * The default of 1 leaves the final row without a divider. A value of 0 skips no row.
     */
    public int skipLastCount = 1;

    public DividerItemDecorator(Context context, int drawableId) {
        super(context, 1);
        Drawable mDivider = a.f(context, drawableId);
        l(mDivider);
    }

    public DividerItemDecorator(Context context, int drawableId, int skipLastCount) {
        super(context, 1);
        this.skipLastCount = skipLastCount;
        Drawable mDivider = a.f(context, drawableId);
        l(mDivider);
    }

    @Override
    public void e(Rect outRect, View view, RecyclerView parent, RecyclerView.y state) {
        int position = parent.getChildAdapterPosition(view);

        // If w() is 10 and skipLastCount is 1, position 9 gives 10 - 9 = 1 and gets an empty rect.
        // Position 8 gives 2 and keeps the super offsets.
        if (parent.getAdapter().w() - position <= skipLastCount) {
            outRect.setEmpty();
        } else {
            super.e(outRect, view, parent, state);
        }

    }

    public void setSkipLastCount(int skipLastCount) {
        this.skipLastCount = skipLastCount;
    }
}
