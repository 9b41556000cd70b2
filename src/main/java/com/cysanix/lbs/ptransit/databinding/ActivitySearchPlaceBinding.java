/*
 * Declares the search-place screen's binding: final fields for the views that the concrete binding
 * wires up, the presenter variable, and an abstract setter for it. The constructor receives twelve
 * views in layout order but stores only seven, several under other names. For example, rootLayout
 * holds the view passed as emptyView, listView the multipleList view, and emptyLabel the
 * searchNoresult view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;

public abstract class ActivitySearchPlaceBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MobilityTmapViewWrapper mapView;
    public final RecyclerView listView;
    public final MapCurrentPositionButton currentPositionButton;
    public final android.widget.CheckedTextView avoidToggle;
    public final android.widget.ImageButton clearButton;

    /**
     * Assigned by the concrete setPresenter and read by its click handlers at tap time.
     */
    public ISearchPlacePresenter mPresenter;
    public final android.widget.TextView emptyLabel;

    public ActivitySearchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emptyView
        , android.view.View emptyViewDivider
        , android.widget.ImageView imageAvoidIcon
        , android.widget.ImageView imageView2
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper mapView
        , androidx.recyclerview.widget.RecyclerView multipleList
        , com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton multipleMylocation
        , android.widget.CheckedTextView multipleToggle
        , android.widget.ImageButton searchClear
        , android.widget.TextView searchNoresult
        , android.widget.ImageView topShadow
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, and the views arrive in the
        // order the concrete class casts them from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = emptyView;
        this.mapView = mapView;
        this.listView = multipleList;
        this.currentPositionButton = multipleMylocation;
        this.avoidToggle = multipleToggle;
        this.clearButton = searchClear;
        this.emptyLabel = searchNoresult;
    }
    public abstract void setPresenter(ISearchPlacePresenter Presenter);

}
