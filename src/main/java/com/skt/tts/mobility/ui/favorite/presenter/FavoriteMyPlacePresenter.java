/*
 * Drives the home, work and my-place list on the favorites screen. The constructor creates three
 * models bound to this presenter, and their updates come back through onModelUpdated, which tells
 * them apart by reference. Refreshing myPlaceModel, on each start and after request code 1 returns
 * OK, pushes its items to the view along with a count of favorites read from dataModel. Choosing a
 * commute type sends a profile edit through startTransaction with profileModel as the target, and
 * its completion opens a favorite setting screen. Tapping an empty slot starts an add flow chosen
 * by its type, while a filled slot opens the place detail.
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.app.Activity;
import android.content.Intent;

import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.favorite.FavoriteTabIndex;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlaceView;
import com.skt.tts.mobility.ui.favorite.model.FavoriteDataModel;
import com.skt.tts.mobility.ui.favorite.model.FavoriteMyPlaceModel;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.home.model.SettingAppProfileModel;

import app.solvatec.api.ApiClient;

import java.util.List;

public class FavoriteMyPlacePresenter extends CommonUseCasePresenter implements IFavoriteMyPlacePresenter {

	public IFavoriteMyPlaceView view;

	public FavoriteDataModel dataModel;

	public FavoriteMyPlaceModel myPlaceModel;

	public SettingAppProfileModel profileModel;

	public FavoriteMyPlacePresenter(IFavoriteMyPlaceView view) {
		super(view);
		this.view = view;

		// The second argument picks the favorite category the model serves. This presenter uses 0,
		// the route tab uses 2, the site tab 1 and the subway tab 4.
		dataModel = new FavoriteDataModel(this, 0);
		myPlaceModel = new FavoriteMyPlaceModel(this);
		profileModel = new SettingAppProfileModel(this);
	}

	@Override
	public void onModelUpdated(IModel model) {
		// Models are matched by identity, so only the instances created in the constructor get
		// handled here. Updates from any other model fall through silently.
		if (myPlaceModel == model) {
			view.showPlaceItems(myPlaceModel.getItems());

			List<IFavoriteData> homeList = dataModel
					.loadFavoritesByType(true);

			// When ValidationUtils.isEmpty reports the list empty, 0 is shown and size() is never
			// called.
			view.showItemCount(ValidationUtils.isEmpty(
					homeList) ? 0
					: homeList.size());

		} else if (profileModel == model) {
			// Reached when the edit sent from onCommuteTypeSelected completes. The progress
			// indicator is hidden before moving on to the setting screen.
			hideProgressIfActive();

			Navigator.getNavigator().showFavoriteSetting(1, 12);
		}
	}

	@Override
	public void onCommuteTypeSelected(TypeValue.CommuteWorkEnumType selectedValue) {
		retry();

		// The request carries only the work display name from the selected type. Its completion
		// comes back through onModelUpdated as profileModel.
		EditAppProfileRequest newProfile = new EditAppProfileRequest();

		AppUserProfile profile = new AppUserProfile();
		profile.setDisplayNameToWork(selectedValue.name);

		newProfile.setUserProfile(profile);

		startTransaction(ApiClient
				.createTripApi().editAppProfile(newProfile), profileModel, this);
	}

	@Override
	public void onViewReady() {
		// Opens the editor for category 0 and logs the tap under that tab's screen name.
		Navigator.getNavigator().startFavoriteEdit(0);

		AnalyticsTool.trackEventAll(FavoriteTabIndex.toScreenName(0), "tap_editfavorite");
	}

	@Override
	public void onPlaceItemClick(MyFavoritePlaceItem item) {
		if (item == null)
			return;

		// An item without data is an empty slot, and its type decides which add flow starts.
		if (item.getData() == null) {
			switch (item.getType()) {
				case HOME:
					Navigator.getNavigator().showFavoriteSetting(1, 11);
					AnalyticsTool.trackEventAll("menu_favorite_homeoffice", "tap_addhome");
					break;

				case WORK:
					// Unlike the other empty slots, an empty work slot opens no screen here; it
					// only clears the view's items.
					view.clearItems();

					AnalyticsTool.trackEventAll("menu_favorite_homeoffice", "tap_addoffice");
					break;

				case MY_PLACE:
					Navigator.getNavigator().showFavoriteSetting(1, 13);
					AnalyticsTool.trackEventAll("menu_favorite_homeoffice", "tap_addgooften");
					break;
			}
		} else if (item != null) {
			// A filled slot passes its data to the detail screen, opened with the first argument
			// 2.
			Navigator.getNavigator().startFavoritePlaceDetail(2, item
					.getData());

			AnalyticsTool.trackEventAll("menu_favorite_homeoffice", "tap_list_homeoffice");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only an OK result with request code 1 reloads the items. Other codes and cancelled
		// results are handled by the superclass alone.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1:
					myPlaceModel.refreshItems();
					break;
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// The items are requested again on every start, so the list is rebuilt each time the
		// screen becomes visible.
		myPlaceModel.refreshItems();
	}
}
