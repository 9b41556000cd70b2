/*
 * Shows search history entries. Each entry is drawn as a station row when its station history has
 * a non-zero id, and otherwise as a route row when its route history does. searchMode chooses the
 * controls: mode 1 shows favorite toggles, checked by favorite id, and mode 2 shows delete checks.
 * Every tappable control passes its view and the bound position to the click listener, which tells
 * them apart by the view. setHistories and setSearchMode only store values, so a redraw has to be
 * requested separately.
 */
package com.skt.tts.mobility.ui.subway.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ItemSubwaySearchListBinding;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.bus.view.adapter.DataBindingViewHolder;
import com.skt.tts.mobility.ui.framework.widget.view.IOnRecyclerViewItemClickListener;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import java.util.ArrayList;
import java.util.List;

public class SubwaySearchResultAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ItemSubwaySearchListBinding>> {
	public List<SubwayAllSearchHistory> histories = new ArrayList<>();
	public IOnRecyclerViewItemClickListener clickListener;
	public Context context;
	/**
	 * The holder most recently bound; onBindViewHolder sets it first and then does all its work
	 * through it.
	 */
	public DataBindingViewHolder<ItemSubwaySearchListBinding> currentHolder;
	/**
	 * Mode 1 shows favorite toggles and mode 2 shows delete checks. Other values leave those
	 * controls as the layout or a recycled row left them.
	 */
	public int searchMode;

	public SubwaySearchResultAdapter(Context context, IOnRecyclerViewItemClickListener clickListener) {
		this.context = context;
		this.clickListener = clickListener;
	}

	@Override
	public DataBindingViewHolder<ItemSubwaySearchListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_subway_search_list, parent, false);
		return new DataBindingViewHolder<ItemSubwaySearchListBinding>(view);
	}

	@Override
	public void onBindViewHolder(DataBindingViewHolder<ItemSubwaySearchListBinding> holder, final int position) {
		currentHolder = holder;
		// Placeholders keep the later checks on non-null objects; each is replaced when the entry
		// carries that kind of history.
		SubwayStationSearchHistory subwayStationSearchHistory = new SubwayStationSearchHistory();
		RouteSearchHistory searchHistory = new RouteSearchHistory();
		SubwayAllSearchHistory history = histories.get(position);
		// Station history takes precedence when both are set. An entry with neither leaves the
		// section visibility a recycled row had.
		if (history.getSubwayStationSearchHistory() != null && history.getSubwayStationSearchHistory().getId() != 0) {
			subwayStationSearchHistory = history.getSubwayStationSearchHistory();
			currentHolder.binding.subwayStation.setVisibility(View.VISIBLE);
			currentHolder.binding.subwayRoute.setVisibility(View.GONE);
		} else if (history.getRouteSearchHistory() != null && history.getRouteSearchHistory().getId() != 0) {
			searchHistory = history.getRouteSearchHistory();
			currentHolder.binding.subwayStation.setVisibility(View.GONE);
			currentHolder.binding.subwayRoute.setVisibility(View.VISIBLE);
		}
		if (searchMode == 1) {
			if (history.getSubwayStationSearchHistory() != null && history.getSubwayStationSearchHistory().getId() != 0) {
				currentHolder.binding.subwayType.setVisibility(View.VISIBLE);
				currentHolder.binding.deleteCheck.setVisibility(View.GONE);
				currentHolder.binding.favorite.setVisibility(View.VISIBLE);
				currentHolder.binding.symbol.setVisibility(View.VISIBLE);
			} else {
				if (history.getRouteSearchHistory() != null && history.getRouteSearchHistory().getId() != 0) {
					currentHolder.binding.subwayRouteType.setVisibility(View.VISIBLE);
					currentHolder.binding.deleteRouteCheck.setVisibility(View.GONE);
					currentHolder.binding.routeFavorite.setVisibility(View.VISIBLE);
				}

			}
			if (subwayStationSearchHistory != null && subwayStationSearchHistory.getId() != 0) {
				// The line symbol is shown only when a line name exists, and it is styled from the
				// line number.
				if (subwayStationSearchHistory.getLineNoName() != null && !TextUtils.isEmpty(subwayStationSearchHistory.getLineNoName())) {
					SubwayUtil.applyLineLabel(currentHolder.binding.symbol, subwayStationSearchHistory.getLineNumber(), true);
				} else {
					currentHolder.binding.symbol.setVisibility(View.GONE);
				}
				// Checked when the favorite id is positive.
				currentHolder.binding.favorite.setChecked(subwayStationSearchHistory.getFavoriteId() > 0 ? true : false);
				currentHolder.binding.favorite.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickListener.onItemClick(v, position);
					}
				});
			} else if (searchHistory != null && searchHistory.getId() != 0) {
				currentHolder.binding.routeFavorite.setChecked(searchHistory.getFavoriteId() > 0 ? true : false);
				currentHolder.binding.routeFavorite.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						clickListener.onItemClick(v, position);
					}
				});
			}
		} else if (searchMode == 2) {
			if (history.getSubwayStationSearchHistory() != null && history.getSubwayStationSearchHistory().getId() != 0) {
				currentHolder.binding.subwayType.setVisibility(View.GONE);
				currentHolder.binding.deleteCheck.setVisibility(View.VISIBLE);
				currentHolder.binding.favorite.setVisibility(View.GONE);
			} else {
				if (history.getRouteSearchHistory() != null && history.getRouteSearchHistory().getId() != 0) {
					currentHolder.binding.subwayRouteType.setVisibility(View.GONE);
					currentHolder.binding.deleteRouteCheck.setVisibility(View.VISIBLE);
					currentHolder.binding.routeFavorite.setVisibility(View.GONE);
				}

			}
			// Both delete listeners are set whatever the entry type; only the visible control can
			// be tapped.
			currentHolder.binding.deleteCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.onItemClick(v, position);
				}
			});
			currentHolder.binding.deleteRouteCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.onItemClick(v, position);
				}
			});
		}

		if (subwayStationSearchHistory != null && subwayStationSearchHistory.getId() != 0) {
			if (subwayStationSearchHistory.getName() != null) {
				currentHolder.binding.stationName.setText(subwayStationSearchHistory.getName());
			}
		} else if (searchHistory != null && searchHistory.getId() != 0) {

			// Builds origin, waypoint and destination joined by arrows, skipping empty names, then
			// replaces each arrow with an icon. Origin A, no waypoint and destination B give "A ->
			// B" with one icon. An empty destination leaves a trailing arrow.
			String fromRouteString = "";
			if (!TextUtils.isEmpty(searchHistory.getGuide().getOrigin().getDisplayName())) {
				fromRouteString = searchHistory.getGuide().getOrigin().getDisplayName() + " -> ";
			}

			if (searchHistory.getGuide().getWayPoint() != null && !TextUtils.isEmpty(searchHistory.getGuide().getWayPoint().getDisplayName())) {
				fromRouteString = fromRouteString + searchHistory.getGuide().getWayPoint().getDisplayName() + " -> ";
			}

			if (!TextUtils.isEmpty(searchHistory.getGuide().getDestination().getDisplayName())) {
				fromRouteString = fromRouteString + searchHistory.getGuide().getDestination().getDisplayName();
			}

			currentHolder.binding.routeStationNames.setText(StringUtil.applyImageSpansToString(fromRouteString, "->", androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ico_list_arrow)));
		}


		// Both info areas are wired on every bind, with the position captured at bind time.
		currentHolder.binding.info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onItemClick(v, position);
			}
		});
		currentHolder.binding.routeInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onItemClick(v, position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return histories.size();
	}

	public void setSearchMode(int mode) {
		this.searchMode = mode;
	}

	/**
	 * Only replaces the list reference; no change notification is sent.
	 */
	public void setHistories(List<SubwayAllSearchHistory> histories) {
		this.histories = histories;
	}
}
