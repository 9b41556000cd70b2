/*
 * Base type for the plain station row binding: it holds the row's variables and the six views the
 * binding writes to, and leaves the setters and executeBindings() to the subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public abstract class ViewSearchStationNormalItemBinding extends ViewDataBinding {
  /**
   * Variables read by the subclass's executeBindings() and onItemClick(); each matching setter
   * stores the value here before scheduling a pass.
   */
  public int direction;
  public int position;
  public String description;
  public String stationName;
  public String subtitle;
  public SearchData searchData;
  public ISearchRouteODPresenter presenter;
  public final TextView descriptionText;
  public final Button actionButton;
  public final LinearLayout descriptionLayout;
  public final TextView infoText;
  public final TextView positionText;
  public final TextView stationSubInfoText;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps six of the
   * views for the subclass to write to.
   */
  public ViewSearchStationNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView descriptionText
    , Button actionButton
    , LinearLayout descriptionLayout
    , TextView infoText
    , TextView positionText
    , LinearLayout stationInfoLayout
    , LinearLayout stationLayout
    , TextView stationSubInfoText
    , LinearLayout titleLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.descriptionLayout = descriptionLayout;
    this.infoText = infoText;
    this.positionText = positionText;
    this.stationSubInfoText = stationSubInfoText;
  }
}
