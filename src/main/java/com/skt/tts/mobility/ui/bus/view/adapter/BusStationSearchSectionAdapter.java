/*
 * Shows station search results grouped into sections: a header showing the section key, the
 * station rows, and a footer with no bound content. Section order is the iteration order of the
 * sections map's keys. Each lookup copies those keys into a list and indexes it by section number,
 * so section i maps to the i-th key. Row taps go to the header listener with the section and item
 * index. setSections swaps the map without notifying the adapter.
 */
package com.skt.tts.mobility.ui.bus.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.base.extension.stickyheader.SectioningAdapter;
import com.skt.tts.mobility.ui.bus.BusStationSearchData;
import com.skt.tts.mobility.ui.framework.widget.view.IOnHeaderRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BusStationSearchSectionAdapter extends SectioningAdapter {
    public IOnHeaderRecyclerViewItemClickListener headerListener;
    /**
     * Maps each section key to its stations. The default LinkedHashMap keeps insertion order,
     * which fixes section numbering, but setSections may replace it with any map.
     */
    public Map<String, ArrayList<BusStationSearchData>> sections = new LinkedHashMap<>();
    /**
     * Used to load the no_info and bus_to_station_substring strings when rows are bound.
     */
    public Context context;

    public BusStationSearchSectionAdapter(Context context, IOnHeaderRecyclerViewItemClickListener headerListener) {
        this.context = context;
        this.headerListener = headerListener;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_search_station_list, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_search_bus_header_list, parent, false);

        return new HeaderViewHolder(view);
    }

    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_search_bus_footer_list, parent, false);

        return new FooterViewHolder(view);
    }

    @Override
    public int getNumberOfItemsInSection(int section) {
        // Keys are copied on every call, so the cost grows with the number of sections. With no
        // sections this returns 0; otherwise section must be below the key count or get throws.
        List<String> keys = new ArrayList<>(sections.keySet());

        if(keys.size() == 0) {
            return 0;
        } else {
            String key = keys.get(section);
            ArrayList<BusStationSearchData> datas = sections.get(key);

            return datas.size();
        }
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        // Every section has both a header and a footer, so each section adds two rows beyond its
        // items.
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int section) {
        return true;
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder holder, int section, int headerType) {
        BusStationSearchSectionAdapter.HeaderViewHolder headerViewHolder = (BusStationSearchSectionAdapter.HeaderViewHolder)holder;

        List<String> keys = new ArrayList<>(sections.keySet());
        // The section's map key is the header title; for example, the second key in map order
        // titles section 1.
        headerViewHolder.titleView.setText(keys.get(section));
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder holder, final int section, final int item, int itemType) {
        List<String> keys = new ArrayList<>(sections.keySet());
        String key = keys.get(section);
        ArrayList<BusStationSearchData> datas = sections.get(key);

        BusStationSearchData data = datas.get(item);
        BusStationSearchSectionAdapter.ItemViewHolder itemHolder = (BusStationSearchSectionAdapter.ItemViewHolder)holder;
        itemHolder.historyDate.setVisibility(View.GONE);
        itemHolder.stationInfoLayout.setVisibility(View.VISIBLE);

        itemHolder.stationName.setText(data.getHighlightedName());
        itemHolder.stationRt.setText(data.getStationRegion());
        // The address text is set unconditionally; the check below only hides it.
        itemHolder.toStation.setText(context.getString(R.string.bus_to_station_substring, data.getStationAddress()));

        // The separator and address are made visible on every bind before the check, so a recycled
        // row that was hidden for a missing address shows again for one that has it.
        itemHolder.pipe.setVisibility(View.VISIBLE);
        itemHolder.toStation.setVisibility(View.VISIBLE);

        // A null or empty region is replaced with the no_info string instead of being hidden.
        if(data.getStationRegion() == null || data.getStationRegion().equals("") ) {
            itemHolder.stationRt.setText(context.getString(R.string.no_info));
        }

        // With no address, both the separator and the address view are hidden, leaving the name
        // and region.
        if(data.getStationAddress() == null || data.getStationAddress().equals("") ) {
            itemHolder.pipe.setVisibility(View.GONE);
            itemHolder.toStation.setVisibility(View.GONE);
        }

        itemHolder.stationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // section and item are the final parameters captured at bind time.
                headerListener.onHeaderItemClick(view, section, item);
            }
        });
    }

    public void setSections(Map<String, ArrayList<BusStationSearchData>> sections) {
        // Replaces the map reference; the caller must notify the adapter for the new sections to
        // show.
        this.sections = sections;
    }

    /**
     * Looks up the row's views by id once per holder, so each bind reuses them.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        public TextView historyDate;
        public TextView stationName;
        public TextView stationRt;
        public TextView toStation;
        public View pipe;
        public ConstraintLayout stationLayout;
        public ConstraintLayout stationInfoLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            historyDate = (TextView) itemView.findViewById(R.id.history_date);

            stationName = (TextView) itemView.findViewById(R.id.bus_station_name);
            TextView stationWei = (TextView) itemView.findViewById(R.id.bus_region);
            stationRt = (TextView) itemView.findViewById(R.id.bus_station_rt);
            toStation = (TextView) itemView.findViewById(R.id.to_station);
            pipe = itemView.findViewById(R.id.pipe);

            stationLayout = (ConstraintLayout) itemView.findViewById(R.id.layout_bus_station);
            stationInfoLayout = (ConstraintLayout) itemView.findViewById(R.id.layout_bus_station_info);
        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.titleTextView);
        }
    }

    /**
     * Adds nothing to the base holder, so a footer shows only its inflated layout.
     */
    public class FooterViewHolder extends SectioningAdapter.FooterViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
