/*
 * Abstract binding for a row in the route history delete list. It holds the row's CheckBox, item
 * LinearLayout, date TextView and RouteTakeOnMobilityView, together with two binding variables: a
 * RouteSearchHistory and an IRouteHistoryDeletePresenter. The concrete subclass supplies the views
 * through the constructor and implements the two setters. Callers get an instance through inflate,
 * which inflates route_history_delete_list_item and lets the runtime build the subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter;

import androidx.databinding.DataBindingUtil;

public abstract class RouteHistoryDeleteListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RouteTakeOnMobilityView takeOnView;

  /**
   * Starts null; the constructor does not set it.
   */
  public RouteSearchHistory mSearchHistory;

  /**
   * Also starts null, since neither binding variable is taken by the constructor.
   */
  public IRouteHistoryDeletePresenter mPresenter;

  public RouteHistoryDeleteListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout itemLayout, TextView dateText,
      RouteTakeOnMobilityView takeOnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.dateText = dateText;
    this.takeOnView = takeOnView;
  }

  public abstract void setSearchHistory(@Nullable RouteSearchHistory searchHistory);

  public abstract void setPresenter(@Nullable IRouteHistoryDeletePresenter presenter);

  /**
   * Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static RouteHistoryDeleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component. The three-argument form reaches
   * it with the default one.
   */
  @NonNull
  @Deprecated
  public static RouteHistoryDeleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates route_history_delete_list_item, attaching it to root only when
    // attachToRoot is true, and returns the binding the runtime created for it.
    return ViewDataBinding.<RouteHistoryDeleteListItemBinding>inflateInternal(inflater, com.cysanix.lbs.ptransit.R.layout.route_history_delete_list_item, root, attachToRoot, component);
  }
}
