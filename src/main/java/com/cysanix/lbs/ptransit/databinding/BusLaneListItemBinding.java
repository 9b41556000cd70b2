/*
 * Declares a ViewDataBinding for a large item layout whose public final fields hold thirty-seven
 * of the views passed to its constructor. Many are typed as plain View, alongside TextViews, a
 * LinearLayout and CheckBox pair, and many ConstraintLayout containers. A concrete subclass must
 * look up every view and pass all of them in parameter order, and the constructor keeps only the
 * fields declared below it. No binding variables or abstract methods are declared, so a subclass
 * supplies only the ViewDataBinding methods.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BusLaneListItemBinding extends ViewDataBinding {

    /**
     * Takes fifty-two views and keeps thirty-seven. The fifteen not kept are busLaneTopView,
     * busLaneBottomView, busStopTopIconView, busStopBottomIconView, busStopSeparatorView,
     * busNumberDividerView, busNumberBackgroundView, busNumberIconView, arrivalDividerView,
     * remainDividerView, alertBackgroundView, alertBadgeView, remainContentLayout, alertIconLayout
     * and remainDetailLayout. Because so many adjacent parameters share the View or
     * ConstraintLayout type, a misordered call still compiles and stores the wrong view.
     */
    public BusLaneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View topLineView,
            @NonNull View busLaneTopView, @NonNull View busLaneBottomView, @NonNull View bottomLineView,
            @NonNull ImageView busStopTopIconView, @NonNull ImageView busStopBottomIconView,
            @NonNull View stationCircleView, @NonNull View busStopSeparatorView,
            @NonNull View busNumberDividerView, @NonNull View stationCircleReturnView,
            @NonNull ImageView busNumberBackgroundView, @NonNull ImageView busNumberIconView,
            @NonNull View lineSegmentTopView, @NonNull View arrivalDividerView,
            @NonNull View remainDividerView, @NonNull View busStopIconView,
            @NonNull ImageView alertBackgroundView, @NonNull ImageView alertBadgeView,
            @NonNull View busStopLabelView, @NonNull TextView busStopNameText,
            @NonNull TextView busStopDistanceText, @NonNull TextView busStopTimeText,
            @NonNull TextView busStopInfoText, @NonNull View busStopDividerView,
            @NonNull View busStopBackgroundView, @NonNull View busStopHighlightView,
            @NonNull TextView busNumberText, @NonNull TextView busNumberRegionText,
            @NonNull TextView busNumberTypeText, @NonNull LinearLayout favoriteLayout,
            @NonNull CheckBox favoriteCheckBox, @NonNull ConstraintLayout busLaneLayout,
            @NonNull View busLaneIndicatorView, @NonNull View busLaneMarkerView,
            @NonNull ConstraintLayout busLaneIndicatorLayout, @NonNull View busLaneDividerView,
            @NonNull ConstraintLayout stationLayout, @NonNull ConstraintLayout stationInfoLayout,
            @NonNull ConstraintLayout stationNameLayout, @NonNull ConstraintLayout busNumberLayout,
            @NonNull ConstraintLayout busNumberInfoLayout, @NonNull ConstraintLayout arrivalLayout,
            @NonNull ConstraintLayout arrivalInfoLayout, @NonNull ConstraintLayout arrivalTimeLayout,
            @NonNull ConstraintLayout nextArrivalLayout, @NonNull ConstraintLayout remainLayout,
            @NonNull ConstraintLayout remainContentLayout, @NonNull ConstraintLayout alertIconLayout,
            @NonNull ConstraintLayout remainDetailLayout,
            @NonNull ConstraintLayout remainInfoLayout, @NonNull ConstraintLayout alertLayout,
            @NonNull View alertIndicatorView) {
        // The parent constructor runs first, and the fields below are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are declared after the constructor, which Java allows. Each final field must
        // be assigned exactly once here or the class does not compile.
        this.topLineView = topLineView;
        this.bottomLineView = bottomLineView;
        this.stationCircleView = stationCircleView;
        this.stationCircleReturnView = stationCircleReturnView;
        this.lineSegmentTopView = lineSegmentTopView;
        // busStopIconView is kept as plain View, while the ImageView arguments busStopTopIconView
        // and busStopBottomIconView are dropped.
        this.busStopIconView = busStopIconView;
        this.busStopLabelView = busStopLabelView;
        this.busStopNameText = busStopNameText;
        this.busStopDistanceText = busStopDistanceText;
        this.busStopTimeText = busStopTimeText;
        this.busStopInfoText = busStopInfoText;
        this.busStopDividerView = busStopDividerView;
        this.busStopBackgroundView = busStopBackgroundView;
        this.busStopHighlightView = busStopHighlightView;
        this.busNumberText = busNumberText;
        this.busNumberRegionText = busNumberRegionText;
        this.busNumberTypeText = busNumberTypeText;
        // favoriteLayout and favoriteCheckBox are two distinct arguments, a LinearLayout and a
        // CheckBox.
        this.favoriteLayout = favoriteLayout;
        this.favoriteCheckBox = favoriteCheckBox;
        this.busLaneLayout = busLaneLayout;
        this.busLaneIndicatorView = busLaneIndicatorView;
        this.busLaneMarkerView = busLaneMarkerView;
        this.busLaneIndicatorLayout = busLaneIndicatorLayout;
        this.busLaneDividerView = busLaneDividerView;
        this.stationLayout = stationLayout;
        this.stationInfoLayout = stationInfoLayout;
        this.stationNameLayout = stationNameLayout;
        this.busNumberLayout = busNumberLayout;
        this.busNumberInfoLayout = busNumberInfoLayout;
        this.arrivalLayout = arrivalLayout;
        this.arrivalInfoLayout = arrivalInfoLayout;
        this.arrivalTimeLayout = arrivalTimeLayout;
        this.nextArrivalLayout = nextArrivalLayout;
        // remainLayout and remainInfoLayout are kept. The three ConstraintLayout arguments between
        // them in the parameter list are not.
        this.remainLayout = remainLayout;
        this.remainInfoLayout = remainInfoLayout;
        this.alertLayout = alertLayout;
        this.alertIndicatorView = alertIndicatorView;
    }

    /**
     * These are typed as plain View, so only View methods are available on them without a cast.
     */
    @NonNull
    public final View topLineView;
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final View stationCircleView;
    @NonNull
    public final View stationCircleReturnView;
    @NonNull
    public final View lineSegmentTopView;
    @NonNull
    public final View busStopIconView;
    @NonNull
    public final View busStopLabelView;
    /**
     * Four TextView fields, declared in the same order as their constructor parameters.
     */
    @NonNull
    public final TextView busStopNameText;
    @NonNull
    public final TextView busStopDistanceText;
    @NonNull
    public final TextView busStopTimeText;
    @NonNull
    public final TextView busStopInfoText;
    @NonNull
    public final View busStopDividerView;
    @NonNull
    public final View busStopBackgroundView;
    @NonNull
    public final View busStopHighlightView;
    /**
     * TextView fields set from the 27th to 29th constructor arguments.
     */
    @NonNull
    public final TextView busNumberText;
    @NonNull
    public final TextView busNumberRegionText;
    @NonNull
    public final TextView busNumberTypeText;
    @NonNull
    public final LinearLayout favoriteLayout;
    @NonNull
    public final CheckBox favoriteCheckBox;
    /**
     * Mixes ConstraintLayout and plain View fields. busLaneIndicatorLayout sits between two plain
     * View fields, so only the declared type tells them apart.
     */
    @NonNull
    public final ConstraintLayout busLaneLayout;
    @NonNull
    public final View busLaneIndicatorView;
    @NonNull
    public final View busLaneMarkerView;
    @NonNull
    public final ConstraintLayout busLaneIndicatorLayout;
    @NonNull
    public final View busLaneDividerView;
    /**
     * Twelve ConstraintLayout fields in a row, each a separate argument of the same type. Only the
     * parameter order links each field to its view.
     */
    @NonNull
    public final ConstraintLayout stationLayout;
    @NonNull
    public final ConstraintLayout stationInfoLayout;
    @NonNull
    public final ConstraintLayout stationNameLayout;
    @NonNull
    public final ConstraintLayout busNumberLayout;
    @NonNull
    public final ConstraintLayout busNumberInfoLayout;
    @NonNull
    public final ConstraintLayout arrivalLayout;
    @NonNull
    public final ConstraintLayout arrivalInfoLayout;
    @NonNull
    public final ConstraintLayout arrivalTimeLayout;
    @NonNull
    public final ConstraintLayout nextArrivalLayout;
    @NonNull
    public final ConstraintLayout remainLayout;
    @NonNull
    public final ConstraintLayout remainInfoLayout;
    @NonNull
    public final ConstraintLayout alertLayout;
    /**
     * Set from the last constructor argument and typed as plain View.
     */
    @NonNull
    public final View alertIndicatorView;

}
