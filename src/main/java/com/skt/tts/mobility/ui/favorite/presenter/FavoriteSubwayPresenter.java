/*
 * Runs the subway favorites tab, which is category 4 of FavoriteDataModel. Unlike the other tabs
 * it extends LifecyclePresenter and calls setAccount in onDestroyView rather than onStop. Start,
 * add, more and edit follow the same pattern as the site and route tabs. A tapped station opens
 * station info by its id. A tapped route is resolved to origin, destination and optional waypoint
 * stations and opens the subway route screen, with a toast when those stations cannot be resolved.
 * An OK result for request code 1 reads a station id and type from the intent and asks for delete
 * confirmation.
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubwayStation;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.LifecyclePresenter;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteSubwayView;
import com.skt.tts.mobility.ui.favorite.model.FavoriteDataModel;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.facade.SubwayFacade;

import java.util.List;

public class FavoriteSubwayPresenter extends LifecyclePresenter implements IFavoriteBasePresenter {

	public static final String TAG = FavoriteSubwayPresenter.class.getSimpleName();

	public FavoriteDataModel dataModel;

	public IFavoriteSubwayView view;

	public FavoriteSubwayPresenter(IFavoriteSubwayView view) {
		super(view);
		this.view = view;

		dataModel = new FavoriteDataModel(this, 4);
	}

	@Override
	public void onModelUpdated(IModel model) {

	}

	@Override
	public void onMoreClick(View view) {
		AnalyticsTool.trackEventAll("menu_favorite_subway", "tap_kororder");

		// Uses false here with loading off, while onAddClick and onStart use true for both.
		List<IFavoriteData> routes = dataModel.loadFavoritesByType(false);
		this.view.showSubwayList(routes);
		this.view.setLoading(false);
	}

	@Override
	public void onViewReady() {
		AnalyticsTool.trackEventAll("menu_favorite_subway", "tap_editfavorite");

		// With no saved favorites the editor stays closed and a message is shown.
		if (dataModel.getFavoriteCount() == 0) {
			view.showMessage("저장된 즐겨찾기가 없습니다");
			return;
		}

		Navigator.getNavigator().startFavoriteEdit(4);
	}

	@Override
	public void onItemClick(IFavoriteData data) {
		if (data instanceof FavoriteSubwayStationData) {

			// The tapped entry's station id goes to showStationInfo with the fixed arguments 2 and
			// 1.
			FavoriteSubwayStation station = (FavoriteSubwayStationData)data;
			Navigator.getNavigator().showStationInfo(station.getStation()
							.getStationId(),
					2,
					1);

			AnalyticsTool.trackEventAll("menu_favorite_subway", "tap_list_favorite_subway");

		} else if (data instanceof FavoriteRouteData) {

			FavoriteRoute route = (FavoriteRouteData)data;
			Station originStation = null;
			Station destStation = null;
			Station wayPointStation = null;

			// Any exception in the lookup chain, such as a null origin or location, lands in the
			// catch. Navigation and the event log are then skipped.
			try {
				originStation = route.getOrigin().getLocation()
						.getStation();
				destStation = route.getDestination().getLocation()
						.getStation();

				// The waypoint is optional, and without one -1L is passed as its station id.
				if (route.getWayPoint() != null) {
					wayPointStation = route.getWayPoint().getLocation()
							.getStation();
				}

				// The city name comes from the origin station id, read again through the same
				// chain that produced originStation.
				Navigator.getNavigator().startSubwayRoute(2, SubwayFacade.getCityName(
						route.getOrigin().getLocation()
								.getStation().getStationId()),
						originStation
								.getStationId(),
						destStation
								.getStationId(),
						wayPointStation != null
								? wayPointStation.getStationId()
								: -1L,
						0);

				AnalyticsTool.trackEventAll("menu_favorite_subway", "tap_list_favorite_subwayod");
			} catch (Exception e) {
				e.printStackTrace();
				// The catch toasts only when both stations were found. When either one is null,
				// the check below shows the toast, so at most one toast appears.
				if (originStation != null && destStation != null) {
					CommonToast.showShort(view.getActivity(),
							"출발지 혹은 도착지 정보가 정확하지 않습니다.");
				}
			}

			// This toast shows when the origin or destination station could not be resolved.
			// That can happen even after a successful navigation if getStation returned null.
			if (originStation == null || destStation == null) {
				CommonToast.showShort(view.getActivity(),
						"출발지 혹은 도착지 정보가 정확하지 않습니다.");
			}
		}
	}

	@Override
	public void onAddClick(View view) {
		AnalyticsTool.trackEventAll("menu_favorite_subway", "tap_latest");

		List<IFavoriteData> routes = dataModel.loadFavoritesByType(true);
		this.view.showSubwayList(routes);
		this.view.setLoading(true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1:
					// Missing extras default to -1 for the type and -1L for the id. Only an id
					// above -1 leads to the delete prompt.
					int type = data.getIntExtra("extra_key_search_type", -1);
					long stationId = data.getLongExtra(
							"extra_key_current_station_id", -1L);
					if (stationId > -1) {
						Navigator.getNavigator().showDeleteConfirm(
								stationId, type);
					}
					break;
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		if (dataModel != null) {
			// Done in onDestroyView here, whereas the route and site presenters do it in onStop.
			dataModel.setAccount(TAG);
		}
	}

	@Override
	public void onStart() {
		// The stored list is shown before the fetch, and onEvent later redraws it with the same
		// query.
		List<IFavoriteData> routes = dataModel.loadFavoritesByType(true);
		view.showSubwayList(routes);

		view.setLoading(true);

		dataModel.fetchFavorites(TAG, new IFavoriteDataListener.SimpleFavoriteDataListener() {
			@Override
			public void onEvent(int tabIndex) {

				// view is checked before it is used, because the callback arrives later.
				if (view != null) {
					view.showSubwayList(dataModel.loadFavoritesByType(true));
					view.setLoading(true);
				}
			}
		});
	}
}
