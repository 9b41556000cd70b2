package com.skt.tts.mobility.ui.framework.widget.view.wheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * The items of a WheelView: how many there are and a view for each one.
 */
public abstract class WheelViewAdapter {

    public abstract int getItemsCount();

    /**
     * The view for the item at index; cachedView, when not null, may be reused.
     */
    public abstract View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * The view shown in the slots above the first or below the last item.
     */
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        return null;
    }
}
