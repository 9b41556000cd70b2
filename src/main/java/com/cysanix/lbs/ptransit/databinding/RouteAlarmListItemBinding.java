/*
 * Abstract binding for one row of the route alarm list. It holds final references to the
 * alarmToggle image, the alarmEditCheckbox and the four TextViews commuteAlarmAmpm,
 * commuteAlarmDay, commuteAlarmTime and commuteAlarmType, and all of them are passed in through
 * the constructor by a concrete subclass. Callers get an instance through inflate, which inflates
 * the route_alarm_list_item layout and lets the data binding runtime build the subclass. The
 * presenter is then handed in through setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteAlarmPresenter;

import androidx.databinding.DataBindingUtil;

public abstract class RouteAlarmListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmToggle;

  @NonNull
  public final CheckBox alarmEditCheckbox;

  @NonNull
  public final TextView commuteAlarmAmpm;

  @NonNull
  public final TextView commuteAlarmDay;

  @NonNull
  public final TextView commuteAlarmTime;

  @NonNull
  public final TextView commuteAlarmType;

  /**
   * The constructor only stores the views it is given. The local field count goes straight to
   * ViewDataBinding, which uses it to size its observable-field tracking.
   */
  public RouteAlarmListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmToggle, CheckBox alarmEditCheckbox, TextView commuteAlarmAmpm,
      TextView commuteAlarmDay, TextView commuteAlarmTime, TextView commuteAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmToggle = alarmToggle;
    this.alarmEditCheckbox = alarmEditCheckbox;
    this.commuteAlarmAmpm = commuteAlarmAmpm;
    this.commuteAlarmDay = commuteAlarmDay;
    this.commuteAlarmTime = commuteAlarmTime;
    this.commuteAlarmType = commuteAlarmType;
  }

  /**
   * The subclass decides what the presenter affects, and the annotation allows null.
   */
  public abstract void setPresenter(@Nullable IRouteAlarmPresenter presenter);

  /**
   * Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static RouteAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component. The three-argument form reaches
   * it with the default component.
   */
  @NonNull
  @Deprecated
  public static RouteAlarmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates route_alarm_list_item, attaching it to root only when attachToRoot
    // is true, and returns the binding the runtime built for that layout.
    return ViewDataBinding.<RouteAlarmListItemBinding>inflateInternal(inflater, com.cysanix.lbs.ptransit.R.layout.route_alarm_list_item, root, attachToRoot, component);
  }
}
