/*
 * Backs a history-deletion list. loadHistory asks HistoryManager for entries under mHistoryKey,
 * rebuilds mHistories in whichever callback fires, and notifies the presenter. Entries carry
 * checked flags, set one at a time or all together through setAllChecked. deleteChecked sends the
 * record id and type of each checked entry to HistoryManager and reloads after the deletion
 * callback. mHistories is the shared state: every load clears it and refills it under a lock on
 * the list.
 */
package com.skt.tts.mobility.ui.search.model;

import android.content.Context;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.SearchHistory;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.search.HistoryBusData;
import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.HistoryRouteData;
import com.skt.tts.mobility.ui.search.HistorySubwayStationData;
import com.skt.tts.mobility.ui.search.IHistoryData;

import java.util.ArrayList;
import java.util.List;

public class HistoryDeleteModel extends Model {

	public final List<IHistoryData> mHistories =  new ArrayList<>();

	public final HistoryManager mHistoryManager;
	/**
	 * The value "HISTORY_UNKNOWN" turns off type filtering of bus histories. The constructor
	 * replaces it with the type argument. A null type keeps only bus entries whose own type is
	 * also null, because TextUtils.equals treats two nulls as equal.
	 */
	public String mHistoryType = "HISTORY_UNKNOWN";
	public String mHistoryKey;


	public HistoryDeleteModel(IPresenter presenter, String historyKey, String type) {
		super(presenter);
		mHistoryManager = HistoryManager.getInstance();
		mHistoryKey = historyKey;
		mHistoryType = type;
	}


	public void setAllChecked(boolean checked) {
		if(!ValidationUtils.isEmpty(mHistories)) {
			for (IHistoryData data : mHistories) {
				data.setChecked(checked);
			}
		}
	}

	public List<IHistoryData> getHistories() {
		return mHistories;
	}

	/**
	 * Counts entries whose flag is set. For example, five entries with two checked give 2, and an
	 * empty list gives 0.
	 */
	public int getCheckedCount() {
		int checkedCount = 0;
		
		if(!ValidationUtils.isEmpty(mHistories)) {
			for (IHistoryData data : mHistories) {
				if(data.isChecked()) {
					checkedCount++;
				}
			}
		}

		return checkedCount;
	}

	public int getCount() {
		return ValidationUtils.isEmpty(mHistories) ? 0 : mHistories.size();
	}

	/**
	 * When nothing is checked, no request is sent and no toast is shown. The context is kept for
	 * the toast shown in the callback.
	 */
	public void deleteChecked(final Context context) {
		final List<DeleteSearchHistory> list = new ArrayList<>();
		if(! ValidationUtils.isEmpty(mHistories)) {
			for(IHistoryData data: mHistories){
				if(data.isChecked()){
					list.add(new DeleteSearchHistory(data.getRecordId(), data.getType()));
				}
			}
		}

		if(! ValidationUtils.isEmpty(list)) {
			mHistoryManager.deleteSearchHistories(list, new IHistoryDataListener.SimpleHistoryDataListener() {
				@Override
				public void onHistoriesDeleted(List<DeleteSearchHistory> deletedList) {
					CommonToast.showShortResource(context, R.string.toast_route_history_delete_complete);
					// Reloads so that the deleted entries drop out and the presenter is notified
					// with the new list.
					loadHistory();
				}
			});
		}
	}

	public void loadHistory() {

		// The history key decides which of the four callbacks below fires. Each one replaces
		// mHistories completely before notifying the presenter.
		mHistoryManager.queryHistoryByType(mHistoryKey, new IHistoryDataListener.SimpleHistoryDataListener() {

			@Override
			public void onRouteSearchHistoriesChanged(List<RouteSearchHistory> histories) {
				synchronized (mHistories) {
					mHistories.clear();

					if (!ValidationUtils.isEmpty(histories)) {
						for (RouteSearchHistory data : histories) {
							mHistories.add(new HistoryRouteData(data));
						}
					}
				}

				refreshAfterRoute();
			}

			@Override
			public void onBusSearchHistoriesChanged(List<BusSearchHistory> histories) {
				synchronized (mHistories) {
					mHistories.clear();

					if (!ValidationUtils.isEmpty(histories)) {
						for (BusSearchHistory data : histories) {
							// With the default type, every bus entry is kept. Otherwise only
							// entries whose type equals mHistoryType are kept.
							if (TextUtils.equals("HISTORY_UNKNOWN", mHistoryType)) {
								mHistories.add(new HistoryBusData(data));
							} else if(TextUtils.equals(mHistoryType, data.getType())){
								mHistories.add(new HistoryBusData(data));
							}
						}
					}
				}

				refreshAfterBus();
			}

			@Override
			public void onSearchHistoriesChanged(List<SearchHistory> histories) {
				synchronized (mHistories) {
					mHistories.clear();

					if(!ValidationUtils.isEmpty(histories))
					{
						for(SearchHistory data: histories)
						{
							// Checks the place, bus stop and subway histories in that order. An
							// entry with none of the three is skipped.
							if(data.getPoiSearchHistory() != null){
								mHistories.add(new HistoryPoiData(data.getPoiSearchHistory()));
							}
							else if(data.getBusStationSearchHistory() != null){
								mHistories.add(new HistoryBusData(data.getBusStationSearchHistory()));
							}
							else if(data.getSubwayStationSearchHistory() != null){
								mHistories.add(new HistorySubwayStationData(data.getSubwayStationSearchHistory()));
							}
						}
					}
				}

				refreshAfterPoi();
			}

			@Override
			public void onSubwayAllSearchHistoriesChanged(List<SubwayAllSearchHistory> histories) {

				synchronized (mHistories) {
					mHistories.clear();

					if (!ValidationUtils.isEmpty(histories)) {
						for (SubwayAllSearchHistory data : histories) {
							// A subway station history takes priority over a route history in the
							// same entry. An entry with neither is skipped.
							if (data.getSubwayStationSearchHistory() != null) {
								mHistories.add(new HistorySubwayStationData(data.getSubwayStationSearchHistory()));
							} else if (data.getRouteSearchHistory() != null) {
								mHistories.add(new HistoryRouteData(data.getRouteSearchHistory()));
							}
						}
					}
				}
				refreshAfterSubwayAll();
			}

		});
	}

	/**
	 * Each of the four refresh helpers only notifies the presenter, whichever kind of history was
	 * loaded.
	 */
	private void refreshAfterBus() {
		notifyPresenter();
	}

	private void refreshAfterSubwayAll() {
		notifyPresenter();
	}

	private void refreshAfterPoi() {
		notifyPresenter();
	}

	private void refreshAfterRoute() {
		notifyPresenter();
	}
}
