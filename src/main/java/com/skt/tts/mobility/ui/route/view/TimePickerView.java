/*
 * A compound view with four wheels: day (today plus six more), AM/PM, hour 1–12 and minute in
 * 10-minute steps. init inflates the layout, gives each wheel an adapter, attaches one shared
 * listener and moves the wheels to the current time. This order is needed because setCurrentTime
 * writes to wheels that the init methods assign. After each value change, the shared listener
 * copies the wheel positions into dateIndex, amPmIndex, hour12 and minute. It reports scroll start
 * and end to IOnTimePickerListener.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewTimePickerBinding;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.IWheelEventListener;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelAbstractTextAdapter;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelArrayAdapter;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelNumericAdapter;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimePickerView extends LinearLayout {

  public Context context;
  public LayoutInflater inflater;

  public ViewTimePickerBinding binding;

  public WheelView dateWheel;
  public WheelView amPmWheel;
  public WheelView hourWheel;
  public WheelView minuteWheel;

  /**
   * dateIndex is the day offset from today and minute a multiple of 10. Until the first value
   * change, dateIndex and minute stay 0 while setCurrentHour has already set amPmIndex and hour12.
   */
  public int dateIndex;
  public int hour12 = 0;
  public int amPmIndex = 0;
  public int minute;

  public IOnTimePickerListener listener;

  @Retention(RetentionPolicy.SOURCE)
  public @interface AmPmType {
  }

  public TimePickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    init();
  }

  public final void init() {
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = ViewTimePickerBinding.inflate(inflater, this, true);

    initDate();
    initAmPm();
    initHour();
    initMinute();
    attachWheelListeners();
    setCurrentTime();
  }

  /**
   * 현재 시 및 분으로 휠을 업데이트함.
   */
  public final void setCurrentTime() {
    long today = System.currentTimeMillis();

    // Both values are parsed from formatted strings, so the format resources must yield plain
    // integers or parseInt throws.
    int hour = Integer.parseInt(DateTimeUtils.formatHour(today, context.getString(R.string.time_picker_hour_format)));
    int minute = Integer.parseInt(DateTimeUtils.formatMinute(today, context.getString(R.string.time_picker_minute_format)));

    setCurrentHour(hour);
    setCurrentMinute(minute);
  }

  private int getCurrentHour() {
    // Converts back to 0–23: AM with 12 gives 0, PM with 12 gives 12, PM with 3 gives 15, and any
    // other amPmIndex gives 0.
    if (amPmIndex == 0) {
      return hour12 == 12 ? 0 : hour12;
    } else if (amPmIndex == 1) {
      return hour12 == 12 ? 12 : hour12 + 12;
    } else {
      return 0;
    }
  }

  /**
   * 주어진 시간(0~23)에 따라 시간 휠과 am / pm 휠을 변경함.
   */
  private void setCurrentHour(int currentHour) {
    // For example, 0 becomes AM 12, 12 becomes PM 12 and 13 becomes PM 1.
    if (currentHour >= 12) {
      amPmIndex = 1;
      hour12 = currentHour == 12 ? 12 : currentHour - 12;
    } else {
      amPmIndex = 0;
      hour12 = currentHour == 0 ? 12 : currentHour;
    }

    // The hour wheel starts at 1, so its index is hour12 − 1; for example, 12 maps to index 11.
    int hourIndex = hour12 - 1;
    amPmWheel.setCurrentItem(amPmIndex);
    hourWheel.setCurrentItem(hourIndex);
  }

  /**
   * 주어진 분에 따라 분 휠을 변경함.
   */
  private void setCurrentMinute(int currentMinute) {
    // Integer division rounds down to the 10-minute slot, so 47 gives index 4, shown as "40".
    minuteWheel.setCurrentItem(currentMinute / 10);
  }

  /**
   * 입력을 위한 시스템의 현재 날짜로 dateWheel을 초기화 함.
   */
  public final void initDate() {
    dateWheel = binding.dateWheel;

    long today = System.currentTimeMillis();
    // Seven entries, for day offsets 0 (today) through 6, each formatted with the date format
    // resource.
    String[] allDates = new String[7];

    for (int i = 0; i < allDates.length; i++) {
      allDates[i] = DateTimeUtils.formatShiftedDays(today, i, context.getString(R.string.time_picker_date_format));
    }
    setArrayAdapter(dateWheel, allDates);
  }

  /**
   * 오전 / 오후 문자열로 amPmWheel 초기화.
   */
  public final void initAmPm() {
    amPmWheel = binding.amPmWheel;
    String[] allAmPm = {context.getString(R.string.string_am), context.getString(R.string.string_pm)};
    setArrayAdapter(amPmWheel, allAmPm);
  }

  /**
   * 1 ~ 12 시 숫자로 hourWheel을 초기화함.
   */
  public final void initHour() {
    hourWheel = binding.hourWheel;
    // The range 1..12 with step 1 gives 12 items, and index 0 shows "01".
    setNumericAdapter(hourWheel, 1, 12, 1, "%02d");
  }

  /**
   * 10분 간격 숫자로 minuteWheel을 초기화함.
   */
  public final void initMinute() {
    minuteWheel = binding.minuteWheel;
    // The range 0..50 with step 10 gives six items, 00 to 50, matching indices 0–5 from
    // currentMinute / 10.
    setNumericAdapter(minuteWheel, 0, 50, 10, "%02d");
  }

  public final void attachWheelListeners() {
    dateWheel.addWheelEventListener(wheelListener);
    amPmWheel.addWheelEventListener(wheelListener);
    hourWheel.addWheelEventListener(wheelListener);
    minuteWheel.addWheelEventListener(wheelListener);
  }

  public final void setArrayAdapter(WheelView wheelView, String[] allItems) {
    if (wheelView == null) {
      return;
    }

    // Array wheels are not made cyclic; only setNumericAdapter turns cycling on.
    WheelAbstractTextAdapter adapter = new WheelArrayAdapter<>(context, allItems);
    adapter.setItemResource(R.layout.view_wheel_text_item);
    adapter.setTextResource(com.facebook.R.id.text);

    wheelView.setViewAdapter(adapter);
  }

  public final void setNumericAdapter(WheelView wheelView, int min, int max, int step, String format) {
    if (wheelView == null) {
      return;
    }

    WheelAbstractTextAdapter adapter = new WheelNumericAdapter(context, min, max, step, format);
    adapter.setItemResource(R.layout.wheel_num_item);
    adapter.setTextResource(R.id.num);

    wheelView.setViewAdapter(adapter);
    wheelView.setCyclic(true);
  }

  /**
   * One instance is shared by all four wheels, so each callback reads every wheel rather than just
   * the one that moved.
   */
  public IWheelEventListener wheelListener = new IWheelEventListener() {
    @Override
    public void onScrollStarted(WheelView wheelView) {
      if (listener != null) {
        listener.onTimeChanged();
      }
    }

    @Override
    public void onItemSelected(WheelView wheelView, int selectedItem) {
      // Tapping an item scrolls that wheel to it with animation.
      wheelView.setCurrentItem(selectedItem, true);
    }

    @Override
    public void onValueChanged(WheelView wheelView, int oldValue, int newValue) {
      // All four fields are refreshed on any change: hour12 is index + 1 and minute is index × 10.
      dateIndex = dateWheel.getCurrentItem();
      amPmIndex = amPmWheel.getCurrentItem();
      hour12 = hourWheel.getCurrentItem() + 1;
      minute = minuteWheel.getCurrentItem() * 10;
    }

    @Override
    public void onScrollFinished(WheelView wheelView) {
      if (listener != null) {
        listener.onTimeSelected();
      }
    }
  };

  /**
   * Removes the same instance that attachWheelListeners added to each of the four wheels.
   */
  public void detachWheelListeners() {
    dateWheel.removeWheelEventListener(wheelListener);
    amPmWheel.removeWheelEventListener(wheelListener);
    hourWheel.removeWheelEventListener(wheelListener);
    minuteWheel.removeWheelEventListener(wheelListener);
  }

  public void setOnTimePickerListener(IOnTimePickerListener listener) {
    // May be null; the scroll callbacks check before calling it.
    this.listener = listener;
  }

  public interface IOnTimePickerListener {

    /**
     * 사용자가 입력을 완료하면 호출됨.
     */
    void onTimeSelected();

    /**
     * 사용자가 입력 중일 때 호출 됨.
     */
    void onTimeChanged();
  }
}
