/*
 * Abstract binding for a subway crowd view. It holds ten included car-item bindings, text views
 * for times, direction, express type and crowd, a live indicator image and the root layout. It
 * also holds the crowd and presenter variables that the subclass pushes down into each car. The
 * constructor registers each car binding with setContainedBinding, so a rebind requested by a car
 * is routed through this binding. Several parameters are stored under different field names.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.mobility.ui.custom.GifImageView;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter;

public abstract class ViewSubwayCarCrowdBinding extends ViewDataBinding {

  public final TextView remainTimeText;



  /**
   * Current crowd data. The subclass setter writes it, and each rebind passes the same reference
   * to every car item.
   */
  public SubwayCarCrowdResult.SubwayCarCrowd crowd;

  /**
   * The car fields are named 2 to 11 after their slot in the subclass's bindings array; their
   * display index is that number minus two, so carItem2 is index 0 and carItem11 is index 9.
   */
  public final ViewSubwayCarCrowdCarItemBinding carItem2;



  public final ViewSubwayCarCrowdCarItemBinding carItem11;



  public final ViewSubwayCarCrowdCarItemBinding carItem3;



  public final ViewSubwayCarCrowdCarItemBinding carItem4;



  public final ViewSubwayCarCrowdCarItemBinding carItem5;



  public final ViewSubwayCarCrowdCarItemBinding carItem6;



  public final ViewSubwayCarCrowdCarItemBinding carItem7;



  public final ViewSubwayCarCrowdCarItemBinding carItem8;



  public final ViewSubwayCarCrowdCarItemBinding carItem9;



  public final ViewSubwayCarCrowdCarItemBinding carItem10;



  public final TextView headSignText;



  public final TextView expressTypeText;



  /**
   * Current presenter, written by the subclass setter and handed to every car item on rebind.
   */
  public ISubwayCarCrowdPresenter presenter;

  public final GifImageView realtimeIndicator;



  public final TextView departureTimeText;



  public final ConstraintLayout rootLayout;



  public final TextView crowdText;



  public ViewSubwayCarCrowdBinding(Object _bindingComponent, View _root,
      int localFieldCount, TextView arrivalTimeText, ViewSubwayCarCrowdCarItemBinding carItem2,
      ViewSubwayCarCrowdCarItemBinding carItem11, ViewSubwayCarCrowdCarItemBinding carItem3,
      ViewSubwayCarCrowdCarItemBinding carItem4, ViewSubwayCarCrowdCarItemBinding carItem5,
      ViewSubwayCarCrowdCarItemBinding carItem6, ViewSubwayCarCrowdCarItemBinding carItem7,
      ViewSubwayCarCrowdCarItemBinding carItem8, ViewSubwayCarCrowdCarItemBinding carItem9,
      ViewSubwayCarCrowdCarItemBinding carItem10, TextView directionText, TextView expressTypeText,
      ConstraintLayout layoutSubwayInfo, GifImageView liveIcon, TextView scheduleTimeText,
      ConstraintLayout rootLayout, TextView subwayCrowdType) {
    super(_bindingComponent, _root, localFieldCount);
    // arrivalTimeText is stored as remainTimeText, directionText as headSignText, liveIcon as
    // realtimeIndicator, scheduleTimeText as departureTimeText and subwayCrowdType as crowdText.
    this.remainTimeText = arrivalTimeText;
    this.carItem2 = carItem2;
    setContainedBinding(this.carItem2);
    this.carItem11 = carItem11;
    setContainedBinding(this.carItem11);
    this.carItem3 = carItem3;
    setContainedBinding(this.carItem3);
    this.carItem4 = carItem4;
    setContainedBinding(this.carItem4);
    this.carItem5 = carItem5;
    setContainedBinding(this.carItem5);
    this.carItem6 = carItem6;
    setContainedBinding(this.carItem6);
    this.carItem7 = carItem7;
    setContainedBinding(this.carItem7);
    this.carItem8 = carItem8;
    setContainedBinding(this.carItem8);
    this.carItem9 = carItem9;
    setContainedBinding(this.carItem9);
    this.carItem10 = carItem10;
    setContainedBinding(this.carItem10);
    this.headSignText = directionText;
    this.expressTypeText = expressTypeText;
    this.realtimeIndicator = liveIcon;
    this.departureTimeText = scheduleTimeText;
    this.rootLayout = rootLayout;
    this.crowdText = subwayCrowdType;
  }

}
