/*
 * Lists city areas as rows, each with a name and with a check mark only for codes flagged as
 * selected, and reports row taps to the click listener with the bound position. The list comes
 * from setCityCodes, which swaps the reference without redrawing. Selection state lives in the
 * BusCityCode objects, not in the adapter.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusSearchSetupCityListBinding;
import com.skt.tts.mobility.ui.bus.BusCityCode;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BusSearchCitySetupAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusSearchSetupCityListBinding>> {

    public IOnRecyclerViewItemClickListener itemClickListener;
    public DataBindingViewHolder<BusSearchSetupCityListBinding> boundHolder;

    public List<BusCityCode> cityCodes = new ArrayList<>();

    public BusSearchCitySetupAdapter(Context context, IOnRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DataBindingViewHolder<BusSearchSetupCityListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_search_setup_city_list, parent, false);
        return new DataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusSearchSetupCityListBinding> holder, int position) {

        // Holders are kept out of reuse, and boundHolder ends up pointing at the last bound row.
        holder.setIsRecyclable(false);
        boundHolder = holder;

        // Position must be within cityCodes; there is no size guard.
        final BusCityCode cityCode = cityCodes.get(position);

        final int _position = position;
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, _position);
            }
        };

        boundHolder.binding.cityName.setText(cityCode.getCityAreaName());
        // GONE rather than INVISIBLE, so an unselected row does not keep the check mark's space.
        boundHolder.binding.checkButton.setVisibility(cityCode.isSelected() ? View.VISIBLE : View.GONE);
        boundHolder.binding.rootLayout.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return cityCodes.size();
    }

    /**
     * Stores the list by reference without notifying the RecyclerView.
     */
    public void setCityCodes(List<BusCityCode> cityCodes) {
        this.cityCodes = cityCodes;
    }
}
