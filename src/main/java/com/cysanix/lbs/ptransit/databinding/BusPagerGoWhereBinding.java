/*
 * Declares the base binding for the "go where" pager card. It holds the presenter variable and
 * keeps the destination and total-estimate text views.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public abstract class BusPagerGoWhereBinding extends ViewDataBinding {
  // variables
  public IBusHomePresenter mPresenter;

  public BusPagerGoWhereBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView goWhere, android.widget.TextView goWhereEstimateCost
      , android.widget.TextView goWhereEstimateTotal, android.widget.TextView goWhereEstimateWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goWhere = goWhere;
    // The goWhereEstimateTotal argument is stored under the shorter name estimateTotal. The cost
    // and walk views are not kept.
    this.estimateTotal = goWhereEstimateTotal;
  }
  /**
   * Subclasses must store the presenter so the card's click can reach it.
   */
  public abstract void setPresenter(@Nullable IBusHomePresenter presenter);
  // views
  @NonNull
  public final android.widget.TextView goWhere;
  @NonNull
  public final android.widget.TextView estimateTotal;
}
