/*
 * Backs the favorites edit list. updateItems replaces the rows wholesale, and updateItemMap
 * replaces the set of selected favorites keyed by favorite id. Each bind passes the row's selected
 * flag, the presenter and the row data into its data binding. getItemViewType returns a layout
 * resource id picked from the favorite type, and onCreateViewHolder inflates that id directly, so
 * the view type and the layout are the same value.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteEditAdapter extends RecyclerView.Adapter<FavoriteEditAdapter.ViewHolder> {

    private final List<IFavoriteData> items = new ArrayList<>();
    /**
     * Selected favorites keyed by favorite id. A row counts as selected when its id is a key here.
     */
    private final Map<Long, IFavoriteData> itemMap = new HashMap<>();
    private final LayoutInflater layoutInflater;
    private IFavoriteEditPresenter presenter;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        private ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * For a null row past the end of the list, this only flushes pending bindings and leaves
         * the earlier variables in place.
         */
        private void bindItem(int position) {

            IFavoriteData data = getItem(position);

            if (data != null) {
                // generated data binding variable ids
                binding.setVariable(62, itemMap.containsKey(data.getFavoriteId()));
                binding.setVariable(54, presenter);
                binding.setVariable(20, data);
            }
            binding.executePendingBindings();
        }
    }

    public IFavoriteData getItem(int position){
        synchronized (items){
            if(items.size() > position) return items.get(position);
        }
        return null;
    }

    /**
     * A null or empty list clears all rows, and the whole list is redrawn either way.
     */
    public void updateItems(List<IFavoriteData> newData) {
        synchronized (items){
            items.clear();

            if(!ValidationUtils.isEmpty(newData)){
                items.addAll(newData);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Entries are copied in, so later changes to the caller's map do not appear until the next
     * call. A null or empty map clears the selection.
     */
    public void updateItemMap(Map<Long, IFavoriteData> newMap){
        itemMap.clear();
        if(newMap != null && !newMap.isEmpty()) itemMap.putAll(newMap);
        notifyDataSetChanged();
    }

    public FavoriteEditAdapter(Context context, int editKeyIndex, IFavoriteEditPresenter presenter){
        this.presenter = presenter;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return ValidationUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        IFavoriteData data = getItem(position);

        if(data != null){
            switch (data.getFavoriteType()) {
                case 11:
                case 12:
                case 13:
                    return R.layout.view_favorite_edit_home_work_item;
                case 31:
                    return R.layout.view_favorite_edit_subway_item;
                case 32:
                case 33:
                case 51:
                case 52:
                case 53:
                    return R.layout.view_favorite_edit_route_item;
                case 41:
                    return R.layout.view_favorite_edit_bus_line_item;
                case 42:
                    return R.layout.view_favorite_edit_bus_station_item;
                default:
                    return R.layout.view_favorite_edit_site_item;
            }
        } else {
            return R.layout.view_favorite_edit_site_item;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Holders are not recycled, so every position gets a holder of its own.
        holder.setIsRecyclable(false);
        holder.bindItem(position);
    }
}
