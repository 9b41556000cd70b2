/*
 * Turns a route's ordered list of transport segments into RecyclerView rows, one row per segment.
 * Every row inflates the same layout, and its nested detail binding is reconfigured for walking,
 * bus, subway or long-distance modes. getItemCount refreshes the cached mobilityModels list from
 * routeGuide. onBindViewHolder resets shared views, dispatches to a per-mode binder, then draws
 * the destination footer on the last row; each binder looks ahead to the next segment to choose
 * the transfer text under its row. Expansion and tooltip state lives on each MobilityViewModel, so
 * taps flip a model flag and call notifyDataSetChanged, while other taps are forwarded to the
 * presenter.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.RouteDetailListItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDetailStationListItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDetailItemBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Rows are DataBindingViewHolder instances whose binding exposes a nested routeResultDetailItem
 * binding, and that nested binding is what every bind method rewrites.
 */
public class RouteDetailListAdapter extends RecyclerView.Adapter<DataBindingViewHolder<RouteDetailListItemBinding>> {

    /**
     * Source of the segment list; while it is null getItemCount reports zero rows and nothing is
     * bound.
     */
    public RouteGuideViewModel routeGuide;
    /**
     * Holds the context without keeping it alive; get() can return null once the context has been
     * collected, and that result is passed straight to the animation loader and the badge helpers.
     */
    public WeakReference<Context> contextRef;
    /**
     * Used only for the intermediate-station rows added when a segment is expanded;
     * onCreateViewHolder inflates rows from the parent's own context instead.
     */
    public LayoutInflater layoutInflater;
    public IRouteDetailPresenter presenter;
    /**
     * Origin and destination labels, shown on a leading walking row and in the footer of the last
     * row; they stay null until setStationNames is called.
     */
    public String originName, destinationName;
    /**
     * Set to true when a congestion banner is opened, and reset only by collapseAll, which does
     * nothing while it is false.
     */
    public boolean tooltipVisible;
    /**
     * Filled by getItemCount and read by position in every bind method, including the look-ahead
     * at position + 1 and position + 2, so its size and the item count always come from the same
     * call.
     */
    public ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityModels;

    /**
     * Stores the context weakly and caches a system LayoutInflater for the station rows built in
     * the subway and bus binders.
     */
    public RouteDetailListAdapter(Context context, IRouteDetailPresenter presenter) {
        contextRef = new WeakReference<>(context);
        this.presenter = presenter;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public DataBindingViewHolder<RouteDetailListItemBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // would add the view to the parent twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.route_detail_list_item, viewGroup, false);
        return new DataBindingViewHolder<RouteDetailListItemBinding>(view);
    }

    /**
     * Only stores the model and does not notify; the filtered list is taken on the next
     * getItemCount, so callers must trigger a refresh themselves.
     */
    public void setRouteGuide(RouteGuideViewModel routeGuide) {
        this.routeGuide = routeGuide;
    }

    /**
     * Stores the names shown on the first walking row and in the destination footer; these are
     * read at bind time, so changing them needs a rebind to show.
     */
    public void setStationNames(String originName, String destName) {
        this.originName = originName;
        destinationName = destName;
    }

    @Override
    public int getItemCount() {
        if (routeGuide == null) {
            return 0;
        }
        // Refreshes the cached segment list used by the bind methods
        mobilityModels = routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
        return mobilityModels.size();
    }

    /**
     * Plays the zoom_out animation and hides the view only in onAnimationEnd, so the layout stays
     * on screen while it animates out. A null layout or a missing contextRef skips the whole
     * thing. It leaves both the item's selected flag and tooltipVisible unchanged.
     */
    public final void hideWithAnimation(RelativeLayout layout) {
        if (layout != null && contextRef != null) {
            Animation anim = AnimationUtils.loadAnimation(contextRef.get(), R.anim.zoom_out);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation anim) {
                }

                public void onAnimationEnd(Animation anim) {
                    // Setting GONE only here lets the animation run to the end; setting it before
                    // startAnimation would remove the view at once.
                    layout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            layout.startAnimation(anim);
        }
    }

    /**
     * Closes every open congestion tooltip by clearing each segment's selected flag and then
     * rebinding all rows; bindCongestion then animates away any banner whose item is no longer
     * selected. When the cached list is empty, tooltipVisible stays true and nothing is rebound.
     */
    public void collapseAll() {
        if (!tooltipVisible) {
            return;
        }
        // ValidationUtils.isEmpty decides whether there is anything to clear; tooltipVisible is
        // reset only inside this branch.
        if (!ValidationUtils.isEmpty(mobilityModels)) {
            for (RouteGuideViewModel.MobilityViewModel item : mobilityModels) {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
            tooltipVisible = false;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<RouteDetailListItemBinding> holder, int position) {
        // Registered before the null check, so every bound row gets a tap on its line container
        // that hides this segment through the presenter (false). The lambda captures position at
        // bind time, so it goes stale if rows move without a rebind.
        holder.binding.routeResultDetailItem.lineContainer.setOnClickListener(v -> presenter.setSegmentVisible(position, false));

        // mobilityModels is filled only by getItemCount, so this guards against a bind that runs
        // before the list was ever cached.
        if (mobilityModels == null) {
            return;
        }
        RouteGuideViewModel.MobilityViewModel item = mobilityModels.get(position);
        // Holders are recycled with whatever visibility the previous segment left, so these shared
        // containers are put back to known defaults before any mode-specific code runs.
        holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.transferIcon.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.walkContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.crowdContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.alertContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.infoContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.lineLabel.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.subContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.crowdGroupView.setVisibility(View.GONE);

        // Both flags are checked one after the other, so when a segment is both express and
        // super-express, the second block's text overwrites the first.
        if (item.isExpress()) {
            holder.binding.routeResultDetailItem.lineLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.lineLabel.setText("급행");
        }
        if (item.isSuperExpress()) {
            holder.binding.routeResultDetailItem.lineLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.lineLabel.setText("특급");
        }
        // A first row that is walking gets the compact leg layout: departure clock, origin name,
        // walking duration and distance. It then returns before the mode dispatch. A non-walking
        // first row only shows the middle separator and crowd container and falls through to the
        // normal path.
        if (position == 0) {
            String type = item.getTransportMode();
            if (type.equalsIgnoreCase("WALKING")) {
                holder.binding.routeResultDetailItem.legContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.priceLabel.setText(item.getDepartureClock());
                holder.binding.routeResultDetailItem.timeLabel.setText(originName);
                holder.binding.routeResultDetailItem.platformLabel.setText("도보 " + item.getDurationText());
                holder.binding.routeResultDetailItem.codeLabel.setText(item.getDistanceText());

                // A route made of a single walking segment is both first and last, so the
                // destination footer is drawn here, because the return below skips the footer
                // block at the end of this method.
                if (position == mobilityModels.size() - 1) {
                    holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.stationContainer.setOnClickListener(v -> presenter.setSegmentVisible(position, true));
                    holder.binding.routeResultDetailItem.exitLabel.setText(item.getArrivalClock());
                    holder.binding.routeResultDetailItem.nameLabel.setText(destinationName);
                    holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.separatorMiddle.setVisibility(View.GONE);
                }
                // Skips the per-mode binder and the final footer block for a leading walking row.
                return;
            }
            holder.binding.routeResultDetailItem.separatorMiddle.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.crowdContainer.setVisibility(View.VISIBLE);
        }

        // Defaults for every row that reaches the mode dispatch; the subway and bus binders turn
        // leftColumn or rightColumn back on case by case.
        holder.binding.routeResultDetailItem.legContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.bottomDivider.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.iconImage.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.leftColumn.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.rightColumn.setVisibility(View.GONE);

        String mode = item.getTransportMode();
        // Modes other than the seven listed match no case, so such a row keeps only the resets
        // above.
        switch (mode) {
            case "WALKING":
                bindWalkingItem(holder, item, position);
                break;
            case "BUS":
                bindBusItem(holder, item, position);
                break;
            case "SUBWAY":
                bindSubwayItem(holder, item, position);
                break;
            case "TRAIN":
            case "FLIGHT":
            case "INTERCITY_BUS":
            case "EXPRESS_BUS":
                bindLongDistanceItem(holder, item, position);
                break;
        }

        // Footer for the last row. A non-walking segment marked as the last step hides the station
        // container and gets no footer; otherwise the arrival clock and destination name are
        // shown. For example, in walk, bus, walk the row at position 2 is walking, so it gets the
        // footer.
        if (position == mobilityModels.size() - 1) {
            String type = item.getTransportMode();
            if (!type.equalsIgnoreCase("WALKING") && item.isLastStep()) {
                holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.GONE);
                return;
            }
            holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.exitLabel.setText(item.getArrivalClock());
            holder.binding.routeResultDetailItem.nameLabel.setText(destinationName);
            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walking rows need only these two containers hidden, because the rest comes from the resets
     * in onBindViewHolder; item and position are not used.
     */
    public final void bindWalkingItem(DataBindingViewHolder<RouteDetailListItemBinding> holder,
                                      RouteGuideViewModel.MobilityViewModel item,
                                      int position) {
        holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);
    }

    /**
     * Sets up the congestion views for a subway segment and is called only from bindSubwayItem.
     * Without a real-time model it hides subContainer and returns, leaving crowdGroupView as the
     * caller reset it. With real-time data and crowd data, subContainer becomes the tooltip
     * trigger. It then reconciles banner visibility with the item's selected flag and binds
     * crowdGroupView with a tap that opens the congestion screen.
     */
    public final void bindCongestion(ViewRouteResultDetailItemBinding binding, RouteGuideViewModel.MobilityViewModel item) {

        // Read before the null check; it only matters once getRealTimeModel is known to be
        // non-null.
        boolean isCongestionDataValid = item.hasRealTimeData();
        if (item.getRealTimeModel() == null) {
            setVisibilitySafe(binding.subContainer, View.GONE);
            return;
        }

        if (isCongestionDataValid) {
            // The trigger and its listeners are attached only when crowdGroupView reports usable
            // data for the active remaining-info list.
            boolean isValid = binding.crowdGroupView.hasCrowdData(item.getActiveRemainInfos());
            if (isValid) {
                binding.subContainer.setVisibility(View.VISIBLE);
                // The visibility branch tests the old selected value and the toggle comes last.
                // From unselected, the tap shows the banner, marks tooltipVisible and selects;
                // from selected, it animates the banner out and deselects.
                binding.subContainer.setOnClickListener(v -> {
                    AnalyticsTool.trackEventAll("route_transit_detail", "tap_tooltip");

                    if (!item.isSelected()) {
                        binding.bannerContainer.setVisibility(View.VISIBLE);
                        tooltipVisible = true;
                    } else {
                        hideWithAnimation(binding.bannerContainer);
                    }
                    item.setSelected(!item.isSelected());
                });
                // A tap on the banner itself hides it only if the item is selected, but the flag
                // is toggled either way.
                binding.bannerContainer.setOnClickListener(v -> {
                    if (item.isSelected()) {
                        hideWithAnimation(binding.bannerContainer);
                    }
                    item.setSelected(!item.isSelected());
                });
            }
        }
        // Runs on every bind, so after collapseAll clears the flags, the rebind animates away any
        // banner still showing for a deselected item.
        if (!item.isSelected()) {
            if (binding.bannerContainer.getVisibility() != View.GONE) {
                hideWithAnimation(binding.bannerContainer);
            }
        }
        binding.crowdGroupView.setVisibility(View.VISIBLE);
        // The crowd view is made visible and bound whether or not the real-time flag passed above;
        // only a null real-time model stops it.
        binding.crowdGroupView.bindRoute(item, v -> {
            try {
                AnalyticsTool.trackEventAll("route_transit_detail", "tap_congestion");
                // The congestion screen needs the segment's start station and the end station of
                // its last sub-station, so an empty list aborts. For example, sub-stations A, B, C
                // give C.getEndStationId().
                ArrayList<RouteGuideViewModel.MobilityStation> subStations = item.getSubStations();
                if (ValidationUtils.isEmpty(subStations)) {
                    return;
                }
                RouteGuideViewModel.MobilityStation arrivalSubStation = subStations.get(subStations.size() - 1);
                Navigator.getNavigator().openCongestion(item.getStartStationId(), arrivalSubStation.getEndStationId(), item.getRealTimeModel().isActive());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Fills a subway row: a departure block with line icon and start station, a header that can
     * expand into intermediate stations, congestion views, an alighting block with end station and
     * door info, and a transfer strip chosen from the next segments. Platform and transit
     * containers are bus-only and are hidden here.
     */
    public final void bindSubwayItem(DataBindingViewHolder<RouteDetailListItemBinding> holder,
                                     RouteGuideViewModel.MobilityViewModel item,
                                     int position) {
        holder.binding.routeResultDetailItem.platformContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.VISIBLE);
        // A tap on the exit container shows this segment through the presenter (true), the
        // opposite of the line-container tap set in onBindViewHolder.
        holder.binding.routeResultDetailItem.exitContainer.setOnClickListener(v -> presenter.setSegmentVisible(position, true));
        holder.binding.routeResultDetailItem.lengthLabel.setText(item.getDepartureClock());
        SubwayUtil.applyStationIconResource(contextRef.get(), holder.binding.routeResultDetailItem.speedLabel, item.getLineCode());
        holder.binding.routeResultDetailItem.downIcon.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.capacityLabel.setText(item.getStartStationName());
        holder.binding.routeResultDetailItem.statusLabel.setText("");
        holder.binding.routeResultDetailItem.statusLabel.setTextColor(Color.parseColor("#888888"));
        // summaryContainer and labelContainer are shared with bus rows, so each is forced to the
        // subway state, with visibility set only when it differs.
        if (holder.binding.routeResultDetailItem.summaryContainer.getVisibility() != View.VISIBLE) {
            holder.binding.routeResultDetailItem.summaryContainer.setVisibility(View.VISIBLE);
        }
        if (holder.binding.routeResultDetailItem.labelContainer.getVisibility() != View.GONE) {
            holder.binding.routeResultDetailItem.labelContainer.setVisibility(View.GONE);
        }
        holder.binding.routeResultDetailItem.nameText.setText("");
        holder.binding.routeResultDetailItem.nameText.setTextColor(Color.parseColor("#111111"));
        holder.binding.routeResultDetailItem.nameText.setText(item.getSummaryTextValue());
        holder.binding.routeResultDetailItem.memoContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.distanceLabel.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.distanceLabel.setOnClickListener(v -> presenter.showSegmentDetail(item));
        // leftColumn was reset to GONE before dispatch, so it shows only for first-train segments.
        if (item.isFirstTrain()) {
            holder.binding.routeResultDetailItem.leftColumn.setVisibility(View.VISIBLE);
        }
        // Hidden by default. The end-time text shows when it is non-empty and lacks the marker
        // checked here; the transfer info is checked afterwards, so when both pass, its text
        // replaces the first in etaLabel.
        holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getEndTimeLabel()) && !item.getEndTimeLabel().contains("정보없음")) {
            holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setText("빠른 환승 " + item.getEndTimeLabel());
        }
        if (!TextUtils.isEmpty(item.getTransferInfo()) && !item.getTransferInfo().contains("정보없음")) {
            holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setText("빠른 하차 " + item.getTransferInfo());
        }
        // The transfer icon and the up icon forward to the presenter, with the segment and its end
        // station id.
        holder.binding.routeResultDetailItem.transferIcon.setOnClickListener(v -> presenter.onSegmentSelected(item));
        holder.binding.routeResultDetailItem.upIcon.setOnClickListener(v -> presenter.setStartTime(item.getEndStationId()));
        // getIconType is used as a color int here and for the station rows and badges below.
        holder.binding.routeResultDetailItem.leftDivider.setBackgroundColor(item.getIconType());
        holder.binding.routeResultDetailItem.stopLabel.setText(item.getDurationText());
        holder.binding.routeResultDetailItem.separatorTop.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.headerText.setVisibility(View.VISIBLE);
        // The header reads as a station count; the down arrow appears only when there is more than
        // one stop, matching the condition in the tap handler below.
        holder.binding.routeResultDetailItem.headerText.setText(item.getVisibleStationCountText() + " 역 이동");
        if (item.getStopCount() <= 1) {
            holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_arrow_down_nor, 0);
        }
        // The lambda checks getStopCount at tap time, flips the item's alarmOn flag, which this
        // binder uses as the expanded state, and rebinds every row so the station list below is
        // rebuilt.
        holder.binding.routeResultDetailItem.headerText.setOnClickListener(v -> {
            if (item.getStopCount() > 1) {
                AnalyticsTool.trackEventAll("route_transit_detail", "tap_midstop");
                item.setAlarmOn(!item.isAlarmOn());
                notifyDataSetChanged();
            }
        });
        // When expanded, old station rows are removed first because the holder may be recycled
        // with another segment's stations. The arrow switches to the close icon and one row is
        // added per sub-station.
        if (item.isAlarmOn()) {
            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.VISIBLE);
            }
            holder.binding.routeResultDetailItem.stationColumn.removeAllViews();
            holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_arrow_down_close_nor, 0);
            if (item.getSubStations() != null) {
                // Starts at index 1, so the first sub-station is not repeated; four sub-stations
                // give three rows, for indices 1 to 3.
                for (int i = 1; i < item.getSubStations().size(); i++) {
                    RouteGuideViewModel.MobilityStation subStation = item.getSubStations().get(i);
                    ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_route_detail_station_list_item, null, true);
                    if (dataBinding != null) {
                        ViewRouteDetailStationListItemBinding stationBinding = (ViewRouteDetailStationListItemBinding) dataBinding;
                        stationBinding.viewLineExpend.setBackgroundColor(item.getIconType());
                        stationBinding.textRouteExpendStation.setText(subStation.getStartStationName());
                        BusUtil.setRouteBadgeOutline(contextRef.get(), stationBinding.textRouteExpend, item.getIconType());
                    }
                    holder.binding.routeResultDetailItem.stationColumn.addView(dataBinding.getRoot());
                }
            }
        } else {
            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.GONE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.GONE);
            }
        }
        // Congestion is bound after the station list and only for subway rows; bus and
        // long-distance rows leave crowdGroupView hidden.
        bindCongestion(holder.binding.routeResultDetailItem, item);
        holder.binding.routeResultDetailItem.countText.setText(item.getArrivalClock());
        SubwayUtil.applyRouteBadge(contextRef.get(), holder.binding.routeResultDetailItem.typeLabel, item.getLineCode(), false);
        holder.binding.routeResultDetailItem.typeLabel.setText("하차");
        // The text color comes from the subway line number through SubwayUtil, not from
        // getIconType as in the bus binder.
        holder.binding.routeResultDetailItem.typeLabel.setTextColor(SubwayUtil.getLineColor(item.getSubwayLineNo()));
        // A non-null start-time label is added in parentheses after the end station name, such as
        // "Name (label)"; a null one gives the name alone.
        if (item.getStartTimeLabel() != null) {
            holder.binding.routeResultDetailItem.valueLabel.setText(item.getEndStationName() + " (" + item.getStartTimeLabel() + ")");
        } else {
            holder.binding.routeResultDetailItem.valueLabel.setText(item.getEndStationName());
        }
        holder.binding.routeResultDetailItem.shuttleContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.unitLabel.setText("");
        // Door info shows only when getOffDoor returns non-null; otherwise the whole
        // busInfoContainer is hidden.
        if (item.getOffDoor() != null && item.getOffDoor() != null) {
            holder.binding.routeResultDetailItem.busInfoContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.offDoorLabel.setText("내리는 문 " + item.getOffDoor());
        } else {
            holder.binding.routeResultDetailItem.busInfoContainer.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the spacer's space on the last step, so the row height
        // stays the same.
        if (item.isLastStep()) {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.VISIBLE);
        }
        holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.GONE);
        // With a following segment, the arrival container stays hidden and the transfer strip
        // describes the move to the next segment. Walking uses the next item's duration and
        // distance; subway and bus use this item's waiting text without the bottom separator; any
        // other mode gets generic text with an invisible separator.
        if (position + 1 < mobilityModels.size()) {
            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.GONE);
            RouteGuideViewModel.MobilityViewModel nextItem = mobilityModels.get(position + 1);
            String type = nextItem.getTransportMode();
            switch (type) {
                case "WALKING":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    // A walk followed by another subway leg is shown as a transfer walk
                    if (position + 2 < mobilityModels.size()) {
                        String afterNextType = mobilityModels.get(position + 2).getTransportMode();
                        switch (afterNextType) {
                            case "SUBWAY":
                                holder.binding.routeResultDetailItem.subtitleLabel.setText("환승 도보 " + nextItem.getDurationText());
                                break;
                            default:
                                holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 " + nextItem.getDurationText());
                                break;
                        }
                        holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.VISIBLE);
                        holder.binding.routeResultDetailItem.rankLabel.setText(nextItem.getDistanceText());
                    } else {
                        holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 " + nextItem.getDurationText());
                        holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.VISIBLE);
                        holder.binding.routeResultDetailItem.rankLabel.setText(nextItem.getDistanceText());
                    }
                    break;
                case "SUBWAY":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    // A direct subway-to-subway transfer has no walking segment between them, so
                    // the current item's waiting text fills the strip.
                    holder.binding.routeResultDetailItem.subtitleLabel.setText("환승 도보 " + item.getWaitingText());
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;
                case "BUS":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 " + item.getWaitingText());
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;
                default:
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 이동");
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.INVISIBLE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;
            }
        } else {
            // On the last row the connector is hidden with INVISIBLE so the layout keeps its
            // spacing, and the arrival container is shown in its place.
            holder.binding.routeResultDetailItem.bottomDivider.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.iconImage.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the visibility only when the view is non-null and its value differs; a null view is
     * ignored without error.
     */
    public final void setVisibilitySafe(View mView, int visibility) {
        if (mView != null && mView.getVisibility() != visibility) {
            mView.setVisibility(visibility);
            return;
        }
    }

    /**
     * Fills a bus row much as the subway binder does: the departure block with route badge and
     * stop ids, arrival texts, an expandable intermediate-stop list with greyed skip stops, and an
     * alighting block with end stop ids. Its transfer strip looks only one segment ahead.
     * distanceLabel and the detail labels are hidden here because only subway rows use them.
     */
    public final void bindBusItem(DataBindingViewHolder<RouteDetailListItemBinding> holder,
                                  RouteGuideViewModel.MobilityViewModel item,
                                  int position) {
        holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setOnClickListener(v -> presenter.setSegmentVisible(position, true));
        holder.binding.routeResultDetailItem.lengthLabel.setText(item.getDepartureClock());
        holder.binding.routeResultDetailItem.leftDivider.setBackgroundColor(item.getIconType());
        // The numeric line code is turned into a string for the badge helper; the same string is
        // used for the title label and the alighting badge.
        BusUtil.setRouteBadgeNoColor(contextRef.get(), holder.binding.routeResultDetailItem.speedLabel, Integer.toString(item.getLineCode()), true, false);
        holder.binding.routeResultDetailItem.downIcon.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.downIcon.setBackgroundResource(R.drawable.ico_btn_m_bus_white);
        holder.binding.routeResultDetailItem.capacityLabel.setText(item.getStartStationName());
        holder.binding.routeResultDetailItem.statusLabel.setText("");
        holder.binding.routeResultDetailItem.statusLabel.setTextColor(Color.parseColor("#888888"));
        holder.binding.routeResultDetailItem.routeNameLabel.setText(item.getRouteName());

        // Start display ids, when present, fill the summary in grey; otherwise the summary
        // container is hidden.
        if (item.getStartDisplayIds() != null) {
            if (holder.binding.routeResultDetailItem.summaryContainer.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.summaryContainer.setVisibility(View.VISIBLE);
            }
            holder.binding.routeResultDetailItem.nameText.setText(item.getStartDisplayIds());
            holder.binding.routeResultDetailItem.nameText.setTextColor(Color.parseColor("#888888"));
        } else if (holder.binding.routeResultDetailItem.summaryContainer.getVisibility() != View.GONE) {
            holder.binding.routeResultDetailItem.summaryContainer.setVisibility(View.GONE);
        }

        if (holder.binding.routeResultDetailItem.labelContainer.getVisibility() != View.VISIBLE) {
            holder.binding.routeResultDetailItem.labelContainer.setVisibility(View.VISIBLE);
        }

        holder.binding.routeResultDetailItem.titleLabel.setVisibility(View.VISIBLE);
        BusUtil.setBusNameLabel(holder.binding.routeResultDetailItem.titleLabel, Integer.toString(item.getLineCode()));

        if (holder.binding.routeResultDetailItem.platformContainer.getVisibility() != View.VISIBLE) {
            holder.binding.routeResultDetailItem.platformContainer.setVisibility(View.VISIBLE);
        }
        // Argument 0 fills countLabel. The text for argument 1 is shown in transitContainer only
        // when hasRealTimeUpdates is false and that text is non-empty.
        holder.binding.routeResultDetailItem.countLabel.setText(item.buildBusArrivalHtml(0));
        holder.binding.routeResultDetailItem.stationText.setText("");

        if (item.hasRealTimeUpdates()) {
            holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.buildBusArrivalHtml(1))) {
                holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.crowdView.setText(item.buildBusArrivalHtml(1));
                holder.binding.routeResultDetailItem.noteLabel.setText("");
            } else {
                holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.GONE);
            }
        }
        holder.binding.routeResultDetailItem.transferIcon.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.transferIcon.setOnClickListener(v -> presenter.selectSegment(item));
        // Shown for last-bus segments, but the last-row branch at the end of this method hides it
        // again.
        holder.binding.routeResultDetailItem.rightColumn.setVisibility(item.isLastBus() ? View.VISIBLE : View.GONE);
        holder.binding.routeResultDetailItem.upIcon.setOnClickListener(v -> presenter.setEndTime(item.getEndStationId()));

        // A non-empty summary text shows the memo container, whose tap asks the presenter to
        // highlight this segment.
        if (!TextUtils.isEmpty(item.getSummaryText())) {
            holder.binding.routeResultDetailItem.memoContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.memoContainer.setOnClickListener(v -> presenter.highlightSegment(item));
            holder.binding.routeResultDetailItem.timeText.setText(item.getSummaryText());
        } else {
            holder.binding.routeResultDetailItem.memoContainer.setVisibility(View.GONE);
        }

        if (holder.binding.routeResultDetailItem.distanceLabel.getVisibility() != View.GONE) {
            holder.binding.routeResultDetailItem.distanceLabel.setVisibility(View.GONE);
        }
        holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.GONE);

        holder.binding.routeResultDetailItem.stopLabel.setText(item.getDurationText());
        holder.binding.routeResultDetailItem.separatorTop.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.headerText.setVisibility(View.VISIBLE);
        // Same expand pattern as the subway header: the arrow shows only for more than one stop,
        // and a tap flips alarmOn and rebinds every row.
        holder.binding.routeResultDetailItem.headerText.setText(item.getVisibleStationCountText() + " 정류장 이동");
        if (item.getStopCount() <= 1) {
            holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_arrow_down_nor, 0);
        }
        holder.binding.routeResultDetailItem.headerText.setOnClickListener(v -> {
            if (item.getStopCount() > 1) {
                AnalyticsTool.trackEventAll("route_transit_detail", "tap_midstop");
                item.setAlarmOn(!item.isAlarmOn());
                notifyDataSetChanged();
            }
        });

        if (item.isAlarmOn()) {
            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.VISIBLE);
            }
            holder.binding.routeResultDetailItem.stationColumn.removeAllViews();
            holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_btn_arrow_down_close_nor, 0);
            if (item.getSubStations() != null) {
                // Starts at index 1 like the subway list, so the first stop is not repeated.
                for (int i = 1; i < item.getSubStations().size(); i++) {
                    RouteGuideViewModel.MobilityStation subStation = item.getSubStations().get(i);
                    ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_route_detail_station_list_item, null, true);
                    if (dataBinding != null) {
                        ViewRouteDetailStationListItemBinding stationBinding = (ViewRouteDetailStationListItemBinding) dataBinding;
                        stationBinding.viewLineExpend.setBackgroundColor(item.getIconType());

                        // Skip stations get a suffix and a grey color on both the name and the
                        // badge outline; other stops use the segment's color.
                        if (subStation.isSkipStation()) {
                            stationBinding.textRouteExpendStation.setText(subStation.getStartStationName() + " (미정차)");
                            stationBinding.textRouteExpendStation.setTextColor(Color.parseColor("#b3b3b3"));
                            BusUtil.setRouteBadgeOutline(contextRef.get(), stationBinding.textRouteExpend, Color.parseColor("#b3b3b3"));
                        } else {
                            stationBinding.textRouteExpendStation.setText(subStation.getStartStationName());
                            BusUtil.setRouteBadgeOutline(contextRef.get(), stationBinding.textRouteExpend, item.getIconType());
                        }
                    }
                    holder.binding.routeResultDetailItem.stationColumn.addView(dataBinding.getRoot());
                }
            }
        } else {
            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.GONE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.GONE);
            }
        }

        holder.binding.routeResultDetailItem.countText.setText(item.getArrivalClock());
        BusUtil.setRouteBadgeNoColor(contextRef.get(), holder.binding.routeResultDetailItem.typeLabel, Integer.toString(item.getLineCode()), false, false);
        holder.binding.routeResultDetailItem.typeLabel.setText("하차");
        holder.binding.routeResultDetailItem.typeLabel.setTextColor(item.getIconType());
        holder.binding.routeResultDetailItem.valueLabel.setText(item.getEndStationName());
        // Unlike the other modes, bus rows show shuttleContainer. unitLabel is shown with the end
        // display ids or hidden when they are empty.
        holder.binding.routeResultDetailItem.shuttleContainer.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(item.getEndDisplayIds())) {
            if (holder.binding.routeResultDetailItem.unitLabel.getVisibility() != View.GONE) {
                holder.binding.routeResultDetailItem.unitLabel.setVisibility(View.GONE);
            }
        } else {
            if (holder.binding.routeResultDetailItem.unitLabel.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.unitLabel.setVisibility(View.VISIBLE);
            }
            holder.binding.routeResultDetailItem.unitLabel.setText(item.getEndDisplayIds());
        }

        holder.binding.routeResultDetailItem.busInfoContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.GONE);

        if (item.isLastStep()) {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.VISIBLE);
        }

        // The strip depends only on the next segment. Walking uses that walk's duration and
        // distance; a following bus gets the same-stop transfer text; a following subway gets the
        // subway-station transfer text; anything else gets generic text with an invisible
        // separator.
        if (position + 1 < mobilityModels.size()) {
            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.GONE);
            RouteGuideViewModel.MobilityViewModel nextItem = mobilityModels.get(position + 1);
            String type = nextItem.getTransportMode();
            //noinspection IfCanBeSwitch
            if (type.equals("WALKING")) {
                holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 " + nextItem.getDurationText());
                holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.rankLabel.setText(nextItem.getDistanceText());
            } else if (type.equals("BUS")) {
                holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.subtitleLabel.setText("동일 정류장 환승");
                holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.rankLabel.setText("");
            } else if (type.equals("SUBWAY")) {
                holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.subtitleLabel.setText("지하철역 환승 도보");
                holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.rankLabel.setText("");
            } else {
                holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 이동");
                holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.INVISIBLE);
                holder.binding.routeResultDetailItem.rankLabel.setText("");
            }
        } else {
            // For the last row the connector is hidden, the arrival container is shown, and the
            // last-bus column set above is turned off.
            holder.binding.routeResultDetailItem.bottomDivider.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.iconImage.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.rightColumn.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a train, flight, intercity-bus or express-bus row. The mode is mapped to a badge key
     * used for both the departure and alighting badges. Stop expansion, the bus and subway detail
     * containers, the transfer icon and the walk container are all hidden. Only the next segment
     * decides the transfer strip.
     */
    public final void bindLongDistanceItem(DataBindingViewHolder<RouteDetailListItemBinding> holder,
                                           RouteGuideViewModel.MobilityViewModel item,
                                           int position) {
        holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setOnClickListener(v -> presenter.setSegmentVisible(position, true));
        holder.binding.routeResultDetailItem.transferIcon.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.lengthLabel.setText(item.getDepartureClock());
        holder.binding.routeResultDetailItem.leftDivider.setBackgroundColor(item.getIconType());

        String type = item.getTransportMode();
        // Stays empty for any other mode, but onBindViewHolder sends only the four modes mapped
        // below; for example, TRAIN gives "train".
        String value = "";
        switch (type) {
            case "INTERCITY_BUS":
                value = "intercity";
                break;

            case "EXPRESS_BUS":
                value = "express";
                break;

            case "TRAIN":
                value = "train";
                break;

            case "FLIGHT":
                value = "flight";
                break;
        }
        BusUtil.setTransportBadge(contextRef.get(), holder.binding.routeResultDetailItem.speedLabel, value, item.getIconType(), true, false);
        holder.binding.routeResultDetailItem.downIcon.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.downIcon.setBackgroundResource(item.getTransitIconResource());
        holder.binding.routeResultDetailItem.capacityLabel.setText(item.getStartStationName());
        // The status label carries the summary text in the segment's color, while the subway and
        // bus binders clear it.
        holder.binding.routeResultDetailItem.statusLabel.setText(item.getSummaryTextValue());
        holder.binding.routeResultDetailItem.statusLabel.setTextColor(item.getIconType());
        holder.binding.routeResultDetailItem.summaryContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.busInfoContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.platformContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.labelContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.memoContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.distanceLabel.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.platformContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.GONE);

        holder.binding.routeResultDetailItem.stopLabel.setText(item.getDurationText());
        // The header and station list are hidden, so long-distance rows can never be expanded.
        holder.binding.routeResultDetailItem.separatorTop.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.headerText.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.walkContainer.setVisibility(View.GONE);
        if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.GONE) {
            holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.GONE);
        }
        holder.binding.routeResultDetailItem.countText.setText(item.getArrivalClock());
        holder.binding.routeResultDetailItem.shuttleContainer.setVisibility(View.GONE);
        BusUtil.setTransportBadge(contextRef.get(), holder.binding.routeResultDetailItem.typeLabel, value, item.getIconType(), false, false);
        holder.binding.routeResultDetailItem.typeLabel.setText("하차");
        holder.binding.routeResultDetailItem.typeLabel.setTextColor(item.getIconType());
        holder.binding.routeResultDetailItem.valueLabel.setText(item.getEndStationName());
        holder.binding.routeResultDetailItem.unitLabel.setText("");
        // Hidden by default; only the next-segment cases below turn it back on.
        holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.GONE);

        // This method has no branch for the last row, so the destination footer comes only from
        // the final block of onBindViewHolder.
        if (position + 1 < mobilityModels.size()) {
            RouteGuideViewModel.MobilityViewModel nextItem = mobilityModels.get(position + 1);
            String nextType = nextItem.getTransportMode();
            switch (nextType) {
                case "WALKING":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 " + nextItem.getDurationText());
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.rankLabel.setText(nextItem.getDistanceText());
                    break;
                case "BUS":
                case "SUBWAY":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    // A following bus or subway uses this item's waiting text, the same as the
                    // subway binder does for those modes.
                    holder.binding.routeResultDetailItem.subtitleLabel.setText("도보 " + item.getWaitingText());
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;
                default:
                    // Consecutive legs of the same long-distance mode transfer at the same stop
                    if (item.getTransportMode().equalsIgnoreCase(nextItem.getTransportMode())) {
                        holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                        holder.binding.routeResultDetailItem.subtitleLabel.setText("동일 정류장 환승");
                        holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                        holder.binding.routeResultDetailItem.rankLabel.setText("");
                    }
                    // When the next long-distance mode differs from this one, nothing is shown,
                    // because subwayContainer stays GONE from the reset above.
                    break;
            }
        }
    }
}
