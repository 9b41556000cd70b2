/*
 * Backs the search result list, where each result row can expand to show its sub-POIs as extra
 * rows straight below it. Two structures sit beside the shown rows in items. searchResults keeps
 * the top-level results alone, and subPoiMap maps each expanded parent to its inserted sub rows.
 * getIndexLabel builds labels such as "3" or "3-2" from these structures; the activity uses the
 * same labels as marker ids and matches them back through findPositionByLabel. Inserting and
 * removing sub rows also shifts selectedPosition and fires the notify calls that the activity's
 * observer reacts to.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPlaceItemBinding;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.SearchPoiSubData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchPlaceAdapter extends SearchResultAdapter<SearchPlaceAdapter.PlaceViewHolder> {
    public ISearchPlacePresenter presenter;
    /**
     * Expanded parents and their sub rows. A parent being in this map is what marks it as
     * expanded.
     */
    public final Map<SearchData, List<SearchData>> subPoiMap = new ConcurrentHashMap<SearchData, List<SearchData>>();
    /**
     * Top-level results only, never sub rows, so that a parent's number stays the same while rows
     * are expanded.
     */
    public final List<SearchData> searchResults = new ArrayList<SearchData>();

    public SearchPlaceAdapter(Context context, ISearchPlacePresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    // poi search result or sub poi
    @Override
    public String getIndexLabel(SearchData item) {
        if (item != null) {
            if (item instanceof SearchPoiSubData) {
                SearchPoiSubData subData = (SearchPoiSubData)item;
                List<SearchData> subPois = subPoiMap.get(subData.getParentData());
                String subIndex = (subData.getSubIndex() + 1) + "-" + (indexInList(subPois, subData) + 1);
                return subIndex;
            } else {
                return String.valueOf(indexInList(searchResults, item) + 1);
            }
        }

        return null;
    }

    @Override
    public int findPositionByLabel(String indexLabel) {
        // Gives 0 when no label matches, the same as a match on the first row.
        int searchIndex = 0;
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                SearchData data = items.get(i);
                String label = getIndexLabel(data);
                if (TextUtils.equals(label, indexLabel)) {
                    searchIndex = i;
                    break;
                }
            }
        }
        return searchIndex;
    }

    @Override
    public void setItems(List<SearchData> items) {
        // A new result set drops every expansion, so the rows shown are just the new items.
        synchronized (searchResults) {
            searchResults.clear();
            if (!ValidationUtils.isEmpty(items)) {
                searchResults.addAll(items);
            }
        }

        subPoiMap.clear();
        super.setItems(items);
    }

    /**
     * Finds item by comparing PoiSearchInfo with Equals and gives its index. It gives 0 for no
     * match, an empty list, or an item without PoiSearchInfo, and that 0 cannot be told apart from
     * a match at the head.
     */
    public final int indexInList(List<SearchData> items, SearchData item) {
        int index = 0;

        if (!ValidationUtils.isEmpty(items) && item != null && item.getPoiSearchInfo() != null) {
            for (int i = 0; i < items.size(); i++) {
                SearchData searchData = items.get(i);
                if (item.getPoiSearchInfo().Equals(searchData.getPoiSearchInfo())) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    public final int getSubPoiCount(SearchData item) {
        if (item != null && item.getPoiSearchInfo() != null) {
            if (!ValidationUtils.isEmpty(item.getPoiSearchInfo().getSubPois())) {
                return item.getPoiSearchInfo().getSubPois().size();
            }
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new PlaceViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        SearchData item = getItem(position);
        if (item instanceof SearchPoiSubData) {
            return R.layout.view_search_place_sub_item;
        }
        return R.layout.view_search_place_item;
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        public SearchData item;
        private PlaceViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(int position) {
            item = getItem(position);

            String indexLabel = getIndexLabel(item);

            // Pushes the position, label, item, selected flag and presenter into whichever layout
            // this holder inflated, using data-binding variable ids.
            binding.setVariable(53, position);
            binding.setVariable(63, indexLabel);
            binding.setVariable(60, item);
            binding.setVariable(31, (position == selectedPosition));
            binding.setVariable(54, presenter);

            String address = getAddressText(item);
            binding.setVariable(51, address);

            View rootView = binding.getRoot();

            rootView.findViewById(R.id.poi_layout).setOnClickListener(clickListener);

            // Only top-level rows have an expand control. They also receive their sub-POI count
            // and whether they are expanded now.
            if (binding instanceof ViewSearchPlaceItemBinding) {
                int subCount = getSubPoiCount(item);
                binding.setVariable(67, subCount);
                binding.setVariable(29, subPoiMap.containsKey(item));
                rootView.findViewById(R.id.sub_poi_expand_layout).setOnClickListener(clickListener);
            }

            // Bindings are applied at once, so a recycled row never shows the previous item's
            // data.
            binding.executePendingBindings();
        }

        public final String getAddressText(SearchData item) {
            String address = "";

            if (item != null && item.getPoiSearchInfo() != null) {
                address = item.getPoiSearchInfo().getAddressFormatForUi();
            }

            return address;
        }

        public View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.sub_poi_expand_layout) {
                    if(item != null) {
                        // searchIndex is the parent's row in the shown list, and realIndex its
                        // place among top-level results; the new sub rows are built with
                        // realIndex.
                        int searchIndex = indexInList(items, item);
                        int realIndex = indexInList(searchResults, item);
                        if (subPoiMap.containsKey(item)) {
                            removeSubPois(searchIndex, item);
                        } else {
                            insertSubPois(searchIndex, realIndex, item);
                        }
                    }
                } else if (v.getId() == R.id.poi_layout) {
                    int searchIndex = indexInList(items, item);
                    presenter.onSearchItemSelected(searchIndex, item);
                }
            }
        };

        /**
         * Inserts one sub row per non-null sub-POI straight after the parent and moves the
         * selection to the parent. The old selected row and the parent are both redrawn, so only
         * one row shows as selected. A parent with no usable sub-POIs is left unexpanded.
         */
        public final void insertSubPois(int parentPosition, int realIndex, SearchData item) {
            PoiSearchInfo poiSearchInfo = item.getPoiSearchInfo();

            if (poiSearchInfo != null && !ValidationUtils.isEmpty(poiSearchInfo.getSubPois())) {
                List<SearchData> subItems = new ArrayList<>();

                for (PoiSearchInfo subPoi : poiSearchInfo.getSubPois()) {
                    if (subPoi != null) {
                        subItems.add(new SearchPoiSubData(realIndex, item, subPoi));
                    }
                }

                if (!subItems.isEmpty()) {
                    subPoiMap.put(item, subItems);
                    synchronized (items) {
                        // The rows are placed into items before the notify calls, because the
                        // observer reads items again when redrawing pins.
                        items.addAll(parentPosition + 1, subItems);
                    }
                    int previousSelected = selectedPosition;
                    selectedPosition = parentPosition;
                    if (previousSelected >= 0 && previousSelected != parentPosition) {
                        SearchPlaceAdapter.this.notifyItemChanged(previousSelected);
                    }
                    SearchPlaceAdapter.this.notifyItemChanged(parentPosition);
                    SearchPlaceAdapter.this.notifyItemRangeInserted(parentPosition + 1, subItems.size());
                }
            }
        }

        /**
         * Collapses a parent: its sub rows are removed, and selectedPosition is fixed so that it
         * still points at the same row. A selection inside the removed rows moves to the parent. A
         * selection below them moves up by the number of rows removed: parent 2 with 3 sub rows
         * moves selection 7 to 4.
         */
        public final void removeSubPois(int parentPosition, SearchData item) {
            List<SearchData> subPois = subPoiMap.get(item);
            subPoiMap.remove(item);
            if (!ValidationUtils.isEmpty(subPois)) {
                synchronized (items) {
                    // removeAll uses SearchData's equality, so it removes the exact sub row
                    // objects kept in subPoiMap as long as equality is not overridden.
                    items.removeAll(subPois);
                }

                if (selectedPosition > parentPosition && selectedPosition <= (parentPosition + subPois.size())) {
                    selectedPosition = parentPosition;
                } else if (selectedPosition > (parentPosition + subPois.size())) {
                    selectedPosition -= subPois.size();
                    SearchPlaceAdapter.this.notifyItemChanged(selectedPosition);
                }

                SearchPlaceAdapter.this.notifyItemChanged(parentPosition);
                SearchPlaceAdapter.this.notifyItemRangeRemoved(parentPosition + 1, subPois.size());

            }
        }
    }
}
