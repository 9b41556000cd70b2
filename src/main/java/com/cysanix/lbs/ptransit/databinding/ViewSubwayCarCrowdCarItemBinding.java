/*
 * Abstract binding for one subway car item. It holds the car's shape and number text views and a
 * nullable position index, and declares the crowd, presenter and index setters that the parent
 * binding calls on each car. The constructor receives the car layout and two image views but
 * stores only the two text views.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter;

public abstract class ViewSubwayCarCrowdCarItemBinding extends ViewDataBinding {

  public final TextView shape;



  public final TextView subwayNumber;



  /**
   * Nullable position; the subclass treats null as 0.
   */
  public Integer index;

  public ViewSubwayCarCrowdCarItemBinding(Object _bindingComponent, View _root,
      int localFieldCount, TextView shape, TextView subwayNumber, ConstraintLayout subwayCar,
      ImageView subwayCarLightCooling, ImageView subwayCarRecommendation) {
    super(_bindingComponent, _root, localFieldCount);
    this.shape = shape;
    this.subwayNumber = subwayNumber;
  }

  public abstract void setCrowd(SubwayCarCrowdResult.SubwayCarCrowd crowd);

  public abstract void setPresenter(ISubwayCarCrowdPresenter presenter);

  public abstract void setIndex(Integer index);

}
