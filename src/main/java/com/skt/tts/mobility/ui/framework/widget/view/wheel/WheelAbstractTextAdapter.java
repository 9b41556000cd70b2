package com.skt.tts.mobility.ui.framework.widget.view.wheel;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Abstract wheel adapter provides common functionality for adapters.
 */
public abstract class WheelAbstractTextAdapter extends WheelViewAdapter
{
    // Text settings
    public int textSize = 24;
    /**
     * Opaque ARGB colour, since the top byte is 0xFF.
     */
    public int textColor = 0xFF101010;

    // Current context
    public Context context;
    // Layout inflater
    public LayoutInflater inflater;

    // Items resources
    public int itemResource;
    public int textResource;
    /**
     * Left at 0, so getEmptyItem returns null unless this is set.
     */
    public int emptyResource;

    /**
     * Constructor
     *
     * @param context the current context
     */
    public WheelAbstractTextAdapter(Context context) {
        // -1 makes each item a plain TextView created in code and styled by applyTextStyle.
        this(context, -1);
    }

    /**
     * Constructor
     *
     * @param context the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when instantiating items views
     */
    public WheelAbstractTextAdapter(Context context, int itemResource) {
        // A text resource of 0 means the item view itself must be the TextView.
        this(context, itemResource, 0);
    }

    /**
     * Constructor
     *
     * @param context the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when instantiating items views
     * @param itemTextResource the resource ID for a text view in the item layout
     */
    public WheelAbstractTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.textResource = itemTextResource;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Gets text items
     *
     * @return the text of specified items
     */
    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = null;
        // An out-of-range index yields null rather than throwing. A recycled view is reused
        // instead of inflating a new one.
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                cachedView = createItemView(itemResource, parent);
            }
            // If no TextView is found, the view is returned without its text set.
            TextView textView = findTextView(cachedView, textResource);
            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                textView.setText(text);

                // -1: the item is a plain TextView created in code
                if (itemResource == -1) {
                    applyTextStyle(textView);
                }
            }

            view = cachedView;
        }
        return view;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        View view = null;
        if (cachedView == null) {
            cachedView = createItemView(emptyResource, parent);
        }
        if (emptyResource == -1 && cachedView instanceof TextView) {
            applyTextStyle((TextView) cachedView);
        }

        view = cachedView;
        return view;
    }

    public void applyTextStyle(TextView textView) {
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        // The size is taken in sp, so it scales with the user's font setting.
        textView.setTextSize(textSize);
        textView.setLines(1);
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    public final TextView findTextView(View cachedView, int textResource) {
        TextView textView = null;
        try {
            // With textResource 0, a root view that is not a TextView gives null instead of an
            // error.
            if (textResource == 0 && cachedView instanceof TextView) {
                textView = (TextView) cachedView;
            } else if (textResource != 0) {
                textView = (TextView) cachedView.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            // A non-TextView under the given id surfaces here as a state error rather than a bare
            // cast failure.
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
        return textView;
    }

    // 0: no view, -1: plain TextView, otherwise a layout resource to inflate
    public final View createItemView(int resource, ViewGroup parent) {
        switch (resource) {
            case 0:
                return null;
            case -1:
                return new TextView(context);
            default:
                return inflater.inflate(resource, parent, false);
        }
    }

    public void setItemResource(int resource) {
        this.itemResource = resource;
    }

    public void setTextResource(int resource) {
        this.textResource = resource;
    }
}
