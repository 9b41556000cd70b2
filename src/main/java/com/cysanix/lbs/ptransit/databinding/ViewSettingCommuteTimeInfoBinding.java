/*
 * Declares the binding for a commute time setting row: start and end time, label, mode and
 * presenter variables, eight views, and abstract setters that a concrete binding implements. The
 * constructor passes the component, root and local field count to ViewDataBinding and stores each
 * view argument into a field.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.mobility.ui.home.ISettingCommuteTimeInfoPresenter;

public abstract class ViewSettingCommuteTimeInfoBinding extends ViewDataBinding {
  public Time mStartTime;
  public Time mEndTime;
  public String mLabel;
  public int mMode;
  public ISettingCommuteTimeInfoPresenter mPresenter;
  public final ImageButton accTextView;
  public final TextView labelText;
  public final TextView startAmPmText;
  public final TextView endAmPmText;
  public final ConstraintLayout layoutRoot;
  public final TextView startTimeText;
  public final TextView endTimeText;
  public final LinearLayout layoutContainer;

  /**
   * Arguments are matched by position, not by name: actionButton becomes accTextView,
   * descriptionText becomes labelText, stationNameText becomes startAmPmText, subtitleText becomes
   * endAmPmText and stationInfoLayout becomes layoutContainer.
   */
  public ViewSettingCommuteTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageButton actionButton
    , TextView descriptionText
    , TextView stationNameText
    , TextView subtitleText
    , ConstraintLayout layoutRoot
    , TextView startTimeText
    , TextView endTimeText
    , LinearLayout stationInfoLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = stationInfoLayout;
    this.accTextView = actionButton;
    this.labelText = descriptionText;
    this.startAmPmText = stationNameText;
    this.endAmPmText = subtitleText;
    this.layoutRoot = layoutRoot;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
  }

    /**
     * Abstract, so each concrete binding decides how a new value reaches the views.
     */
    public abstract void setMode(int Mode);

    public abstract void setLabel(String Label);

    public abstract void setStartTime(Time StartTime);

    public abstract void setPresenter(ISettingCommuteTimeInfoPresenter Presenter);

    public abstract void setEndTime(Time EndTime);
}
