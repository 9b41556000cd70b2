/*
 * Runs the favorites edit screen for one mode value, which selects the FavoriteDataModel contents,
 * the title and the analytics screen id. Selection lives in the model's cache: onSelect toggles
 * one item, onCancel toggles all of them, and onSelectAll deletes the model's ids through
 * FavoriteManager, closing the screen if nothing is left. Lists are drawn through refreshList, 100
 * ms after construction and on model updates, and every asynchronous path checks editView for null
 * because onDestroy clears it. In mode 0, a favorite of type 11 or 12 in the model's map enables
 * saving and, at deletion, turns on two AppPreferences flags.
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.os.Handler;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteTabIndex;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditView;
import com.skt.tts.mobility.ui.favorite.model.FavoriteDataModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.widget.preference.AppPreferences;

import java.util.List;

@SuppressWarnings("unchecked")
public class FavoriteEditPresenter extends CommonUseCasePresenter
        implements IFavoriteEditPresenter {

    /**
     * Posts on the Looper of the constructing thread; used for the first list render and for the
     * delayed close after a delete empties the list.
     */
    public Handler handler = new Handler();

    /**
     * Shared instance; deletions go through it rather than through dataModel.
     */
    public FavoriteManager favoriteManager = FavoriteManager.getInstance();

    public int mode;
    public FavoriteDataModel dataModel;
    public IFavoriteEditView editView;

    public FavoriteEditPresenter(IFavoriteEditView view, int mode) {
        super(view);
        this.editView = view;
        this.mode = mode;

        // The model is built from the same mode, so mode decides which favorites are listed.
        dataModel = new FavoriteDataModel(this, mode);

        updateTitle();
        AnalyticsTool.trackPageAll(getScreenId());

        // The first render is deferred 100 ms; refreshList checks editView, so the post does
        // nothing if onDestroy has already run.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        }, 100);

    }


    @Override
    public void onModelUpdated(IModel model) {
        // Updates from any other model are ignored; only this screen's dataModel triggers a
        // redraw.
        if (dataModel == model) {
            refreshList();
        }
    }

    public final void refreshList() {
        if (editView != null) {
            editView.showFavoriteList(dataModel.loadFavoritesByType(true));
        }
    }

    public final void updateTitle() {
        String title = "";
        // Modes 0 to 4 each have a title; any other value matches no case and leaves the title
        // empty.
        switch (mode) {
            case 3:
                title = "버스 즐겨찾기 편집";
                break;
            case 4:
                title = "지하철 즐겨찾기 편집";
                break;
            case 2:
                title = "경로 즐겨찾기 편집";
                break;
            case 1:
                title = "장소 즐겨찾기 편집";
                break;
            case 0:
                // Mode 0 picks one of two titles depending on whether the commute work type equals
                // GO_TO_WORK.
                title = (FavoriteManager.getInstance().getCommuteWorkType().equals(TypeValue.CommuteWorkEnumType.GO_TO_WORK) ? "집/회사 & 편집" : "집/학교 & 편집");
                break;
        }

        // Runs from the constructor after editView is assigned, so editView is non-null here.
        editView.setTitle(title);
    }

    @Override
    public void onEditStart() {
        // Logs a back tap and closes the screen without touching the model.
        AnalyticsTool.trackEventAll(getScreenId(),"tap_back");
        editView.close();
    }

    @Override
    public void onSave() {
        boolean enabled = false;
        // Save stays disabled in every mode except 0, and in mode 0 only while the favorite map
        // holds an entry of type 11 or 12; the loop stops at the first match.
        if (mode == 0) {
            for (IFavoriteData data : dataModel.getFavoriteMap().values()) {
                if (data.getFavoriteType() == 11
                        || data.getFavoriteType() == 12) {
                    enabled = true;
                    break;
                }
            }
        }

        editView.setSaveEnabled(enabled);
        AnalyticsTool.trackEventAll(getScreenId(),"tap_delete");
    }

    public final String getScreenId() {

        return FavoriteTabIndex.toScreenName(mode);
    }

    @Override
    public void onCancel() {
        // Works as a select-all toggle: with every favorite cached, e.g. 5 of 5, the cache is
        // cleared; otherwise, e.g. 3 of 5, all are cached. With no favorites both counts are 0, so
        // the cache is cleared.
        if (dataModel.getCachedCount() == dataModel.getFavoriteCount()) {
            dataModel.clearCache();
        } else {
            dataModel.cacheAllFavorites();
        }

        // Redraws the checkboxes from the model's map after the cache change.
        editView.showFavoriteMap(dataModel.getFavoriteMap());
        AnalyticsTool.trackEventAll(getScreenId(),"tap_selectall");
    }

    /**
     * Opens the item in the view's edit UI and logs a rename tap; nothing is removed from the
     * model here.
     */
    @Override
    public void onDelete(IFavoriteData data) {
        // 이름 변경
        editView.showEditData(data);
        AnalyticsTool.trackEventAll(getScreenId(),"tap_changename");
    }

    @Override
    public void onSelectAll() {
        // refreshData runs before the removal request, and hideProgress is called only in the
        // success callback.
        editView.refreshData();

        // FAVORITE_COMMUTE 경우에만 설정 값 저장
        if (mode == 0) {
            boolean isTask = false;
            for (IFavoriteData data : dataModel.getFavoriteMap().values()) {
                if (data.getFavoriteType() == 11
                        || data.getFavoriteType() == 12) {
                    isTask = true;
                    break;
                }
            }

            // Both flags are set together and only to true; nothing in this class turns them off.
            if (isTask) {
                AppPreferences.setUseRecommendForToWork(true);

                AppPreferences.setUseRecommendForLeaveWork(true);
            }
        }

        dataModel.getFavoriteIds();
        // Removes the model's ids through the shared FavoriteManager; the listener overrides only
        // onFavoritesDeleted.
        favoriteManager.removeByIds(dataModel.getFavoriteIds(), new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onFavoritesDeleted(List<Long> favoriteIds) {
                // The callback can arrive after onDestroy has cleared editView, and then it stops
                // here.
                if (editView == null) {
                    return;
                }
                editView.hideProgress();
                CommonToast.showShortResource(editView.getActivity(), R.string.notice_favorite_delete_list);
                // Reloads from the model after the deletion to choose between closing and
                // redrawing.
                final List<IFavoriteData> favorites = dataModel.getFavorites();

                if (ValidationUtils.isEmpty(favorites)) {
                    // An empty result closes the screen 100 ms later, checking editView again
                    // because the screen may be destroyed in between.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (editView != null) {
                                editView.close();
                            }
                        }
                    }, 100);

                } else {
                    editView.showFavoriteList(favorites);
                    editView.showFavoriteMap(dataModel.getFavoriteMap());
                }
            }
        });
    }

    @Override
    public void onSelect(IFavoriteData data) {
        // A null item only logs the tap; otherwise its cache membership flips and all checkboxes
        // are redrawn.
        if (data != null) {
            if (dataModel.isCached(data)) {
                dataModel.removeFromCache(data);
            } else {
                dataModel.cacheFavorite(data);
            }

            editView.showFavoriteMap(dataModel.getFavoriteMap());
        }
        AnalyticsTool.trackEventAll(getScreenId(),"tap_list_favorite_checkbox");
    }

    @Override
    public void deleteBusStation(FavoriteBusStationData data) {
        dataModel.updateBusStation(data);
    }

    @Override
    public void saveNickName(IFavoriteData data, String nickName) {
        dataModel.editNickName(data, nickName);
    }

    @Override
    public void saveRoute(FavoriteRouteData data, String nickName, String start, String end) {
        dataModel.updateRoute(data, nickName, start, end);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the view cleared, pending handler posts and FavoriteManager callbacks return
        // without touching a destroyed screen.
        editView = null;
    }
}
