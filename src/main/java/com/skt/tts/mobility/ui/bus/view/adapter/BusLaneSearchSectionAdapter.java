/*
 * Shows bus lanes grouped into titled sections for a sticky-header list. Each section is one entry
 * of a string-keyed map: the key becomes the header text and the list holds the rows. A section
 * index is turned into a key by copying the map's key set into a list and taking the key at that
 * index. The order therefore follows the map's iteration order, which a LinkedHashMap keeps as
 * insertion order. Every section gets a header, its rows and a footer, and row taps go to the
 * click listener with the section and row index.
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
import com.skt.tts.mobility.ui.bus.BusLaneSearchData;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.widget.view.IOnHeaderRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BusLaneSearchSectionAdapter extends SectioningAdapter {

    public IOnHeaderRecyclerViewItemClickListener itemClickListener;
    /**
     * Starts as an insertion-ordered map so sections appear in the order their keys were put.
     * After setSections, the caller's map and its own iteration order decide the section order.
     */
    public Map<String, ArrayList<BusLaneSearchData>> sections = new LinkedHashMap		<String, ArrayList<BusLaneSearchData>>();

    public BusLaneSearchSectionAdapter(Context context, IOnHeaderRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bus_search_bus_footer_list, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bus_search_bus_header_list, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bus_search_bus_list, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that map, and
     * clearSections, act on the caller's object. No notify call is made here, so the list redraws
     * only when the caller triggers it.
     */
    public void setSections(Map<String, ArrayList<BusLaneSearchData>> sections) {
        this.sections = sections;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Rebuilds the key list on every call to turn the position-based sectionIndex into a key.
        // With an empty map this returns 0 before any index lookup is made.
        List<String> keySet = new ArrayList<String>(sections.keySet());

        if (keySet.size() == 0) {
            return 0;
        }

        ArrayList<BusLaneSearchData> items = sections.get(keySet.get(sectionIndex));
        return items.size();
    }

    /**
     * Returns true for every index, so each section is drawn with a header view, and the footer
     * method below does the same for footers.
     */
    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return true;
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, final int sectionIndex, final int itemIndex, int itemType) {
        // Resets the expanded flag on the base holder on every bind, before any data lookup.
        viewHolder.setExpanded(false);


        // Any exception while looking up or binding the row is printed and swallowed, which leaves
        // whatever the recycled view showed before.
        try {
            ArrayList<String> keySet = new ArrayList<String>(sections.keySet());
            // Example: with keys "A" mapped to [x, y] and "B" mapped to [z], sectionIndex 1 and
            // itemIndex 0 resolve to key "B" and row z.
            ArrayList<BusLaneSearchData> items = sections.get(keySet.get(sectionIndex));

            final BusLaneSearchData item = items.get(itemIndex);

            ItemViewHolder holder = ((ItemViewHolder) viewHolder);

            // The row layout also has a date view. This bind hides that view and shows the type
            // label, region and info views, so a recycled view is put back into this search-result
            // state.
            holder.historyDate.setVisibility(View.GONE);
            holder.busNumberTypeImage.setVisibility(View.VISIBLE);
            // BusUtil decides from the lane type what label is drawn in busNumberTypeImage.
            BusUtil.setBusLineLabel(holder.busNumberTypeImage, item.getLaneType());
            holder.busRegion.setVisibility(View.VISIBLE);
            holder.busInfoLayout.setVisibility(View.VISIBLE);

            holder.busNumber.setText(item.getLaneName());
            holder.busStart.setText(item.getLaneStop());
            holder.busEnd.setText(item.getLaneRegion());
            // Shows the lane direction followed by the Korean word for bus.
            holder.busRegion.setText(item.getLaneDirection() + "버스");

            // sectionIndex and itemIndex are captured at bind time, so the listener reports the
            // position the row had when it was last bound.
            holder.busLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onHeaderItemClick(view, sectionIndex, itemIndex);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {

        HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;

        ArrayList<String> keySet = new ArrayList<String>(sections.keySet());
        // The header title is the section's map key itself.
        headerHolder.titleView.setText(keySet.get(sectionIndex));
    }

    /**
     * Holds the row's views, looked up once when the view is created so that each bind only sets
     * values.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        public TextView historyDate;
        public TextView busNumber;

        public TextView busNumberTypeImage;
        public TextView busRegion;
        public TextView busStart;
        public TextView busEnd;

        public ConstraintLayout busLayout;
        public ConstraintLayout busInfoLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            historyDate = (TextView) itemView.findViewById(R.id.history_date);
            busNumber = (TextView) itemView.findViewById(R.id.bus_number);
            busRegion = (TextView) itemView.findViewById(R.id.bus_region);
            busStart = (TextView) itemView.findViewById(R.id.bus_start);
            busEnd = (TextView) itemView.findViewById(R.id.bus_end);
            busNumberTypeImage = (TextView) itemView.findViewById(R.id.bus_number_type_image);
            busLayout = (ConstraintLayout) itemView.findViewById(R.id.layout_bus);
            busInfoLayout = (ConstraintLayout) itemView.findViewById(R.id.layout_bus_info);
        }
    }

    public class FooterViewHolder extends SectioningAdapter.FooterViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.titleTextView);
        }
    }

    /**
     * Empties the map currently held, which is the caller's own map when one was passed to
     * setSections.
     */
    public void clearSections() {
        sections.clear();
    }
}
