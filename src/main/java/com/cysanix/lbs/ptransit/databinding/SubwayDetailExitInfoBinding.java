/*
 * Abstract holder for the subway-detail exit panel. It keeps final references to exit texts and
 * icons, the exit map view and its overlays, the nearby-bus line view and bus-stop texts, plus the
 * detail presenter. The constructor receives each view once but stores many of them under several
 * field names. For example, exitNumberText also lands in busStopId, busStopIdText and busIdText,
 * and mapDividerView backs exitTouchArea, exitMapCover and mapTouchView. Code reaching a view
 * through any of its names acts on the same instance, so a visibility or text change through one
 * name shows through every other name for that view.
 */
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

public abstract class SubwayDetailExitInfoBinding extends ViewDataBinding {
  /**
   * Same instance as busLineView.
   */
  public final NearBusLineView nearBusLineView;

  public final LinearLayout exitInfoLayout;

  /**
   * Same instance as gateNumberText and gateNoText.
   */
  public final TextView exitNameText;

  /**
   * Same instance as busStopId, busStopIdText and busIdText.
   */
  public final TextView exitNumberText;

  /**
   * Same instance as facilitiesText.
   */
  public final TextView exitDistanceText;

  /**
   * Also held as singleExitViewStart and multiExitViewStart.
   */
  public final ImageView firstExitIcon;

  public final ImageView secondExitIcon;

  /**
   * Also held as singleExitViewEnd and multiExitViewEnd, so the single-exit and multi-exit end
   * icons are one view.
   */
  public final ImageView thirdExitIcon;

  /**
   * Same instance as fastExitText.
   */
  public final TextView exitTimeText;

  /**
   * Same instance as busStopLayout.
   */
  public final LinearLayout exitDetailLayout;

  /**
   * Same instance as busStopDirection and busDirectionText.
   */
  public final TextView exitLineText;

  /**
   * Same instance as busStopName and busStopNameText.
   */
  public final TextView exitStationText;

  /**
   * Same instance as exitSelectorLayout.
   */
  public final RelativeLayout exitMapLayout;

  /**
   * Same instance as exitMapView.
   */
  public final MobilityTmapView mapView;

  public final ImageView mapMarkerIcon;

  /**
   * Same instance as exitSelectorArrow.
   */
  public final ImageView mapZoomIcon;

  public final RelativeLayout mapLayout;

  public final LinearLayout bottomLayout;

  /**
   * Same instance as singleExitDivider.
   */
  public final View divider;
  public final TextView busStopNameText;
  public final TextView busStopName;
  public final TextView busDirectionText;
  public final TextView busStopDirection;
  public final TextView busIdText;
  public final TextView busStopIdText;
  public final TextView busStopId;
  public final LinearLayout busStopLayout;
  public final NearBusLineView busLineView;
  public final TextView facilitiesText;
  public final LinearLayout fastExitLayout;
  public final TextView fastExitText;
  public final TextView gateNoText;
  public final TextView gateNumberText;
  public final MobilityTmapView exitMapView;
  public final View mapTouchView;
  public final View exitMapCover;
  public final View exitTouchArea;
  public final View exitTopRow;
  public final LinearLayout exitBottomRow;
  public final RelativeLayout exitDetailRow;
  public final LinearLayout exitSingleLine;
  public final RelativeLayout exitSingleLineAlt;
  public final ImageView exitSelectorArrow;
  public final View exitSelectorDivider;
  public final RelativeLayout exitSelectorLayout;
  public final View singleExitDivider;
  public final LinearLayout singleExitLayout;
  public final ImageView multiExitViewStart;
  public final ImageView multiExitViewCenter;
  public final ImageView multiExitViewEnd;
  public final ImageView singleExitViewStart;
  public final ImageView singleExitViewEnd;

  /**
   * Null until setPresenter is called on a concrete subclass.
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
    // The assignments from here down to busStopNameText give second names to views that the fields
    // assigned after them also hold. The views that have no other field name are stored here and
    // nowhere else: exitDirectionTopLine as exitTopRow, exitDividerView as exitSelectorDivider,
    // exitLayout as fastExitLayout, exitLineTextLayout as exitDetailRow, exitLine as
    // exitSingleLine and exitLineLayout as exitSingleLineAlt.
    this.singleExitViewEnd = thirdExitIcon;
    this.singleExitViewStart = firstExitIcon;
    this.multiExitViewEnd = thirdExitIcon;
    this.multiExitViewCenter = secondExitIcon;
    this.multiExitViewStart = firstExitIcon;
    this.singleExitLayout = exitInfoLayout;
    this.singleExitDivider = divider;
    this.exitSelectorLayout = exitMapLayout;
    this.exitSelectorDivider = exitDividerView;
    this.exitSelectorArrow = mapZoomIcon;
    this.exitSingleLineAlt = exitLineLayout;
    this.exitSingleLine = exitLine;
    this.exitDetailRow = exitLineTextLayout;
    this.exitBottomRow = bottomLayout;
    this.exitTopRow = exitDirectionTopLine;
    // One view, mapDividerView, fills these three fields, so hiding one hides all three.
    this.exitTouchArea = mapDividerView;
    this.exitMapCover = mapDividerView;
    this.mapTouchView = mapDividerView;
    this.exitMapView = mapView;
    this.gateNumberText = exitNameText;
    this.gateNoText = exitNameText;
    this.fastExitText = exitTimeText;
    this.fastExitLayout = exitLayout;
    this.facilitiesText = exitDistanceText;
    this.busLineView = nearBusLineView;
    this.busStopLayout = exitDetailLayout;
    // exitNumberText fills these three fields as well as its own.
    this.busStopId = exitNumberText;
    this.busStopIdText = exitNumberText;
    this.busIdText = exitNumberText;
    this.busStopDirection = exitLineText;
    this.busDirectionText = exitLineText;
    this.busStopName = exitStationText;
    this.busStopNameText = exitStationText;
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
    this.mapLayout = exitMapLayoutLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
  }

  public abstract void setPresenter(ISubwayDetailPresenter presenter);
}
