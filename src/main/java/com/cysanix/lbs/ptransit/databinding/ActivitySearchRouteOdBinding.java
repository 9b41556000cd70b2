/*
 * Holds typed references to the views of one inflated layout, plus a presenter field, for a
 * data-binding class whose concrete subclass finds the views and implements setPresenter. The
 * constructor takes every view in a fixed positional order. It passes the binding component, root
 * and local field count to ViewDataBinding and stores a subset as public final fields. The
 * subclass must pass its arguments in exactly this order: neighbouring parameters often share a
 * type, so a swapped pair would still compile but bind the wrong view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.custom.CustomTabLayout;
import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;

public abstract class ActivitySearchRouteOdBinding extends ViewDataBinding {

    /**
     * The subclass's click handlers read this presenter each time a click arrives; while it is
     * null, those clicks do nothing.
     */
    public ISearchRouteODPresenter mPresenter;
    public final ConstraintLayout emptyView;
    public final ConstraintLayout handlerLayout;
    public final ImageView listImageAvoidIcon;
    public final MobilityTmapViewWrapper mapView;
    public final RecyclerView multipleList;
    public final LinearLayout multipleListEmptyLayout;
    public final ConstraintLayout multipleListWrapper;
    public final MapCurrentPositionButton currentPositionButton;
    public final CheckedTextView avoidToggle;
    public final LinearLayout slideLayout;
    public final SlidingUpPanelLayout slideUpPanel;
    public final CustomTabLayout tabLayout;
    public final ImageButton titleBack;
    public final TextView titleText;
    public final ImageView imageAvoidIcon;

    /**
     * Some parameters are stored under other names: setPositionButton becomes
     * currentPositionButton and textAvoidToggle becomes avoidToggle. Match this signature to the
     * subclass's bindings slots by position, not by name.
     */
    public ActivitySearchRouteOdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout emptyView, View emptyViewDivider, View handler, ConstraintLayout handlerLayout, View handlerTopDivider, ImageView imageAvoidIcon, ConstraintLayout listLayoutTitle, ImageView listImageAvoidIcon, MobilityTmapViewWrapper mapView, RecyclerView multipleList, LinearLayout multipleListEmptyLayout, ConstraintLayout multipleListWrapper, MapCurrentPositionButton setPositionButton, CheckedTextView textAvoidToggle, LinearLayout slideLayout, SlidingUpPanelLayout slideUpPanel, CustomTabLayout tabLayout, ImageButton titleBack, TextView titleText, ImageView topShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvoidIcon = imageAvoidIcon;
        this.emptyView = emptyView;
        this.handlerLayout = handlerLayout;
        this.listImageAvoidIcon = listImageAvoidIcon;
        this.mapView = mapView;
        this.multipleList = multipleList;
        this.multipleListEmptyLayout = multipleListEmptyLayout;
        this.multipleListWrapper = multipleListWrapper;
        this.currentPositionButton = setPositionButton;
        this.avoidToggle = textAvoidToggle;
        this.slideLayout = slideLayout;
        this.slideUpPanel = slideUpPanel;
        this.tabLayout = tabLayout;
        this.titleBack = titleBack;
        this.titleText = titleText;
    }
    /**
     * Implementations store the presenter, set dirty bit 0x1 and request a rebind; listeners are
     * not reattached.
     */
    public abstract void setPresenter(com.skt.tts.mobility.ui.search.ISearchRouteODPresenter presenter);
}
