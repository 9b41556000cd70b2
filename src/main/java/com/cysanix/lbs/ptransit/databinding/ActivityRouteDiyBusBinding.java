/*
 * Declares the views of the DIY bus search screen and the presenter reference its binding uses,
 * with the setter left abstract. Several fields are stored under names that differ from the
 * constructor parameters they come from.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteDiyBusPresenter;

public abstract class ActivityRouteDiyBusBinding extends ViewDataBinding {
  public final RecyclerView autoSearchListView;

  public final ImageButton backButton;

  public final ConstraintLayout bottomLayout;

  public final RecyclerView recentSearchListView;

  public final ConstraintLayout searchLayout;

  public final ImageView searchIcon;

  public final RecyclerView searchBusListView;

  public final EditText searchEdit;

  public final ConstraintLayout recentSearchLayout;

  public final ConstraintLayout noRecentSearchLayout;

  public final ConstraintLayout searchResultLayout;

  public final TextView titleCity;

  /**
   * The subclass's click handler reads this field at each click, and a null value makes the click
   * a no-op.
   */
  public IRouteDiyBusPresenter mPresenter;

  /**
   * The mapping goes by the assignments, not by the names. searchLayout comes from
   * layoutRecentSearch, bottomLayout from layoutTitleSearchView, recentSearchLayout from
   * layoutRecentSearchListView, noRecentSearchLayout from layoutNoRecentSearch, autoSearchListView
   * from autoSearchBusListView, searchEdit from search, backButton from titleBack, and searchIcon
   * from titleClear.
   */
  public ActivityRouteDiyBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView autoSearchBusListView, ImageView image, ConstraintLayout layoutNoRecentSearch,
      ConstraintLayout layoutNoRecentSearchContent, ConstraintLayout layoutRecentSearch,
      ConstraintLayout layoutRecentSearchListView, ConstraintLayout layoutSearchResult,
      ConstraintLayout layoutTitle, ConstraintLayout layoutTitleSearchView, View line,
      TextView recentSearchDelete, RecyclerView recentSearchListView, EditText search,
      RecyclerView searchBusListView, TextView text, ImageButton titleBack, ImageView titleClear,
      TextView titleCity, ImageView titleCityIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearchListView = autoSearchBusListView;
    this.noRecentSearchLayout = layoutNoRecentSearch;
    this.searchLayout = layoutRecentSearch;
    this.recentSearchLayout = layoutRecentSearchListView;
    this.searchResultLayout = layoutSearchResult;
    this.bottomLayout = layoutTitleSearchView;
    this.recentSearchListView = recentSearchListView;
    this.searchEdit = search;
    this.searchBusListView = searchBusListView;
    this.backButton = titleBack;
    this.searchIcon = titleClear;
    this.titleCity = titleCity;
  }

  public abstract void setPresenter(IRouteDiyBusPresenter Presenter);
}
