/*
 * Wheel adapter that shows each element of an array as text, returning CharSequence elements
 * directly and calling toString on others.
 */
package com.skt.tts.mobility.ui.framework.widget.view.wheel;

import android.content.Context;

/**
 * Array wheel adapter.
 *
 * @param <T> the element type
 */
public class WheelArrayAdapter<T> extends WheelAbstractTextAdapter {
    public T[] items;

    public WheelArrayAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index out of range returns null; a null element inside the range throws on toString.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

}
