/*
 * Shows history items in a delete-selection layout, with the check icon set from each item's
 * favourite flag. Taps on the row and on the check icon both go to the click listener with the
 * bound position. The item type string picks the stop layout or the bus-line layout. setItems
 * swaps the list without redrawing.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusSearchDeleteListBinding;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;

public class BusSearchDeleteAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusSearchDeleteListBinding>> {

    public Context context;
    public IOnRecyclerViewItemClickListener itemClickListener;
    public DataBindingViewHolder<BusSearchDeleteListBinding> boundHolder;

    public List<HistoryBusData> items = new ArrayList<>();

    public BusSearchDeleteAdapter(Context context, IOnRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DataBindingViewHolder<BusSearchDeleteListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_search_delete_list, parent, false);
        return new DataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusSearchDeleteListBinding> holder, int position) {

        // This holder stays recyclable, so both layout visibilities are set on every bind, letting
        // a reused holder switch between stop and bus-line rows.
        boundHolder = holder;

        final int _position = position;
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, _position);
            }
        };

        boundHolder.binding.rootLayout.setOnClickListener(onClickListener);
        boundHolder.binding.deleteCheckIcon.setOnClickListener(onClickListener);

        // Position must be within items; there is no size guard here.
        HistoryBusData item = items.get(position);

        boundHolder.binding.deleteCheckIcon.setChecked(item.isFavorite());

        if(item.getType().equals("HISTORY_BUS_STATION")) {
            boundHolder.binding.layoutBusStation.setVisibility(View.VISIBLE);
            boundHolder.binding.layoutBus.setVisibility(View.GONE);

            boundHolder.binding.busStationName.setText(item.getName());
            // The text is set first and then overridden: a null id text, or the exact text "0",
            // shows the fixed no-information string instead.
            boundHolder.binding.busStationRt.setText(item.getDisplayIdsText());
            boundHolder.binding.toStation.setText(context.getString(R.string.bus_to_station_substring, item.getStationDirection()));

            if(item.getDisplayIdsText() == null || item.getDisplayIdsText().equals("0")) {
                boundHolder.binding.busStationRt.setText("정보없음");
            }

            // The same override applies to a null or empty direction and replaces the formatted
            // direction text.
            if(item.getStationDirection() == null || item.getStationDirection().equals("")) {
                boundHolder.binding.toStation.setText("정보없음");
            }
        } else { // HISTORY_BUS
            boundHolder.binding.layoutBusStation.setVisibility(View.GONE);
            boundHolder.binding.layoutBus.setVisibility(View.VISIBLE);
            boundHolder.binding.busNumber.setText(item.getName());
            boundHolder.binding.busNumber.setTextColor(BusUtil.getLaneColor(item.getBusLineHistorySuppl().getType()));
            BusUtil.setBusLineLabel(boundHolder.binding.busNumberTypeImage, item.getBusLineHistorySuppl().getType());
            boundHolder.binding.busStart.setText(item.getBusLineHistorySuppl().getStartName());
            boundHolder.binding.busEnd.setText(item.getBusLineHistorySuppl().getEndName());
            // Shows the city name only, with no fallback to the area name as in the search list; a
            // null name leaves the text empty.
            boundHolder.binding.busRegion.setText(item.getCityName());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HistoryBusData> items) {
        this.items = items;
    }
}
