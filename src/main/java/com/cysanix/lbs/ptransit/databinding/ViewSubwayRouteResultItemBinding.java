/*
 * Declares the views of one subway route result item. They run from the icons, title and crowd
 * type at the top, through the station, time, stop and car crowd rows, to text fields such as
 * fare, duration and transfer, plus a nested car crowd group binding. The constructor takes the
 * views in the layout's slot order, stores a subset in final fields, and registers the nested
 * binding as contained. setPresenter is left to the subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView;
import com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;

public abstract class ViewSubwayRouteResultItemBinding extends ViewDataBinding {
  public final android.widget.TextView transferText;
  public final android.widget.TextView distanceText;
  public final android.widget.LinearLayout routeInfoGroup;
  public final android.widget.TextView departureTimeText;
  public final android.widget.TextView statusText;
  public final android.widget.RelativeLayout transferRow;
  public final android.widget.TextView startStationText;
  public final android.widget.RelativeLayout platformRow;
  public final android.widget.LinearLayout stationsGroup;
  /**
   * Nested binding for the car crowd group layout; it keeps its own pending state and is
   * registered through setContainedBinding in the constructor.
   */
  public final com.cysanix.lbs.ptransit.databinding.ViewRouteSubwayCarCrowdGroupBinding carCrowdGroupBinding;
  public final android.widget.LinearLayout crowdGroupRow;
  public final android.widget.RelativeLayout firstStopRow;
  public final android.widget.RelativeLayout stopRow;
  public final android.widget.RelativeLayout endStationRow;
  public final android.widget.RelativeLayout crowdRow;
  public final android.widget.TextView badgeText;
  public final android.widget.RelativeLayout bottomRow;
  public final android.widget.TextView endStationText;
  public final android.widget.TextView arrivalTimeText;
  public final android.widget.LinearLayout extraGroup;
  public final android.widget.RelativeLayout startStationRow;
  public final android.widget.ImageView secondIconView;
  public final com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView crowdTypeView;
  public final android.widget.RelativeLayout timeRow;
  public final android.widget.TextView lineNameText;
  public final android.widget.TextView labelText;
  public final android.view.View bottomDivider;
  public final android.widget.TextView durationText;
  public final android.view.View topDivider;
  public final android.widget.TextView directionText;
  public final android.widget.RelativeLayout carGroupRow;
  /**
   * Custom view for the car crowd group, passed as a separate argument from carCrowdGroupBinding.
   */
  public final com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView carCrowdGroupView;
  public final android.widget.TextView noticeText;
  public final android.widget.TextView stopCountText;
  public final android.widget.TextView extraText;
  public final android.widget.ImageView thirdIconView;
  public final android.widget.TextView remainTimeText;
  public final android.widget.TextView walkTimeText;
  public final android.widget.ImageView firstIconView;
  public final android.widget.TextView fareText;
  public final android.widget.TextView titleText;
  public final android.widget.RelativeLayout lastStopRow;
  public final android.widget.TextView stationNameText;
  public final android.view.View footerDivider;
  public final android.view.View lineDivider;
  /**
   * Refers to the same view as firstStopRow.
   */
  public final RelativeLayout firstTrainRow;

  /**
   * Arguments are positional and many share a type, such as the RelativeLayout rows and the
   * TextView fields, so passing two in the wrong order still compiles but puts text or visibility
   * on the wrong view. Keep this list and the subclass's slot casts in step.
   */
  public ViewSubwayRouteResultItemBinding(Object bindingComponent, View root,
                                             int localFieldCount, ImageView firstIconView, ImageView secondIconView, ImageView thirdIconView, TextView titleText, SubwayCrowdTypeView crowdTypeView, View topDivider, LinearLayout routeInfoGroup, RelativeLayout startStationRow, LinearLayout extraLayout2, RelativeLayout transferRow, RelativeLayout extraLayout4, RelativeLayout extraLayout5, RelativeLayout endStationRow, RelativeLayout extraLayout7, RelativeLayout stopRow, LinearLayout extraLayout9, RelativeLayout extraLayout10, RelativeLayout firstStopRow, RelativeLayout lastStopRow, RelativeLayout extraLayout13, RelativeLayout platformRow, TextView stationNameText, View lineDivider, RelativeLayout timeRow, RelativeLayout extraLayout16, RelativeLayout extraLayout17, TextView departureTimeText, RelativeLayout extraLayout18, TextView arrivalTimeText, LinearLayout stationsGroup, RelativeLayout carGroupRow, RelativeLayout crowdRow, RelativeLayout extraLayout22, LinearLayout crowdGroupRow, RelativeLayout extraLayout24, RelativeLayout extraLayout25, RelativeLayout bottomRow, RouteSubwayCarCrowdGroupView carCrowdGroupView, ViewRouteSubwayCarCrowdGroupBinding carCrowdGroupBinding, View bottomDivider, TextView lineNameText, ImageView extraIcon, TextView directionText, TextView endStationText, TextView startStationText, TextView remainTimeText, TextView transferText, TextView walkTimeText, TextView distanceText, TextView fareText, TextView stopCountText, TextView durationText, TextView statusText, TextView noticeText, TextView extraText, LinearLayout extraGroup, TextView badgeText, TextView labelText, View extraView13, View extraView14, View extraView15, View extraView16, View extraView17, View extraView18, View footerDivider) {
    // localFieldCount comes from the subclass and sizes the base class's table of observed fields.
    super(bindingComponent, root, localFieldCount);
    // firstTrainRow and firstStopRow are both set from firstStopRow, so they name one view and a
    // change made through either shows in both.
    this.firstTrainRow = firstStopRow;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.titleText = titleText;
    this.crowdTypeView = crowdTypeView;
    this.topDivider = topDivider;
    this.routeInfoGroup = routeInfoGroup;
    this.startStationRow = startStationRow;
    this.transferRow = transferRow;
    this.endStationRow = endStationRow;
    this.stopRow = stopRow;
    this.firstStopRow = firstStopRow;
    this.lastStopRow = lastStopRow;
    this.platformRow = platformRow;
    this.stationNameText = stationNameText;
    this.lineDivider = lineDivider;
    this.timeRow = timeRow;
    this.departureTimeText = departureTimeText;
    this.arrivalTimeText = arrivalTimeText;
    this.stationsGroup = stationsGroup;
    this.carGroupRow = carGroupRow;
    this.crowdRow = crowdRow;
    this.crowdGroupRow = crowdGroupRow;
    this.bottomRow = bottomRow;
    this.carCrowdGroupView = carCrowdGroupView;
    this.carCrowdGroupBinding = carCrowdGroupBinding;
    // The group binding is registered right after it is stored, so its rebind requests run through
    // this item's binding.
    setContainedBinding(this.carCrowdGroupBinding);
    this.bottomDivider = bottomDivider;
    this.lineNameText = lineNameText;
    this.directionText = directionText;
    this.endStationText = endStationText;
    this.startStationText = startStationText;
    this.remainTimeText = remainTimeText;
    this.transferText = transferText;
    this.walkTimeText = walkTimeText;
    this.distanceText = distanceText;
    this.fareText = fareText;
    this.stopCountText = stopCountText;
    this.durationText = durationText;
    this.statusText = statusText;
    this.noticeText = noticeText;
    this.extraText = extraText;
    this.extraGroup = extraGroup;
    this.badgeText = badgeText;
    this.labelText = labelText;
    this.footerDivider = footerDivider;
  }
  /**
   * Abstract, so each subclass decides how the route presenter is kept and when it reaches the
   * views.
   */
  public abstract void setPresenter(ISubwayRoutePresenter presenter);
}
