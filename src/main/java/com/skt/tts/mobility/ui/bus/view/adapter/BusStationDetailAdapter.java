/*
 * Binds each bus route at a station to one RecyclerView row: the route label and its colour, the
 * destination, up to two upcoming arrivals with their stop-count detail, and the state of the
 * get-on button. The caller owns the items list. setItems only swaps the reference, so a notify
 * call is still needed before rows change. On each bind one click listener forwards the clicked
 * view and the row position to the IOnRecyclerViewItemClickListener, so the receiver tells the
 * favourite button, the get-on button and the row itself apart by the view.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusStationDetailListBinding;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * Bus Station 상세 버스 리스트 Adapter
 */
public class BusStationDetailAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusStationDetailListBinding>> {

    /**
     * Shared with the caller: the constructor and setItems store the given list itself, so edits
     * made by the caller show up at the next bind.
     */
    public ArrayList<BusLaneListData> items = new ArrayList<>();
    public IOnRecyclerViewItemClickListener itemClickListener;
    /**
     * Holds whichever holder was bound last; onBindViewHolder overwrites it on each call and then
     * works through it, so it is not tied to any one row.
     */
    public DataBindingViewHolder<BusStationDetailListBinding> viewHolder;

    /**
     * The context parameter is not stored; the listener must be non-null because each click calls
     * it without a check.
     */
    public BusStationDetailAdapter(Context context, ArrayList<BusLaneListData> items, IOnRecyclerViewItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusStationDetailListBinding> holder, final int position) {
        viewHolder = holder;
        final BusLaneListData item = items.get(position);

        viewHolder.binding.busNumber.setText(item.getBusLabel());
        // The checked state of favoriteButton2 follows the item's expanded flag.
        viewHolder.binding.favoriteButton2.setChecked(item.isExpanded());
        viewHolder.binding.busNumber.setTextColor(BusUtil.getLaneColor(item.getRouteType()));

        // A destination that is null, empty or a lone dash hides the view with GONE, so the row
        // collapses instead of showing a blank or a placeholder.
        if (item.getDestination() != null && !item.getDestination().equals("") && !item.getDestination().equals("-")) {
            viewHolder.binding.busToStation.setVisibility(View.VISIBLE);
            viewHolder.binding.busToStation.setText(item.getDestination());
        } else {
            viewHolder.binding.busToStation.setVisibility(View.GONE);
        }

        BusUtil.setBusLineLabel(viewHolder.binding.busNumberImage, item.getRouteType());
        // First arrival: its display text always goes into the time view, and the detail in
        // parentheses is built only when that text is not the fixed arrival/departure phrase
        // checked below.
        if (item.getArrivals().size() > 0) {
            viewHolder.binding.busStopRemainTimeFirst.setText(item.getArrivals().get(0).getDisplayText());
            // Compares the text now in the view, which is the first arrival's display text set on
            // the line above; for that phrase the detail is cleared instead of formatted.
            if (!viewHolder.binding.busStopRemainTimeFirst.getText().toString().equalsIgnoreCase("도착 또는 출발")) {
                // Highlighted arrivals get the same three formats as the else branch, each with
                // the 막차 prefix.
                if (item.getArrivals().get(0).isHighlighted()) {
                    // Branches are tried in order: title and routeId, then title and direction,
                    // then title alone. The third test runs only when the title is set and both
                    // routeId and direction are empty; for example, title "3" with empty routeId
                    // and direction gives " (막차, 3정류장 전)". An empty title always ends in GONE.
                    if (!item.getArrivals().get(0).getTitle().equals("") && !item.getArrivals().get(0).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationFirst.setText(String.format(" (막차, %s정류장 전, %s석)", item.getArrivals().get(0).getTitle(), item.getArrivals().get(0).getRouteId()));
                    } else if (!item.getArrivals().get(0).getTitle().equals("") && !item.getArrivals().get(0).getDirection().equals("")) {
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationFirst.setText(String.format(" (막차, %s정류장 전, %s)", item.getArrivals().get(0).getTitle(), item.getArrivals().get(0).getDirection()));
                    } else if (!item.getArrivals().get(0).getTitle().equals("") && item.getArrivals().get(0).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationFirst.setText(String.format(" (막차, %s정류장 전)", item.getArrivals().get(0).getTitle()));
                    } else
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.GONE);
                } else {
                    // Same order as the highlighted branch without the prefix; for example, title
                    // "3" with routeId "12" gives " (3정류장 전, 12석)".
                    if (!item.getArrivals().get(0).getTitle().equals("") && !item.getArrivals().get(0).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationFirst.setText(String.format(" (%s정류장 전, %s석)", item.getArrivals().get(0).getTitle(), item.getArrivals().get(0).getRouteId()));
                    } else if (!item.getArrivals().get(0).getTitle().equals("") && !item.getArrivals().get(0).getDirection().equals("")) {
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationFirst.setText(String.format(" (%s정류장 전, %s)", item.getArrivals().get(0).getTitle(), item.getArrivals().get(0).getDirection()));
                    } else if (!item.getArrivals().get(0).getTitle().equals("") && item.getArrivals().get(0).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationFirst.setText(String.format(" (%s정류장 전)", item.getArrivals().get(0).getTitle()));
                    } else
                        viewHolder.binding.busStopRemainStationFirst.setVisibility(View.GONE);
                }
            } else
                viewHolder.binding.busStopRemainStationFirst.setText("");
        } else {
            // With no arrivals both first-arrival views are emptied but stay visible; the block
            // below then hides busStopSecondInfo because the size is 0.
            viewHolder.binding.busStopRemainTimeFirst.setText("");
            viewHolder.binding.busStopRemainStationFirst.setText("");
        }

        // The second-arrival block appears only when at least two arrivals exist and is hidden as
        // a whole otherwise.
        if (item.getArrivals().size() > 1) {
            viewHolder.binding.busStopSecondInfo.setVisibility(View.VISIBLE);

            // An empty second display text hides the time view; that empty text never matches the
            // phrase check below, so the detail is still built from title, routeId and direction.
            if (!item.getArrivals().get(1).getDisplayText().equals("")) {
                viewHolder.binding.busStopRemainTimeSecond.setText(item.getArrivals().get(1).getDisplayText());
                viewHolder.binding.busStopRemainTimeSecond.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.busStopRemainTimeSecond.setText("");
                viewHolder.binding.busStopRemainTimeSecond.setVisibility(View.GONE);
            }

            // Same phrase check and branch order as the first arrival, applied to arrival index 1.
            if (!viewHolder.binding.busStopRemainTimeSecond.getText().toString().equalsIgnoreCase("도착 또는 출발")) {
                if (item.getArrivals().get(1).isHighlighted()) {
                    if (!item.getArrivals().get(1).getTitle().equals("") && !item.getArrivals().get(1).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationSecond.setText(String.format(" (막차, %s정류장 전, %s석)", item.getArrivals().get(1).getTitle(), item.getArrivals().get(1).getRouteId()));
                    } else if (!item.getArrivals().get(1).getTitle().equals("") && !item.getArrivals().get(1).getDirection().equals("")) {
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationSecond.setText(String.format(" (막차, %s정류장 전, %s)", item.getArrivals().get(1).getTitle(), item.getArrivals().get(1).getDirection()));
                    } else if (!item.getArrivals().get(1).getTitle().equals("") && item.getArrivals().get(1).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationSecond.setText(String.format(" (막차, %s정류장 전)", item.getArrivals().get(1).getTitle()));
                    } else
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.GONE);
                } else {
                    if (!item.getArrivals().get(1).getTitle().equals("") && !item.getArrivals().get(1).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationSecond.setText(String.format(" (%s정류장 전, %s석)", item.getArrivals().get(1).getTitle(), item.getArrivals().get(1).getRouteId()));
                    } else if (!item.getArrivals().get(1).getTitle().equals("") && !item.getArrivals().get(1).getDirection().equals("")) {
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationSecond.setText(String.format(" (%s정류장 전, %s)", item.getArrivals().get(1).getTitle(), item.getArrivals().get(1).getDirection()));
                    } else if (!item.getArrivals().get(1).getTitle().equals("") && item.getArrivals().get(1).getRouteId().equals("")) {
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.VISIBLE);
                        viewHolder.binding.busStopRemainStationSecond.setText(String.format(" (%s정류장 전)", item.getArrivals().get(1).getTitle()));
                    } else
                        viewHolder.binding.busStopRemainStationSecond.setVisibility(View.GONE);
                }
            } else
                viewHolder.binding.busStopRemainStationSecond.setText("");
        } else
            viewHolder.binding.busStopSecondInfo.setVisibility(View.GONE);

        // Built anew on each bind so that it captures this row's position; the same instance is
        // given to three views.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        };

        viewHolder.binding.favoriteButton.setOnClickListener(clickListener);
        // The get-on button is made visible on every bind before its selected and hovered state is
        // set.
        viewHolder.binding.busGetOnButton.setVisibility(View.VISIBLE);
        viewHolder.binding.busGetOnButton.setOnClickListener(clickListener);
        viewHolder.binding.rootLayout.setOnClickListener(clickListener);

        // sortOrder 0 marks the button hovered, 1 or 2 marks it selected, and -1 clears both; any
        // other value leaves both flags as the recycled view last had them.
        if (item.getSortOrder() == 0) {
            viewHolder.binding.busGetOnButton.setSelected(false);
            viewHolder.binding.busGetOnButton.setHovered(true);
        } else if (item.getSortOrder() == 1 || item.getSortOrder() == 2) {
            viewHolder.binding.busGetOnButton.setSelected(true);
            viewHolder.binding.busGetOnButton.setHovered(false);
        } else if (item.getSortOrder() == -1) {
            viewHolder.binding.busGetOnButton.setSelected(false);
            viewHolder.binding.busGetOnButton.setHovered(false);
        }
    }

    @Override
    public DataBindingViewHolder<BusStationDetailListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_station_detail_list, parent, false);
        return new DataBindingViewHolder<>(convertView);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so the list must not be null.
        return this.items.size();
    }

    /**
     * Replaces the list reference only; no notify call is made here.
     */
    public void setItems(ArrayList<BusLaneListData> items) {
        this.items = items;
    }
}
