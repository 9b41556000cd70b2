/*
 * Shows recent-search history as rows, each either a bus stop or a bus line depending on the
 * item's type string. onBindViewHolder fills one of two layouts from the item's supplementary
 * data. It also wires both the row and its favourite icon to the click listener with the bound
 * position. updateItems replaces the list and the hideFavorite flag together, and setItems is the
 * same call with the icon shown; neither redraws the list by itself.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusSearchListBinding;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;

public class BusSearchAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusSearchListBinding>> {

    public Context context;
    public IOnRecyclerViewItemClickListener itemClickListener;
    /**
     * Holds whichever holder was bound last; onBindViewHolder sets it and then works through this
     * field.
     */
    public DataBindingViewHolder<BusSearchListBinding> boundHolder;

    public List<HistoryBusData> items = new ArrayList<>();
    public boolean hideFavorite = false;

    public BusSearchAdapter(Context context, IOnRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DataBindingViewHolder<BusSearchListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_search_list, parent, false);
        return new DataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusSearchListBinding> holder, int position) {

        // Marked not recyclable, so the RecyclerView keeps this holder out of its reuse pool.
        holder.setIsRecyclable(false);
        boundHolder = holder;

        final int _position = position;
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, _position);
            }
        };

        boundHolder.binding.layoutRecentSearchList.setOnClickListener(onClickListener);
        boundHolder.binding.recentSearchFavoriteIcon.setOnClickListener(onClickListener);

        // Guards against a position past the end of the list; such a row is left unfilled.
        if (position < items.size()) {
            boundHolder.binding.layoutRecentSearchList.setVisibility(View.VISIBLE);
            HistoryBusData item = items.get(position);

            boundHolder.binding.recentSearchFavoriteIcon.setChecked(item.isFavorite());

            // Only the exact type "HISTORY_BUS_STATION" takes the stop layout, and every other
            // non-null type is drawn as a bus line; a null type would throw NullPointerException
            // here.
            if(item.getType().equals("HISTORY_BUS_STATION")) {
                boundHolder.binding.layoutBusStation.setVisibility(View.VISIBLE);
                boundHolder.binding.layoutBus.setVisibility(View.GONE);

                boundHolder.binding.favoriteListIcon.setImageResource(R.drawable.ico_m_bus_station);

                boundHolder.binding.busStationName.setText(item.getName());

                boundHolder.binding.toStation.setText(context.getString(R.string.bus_to_station_substring, item.getBusStationHistorySuppl().getDirection()));

                // A null or empty display id shows the no-info string instead.
                if (item.getBusStationHistorySuppl().getDisplayId() != null && !item.getBusStationHistorySuppl().getDisplayId().equals("")) {
                    boundHolder.binding.busStationRt.setText(item.getBusStationHistorySuppl().getDisplayId());
                } else {
                    boundHolder.binding.busStationRt.setText(context.getText(R.string.no_info));
                }

                // 방면 정보가 있을 때만 pipe와 방면을 노출
                if (item.getBusStationHistorySuppl().getDirection() != null && !item.getBusStationHistorySuppl().getDirection().equals("")) {
                    boundHolder.binding.pipe.setVisibility(View.VISIBLE);
                    boundHolder.binding.toStation.setVisibility(View.VISIBLE);
                    boundHolder.binding.toStation.setText(context.getString(R.string.bus_to_station_substring, item.getBusStationHistorySuppl().getDirection()));
                } else {
                    boundHolder.binding.pipe.setVisibility(View.GONE);
                    boundHolder.binding.toStation.setVisibility(View.GONE);
                }

                boundHolder.binding.busRegion.setText("");
            } else { // HISTORY_BUS
                boundHolder.binding.layoutBusStation.setVisibility(View.GONE);
                boundHolder.binding.layoutBus.setVisibility(View.VISIBLE);
                boundHolder.binding.favoriteListIcon.setImageResource(R.drawable.ico_m_bus);
                boundHolder.binding.busNumber.setText(item.getName());
                boundHolder.binding.busNumber.setTextColor(BusUtil.getLaneColor(item.getBusLineHistorySuppl().getType()));
                BusUtil.setBusLineLabel(boundHolder.binding.busNumberTypeImage, item.getBusLineHistorySuppl().getType());
                boundHolder.binding.busStart.setText(item.getBusLineHistorySuppl().getStartName());
                boundHolder.binding.busEnd.setText(item.getBusLineHistorySuppl().getEndName());
                // The region falls back to the city area name only when the city name is null; an
                // empty city name is shown as it is.
                boundHolder.binding.busRegion.setText(item.getCityName() == null ? item.getCityAreaName() : item.getCityName());
            }

            // hideFavorite applies to every row alike, and visibility is changed only when it
            // differs from the wanted state.
            if (hideFavorite) {
                if (boundHolder.binding.recentSearchFavoriteIcon.getVisibility() != View.GONE) {
                    boundHolder.binding.recentSearchFavoriteIcon.setVisibility(View.GONE);
                }
            } else {
                if (boundHolder.binding.recentSearchFavoriteIcon.getVisibility() != View.VISIBLE) {
                    boundHolder.binding.recentSearchFavoriteIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HistoryBusData> items) {
        // Equivalent to updateItems with the favourite icon shown.
        updateItems(items, false);
    }

    /**
     * Keeps the caller's list by reference, so changes the caller later makes to it appear on the
     * next bind; the RecyclerView must still be notified to redraw.
     */
    public void updateItems(List<HistoryBusData> items, boolean hideFavorite) {
        this.items = items;
        this.hideFavorite = hideFavorite;
    }

}
