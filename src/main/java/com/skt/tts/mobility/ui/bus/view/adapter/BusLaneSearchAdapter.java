/*
 * Shows bus line autocomplete results: every row shows the highlighted match and, when the entry
 * has a name, that name, an area label image and an address. replaceItems copies the given entries
 * into the adapter's own list, so later changes to the caller's list have no effect. Neither
 * replaceItems nor clearItems notifies, so the caller must refresh the view afterwards.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusSearchBusListBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BusLaneSearchAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusSearchBusListBinding>> {

    public List<AutoCompleteData> items = new ArrayList<>();
    public IOnRecyclerViewItemClickListener itemClickListener;

    public BusLaneSearchAdapter(Context context, IOnRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<BusSearchBusListBinding> holder, final int position) {
        // The holder is discarded rather than reused, so each bind starts from a freshly inflated
        // layout.
        holder.setIsRecyclable(false);
        // The click listener is attached before the empty check; it captures the position at bind
        // time and passes only that position to the listener.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // With no items the row keeps only its click listener and the layout's own defaults.
        if (items.isEmpty()) {
            return;
        }
        AutoCompleteData data = items.get(position);
        // A null or empty name hides the name, region and area label; otherwise all three are
        // shown and filled from the entry.
        if (data.getName() != null && !data.getName().equals("") ) {
            holder.binding.historyDate.setVisibility(View.VISIBLE);
            holder.binding.historyDate.setText(data.getName());
            holder.binding.busRegion.setVisibility(View.VISIBLE);
            holder.binding.busNumberTypeImage.setVisibility(View.VISIBLE);
            BusUtil.setBusNameLabel(holder.binding.busNumberTypeImage, data.getAreaName());
            holder.binding.busRegion.setText(data.getAddress());
        } else {
            holder.binding.busRegion.setVisibility(View.GONE);
            holder.binding.historyDate.setVisibility(View.GONE);
            holder.binding.busNumberTypeImage.setVisibility(View.GONE);
        }
        holder.binding.layoutBusNumber.setVisibility(View.GONE);
        holder.binding.layoutBusNumber.setVisibility(View.VISIBLE);
        holder.binding.layoutBusInfo.setVisibility(View.GONE);
        // The highlighted text is set in both cases, so every bound row shows its match.
        holder.binding.busNumber.setText(data.getHighlightedText());
    }

    @NonNull
    @Override
    public DataBindingViewHolder<BusSearchBusListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_search_bus_list, parent, false);
        return new DataBindingViewHolder<>(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void replaceItems(List<AutoCompleteData> items) {
        // Clears first, so a null or empty argument leaves the list empty instead of keeping the
        // old results.
        clearItems();
        if (!ValidationUtils.isEmpty(items)) {
            this.items.addAll(items);
        }
    }

    public void clearItems() {
        this.items.clear();
    }
}
