package com.skt.tts.mobility.ui.custom.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelArrayAdapter;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView;

/**
 * The time picker with a day wheel in front: 0 holidays, 1 weekdays, 2 Saturday. Here the hour
 * is set as the hour wheel's index (0 is 1 o'clock) together with AM/PM, and read on the 24-hour
 * clock.
 */
public class ViewSubwayTimePicker extends ViewTmapTimePicker {

    public static final String[] DAYS = {"휴일", "평일", "토요일"};

    public WheelView dayWheel;

    public ViewSubwayTimePicker(Context context) {
        super(context);
    }

    public ViewSubwayTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addWheels() {
        dayWheel = addWheel(new WheelArrayAdapter<>(getContext(), DAYS));
        super.addWheels();
    }

    public int getCurrentDay() {
        return dayWheel.getCurrentItem();
    }

    /**
     * day is a day name of DAYS, or its index as text.
     */
    public void setCurrentDay(String day) {
        for (int i = 0; i < DAYS.length; i++) {
            if (DAYS[i].equals(day)) {
                dayWheel.setCurrentItem(i);
                return;
            }
        }
        try {
            dayWheel.setCurrentItem(Integer.parseInt(day.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            // an unknown day leaves the wheel as it is
        }
    }

    public void set_CurrentAmPm(int amPm) {
        amPmWheel.setCurrentItem(amPm);
    }

    /**
     * index is the hour wheel's position: 0 for 1 o'clock up to 11 for 12 o'clock.
     */
    @Override
    public void setCurrentHour(int index) {
        hourWheel.setCurrentItem(index);
    }
}
