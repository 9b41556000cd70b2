/*
 * Binds the recent bus search history, where each entry is a station or a bus line and every row
 * offers a tap target, a favorite check box and a delete button. All three controls share one
 * listener that reports the row index, so the receiver tells them apart by the clicked view.
 * setHistoryItems swaps the list without notifying, so the caller must refresh the view
 * afterwards.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusHistoryListBinding;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.IOnFavoriteBusRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;

public class BusHistoryAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusHistoryListBinding>> {

    public Context context;
    public List<HistoryBusData> historyItems = new ArrayList<>();

    public IBusHomePresenter presenter;

    public IOnFavoriteBusRecyclerViewItemClickListener itemClickListener;

    public DataBindingViewHolder<BusHistoryListBinding> currentHolder;

    public BusHistoryAdapter(Context context, IBusHomePresenter presenter, List<HistoryBusData> historyItems, IOnFavoriteBusRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.presenter = presenter;
        this.historyItems = historyItems;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<BusHistoryListBinding> holder, final int position) {
        // Marking the holder non-recyclable makes RecyclerView discard it instead of reusing it
        // for another row.
        holder.setIsRecyclable(false);
        currentHolder = holder;
        HistoryBusData item = historyItems.get(position);
        // Stations get black text and bus lines their lane color; any other type string leaves the
        // name text and color unchanged.
        if (item.getType().equals("HISTORY_BUS_STATION")) {
            currentHolder.binding.busNumberText.setText(item.getName());
            currentHolder.binding.busNumberText.setTextColor(context.getResources().getColor(R.color.tts_black));
        } else if (item.getType().equals("HISTORY_BUS_LINE")) {
            currentHolder.binding.busNumberText.setText(item.getName());
            currentHolder.binding.busNumberText.setTextColor(BusUtil.getLaneColor(item.getBusLineHistorySuppl().getType()));
        }

        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The row index goes in the first argument with -1 in the second, the reverse
                // order from BusFavoriteSubAdapter.
                itemClickListener.onItemClick(v, position, -1);
            }
        };

        // The check box state comes from the item each bind, so a tap only changes it on screen
        // until the next bind.
        currentHolder.binding.favoriteCheckBox.setChecked(item.isFavorite());
        currentHolder.binding.itemLayout.setOnClickListener(clickListener);
        currentHolder.binding.deleteButton.setOnClickListener(clickListener);
        currentHolder.binding.favoriteCheckBox.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public DataBindingViewHolder<BusHistoryListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_history_list, parent, false);
        final DataBindingViewHolder<BusHistoryListBinding> holder = new DataBindingViewHolder<>(view);
        holder.binding.setPresenter(presenter);
        return holder;
    }


    public void setHistoryItems(List<HistoryBusData> items) {
        this.historyItems = items;
    }

    @Override
    public int getItemCount() {
        // A null list, e.g. after setHistoryItems(null), counts as empty, so no rows are bound.
        return historyItems == null ? 0 : historyItems.size();
    }
}
