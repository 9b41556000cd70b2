/*
 * Flattens a section model into RecyclerView positions. buildRows walks the sections in order and,
 * following the section hooks, emits a header row, one row per item and a footer row, and every
 * position lookup indexes into that list. getItemViewType maps a position to one of three view
 * types, and onCreateViewHolder sends each type to its own factory hook. onBindViewHolder writes
 * the section, the item count and the in-section index onto the holder before it calls the
 * matching bind hook. No row list is kept between calls, so the hooks must answer the same way
 * from a notify until the next layout pass.
 */
package com.skt.tts.mobility.base.extension.stickyheader;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over sections. Each section has an optional header, its items and an
 * optional footer; subclasses say how many of each there are and make and bind their views.
 * The flat list is worked out again whenever the RecyclerView asks for it.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    /**
     * These constants serve as Row.type values and as the viewType that RecyclerView passes back
     * to onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Base holder. section and numberOfItemsInSection are written by onBindViewHolder just before
     * a bind hook runs, so they describe the row of the last bind only.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public int section;
        public int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }

        public boolean isHeader() {
            return false;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        /**
         * Index of the item within its section, copied from Row.item on each bind.
         */
        public int positionInSection;
        public boolean expanded = true;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One row of the flat list: its kind, section and place in the section.
     */
    public static class Row {
        /**
         * One of TYPE_HEADER, TYPE_ITEM or TYPE_FOOTER.
         */
        public final int type;
        public final int section;
        /**
         * Index within the section for item rows, and -1 for header and footer rows.
         */
        public final int item;

        public Row(int type, int section, int item) {
            this.type = type;
            this.section = section;
            this.item = item;
        }
    }

    /**
     * These section hooks default to an empty model with zero sections, so getItemCount is 0 until
     * a subclass overrides them.
     */
    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /**
     * The factory hooks are reached through onCreateViewHolder, which always passes 0 as the type
     * argument.
     */
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return null;
    }

    /**
     * The bind hooks run from onBindViewHolder after the holder's section fields are set, and the
     * type argument is always 0 there.
     */
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerType) {
    }

    /**
     * Makes RecyclerView read the count again and rebind the rows it shows. Call it after the
     * section data changes.
     */
    public void notifySectionsChanged() {
        notifyDataSetChanged();
    }

    /**
     * For example, take two sections with 3 and 0 items, both with headers and only the first with
     * a footer. The rows are H0, I(0,0), I(0,1), I(0,2), F0, H1: six positions, and the empty
     * second section still gets its header row.
     */
    public ArrayList<Row> buildRows() {
        ArrayList<Row> rows = new ArrayList<>();
        int sections = getNumberOfSections();
        for (int s = 0; s < sections; s++) {
            if (doesSectionHaveHeader(s)) {
                rows.add(new Row(TYPE_HEADER, s, -1));
            }
            int items = getNumberOfItemsInSection(s);
            for (int i = 0; i < items; i++) {
                rows.add(new Row(TYPE_ITEM, s, i));
            }
            if (doesSectionHaveFooter(s)) {
                rows.add(new Row(TYPE_FOOTER, s, -1));
            }
        }
        return rows;
    }

    public Row getRow(int adapterPosition) {
        ArrayList<Row> rows = buildRows();
        // A position outside 0..size-1, including RecyclerView.NO_POSITION (-1), gives null
        // instead of an exception.
        return adapterPosition >= 0 && adapterPosition < rows.size() ? rows.get(adapterPosition) : null;
    }

    public int getSectionForAdapterPosition(int adapterPosition) {
        Row row = getRow(adapterPosition);
        // Gives -1 for a position outside the list.
        return row == null ? -1 : row.section;
    }

    public int getPositionOfItemInSection(int adapterPosition) {
        Row row = getRow(adapterPosition);
        // Gives -1 for a position outside the list, and also for header and footer rows, whose
        // Row.item is -1.
        return row == null ? -1 : row.item;
    }

    @Override
    public int getItemCount() {
        return buildRows().size();
    }

    @Override
    public int getItemViewType(int position) {
        Row row = getRow(position);
        // A position outside the list falls back to TYPE_ITEM.
        return row == null ? TYPE_ITEM : row.type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, 0);
            // Any viewType other than header or footer is handled as an item.
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Row row = getRow(position);
        // A position past the end leaves the holder untouched.
        if (row == null) {
            return;
        }
        // These are set before the hook, so getSection and getNumberOfItemsInSection already
        // describe the current row inside the bind hook.
        holder.section = row.section;
        holder.numberOfItemsInSection = getNumberOfItemsInSection(row.section);
        switch (row.type) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, row.section, 0);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, row.section, 0);
                break;
            // Item holders also get their in-section index before the hook runs.
            default:
                ((ItemViewHolder) holder).positionInSection = row.item;
                onBindItemViewHolder((ItemViewHolder) holder, row.section, row.item, 0);
                break;
        }
    }
}
