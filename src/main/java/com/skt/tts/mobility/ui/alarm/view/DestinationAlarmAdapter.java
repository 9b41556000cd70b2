/*
 * Renders the ordered legs of one route (walking, bus or subway) as RecyclerView rows and forwards
 * taps on those rows to an IDestinationAlarmPresenter. setRouteGuideViewModel must run before the
 * list is shown, because it loads the leg list that getItemCount and onBindViewHolder index by
 * adapter position; setPlaceNames supplies the start and end names used on the first and last
 * rows. onBindViewHolder resets a fixed set of sub-views, handles a leading walking leg itself,
 * and otherwise dispatches by transport mode to bindBusItem, bindSubwayItem or bindWalkingItem,
 * followed by a marker pass. Bus binding records a per-position pixel offset in stationOffsets
 * once layout has run, and updateMarkerPosition reads it to place the position marker down the
 * row. Bus and subway rows also look at the following leg to label the transfer to it, so a row's
 * content depends on its neighbours as well as its own model.
 */
package com.skt.tts.mobility.ui.alarm.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.RouteDetailListItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewDestinationStationListItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDetailItemBinding;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every row uses the same holder type; all mode-specific views are reached through the nested
 * routeResultDetailItem binding, so one layout serves walking, bus and subway legs.
 */
public class DestinationAlarmAdapter extends RecyclerView.Adapter<DataBindingViewHolder<RouteDetailListItemBinding>> {

    /**
     * Indexed by adapter position. It stays null until setRouteGuideViewModel receives a non-null
     * model, and getItemCount reports 0 while it is null.
     */
    public ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityModels;
    /**
     * Built from the constructor's context and used only to inflate the intermediate-station
     * sub-rows; row views themselves are inflated from the parent's context in onCreateViewHolder.
     */
    public LayoutInflater layoutInflater;
    public RouteGuideViewModel routeGuideViewModel;
    /**
     * Maps adapter position to a vertical pixel offset inside that row. It is filled by runnables
     * that bindBusItem posts to run after layout, and read by updateMarkerPosition, which treats a
     * missing key as 0.
     */
    public HashMap<Integer,Integer> stationOffsets = new HashMap<>();
    /**
     * Both names stay null until setPlaceNames is called; startName labels a leading walking leg
     * and endName labels the arrival block on the last row.
     */
    public String startName;
    public String endName;

    public IDestinationAlarmPresenter presenter;
    /**
     * Held weakly so the adapter does not keep the Context reachable; get() can return null once
     * the Context is collected, and that result is passed on unchanged to the BusUtil, SubwayUtil
     * and DisplayUtils helpers.
     */
    public WeakReference<Context> contextRef;

    /**
     * The context must be non-null here, because the inflater service is requested from it right
     * away.
     */
    public DestinationAlarmAdapter(Context context, IDestinationAlarmPresenter presenter) {
        this.contextRef = new WeakReference<>(context);
        this.presenter = presenter;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument stores null but leaves the previous leg list in place. Nothing here notifies
     * the RecyclerView, so the caller has to trigger a refresh after changing the data.
     */
    public void setRouteGuideViewModel(RouteGuideViewModel routeGuideViewModel) {

        this.routeGuideViewModel = routeGuideViewModel;

        if (routeGuideViewModel != null) {
            this.mobilityModels = routeGuideViewModel.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
        }
    }

    /**
     * Only stores the names; rows already bound keep their old text until they are bound again.
     */
    public void setPlaceNames(String startName, String endName) {
        this.startName = startName;
        this.endName = endName;
    }

    @Override
    public DataBindingViewHolder<RouteDetailListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.route_detail_list_item, parent, false);

        return new DataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<RouteDetailListItemBinding> holder, final int position) {

        // A tap on the line area reports false as the second argument; the exit and station areas
        // bound below report true for the same position.
        holder.binding.routeResultDetailItem.lineContainer.setOnClickListener(view -> presenter.onItemChecked(position, false));
        // These resets undo state left by an earlier bind of the same holder; without them a
        // walking row could show bus or subway blocks.
        holder.binding.routeResultDetailItem.transferIcon.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.alertContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.crowdContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.infoContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.lineLabel.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.crowdGroupView.setVisibility(View.GONE);

        // position is always below size here, since getItemCount returns the list size.
        RouteGuideViewModel.MobilityViewModel currentModel = mobilityModels.get(position);

        // A null entry leaves the row with only the reset state above.
        if (currentModel == null)
            return;

        // The first row gets special treatment: a walking first leg is drawn as a compact leg
        // block and returns early, while any other first leg also shows crowdContainer.
        if (position == 0) {
            // getTransportMode must be non-null for this call. This comparison ignores case, while
            // the switch below matches the exact strings.
            if (currentModel.getTransportMode().equalsIgnoreCase("WALKING")) {

                holder.binding.routeResultDetailItem.legContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.badgeContainer.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);
                // The departure time, the start place name, the walking duration with its prefix,
                // and the distance go into the leg block labels.
                holder.binding.routeResultDetailItem.priceLabel.setText(currentModel.getDepartureClock());
                holder.binding.routeResultDetailItem.timeLabel.setText(startName);
                holder.binding.routeResultDetailItem.platformLabel.setText("도보 " + currentModel.getDurationText());
                holder.binding.routeResultDetailItem.codeLabel.setText(currentModel.getDistanceText());


                // When the route is a single walking leg, this row is also the last one, so the
                // arrival block with endName is shown here too; this path never reaches the
                // general last-row handling further down.
                if (position == mobilityModels.size() - 1) {

                    holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);

                    holder.binding.routeResultDetailItem.stationContainer.setOnClickListener(view -> presenter.onItemChecked(position, true));

                    holder.binding.routeResultDetailItem.exitLabel.setText(currentModel.getArrivalClock());
                    holder.binding.routeResultDetailItem.nameLabel.setText(endName);

                    holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);
                }

                // Dot markers are set and the method returns, so the mode switch and the bus
                // marker pass below are skipped for this row.
                updateDotVisibility(holder, currentModel);

                return;
            }

            holder.binding.routeResultDetailItem.crowdContainer.setVisibility(View.VISIBLE);
        }

        // Shared layout for the rows that reach this point: the leg block is hidden and the
        // divider and icon are shown, and each mode binder may override these.
        holder.binding.routeResultDetailItem.legContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.bottomDivider.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.iconImage.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.leftColumn.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.crowdGroupView.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.rightColumn.setVisibility(View.GONE);

        // A mode matching none of the cases keeps only the shared layout above.
        switch (currentModel.getTransportMode()) {
        case "BUS":
            bindBusItem(holder, currentModel, position);
            // Only bus rows get the proportional marker placement; subway rows show a fixed marker
            // chosen by status in bindSubwayRouteIcons.
            updateMarkerPosition(holder, currentModel, position);
            break;

        case "SUBWAY":
            bindSubwayItem(holder, currentModel, position);
            bindSubwayRouteIcons(holder, currentModel);
            break;

        case "WALKING":
            bindWalkingItem(holder, currentModel, position);
            break;
        }

        // Last row: the arrival block showing endName appears when the leg is walking or is not
        // flagged as the last step; otherwise stationContainer is hidden.
        if (position == mobilityModels.size() - 1) {

            if (currentModel.getTransportMode().equalsIgnoreCase("WALKING") || !currentModel.isLastStep()) {

                holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.VISIBLE);
                holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.badgeContainer.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);
                holder.binding.routeResultDetailItem.exitLabel.setText(currentModel.getArrivalClock());
                holder.binding.routeResultDetailItem.nameLabel.setText(endName);

                holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);

            } else {
                holder.binding.routeResultDetailItem.stationContainer.setVisibility(View.GONE);
            }

            // This runs after the mode binder's marker pass and first hides leftDivider, upIcon,
            // downIcon and alightMarker, so on the last row the dot logic decides those four
            // views.
            updateDotVisibility(holder, currentModel);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never loaded counts as empty, so the RecyclerView binds nothing.
        return mobilityModels == null ? 0 : mobilityModels.size();
    }

    /**
     * Ignores a null view and skips setVisibility when the value is already in place.
     */
    public final void setVisibilityIfChanged(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Fills a bus row in four parts: the boarding block (time, line badge, stop name, display ids,
     * arrival text), an optional expanded list of intermediate stops, the alighting block, and a
     * hint for the transfer to the next leg. It is called from onBindViewHolder after the shared
     * reset; updateMarkerPosition runs right after it and relies on the stationOffsets entries
     * this method schedules.
     */
    public final void bindBusItem(DataBindingViewHolder<RouteDetailListItemBinding> holder, RouteGuideViewModel.MobilityViewModel model, final int position) {

        holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setOnClickListener(view -> presenter.onItemChecked(position, true));
        holder.binding.routeResultDetailItem.boardingTimeLabel.setText(model.getDepartureClock());
        // getIconType is passed to setBackgroundColor, so it is used as an ARGB colour; the same
        // value colours the station lines and badges below.
        holder.binding.routeResultDetailItem.rightDivider.setBackgroundColor(model.getIconType());
        // The numeric line code is converted to text for the badge; the two booleans differ from
        // the alighting badge call further down.
        BusUtil.setRouteBadgeNoColor(contextRef.get(), holder.binding.routeResultDetailItem.countLabel, Integer.toString(model.getLineCode()), true, false);

        holder.binding.routeResultDetailItem.busContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.busContainer.setBackgroundResource(R.drawable.ico_btn_m_bus_white);
        holder.binding.routeResultDetailItem.capacityLabel.setText(model.getStartStationName());
        holder.binding.routeResultDetailItem.subtitleLabel.setText("");
        holder.binding.routeResultDetailItem.statusLabel.setTextColor(Color.parseColor("#888888"));
        holder.binding.routeResultDetailItem.statusLabel.setText(model.getRouteName());

        // The display-id line is shown only when ids exist; the visibility checks only skip
        // redundant calls.
        if (model.getStartDisplayIds() != null) {

            if (holder.binding.routeResultDetailItem.detailsContainer.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.VISIBLE);
            }

            holder.binding.routeResultDetailItem.nameText.setText(model.getStartDisplayIds());
            holder.binding.routeResultDetailItem.nameText.setTextColor(Color.parseColor("#888888"));

        } else {

            if (holder.binding.routeResultDetailItem.detailsContainer.getVisibility() != View.GONE) {
                holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.GONE);
            }
        }

        if (holder.binding.routeResultDetailItem.labelContainer.getVisibility() != View.VISIBLE) {
            holder.binding.routeResultDetailItem.labelContainer.setVisibility(View.VISIBLE);
        }

        holder.binding.routeResultDetailItem.titleLabel.setVisibility(View.VISIBLE);

        BusUtil.setBusNameLabel(holder.binding.routeResultDetailItem.titleLabel, Integer.toString(model.getLineCode()));

        if (holder.binding.routeResultDetailItem.stopContainer.getVisibility() != View.VISIBLE) {
            holder.binding.routeResultDetailItem.stopContainer.setVisibility(View.VISIBLE);
        }

        // Arrival text index 0 always goes to the stop line. Index 1 becomes a second line only
        // when the model has no real-time updates and that text is non-empty; otherwise
        // transitContainer is hidden.
        holder.binding.routeResultDetailItem.stationText.setText(model.buildBusArrivalHtml(0));
        holder.binding.routeResultDetailItem.valueLabel.setText("");

        if (model.hasRealTimeUpdates()) {

            holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(model.buildBusArrivalHtml(1))) {

            holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setText(model.buildBusArrivalHtml(1));
            holder.binding.routeResultDetailItem.noteLabel.setText("");

        } else {
            holder.binding.routeResultDetailItem.transitContainer.setVisibility(View.GONE);
        }

        holder.binding.routeResultDetailItem.transferIcon.setVisibility(View.VISIBLE);
        // The transfer icon hands the whole model to setMobility, and the time button passes only
        // the line id.
        holder.binding.routeResultDetailItem.transferIcon.setOnClickListener(view -> presenter.setMobility(model));
        holder.binding.routeResultDetailItem.timeButton.setOnClickListener(view -> presenter.onTimeSelected(model.getLineId()));
        // The right column appears only when the model is flagged as the last bus.
        holder.binding.routeResultDetailItem.rightColumn.setVisibility(model.isLastBus() ? View.VISIBLE : View.GONE);

        // The memo block appears only when summary text exists, and tapping it calls addMobility
        // with this model.
        if (!TextUtils.isEmpty(model.getSummaryText())) {

            holder.binding.routeResultDetailItem.memoContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.memoContainer.setOnClickListener(view -> presenter.addMobility(model));
            holder.binding.routeResultDetailItem.timeText.setText(model.getSummaryText());

        } else {
            holder.binding.routeResultDetailItem.memoContainer.setVisibility(View.GONE);
        }

        // The price block is always hidden for buses; bindSubwayItem shows it.
        if (holder.binding.routeResultDetailItem.priceContainer.getVisibility() != View.GONE) {
            holder.binding.routeResultDetailItem.priceContainer.setVisibility(View.GONE);
        }

        holder.binding.routeResultDetailItem.detailContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.summaryContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.directionLabel.setText(model.getDurationText());

        holder.binding.routeResultDetailItem.headerText.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.separatorTop.setVisibility(View.VISIBLE);
        // The header shows the visible station count followed by the stops-travelled suffix, with
        // any compound drawable left from an earlier bind cleared.
        holder.binding.routeResultDetailItem.headerText.setText(model.getVisibleStationCountText() + " 정류장 이동");
        holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // The intermediate-stop list is expanded only for more than one stop; otherwise the top
        // divider is shown instead.
        if (model.getStopCount() > 1) {

            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.VISIBLE);
            }

            holder.binding.routeResultDetailItem.topDivider.setVisibility(View.GONE);
            // Recycled holders still hold the previous leg's station rows, so the column is
            // cleared before it is refilled.
            holder.binding.routeResultDetailItem.stationColumn.removeAllViews();

            if (model.getSubStations() != null) {
                // getTop reflects the last layout pass, which is 0 for a view that has not been
                // laid out yet.
                holder.itemView.setTag(holder.binding.routeResultDetailItem.stationColumn.getTop());

                // Starts at index 1, so sub-station 0 gets no row; for example, five sub-stations
                // produce four rows (x = 1 to 4), and only x = 4 triggers the footer.
                for (int x = 1; x < model.getSubStations().size(); x++) {
                    RouteGuideViewModel.MobilityStation station = model.getSubStations().get(x);

                    // With a null parent the attach flag has no effect, so the row is added to the
                    // column explicitly by addView below.
                    ViewDataBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_destination_station_list_item, null, true);
                    if (viewBinding != null) {
                        ViewDestinationStationListItemBinding biddingView = (ViewDestinationStationListItemBinding) viewBinding;
                        biddingView.rootLayout.setOnClickListener(view -> presenter.onStationSelected(station));

                        // Every pass rewrites footerContainer, so after the loop it is visible
                        // whenever at least one row was added, coloured with the leg's line
                        // colour.
                        if (x == model.getSubStations().size() - 1) {
                            holder.binding.routeResultDetailItem.footerContainer.setVisibility(View.VISIBLE);
                            holder.binding.routeResultDetailItem.lastLineView.setBackgroundColor(model.getIconType());
                        } else {
                            holder.binding.routeResultDetailItem.footerContainer.setVisibility(View.GONE);
                        }

                        biddingView.expendLine.setBackgroundColor(model.getIconType());

                        // Skipped stations are greyed out, in both text and badge outline, and
                        // their name carries a suffix in parentheses.
                        if (station.isSkipStation()) {

                            biddingView.routeExpendStationText.setText(station.getStartStationName() + " (미정차)");
                            biddingView.routeExpendStationText.setTextColor(Color.parseColor("#b3b3b3"));

                            BusUtil.setRouteBadgeOutline(contextRef.get(), biddingView.routeExpendText, Color.parseColor("#b3b3b3"));

                        } else {

                            biddingView.routeExpendStationText.setText(station.getStartStationName());

                            BusUtil.setRouteBadgeOutline(contextRef.get(), biddingView.routeExpendText, model.getIconType());
                        }
                    }
                    holder.binding.routeResultDetailItem.stationColumn.addView(viewBinding.getRoot());
                }

                // Posting defers the measurement until after layout, so getTop returns the placed
                // position. With the footer visible, the stored offset is top minus dpToPx(6),
                // otherwise top plus dpToPx(18); for example, with top 300 and dpToPx(6) = 12, the
                // value is 288.
                holder.binding.routeResultDetailItem.stationColumn.post(() -> {
                    if(stationOffsets.get(position) != null) {
                        stationOffsets.remove(position);
                    }

                    if(holder.binding.routeResultDetailItem.footerContainer.getVisibility() == View.VISIBLE) {
                        stationOffsets.put(position, holder.binding.routeResultDetailItem.stationColumn.getTop()-DisplayUtils.dpToPx(contextRef.get(),6));
                    } else {
                        stationOffsets.put(position, holder.binding.routeResultDetailItem.stationColumn.getTop()+DisplayUtils.dpToPx(contextRef.get(),18));
                    }
                });
            }
        } else {

            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.GONE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.GONE);
            }

            holder.binding.routeResultDetailItem.topDivider.setVisibility(View.VISIBLE);

            // In the single-stop case the exit block's top is recorded, but only if no offset is
            // stored for this position yet, so an earlier value is kept.
            holder.binding.routeResultDetailItem.stationColumn.post(() -> {
                if(stationOffsets.get(position) == null) {
                    stationOffsets.put(position, holder.binding.routeResultDetailItem.exitContainer.getTop());
                }
            });
        }

        // Alighting block: arrival time, a badge, the alight label tinted in the line colour, and
        // the end stop name.
        holder.binding.routeResultDetailItem.countText.setText(model.getArrivalClock());
        BusUtil.setRouteBadgeNoColor(contextRef.get(), holder.binding.routeResultDetailItem.typeLabel, Integer.toString(model.getLineCode()), false, false);
        holder.binding.routeResultDetailItem.typeLabel.setText("하차");
        holder.binding.routeResultDetailItem.typeLabel.setTextColor(model.getIconType());
        holder.binding.routeResultDetailItem.valueLabel.setText(model.getEndStationName());
        holder.binding.routeResultDetailItem.busInfoContainer.setVisibility(View.VISIBLE);

        // The end display ids appear only when non-empty; otherwise unitLabel is hidden.
        if (TextUtils.isEmpty(model.getEndDisplayIds())) {

            if (holder.binding.routeResultDetailItem.unitLabel.getVisibility() != View.GONE) {
                holder.binding.routeResultDetailItem.unitLabel.setVisibility(View.GONE);
            }

        } else {

            if (holder.binding.routeResultDetailItem.unitLabel.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.unitLabel.setVisibility(View.VISIBLE);
            }

            holder.binding.routeResultDetailItem.unitLabel.setText(model.getEndDisplayIds());
        }

        holder.binding.routeResultDetailItem.shuttleContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.GONE);

        // INVISIBLE keeps the spacer's space in the layout while hiding it, unlike GONE.
        if (model.isLastStep()) {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.VISIBLE);
        }

        // The row looks one leg ahead: if a next leg exists, the arrival block is hidden and a
        // transfer hint is chosen by that leg's mode; if not, the row ends the route.
        int next = position + 1;

        if (next < mobilityModels.size()) {

            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.GONE);

            RouteGuideViewModel.MobilityViewModel nextModel = mobilityModels.get(next);

            switch (nextModel.getTransportMode()) {
                case "BUS":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    // Bus to bus shows a same-stop transfer label with no separator.
                    holder.binding.routeResultDetailItem.transferLabel.setText("동일 정류장 환승");
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;

                case "SUBWAY":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.transferLabel.setText("지하철역 환승 도보");
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;

                case "WALKING":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);

                    // A following walking leg supplies its own duration and distance, and only
                    // this case shows the bottom separator.
                    holder.binding.routeResultDetailItem.transferLabel.setText("도보 " + nextModel.getDurationText());
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.rankLabel.setText(nextModel.getDistanceText());
                    break;

                // A mode matching none of the cases gets a generic walking label and an invisible
                // separator, which still keeps its space.
                default: {
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.transferLabel.setText("도보 이동");
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.INVISIBLE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                }
            }

        } else {

            // The last leg hides the divider and icon with INVISIBLE, which keeps the row's
            // spacing, and shows the arrival block.
            holder.binding.routeResultDetailItem.bottomDivider.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.iconImage.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless the model carries a real-time model. Otherwise it shows the crowd view,
     * and a click opens the congestion screen from the boarding station id to the end station id
     * of the last sub-station.
     */
    public final void bindNavigateButton(ViewRouteResultDetailItemBinding detailItem, RouteGuideViewModel.MobilityViewModel model) {

        if (model.getRealTimeModel() == null)
            return;

        detailItem.crowdGroupView.setVisibility(View.VISIBLE);

        detailItem.crowdGroupView.bindRoute(model, view -> {

            try {
                ArrayList<RouteGuideViewModel.MobilityStation> stations = model.getSubStations();
                // An empty or missing sub-station list makes the click do nothing.
                if (ValidationUtils.isEmpty(stations))
                    return;

                RouteGuideViewModel.MobilityStation lastStation = stations.get(stations.size() - 1);
                Navigator.getNavigator().openCongestion(model.getStartStationId(), lastStation.getEndStationId(), model.getRealTimeModel().isActive());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Subway counterpart of bindBusItem: it hides the bus-only blocks, shows the station icon,
     * express labels, fast-transfer hints and the price block, and builds the same kind of
     * intermediate-station list. Unlike the bus path, it records no stationOffsets entries;
     * station markers are set per station by setStationTransferIcon.
     */
    public final void bindSubwayItem(DataBindingViewHolder<RouteDetailListItemBinding> holder, RouteGuideViewModel.MobilityViewModel model, final int position) {

        // The stop and transit blocks are bus-only, so they are hidden here in case a bus bind
        // left them visible.
        setVisibilityIfChanged(holder.binding.routeResultDetailItem.stopContainer, View.GONE);
        setVisibilityIfChanged(holder.binding.routeResultDetailItem.transitContainer, View.GONE);

        holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.exitContainer.setOnClickListener(view -> presenter.onItemChecked(position, true));
        holder.binding.routeResultDetailItem.boardingTimeLabel.setText(model.getDepartureClock());
        SubwayUtil.applyStationIconResource(contextRef.get(), holder.binding.routeResultDetailItem.countLabel, model.getLineCode());
        holder.binding.routeResultDetailItem.busContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.capacityLabel.setText(model.getStartStationName());
        holder.binding.routeResultDetailItem.statusLabel.setText("");
        holder.binding.routeResultDetailItem.statusLabel.setTextColor(Color.parseColor("#888888"));
        holder.binding.routeResultDetailItem.subtitleLabel.setText(model.getSummaryTextValue());
        holder.binding.routeResultDetailItem.titleLabel.setVisibility(View.GONE);

        if (holder.binding.routeResultDetailItem.detailsContainer.getVisibility() != View.VISIBLE) {
            holder.binding.routeResultDetailItem.detailsContainer.setVisibility(View.VISIBLE);
        }

        if (holder.binding.routeResultDetailItem.labelContainer.getVisibility() != View.GONE) {
            holder.binding.routeResultDetailItem.labelContainer.setVisibility(View.GONE);
        }

        holder.binding.routeResultDetailItem.lineLabel.setVisibility(View.GONE);

        // Both flags write the same label and the super-express check runs second, so it wins when
        // both are true.
        if (model.isExpress()) {

            holder.binding.routeResultDetailItem.lineLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.lineLabel.setText("급행");
        }

        if (model.isSuperExpress()) {

            holder.binding.routeResultDetailItem.lineLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.lineLabel.setText("특급");
        }

        holder.binding.routeResultDetailItem.nameText.setText("");
        // The name text uses a darker colour than the grey display-id text on bus rows, and it
        // shows the summary value.
        holder.binding.routeResultDetailItem.nameText.setTextColor(Color.parseColor("#111111"));
        holder.binding.routeResultDetailItem.nameText.setText(model.getSummaryTextValue());

        holder.binding.routeResultDetailItem.memoContainer.setVisibility(View.GONE);

        if (holder.binding.routeResultDetailItem.priceContainer.getVisibility() != View.VISIBLE) {
            holder.binding.routeResultDetailItem.priceContainer.setVisibility(View.VISIBLE);
        }

        // The price block is always visible for subway rows, and tapping it passes the model to
        // selectMobility.
        holder.binding.routeResultDetailItem.priceContainer.setOnClickListener(view -> presenter.selectMobility(model));

        // Only sets VISIBLE; the GONE case comes from the shared reset in onBindViewHolder, which
        // runs before this method.
        if (model.isFirstTrain()) {
            holder.binding.routeResultDetailItem.leftColumn.setVisibility(View.VISIBLE);
        }

        holder.binding.routeResultDetailItem.detailContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.GONE);

        // Each hint is used only when non-empty and free of the no-information marker. Both write
        // etaLabel, so when both are valid the second text replaces the first.
        if (!TextUtils.isEmpty(model.getEndTimeLabel()) && !model.getEndTimeLabel().contains("정보없음")) {

            holder.binding.routeResultDetailItem.detailContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setText("빠른 환승 " + model.getEndTimeLabel());
        }

        if (!TextUtils.isEmpty(model.getTransferInfo()) && !model.getTransferInfo().contains("정보없음")) {

            holder.binding.routeResultDetailItem.detailContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.etaLabel.setText("빠른 하차 " + model.getTransferInfo());
        }

        holder.binding.routeResultDetailItem.transferIcon.setVisibility(View.VISIBLE);
        // On subway rows the transfer icon calls removeMobility and the time button calls
        // onTimeChanged, whereas bus rows call setMobility and onTimeSelected.
        holder.binding.routeResultDetailItem.transferIcon.setOnClickListener(view -> presenter.removeMobility(model));
        holder.binding.routeResultDetailItem.timeButton.setOnClickListener(view -> presenter.onTimeChanged(model.getLineId()));
        holder.binding.routeResultDetailItem.rightDivider.setBackgroundColor(model.getIconType());
        holder.binding.routeResultDetailItem.directionLabel.setText(model.getDurationText());
        holder.binding.routeResultDetailItem.headerText.setVisibility(View.VISIBLE);
        holder.binding.routeResultDetailItem.separatorTop.setVisibility(View.VISIBLE);
        // Same header as bus rows, but with the stations-travelled suffix.
        holder.binding.routeResultDetailItem.headerText.setText(model.getVisibleStationCountText() + " 역 이동");
        holder.binding.routeResultDetailItem.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        if (model.getStopCount() > 1) {

            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.VISIBLE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.VISIBLE);
            }

            holder.binding.routeResultDetailItem.topDivider.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.stationColumn.removeAllViews();

            if (model.getSubStations() != null) {
                holder.itemView.setTag(holder.binding.routeResultDetailItem.stationColumn.getTop());

                // As in the bus list, index 0 is skipped and each row gets a status marker, but
                // there is no greying for skipped stations.
                for (int x = 1; x < model.getSubStations().size(); x++) {
                    RouteGuideViewModel.MobilityStation station = model.getSubStations().get(x);

                    ViewDataBinding viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_destination_station_list_item, null, true);
                    if (viewBinding != null) {
                        ViewDestinationStationListItemBinding biddingView = (ViewDestinationStationListItemBinding) viewBinding;
                        biddingView.rootLayout.setOnClickListener(view -> presenter.onStationSelected(station));
                        setStationTransferIcon(biddingView, station);

                        if (x == model.getSubStations().size() - 1) {

                            holder.binding.routeResultDetailItem.footerContainer.setVisibility(View.VISIBLE);
                            holder.binding.routeResultDetailItem.lastLineView.setBackgroundColor(model.getIconType());

                        } else {
                            holder.binding.routeResultDetailItem.footerContainer.setVisibility(View.GONE);
                        }

                        biddingView.expendLine.setBackgroundColor(model.getIconType());
                        biddingView.routeExpendStationText.setText(station.getStartStationName());

                        BusUtil.setRouteBadgeOutline(contextRef.get(), biddingView.routeExpendText, model.getIconType());
                    }
                    holder.binding.routeResultDetailItem.stationColumn.addView(viewBinding.getRoot());
                }
            }

        } else {

            if (holder.binding.routeResultDetailItem.stationColumn.getVisibility() != View.GONE) {
                holder.binding.routeResultDetailItem.stationColumn.setVisibility(View.GONE);
            }

            holder.binding.routeResultDetailItem.topDivider.setVisibility(View.VISIBLE);
        }

        // Runs after the stop list is built; it only shows the crowd view when real-time data
        // exists.
        bindNavigateButton(holder.binding.routeResultDetailItem, model);

        holder.binding.routeResultDetailItem.countText.setText(model.getArrivalClock());

        SubwayUtil.applyLineBadge(contextRef.get(), holder.binding.routeResultDetailItem.typeLabel, model.getLineCode(), false);

        holder.binding.routeResultDetailItem.typeLabel.setText("하차");
        // The alight label colour comes from the line id through SubwayUtil, not from getIconType
        // as on bus rows.
        holder.binding.routeResultDetailItem.typeLabel.setTextColor(SubwayUtil.getLineColor(model.getLineId()));

        // On the last step, a start time label is appended in parentheses; for example, end
        // station "A" with label "B" gives "A (B)".
        if (model.isLastStep() && model.getStartTimeLabel() != null) {
            holder.binding.routeResultDetailItem.valueLabel.setText(model.getEndStationName() + " (" + model.getStartTimeLabel() + ")");
        } else {
            holder.binding.routeResultDetailItem.valueLabel.setText(model.getEndStationName());
        }

        // The bus info block is hidden and unitLabel is cleared, because subway rows carry no end
        // display ids.
        holder.binding.routeResultDetailItem.busInfoContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.unitLabel.setText("");

        if (model.isLastStep()) {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.routeResultDetailItem.spacerContainer.setVisibility(View.VISIBLE);
        }

        // The door label is shown only when an off-door value exists.
        if (model.getOffDoor() != null && model.getOffDoor() != null) {
            holder.binding.routeResultDetailItem.shuttleContainer.setVisibility(View.VISIBLE);
            holder.binding.routeResultDetailItem.doorLabel.setText("내리는 문 " + model.getOffDoor());
        } else {
            holder.binding.routeResultDetailItem.shuttleContainer.setVisibility(View.GONE);
        }

        holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.GONE);

        // As in the bus path, the row looks ahead one leg; when that leg is walking it also looks
        // at the leg after, so a walk that leads into another subway leg is labelled as a transfer
        // walk.
        int next = position + 1;

        if (next < mobilityModels.size()) {

            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.GONE);
            RouteGuideViewModel.MobilityViewModel nextModel = mobilityModels.get(next);

            int nextNext = position + 2;
            switch (nextModel.getTransportMode()) {
                case "BUS":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    // For a following bus or subway leg, the hint uses this model's waiting text
                    // rather than the next leg's duration.
                    holder.binding.routeResultDetailItem.transferLabel.setText("도보 " + model.getWaitingText());
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;

                case "SUBWAY":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.transferLabel.setText("환승 도보 " + model.getWaitingText());
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.GONE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                    break;

                case "WALKING":
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);

                    // For example, for legs subway (2), walking (3), subway (4), row 2 shows the
                    // transfer-walk prefix with leg 3's duration; if leg 3 is the final leg, the
                    // plain walking prefix is used.
                    if (nextNext < mobilityModels.size()) {

                        String nextNextMode = mobilityModels.get(nextNext).getTransportMode();

                        switch (nextNextMode) {
                            case "SUBWAY":
                                holder.binding.routeResultDetailItem.transferLabel.setText("환승 도보 " + nextModel.getDurationText());
                                break;
                            default:
                                holder.binding.routeResultDetailItem.transferLabel.setText("도보 " + nextModel.getDurationText());
                        }

                        holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.VISIBLE);
                        holder.binding.routeResultDetailItem.rankLabel.setText(nextModel.getDistanceText());
                        // Both branches end with break, so the walking case never runs into the
                        // default case.
                        break;

                    } else {
                        holder.binding.routeResultDetailItem.transferLabel.setText("도보 " + nextModel.getDurationText());
                        holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.VISIBLE);
                        holder.binding.routeResultDetailItem.rankLabel.setText(nextModel.getDistanceText());
                        break;
                    }

                default: {
                    holder.binding.routeResultDetailItem.subwayContainer.setVisibility(View.VISIBLE);
                    holder.binding.routeResultDetailItem.transferLabel.setText("도보 이동");
                    holder.binding.routeResultDetailItem.separatorBottom.setVisibility(View.INVISIBLE);
                    holder.binding.routeResultDetailItem.rankLabel.setText("");
                }
            }

        } else {

            holder.binding.routeResultDetailItem.bottomDivider.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.iconImage.setVisibility(View.INVISIBLE);
            holder.binding.routeResultDetailItem.arrivalContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the transfer and exit blocks; everything else a walking row shows comes from the
     * shared layout in onBindViewHolder.
     */
    public final void bindWalkingItem(DataBindingViewHolder<RouteDetailListItemBinding> holder, RouteGuideViewModel.MobilityViewModel model, final int position) {

        holder.binding.routeResultDetailItem.transferContainer.setVisibility(View.GONE);
        holder.binding.routeResultDetailItem.exitContainer.setVisibility(View.GONE);

    }

    /**
     * Chooses the marker on one intermediate-station row from the station's moveStatus: 1 shows
     * passHereLayout, 2 or 3 shows passHereIngLayout, and any other value leaves both hidden.
     */
    public final void setStationTransferIcon(ViewDestinationStationListItemBinding stationBinding, RouteGuideViewModel.MobilityStation station) {

        if (stationBinding != null) {

            stationBinding.passHereLayout.setVisibility(View.GONE);
            stationBinding.passHereIngLayout.setVisibility(View.GONE);
        }

        switch (station.moveStatus) {

            case 1:
                stationBinding.passHereLayout.setVisibility(View.VISIBLE);
                break;

            case 2:
            case 3:
                stationBinding.passHereIngLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Places the bus position marker by setting the top margin of seatContainer. The offset is a
     * share (ratio) of the row height, or of the stop list below the boarding block, with
     * stationOffsets supplying the start point. Markers and the margin are reset first because
     * holders are recycled.
     */
    public final void updateMarkerPosition(final DataBindingViewHolder<RouteDetailListItemBinding> holder, RouteGuideViewModel.MobilityViewModel model, final int position) {

        // hide all
        if (holder != null) {

            holder.binding.routeResultDetailItem.leftDivider.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.upIcon.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.downIcon.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.departMarker.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.seatContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.carContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.durationContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.extraMarker.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.transferMarker.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.timeContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.GONE);

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.binding.routeResultDetailItem.seatContainer.getLayoutParams();
            // The margin is reset to 0 so a recycled holder does not keep the offset from its
            // previous leg.
            param.topMargin = 0;
            holder.binding.routeResultDetailItem.seatContainer.setLayoutParams(param);
        }

        // Status 0 shows the depart marker only on the first row; other rows show no marker.
        if (model.moveStatus == 0) {

            if (position == 0) {
                holder.binding.routeResultDetailItem.departMarker.setVisibility(View.VISIBLE);
            }
            return;
        }

        float ratio = 0;
        float tempRatio = 0;
        int index = -1;

        // Status -1 searches the sub-stations from index 1 for the first one whose status is not
        // -1, and uses that station's ratio and index; any other status uses the leg's own ratio
        // at index 0.
        if (model.moveStatus == -1) {

            // first sub station that has a marker state
            for (int i = 1; i < model.getSubStations().size(); i++) {

                if (model.getSubStations().get(i).moveStatus != -1) {
                    tempRatio = model.getSubStations().get(i).getRatio();
                    index = i;
                    break;
                }
            }

        } else {

            tempRatio = model.getRatio();
            index = 0;
        }

        // A -1 leg with no qualifying sub-station gets no marker.
        if (index < 0)
            return;

        // Ratios under 0.15 snap to 0, so the marker stays at the start of its segment; for
        // example, 0.1 gives 0 and 0.4 stays 0.4.
        ratio = tempRatio < 0.15f ? 0f : tempRatio;

        if (index == 0) {

            // At index 0, statuses 6, 3 and 4 show a fixed marker instead of a moving one and
            // return before any margin is computed.
            switch (model.moveStatus) {
            case 0:
                holder.binding.routeResultDetailItem.departMarker.setVisibility(View.VISIBLE);
                return;
            case 6:
                holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.VISIBLE);
                return;
            case 3:
                holder.binding.routeResultDetailItem.transferMarker.setVisibility(View.VISIBLE);
                return;
            case 4:
                holder.binding.routeResultDetailItem.timeContainer.setVisibility(View.VISIBLE);
                return;
            }
        }

        int totalMove = 0;

        // Each intermediate station row counts as dpToPx(50) pixels tall in the offset below.
        int height = DisplayUtils.dpToPx(contextRef.get(), 50);
        if (index == 0) {

            // At index 0, the margin is the stored offset, or typeLabel's top when none is stored,
            // scaled by ratio; for example, an offset of 400 and a ratio of 0.5 give 200.
            int offset = stationOffsets.get(position) != null ? stationOffsets.get(position) : 0;
            totalMove = (int) ((offset == 0 ? holder.binding.routeResultDetailItem.typeLabel.getTop() : offset) * ratio);
        } else {
            // At index i > 0, the margin is height * (ratio + i - 1) plus the stored offset plus
            // dpToPx(6); for example, with height 100, ratio 0.5, i = 3, offset 300 and dpToPx(6)
            // = 12, the sum is 50 + 200 + 300 + 12 = 562. The first two terms are truncated to int
            // together.
            totalMove = (int) (height * ratio + height * (index - 1)) + (stationOffsets.get(position) != null ? stationOffsets.get(position) : 0) + DisplayUtils.dpToPx(contextRef.get(), 6);
        }

        holder.binding.routeResultDetailItem.seatContainer.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.binding.routeResultDetailItem.seatContainer.getLayoutParams();
        param.topMargin = totalMove;
        holder.binding.routeResultDetailItem.seatContainer.setLayoutParams(param);

    }

    /**
     * Sets the end-of-leg dot markers. For stationType 1, status 0, 1 or 2 shows leftDivider,
     * upIcon or downIcon; for stationType 2, status 3, 4 or 6 shows alightMarker. Any other
     * combination leaves all four hidden.
     */
    public final void updateDotVisibility(final DataBindingViewHolder<RouteDetailListItemBinding> holder, RouteGuideViewModel.MobilityViewModel model) {

        // hide all
        if (holder != null) {

            holder.binding.routeResultDetailItem.leftDivider.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.upIcon.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.downIcon.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.GONE);
        }

        if(model != null) {

            if (model.getStationType() == 1) {

                switch (model.moveStatus) {

                    case 0:
                        holder.binding.routeResultDetailItem.leftDivider.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        holder.binding.routeResultDetailItem.upIcon.setVisibility(View.VISIBLE);
                        break;

                    case 2:
                        holder.binding.routeResultDetailItem.downIcon.setVisibility(View.VISIBLE);
                        break;
                }

            } else if (model.getStationType() == 2) {

                switch (model.moveStatus) {

                    case 4:
                        holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                        holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.VISIBLE);
                        break;

                    case 6:
                        holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Subway marker pass: after the same full reset as updateMarkerPosition, exactly one marker is
     * shown per status (0, 1, 2, 3, 4 or 6); any other status shows none. Unlike the bus pass,
     * seatContainer keeps a margin of 0, so its placement does not depend on stationOffsets.
     */
    public final void bindSubwayRouteIcons(final DataBindingViewHolder<RouteDetailListItemBinding> holder, RouteGuideViewModel.MobilityViewModel model) {

        // hide all
        if (holder != null) {

            holder.binding.routeResultDetailItem.leftDivider.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.upIcon.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.downIcon.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.departMarker.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.seatContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.carContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.durationContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.extraMarker.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.transferMarker.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.timeContainer.setVisibility(View.GONE);
            holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.GONE);

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.binding.routeResultDetailItem.seatContainer.getLayoutParams();
            param.topMargin = 0;
            holder.binding.routeResultDetailItem.seatContainer.setLayoutParams(param);
        }

        switch (model.moveStatus) {

            case 0:
                holder.binding.routeResultDetailItem.departMarker.setVisibility(View.VISIBLE);
                break;

            case 1:
                holder.binding.routeResultDetailItem.seatContainer.setVisibility(View.VISIBLE);
                break;

            case 2:
                holder.binding.routeResultDetailItem.carContainer.setVisibility(View.VISIBLE);
                break;

            case 3:
                holder.binding.routeResultDetailItem.transferMarker.setVisibility(View.VISIBLE);
                break;

            case 4:
                holder.binding.routeResultDetailItem.timeContainer.setVisibility(View.VISIBLE);
                break;

            case 6:
                holder.binding.routeResultDetailItem.alightMarker.setVisibility(View.VISIBLE);
                break;
        }
    }
}
