package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

/**
 * Holds the views of one route result item, plus the presenter and view model that the click
 * handlers read.
 */
public abstract class ViewRouteResultDefaultItemBinding extends ViewDataBinding {
    /**
     * Set these through setPresenter and setViewModel. Assigning the fields directly skips the
     * dirty flags and the property-change notice that the setters raise.
     */
    public IRouteSearchResultHomePresenter presenter;
    public RouteGuideViewModel viewModel;
    public final RelativeLayout layoutMyRoute;
    public final RelativeLayout layoutRouteItem;
    public final LinearLayout layoutResult;
    public final RelativeLayout layoutRouteDiyAdd;
    public final RelativeLayout layoutRouteResult;
    public final RelativeLayout layoutRouteResultBuxi;
    public final LinearLayout layoutRouteResultItemBody;
    public final RelativeLayout layoutRouteResultItemBottom;
    public final RelativeLayout layoutRouteResultItemBound;
    public final RouteTakeOnRatioView routeTakeOnRatio;
    public final RelativeLayout layoutRouteResultWalk;
    public final TextView myRouteHeaderText;
    public final ImageView routeImage;
    public final TextView textRouteResultBuxiCost;
    public final TextView textRouteResultBuxiDistance;
    public final TextView textRouteResultBuxiTotalTakeTime;
    public final TextView textRouteResultItemFee;
    public final TextView textRouteResultItemOutcityTakeTime;
    public final TextView textRouteResultItemTotalTakeTime;
    public final TextView textRouteResultItemType;
    public final TextView textRouteResultItemWalk;
    public final TextView textRouteResultItemWalkTime;
    public final TextView textRouteResultWalkDistance;
    public final TextView textRouteResultWalkTotalTakeTime;
    public final TextView textRouteResultWalkType;
    public final View viewRouteResultItemSeparate;
    public final View viewTopMargin;

    /**
     * Arguments are positional and must follow the slot order the subclass passes. Many neighbours
     * share a type, such as runs of RelativeLayout and TextView. A reordering can therefore still
     * compile but store the wrong views. Only the views listed as fields above are kept.
     */
    public ViewRouteResultDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , ImageView imageMyRouteIcon
        , ImageView imageMyRouteMore
        , RelativeLayout layoutMyRoute
        , RelativeLayout layoutRouteItem
        , LinearLayout layoutResult
        , RelativeLayout layoutRouteDiyAdd
        , RelativeLayout layoutRouteResult
        , RelativeLayout layoutRouteResultBuxi
        , RelativeLayout layoutRouteResultBuxiContents
        , LinearLayout layoutRouteResultBuxiDescription
        , ImageView layoutRouteResultBuxiIcon
        , LinearLayout layoutRouteResultBuxiInfo
        , LinearLayout layoutRouteResultBuxiTime
        , LinearLayout layoutRouteResultBuxiTitle
        , LinearLayout layoutRouteResultItemBody
        , RelativeLayout layoutRouteResultItemBottom
        , RelativeLayout layoutRouteResultItemBound
        , RelativeLayout layoutRouteResultItemHeader
        , LinearLayout layoutRouteResultItemInfo
        , RouteTakeOnRatioView layoutRouteResultItemLine
        , RelativeLayout layoutRouteResultLeftInfo
        , RelativeLayout layoutRouteResultWalk
        , RelativeLayout layoutRouteResultWalkHeader
        , RelativeLayout layoutRouteResultWalkInfo
        , RelativeLayout layoutTakingTime
        , TextView myRouteHeaderText
        , ImageView routeImage
        , TextView textRouteResultBuxiCost
        , TextView textRouteResultBuxiDistance
        , TextView textRouteResultBuxiTotalTakeTime
        , TextView textRouteResultItemAverageTitle
        , TextView textRouteResultItemAverageValue
        , TextView textRouteResultItemFee
        , TextView textRouteResultItemOutcityTakeTime
        , TextView textRouteResultItemTotalTakeTime
        , TextView textRouteResultItemType
        , TextView textRouteResultItemWalk
        , TextView textRouteResultItemWalkTime
        , TextView textRouteResultWalkDistance
        , TextView textRouteResultWalkTotalTakeTime
        , TextView textRouteResultWalkType
        , View viewRouteResultBuxiSeparate
        , View viewRouteResultItemSeparate
        , View viewRouteResultItemSeparateWalk
        , View viewTopMargin
        ) {
        // The subclass passes 0 here, because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMyRoute = layoutMyRoute;
        this.layoutRouteItem = layoutRouteItem;
        this.layoutResult = layoutResult;
        this.layoutRouteDiyAdd = layoutRouteDiyAdd;
        this.layoutRouteResult = layoutRouteResult;
        this.layoutRouteResultBuxi = layoutRouteResultBuxi;
        this.layoutRouteResultItemBody = layoutRouteResultItemBody;
        this.layoutRouteResultItemBottom = layoutRouteResultItemBottom;
        this.layoutRouteResultItemBound = layoutRouteResultItemBound;
        // The field name differs from the parameter: routeTakeOnRatio holds the view passed as
        // layoutRouteResultItemLine.
        this.routeTakeOnRatio = layoutRouteResultItemLine;
        this.layoutRouteResultWalk = layoutRouteResultWalk;
        this.myRouteHeaderText = myRouteHeaderText;
        this.routeImage = routeImage;
        this.textRouteResultBuxiCost = textRouteResultBuxiCost;
        this.textRouteResultBuxiDistance = textRouteResultBuxiDistance;
        this.textRouteResultBuxiTotalTakeTime = textRouteResultBuxiTotalTakeTime;
        this.textRouteResultItemFee = textRouteResultItemFee;
        this.textRouteResultItemOutcityTakeTime = textRouteResultItemOutcityTakeTime;
        this.textRouteResultItemTotalTakeTime = textRouteResultItemTotalTakeTime;
        this.textRouteResultItemType = textRouteResultItemType;
        this.textRouteResultItemWalk = textRouteResultItemWalk;
        this.textRouteResultItemWalkTime = textRouteResultItemWalkTime;
        this.textRouteResultWalkDistance = textRouteResultWalkDistance;
        this.textRouteResultWalkTotalTakeTime = textRouteResultWalkTotalTakeTime;
        this.textRouteResultWalkType = textRouteResultWalkType;
        this.viewRouteResultItemSeparate = viewRouteResultItemSeparate;
        this.viewTopMargin = viewTopMargin;
    }

    /**
     * These setters are abstract so that the implementation can mark its dirty bits and request a
     * rebind along with storing the value.
     */
    public abstract void setPresenter(IRouteSearchResultHomePresenter presenter);
    public abstract void setViewModel(RouteGuideViewModel viewModel);
}
