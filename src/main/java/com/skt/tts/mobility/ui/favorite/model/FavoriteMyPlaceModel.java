/*
 * Keeps a five-slot array of place items for the "my favorites" screen: slot 0 home (type 11),
 * slot 1 work (type 12) and slots 2 to 4 for up to three places of type 13. The constructor
 * registers a listener with FavoriteManager under TAG, and any favorite event runs refreshItems,
 * which rebuilds every slot and then notifies the presenter.
 */
package com.skt.tts.mobility.ui.favorite.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;

import java.util.List;

/**
 * 즐겨찾기 View 중 나의 즐겨찾기 화면에 사용될 Model
 *
 */
public class FavoriteMyPlaceModel extends DtoModel {
    public static final String TAG = FavoriteMyPlaceModel.class.getSimpleName();

    public FavoriteManager favoriteManager = FavoriteManager.getInstance();

    /**
     * Every slot stays null until refreshItems first runs.
     */
    public MyFavoritePlaceItem[] items = new MyFavoritePlaceItem[5];
    public IFavoriteDataListener.SimpleFavoriteDataListener listener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onEvent(@IFavoriteDataListener.EventType int event) {
            refreshItems();
        }
    };

    public FavoriteMyPlaceModel(Presenter presenter) {
        super(presenter);
        // 즐겨찾기 데이터 리스너를 등록한다.
        favoriteManager.registerListener(TAG, listener);
    }

    @Override
    public void onResult(Object data) {
        notifyPresenter();
    }

    public MyFavoritePlaceItem[] getItems() {
        return items;
    }

    public void refreshItems() {
        // 집 데이터 세팅
        FavoritePlaceData homeData = favoriteManager.getFirstPlace(11);
        items[0] = new MyFavoritePlaceItem(MyFavoritePlaceItem.MyFavoriteUIType.HOME, homeData);
        // 회사 데이터 세팅
        FavoritePlaceData workData = favoriteManager.getFirstPlace(12);
        items[1] = new MyFavoritePlaceItem(MyFavoritePlaceItem.MyFavoriteUIType.WORK, workData);
        // 나의 즐겨찾기 데이터 세팅
        List<FavoritePlaceData> myPlaceList = favoriteManager.getPlacesByType(13);
        int droppedIndex = 0;

        if (!ValidationUtils.isEmpty(myPlaceList)) {
            // Caps the places shown at three; with five type-13 places, only the first three fill
            // slots 2, 3 and 4.
            droppedIndex = Math.min(myPlaceList.size(), 3);

            for (int index = 0; index < droppedIndex; ++index) {
                items[index + 2] = new MyFavoritePlaceItem(MyFavoritePlaceItem.MyFavoriteUIType.MY_PLACE,
                        myPlaceList.get(index));
            }
        }

        // 남은 데이터를 채운다
        for (int index = droppedIndex + 2; index < 5; ++index) {
            items[index] = new MyFavoritePlaceItem(MyFavoritePlaceItem.MyFavoriteUIType.MY_PLACE, null);
        }

        notifyPresenter();
    }
}
