/*
 * Builds a horizontal strip of boarding items, one inflated view_route_take_on_mobility layout per
 * transit leg, from three sources: a route guide view model, a saved search history entry and a
 * favorite route. Each of these builders measures each leg's label text and adds it to a running
 * dp total. It stops at the first leg whose total passes a width budget and shows that leg's
 * lastShape marker instead of its labels. The budget comes from the static viewWidth, which
 * setRouteHistory records after layout, or from screenWidth, which every constructor sets, so all
 * instances share both values. setRouteModals lists legs with no width limit and fills in only
 * subway legs.
 */
package com.skt.tts.mobility.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteTakeOnMobilityBinding;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.util.ArrayList;

public class RouteTakeOnMobilityView extends LinearLayout {

    /**
     * Holds the binding of the item inflated most recently. Each builder reassigns it for every
     * leg, so after a call it refers to the last item added, not to this view as a whole.
     */
    public ViewRouteTakeOnMobilityBinding mBinding;
    /**
     * Static, so every instance shares it. screenWidth is the display width in px minus 60 dp and
     * is recomputed by each constructor. viewWidth stays 0 until a layout pass in setRouteHistory
     * stores a measured width, and each builder uses screenWidth while it is 0.
     */
    public static int screenWidth = 0;
    public static int viewWidth = 0;

    /**
     * Stores the width for all instances and returns it, because a Java assignment expression
     * yields the value it assigned.
     */
    public static int setViewWidth(int width) {
        return viewWidth = width;
    }

    /**
     * Converts 60 dp to px through the application instance and subtracts it from the display
     * width. For example, a 1080 px display where 60 dp is 180 px gives 1080 − 180 = 900 px.
     */
    private void getScreenWidth() {
        screenWidth = getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(BaseApplication.getInstance(), 60.0F);
    }

    public RouteTakeOnMobilityView(Context context) {
        super(context);
        getScreenWidth();
    }

    public RouteTakeOnMobilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getScreenWidth();
    }

    public RouteTakeOnMobilityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getScreenWidth();
    }

    /**
     * Maps a train type to a packed color int through Color.parseColor. A Unicode-escaped label
     * and an uppercase code in the same case group get the same color. Null, empty, TRAIN_UNKNOWN
     * and any unlisted value all fall back to the SAEMAEUL color.
     */
    public final int getTrainColor(String trainType) {

        // This check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(trainType)) {
            return Color.parseColor("#9f0d14");
        } else {

            switch (trainType) {
                case "TRAIN_UNKNOWN":
                case "\uc0c8\ub9c8\uc744":
                case "SAEMAEUL":
                    // 새마을호
                    return Color.parseColor("#9f0d14");
                case "ITX_SAEMAEUL":
                    // ITX-새마을
                    return Color.parseColor("#9f0d14");
                case "\ub204\ub9ac\ub85c":
                case "NURIRO":
                    // 누리로
                    return Color.parseColor("#209dd5");
                case "\ubb34\uad81\ud654":
                case "MUGUNGWHA":
                    // 무궁화
                    return Color.parseColor("#ff9a00");
                case "\ud1b5\uadfc":
                case "COMMUTER":
                    // 통근열차
                    return Color.parseColor("#19a819");
                case "ITX_CHOENGCHUN":
                case "ITX-\uccad\ucd98":
                    // ITX-청춘
                    return Color.parseColor("#19a819");
                case "KTX\uc0b0\ucc9c":
                case "KTX_SANCHEON":
                    // KTX 산천
                    return Color.parseColor("#3448b2");
                case "KTX":
                    // KTX
                    return Color.parseColor("#3448b2");
                case "SRT":
                    // SRT
                    return Color.parseColor("#930874");
                default:
                    return Color.parseColor("#9f0d14");
            }
        }
    }

    /**
     * Replaces all current items with the guide's legs. The reserve is 70 dp, or 90 dp on displays
     * narrower than 1080 px. A null model leaves the existing items in place.
     */
    public void setRouteGuide(Context context, RouteGuideViewModel model) {
        if (model != null) {
            // removeAllViewsInLayout does not request a relayout itself; the addView calls that
            // follow request one.
            removeAllViewsInLayout();
            addGuideViews(context, model, 70, 90);
        }
    }

    /**
     * Appends favorite legs with reserves of 93 dp and 105 dp. Existing children are not removed
     * here, so a second call on the same view adds its legs after the ones already shown.
     */
    public void setFavoriteRoute(Context context, FavoriteRouteData data) {
        if (data == null) {
            return;
        }
        addFavoriteRouteViews(context, data, 93, 105);
    }

    /**
     * Rebuilds the strip from a history entry. The width logic is written inline here, with fixed
     * reserves of 65 dp and 75 dp.
     */
    public void setRouteHistory(Context context, RouteSearchHistory routeSearchHistory) {
        if (routeSearchHistory != null) {
            removeAllViewsInLayout();

            // Registers a one-shot listener: after the next layout it removes itself and stores
            // this view's real width in the static viewWidth. The loop below runs before that
            // happens, so the first call falls back to screenWidth. Later builds on any instance
            // use the measured width.
            ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setViewWidth(getWidth());
                }
            });

            // getGuide() is dereferenced without a null check, so the entry must carry a guide. A
            // null or empty leg list adds nothing.
            ArrayList<RouteModal> routeModals = routeSearchHistory.getGuide().getRouteModal();

            if (routeModals != null && routeModals.size() > 0) {
                // Example: with viewWidth still 0 and screenWidth 900 px, layoutWidth is 300 dp if
                // pxToDp divides by a density of 3. On a 1080 px display twoWidth is then 300 − 65
                // = 235 dp. On a narrower display it would be layoutWidth − 75.
                int viewWidth = RouteTakeOnMobilityView.viewWidth == 0 ? screenWidth : RouteTakeOnMobilityView.viewWidth;
                int layoutWidth = DistanceUtil.pxToDp(context, viewWidth);
                int twoWidth = getResources().getDisplayMetrics().widthPixels < 1080 ? layoutWidth - 75 : layoutWidth - 65;
                int width = 0;

                for (int i = 0; i < routeModals.size(); i++) {
                    RouteModal routeModal = routeModals.get(i);

                    // The item is inflated with no parent, so no LinearLayout params come from the
                    // layout. The next lines set WRAP_CONTENT in both directions, so the items sit
                    // side by side at their natural size.
                    mBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_route_take_on_mobility, null, false);
                    LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mBinding.getRoot().setLayoutParams(buttonLayoutParams);

                    // 처음에는 Arrow 미표시
                    if (i == 0) {
                        // The first item gets no leading arrow. Later items keep the arrow
                        // visibility the layout defines.
                        mBinding.imageArrow.setVisibility(View.GONE);
                    }

                    // getTransitMode() must not be null, because switching on a null String
                    // throws. An unlisted mode keeps the layout's labels, adds nothing to the
                    // width and is still added as an item.
                    switch (routeModal.getTransitMode()) {
                        case "SUBWAY":
                            mBinding.textSubwayType.setVisibility(View.VISIBLE);
                            mBinding.textBusType.setVisibility(View.GONE);
                            // 타는 곳 지하철
                            SubwayUtil.applyLineLabel(mBinding.textSubwayType, (int) routeModal.getLineTypeId(), true);
                            // Adds the label's rendered text width, measured in px with the
                            // TextView's paint and converted to dp, plus 20 dp. For example, a
                            // label measuring 60 px at density 3 adds 20 + 20 = 40 dp.
                            width += DistanceUtil.pxToDp(context, (int) mBinding.textSubwayType.getPaint().measureText(mBinding.textSubwayType.getText().toString())) + 20;

                            // A one-character subway label counts 4 dp more, so it adds its text
                            // width plus 24 dp.
                            if (mBinding.textSubwayType.getText().length() == 1)
                                width += 4;

                            // Stop names appear only when there are fewer than 3 legs. With 3 or
                            // more legs, textName is hidden and the strip holds only labels.
                            if (routeModals.size() < 3) {
                                mBinding.textName.setText(routeModal.getStartName());
                            } else {
                                mBinding.textName.setVisibility(View.GONE);
                            }
                            break;
                        // Bus legs show the line name rather than a boarding stop name.
                        case "BUS":
                            mBinding.textSubwayType.setVisibility(View.GONE);
                            mBinding.textBusType.setVisibility(View.VISIBLE);
                            // 타는 곳 버스
                            BusUtil.setBusNameLabel(mBinding.textBusType, routeModal.getLineTypeIdForText());
                            width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;

                            if (routeModals.size() < 3) {
                                mBinding.textName.setText(routeModal.getLineName());
                            } else {
                                mBinding.textName.setVisibility(View.GONE);
                            }
                            break;
                        case "INTERCITY_BUS":
                        case "EXPRESS_BUS":
                        case "FLIGHT":
                            mBinding.textSubwayType.setVisibility(View.GONE);
                            mBinding.textBusType.setVisibility(View.VISIBLE);
                            // 타는 곳 시외버스, 고속버스, 항공
                            BusUtil.setBusStopLabel(mBinding.textBusType, routeModal.getTransitMode());
                            width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;
                            if (routeModals.size() < 3) {
                                mBinding.textName.setText(routeModal.getStartName());
                            } else {
                                mBinding.textName.setVisibility(View.GONE);
                            }
                            break;
                        // The train label is colored by getTrainColor from the leg's train type.
                        // The intercity, express and flight group above passes no color.
                        case "TRAIN":
                            mBinding.textSubwayType.setVisibility(View.GONE);
                            mBinding.textBusType.setVisibility(View.VISIBLE);
                            // 타는 곳  열차
                            BusUtil.setBusStopLabelWithColor(mBinding.textBusType, routeModal.getTransitMode(), getTrainColor(routeModal.getTrainType()));
                            width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;
                            if (routeModals.size() < 3) {
                                mBinding.textName.setText(routeModal.getStartName());
                            } else {
                                mBinding.textName.setVisibility(View.GONE);
                            }
                            break;
                    }

                    // Once the running total reaches the budget (>=, so a total equal to it also
                    // stops the loop), this leg's labels are hidden and lastShape is shown. The
                    // item is then added and the remaining legs are skipped. textName can still
                    // show if there are fewer than 3 legs. Example: with twoWidth 235, running
                    // totals of 80, 160 and 240 stop at the third leg.
                    if (width >= twoWidth) {
                        mBinding.textSubwayType.setVisibility(View.GONE);
                        mBinding.textBusType.setVisibility(View.GONE);
                        mBinding.lastShape.setVisibility(View.VISIBLE);
                        addView(mBinding.getRoot());
                        break;
                    }

                    addView(mBinding.getRoot());
                }
            }
        }
    }

    /**
     * Appends legs with smaller reserves, 40 dp and 55 dp, so more legs fit before the cut-off.
     * Unlike setRouteGuide, it does not clear existing items.
     */
    public void setCompactRouteGuide(Context context, RouteGuideViewModel model) {
        if (model != null) {
            addGuideViews(context, model, 40, 55);
        }
    }

    /**
     * Shared builder for setRouteGuide and setCompactRouteGuide. exception is the dp reserve on
     * displays 1080 px or wider, and exception2 is the reserve on narrower ones. The loop runs one
     * index past the end of the list to add a destination item. It cuts off only when the total is
     * strictly greater than twoWidth.
     */
    public final void addGuideViews(Context context, RouteGuideViewModel model, int exception, int exception2) {
        ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityViewModels;
        // getCityType() must not be null. INNER_CITY in any letter case selects the summary list;
        // any other value selects the full mobility list.
        if (model.getCityType().equalsIgnoreCase("INNER_CITY")) {
            mobilityViewModels = model.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
        } else {
            mobilityViewModels = model.getFilteredMobilityModels("MOBILITY_MODEL");
        }

        int viewWidth = RouteTakeOnMobilityView.viewWidth == 0 ? screenWidth : RouteTakeOnMobilityView.viewWidth;
        int layoutWidth = DistanceUtil.pxToDp(context, viewWidth);
        int twoWidth = getResources().getDisplayMetrics().widthPixels < 1080 ? layoutWidth - exception2 : layoutWidth - exception;
        int width = 0;

        if (mobilityViewModels != null && mobilityViewModels.size() > 0) {
            // Runs size + 1 times; the extra index is the destination item, which the body handles
            // first.
            for (int i = 0; i < mobilityViewModels.size() + 1; i++) {
                mBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_route_take_on_mobility, null, false);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.getRoot().setLayoutParams(buttonLayoutParams);

                // The destination item is added only when there are fewer than 3 legs; it shows
                // the last leg's end station with both labels hidden. Either way the loop ends
                // here. This branch is never reached if the budget cut-off broke out of the loop
                // earlier.
                if (i == mobilityViewModels.size()) {
                    if (mobilityViewModels.size() < 3) {
                        RouteGuideViewModel.MobilityViewModel mobilityViewModel = mobilityViewModels.get(i - 1);
                        mBinding.textSubwayType.setVisibility(View.GONE);
                        mBinding.textBusType.setVisibility(View.GONE);
                        mBinding.textName.setText(mobilityViewModel.getEndStationName());
                        addView(mBinding.getRoot());
                    }
                    break;
                }

                RouteGuideViewModel.MobilityViewModel mobilityViewModel = mobilityViewModels.get(i);
                // 처음에는 Arrow 미표시
                if (i == 0) {
                    mBinding.imageArrow.setVisibility(View.GONE);
                }
                // A null transport mode throws here. An unlisted mode adds an item with the
                // layout's labels and no width.
                switch (mobilityViewModel.getTransportMode()) {
                    case "SUBWAY":
                        mBinding.textSubwayType.setVisibility(View.VISIBLE);
                        mBinding.textBusType.setVisibility(View.GONE);
                        // 타는 곳 지하철
                        SubwayUtil.applyLineLabel(mBinding.textSubwayType, mobilityViewModel.getLineCode(), true);
                        width += DistanceUtil.pxToDp(context, (int) mBinding.textSubwayType.getPaint().measureText(mBinding.textSubwayType.getText().toString())) + 20;

                        if (mBinding.textSubwayType.getText().length() == 1)
                            width += 4;

                        if (mobilityViewModels.size() < 3) {
                            mBinding.textName.setText(mobilityViewModel.getStartStationName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }
                        break;
                    case "BUS":
                        mBinding.textSubwayType.setVisibility(View.GONE);
                        mBinding.textBusType.setVisibility(View.VISIBLE);
                        // 타는 곳 버스
                        BusUtil.setBusLineLabel(mBinding.textBusType, mobilityViewModel.getLineCode());
                        width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;

                        if (mobilityViewModels.size() < 3) {
                            mBinding.textName.setText(mobilityViewModel.getRouteName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }
                        break;
                    case "INTERCITY_BUS":
                    case "EXPRESS_BUS":
                    case "FLIGHT":
                    // TRAIN is grouped here with the intercity, express and flight modes, and its
                    // color comes from getIconType rather than getTrainColor. All four modes show
                    // the route name.
                    case "TRAIN":
                        mBinding.textSubwayType.setVisibility(View.GONE);
                        mBinding.textBusType.setVisibility(View.VISIBLE);
                        // 타는 곳 시외버스, 고속버스, 항공, 열차
                        BusUtil.setBusStopLabelWithColor(mBinding.textBusType, mobilityViewModel.getTransportMode(), mobilityViewModel.getIconType());
                        width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;
                        if (mobilityViewModels.size() < 3) {
                            mBinding.textName.setText(mobilityViewModel.getRouteName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }
                        break;
                }

                // The comparison is strictly greater, so a total exactly equal to twoWidth does
                // not stop the loop. The history and favorite builders do stop on equality.
                if (width > twoWidth) {
                    mBinding.textSubwayType.setVisibility(View.GONE);
                    mBinding.textBusType.setVisibility(View.GONE);
                    mBinding.lastShape.setVisibility(View.VISIBLE);
                    addView(mBinding.getRoot());
                    break;
                }

                addView(mBinding.getRoot());
            }
        }
    }

    /**
     * Applies the same per-mode labels and the same >= cut-off as setRouteHistory. Here the
     * reserves come from the parameters, and nothing is cleared first.
     */
    public final void addFavoriteRouteViews(Context context, FavoriteRouteData data, int exception, int exception2) {
        ArrayList<RouteModal> routeModals = data.getRouteModal();
        if (routeModals != null && routeModals.size() > 0) {

            int viewWidth = RouteTakeOnMobilityView.viewWidth == 0 ? screenWidth : RouteTakeOnMobilityView.viewWidth;
            int layoutWidth = DistanceUtil.pxToDp(context, viewWidth);
            // With the 93 dp and 105 dp reserves from setFavoriteRoute and a layoutWidth of 300
            // dp, twoWidth is 207 dp on a 1080 px display and 195 dp on a narrower one.
            int twoWidth = getResources().getDisplayMetrics().widthPixels < 1080 ? layoutWidth - exception2 : layoutWidth - exception;
            int width = 0;

            for (int i = 0; i < routeModals.size(); i++) {

                RouteModal routeModal = routeModals.get(i);
                mBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_route_take_on_mobility, null, false);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.getRoot().setLayoutParams(buttonLayoutParams);

                // 처음에는 Arrow 미표시
                if (i == 0) {
                    mBinding.imageArrow.setVisibility(View.GONE);
                }

                switch (routeModal.getTransitMode()) {
                    case "SUBWAY":
                        mBinding.textSubwayType.setVisibility(View.VISIBLE);
                        mBinding.textBusType.setVisibility(View.GONE);
                        // 타는 곳 지하철
                        SubwayUtil.applyLineLabel(mBinding.textSubwayType, (int) routeModal.getLineTypeId(), true);
                        width += DistanceUtil.pxToDp(context, (int) mBinding.textSubwayType.getPaint().measureText(mBinding.textSubwayType.getText().toString())) + 20;

                        if (mBinding.textSubwayType.getText().length() == 1)
                            width += 4;

                        if (routeModals.size() < 3) {
                            mBinding.textName.setText(routeModal.getStartName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }
                        break;
                    case "BUS":
                        mBinding.textSubwayType.setVisibility(View.GONE);
                        mBinding.textBusType.setVisibility(View.VISIBLE);
                        // 타는 버스
                        BusUtil.setBusNameLabel(mBinding.textBusType, routeModal.getLineTypeIdForText());
                        width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;

                        if (routeModals.size() < 3) {
                            mBinding.textName.setText(routeModal.getLineName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }
                        break;
                    case "INTERCITY_BUS":
                    case "EXPRESS_BUS":
                    case "FLIGHT":
                        mBinding.textSubwayType.setVisibility(View.GONE);
                        mBinding.textBusType.setVisibility(View.VISIBLE);
                        // 타는 곳 시외버스, 고속버스, 항공
                        BusUtil.setBusStopLabel(mBinding.textBusType, routeModal.getTransitMode());
                        width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;
                        if (routeModals.size() < 3) {
                            mBinding.textName.setText(routeModal.getStartName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }
                        break;
                    // The train color here comes from getLineTypeName(), whereas setRouteHistory
                    // passes getTrainType(). An unmatched value gets the default color.
                    case "TRAIN":
                        mBinding.textSubwayType.setVisibility(View.GONE);
                        mBinding.textBusType.setVisibility(View.VISIBLE);
                        // 타는 곳 열차
                        BusUtil.setBusStopLabelWithColor(mBinding.textBusType, routeModal.getTransitMode(), getTrainColor(routeModal.getLineTypeName()));
                        width += DistanceUtil.pxToDp(context, (int) mBinding.textBusType.getPaint().measureText(mBinding.textBusType.getText().toString())) + 20;
                        if (routeModals.size() < 3) {
                            mBinding.textName.setText(routeModal.getStartName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }
                        break;
                }

                // The same >= cut-off as in setRouteHistory.
                if (width >= twoWidth) {
                    mBinding.textSubwayType.setVisibility(View.GONE);
                    mBinding.textBusType.setVisibility(View.GONE);
                    mBinding.lastShape.setVisibility(View.VISIBLE);
                    addView(mBinding.getRoot());
                    break;
                }

                addView(mBinding.getRoot());
            }
        }
    }

    /**
     * 노선정보
     */
    public void setRouteModals(Context context, ArrayList<RouteModal> routeModals) {
        // Lists every leg with no width budget. A null or empty list adds nothing, and existing
        // items are kept.
        if (routeModals != null && routeModals.size() > 0) {
            for (int i = 0; i < routeModals.size(); i++) {
                RouteModal routeModal = routeModals.get(i);

                // This passes the view as parent with attachToRoot false, so the item is not
                // attached yet. Its params are replaced with WRAP_CONTENT below anyway.
                mBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_route_take_on_mobility, this, false);
                LayoutParams buttonLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mBinding.getRoot().setLayoutParams(buttonLayoutParams);

                // 처음에는 Arrow 미표시
                if (i == 0) {
                    mBinding.imageArrow.setVisibility(View.GONE);
                }

                // Only SUBWAY is filled in. Any other mode adds an item as the layout defines it,
                // with the arrow shown unless it is the first item.
                switch (routeModal.getTransitMode()) {
                    case "SUBWAY":
                        mBinding.textSubwayType.setVisibility(View.VISIBLE);
                        mBinding.textBusType.setVisibility(View.GONE);
                        // 타는 곳 지하철
                        SubwayUtil.applyLineLabel(mBinding.textSubwayType, (int) routeModal.getLineTypeId(), true);

                        if (routeModals.size() < 3) {
                            mBinding.textName.setText(routeModal.getStartName());
                        } else {
                            mBinding.textName.setVisibility(View.GONE);
                        }

                        // 마지막 정류장 텍스트 설정
                        if (i == (routeModals.size() - 1)) {
                            // Only a subway leg in the last position gets the trailing arrow and
                            // the end-station text with a fixed suffix. If the last leg uses
                            // another mode, no end text appears.
                            mBinding.lastImageArrow.setVisibility(View.VISIBLE);
                            mBinding.lastTextInfo.setVisibility(View.VISIBLE);
                            mBinding.lastTextInfo.setText(routeModal.getEndName() + " 하차");
                        }
                        break;
                }

                addView(mBinding.getRoot());
            }
        }
    }
}
