/*
 * Shows POI search results in a RecyclerView where each top-level POI can be expanded to insert
 * its sub-POIs as extra rows directly below it. setPoiResults loads the top-level list into both
 * poiDataList and the inherited items list. Expanding adds SearchPoiSubData rows to items and
 * records them in expandedSubPois under their parent, and collapsing takes them out again. Row
 * clicks go through each holder's click listener, which either toggles expansion or reports a
 * selection to the presenter. Layout choice and index labels are worked out on demand from
 * selectedPosition, poiDataList and expandedSubPois, so those three must stay in step with items.
 */
package com.skt.tts.mobility.ui.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPoiFocusItemBinding;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPoiNormalItemBinding;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.SearchPoiSubData;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchPoiResultAdapter extends SearchResultAdapter<SearchPoiResultAdapter.PoiViewHolder>
{
	public ISearchRouteODPresenter presenter;

	/**
	 * Maps each currently expanded parent to the sub rows inserted after it; a key present here is
	 * what makes the parent row show as expanded.
	 */
	public final Map<SearchData, List<SearchData>> expandedSubPois = new ConcurrentHashMap<>();
	/**
	 * Holds the top-level results only, kept apart from items so a POI's number does not change
	 * when sub rows are inserted above it.
	 */
	public final List<SearchData> poiDataList = new ArrayList<>();

	/**
	 * Handed unchanged to every row's binding and set only by setPoiResults.
	 */
	public int focusIndex;

	/**
	 * Top-level rows get their 1-based place in poiDataList. Sub rows get the parent's subIndex
	 * plus 1, a dash, and their 1-based place in the parent's expanded list, so the third sub row
	 * of the second result reads "2-3".
	 */
	@Override
	public String getIndexLabel(SearchData data)
	{
		if (data == null) {
			return null;
		}

		if (data instanceof SearchPoiSubData) {
			SearchPoiSubData Subitem = (SearchPoiSubData) data;
			return (Subitem.getSubIndex() + 1) + "-" + (indexOfPoi(expandedSubPois.get(Subitem.getParentData()), data) + 1);
		}
		return String.valueOf(indexOfPoi(poiDataList, data) + 1);
	}

	/**
	 * Returns the first row whose label equals the given one, or 0 when none matches, so an
	 * unknown label lands on the first row.
	 */
	@Override
	public int findPositionByLabel(String label)
	{
		synchronized (items)
		{
			int position = 0;
			for (int i = 0; i < items.size(); i++)
			{
				if (TextUtils.equals(getIndexLabel(items.get(i)), label))
				{
					position = i;
					break;
				}
			}
			return position;
		}

	}

	/**
	 * Finds the first entry whose PoiSearchInfo Equals the item's. An empty list, a null item or
	 * info, or no match all give 0, the same result as a match at the head of the list.
	 */
	public final int indexOfPoi(List<SearchData> list, SearchData item)
	{
		int index = 0;
		if (ValidationUtils.isEmpty(list)) {
			return index;
		}

		if (item == null || item.getPoiSearchInfo() == null) {
			return index;
		}

		for (int i = 0; i < list.size(); i++) {
			SearchData data = list.get(i);
			if (item.getPoiSearchInfo().Equals(data.getPoiSearchInfo())) {
				index = i;
				break;
			}
		}
		return index;
	}

	public SearchPoiResultAdapter(Context context, ISearchRouteODPresenter presenter)
	{
		super(context);

		this.presenter = presenter;
	}

	@NonNull
	@Override
	public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// The view type is itself a layout resource id from getItemViewType, so every branch
		// inflates that same layout.
		ViewDataBinding binding = null;
		if (viewType == R.layout.view_search_poi_focus_item) {
			binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
			return new PoiViewHolder(binding);

		} else if (viewType == R.layout.view_search_poi_sub_focus_item) {
			binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
			return new PoiViewHolder(binding);

		} else if (viewType == R.layout.view_search_poi_sub_normal_item) {
			binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
			return new PoiViewHolder(binding);

		} else {
			binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
			return new PoiViewHolder(binding);
		}

	}

	@Override
	public void onBindViewHolder(@NonNull PoiViewHolder holder, final int position)
	{
		holder.bindItem(holder, position);
	}

	/**
	 * Also clears expandedSubPois because items is replaced by the top-level list alone, which
	 * drops every inserted sub row; selectedPosition is left as it was.
	 */
	public void setPoiResults(int focusIndex, List<SearchData> poiDataList)
	{
		synchronized (this.poiDataList)
		{
			this.poiDataList.clear();
			if (!ValidationUtils.isEmpty(poiDataList)) {
				this.poiDataList.addAll(poiDataList);
			}
		}

		this.focusIndex = focusIndex;
		expandedSubPois.clear();
		// Passes the argument, not the field, so items gets its own copy of the caller's list.
		super.setItems(poiDataList);
	}

	/**
	 * A row uses a focus layout only when it sits at selectedPosition, and sub rows and top-level
	 * rows each have their own pair of layouts.
	 */
	@Override
	public int getItemViewType(int position)
	{
		SearchData data = getItem(position);
		if (data instanceof SearchPoiSubData) {
			return position == selectedPosition ? R.layout.view_search_poi_sub_focus_item : R.layout.view_search_poi_sub_normal_item;

		} else {
			return position == selectedPosition ? R.layout.view_search_poi_focus_item : R.layout.view_search_poi_normal_item;
		}
	}

	public final class PoiViewHolder extends RecyclerView.ViewHolder
	{
		public ViewDataBinding binding;
		public SearchData boundData;

		public void bindItem(PoiViewHolder holder, int position)
		{
			holder.bindData(position);
		}

		private PoiViewHolder(ViewDataBinding itemBinding)
		{
			super(itemBinding.getRoot());

			this.binding = itemBinding;
		}

		/**
		 * Reads the row at this position and pushes it, its label, the presenter and focusIndex
		 * into the binding's variables.
		 */
		public final void bindData(int position)
		{
			boundData = getItem(position);
			String indexLabel = getIndexLabel(boundData);

			binding.setVariable(53, position);
			binding.setVariable(63, indexLabel);
			binding.setVariable(60, boundData);
			binding.setVariable(54, presenter);
			binding.setVariable(56, focusIndex);

			View root = binding.getRoot();
			root.findViewById(R.id.poi_layout).setOnClickListener(itemClickListener);

			// Only the top-level layouts carry the sub-POI count, the address, the expanded state
			// and the expand button; sub rows skip this step.
			if (binding instanceof ViewSearchPoiFocusItemBinding || binding instanceof ViewSearchPoiNormalItemBinding) {
				int subCount = getSubPoiCount(boundData);
				binding.setVariable(67, subCount);
				binding.setVariable(51, getAddressForUi(boundData));
				binding.setVariable(29, expandedSubPois.containsKey(boundData));
				root.findViewById(R.id.sub_poi_expand_layout)
					.setOnClickListener(itemClickListener);
			}

			// Favorite state is looked up only for the selected row, and this step expects that
			// row to have a PoiSearchInfo.
			if (position == selectedPosition) {
				Address address = boundData.getPoiSearchInfo().getAddress();
				binding.setVariable(30, favoriteManager.hasAddressFavorite(address));
			}

			// Applies the variables at once so the row is complete within this bind pass.
			binding.executePendingBindings();
		}

		public final String getAddressForUi(SearchData data)
		{
			if (data != null && data.getPoiSearchInfo() != null)
			{
				return data.getPoiSearchInfo().getAddressFormatForUi();
			}
			return "";
		}

		public final int getSubPoiCount(SearchData data)
		{
			if (data == null || data.getPoiSearchInfo() == null || ValidationUtils.isEmpty(data.getPoiSearchInfo().getSubPois()))
			{
				return 0;

			} else {
				return data.getPoiSearchInfo().getSubPois().size();
			}
		}

		/**
		 * subIndex is the parent's place in poiDataList and is stored in each sub row for its
		 * label. Null sub entries are skipped, and nothing changes if none remain.
		 */
		public final void insertSubPois(int parentPosition, int subIndex, SearchData data)
		{
			PoiSearchInfo info = data.getPoiSearchInfo();
			if (info == null || ValidationUtils.isEmpty(info.getSubPois()))
			{
				return;
			}

			List<SearchData> subItems = new ArrayList<>();
			for (PoiSearchInfo subInfo : info.getSubPois())
			{
				if (subInfo != null) {
					subItems.add(new SearchPoiSubData(subIndex, data, subInfo));
				}
			}

			if (!subItems.isEmpty())
			{
				expandedSubPois.put(data, subItems);

				// Sub rows go right after the parent: a parent at row 2 with three subs fills rows
				// 3 to 5 and pushes later rows down by three.
				int start = parentPosition + 1;
				synchronized (SearchPoiResultAdapter.this.items) {
					SearchPoiResultAdapter.this.items.addAll(start, subItems);
				}

				// Expanding also moves the selection to the parent, so both the old and the new
				// selected rows are rebound to switch layouts.
				int previousPosition = selectedPosition;
				selectedPosition = parentPosition;
				if (previousPosition >= 0 && previousPosition != parentPosition) {
					notifyItemChanged(previousPosition);
				}
				notifyItemChanged(parentPosition);

				notifyItemRangeInserted(start, subItems.size());
			}
		}

		/**
		 * Drops the parent's map entry first, then removes its sub rows from items and shifts
		 * selectedPosition to match.
		 */
		public final void removeSubPois(int parentPosition, SearchData data)
		{
			List<SearchData> subItems = expandedSubPois.get(data);
			expandedSubPois.remove(data);
			if (!ValidationUtils.isEmpty(subItems))
			{
				synchronized (SearchPoiResultAdapter.this.items) {
					SearchPoiResultAdapter.this.items.removeAll(subItems);
				}

				// For a parent at row 2 with three subs, a selection at row 4 moves to 2, and one
				// at row 7 moves to 4.
				if (selectedPosition > parentPosition && selectedPosition <= parentPosition + subItems.size()) {
					// sub poi 접힐때 선택 포커싱이 접히는 sub 안에 있을 경우 위치를 접줄 poi 로 변경
					selectedPosition = parentPosition;

				} else if (selectedPosition > parentPosition + subItems.size()) {
					selectedPosition -= subItems.size();
					// sub 선택 포커싱 layout 요청
					notifyItemChanged(selectedPosition);
				}

				// The parent is rebound so its expanded state flips back.
				notifyItemChanged(parentPosition);

				notifyItemRangeRemoved(parentPosition + 1, subItems.size());
			}
		}

		/**
		 * Reads boundData at click time, so the action applies to whatever row this holder shows
		 * at that moment.
		 */
		public View.OnClickListener itemClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int viewId = v.getId();

				if (viewId == R.id.sub_poi_expand_layout)
				{
					if (getBoundData(PoiViewHolder.this) != null)
					{
						// index is the row in items and drives the list changes; originPoiIndex is
						// the place in poiDataList and only feeds the sub row labels.
						int index = indexInList(PoiViewHolder.this.getOuterAdapter(), PoiViewHolder.this.getOuterAdapter().items, getBoundData(PoiViewHolder.this));
						int originPoiIndex = indexInList(SearchPoiResultAdapter.this, getPoiDataList(SearchPoiResultAdapter.this), getBoundData(PoiViewHolder.this));
						// The presenter is told only after items has changed, with true for an
						// expand and false for a collapse.
						if (getExpandedSubPois(SearchPoiResultAdapter.this).containsKey(getBoundData(PoiViewHolder.this)))
						{
							collapseSubPois(PoiViewHolder.this, index, getBoundData(PoiViewHolder.this));
							PoiViewHolder.this.getOuterAdapter().presenter.onSearchResultToggled(false, index, getBoundData(PoiViewHolder.this));

						} else {
							expandSubPois(PoiViewHolder.this, index, originPoiIndex, getBoundData(PoiViewHolder.this));
							PoiViewHolder.this.getOuterAdapter().presenter.onSearchResultToggled(true, index, getBoundData(PoiViewHolder.this));
						}

					}

				} else if (viewId == R.id.poi_layout) {
					// Reports the tapped row to the presenter; this listener does not change
					// selectedPosition itself.
					int index = indexInList(PoiViewHolder.this.getOuterAdapter(), PoiViewHolder.this.getOuterAdapter().items, getBoundData(PoiViewHolder.this));
					PoiViewHolder.this.getOuterAdapter().presenter.onSearchItemSelected(index, getBoundData(PoiViewHolder.this));
				}
			}
		};

		/**
		 * Getter for property 'outerAdapter'.
		 *
		 * @return Value for property 'outerAdapter'.
		 */
		final SearchPoiResultAdapter getOuterAdapter()
		{
			return SearchPoiResultAdapter.this;
		}
	}

	/**
	 * These static forwarders let the click listener reach holder and adapter state.
	 */
	public static int indexInList(SearchPoiResultAdapter resultAdapter, List<SearchData> list, SearchData data) {
		return resultAdapter.indexOfPoi(list, data);
	}

	public static void collapseSubPois(PoiViewHolder holder, int index, SearchData data) {
		holder.removeSubPois(index, data);
	}

	public static void expandSubPois(PoiViewHolder holder, int index, int originPoiIndex, SearchData data) {
		holder.insertSubPois(index, originPoiIndex, data);
	}

	public static SearchData getBoundData(PoiViewHolder holder) {
		return holder.boundData;
	}

	public static List<SearchData> getPoiDataList(SearchPoiResultAdapter resultAdapter) {
		return resultAdapter.poiDataList;
	}

	public static Map<SearchData, List<SearchData>> getExpandedSubPois(SearchPoiResultAdapter resultAdapter) {
		return resultAdapter.expandedSubPois;
	}

	public static int getFocusIndex(SearchPoiResultAdapter resultAdapter) {
		return resultAdapter.focusIndex;
	}
}
