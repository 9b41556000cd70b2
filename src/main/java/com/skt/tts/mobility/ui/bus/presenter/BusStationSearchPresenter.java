/*
 * Coordinates bus-station search between a view and three models: autocomplete, search results and
 * search history. Network callbacks hand results to the models, and the models report back through
 * onModelUpdated, which decides what the view shows and which screen name later logs use. The last
 * autocomplete keyword is kept in searchText and reused for filtering, highlighting and logging.
 * Taps on suggestions or results send analytics and either start a search or open the station's
 * place info.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusStationSearchData;
import com.skt.tts.mobility.ui.bus.IBusStationSearchPresenter;
import com.skt.tts.mobility.ui.bus.IBusStationSearchView;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.bus.model.BusStationAutoSearchModel;
import com.skt.tts.mobility.ui.bus.model.BusStationSearchModel;
import com.skt.tts.mobility.ui.bus.view.BusSearchActivity;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;

import java.util.List;

import retrofit2.Call;

public class BusStationSearchPresenter extends CommonUseCasePresenter implements IBusStationSearchPresenter,
    ITransactionStatusListener {

  /**
   * Each model receives this presenter at construction, so their updates come back through
   * onModelUpdated.
   */
  public IBusStationSearchView view;
  public BusStationAutoSearchModel autoSearchModel;
  public BusStationSearchModel searchModel;
  public BusHistoryModel historyModel;
  /**
   * Set only by onAutoCompleteResult, so highlighting after a full search uses the last
   * autocomplete keyword rather than the search keyword.
   */
  public String searchText = "";
  /**
   * Starts empty until the first model update and serves as the screen name for every search log.
   */
  public String screenName = "";

  public BusStationSearchPresenter(final IBusStationSearchView view) {
    super(view);
    this.view = view;

    autoSearchModel = new BusStationAutoSearchModel(this);
    searchModel = new BusStationSearchModel(this);
    historyModel = new BusHistoryModel(this);
  }

  @Override
  public void onTransactionError(Call transaction, Throwable t, String msg) {
    // Without an active activity the error is dropped, including the 1018 case.
    if (getActiveActivity() == null) {
      return;
    }

    // Service errors with other codes and non-service throwables are passed to the common
    // handler.
    if (t instanceof ServiceThrowable) {
      ServiceThrowable serviceError = (ServiceThrowable) t;
      // 1018: no bus station matches the query, shown as an empty result
      if (serviceError.getErrorCode() == 1018) {
        // An empty result flows through onModelUpdated into the no-result branch, which hides the
        // loading indicator.
        searchModel.onResult(new SearchBusResult());
      } else {
        super.onTransactionError(transaction, t, msg);
      }
    } else {
      super.onTransactionError(transaction, t, msg);
    }
  }

  @Override
  public void onAutoCompleteResult(String keyword, SearchAutoCompleteResult result) {
    searchText = keyword;
    autoSearchModel.onResult(result);
  }

  @Override
  public void onBusSearchResult(String keyword, SearchBusResult result) {
    // The keyword argument is not stored, so searchText keeps its previous value.
    searchModel.onResult(result);
  }

  @Override
  public void onModelUpdated(IModel model) {
    super.onModelUpdated(model);
    if (model == autoSearchModel) {
      view.showAutoComplete(autoSearchModel.filterSuggestions(searchText));
      // Showing suggestions always discards stale station results and shows the empty view
      // underneath.
      searchModel.initList(); //Clear the old search result
      view.showEmptyView();

      setScreenName("bus_search_auto");
    } else if (model == searchModel) {

      // Only a non-empty grouping counts as a hit; otherwise the list is left as is and just the
      // loading indicator is hidden.
      if (searchModel.getStationsByArea().size() > 0) {

        setScreenName("bus_search_result");
        view.showStationResults(searchModel.highlightKeyword(searchText));

        //Clear the auto completed result
        autoSearchModel.clearResults();
        view.hideAutoComplete();

      } else {
        setScreenName("bus_search_noresult");
        view.hideLoading();
      }
    } else if (model == historyModel) {
      // History entries are pushed into the autocomplete model so they can appear among
      // suggestions.
      autoSearchModel.setHistoryList(historyModel.getHistories());
    }
  }

  @Override
  public void onSearchCleared() {
    view.clearResults();
  }

  @Override
  public void onItemClick(int index) {
    List<AutoCompleteData> list = autoSearchModel.getAutoCompleteList();
    // A null or empty list, or an index at or beyond its size, ignores the tap.
    if (!ValidationUtils.isEmpty(list)) {
      if (autoSearchModel.getAutoCompleteList().size() <= index) {
        return;
      }
      final AutoCompleteData item = list.get(index);

      // Entries without a name are logged as plain suggestions, named entries as history bus
      // stops.
      if (item.getName() == null || item.getName().equals("")) {
        sendSearchLog(LogForm.getInstance(getScreenName(), "tap_list_auto_station"), item.getKeyword(), list.size(), index);
      } else {
        sendSearchLog(LogForm.getInstance(getScreenName(), "tap_list_auto_history_busstop"), item.getKeyword(), list.size(), index);
      }

      if (view.getActivity() instanceof BusSearchActivity) {
        ((BusSearchActivity) view.getActivity()).requestSearchIfNotEmpty(item.getKeyword());
      }
    }
  }

  @Override
  public void onPageChanged(int group, int child) {
    // The work runs through postThrottled rather than directly.
    postThrottled(() -> {
      BusStationSearchData item = searchModel.getStationAt(group, child);
      if (item == null) return;

      Navigator.getNavigator().showPlaceInfo(
          item.getStationCode(),
          item.getStationName(),
          item.getStationRegion(),
          item.getStationAddress(),
          7006);

      //Remove data from history
      historyModel.removeBusHistoryById(Long.parseLong(item.getStationCode()));

      //Telemetry
      LogForm lf = LogForm.getInstance(getScreenName(), "tap_list_searchresult_busstop");
      // Long.parseLong needs the station code to be a decimal number, as it does for the history
      // removal above.
      lf.setSearchObjectId(Long.parseLong(item.getStationCode()));
      // Converts the group and child pair into one position across all groups for the log.
      int flatPosition = searchModel.getFlatPosition(group, child);
      sendSearchLog(lf, item.getStationName(), searchModel.getStationCount(), flatPosition);
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    // History is reloaded on every start so the autocomplete model gets a fresh list.
    historyModel.reloadHistory();
  }

  public final void sendSearchLog(LogForm lf, String keyword, int totalCount, int index) {
    lf.setUserInputText(searchText);
    lf.setUserInputQuery(keyword);
    lf.setSearchObjectType("bus_station");
    lf.setSearchTotalCnt(totalCount);
    // Stored 1-based: a tap on index 0 is logged as list index 1.
    lf.setListIndex(index + 1);
    AnalyticsTool.sendToAllTools(lf);
  }

  /**
   * Assigning the same name again changes nothing.
   */
  public final void setScreenName(String screenName) {
    if (screenName.equals(this.screenName)) {
      return;
    } else {
      this.screenName = screenName;
    }
  }

  public final String getScreenName() {
    return screenName;
  }
}
