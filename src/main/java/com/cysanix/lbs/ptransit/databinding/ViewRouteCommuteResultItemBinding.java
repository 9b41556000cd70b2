/*
 * Abstract binding for a commute-route result row: it holds header, body, detail, icon and text
 * views as public fields, along with a RouteGuideViewModel and an IRouteCommutingSettingPresenter.
 * Of the eighteen views the constructor receives, twelve are kept as fields; divider,
 * contentLayout, the three leg layouts and lineBottomView are not.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public abstract class ViewRouteCommuteResultItemBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final ImageView arrowImage;
    public final ImageButton actionButton;
    public final ImageView iconImage;
    public final LinearLayout bodyLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout itemLayout;
    public final TextView feeText;
    public final TextView timeText;
    public final RouteTakeOnRatioView takeOnRatioView;
    public final TextView titleText;
    public final TextView walkText;
    /**
     * Both start null; nothing in this class assigns them, so they hold whatever a subclass or
     * caller stores.
     */
    public RouteGuideViewModel routeGuideViewModel;
    public IRouteCommutingSettingPresenter presenter;
    /**
     * A subclass must supply the views in this parameter order, since each argument is matched by
     * position.
     */
    public ViewRouteCommuteResultItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout itemLayout, View divider, ImageView iconImage,
        TextView titleText, LinearLayout detailLayout, RelativeLayout headerLayout,
        LinearLayout contentLayout, LinearLayout bodyLayout, LinearLayout legLayoutSubway,
        RelativeLayout legLayoutWalk, LinearLayout legsLayout,
        RouteTakeOnRatioView takeOnRatioView, ImageButton actionButton, ImageView arrowImage,
        TextView timeText, TextView feeText, TextView walkText, View lineBottomView) {
        // The fields are assigned in a different order from the parameters; each is matched by
        // name, so the order of these assignments has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.detailLayout = detailLayout;
        this.itemLayout = itemLayout;
        this.feeText = feeText;
        this.timeText = timeText;
        this.takeOnRatioView = takeOnRatioView;
        this.titleText = titleText;
        this.walkText = walkText;
    }
    /**
     * Only the view model has a setter declared here. presenter is a public
     * field with no setter in this class.
     */
    public abstract void setRouteGuideViewModel(RouteGuideViewModel routeGuideViewModel);
}
