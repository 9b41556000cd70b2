/*
 * Feeds a horizontal RecyclerView with favorite-place cells, each one sixth of the screen wide.
 * setItems copies a list of MyFavoritePlaceItem into placeItems and triggers a full rebind.
 * onCreateViewHolder inflates a data-bound cell sized to itemWidth, and onBindViewHolder passes
 * through ViewHolder.bind to bindItem, which picks an icon and a label from the item's type and
 * whether it carries data. The listener given at construction is attached to every cell's binding,
 * so cell clicks go back to whoever built the adapter.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBinding;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyFavoriteHorizontalAdapter extends RecyclerView.Adapter<MyFavoriteHorizontalAdapter.ViewHolder> {
    public final Context                                                 context;
    public       LayoutInflater                                          inflater;
    /**
     * Integer share of the screen width, fixed at construction: a width of 1080 gives 180, so six
     * cells fill one screen and any further cells scroll.
     */
    public final int                                                     itemWidth;
    public       List<MyFavoritePlaceItem>                               placeItems = new ArrayList<>();
    public final MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener listener;

    public MyFavoriteHorizontalAdapter(@NonNull Context context, MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener listener) {
        this.context    = context;
        this.inflater   = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemWidth  = DisplayUtils.getScreenWidth() / 6;
        this.listener   = listener;
    }

    /**
     * Returns null when the list is empty; otherwise it indexes directly, so position must lie
     * within 0 to getItemCount() - 1.
     */
    public MyFavoritePlaceItem getItem(int position) {
        if (ValidationUtils.isEmpty(placeItems)) {
            return null;
        }
        return placeItems.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ViewHolder.bind(viewHolder, i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the cell itself; passing the parent
        // still lets the layout resolve its parameters against it.
        ViewMyFavoriteHorizontalItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.view_my_favorite_horizontal_item, viewGroup, false);
        // Replaces the inflated parameters so the width is itemWidth and the height follows the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.MATCH_PARENT);
        itemBinding.getRoot().setLayoutParams(layoutParams);
        return new ViewHolder(itemBinding);
    }

    /**
     * Copies the elements into this adapter's own list, so the caller may clear and refill its
     * list afterwards without changing what is shown until the next call.
     */
    public void setItems(List<MyFavoritePlaceItem> items) {
        synchronized (placeItems) {
            placeItems.clear();
            placeItems.addAll(items);
        }
        // Rebinds every visible cell; no item-level change events are sent, so RecyclerView does
        // not animate the difference.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ValidationUtils.isEmpty(placeItems) ? 0 : placeItems.size();
    }

    /**
     * Inner, non-static class, so bindItem can reach the adapter's getItem and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewMyFavoriteHorizontalItemBinding binding;

        private ViewHolder(ViewMyFavoriteHorizontalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindItem(int position) {
            MyFavoritePlaceItem item = getItem(position);

            // For HOME, WORK and MY_PLACE a null data means the slot is empty, and it shows the
            // add icon and prompt text; MORE always looks the same.
            switch (item.getType()) {
                case HOME: {
                    if (item.getData() == null) {
                        binding.iconView.setImageResource(R.drawable.ico_btn_l_home_nor);
                        binding.labelView.setText(R.string.home_and_work_add);
                    } else {
                        binding.iconView.setImageResource(R.drawable.ico_btn_l_home_sel);
                        binding.labelView.setText("집");
                    }
                    break;
                }
                case WORK: {
                    if (item.getData() == null) {
                        binding.iconView.setImageResource(R.drawable.ico_btn_m_company_nor);
                        binding.labelView.setText(R.string.home_and_work_add);
                    } else {
                        binding.iconView.setImageResource(R.drawable.ico_btn_m_company_sel);
                        // The WORK label follows the commute setting held by FavoriteManager, not
                        // the stored place, so changing that setting relabels the cell on the next
                        // bind.
                        TypeValue.CommuteWorkEnumType type = FavoriteManager.getInstance().getCommuteWorkType();
                        binding.labelView.setText(type.localName);
                    }
                    break;
                }
                case MY_PLACE: {
                    if (item.getData() == null) {
                        binding.iconView.setImageResource(R.drawable.ico_btn_l_poiplus_nor);
                        binding.labelView.setText(R.string.my_place_add);
                    } else {
                        binding.iconView.setImageResource(R.drawable.ico_btn_l_bookmark_nor);
                        // A filled MY_PLACE cell shows the place's own name.
                        binding.labelView.setText(item.getData().getItemName());
                    }
                    break;
                }
                case MORE: {
                    binding.iconView.setImageResource(R.drawable.ico_btn_l_more_nor);
                    binding.labelView.setText(R.string.my_place_more);
                    break;
                }
            }
            binding.setItemSelectedListener(listener);
            // Applies the binding changes now instead of on the next frame, so a recycled holder
            // does not briefly show the previous item.
            binding.executePendingBindings();
        }

        /**
         * Static entry used by onBindViewHolder; it only forwards to bindItem.
         */
        public static void bind(ViewHolder holder, int position) {
            holder.bindItem(position);
        }
    }
}
