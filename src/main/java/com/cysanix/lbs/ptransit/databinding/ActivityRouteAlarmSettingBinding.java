/*
 * Holds typed references to the views of the route alarm setting screen: seven day options, four
 * minute options, the time picker, the title, the back button, the confirm text and the alarm type
 * text. The constructor fills these once, so callers reach each view without looking it up. Every
 * view field is final, so the set of views is fixed for the binding's lifetime. The presenter sits
 * in a public field and is changed only through the abstract setPresenter, whose implementing
 * subclass records the change for the next rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.picker.ViewTmapTimePicker;
import com.skt.tts.mobility.ui.route.IRouteAlarmSettingPresenter;

public abstract class ActivityRouteAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayOptionSixText;

  @NonNull
  public final TextView dayOptionTwoText;

  @NonNull
  public final TextView dayOptionSevenText;

  @NonNull
  public final TextView dayOptionOneText;

  @NonNull
  public final TextView dayOptionFiveText;

  @NonNull
  public final TextView dayOptionThreeText;

  @NonNull
  public final TextView dayOptionFourText;

  @NonNull
  public final TextView minutes15Text;

  @NonNull
  public final TextView minutes30Text;

  @NonNull
  public final TextView minutes5Text;

  @NonNull
  public final TextView minutes0Text;

  @NonNull
  public final ViewTmapTimePicker alarmTimePicker;

  @NonNull
  public final TextView alarmTitleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView routeAlarmTypeText;

  /**
   * Current presenter, null until setPresenter is called. The subclass's click handler reads it at
   * click time rather than capturing it, so a replacement takes effect on the very next click.
   */
  public IRouteAlarmSettingPresenter mPresenter;

  /**
   * Views arrive in a fixed positional order that the subclass's casts must match. alarmTypeLayout
   * and titleLayout are accepted but not stored in any field, so they can be reached only through
   * the view tree.
   */
  public ActivityRouteAlarmSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayOptionSixText, TextView dayOptionTwoText,
      TextView dayOptionSevenText, TextView dayOptionOneText, TextView dayOptionFiveText,
      TextView dayOptionThreeText, TextView dayOptionFourText, TextView minutes15Text,
      TextView minutes30Text, TextView minutes5Text, TextView minutes0Text,
      ViewTmapTimePicker alarmTimePicker, TextView alarmTitleText, LinearLayout alarmTypeLayout,
      ImageButton backButton, CoordinatorLayout rootLayout, TextView confirmText,
      TextView routeAlarmTypeText, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOptionSixText = dayOptionSixText;
    this.dayOptionTwoText = dayOptionTwoText;
    this.dayOptionSevenText = dayOptionSevenText;
    this.dayOptionOneText = dayOptionOneText;
    this.dayOptionFiveText = dayOptionFiveText;
    this.dayOptionThreeText = dayOptionThreeText;
    this.dayOptionFourText = dayOptionFourText;
    this.minutes15Text = minutes15Text;
    this.minutes30Text = minutes30Text;
    this.minutes5Text = minutes5Text;
    this.minutes0Text = minutes0Text;
    this.alarmTimePicker = alarmTimePicker;
    this.alarmTitleText = alarmTitleText;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.confirmText = confirmText;
    this.routeAlarmTypeText = routeAlarmTypeText;
  }

  /**
   * Implementations store the presenter and schedule a rebind. Passing null leaves every click on
   * this screen without effect.
   */
  public abstract void setPresenter(@Nullable IRouteAlarmSettingPresenter presenter);
}
