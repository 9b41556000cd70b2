/*
 * Shows an array of favorite-place rows in a RecyclerView, where each row is either an empty slot
 * or a filled place. getItemViewType picks a layout id for each position from whether the item has
 * place data. onCreateViewHolder inflates that layout through data binding.
 * ViewHolder.bindPosition checks the binding's runtime class and sets the icon and text for the
 * HOME, WORK or MY_PLACE type, then hands the presenter and item to the layout. The items array is
 * the shared state, and setItems replaces all of it at once.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteEmptyItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoritePlaceItemBinding;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

public class MyFavoritePlaceAdapter extends RecyclerView.Adapter<MyFavoritePlaceAdapter.ViewHolder> {

    /**
     * Backing array, held as passed in rather than copied; null counts as zero rows.
     */
    public MyFavoritePlaceItem[] items;
    public final Context context;
    public final LayoutInflater inflater;
    public IFavoriteMyPlacePresenter presenter;

    public MyFavoritePlaceAdapter(Context context, IFavoriteMyPlacePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the whole array and rebinds every row instead of computing per-item changes;
     * passing null empties the list.
     */
    public void setItems(MyFavoritePlaceItem[] newItems) {
        this.items = newItems;
        this.notifyDataSetChanged();
    }

    public MyFavoritePlaceItem getItem(int position) {
        // Returns null for a null array or a position at or past the end, e.g. position 3 of a
        // 3-item array.
        return items == null || position >= items.length ? null : items[position];
    }

    @Override
    public MyFavoritePlaceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly;
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindPosition(i);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public int getItemViewType(int position) {
        // A missing item or an item without FavoritePlaceData gets the empty-slot layout; an item
        // with data gets the place layout.
        MyFavoritePlaceItem uiItem = getItem(position);
        if (uiItem == null || uiItem.getData() == null) {
            return R.layout.view_my_favorite_empty_item;
        } else {
            return R.layout.view_my_favorite_place_item;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;
        private ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Looks the item up again by position and dispatches on the binding class, which matches
         * the layout chosen for that position; a null item skips the type-specific setup.
         */
        public final void bindPosition(int position) {
            MyFavoritePlaceItem data = getItem(position);
            if(data != null) {
                if (binding instanceof ViewMyFavoriteEmptyItemBinding) {
                    bindEmptyItem((ViewMyFavoriteEmptyItemBinding) binding, data);
                } else if (binding instanceof ViewMyFavoritePlaceItemBinding) {
                    bindPlaceItem((ViewMyFavoritePlaceItemBinding) binding, data);
                }
            }
            // Forces bound values into the views now rather than on the next frame, so the row is
            // filled before RecyclerView measures it.
            binding.executePendingBindings();
        }

        public final void bindEmptyItem(ViewMyFavoriteEmptyItemBinding binding, MyFavoritePlaceItem uiDat) {
            // A MORE item matches no case, so only the presenter and item are set for it.
            switch (uiDat.getType()) {
                case HOME:
                    binding.setIcon(ContextCompat.getDrawable(context, R.drawable.ico_btn_l_home_nor));
                    binding.setTitle(context.getString(R.string.my_place_home_title));
                    break;

                case WORK:
                    binding.setIcon(ContextCompat.getDrawable(context, R.drawable.ico_btn_m_company_nor));
                    binding.setTitle(context.getString(R.string.my_place_office_title));
                    break;

                case MY_PLACE:
                    binding.setIcon(ContextCompat.getDrawable(context, R.drawable.ico_btn_l_poiplus_nor));
                    binding.setTitle(context.getString(R.string.my_place_go_often_title));
                    break;
            }
            // Set after the switch so every type gets the presenter and its item.
            binding.setPresenter(presenter);
            binding.setPlaceItem(uiDat);
        }

        public final void bindPlaceItem(ViewMyFavoritePlaceItemBinding binding, MyFavoritePlaceItem uiDat) {
            switch (uiDat.getType()) {
                case HOME:
                    binding.setIcon(ContextCompat.getDrawable(context, R.drawable.ico_btn_l_home_sel));
                    binding.setLabel(context.getString(R.string.my_place_home));
                    break;

                case WORK:
                    binding.setIcon(ContextCompat.getDrawable(context, R.drawable.ico_btn_m_company_sel));
                    // The WORK label comes from the FavoriteManager singleton's commute work type,
                    // not from this item's data.
                    binding.setLabel(FavoriteManager.getInstance().getCommuteWorkType().localName);
                    break;

                case MY_PLACE:
                    binding.setIcon(ContextCompat.getDrawable(context, R.drawable.ico_btn_l_bookmark_nor));
                    // getData is non-null here because getItemViewType picks the place layout only
                    // when data exists.
                    binding.setLabel(uiDat.getData().getItemName());
                    break;
            }
            binding.setPresenter(presenter);
            binding.setItem(uiDat);
        }
    }

    /**
     * Inner, non-static class, so an instance needs an adapter instance; subclasses must supply
     * every DiffUtil.Callback method.
     */
    public abstract class MyFavoriteDiffCallback extends DiffUtil.Callback {
    }
}
