/*
 * Binds a list of recent bus searches, with each row inflated from a layout whose data-binding
 * presenter is set when the holder is created. Taps on a row's delete button and favorite icon
 * both go to one click listener with the row position. The listener tells the two apart by the
 * view passed in.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusRecentSearchListBinding;
import com.skt.tts.mobility.ui.bus.BusRecentSearchData;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.util.ArrayList;

public class BusRecentSearchAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusRecentSearchListBinding>> {
    public IOnRecyclerViewItemClickListener itemClickListener;
    /**
     * Must be assigned before the list is shown, since getItemCount reads its size directly.
     */
    public ArrayList<BusRecentSearchData> items;
    public IBusHomePresenter presenter;
    public DataBindingViewHolder<BusRecentSearchListBinding> holder;

    public BusRecentSearchAdapter() {
    }

    @Override
    public int getItemCount() { // 전체 아이템 갯수 리턴
        return items.size();
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusRecentSearchListBinding> holder, final int position) {
        // Each bind overwrites this field with the holder just bound, so it refers only to the
        // most recently bound row.
        this.holder = holder;
        BusRecentSearchData item = items.get(position);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        };

        this.holder.binding.deleteButton.setOnClickListener(onClickListener);
        this.holder.binding.favoriteIcon.setOnClickListener(onClickListener);
    }

    @Override
    public DataBindingViewHolder<BusRecentSearchListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bus_recent_search_list, parent, false);
        DataBindingViewHolder<BusRecentSearchListBinding> holder = new DataBindingViewHolder<BusRecentSearchListBinding>(view);
        // The presenter field is read here once per holder, so it must be set before holders are
        // created.
        holder.binding.setPresenter(presenter);
        return holder;
    }
}
