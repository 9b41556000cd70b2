/*
 * Abstract binding that exposes a Button, a title TextView, a ViewTmapTimePicker, an ImageButton
 * and eight further TextViews as public final fields, plus a presenter field held as mPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusArrivalAlarmSettingPresenter;
import com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker;

public abstract class ActivityBusArrivalAlarmSettingBinding extends ViewDataBinding {

  public final Button confirmButton;
   public final TextView titleText;
   public final TextView hourText;
   public final TextView minuteText;
   public final TextView amPmText;
   public final TextView dayText;
   public final ViewTmapTimePicker timePicker;
   public final ImageButton closeButton;
   public final TextView weekdayText1;
   public final TextView weekdayText2;
   public final TextView weekdayText3;
   public final TextView weekdayText4;
  /**
   * This field is named mPresenter, not presenter as in the other bindings, so code that reads it
   * must use mPresenter.
   */
  public IBusArrivalAlarmSettingPresenter mPresenter;

  /**
   * Stores twelve of the views it receives. Field names differ from parameter names, so renaming
   * either side means checking the mapping below.
   */
  public ActivityBusArrivalAlarmSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChecked, TextView tvAlarmSetting,
      ConstraintLayout layoutBusStation, ConstraintLayout layoutLane, View line, View pipe,
      TextView timePickerPmText, TextView timePickerPmText1, TextView timePickerPmText2,
      TextView timePickerPmText3, ViewTmapTimePicker timePicker1, ImageButton timePickerResetImg,
      TextView timePickerWeekText, TextView timePickerWeekText1, TextView timePickerWeekText2,
      TextView timePickerWeekText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnChecked;
    this.titleText = tvAlarmSetting;
    // hourText, minuteText, amPmText and dayText take timePickerPmText and its suffixes 1 to 3, in
    // that order.
    this.hourText = timePickerPmText;
    this.minuteText = timePickerPmText1;
    this.amPmText = timePickerPmText2;
    this.dayText = timePickerPmText3;
    this.timePicker = timePicker1;
    // closeButton holds the view passed as timePickerResetImg.
    this.closeButton = timePickerResetImg;
    // weekdayText1 to weekdayText4 take timePickerWeekText and its suffixes 1 to 3, so each
    // field's number is one higher than its parameter's suffix.
    this.weekdayText1 = timePickerWeekText;
    this.weekdayText2 = timePickerWeekText1;
    this.weekdayText3 = timePickerWeekText2;
    this.weekdayText4 = timePickerWeekText3;
  }

  public abstract void setPresenter(IBusArrivalAlarmSettingPresenter presenter);

}
