package com.skt.tts.mobility.ui.framework.widget.view.wheel;

import android.content.Context;

/**
 * Numeric Wheel adapter.
 */
public class WheelNumericAdapter extends WheelAbstractTextAdapter
{
    // Values
    public int minValue;
    public int maxValue;
    public int step = 1;

    // Format
    public String format;

    /**
     * Constructor
     *
     * @param context  the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param step the wheel step
     * @param format   the format string
     */
    public WheelNumericAdapter(Context context, int minValue, int maxValue, int step, String format)
    {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.format = format;
    }

    @Override
    public int getItemsCount()
    {
        // Integer division truncates: for min 0, max 59 and step 5 this gives 59 / 5 + 1 = 12 items. A
        // step of 0 throws ArithmeticException.
        return (maxValue - minValue) / this.step + 1;
    }

    @Override
    public CharSequence getItemText(int index)
    {
        if (index >= 0 && index < getItemsCount())
        {
            int value = minValue + index * this.step;
            // With no format string the plain decimal value is used.
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }
}
