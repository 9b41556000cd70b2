/*
 * Builds one ViewPager page per station item, showing the stop name, display id, direction,
 * distance and first/last schedule. Each page also shows either an arriving-soon header or a
 * realtime line made from the station's lane data. Pages are inflated in instantiateItem and
 * filled by bindItem. The map and favourite image taps go to the presenter, while favoriteButton
 * reports its page position to the item click listener. Because getItemPosition returns
 * POSITION_NONE, setItems followed by notifyDataSetChanged rebuilds every page rather than reusing
 * it.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewPagerStationDetailItemBinding;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Bus Station Detail Pager Adapter
 */
public class BusStationDetailPagerAdapter extends PagerAdapter {
    /**
     * Null until setItems is called; getCount treats null as zero pages.
     */
    public List<BusLaneBISData> items;
    public Context context;
    /**
     * Used for inflating pages, while the plain context field above is used for string lookups.
     */
    public WeakReference<Context> contextRef;
    public IOnRecyclerViewItemClickListener itemClickListener;
    public IBusCommonStationDetailPresenter presenter;

    public BusStationDetailPagerAdapter(Context context, IBusCommonStationDetailPresenter presenter, IOnRecyclerViewItemClickListener itemClickListener) {
        contextRef = new WeakReference<>(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.presenter = presenter;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, which makes ViewPager destroy and re-create all pages on
        // each notifyDataSetChanged so that new item data is bound.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(contextRef.get()).inflate(R.layout.view_pager_station_detail_item, container, false);
        DataBindingViewHolder<ViewPagerStationDetailItemBinding> viewHolder = new DataBindingViewHolder<ViewPagerStationDetailItemBinding>(itemView);

        if (itemView != null) {
            // The bound page is added at index 0 of the container and returned as the page's key
            // object.
            if (!bindItem(viewHolder, position)) {
                itemView = null;
            } else {
                container.addView(itemView, 0);
            }
        }

        return itemView;
    }

    /**
     * Fills one page from items.get(position) and wires its click targets; items must hold that
     * position or the get throws.
     */
    public final boolean bindItem(final DataBindingViewHolder<ViewPagerStationDetailItemBinding> viewHolder, final int position) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        };

        viewHolder.binding.arrivalImage.setOnClickListener(v -> {
            presenter.onShowMap();
        });

        viewHolder.binding.departImage.setOnClickListener(v -> {
            presenter.onFavoriteClick();
        });

        final BusLaneBISData item = items.get(position);

        viewHolder.binding.busStopName.setText(item.getStationName());
        viewHolder.binding.busStopRt.setText(item.getDisplayIdText());
        viewHolder.binding.toStation.setText(item.getDirection());
        viewHolder.binding.distance.setText(item.getDistanceText());
        viewHolder.binding.favoriteButton2.setChecked(item.isBookmarked());
        // Both realtime areas start INVISIBLE and are revealed below depending on the display
        // text.
        viewHolder.binding.stationArrivingSoon.setVisibility(View.INVISIBLE);
        viewHolder.binding.layoutRealtimeData.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(item.getFirstLastScheduleDetail()))  {
            viewHolder.binding.layoutFirstLastSchedule.setVisibility(View.GONE);
        }
        else {
            viewHolder.binding.layoutFirstLastSchedule.setVisibility(View.VISIBLE);
            viewHolder.binding.firstLastSchedule.setText(item.getFirstLastScheduleDetail());
        }

        // A null display text means no arriving-soon header: the no-data header is hidden and,
        // when lane data exists, the realtime line is shown instead. An empty text shows the
        // header together with the no-data view, and any other text fills the header.
        if (item.getDisplayText() == null) {
            viewHolder.binding.headerBusListArrivalSoonNoData.setVisibility(View.GONE);
            if (item.getLaneData() != null) {
                viewHolder.binding.layoutRealtimeData.setVisibility(View.VISIBLE);
                viewHolder.binding.realtimeData.setText(buildSubArrivalText(item.getLaneData()));
            }
        } else {
            if (item.getDisplayText().toString().equals("")) {
                viewHolder.binding.stationArrivingSoon.setVisibility(View.VISIBLE);
                viewHolder.binding.headerBusListArrivalSoonNoData.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.binding.stationArrivingSoon.setVisibility(View.VISIBLE);
                viewHolder.binding.headerBusListArrivalSoonNoData.setVisibility(View.GONE);
                viewHolder.binding.headerArrivingSoonBus.setText(item.getDisplayText());
            }
        }

        // Replaces the id set earlier with no_info when the id is empty or "0".
        if (item.getDisplayIdText().equals("") || item.getDisplayIdText().equals("0")) {
            viewHolder.binding.busStopRt.setText(context.getString(R.string.no_info));
        }

        // The literal string "NULL" counts as no direction, like null or empty; in that case the
        // separator pipe and the direction view are both hidden.
        if (!TextUtils.isEmpty(item.getDirection()) && !item.getDirection().equals("NULL")){
            viewHolder.binding.pipe2.setVisibility(View.VISIBLE);
            viewHolder.binding.toStation.setVisibility(View.VISIBLE);
            viewHolder.binding.toStation.setText(context.getString(R.string.bus_to_station_substring, item.getDirection()));
        } else {
            viewHolder.binding.toStation.setText("");
            viewHolder.binding.pipe2.setVisibility(View.GONE);
            viewHolder.binding.toStation.setVisibility(View.GONE);
        }

        viewHolder.binding.favoriteButton.setOnClickListener(clickListener);

        return true;
    }

    /**
     * Casts the container to ViewPager, so this adapter expects a ViewPager host.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public int getCount() {
        // Returns 0 while no list is set.
        return (this.items != null && this.items != null)? this.items.size() : 0;
    }

    /**
     * Callers follow this with notifyDataSetChanged, which rebuilds all pages because of
     * POSITION_NONE.
     */
    public void setItems(List<BusLaneBISData> items) {
        this.items = items;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Example: arrivals "3분" with title "2" and "10분" with an empty title give "3분" + grey " (2정류장
     * 전)" + grey ", " + "10분". The detail is skipped when the title is empty or the display text
     * is the arrival/departure phrase. Only the first two arrivals are used, and null or empty
     * arrivals yield empty text.
     */
    public Spanned buildSubArrivalText(BusLaneListData item) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        if (item.getArrivals() != null && item.getArrivals().size() > 0) {
            FavoriteBusSubArrivalItem firstSubArrivalItem = item.getArrivals().get(0);
            spannableStringBuilder.append(firstSubArrivalItem.getDisplayText());

            if (firstSubArrivalItem.getTitle().equals("") || firstSubArrivalItem.getDisplayText().toString().equalsIgnoreCase("도착 또는 출발")) {

            } else {
                // The font tag passed to Html.fromHtml colours the detail #888888, while the time
                // text keeps the view's own colour.
                spannableStringBuilder.append(Html.fromHtml((String.format("<font color='#888888'>%s</font>", String.format(" (%s정류장 전)", firstSubArrivalItem.getTitle())))));
            }

            if (item.getArrivals().size() > 1) {
                spannableStringBuilder.append(Html.fromHtml((String.format("<font color='#888888'>%s</font>", ", "))));

                FavoriteBusSubArrivalItem secondSubArrivalItem = item.getArrivals().get(1);
                spannableStringBuilder.append(secondSubArrivalItem.getDisplayText());

                if (secondSubArrivalItem.getTitle().equals("") || secondSubArrivalItem.getDisplayText().toString().equalsIgnoreCase("도착 또는 출발")) {

                } else {
                    spannableStringBuilder.append(Html.fromHtml((String.format("<font color='#888888'>%s</font>", String.format(" (%s정류장 전)", secondSubArrivalItem.getTitle())))));
                }
            }
        }

        return spannableStringBuilder;
    }
}
