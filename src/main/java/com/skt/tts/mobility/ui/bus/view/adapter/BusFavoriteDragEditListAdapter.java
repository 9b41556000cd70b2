/*
 * Backs a drag-to-reorder edit list of favorites through advrecyclerview's DraggableItemAdapter.
 * It keeps its own copy of the favorites. onMoveItem reorders that copy while the user drags, and
 * onItemDragFinished then reports the from and to positions to the presenter's onAlarmTimeChanged.
 * The view type is the layout resource id itself: the line layout for type 41 and the station
 * layout otherwise. onCreateViewHolder inflates that id directly. Each row also gets a flag
 * telling whether its favorite id is a key in favoriteMap, which setFavoriteMap replaces before
 * redrawing all rows.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.IBusSettingPresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import androidx.databinding.DataBindingUtil;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusFavoriteDragEditListAdapter extends RecyclerView.Adapter<BusFavoriteDragEditListAdapter.MyViewHolder> implements DraggableItemAdapter<BusFavoriteDragEditListAdapter.MyViewHolder> {
    public Context context;
    public IBusSettingPresenter presenter;
    /**
     * Owned by the adapter and never reassigned, so it can serve as the lock object in
     * setFavorites and getFavorite.
     */
    public List<IFavoriteData> favorites = new ArrayList<>();
    public LayoutInflater layoutInflater;
    public final Vibrator vibrator;
    /**
     * A row is bound with true for variable 62 when its favorite id is a key in this map.
     */
    public final Map<Long, IFavoriteData> favoriteMap = new HashMap<>();

    public BusFavoriteDragEditListAdapter(Context context, IBusSettingPresenter presenter, List<IFavoriteData> list, IOnRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.presenter = presenter;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Stable ids come from getItemId, which combines each favorite's id and type.
        setHasStableIds(true);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        setFavorites(list);
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list do not show up here. It does not notify the RecyclerView; an empty or null input leaves
     * the list empty.
     */
    public void setFavorites(List<IFavoriteData> favorites) {
        synchronized (this.favorites) {
            this.favorites.clear();
            if (!ValidationUtils.isEmpty(favorites)) {
                this.favorites.addAll(favorites);
            }
        }
    }

    public IFavoriteData getFavorite(final int position) {
        IFavoriteData favorite = null;
        synchronized (favorites) {
            // A position past the end yields null instead of throwing, which bindFavorite and
            // getItemViewType both handle.
            if (favorites.size() > position) {
                IFavoriteData item = favorites.get(position);
                favorite = item;
            }
        }
        return favorite;
    }

    public void setFavoriteMap(Map<Long, IFavoriteData> map) {
        favoriteMap.clear();
        if (map != null && !map.isEmpty()) {
            favoriteMap.putAll(map);
        }
        // Every row is redrawn so each can re-read its membership in the new map.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id chosen in getItemViewType, so it can be passed straight to
        // DataBindingUtil.inflate.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        MyViewHolder holder = new MyViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.bindFavorite(position);
    }

    // 드롭 가능 여부
    @Override
    public boolean onCheckCanDrop(int from, int to) {
        return true;
    }

    // 드래그 시작 시 진동
    @Override
    public void onItemDragStarted(int position) {
        // Vibrates for 80 ms, but only when the system returned a vibrator.
        if (vibrator != null)
            vibrator.vibrate(80);
    }

    // 드래그 종료 시 순서 변경 전달
    @Override
    public void onItemDragFinished(int fromPos, int toPos, boolean success) {
        // The positions are reported whatever the success flag says.
        presenter.onAlarmTimeChanged(fromPos, toPos);
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Remove-then-insert shifts the items in between. For example, moving 0 to 2 in [A,B,C]
        // gives [B,C] and then [B,C,A].
        IFavoriteData item = favorites.remove(fromPosition);
        favorites.add(toPosition, item);
    }

    // 드래그 시작 가능 여부
    @Override
    public boolean onCheckCanStartDrag(MyViewHolder holder, int current, int target, int position) {
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(MyViewHolder holder, int to) {
        return null;
    }

    public class MyViewHolder extends AbstractDraggableItemViewHolder {
        public ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the favorite, its map flag and the presenter by numeric variable id. When the
         * position has no favorite, the binding is left untouched.
         */
        public final void bindFavorite(final int position) {

            IFavoriteData favorite = getFavorite(position);

            if (favorite != null) {
                // data binding variable ids
                binding.setVariable(20, favorite);
                binding.setVariable(62, favoriteMap.containsKey(favorite.getFavoriteId()));
                binding.setVariable(54, presenter);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        if (favorites != null && favorites.get(position) != null) {
            IFavoriteData data = favorites.get(position);
            // The id and type are joined as decimal text and parsed back. For example, id 123 with
            // type 41 gives "12341", which becomes 12341.
            String favoriteStr = String.valueOf(data.getFavoriteId()) + String.valueOf(data.getFavoriteType());

            return StringUtil.isNullOrEmpty(favoriteStr) ? 0 : Long.valueOf(favoriteStr).longValue();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        IFavoriteData favorite = getFavorite(position);
        // Defaults to the station layout, which is also used when the position has no favorite.
        int layout = R.layout.bus_station_favorite_edit_list;
        // favorite type 41: bus line
        if (favorite != null && favorite.getFavoriteType() == 41) {
            layout = R.layout.bus_line_favorite_edit_list;
        }
        return layout;
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero rows.
        return ValidationUtils.isEmpty(favorites) ? 0 : favorites.size();
    }

}
