/*
 * Binds each alternative bus to a data-binding row with its line label, name and styled
 * description, and forwards a tap on the row to the presenter's selectBus. setBuses only stores
 * the caller's list reference, so the caller must call notifyDataSetChanged, as the activity does.
 */
package com.skt.tts.mobility.ui.route.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAlterBusItemBinding;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public class RouteSearchResultAlterBusAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ViewRouteResultAlterBusItemBinding>>{
    /**
     * Null until setBuses runs; getItemCount reports 0 meanwhile, so onBindViewHolder never reads
     * a null list.
     */
    public ArrayList<RouteGuideViewModel.MobilityAlternativeBus> buses;
    public IRouteSearchResultAlterBusPresenter presenter;

    public RouteSearchResultAlterBusAdapter(IRouteSearchResultAlterBusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DataBindingViewHolder<ViewRouteResultAlterBusItemBinding> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.view_route_result_alter_bus_item, parent, false);
        return new DataBindingViewHolder<>(v);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<ViewRouteResultAlterBusItemBinding> holder, int position) {
        RouteGuideViewModel.MobilityAlternativeBus alterBus = buses.get(position);

        // The line type sets the label on busTimeText through BusUtil.
        BusUtil.setBusLineLabel(holder.binding.busTimeText, alterBus.getLineType());
        holder.binding.busNameText.setText(alterBus.getLineName());
        holder.binding.busTypeText.setText(alterBus.buildDisplaySpanned());
        // The listener captures this row's bus and is set again on every bind, so a recycled row
        // always selects the bus it currently shows.
        holder.binding.busContainer.setOnClickListener(v -> presenter.selectBus(alterBus));
    }

    @Override
    public int getItemCount() {
        return buses != null ? buses.size() : 0;
    }

    public void setBuses(ArrayList<RouteGuideViewModel.MobilityAlternativeBus> buses) {
        // Stores the reference without copying or notifying, so changes to the caller's list show
        // up on the next redraw.
        this.buses = buses;
    }
}
