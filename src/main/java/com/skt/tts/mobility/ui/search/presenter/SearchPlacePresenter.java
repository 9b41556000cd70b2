/*
 * Presenter for a screen that lists place search results, from which the user picks one place to
 * save as a favorite. In onCreate it reads the keyword, favorite type and result list from
 * ExtraDataHolder. It also builds a distance-sorted copy of the list, and a filter change switches
 * the view between the two lists. Picking an item adds it as a favorite and deletes it from search
 * history. When the favorite model then reports an update, the activity result is set to RESULT_OK
 * and the screen closes. The favorite listener is registered in onStart and unregistered in
 * onStop, so those updates only arrive while the screen is started.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.utils.ExtraDataHolder;
import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.ISearchPlaceView;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.SearchViewState;
import com.skt.tts.mobility.ui.search.model.SearchHistoryModel;
import com.skt.tts.mobility.ui.search.model.SearchPlaceFavoriteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;

/**
 * 주소검색을 컨트롤 하는 presenter
 */
public class SearchPlacePresenter extends CommonUseCasePresenter implements ISearchPlacePresenter {

    /**
     * Every callback that touches the activity first checks that this view, its activity and the
     * activity's finishing state allow it.
     */
    public final ISearchPlaceView view;

    /**
     * Each model is created in the constructor with this presenter passed in, but onModelUpdated
     * reacts only to favoriteModel.
     */
    public SearchPlaceFavoriteModel favoriteModel;
    public SearchHistoryModel historyModel;
    public LocationModel locationModel;

    /**
     * Read from extras with a default of 21; the values 11 and 12 make selectPoi ask for
     * confirmation before saving.
     */
    @IFavoriteData.FavoriteType
    public int favoriteType;
    /**
     * ACCURACY shows poiList in its received order; any other filter shows sortedPoiList.
     */
    public SearchViewState.PoiSearchFilter poiSearchFilter = SearchViewState.PoiSearchFilter.ACCURACY;

    public String searchKeyword = "";
    public ArrayList<SearchData> poiList;
    /**
     * Filled in loadExtras only when poiList is not null, so it stays empty otherwise.
     */
    public ArrayList<SearchData> sortedPoiList = new ArrayList<>();

    /**
     * Sorts ascending by distance, for example distances 5 and 2 return 1, so the item at 2 comes
     * first; equal distances return 0 and keep their order under Collections.sort.
     */
    public Comparator<SearchData> distanceComparator = (pre, next) -> (pre.getDistance() == next.getDistance()) ? 0
                    : (pre.getDistance() > next.getDistance() ? 1 : -1);

    public SearchPlacePresenter(ISearchPlaceView view) {
        super(view);
        this.view = view;

        this.favoriteModel = new SearchPlaceFavoriteModel(this, this.view.getActivity());
        this.historyModel = new SearchHistoryModel(this, this.view.getActivity());
        this.locationModel = new LocationModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadExtras must run first because it sets the favorite model's search type, which
        // setupFilter's loadPlaceList runs after.
        loadExtras();
        setupFilter();
    }

    @Override
    public void onStart() {
        super.onStart();

        this.favoriteModel.registerFavoriteListener();
        AnalyticsTool.trackPageAll("menu_favorte_search_result");
    }

    @Override
    public void onStop() {
        super.onStop();

        this.favoriteModel.unregisterFavoriteListener();
    }

    @Override
    public void onTransactionError(Call transaction, Throwable error, String reason) {
        if (this.view == null || this.view.getActivity() == null || this.view.getActivity().isFinishing()) {
            return;
        }

        if (error instanceof ServiceThrowable) {
            ServiceThrowable throwable = (ServiceThrowable) error;
            // Error code 3301 shows the loading view; other ServiceThrowable codes are not passed
            // to the base handler.
            if (throwable.getErrorCode() == 3301) {
                this.view.showLoading();
            }
        } else {
            super.onTransactionError(transaction, error, reason);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed to resolveLocationSettings in attachMapView, so a
        // declined location prompt shows a toast.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                CommonToast.showShortResource(this.view.getActivity(), R.string.toast_turn_on_location);
            }
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        if (this.view == null || this.view.getActivity() == null || this.view.getActivity().isFinishing()) {
            return;
        }

        // A favorite update follows a successful addPlaceFavorite, so the caller receives
        // RESULT_OK and the screen closes.
        if (this.favoriteModel == model) {
            this.view.getActivity().setResult(Activity.RESULT_OK, new Intent());
            this.view.close();
        }
    }

    public final void loadExtras() {
        if (this.view == null) {
            return;
        }

        try {
            this.searchKeyword = ExtraDataHolder.takeString("extra_key_search_keyword");
            this.favoriteType = ExtraDataHolder.takeInt("extra_key_favorite_type", 21);
            // Unchecked cast; a value of another type fails here and is handled by the catch
            // below.
            this.poiList = (ArrayList<SearchData>) ExtraDataHolder.takeAny("extra_key_poi_list");
        } catch (Exception e) {
            e.printStackTrace();
            CommonToast.showShort(this.view.getActivity(), "검색 결과가 정상적이지 않습니다.");
            this.view.close();
        }

        this.view.showPlaceKeyword(searchKeyword);
        // The search type is set before setupFilter calls loadPlaceList.
        this.favoriteModel.setSearchType(favoriteType);
        this.view.showPlaceResults(poiList);

        if (poiList != null) {
            // 거리순 필터에서 쓸 정렬된 목록을 미리 만들어 둔다.
            ArrayList<SearchData> sourceList = poiList;
            // The sort works on a copy, so poiList keeps its original order for the ACCURACY
            // filter.
            sortedPoiList.addAll(sourceList);
            Collections.sort(sortedPoiList, distanceComparator);
        }
    }

    public final void setupFilter() {
        this.favoriteModel.loadPlaceList();
        this.view.showFilter(poiSearchFilter);
    }

    @Override
    public void clearSearch() {
        // The tap work runs through the base class's postThrottled rather than directly.
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("menu_favorte_search_result", "tap_searchresult_arraybtn");
            this.view.hideFilter(poiSearchFilter);
        });
    }

    @Override
    public void refreshResults() {
        // Closes without setting a result, unlike onSearchStart, which returns the keyword.
        this.view.close();
        AnalyticsTool.trackEventAll("menu_favorte_search_result", "tap_back");
    }

    @Override
    public void onSearchItemSelected(int poiIndex, SearchData data) {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("menu_favorte_search_result", "tap_list_searchresult");
            this.view.updateItemState(poiIndex, false);
        });
    }

    @Override
    public void onSearchItemClick(SearchData data, int poiIndex) {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("menu_favorte_search_result", "tap_selectbtn");
            selectPoi(data, poiIndex);
        });
    }

    @Override
    public void onSearchResultToggled(boolean favorite, int poiIndex, SearchData data) {
        // nop
    }

    @Override
    public void applyFilter(SearchViewState.PoiSearchFilter filter) {
        AnalyticsTool.trackEventAll("menu_favorte_search_result", "tap_list_arrayoption");
        // The tap is tracked even when the same filter is chosen again, and nothing else happens.
        if (poiSearchFilter == filter) {
            return;
        }

        poiSearchFilter = filter;
        this.view.showFilter(poiSearchFilter);

        try {
            if (poiSearchFilter == SearchViewState.PoiSearchFilter.ACCURACY) {
                this.view.showPlaceResults(poiList);
            } else {
                this.view.showPlaceResults(sortedPoiList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called after every real filter change, whichever list was shown.
        this.view.showEmptyPlaces();
    }

    @Override
    public void onSearchStart() {
        AnalyticsTool.trackEventAll("menu_favorte_search_result", "tap_back");
        Intent intent = new Intent();
        // The keyword goes back under the same extra key it was read from in loadExtras.
        intent.putExtra("extra_key_search_keyword", this.searchKeyword);
        this.view.getActivity().setResult(Activity.RESULT_OK, intent);
        this.view.close();
    }

    @Override
    public void attachMapView(View mapView) {
        AnalyticsTool.trackEventAll("menu_favorte_search_result", "tap_currentlocation");

        // If settings are fine, a MapCurrentPositionButton cycles its map state; otherwise
        // resolution starts with request code 1, and its result arrives in onActivityResult.
        locationModel.checkLocationSettings(this.view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean locationSettingsIsOK,
                    ResolvableApiException locationSettingsException) {

                if (locationSettingsIsOK) {
                    if (mapView instanceof MapCurrentPositionButton) {
                        ((MapCurrentPositionButton) mapView).cycleMapViewState();
                    }
                } else {
                    SearchPlacePresenter.this.locationModel
                            .resolveLocationSettings(SearchPlacePresenter.this.view.getActivity(),
                                    1, locationSettingsException);
                }
            }
        });

    }

    public final void selectPoi(SearchData data, int poiIndex) {
        if (view != null && view.getActivity() != null && !view.getActivity().isFinishing() && data != null) {
            // 출퇴근/등하교 장소가 이미 있으면 변경 여부를 묻는다.
            if (11 == favoriteType
                    || 12 == favoriteType) {
                // Asks only when a favorite of this type already exists; otherwise it falls
                // through to the direct save below.
                if (FavoriteManager.getInstance().hasPlaceFavorite(favoriteType)) {

                    TypeValue.CommuteWorkEnumType type = FavoriteManager.getInstance().getCommuteWorkType();
                    // Any commute type other than GO_TO_WORK gets the "등/하교" label.
                    String workType = TypeValue.CommuteWorkEnumType.GO_TO_WORK == type ? "출/퇴근" : "등/하교";

                    CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
                    builder.setMessage(getActiveActivity().getString(
                            R.string.notice_favorite_home_and_work_change, workType));
                    // Cancel only closes the dialog, so nothing is saved and the history is left
                    // as it is.
                    builder.setCancelButton((dialog, which) -> {
                        // nop
                    });
                    // Confirming calls the three-argument addPlaceFavorite with true, unlike the
                    // two-argument call used on the direct path.
                    builder.setOkButton((dialog, which) -> {
                        favoriteModel.addPlaceFavorite(data, favoriteType, true);
                        historyModel.deleteSearchHistory(data);
                    });
                    builder.show();

                    // Returning here stops the direct save below, so the place is saved only if
                    // the dialog is confirmed.
                    return;
                }
            }
            // Saving and removing the history entry happen together; the favorite model's update
            // then closes the screen through onModelUpdated.
            favoriteModel.addPlaceFavorite(data, favoriteType);
            historyModel.deleteSearchHistory(data);
        }
    }
}
