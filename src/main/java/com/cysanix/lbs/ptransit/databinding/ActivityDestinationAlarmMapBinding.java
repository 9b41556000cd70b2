/*
 * Declares the typed view handles and the presenter slot for the destination alarm map screen's
 * data binding. The generated subclass passes the views in constructor order and implements
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapPresenter;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

public abstract class ActivityDestinationAlarmMapBinding extends ViewDataBinding {
  public final ImageButton buttonBack;

  public final MobilityTmapViewWrapper detailMap;

  public final ViewPager detailViewPager;

  public final RelativeLayout layoutTitle;

  public final TextView textEnd;

  public final TextView textStart;

  public final ImageButton buttonPrevious;

  public final ImageButton buttonNext;

  /**
   * The subclass's click handler reads this field when a click happens. It stays null until
   * setPresenter is called.
   */
  public IDestinationAlarmMapPresenter mPresenter;

  /**
   * Each parameter that has a field of the same name is stored there. imageOdArrow, layoutText and
   * layoutTitleBar have no field in this class. layoutTitle receives whatever view the subclass
   * passes first in that position.
   */
  public ActivityDestinationAlarmMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, MobilityTmapViewWrapper detailMap,
      ViewPager detailViewPager, ImageView imageOdArrow, RelativeLayout layoutTitle,
      RelativeLayout layoutText, RelativeLayout layoutTitleBar, TextView textEnd, TextView textStart,
      ImageButton buttonPrevious, ImageButton buttonNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.detailMap = detailMap;
    this.detailViewPager = detailViewPager;
    this.layoutTitle = layoutTitle;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
  }

  /**
   * Implementations store the presenter, set the presenter dirty bit and request a rebind.
   */
  public abstract void setPresenter(IDestinationAlarmMapPresenter presenter);
}
