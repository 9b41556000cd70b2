/*
 * Runs the saved-places tab with the same flow as the route tab, using category 1 of
 * FavoriteDataModel. Stored favorites are shown on start, then fetched under TAG and redrawn when
 * the fetch reports back. The add and more buttons switch between loadFavoritesByType(true) and
 * (false). The edit button opens the editor only when favorites exist. Tapping a place opens its
 * detail, and onSiteRefresh calls showFavoriteSetting(2100, 21).
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.view.View;

import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteSitePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteSiteView;
import com.skt.tts.mobility.ui.favorite.model.FavoriteDataModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;

import java.util.List;

public class FavoriteSitePresenter extends CommonUseCasePresenter implements IFavoriteSitePresenter {

	public static final String TAG = FavoriteSitePresenter.class.getSimpleName();

	public FavoriteDataModel dataModel;

	public IFavoriteSiteView view;

	public FavoriteSitePresenter(IFavoriteSiteView view) {
		super(view);
		this.view = view;

		dataModel = new FavoriteDataModel(this, 1);
	}

	@Override
	public void onModelUpdated(IModel model) {

	}

	@Override
	public void onMoreClick(View view) {
		AnalyticsTool.trackEventAll("menu_favorite_site", "tap_kororder");

		// Uses false here with loading off, while onAddClick and onStart use true for both.
		List<IFavoriteData> routes = dataModel.loadFavoritesByType(false);
		this.view.showSiteList(routes);
		this.view.setLoading(false);
	}

	@Override
	public void onViewReady() {
		AnalyticsTool.trackEventAll("menu_favorite_site", "tap_editfavorite");

		// With no saved favorites the editor stays closed and a message is shown.
		if (dataModel.getFavoriteCount() == 0) {
			view.showMessage("저장된 즐겨찾기가 없습니다");
			return;
		}

		Navigator.getNavigator().startFavoriteEdit(1);
	}

	@Override
	public void onItemClick(IFavoriteData data) {
		// Null and items of any other type fail the instanceof check and are ignored.
		if (data instanceof FavoritePlaceData) {
			AnalyticsTool.trackEventAll("menu_favorite_site", "tap_list_favorite_site");
			Navigator.getNavigator().startFavoritePlaceDetail(1, (FavoritePlaceData)data);
		}
	}

	@Override
	public void onAddClick(View view) {
		AnalyticsTool.trackEventAll("menu_favorite_site", "tap_latest");

		List<IFavoriteData> routes = dataModel.loadFavoritesByType(true);
		this.view.showSiteList(routes);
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
		// The stored list is shown before the fetch, and onEvent later redraws it with the same
		// query.
		List<IFavoriteData> routes = dataModel.loadFavoritesByType(true);
		view.showSiteList(routes);

		view.setLoading(true);

		dataModel.fetchFavorites(TAG, new IFavoriteDataListener.SimpleFavoriteDataListener() {
			@Override
			public void onEvent(int tabIndex) {

				// view is checked before it is used, because the callback arrives later.
				if (view != null) {
					view.showSiteList(dataModel.loadFavoritesByType(true));
					view.setLoading(true);
				}
			}
		});
	}

	@Override
	public void onSiteRefresh() {
		AnalyticsTool.trackEventAll("menu_favorite_site", "tap_addsite");
		Navigator.getNavigator().showFavoriteSetting(2100, 21);
	}
}
