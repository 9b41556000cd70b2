/*
 * Declares the typed view handles and the presenter slot for the destination alarm station map
 * screen's data binding. The generated subclass supplies the views in constructor order and
 * implements setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapPresenter;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

public abstract class ActivityDestinationAlarmStationMapBinding extends ViewDataBinding {
  public final ImageButton buttonBack;

  public final MobilityTmapView detailMap;

  public final RelativeLayout layoutTitle;

  public final TextView textAddress;

  public final TextView textTitle;

  public final ImageButton buttonNavigate;

  /**
   * The subclass's click handler reads this field when a click happens. It stays null until
   * setPresenter is called.
   */
  public IDestinationAlarmStationMapPresenter mPresenter;

  /**
   * Each parameter that has a field of the same name is stored there. layoutTitleBar has no field
   * in this class.
   */
  public ActivityDestinationAlarmStationMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, MobilityTmapView detailMap,
      RelativeLayout layoutTitle, RelativeLayout layoutTitleBar, TextView textAddress,
      TextView textTitle, ImageButton buttonNavigate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.detailMap = detailMap;
    this.layoutTitle = layoutTitle;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
    this.buttonNavigate = buttonNavigate;
  }

  /**
   * Implementations store the presenter, set the presenter dirty bit and request a rebind.
   */
  public abstract void setPresenter(IDestinationAlarmStationMapPresenter presenter);
}
