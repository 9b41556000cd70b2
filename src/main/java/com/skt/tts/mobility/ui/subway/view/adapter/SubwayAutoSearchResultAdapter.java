/*
 * Backs a sectioned station autocomplete list, where each inner list of
 * SubwaySearchResultDetailsInfo becomes one section. Every section gets a header, its items and a
 * footer. setSections swaps in new results and redraws everything. The header shows a city name
 * taken from the section's first entry. Each item shows the highlighted station name and a line
 * badge built from its title. A tap on an item's title layout reports its section and position to
 * the click listener.
 */
package com.skt.tts.mobility.ui.subway.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.base.extension.stickyheader.SectioningAdapter;
import com.skt.tts.mobility.ui.framework.widget.view.IOnHeaderRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.subway.ISubwaySearchPresenter;
import com.skt.tts.mobility.ui.subway.SubwaySearchResultDetailsInfo;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.util.ArrayList;

public class SubwayAutoSearchResultAdapter extends SectioningAdapter {

    public IOnHeaderRecyclerViewItemClickListener itemClickListener;

    /**
     * One inner list per section, in display order; a null inner list is allowed and is treated as
     * an empty section.
     */
    public ArrayList<ArrayList<SubwaySearchResultDetailsInfo>> sections = new ArrayList<>();

    /**
     * Only the click listener is kept; context and presenter are not stored.
     */
    public SubwayAutoSearchResultAdapter(Context context, ISubwaySearchPresenter presenter, IOnHeaderRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }



    /**
     * Every section, even an empty one, gets a header row, so a null section still gets a (blank)
     * header.
     */
    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    /**
     * A footer is added after every section, regardless of its item count.
     */
    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return true;
    }

    @Override
    public SubwayAutoSearchResultAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subway_search_header_list, parent, false);
        return new SubwayAutoSearchResultAdapter.HeaderViewHolder(v);
    }

    @Override
    public SubwayAutoSearchResultAdapter.FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subway_search_footer_list, parent, false);
        return new SubwayAutoSearchResultAdapter.FooterViewHolder(v);
    }

    @Override
    public SubwayAutoSearchResultAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_search_station, parent, false);
        return new SubwayAutoSearchResultAdapter.ItemViewHolder(v);
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws all sections.
     */
    public void setSections(ArrayList<ArrayList<SubwaySearchResultDetailsInfo>> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so a list earlier handed to setSections is emptied too, since it is the
     * same object.
     */
    public void clearSections() {
        this.sections.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // A null or empty section yields zero items; for example, sections [[a, b], null] give
        // counts 2 and 0.
        if (sections.get(sectionIndex) == null || sections.get(sectionIndex).size() <= 0)
            return 0;

        if (sections.get(sectionIndex).size() == 0)
            return 0;
        else {
            return sections.get(sectionIndex).size();
        }
    }

    @Override
    public int getNumberOfSections() {
        // Counts null inner lists as sections, so both header and footer still appear for them.
        return sections.size();
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        public TextView cityText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The city view is filled in onBindHeaderViewHolder.
            cityText = (TextView) itemView.findViewById(R.id.city);

        }
    }

    public class FooterViewHolder extends SectioningAdapter.FooterViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        public TextView nameText;
        public TextView symbolText;
        public RelativeLayout titleLayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // This layout is the tap target wired in onBindItemViewHolder.
            titleLayout = (RelativeLayout) itemView.findViewById(com.facebook.R.id.title);
            LinearLayout nameLayout = (LinearLayout) itemView.findViewById(R.id.name_layout);
            nameText = (TextView) itemView.findViewById(R.id.text_subway_name);
            symbolText = (TextView) itemView.findViewById(R.id.text_subway_symbol_1);
            View line = itemView.findViewById(R.id.line);


        }
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, final int section, int headerType) {
        SubwayAutoSearchResultAdapter.HeaderViewHolder holder = (SubwayAutoSearchResultAdapter.HeaderViewHolder) viewHolder;
        // A null or empty section shows a blank header text.
        if (sections.get(section) == null || sections.get(section).size() <= 0) {
            holder.cityText.setText("");
            return;

        }

        // The header is based only on the first entry, so every entry in a section is expected to
        // share its city.
        ArrayList<SubwaySearchResultDetailsInfo> subwaySearchResultDetailsInfoList = sections.get(section);

        // city name
        if(subwaySearchResultDetailsInfoList.get(0).description != null) {
            holder.cityText.setText(SubwayUtil.getCityNameIgnoreCase(subwaySearchResultDetailsInfoList.get(0).description));
        }

    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, final int section, final int position, int itemType) {
        SubwayAutoSearchResultAdapter.ItemViewHolder holder = (SubwayAutoSearchResultAdapter.ItemViewHolder) viewHolder;
        ArrayList<SubwaySearchResultDetailsInfo> newSubwaySearchResultDetailsInfoList = new ArrayList<>();

        // Empty or null sections have no items to show, so there is nothing to bind here.
        if(sections.get(section) == null || sections.get(section).size() <= 0){
            return;
        }

        //set data
        SubwaySearchResultDetailsInfo subwaySearchResultDetailsInfo = sections.get(section).get(position);

        holder.nameText.setText(subwaySearchResultDetailsInfo.getHighlight());

        String title = subwaySearchResultDetailsInfo.getTitle();
        // The badge in symbolText is derived from the entry's title string.
        SubwayUtil.applySmallLineBadge(holder.symbolText, title, true);
        // The listener is attached again on every bind, replacing the one set for the row's
        // previous contents.
        holder.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the section and position captured when this row was bound, and the
                // listener field is read only when the tap happens.
                itemClickListener.onHeaderItemClick(v, section, position);
            }
        });
    }

}
