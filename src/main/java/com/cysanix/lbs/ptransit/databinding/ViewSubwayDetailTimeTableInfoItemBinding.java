/*
 * Declares the views of one time table info item: left and right info text, a live icon, and a
 * crowd container that holds a car crowd view. The fields are final and are set once from the
 * constructor arguments.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.GifImageView;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView;

public abstract class ViewSubwayDetailTimeTableInfoItemBinding extends ViewDataBinding {
  public final com.skt.tts.mobility.ui.custom.GifImageView liveIconView;
  public final android.widget.TextView leftInfoText;
  public final android.widget.RelativeLayout carCrowdContainer;
  public final com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView carCrowdView;
  public final android.widget.TextView rightInfoText;

  /**
   * The Impl passes slots 7, 8, 6, 1, 3, 4 and 5 in this order; leftInfoText and rightInfoText
   * share a type, so swapping them still compiles but shows the texts on the wrong sides.
   */
  public ViewSubwayDetailTimeTableInfoItemBinding(Object bindingComponent, View root,
                                                     int localFieldCount, ImageView arrowIcon, GifImageView liveIconView, RelativeLayout carCrowdContainer, SubwayCarCrowdSimpleView carCrowdView, LinearLayout subwayInfo, TextView leftInfoText, TextView rightInfoText) {
    super(bindingComponent, root, localFieldCount);
    this.liveIconView = liveIconView;
    this.carCrowdContainer = carCrowdContainer;
    this.carCrowdView = carCrowdView;
    this.leftInfoText = leftInfoText;
    this.rightInfoText = rightInfoText;
  }

}
