/*
 * Renders the bus home favorites list, where a row of type 42 is drawn as a bus station and any
 * other type as a bus line. Each bind switches many views on or off by that type. For a station
 * with lines, it attaches a nested BusFavoriteSubAdapter inside the row. Clicks on the sub-rows
 * are routed to the presenter's onSwapPosition or onMoveItem, with the outer row position and the
 * line position. Clicks on the row itself, and on a station's adding button, go to the listener
 * with -1 as the line position. The presenter is also handed to each row's layout binding.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.BusFavoriteListBinding;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.IOnFavoriteBusRecyclerViewItemClickListener;

import java.util.List;

public class BusFavoriteAdapter extends RecyclerView.Adapter<DataBindingViewHolder<BusFavoriteListBinding>> {
    public Context context;
    public List<IFavoriteData> favorites;
    public DataBindingViewHolder<BusFavoriteListBinding> currentHolder;
    public IBusHomePresenter presenter;
    public IOnFavoriteBusRecyclerViewItemClickListener itemClickListener;

    public BusFavoriteAdapter(Context context, IBusHomePresenter presenter, List<IFavoriteData> favorites, IOnFavoriteBusRecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.presenter = presenter;
        this.favorites = favorites;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public DataBindingViewHolder<BusFavoriteListBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bus_favorite_list, viewGroup, false);
        // The presenter is the same for every row, so it is bound once per holder rather than on
        // each bind.
        DataBindingViewHolder holder = new DataBindingViewHolder(view);
        ((BusFavoriteListBinding) holder.binding).setPresenter(presenter);
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<BusFavoriteListBinding> dataBindingViewHolder, final int position) {
        // Marking the holder non-recyclable keeps it out of the reuse pool, so each row's view is
        // never reused for a different favorite. This matters because the visibility and text
        // changes made below are not all reset on a later bind.
        dataBindingViewHolder.setIsRecyclable(false);
        currentHolder = dataBindingViewHolder;
        IFavoriteData favorite = favorites.get(position);
        currentHolder.binding.favoriteList.setVisibility(View.VISIBLE);

        // favorite type 41: bus line, 42: bus station
        currentHolder.binding.layoutBus.setVisibility(favorite.getFavoriteType() != 41 ? View.VISIBLE : View.GONE);
        currentHolder.binding.layoutAddingButton.setVisibility(favorite.getFavoriteType() == 41 ? View.VISIBLE : View.GONE);

        currentHolder.binding.busStopStationNameText.setVisibility(favorite.getFavoriteType() != 41 ? View.VISIBLE : View.GONE);
        currentHolder.binding.busStopDirectionText.setVisibility(favorite.getFavoriteType() != 41 ? View.VISIBLE : View.GONE);
        currentHolder.binding.busNumberText.setVisibility(favorite.getFavoriteType() == 41 ? View.VISIBLE : View.GONE);
        currentHolder.binding.busNumberRegionText.setVisibility(favorite.getFavoriteType() == 41 ? View.VISIBLE : View.GONE);
        currentHolder.binding.busNumberImageText.setVisibility(favorite.getFavoriteType() == 41 ? View.VISIBLE : View.GONE);

        currentHolder.binding.favoriteListItem.setVisibility(favorite.getFavoriteType() != 41 ? View.VISIBLE : View.GONE);

        // Shared by the row and the station's adding button, and it passes -1 as the line position
        // to mark that no bus line inside the row was hit.
        View.OnClickListener favoriteListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position, -1);
            }
        };
        currentHolder.binding.layoutFavoriteListItem.setOnClickListener(favoriteListener);

        currentHolder.binding.favoriteListIcon.setImageResource(getFavoriteIcon(favorite.getFavoriteType()));
        if (favorite.getFavoriteType() == 42) {
            FavoriteBusStationData data = (FavoriteBusStationData) favorite;

            // Whether the nested list and divider are visible depends on getLines. The nested
            // adapter below is attached only when getBusLines is non-empty, and it is given
            // getLines.
            if (data.getLines() != null && data.getLines().size() != 0) {
                currentHolder.binding.busListView.setVisibility(View.VISIBLE);
                currentHolder.binding.lineImage.setVisibility(View.VISIBLE);
            } else {
                currentHolder.binding.busListView.setVisibility(View.GONE);
                currentHolder.binding.lineImage.setVisibility(View.GONE);
            }

            // 정류장 이름 / 방향
            currentHolder.binding.busStopStationNameText.setText(data.getItemName());
            // The direction is shown, through the formatted string resource, only when it is
            // non-empty and not "-". For example, "-" hides the view.
            if (!TextUtils.isEmpty(data.getStationDirection()) && !data.getStationDirection().equals("-"))
                currentHolder.binding.busStopDirectionText.setText(context.getString(R.string.bus_to_station_substring, data.getStationDirection()));
            else
                currentHolder.binding.busStopDirectionText.setVisibility(View.GONE);

            currentHolder.binding.addingButton.setOnClickListener(favoriteListener);

            // 버스정보 List
            if (data.getBusLines() != null && !data.getBusLines().isEmpty()) {
                // A fresh layout manager and sub-adapter are created on each bind of a station row
                // with lines.
                currentHolder.binding.busListView.setLayoutManager(new LinearLayoutManager(context));

                BusFavoriteSubAdapter busFavoriteSubAdapter = new BusFavoriteSubAdapter(context, presenter, data.getLines(), new IOnFavoriteBusRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int subPosition, int linePosition) {
                        // Only the two listed view ids are handled, and clicks from any other view
                        // are ignored. The sub-adapter's own position is not used; the outer
                        // position captured at bind identifies the favorite and linePosition
                        // identifies the line.
                        switch (view.getId()) {
                            case R.id.get_on_notification:
                                presenter.onSwapPosition(position, linePosition);
                                break;
                            case R.id.layout_favorite_bus_list_item:
                                presenter.onMoveItem(position, linePosition);
                                break;
                        }
                    }
                });

                currentHolder.binding.busListView.setAdapter(busFavoriteSubAdapter);
            }
        } else {
            // 버스 노선
            FavoriteBusLineData data = (FavoriteBusLineData) favorite;
            currentHolder.binding.busNumberText.setText(data.getItemName());
            currentHolder.binding.busNumberText.setTextColor(BusUtil.getLaneColor(data.getBusLine().getType()));
            // The region text is set only for a non-empty city name, with " 버스" appended.
            // Otherwise the view keeps whatever text its layout gives it.
            if (data.getBusLine().getCityName() != null && !data.getBusLine().getCityName().isEmpty()) {
                currentHolder.binding.busNumberRegionText.setText(data.getBusLine().getCityName() + " 버스");
            }


            BusUtil.setBusLineLabel(currentHolder.binding.busNumberImageText, data.getBusLine().getType());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return favorites == null ? 0 : favorites.size();
    }

    /**
     * Does not notify the RecyclerView, so the caller must trigger a redraw.
     */
    public void setFavorites(List<IFavoriteData> favorites) {
        this.favorites = favorites;
    }

    /**
     * Type 42 gets the station icon, and every other type gets the bus icon.
     */
    public final int getFavoriteIcon(int type) {
        if (type == 42)
            return R.drawable.ico_ic_m_bus_station;
        else
            return R.drawable.ico_m_bus;
    }
}
