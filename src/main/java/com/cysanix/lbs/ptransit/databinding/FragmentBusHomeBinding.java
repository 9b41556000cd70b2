/*
 * Declares the typed view references and the presenter slot for the bus home screen; the concrete
 * subclass supplies the views and implements setPresenter. The constructor receives twenty-seven
 * views in a fixed order and keeps a subset of them as public final fields. Some fields take a
 * shorter name than their parameter, so callers reach views directly instead of looking them up by
 * id. mPresenter is filled by setPresenter in the subclass and read there when a click arrives.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public abstract class FragmentBusHomeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final EditText searchEditText;

    public final ImageView searchIcon;

    public final TextView favoriteRefreshText;

    public final RecyclerView favoriteListView;

    public final ImageView floatingRefreshIcon;

    public final ImageView guideTop;

    public final ImageView guideNearStation;

    public final RelativeLayout guideView;

    public final RecyclerView historyList;

    public final ConstraintLayout layoutScrollView;

    public final ConstraintLayout layoutNearStation;

    /**
     * Holds the view passed as nearStationInfoDistance, not a separate widget.
     */
    public final TextView nearStationDistance;

    /**
     * Holds the view passed as nearStationInfoPipe.
     */
    public final View nearStationPipe;

    /**
     * Filled from nearStationInfoStationName, not from nearStationInfoName.
     */
    public final TextView nearStationName;

    public final NestedScrollView nestedScrollView;

    public final TextView recentSearchTitle;
    public final ImageView floatingRefreshBackground;
    /**
     * Filled from the layoutNearStationInfoData parameter.
     */
    public final ConstraintLayout layoutNearStationInfo;

    /**
     * Null until setPresenter runs. The subclass click handler checks for null and drops the click
     * in that case.
     */
    public IBusHomePresenter mPresenter;

    /**
     * Parameter order must match the casts in the subclass's super call, since views are matched
     * purely by position. Swapping two views of the same type would compile but store the wrong
     * widget in a field.
     */
    public FragmentBusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, EditText searchEditText, ImageView searchIcon, ConstraintLayout busSearchLayout
        , TextView favoriteRefreshText, View favoriteListHeader, RecyclerView favoriteListView
        , ImageView floatingRefreshIcon, ImageView floatingRefreshBackground, ImageView guideNearStation
        , ImageView guideTop, RelativeLayout guideView, RecyclerView historyList, ConstraintLayout layoutScrollView
        , ConstraintLayout layoutNearStation, ConstraintLayout layoutNearStationInfoData
        , ConstraintLayout layoutNearStationInfoName, ConstraintLayout layoutScrollViewContent
        , ImageView nearStationImage, TextView nearStationInfoDistance, TextView nearStationInfoName
        , View nearStationInfoPipe, TextView nearStationInfoStationName, NestedScrollView nestedScrollView
        , TextView recentSearchTitle, View shadow4dp, View shadow8dp) {
        // The subclass passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNearStationInfo = layoutNearStationInfoData;
        this.floatingRefreshBackground = floatingRefreshBackground;
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.favoriteRefreshText = favoriteRefreshText;
        this.favoriteListView = favoriteListView;
        this.floatingRefreshIcon = floatingRefreshIcon;
        this.guideNearStation = guideNearStation;
        this.guideTop = guideTop;
        this.guideView = guideView;
        this.historyList = historyList;
        this.layoutScrollView = layoutScrollView;
        this.layoutNearStation = layoutNearStation;
        this.nearStationDistance = nearStationInfoDistance;
        this.nearStationPipe = nearStationInfoPipe;
        this.nearStationName = nearStationInfoStationName;
        this.nestedScrollView = nestedScrollView;
        this.recentSearchTitle = recentSearchTitle;
    }

    /**
     * The subclass stores the presenter, marks itself dirty and requests a rebind.
     */
    public abstract void setPresenter(IBusHomePresenter presenter);

}
