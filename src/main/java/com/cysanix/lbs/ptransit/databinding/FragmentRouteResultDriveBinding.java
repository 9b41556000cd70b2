/*
 * Declares the fields of a drive route result layout for a subclass to fill: a close button, cost,
 * time and distance texts, three route choice labels with matching views, a map view and the
 * presenter. The constructor takes four RelativeLayout parameters that it does not store, so those
 * layouts cannot be reached through these fields. The presenter is set only through the abstract
 * setPresenter, which lets the subclass mark itself dirty.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultDrivePresenter;

public abstract class FragmentRouteResultDriveBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final View costSeparator;
    public final TextView driveCostText;
    public final TextView driveLeftTimeText;
    public final TextView costLabelText;
    public final TextView recommendText;
    public final TextView shortText;
    public final TextView minimumText;
    public final TextView taxiDistanceText;
    public final View freeView;
    public final MobilityTmapView mapView;
    public final View recommendView;
    public final View shortView;
    public final View minimumView;

    /**
     * Null until it is assigned; clicks handled by the subclass do nothing while it is null.
     */
    public IRouteSearchResultDrivePresenter presenter;

    public FragmentRouteResultDriveBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageButton closeButton,
        RelativeLayout currentPositionLayout,
        RelativeLayout driveBottomLayout,
        RelativeLayout driveMapLayout,
        RelativeLayout driveTabLayout,
        View costSeparator,
        TextView driveCostText,
        TextView driveLeftTimeText,
        TextView costLabelText,
        TextView recommendText,
        TextView shortText,
        TextView minimumText,
        TextView taxiDistanceText,
        View freeView,
        MobilityTmapView mapView,
        View minimumView,
        View recommendView,
        View shortView) {
        // The parameter order differs from the field order; for example, minimumView comes before
        // recommendView. Callers must match the parameter order, not the field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.costSeparator = costSeparator;
        this.driveCostText = driveCostText;
        this.driveLeftTimeText = driveLeftTimeText;
        this.costLabelText = costLabelText;
        this.recommendText = recommendText;
        this.shortText = shortText;
        this.minimumText = minimumText;
        this.taxiDistanceText = taxiDistanceText;
        this.freeView = freeView;
        this.mapView = mapView;
        this.recommendView = recommendView;
        this.shortView = shortView;
        this.minimumView = minimumView;
    }

    public abstract void setPresenter(IRouteSearchResultDrivePresenter Presenter);

}
