/*
 * Holds typed references to the views of a route search result layout, four nested item bindings
 * of one shared type, and the presenter the layout is bound to. A concrete subclass maps the
 * inflated view tree into the constructor's arguments and implements setPresenter, which is the
 * only way mPresenter changes from the layout side. Fields are final and set once in the
 * constructor, so callers may read them right after construction.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.view.VehicleTypeTabView;

public abstract class ActivityRouteSearchResultBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final RelativeLayout layoutOd;

  public final RelativeLayout layoutText;

  public final ViewRouteVehicleTypeItemBinding vehicleCar;

  public final ViewRouteVehicleTypeItemBinding vehicleTaxi;

  public final ViewRouteVehicleTypeItemBinding vehicleTransfer;

  public final VehicleTypeTabView vehicleTypeTab;

  public final ViewRouteVehicleTypeItemBinding vehicleWalk;

  public final TextView textOdStart;

  public final TextView textOdEnd;

  public final TextView textFirst;

  public final TextView textSecond;

  public final ImageButton buttonStart;

  public final ImageButton buttonEnd;

  public final ImageButton buttonSearch;

  public final ImageButton buttonBack;
  public final RelativeLayout layoutOdTop;

  /**
   * Public and non-final so the subclass can store the value passed to setPresenter; it is null
   * until that call.
   */
  public IRouteSearchResultPresenter mPresenter;

  public ActivityRouteSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView imageOdEndIcon,
      ImageView imageOdStartIcon, RelativeLayout layoutFragment, RelativeLayout layoutOd,
      RelativeLayout layoutOdBottom, RelativeLayout layoutOdTop,
      RelativeLayout layoutText, RelativeLayout layoutTitle,
      ViewRouteVehicleTypeItemBinding vehicleCar, ViewRouteVehicleTypeItemBinding vehicleTaxi,
      ViewRouteVehicleTypeItemBinding vehicleTransfer, VehicleTypeTabView vehicleTypeTab,
      ViewRouteVehicleTypeItemBinding vehicleWalk, TextView textOdStart, TextView textOdEnd,
      TextView textFirst, TextView textSecond, ImageButton buttonStart, ImageButton buttonEnd,
      ImageButton buttonSearch, ImageButton buttonBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOdTop = layoutOdTop;
    this.backImage = backImage;
    this.layoutOd = layoutOd;
    this.layoutText = layoutText;
    this.vehicleCar = vehicleCar;
    // Registers the car item as contained in this binding, so its rebinds are driven through this
    // parent; each of the four item bindings gets the same call right after it is stored, while
    // vehicleTypeTab, a plain view, does not.
    setContainedBinding(this.vehicleCar);
    this.vehicleTaxi = vehicleTaxi;
    setContainedBinding(this.vehicleTaxi);
    this.vehicleTransfer = vehicleTransfer;
    setContainedBinding(this.vehicleTransfer);
    this.vehicleTypeTab = vehicleTypeTab;
    this.vehicleWalk = vehicleWalk;
    setContainedBinding(this.vehicleWalk);
    this.textOdStart = textOdStart;
    this.textOdEnd = textOdEnd;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.buttonStart = buttonStart;
    this.buttonEnd = buttonEnd;
    this.buttonSearch = buttonSearch;
    this.buttonBack = buttonBack;
  }

  /**
   * The implementation stores the presenter and schedules a rebind that forwards it to the four
   * item bindings.
   */
  public abstract void setPresenter(IRouteSearchResultPresenter presenter);
}
