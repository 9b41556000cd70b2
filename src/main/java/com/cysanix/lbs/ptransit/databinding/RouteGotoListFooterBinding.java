/*
 * Abstract binding for the footer of the route goto list. It holds commutingRecommandText,
 * gotoFooterRecommand, firstButton and secondButton, together with the IRouteCommutingPresenter
 * that receives the buttons' clicks.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;

public abstract class RouteGotoListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView commutingRecommandText;

  @NonNull
  public final LinearLayout gotoFooterRecommand;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * The subclass reads this when a button is clicked, not when bindings run, so replacing it takes
   * effect on the next click.
   */
  public IRouteCommutingPresenter mPresenter;

  public RouteGotoListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commutingRecommandText, LinearLayout gotoFooterRecommand, Button firstButton,
      Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commutingRecommandText = commutingRecommandText;
    this.gotoFooterRecommand = gotoFooterRecommand;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * The subclass stores the presenter and schedules a rebind. Null is allowed and makes clicks do
   * nothing.
   */
  public abstract void setPresenter(@Nullable IRouteCommutingPresenter presenter);
}
