/*
 * Builds a horizontal row of equal-width wheels (AM/PM, hour and minute) and converts between
 * their positions and a 24-hour time. addWheel gives every wheel the shared wheelListener, which
 * turns a tap or the end of a drag into onTimeChanged followed by onTimeConfirmed. The setters
 * move the wheels through setCurrentItem, which raises only onValueChanged. That callback is empty
 * here, so code that sets the time is never echoed back to pickerListener. Subclasses can override
 * addWheels to put wheels in front, because init calls it from the constructor.
 */
package com.skt.tts.mobility.ui.custom.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.IWheelEventListener;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelArrayAdapter;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelNumericAdapter;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView;

/**
 * A time picker of three wheels: AM/PM, hour 1 to 12 and minute 0 to 59. Hours are read and set
 * on the 24-hour clock. The listener hears only the user's changes, not the setters.
 */
public class ViewTmapTimePicker extends LinearLayout {

    public interface OnPickerTimeListener {
        /**
         * The user turned a wheel to a new time.
         */
        void onTimeChanged();

        /**
         * The wheel the user turned has come to rest.
         */
        void onTimeConfirmed();
    }

    public WheelView amPmWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public OnPickerTimeListener pickerListener;

    /**
     * WheelView only reports a tapped neighbour's position, so onItemSelected applies it here. A
     * drag has already moved the wheel, so onScrollFinished just notifies.
     */
    public final IWheelEventListener wheelListener = new IWheelEventListener() {
        @Override
        public void onItemSelected(WheelView view, int position) {
            view.setCurrentItem(position, true);
            notifyTimeChanged();
            notifyTimeConfirmed();
        }

        @Override
        public void onScrollFinished(WheelView view) {
            notifyTimeChanged();
            notifyTimeConfirmed();
        }

        @Override
        public void onScrollStarted(WheelView view) {
        }

        @Override
        public void onValueChanged(WheelView view, int oldValue, int newValue) {
        }
    };

    public ViewTmapTimePicker(Context context) {
        super(context);
        init();
    }

    public ViewTmapTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Wheels appear left to right in the order addWheels creates them. Because this runs
        // inside the constructor, an override runs before its own subclass's field initialisers.
        addWheels();
    }

    public void addWheels() {
        amPmWheel = addWheel(new WheelArrayAdapter<>(getContext(),
                new String[]{getContext().getString(R.string.string_am), getContext().getString(R.string.string_pm)}));
        hourWheel = addWheel(new WheelNumericAdapter(getContext(), 1, 12, 1, "%02d"));
        hourWheel.setCyclic(true);
        hourWheel.setCurrentItem(11); // 12 AM: a new picker reads 0:00
        minuteWheel = addWheel(new WheelNumericAdapter(getContext(), 0, 59, 1, "%02d"));
        minuteWheel.setCyclic(true);
    }

    public WheelView addWheel(com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelViewAdapter adapter) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(adapter);
        wheel.addWheelEventListener(wheelListener);
        // Each wheel is 150 dp tall, converted to pixels, and weight 1 gives it an equal share of
        // the width.
        int height = (int) (150 * getResources().getDisplayMetrics().density);
        addView(wheel, new LayoutParams(0, height, 1f));
        return wheel;
    }

    public void setOnPickerListener(OnPickerTimeListener listener) {
        this.pickerListener = listener;
    }

    public void notifyTimeChanged() {
        if (pickerListener != null) {
            pickerListener.onTimeChanged();
        }
    }

    public void notifyTimeConfirmed() {
        if (pickerListener != null) {
            pickerListener.onTimeConfirmed();
        }
    }

    /**
     * The hour on the 24-hour clock: 12 AM is 0, 1 PM is 13.
     */
    public int getCurrentHour() {
        // Hour index 0 to 11 stands for 1 to 12; adding 1 and taking mod 12 maps 12 to 0, then PM
        // adds 12. For example, index 11 with AM gives 12 % 12 + 0 = 0, and index 0 with PM gives
        // 1 + 12 = 13.
        return (hourWheel.getCurrentItem() + 1) % 12 + 12 * amPmWheel.getCurrentItem();
    }

    /**
     * The inverse of getCurrentHour. For example, 13 selects PM and 13 % 12 = 1, so index 0; 0
     * selects AM and, because 0 % 12 is 0, hour 12 at index 11.
     */
    public void setCurrentHour(int hour) {
        amPmWheel.setCurrentItem(hour >= 12 ? 1 : 0);
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        hourWheel.setCurrentItem(hour12 - 1);
    }

    public int getCurrentMinute() {
        return minuteWheel.getCurrentItem();
    }

    public void setCurrentMinute(int minute) {
        minuteWheel.setCurrentItem(minute);
    }
}
