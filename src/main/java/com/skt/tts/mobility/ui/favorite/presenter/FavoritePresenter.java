/*
 * Hosts the favorites tabs and keeps the selected tab in UseCasePreference, so the screen reopens
 * on the last tab unless the intent names one. It logs tab and back events and keeps the view's
 * commute type in step with FavoriteManager. The listener is registered under TAG in onStart and
 * removed in onDestroy. A result with request code 1001 is handed to the view, set as this
 * activity's OK result, and the screen closes.
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.app.Activity;
import android.content.Intent;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.favorite.FavoriteTabIndex;
import com.skt.tts.mobility.ui.favorite.IFavoritePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteView;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;

public class FavoritePresenter extends CommonUseCasePresenter implements
		IFavoritePresenter {

	public static final String TAG = FavoritePresenter.class.getSimpleName();

	public int tabIndex;

	public FavoriteManager favoriteManager = FavoriteManager.getInstance();

	public IFavoriteView view;

	public FavoritePresenter(IFavoriteView view) {
		super(view);
		this.view = view;

		// Without an explicit tab index, the last selected tab is used
		tabIndex = this.view.getActivity().getIntent().getIntExtra("extra_key_tab_index", UseCasePreference.getLastSelectedFavorite());
		// The resolved index is stored at once, so a later open without the extra lands on this
		// tab.
		UseCasePreference.setLastSelectedFavorite(tabIndex);
	}

	@Override
	public void onModelUpdated(IModel model) {
	}

	@Override
	public void onBackClicked() {
		AnalyticsTool.trackEventAll(FavoriteTabIndex.toScreenName(tabIndex), "tap_back");

		// In edit mode the back tap is still logged, but the screen stays open.
		if (view.isEditMode()) {
			return;
		}
		
		// A normal back passes a null intent, while onActivityResult passes the returned data.
		view.startActivityFromIntent(null);
		view.close();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1001:
					view.startActivityFromIntent(data);
					view.getActivity().setResult(Activity.RESULT_OK, data);
					view.close();
					break;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		view = null;
		// Uses the same TAG that onStart registered the listener with.
		favoriteManager.unregisterListener(TAG);
	}

	@Override
	public void onStart() {
		super.onStart();

		// The tab comes from the stored preference rather than from tabIndex. onTabSelected and
		// the constructor keep the two equal.
		view.setTabIndex(UseCasePreference.getLastSelectedFavorite());

		favoriteManager.registerListener(TAG, dataListener);
		// Shows the current commute type right away; later changes arrive through dataListener.
		view.showCommuteType(favoriteManager.getCommuteWorkType());
	}

	@Override
	public void onTabSelected(int index) {
		tabIndex = index;
		UseCasePreference.setLastSelectedFavorite(tabIndex);

		AnalyticsTool.trackPageAll(FavoriteTabIndex.toScreenName(tabIndex));
	}

	/**
	 * Overrides only onCommuteWorkChanged and reads view at call time. It is registered in onStart
	 * and removed in onDestroy.
	 */
	public IFavoriteDataListener.SimpleFavoriteDataListener dataListener = new
			IFavoriteDataListener.SimpleFavoriteDataListener() {
			@Override
			public void onCommuteWorkChanged(TypeValue.CommuteWorkEnumType commuteWork) {
				view.showCommuteType(commuteWork);
			}		
	};
}
