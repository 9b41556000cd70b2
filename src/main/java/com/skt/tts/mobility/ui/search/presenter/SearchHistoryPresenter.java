/*
 * Presents the search history list: each resume waits 200 ms and then reloads favourites and
 * history. When the history model reports back, the items go to the view and, if the hosting
 * activity implements ISearchNavigator, to that navigator as well. The search type and favourite
 * type are read from the fragment arguments in onCreate. Both models are also created there with
 * this presenter as their listener, so any call that reaches them before onCreate would find them
 * null. Item actions and detaching are forwarded to the navigator, and selecting an item toggles
 * its favourite state through the favourite model inside postThrottled.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;
import com.skt.tts.mobility.ui.search.ISearchHistoryView;
import com.skt.tts.mobility.ui.search.ISearchNavigator;
import com.skt.tts.mobility.ui.search.model.SearchFavoriteModel;
import com.skt.tts.mobility.ui.search.model.SearchHistoryModel;

public class SearchHistoryPresenter extends CommonUseCasePresenter implements ISearchHistoryPresenter {
    public final ISearchHistoryView view;

    public SearchHistoryModel historyModel;
    public SearchFavoriteModel favoriteModel;

    /**
     * Runs the delayed refresh from onResume; the no-argument constructor binds it to the looper
     * of the thread that builds the presenter.
     */
    public final Handler handler = new Handler();
    /**
     * Stays 0 when the argument is missing; the value 3 switches the analytics screen name in
     * getScreenName.
     */
    public int searchType;
    @IFavoriteData.FavoriteType
    public int favoriteType;

    public SearchHistoryPresenter(ISearchHistoryView view) {
        super(view);
        this.view = view;
    }


    @Override
    public void onHistoryItemAction(IHistoryData history, int position, int action) {
        // The action is forwarded only when the host activity implements ISearchNavigator; in any
        // other activity it is dropped without notice.
        if(view.getActivity() instanceof ISearchNavigator){
            ISearchNavigator navigator = ISearchNavigator.class.cast(view.getActivity());
            navigator.navigateToHistory(history, action);
        }
    }

    @Override
    public void onHistoryItemSelected(final IHistoryData history) {
        postThrottled(new Runnable() {
            @Override
            public void run() {
                AnalyticsTool.trackEventAll(getScreenName(), "tap_favoritetoggle");
                // Toggles the state: an item that is already a favourite is deleted, and any other
                // item is added.
                if (history.isFavorite()) {
                    favoriteModel.deleteFavorite(history);
                } else {
                    favoriteModel.addFavorite(history);
                }
            }
        });
    }

    @Override
    public void onModelUpdated(IModel model ) {
        // Both models report to this same listener, so identity comparison tells their updates
        // apart.
        if (model == historyModel) {
            view.showHistoryItems(historyModel.getHistoryItems());
            if(view.getActivity() instanceof ISearchNavigator){
                ISearchNavigator navigator = ISearchNavigator.class.cast(view.getActivity());
                navigator.navigateToHistoryList(historyModel.getHistoryItems());
            }
        } else if (model == favoriteModel) {
            view.showEmptyHistory();
        }
    }

    /**
     * Loads favourites before history; both models must already exist, which only holds after
     * onCreate.
     */
    public void refreshModels() {
        favoriteModel.loadFavorites();
        historyModel.loadHistory();
    }

    @Override
    public void onHistoryCleared() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_deletemode");
        Navigator.getNavigator().showErrorMessage("HISTORY_QUERY_POI");
    }

    public final String getScreenName() {
        // For example, searchType 3 gives "menu_favorite_search", while any other value, including
        // the default 0, gives "route_search".
        if (searchType == 3) {
            return "menu_favorite_search";
        }

        return "route_search";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = view.getArguments();
        // A missing key leaves the field at its current value, which is 0 on a fresh presenter.
        if (bundle != null && bundle.containsKey("extra_key_search_type")) {
            searchType = bundle.getInt("extra_key_search_type");
        }

        if (bundle != null && bundle.containsKey("extra_key_favorite_type")) {
            favoriteType = bundle.getInt("extra_key_favorite_type");
        }

        historyModel = new SearchHistoryModel(this, view.getActivity());
        // The search type is set on the history model before the favourite type change is applied,
        // and the favourite model receives the search type through its constructor.
        historyModel.setSearchType(searchType);
        historyModel.onFavoriteTypeChanged(favoriteType);
        favoriteModel = new SearchFavoriteModel(this, view.getActivity(), searchType);
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs 200 ms after resume on the presenter's handler rather than inside
        // onResume itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshModels();
            }
        }, 200L);
    }

    @Override
    public void onHistoryDetach() {
        if(view.getActivity() instanceof ISearchNavigator){
            ISearchNavigator navigator = ISearchNavigator.class.cast(view.getActivity());
            navigator.navigateUp();
        }
    }
}
