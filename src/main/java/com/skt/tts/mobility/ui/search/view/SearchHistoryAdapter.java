/*
 * Renders a recent-search list with one layout per entry type. getItemViewType maps the type
 * string to a layout resource id, and onCreateViewHolder inflates that id directly, so the view
 * type doubles as the layout. Rows are filled only through data-binding variables set in
 * onBindViewHolder: the presenter, the item, the item count, the position and a flag derived from
 * searchType. setHistoryItems replaces the contents of the single items list under its lock and
 * redraws all rows.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 최근 검색 화면 Adapter
 *
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    public Context context;
    public ISearchHistoryPresenter presenter;
    public LayoutInflater inflater;
    /**
     * Passed through unchanged from the constructor; onBindViewHolder turns it into a boolean
     * binding variable that is true only for the values 3 and 4.
     */
    public int searchType;

    /**
     * Final and filled in place, so the reference the adapter reads never changes; only its
     * contents are swapped.
     */
    public final List<IHistoryData> items = new ArrayList<>();

    public SearchHistoryAdapter(Context context, ISearchHistoryPresenter presenter, int searchType) {
        this.context = context;
        this.presenter = presenter;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.searchType = searchType;
    }

    @Nullable
    public final IHistoryData getHistoryItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        IHistoryData itemData = getHistoryItem(position);
        // The literal is on the left of each comparison, so a null type falls through to the
        // keyword layout instead of throwing, and any unknown type also gets the keyword layout.
        if ("HISTORY_POI".equals(itemData.getType())) {
            return R.layout.view_search_history_poi_item;
        } else if ("HISTORY_BUS_STATION".equals(itemData.getType())) {
            return R.layout.view_search_history_bus_station_item;
        } else if ("HISTORY_SUBWAY_STATION".equals(itemData.getType())) {
            return R.layout.view_search_history_subway_station_item;
        } else if ("HISTORY_KEYWORD".equals(itemData.getType())) {
            return R.layout.view_search_history_keyword_item;
        }
        return R.layout.view_search_history_keyword_item;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so no second lookup is needed.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

        return new ViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IHistoryData itemData = getHistoryItem(position);
        // A position past the end binds nothing and leaves the holder's previous content.
        if (itemData == null) {
            return;
        }

        // 바인딩 변수 설정 (BR id)
        holder.getBinding().setVariable(54, presenter);
        holder.getBinding().setVariable(23, itemData);
        // Every row receives the total count as well as its position, and the count changes with
        // any update, which is why setHistoryItems redraws every row.
        holder.getBinding().setVariable(75, getItemCount());
        holder.getBinding().setVariable(53, position);
        holder.getBinding().setVariable(19, searchType == 3 || searchType == 4);
        holder.getBinding().executePendingBindings();        // immediate data bind
    }

    public void setHistoryItems(List<IHistoryData> items) {
        // The clear and addAll happen inside one lock on items, so another thread locking the same
        // list never sees it half-filled; notifyDataSetChanged runs after the lock is released.
        synchronized (this.items) {
            this.items.clear();
            // Null or empty input leaves the list empty; for example, setHistoryItems(null) shows
            // zero rows.
            if (items != null && items.size() > 0) {
                this.items.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        private ViewHolder(@NonNull ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public final ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * Lists the four layout ids that getItemViewType can return; with source retention the
     * annotation exists only for compile-time tooling.
     */
    @IntDef(value = {
            R.layout.view_search_history_poi_item,
            R.layout.view_search_history_bus_station_item,
            R.layout.view_search_history_subway_station_item,
            R.layout.view_search_history_keyword_item
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }
}
