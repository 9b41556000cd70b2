/*
 * Lists autocomplete search results as station rows, showing each result's name and highlighted
 * detail text, and reports taps by position to the item click listener. replaceResults empties the
 * list and refills it from the new items; neither it nor clearResults notifies the RecyclerView.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusSearchStationListBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BusStationSearchAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusSearchStationListBinding>> {
    /**
     * A single list instance: clearResults and replaceResults change its contents in place rather
     * than replacing it.
     */
    public List<AutoCompleteData> results = new ArrayList<>();
    public IOnRecyclerViewItemClickListener listener;

    public BusStationSearchAdapter(Context context, IOnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void clearResults() {
        results.clear();
    }

    @Override
    public DataBindingViewHolder<BusSearchStationListBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bus_search_station_list, viewGroup, false);
        return new DataBindingViewHolder<BusSearchStationListBinding>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusSearchStationListBinding> viewHolder, int i) {
        // Marks each bound holder as not recyclable, so it is not returned to the shared pool for
        // reuse by another position.
        viewHolder.setIsRecyclable(false);

        viewHolder.binding.stationItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at this bind.
                listener.onItemClick(view, i);
            }
        });

        // When results is empty, only the click listener is set and the row's texts stay as
        // inflated.
        if (!results.isEmpty()) {
            AutoCompleteData data = results.get(i);

            // A null or empty name hides the name view rather than showing blank space.
            if (data.getName() != null && !data.getName().equals("") ) {
                viewHolder.binding.stationNameText.setVisibility(View.VISIBLE);
                viewHolder.binding.stationNameText.setText(data.getName());
            } else {
                viewHolder.binding.stationNameText.setVisibility(View.GONE);
            }

            viewHolder.binding.historyDateText.setVisibility(View.GONE);
            viewHolder.binding.stationDetailText.setText(data.getHighlightedText());
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public void replaceResults(List<AutoCompleteData> items) {
        clearResults();
        // If ValidationUtils reports items as empty, the adapter is left with no results.
        if (ValidationUtils.isEmpty(items)) return;
        results.addAll(items);
    }
}
