/*
 * Abstract holder for a subway route title bar. It keeps final references to the station texts,
 * the previous, next and favorite controls, the via divider and the root layout, plus the
 * presenter that a subclass sends clicks to. The constructor stores most of the views it is given
 * under field names that differ from the parameter names. It accepts the two LinearLayout
 * parameters but does not keep them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;

public abstract class SubviewSubwayRouteTitleBinding extends ViewDataBinding {
  public final TextView endStationText;

  public final ImageView previousButton;

  public final TextView startStationText;

  public final ImageView nextButton;

  public final ImageButton favoriteButton;

  public final RelativeLayout rootLayout;

  public final ImageView viaDivider;

  public final TextView viaStationText;

  /**
   * Null until setPresenter runs; the subclass reads it each time a click arrives.
   */
  public ISubwayRoutePresenter mPresenter;

  public SubviewSubwayRouteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arriveStationText, ImageView previousButton, TextView departureStationText,
      ImageView nextButton, LinearLayout exchangeFavoriteLayout, ImageButton favoriteButton,
      LinearLayout routeHeader, RelativeLayout rootLayout, ImageView transferArrow,
      TextView transferStationText) {
    super(_bindingComponent, _root, _localFieldCount);
    // endStationText takes the arrival text and startStationText the departure text, while
    // viaDivider and viaStationText take the transfer arrow and transfer text.
    this.endStationText = arriveStationText;
    this.previousButton = previousButton;
    this.startStationText = departureStationText;
    this.nextButton = nextButton;
    this.favoriteButton = favoriteButton;
    this.rootLayout = rootLayout;
    this.viaDivider = transferArrow;
    this.viaStationText = transferStationText;
  }

  public abstract void setPresenter(ISubwayRoutePresenter presenter);
}
