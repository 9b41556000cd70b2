/*
 * Declares the view handles of a route detail item layout, including a nested
 * ViewRouteSubwayCarCrowdGroupBinding, and leaves setPresenter to a subclass. The constructor
 * takes a long, fixed-order list of views and keeps a subset in public final fields. Some of those
 * fields use different names and some views are stored twice, so several views can be reached from
 * two fields. The field busContainer holds a different view from the parameter named busContainer.
 * The only call beyond assignments registers the nested binding with setContainedBinding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;
import com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView;

public abstract class ViewRouteResultDetailItemBinding extends ViewDataBinding {
    public final TextView timeText;
    public final TextView nameText;
    public final TextView stationText;
    public final SubwayCrowdTypeView crowdTypeView;
    /**
     * iconImage, upIcon, downIcon and transferIcon are each also stored in a marker field below,
     * so both names refer to the same ImageView.
     */
    public final ImageView iconImage;
    public final ImageView upIcon;
    public final ImageView downIcon;
    public final ImageView transferIcon;
    public final LinearLayout lineContainer;
    public final RelativeLayout stationContainer;
    public final RelativeLayout stopContainer;
    public final RelativeLayout arrivalContainer;
    public final RelativeLayout platformContainer;
    public final RelativeLayout exitContainer;
    public final RelativeLayout infoContainer;
    public final RelativeLayout detailContainer;
    /**
     * Same view as timeButton.
     */
    public final RelativeLayout timeContainer;
    public final RelativeLayout transferContainer;
    public final RelativeLayout seatContainer;
    public final RelativeLayout carContainer;
    public final RelativeLayout crowdContainer;
    /**
     * Same view as priceContainer.
     */
    public final RelativeLayout fareContainer;
    public final RelativeLayout distanceContainer;
    public final RelativeLayout durationContainer;
    public final RelativeLayout walkContainer;
    /**
     * Holds the ItemDestInfoStationCrowdContainer parameter, not the parameter named busContainer;
     * that view is kept in busInfoContainer.
     */
    public final RelativeLayout busContainer;
    public final RelativeLayout subwayContainer;
    public final RelativeLayout shuttleContainer;
    public final RelativeLayout transitContainer;
    public final RelativeLayout legContainer;
    public final RelativeLayout routeContainer;
    public final RelativeLayout extraContainer;
    public final RelativeLayout noticeContainer;
    public final RelativeLayout alertContainer;
    public final RelativeLayout bannerContainer;
    public final RelativeLayout badgeContainer;
    public final RelativeLayout footerContainer;
    public final TextView headerText;
    public final View separatorTop;
    public final View separatorBottom;
    public final RelativeLayout spacerContainer;
    public final View separatorMiddle;
    public final RelativeLayout subContainer;
    public final RelativeLayout memoContainer;
    public final RelativeLayout labelContainer;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final RelativeLayout summaryContainer;
    public final RelativeLayout detailsContainer;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView noteLabel;
    /**
     * A second crowd view, separate from crowdTypeView and taken from its own parameter.
     */
    public final SubwayCrowdTypeView crowdView;
    public final RouteSubwayCarCrowdGroupView crowdGroupView;
    /**
     * Binding of a nested layout. The constructor registers it with setContainedBinding, which
     * makes this binding its containing binding.
     */
    public final ViewRouteSubwayCarCrowdGroupBinding crowdGroupBinding;
    public final TextView countLabel;
    public final TextView rankLabel;
    public final TextView codeLabel;
    public final TextView nameLabel;
    public final TextView typeLabel;
    public final TextView valueLabel;
    public final TextView unitLabel;
    /**
     * Same view as doorLabel.
     */
    public final TextView speedLabel;
    public final TextView capacityLabel;
    public final TextView statusLabel;
    public final TextView timeLabel;
    public final TextView lineLabel;
    /**
     * Same view as offDoorLabel.
     */
    public final TextView directionLabel;
    public final TextView stopLabel;
    public final TextView platformLabel;
    public final TextView exitLabel;
    public final TextView countText;
    /**
     * Same view as boardingTimeLabel.
     */
    public final TextView lengthLabel;
    public final TextView priceLabel;
    public final TextView distanceLabel;
    public final LinearLayout stationColumn;
    public final TextView etaLabel;
    public final View topDivider;
    /**
     * Same view as lastLineView.
     */
    public final View bottomDivider;
    public final View leftDivider;
    public final View rightDivider;
    /**
     * The four marker fields alias the icon fields: alightMarker is downIcon, departMarker is
     * upIcon, transferMarker is transferIcon and extraMarker is iconImage.
     */
    public final ImageView alightMarker;
    public final ImageView departMarker;
    public final ImageView transferMarker;
    public final ImageView extraMarker;
    /**
     * boardingTimeLabel, doorLabel and offDoorLabel alias lengthLabel, unitLabel and
     * directionLabel in that order. Setting text through either name changes the same TextView.
     */
    public final TextView boardingTimeLabel;
    public final TextView doorLabel;
    public final TextView offDoorLabel;
    /**
     * busInfoContainer holds the busContainer parameter, priceContainer is fareContainer, and
     * timeButton is timeContainer.
     */
    public final RelativeLayout busInfoContainer;
    public final RelativeLayout priceContainer;
    public final RelativeLayout timeButton;
    /**
     * routeNameLabel holds startAndFree and transferLabel holds mapScaleBarUnit2; neither view is
     * stored in any other field.
     */
    public final TextView routeNameLabel;
    public final TextView transferLabel;
    /**
     * Same view as bottomDivider.
     */
    public final View lastLineView;

    /**
     * Parameters arrive in the order the subclass finds the views. Because every field is final,
     * each must be assigned exactly once here; an alias is simply a second field assigned from the
     * same parameter.
     */
    public ViewRouteResultDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeText
        , TextView nameText
        , RelativeLayout ItemDestInfoContainer
        , TextView stationText
        , SubwayCrowdTypeView crowdTypeView
        , ImageView iconImage
        , ImageView upIcon
        , ImageView downIcon
        , ImageView transferIcon
        , LinearLayout lineContainer
        , RelativeLayout stationContainer
        , RelativeLayout stopContainer
        , RelativeLayout arrivalContainer
        , LinearLayout ItemDestInfoStationContainerTime
        , RelativeLayout platformContainer
        , RelativeLayout exitContainer
        , RelativeLayout infoContainer
        , RelativeLayout detailContainer
        , RelativeLayout timeContainer
        , LinearLayout ItemDestInfoStationContainerReqLoc
        , RelativeLayout transferContainer
        , RelativeLayout ItemDestInfoStationFreeSeatContainer
        , RelativeLayout seatContainer
        , RelativeLayout carContainer
        , RelativeLayout ItemDestInfoStationCrowdContainer
        , RelativeLayout crowdContainer
        , RelativeLayout fareContainer
        , RelativeLayout distanceContainer
        , RelativeLayout durationContainer
        , RelativeLayout ItemDestInfoStationDriveContainer
        , RelativeLayout walkContainer
        , RelativeLayout busContainer
        , RelativeLayout subwayContainer
        , RelativeLayout ItemDestInfoStationExtrContainer
        , RelativeLayout ItemDestInfoStationTransferContainer
        , RelativeLayout ItemDestInfoStationRidePayContainer
        , RelativeLayout ItemDestInfoStationExtraLoc
        , RelativeLayout ItemDestInfoStationExtraLocDone
        , RelativeLayout shuttleContainer
        , RelativeLayout ItemDestInfoStationRequestLocBack
        , RelativeLayout ItemDestInfoStationBottomBannerContainer
        , RelativeLayout transitContainer
        , RelativeLayout legContainer
        , RelativeLayout ItemDestInfoStationTaxiNumDoneContainer
        , RelativeLayout routeContainer
        , RelativeLayout extraContainer
        , LinearLayout ItemDestInfoStationBottomBannerBackground
        , RelativeLayout noticeContainer
        , RelativeLayout alertContainer
        , RelativeLayout ItemDestInfoStationCarAlert
        , LinearLayout ItemDestInfoStationTaxiNumContainer
        , RelativeLayout bannerContainer
        , RelativeLayout badgeContainer
        , LinearLayout ItemDestInfoStationTaxiPromotion
        , RelativeLayout footerContainer
        , TextView headerText
        , View separatorTop
        , View separatorBottom
        , RelativeLayout spacerContainer
        , RelativeLayout ItemDestInfoStationCarAlertContainer
        , View ItemEndTimeBottomLine
        , RelativeLayout ItemDestInfoStationFreeSeatArea
        , View separatorMiddle
        , RelativeLayout ItemEndTimeSubContainerLine
        , RelativeLayout ItemEndTimeTotalContainer
        , RelativeLayout subContainer
        , RelativeLayout memoContainer
        , RelativeLayout labelContainer
        , LinearLayout leftColumn
        , LinearLayout rightColumn
        , RelativeLayout summaryContainer
        , RelativeLayout ItemEndTimeTmapContainer
        , RelativeLayout detailsContainer
        , TextView titleLabel
        , TextView subtitleLabel
        , TextView noteLabel
        , SubwayCrowdTypeView crowdView
        , RouteSubwayCarCrowdGroupView crowdGroupView
        , ViewRouteSubwayCarCrowdGroupBinding crowdGroupBinding
        , TextView countLabel
        , TextView rankLabel
        , TextView codeLabel
        , ImageView carImage
        , TextView nameLabel
        , TextView freeSeat
        , TextView occupied
        , TextView typeLabel
        , TextView valueLabel
        , TextView unitLabel
        , TextView speedLabel
        , TextView capacityLabel
        , TextView statusLabel
        , ImageView totalDoors
        , TextView timeLabel
        , ImageView seatIcon
        , TextView startAndFree
        , TextView mapScaleBarUnit2
        , TextView lineLabel
        , TextView directionLabel
        , TextView stopLabel
        , TextView platformLabel
        , TextView exitLabel
        , TextView countText
        , TextView lengthLabel
        , TextView priceLabel
        , TextView mapScaleBarBottom2
        , TextView distanceLabel
        , LinearLayout stationColumn
        , TextView etaLabel
        , View MapScaleBarBg
        , View ItemDestinationTop
        , View mapScaleBarTopTail
        , View mapScaleBarBottomTail
        , View mapScaleBarTop2
        , View mapScaleBarBottom3
        , View scaleBarDivider
        , View scaleBarGuide
        , View topDivider
        , View scaleBarMarker
        , View bottomDivider
        , View leftDivider
        , View rightDivider
        ) {
        // The super call must come first; it receives the binding component, the root and the
        // count of observed local fields chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // The alias fields are assigned first. Their order does not matter, because each reads a
        // parameter rather than another field.
        this.lastLineView = bottomDivider;
        this.transferLabel = mapScaleBarUnit2;
        this.routeNameLabel = startAndFree;
        this.timeButton = timeContainer;
        this.priceContainer = fareContainer;
        this.busInfoContainer = busContainer;
        this.offDoorLabel = directionLabel;
        this.doorLabel = unitLabel;
        this.boardingTimeLabel = lengthLabel;
        this.extraMarker = iconImage;
        this.transferMarker = transferIcon;
        this.departMarker = upIcon;
        this.alightMarker = downIcon;
        this.timeText = timeText;
        this.nameText = nameText;
        this.stationText = stationText;
        this.crowdTypeView = crowdTypeView;
        this.iconImage = iconImage;
        this.upIcon = upIcon;
        this.downIcon = downIcon;
        this.transferIcon = transferIcon;
        this.lineContainer = lineContainer;
        this.stationContainer = stationContainer;
        this.stopContainer = stopContainer;
        this.arrivalContainer = arrivalContainer;
        this.platformContainer = platformContainer;
        this.exitContainer = exitContainer;
        this.infoContainer = infoContainer;
        this.detailContainer = detailContainer;
        this.timeContainer = timeContainer;
        this.transferContainer = transferContainer;
        this.seatContainer = seatContainer;
        this.carContainer = carContainer;
        this.crowdContainer = crowdContainer;
        this.fareContainer = fareContainer;
        this.distanceContainer = distanceContainer;
        this.durationContainer = durationContainer;
        this.walkContainer = walkContainer;
        // The only field in this constructor whose name matches a parameter that it does not take.
        this.busContainer = ItemDestInfoStationCrowdContainer;
        this.subwayContainer = subwayContainer;
        this.shuttleContainer = shuttleContainer;
        this.transitContainer = transitContainer;
        this.legContainer = legContainer;
        this.routeContainer = routeContainer;
        this.extraContainer = extraContainer;
        this.noticeContainer = noticeContainer;
        this.alertContainer = alertContainer;
        this.bannerContainer = bannerContainer;
        this.badgeContainer = badgeContainer;
        this.footerContainer = footerContainer;
        this.headerText = headerText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.spacerContainer = spacerContainer;
        this.separatorMiddle = separatorMiddle;
        this.subContainer = subContainer;
        this.memoContainer = memoContainer;
        this.labelContainer = labelContainer;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.summaryContainer = summaryContainer;
        this.detailsContainer = detailsContainer;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.noteLabel = noteLabel;
        this.crowdView = crowdView;
        this.crowdGroupView = crowdGroupView;
        this.crowdGroupBinding = crowdGroupBinding;
        // Must follow the assignment, because it reads the field. It links the nested binding to
        // this one as its containing binding.
        setContainedBinding(this.crowdGroupBinding);
        this.countLabel = countLabel;
        this.rankLabel = rankLabel;
        this.codeLabel = codeLabel;
        this.nameLabel = nameLabel;
        this.typeLabel = typeLabel;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
        this.speedLabel = speedLabel;
        this.capacityLabel = capacityLabel;
        this.statusLabel = statusLabel;
        this.timeLabel = timeLabel;
        this.lineLabel = lineLabel;
        this.directionLabel = directionLabel;
        this.stopLabel = stopLabel;
        this.platformLabel = platformLabel;
        this.exitLabel = exitLabel;
        this.countText = countText;
        this.lengthLabel = lengthLabel;
        this.priceLabel = priceLabel;
        this.distanceLabel = distanceLabel;
        this.stationColumn = stationColumn;
        this.etaLabel = etaLabel;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    /**
     * Only the setter is declared; this class has no presenter field, so the subclass decides
     * where the value is stored.
     */
    public abstract void setPresenter(IRouteDetailPresenter Presenter);
}
