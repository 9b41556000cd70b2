/*
 * Declares the view handles and the two bound variables, a presenter and a RouteGuideViewModel,
 * for one route search result item. A subclass finds the views, passes them to the constructor in
 * a fixed order, and implements the two setters that store the variables and schedule a rebind.
 * The constructor keeps only some of the views it receives. Several fields take a parameter whose
 * name differs from the field's, so read the assignments, not the field names, to learn which
 * layout view each field holds.
 */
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

public abstract class ViewRouteResultDefaultItemBinding extends ViewDataBinding {
    /**
     * Both start as null and change after construction through a subclass's setPresenter and
     * setViewModel, which is why they are not final like the views below.
     */
    public IRouteSearchResultHomePresenter presenter;
    public RouteGuideViewModel viewModel;
    public final RelativeLayout layoutMyRoute;
    /**
     * Holds the layoutRouteItem parameter.
     */
    public final RelativeLayout itemContainer;
    public final LinearLayout layoutResult;
    public final RelativeLayout layoutRouteDiyAdd;
    public final RelativeLayout layoutRouteResult;
    /**
     * Holds layoutRouteResultBuxi.
     */
    public final RelativeLayout buxiContainer;
    /**
     * Holds layoutRouteResultItemBody.
     */
    public final LinearLayout transitSummaryLayout;
    /**
     * Holds layoutRouteResultItemBottom.
     */
    public final RelativeLayout lastItemLayout;
    public final RelativeLayout layoutRouteResultItemBound;
    /**
     * Holds layoutRouteResultItemLine, the one parameter of type RouteTakeOnRatioView.
     */
    public final RouteTakeOnRatioView ratioView;
    /**
     * Holds layoutRouteResultWalk.
     */
    public final RelativeLayout walkingLayout;
    /**
     * Holds myRouteHeaderText.
     */
    public final TextView sectionTitleText;
    public final ImageView routeImage;
    /**
     * These three hold textRouteResultBuxiCost, textRouteResultBuxiDistance and
     * textRouteResultBuxiTotalTakeTime, in that order.
     */
    public final TextView buxiPriceText;
    public final TextView buxiDistanceText;
    public final TextView buxiTimeText;
    /**
     * fareText, summaryText, timeText and labelText hold textRouteResultItemFee,
     * textRouteResultItemOutcityTakeTime, textRouteResultItemTotalTakeTime and
     * textRouteResultItemType, in that order.
     */
    public final TextView fareText;
    public final TextView summaryText;
    public final TextView timeText;
    public final TextView labelText;
    public final TextView textRouteResultItemWalk;
    /**
     * walkTimeText holds textRouteResultItemWalkTime, which is a different view from
     * walkingTimeText (textRouteResultWalkTotalTakeTime). walkingDistanceText and walkingTitleText
     * hold textRouteResultWalkDistance and textRouteResultWalkType.
     */
    public final TextView walkTimeText;
    public final TextView walkingDistanceText;
    public final TextView walkingTimeText;
    public final TextView walkingTitleText;
    /**
     * diyDivider holds viewRouteResultItemSeparate, and firstItemSpace holds viewTopMargin.
     */
    public final View diyDivider;
    public final View firstItemSpace;
    /**
     * subInfoLayout holds layoutRouteResultLeftInfo, and badgeLayout holds
     * layoutRouteResultItemHeader.
     */
    public final RelativeLayout subInfoLayout;
    public final RelativeLayout badgeLayout;
    /**
     * Holds imageMyRouteIcon.
     */
    public final ImageView pinIcon;
    /**
     * Holds textRouteResultItemAverageTitle.
     */
    public final TextView walkingRouteLabelText;
    /**
     * Holds viewRouteResultItemSeparateWalk.
     */
    public final View fareIndicator;
    /**
     * Holds layoutRouteResultItemInfo.
     */
    public final LinearLayout segmentContainer;

    /**
     * Each parameter is one view found by the subclass, in the order the subclass passes them.
     * Every field here is final, so each must be assigned exactly once before the body ends; a new
     * field therefore needs both a parameter and an assignment.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentContainer = layoutRouteResultItemInfo;
        this.fareIndicator = viewRouteResultItemSeparateWalk;
        this.walkingRouteLabelText = textRouteResultItemAverageTitle;
        this.pinIcon = imageMyRouteIcon;
        this.badgeLayout = layoutRouteResultItemHeader;
        this.subInfoLayout = layoutRouteResultLeftInfo;
        this.layoutMyRoute = layoutMyRoute;
        this.itemContainer = layoutRouteItem;
        this.layoutResult = layoutResult;
        this.layoutRouteDiyAdd = layoutRouteDiyAdd;
        this.layoutRouteResult = layoutRouteResult;
        this.buxiContainer = layoutRouteResultBuxi;
        this.transitSummaryLayout = layoutRouteResultItemBody;
        this.lastItemLayout = layoutRouteResultItemBottom;
        this.layoutRouteResultItemBound = layoutRouteResultItemBound;
        this.ratioView = layoutRouteResultItemLine;
        this.walkingLayout = layoutRouteResultWalk;
        this.sectionTitleText = myRouteHeaderText;
        this.routeImage = routeImage;
        this.buxiPriceText = textRouteResultBuxiCost;
        this.buxiDistanceText = textRouteResultBuxiDistance;
        this.buxiTimeText = textRouteResultBuxiTotalTakeTime;
        this.fareText = textRouteResultItemFee;
        this.summaryText = textRouteResultItemOutcityTakeTime;
        this.timeText = textRouteResultItemTotalTakeTime;
        this.labelText = textRouteResultItemType;
        this.textRouteResultItemWalk = textRouteResultItemWalk;
        this.walkTimeText = textRouteResultItemWalkTime;
        this.walkingDistanceText = textRouteResultWalkDistance;
        this.walkingTimeText = textRouteResultWalkTotalTakeTime;
        this.walkingTitleText = textRouteResultWalkType;
        this.diyDivider = viewRouteResultItemSeparate;
        this.firstItemSpace = viewTopMargin;
    }

    /**
     * The subclass in this document stores each value in the matching field above, sets its own
     * dirty bit, notifies the property id and requests a rebind.
     */
    public abstract void setPresenter(IRouteSearchResultHomePresenter presenter);
    public abstract void setViewModel(RouteGuideViewModel viewModel);
}
