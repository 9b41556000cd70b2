package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.NearBusLineView;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

/**
 * Holds the exit info panel views and its presenter. Arguments are positional, and many share a
 * type, so the caller's order must match exactly. Only the views assigned below are kept as
 * fields.
 */
public abstract class SubwayDetailExitInfoBinding extends ViewDataBinding {
  public final NearBusLineView nearBusLineView;

  public final LinearLayout exitInfoLayout;

  public final TextView exitNameText;

  public final TextView exitNumberText;

  public final TextView exitDistanceText;

  public final ImageView firstExitIcon;

  public final ImageView secondExitIcon;

  public final ImageView thirdExitIcon;

  public final TextView exitTimeText;

  public final LinearLayout exitDetailLayout;

  public final TextView exitLineText;

  public final TextView exitStationText;

  public final RelativeLayout exitMapLayout;

  public final MobilityTmapView mapView;

  public final ImageView mapMarkerIcon;

  public final ImageView mapZoomIcon;

  public final RelativeLayout mapLayout;

  public final LinearLayout bottomLayout;

  public final View divider;

  /**
   * This is read by the binding when it reacts to events. It starts null until setPresenter is
   * called.
   */
  public ISubwayDetailPresenter mPresenter;

  public SubwayDetailExitInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NearBusLineView nearBusLineView, LinearLayout exitInfoLayout,
      TextView exitNameText, TextView exitNumberText, TextView exitDistanceText,
      ImageView firstExitIcon, ImageView secondExitIcon, View exitDirectionTopLine, View exitDividerView,
      ImageView thirdExitIcon, LinearLayout exitLayout, TextView exitTimeText,
      LinearLayout exitDetailLayout, TextView exitLineText, RelativeLayout exitLineTextLayout,
      LinearLayout exitLine, TextView exitStationText, RelativeLayout exitLineLayout,
      RelativeLayout exitMapLayout, View mapDividerView, MobilityTmapView mapView, ImageView mapMarkerIcon,
      ImageView mapZoomIcon, RelativeLayout exitMapLayoutLayout, LinearLayout bottomLayout,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearBusLineView = nearBusLineView;
    this.exitInfoLayout = exitInfoLayout;
    this.exitNameText = exitNameText;
    this.exitNumberText = exitNumberText;
    this.exitDistanceText = exitDistanceText;
    this.firstExitIcon = firstExitIcon;
    this.secondExitIcon = secondExitIcon;
    this.thirdExitIcon = thirdExitIcon;
    this.exitTimeText = exitTimeText;
    this.exitDetailLayout = exitDetailLayout;
    this.exitLineText = exitLineText;
    this.exitStationText = exitStationText;
    this.exitMapLayout = exitMapLayout;
    this.mapView = mapView;
    this.mapMarkerIcon = mapMarkerIcon;
    this.mapZoomIcon = mapZoomIcon;
    // mapLayout is set from the exitMapLayoutLayout argument, while exitMapLayout keeps its own
    // argument. The two field names do not follow the argument names.
    this.mapLayout = exitMapLayoutLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
  }

  public abstract void setPresenter(ISubwayDetailPresenter presenter);
}
