/*
 * Shows a list of bus routes to choose from, where each row has a route-type label, the route
 * number colored by its route type, an optional destination line and a checkbox. The checkbox's
 * state comes from the item's expanded flag. A checkbox click goes to the listener, together with
 * the position that was bound. The adapter never changes the checked state or the list itself. The
 * context and presenter passed to the constructor are not stored.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusAddingListBinding;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusAddingPresenter;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;

public class BusAddingAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusAddingListBinding>> {

    /**
     * Replaced wholesale by setItems, which does not notify the RecyclerView, so the caller must
     * request a redraw after swapping lists.
     */
    public ArrayList<BusLaneListData> items = new ArrayList<>();
    /**
     * Overwritten on every bind, so it only ever refers to the row bound most recently.
     */
    public DataBindingViewHolder<BusAddingListBinding> currentHolder;
    public IOnRecyclerViewItemClickListener itemClickListener;

    public BusAddingAdapter(Context context, IBusAddingPresenter presenter, ArrayList<BusLaneListData> items, IOnRecyclerViewItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DataBindingViewHolder<BusAddingListBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bus_adding_list, viewGroup, false);
        DataBindingViewHolder holder = new DataBindingViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusAddingListBinding> holder, final int position) {
        currentHolder = holder;
        BusLaneListData item = items.get(position);
        BusUtil.setBusLineLabel(currentHolder.binding.busNumberTypeText, item.getRouteType());


        currentHolder.binding.busNumberText.setText(item.getBusLabel());
        currentHolder.binding.busNumberText.setTextColor(BusUtil.getLaneColor(item.getRouteType()));
        currentHolder.binding.addingCheckBox.setChecked(item.isExpanded());

        // The destination line is hidden for null, empty or the literal text "NULL". The VISIBLE
        // branch is needed so a recycled row that was hidden for an earlier item shows again.
        if (item.getDestination() == null || item.getDestination().equals("") || item.getDestination().equals("NULL")) {
            currentHolder.binding.busToStationText.setVisibility(View.GONE);
        } else {
            currentHolder.binding.busToStationText.setVisibility(View.VISIBLE);
            currentHolder.binding.busToStationText.setText(item.getDestination());
        }

        // A new listener replaces the old one on each bind, and it reports the position captured
        // at bind time.
        currentHolder.binding.addingCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<BusLaneListData> items) {
        this.items = items;
    }
}
