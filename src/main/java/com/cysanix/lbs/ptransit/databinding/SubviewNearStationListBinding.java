/*
 * Holds the views of a near-station detail panel and the presenter that its click handling calls.
 * The constructor takes twenty-six views. Some parameters are stored under a different field name,
 * such as busStationHeader as headerLayout and handler as dragHandle. Several views are stored in
 * two fields at once, such as stationIdText, which is also stationNumberText. Both fields of such
 * a pair point to the same view object, so callers may use either one. setPresenter is abstract,
 * and the presenter field starts null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter;

public abstract class SubviewNearStationListBinding extends ViewDataBinding {
    /**
     * The parameter order must match the casts in the subclass constructor, which pulls each view
     * out of its bindings array by slot.
     */
    public SubviewNearStationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextView arrivingSoonBusText
        , android.widget.TextView busListNoDataText
        , androidx.constraintlayout.widget.ConstraintLayout busStationHeader
        , androidx.constraintlayout.widget.ConstraintLayout busStationInfo
        , android.widget.ImageView handlerIcon
        , androidx.constraintlayout.widget.ConstraintLayout departInfo
        , android.widget.TextView departTitleView
        , android.widget.TextView departTitle
        , android.widget.LinearLayout distanceText
        , android.widget.CheckBox favoriteButton
        , android.view.View handler
        , android.widget.TextView headerArrivingSoonBus
        , android.widget.TextView headerBusListNoData
        , android.widget.TextView headerDepartTitle
        , androidx.constraintlayout.widget.ConstraintLayout stationLayout
        , android.view.View lineSeparator
        , android.view.View lineView
        , androidx.recyclerview.widget.RecyclerView serviceBusListView
        , android.widget.TextView sortingModeText
        , androidx.constraintlayout.widget.ConstraintLayout stationActionView
        , androidx.constraintlayout.widget.ConstraintLayout stationArrivingSoonLayout
        , androidx.constraintlayout.widget.ConstraintLayout stationDescriptionLayout
        , android.widget.TextView stationDirectionText
        , android.widget.TextView stationIdText
        , android.widget.TextView stationNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // stationNumberText and stationIdText both hold this view, so a change made through one
        // field is visible through the other.
        this.stationNumberText = stationIdText;
        this.stationDescriptionLayout = stationDescriptionLayout;
        // sortText and sortingModeText refer to the same TextView.
        this.sortText = sortingModeText;
        // laneRecyclerView and serviceBusListView refer to the same RecyclerView.
        this.laneRecyclerView = serviceBusListView;
        // expandButton and handlerIcon are the same ImageView.
        this.expandButton = handlerIcon;
        // directionText and stationDirectionText are the same TextView.
        this.directionText = stationDirectionText;
        // lineSeparator is stored only as directionDivider and has no field under its own name.
        this.directionDivider = lineSeparator;
        // Both empty-state text views get a second name: headerDescriptionEmptyView for
        // headerBusListNoData and descriptionEmptyView for busListNoDataText.
        this.headerDescriptionEmptyView = headerBusListNoData;
        this.descriptionEmptyView = busListNoDataText;
        // headerDepartTitle and departTitleView are stored only under these description names and
        // have no field of their own.
        this.headerDescriptionText = headerDepartTitle;
        this.descriptionText = departTitleView;
        // collapsedInfoLayout and busStationInfo are the same layout.
        this.collapsedInfoLayout = busStationInfo;
        this.backButton = backButton;
        this.arrivingSoonBusText = arrivingSoonBusText;
        this.busListNoDataText = busListNoDataText;
        // busStationHeader is stored only as headerLayout.
        this.headerLayout = busStationHeader;
        this.busStationInfo = busStationInfo;
        this.handlerIcon = handlerIcon;
        this.departInfo = departInfo;
        this.departTitle = departTitle;
        this.distanceText = distanceText;
        this.favoriteButton = favoriteButton;
        // The handler view is stored only as dragHandle.
        this.dragHandle = handler;
        this.headerArrivingSoonBus = headerArrivingSoonBus;
        this.headerBusListNoData = headerBusListNoData;
        this.stationLayout = stationLayout;
        this.lineView = lineView;
        this.serviceBusListView = serviceBusListView;
        this.sortingModeText = sortingModeText;
        this.stationActionView = stationActionView;
        this.stationArrivingSoonLayout = stationArrivingSoonLayout;
        this.stationDirectionText = stationDirectionText;
        this.stationIdText = stationIdText;
        this.stationNameText = stationNameText;
    }
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView arrivingSoonBusText;
    @NonNull
    public final android.widget.TextView busListNoDataText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout busStationInfo;
    @NonNull
    public final android.widget.ImageView handlerIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout departInfo;
    @NonNull
    public final android.widget.TextView departTitle;
    @NonNull
    public final android.widget.LinearLayout distanceText;
    @NonNull
    public final android.widget.CheckBox favoriteButton;
    @NonNull
    public final android.view.View dragHandle;
    @NonNull
    public final android.widget.TextView headerArrivingSoonBus;
    @NonNull
    public final android.widget.TextView headerBusListNoData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stationLayout;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serviceBusListView;
    @NonNull
    public final android.widget.TextView sortingModeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stationActionView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout stationArrivingSoonLayout;
    @NonNull
    public final android.widget.TextView stationDirectionText;
    @NonNull
    public final android.widget.TextView stationIdText;
    @NonNull
    public final android.widget.TextView stationNameText;
    /**
     * From here on, the fields are second names for views passed to the constructor; each is
     * assigned exactly once there.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout collapsedInfoLayout;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView headerDescriptionText;
    public final android.widget.TextView descriptionEmptyView;
    public final android.widget.TextView headerDescriptionEmptyView;
    public final android.view.View directionDivider;
    public final android.widget.TextView directionText;
    public final android.widget.ImageView expandButton;
    public final androidx.recyclerview.widget.RecyclerView laneRecyclerView;
    public final android.widget.TextView sortText;
    public final androidx.constraintlayout.widget.ConstraintLayout stationDescriptionLayout;
    public final android.widget.TextView stationNumberText;
    /**
     * Read by the subclass's click handler when a click happens; stays null until setPresenter
     * runs.
     */
    public IBusCommonStationDetailPresenter mPresenter;
    public abstract void setPresenter(@Nullable IBusCommonStationDetailPresenter Presenter);
}
