/*
 * Runs the saved-routes tab, which is category 2 of FavoriteDataModel. onStart shows the stored
 * favorites at once, then fetches them under TAG and redraws the list when the fetch reports back.
 * Tapping a route builds a RouteGuideRequest. A route with no saved modes goes to route search;
 * otherwise a refresh call is sent, and its answer arrives in routeGuideModel. onModelUpdated then
 * takes the first route and opens a dialog paired with routeRequest, or shows a failure toast. The
 * add and more buttons switch between loadFavoritesByType(true) and (false), and set the loading
 * flag to match.
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.view.View;

import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteRouteView;
import com.skt.tts.mobility.ui.favorite.model.FavoriteDataModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.solvatec.api.ApiClient;

import java.util.List;

import retrofit2.Call;

public class FavoriteRoutePresenter extends CommonUseCasePresenter implements
		IFavoriteBasePresenter {

	public static final String TAG = FavoriteRoutePresenter.class.getSimpleName();

	/**
	 * Receives the refresh answer; its first route and extra message feed the route dialog.
	 */
	public RouteGuideModel routeGuideModel;

	public FavoriteDataModel dataModel;

	public IFavoriteRouteView view;

	/**
	 * Kept from the last item click so onModelUpdated can show the dialog with the request that
	 * produced it.
	 */
	public RouteGuideRequest routeRequest;

	public RouteGuideRefreshRequest refreshRequest;

	/**
	 * Holds the latest refresh call so a new click can cancel the previous one first.
	 */
	public Call<RouteGuideResult> routeCall;

	public FavoriteRoutePresenter(IFavoriteRouteView view) {
		super(view);
		this.view = view;

		routeGuideModel = new RouteGuideModel(view.getActivity(), this);

		dataModel = new FavoriteDataModel(this, 2);
	}

	@Override
	public void onMoreClick(View view) {
		AnalyticsTool.trackEventAll("menu_favorite_route", "tap_kororder");

		// Uses false here and loading off, while onAddClick and onStart use true for both.
		List<IFavoriteData> routes = dataModel.loadFavoritesByType(false);
		this.view.showRouteList(routes);
		this.view.setLoading(false);
	}

	@Override
	public void onModelUpdated(IModel model) {
		if (model == routeGuideModel) {
			hideProgressIfActive();

			// Only the first route is used. A null result ends in a failure toast and no dialog.
			RouteGuideViewModel routeGuide = routeGuideModel
					.getRouteAt(0);

			if (routeGuide == null) {
				CommonToast.showShort(view.getActivity(),
						"경로 탐색에 실패하였습니다");
				return;
			}

			String extraMessage = routeGuideModel
					.getExtraMessage();
			Navigator.getNavigator().showRouteDialog(routeRequest, routeGuide,
					0, true, extraMessage);
		}
	}

	/**
	 * Returns null unless routeData, its origin and its destination are all non-null. Otherwise it
	 * builds a multi-modal departure request timed at the current moment that carries the saved
	 * route modes.
	 */
	public final RouteGuideRequest createRouteGuideRequest(FavoriteRouteData routeData) {
		if (routeData == null || routeData.getOrigin() == null ||
				routeData.getDestination() == null) {
			return null;
		}

		RouteGuideRequest request =
				new RouteGuideRequest();
		request.setOrigin(routeData.getOrigin(),
				routeData.getOriginNickName());
		request.setDestination(routeData.getDestination(),
				routeData.getDestinationNickName());
		request.setTravelMode("MULTI_MODAL");
		request.setRequestTime(new DateTime());
		request.setRequestTimeType("DEPARTURE");
		request.setRouteModal(routeData.getRouteModal());

		return request;
	}

	@Override
	public void onViewReady() {
		AnalyticsTool.trackEventAll("menu_favorite_route", "tap_editfavorite");

		// With no saved favorites the editor is not opened, and a message is shown instead.
		if (dataModel.getFavoriteCount() == 0) {
			view.showMessage("저장된 즐겨찾기가 없습니다");
			return;
		}

		Navigator.getNavigator().startFavoriteEdit(2);
	}

	/**
	 * Follows the same null rules as createRouteGuideRequest, wrapping the same fields in a
	 * RouteGuide, but it sets no travel mode.
	 */
	public final RouteGuideRefreshRequest createRouteGuideRefreshRequest(FavoriteRouteData routeData) {
		if (routeData == null || routeData.getOrigin() == null ||
				routeData.getDestination() == null) {
			return null;
		}

		RouteGuideRefreshRequest request = new RouteGuideRefreshRequest();
		RouteGuide guide = new RouteGuide();
		guide.setOrigin(routeData.getOrigin(),
				routeData.getOriginNickName());
		guide.setDestination(routeData.getDestination(),
				routeData.getDestinationNickName());
		guide.setRequestTime(new DateTime());
		guide.setRequestTimeType("DEPARTURE");
		guide.setRouteModal(routeData.getRouteModal());
		request.setGuide(guide);

		return request;
	}

	public final void requestRouteGuide() {
		retry();

		// A call that was already executed is cancelled so that it is abandoned before the new one
		// starts.
		if (routeCall != null && routeCall.isExecuted()) {
			routeCall.cancel();
		}

		// No call is made when there is no refresh request.
		if (refreshRequest != null) {
			routeCall = ApiClient
					.createFavoriteApi().refreshRouteGuide(refreshRequest);
			Transaction.createWithListener(routeCall, routeGuideModel, this);
		}
	}

	@Override
	public void onItemClick(IFavoriteData data) {
		if (data == null) {
			return;
		}

		// The cast assumes every item in this tab is a FavoriteRouteData; any other type throws
		// ClassCastException.
		FavoriteRouteData routeData = (FavoriteRouteData)data;

		routeRequest = createRouteGuideRequest(routeData);

		if (routeRequest != null) {
			// A route whose mode list is null or empty has nothing to refresh, so route search
			// opens with the request. A route with modes is refreshed directly instead.
			if (routeRequest.getRouteModal() == null ||
					routeRequest.getRouteModal().size() == 0) {
				AnalyticsTool.trackEventAll("menu_favorite_route", "tap_list_favorite_od");

				Navigator.getNavigator().navigateToRouteSearch(routeRequest);
			} else {
				AnalyticsTool.trackEventAll("menu_favorite_route", "tap_list_favorite_route");

				refreshRequest = createRouteGuideRefreshRequest(routeData);
				requestRouteGuide();
			}
		}
	}

	@Override
	public void onAddClick(View view) {
		AnalyticsTool.trackEventAll("menu_favorite_route", "tap_latest");

		List<IFavoriteData> routes = dataModel.loadFavoritesByType(true);

		this.view.showRouteList(routes);
		this.view.setLoading(true);
	}

	@Override
	public void onStop() {
		super.onStop();

		if (dataModel != null) {
			// Called with the same TAG that onStart passes to fetchFavorites.
			dataModel.setAccount(TAG);
		}
	}

	@Override
	public void onStart() {
		// The stored list is shown first so the screen has content while fetchFavorites runs;
		// onEvent redraws with the same query.
		List<IFavoriteData> routes = dataModel.loadFavoritesByType(true);
		view.showRouteList(routes);

		view.setLoading(true);

		dataModel.fetchFavorites(TAG, new IFavoriteDataListener.SimpleFavoriteDataListener() {
			@Override
			public void onEvent(int tabIndex) {

				// view is checked before it is used, because the callback arrives later.
				if (view != null) {
					view.showRouteList(dataModel.loadFavoritesByType(true));
					view.setLoading(true);
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Hides any progress still shown for a pending route call.
		hideProgressIfActive();
	}
}
