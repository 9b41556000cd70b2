/*
 * Shows the recent-history entries whose name contains the current search text as rows in a
 * RecyclerView. setHistoryList stores the full list and re-runs filter with the last text. filter
 * rebuilds filteredList and redraws every row, and all counts and lookups afterwards read only
 * filteredList. Each row's binding receives the presenter, the item and its position, and
 * bus-station entries also switch to a separate sub-view that shows station ids and direction.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewSearchAutoCompleteHistoryItemBinding;
import com.skt.tts.mobility.ui.search.HistoryBusData;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 검색필터에서 사용할 HistoryAdapter
 *
 */
public class SearchAutoCompleteHistoryAdapter extends RecyclerView.Adapter<SearchAutoCompleteHistoryAdapter.ViewHolder> {
    public ISearchAutoCompletePresenter presenter;
    public LayoutInflater inflater;
    public Context context;
    public List<IHistoryData> historyList = null;
    /**
     * Rebuilt in place by filter and never replaced, so it stays non-null and getFilteredCount can
     * read its size directly.
     */
    public List<IHistoryData> filteredList = new ArrayList<>();       //검색필터에서 사용할 history list

    /**
     * The last text passed to filter, kept so setHistoryList can re-filter a new list with it; the
     * empty default matches every non-null name because contains("") is true.
     */
    public String searchText = "";

    public SearchAutoCompleteHistoryAdapter(Context context, ISearchAutoCompletePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Nullable
    public final IHistoryData getHistoryItem(int position) {
        // Positions at or past the end return null, which bindItem treats as nothing to draw.
        if (filteredList != null && filteredList.size() > position) {
            return filteredList.get(position);
        }
        return null;
    }

    public int getFilteredCount() {
        return filteredList.size();
    }

    @Override
    public int getItemCount() {
        return filteredList == null ? 0 : filteredList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewSearchAutoCompleteHistoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_search_auto_complete_history_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindItem(position);
    }

    public void setHistoryList(List<IHistoryData> list) {
        // The reference is kept, not copied, so each later filter call reads the caller's list as
        // it is at that moment.
        historyList = list;
        filter(searchText);
    }

    /**
     * Matching is a case-sensitive substring test: with text "Gang", a name "Gangnam Stn" is kept
     * but "gangnam" is not. Entries with a null name are always dropped.
     */
    public void filter(String searchText) {
        this.searchText = searchText;
        filteredList.clear();
        if (historyList != null && !historyList.isEmpty()) {
            for (IHistoryData data : historyList) {
                if (data.getName() != null) {
                    if (data.getName().contains(this.searchText)) {
                        filteredList.add(data);
                    }
                }
            }
        }
        // The whole list is redrawn because any number of rows may have appeared or vanished.
        notifyDataSetChanged();
    }

    /**
     * class holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewSearchAutoCompleteHistoryItemBinding binding;

        private ViewHolder(@NonNull ViewSearchAutoCompleteHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindItem(int position) {
            IHistoryData data = getHistoryItem(position);
            if (data == null) {
                return;
            }

            // Bus-station entries hide the generic history sub-view and show the station sub-view;
            // the cast below relies on every entry of this type being a HistoryBusData.
            if (TextUtils.equals(data.getType(), "HISTORY_BUS_STATION")) {
                binding.historyView.setVisibility(View.GONE);
                binding.historyBusStationView.setVisibility(View.VISIBLE);
                HistoryBusData historyBusData = (HistoryBusData) data;
                if (!TextUtils.isEmpty(historyBusData.getDisplayIdsText())) {
                    binding.busStationId.setText(historyBusData.getDisplayIdsText());
                } else {
                    // Empty id text falls back to the no-info string, so the row never shows a
                    // blank id.
                    binding.busStationId.setText(R.string.no_info);
                }

                if (!TextUtils.isEmpty(historyBusData.getStationDirection())) {
                    binding.pipeDirection.setVisibility(View.VISIBLE);
                    binding.busToStation.setText(context.getString(R.string.bus_to_station_substring, historyBusData.getStationDirection()));
                } else {
                    // Both branches set pipeDirection and busToStation, because a recycled holder
                    // may still carry the previous row's direction.
                    binding.pipeDirection.setVisibility(View.GONE);
                    binding.busToStation.setText("");
                }
            } else {
                binding.historyView.setVisibility(View.VISIBLE);
                // Non-bus entries only switch visibility here; their content comes from the
                // binding variables set below.
                binding.historyBusStationView.setVisibility(View.GONE);
            }

            // 바인딩 변수 설정 (BR id)
            binding.setVariable(54, presenter);
            binding.setVariable(23, getHistoryItem(position));
            binding.setVariable(53, position);
            binding.executePendingBindings(); // immediate data bind
        }
    }
}
