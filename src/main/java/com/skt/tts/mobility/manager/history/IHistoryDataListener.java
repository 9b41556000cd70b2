/*
 * Declares the callbacks HistoryEventDispatcher fires. They come in three groups: whole-list
 * change notices for each history list, single-entry add notices for each kind, and delete and
 * clear notices. SimpleHistoryDataListener gives every callback an empty body, so a subclass
 * overrides only the ones it needs.
 */
package com.skt.tts.mobility.manager.history;

import com.skt.tts.bigmac.transport.dto.common.SearchHistory;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;

import java.util.List;

/**
 * Callbacks are called on the notifying thread while the dispatcher holds its listener lock, so
 * they should return quickly.
 */
public interface IHistoryDataListener {

    /**
     * 검색 결과 변경
     */
    void onSearchHistoriesChanged(List<SearchHistory> histories);

    /**
     * 지하철 경로/역 검색 결과 변경
     */
    void onSubwayAllSearchHistoriesChanged(List<SubwayAllSearchHistory> histories);

    /**
     * 일반 경로 검색 변경 결과
     */
    void onRouteSearchHistoriesChanged(List<RouteSearchHistory> histories);

    /**
     * 버스 검색 결과 변경
     */
    void onBusSearchHistoriesChanged(List<BusSearchHistory> histories);

    /**
     * Single-entry add notices carry just the new entry, unlike the change callbacks above, which
     * carry a whole list.
     */
    void onSubwayStationSearchHistoryAdded(SubwayStationSearchHistory history);

    void onBusSearchHistoryAdded(BusSearchHistory history);

    void onRouteSearchHistoryAdded(RouteSearchHistory history);

    void onPoiSearchHistoryAdded(PoiSearchHistory history);

    /**
     * 검색 결과 삭제
     */
    void onHistoriesDeleted(List<DeleteSearchHistory> histories);

    /**
     * 검색 결과 전체 삭제
     */
    void onHistoriesCleared();

    /**
     * A nested interface member class is implicitly static, so it can be created or extended
     * without an outer instance.
     */
    class SimpleHistoryDataListener implements  IHistoryDataListener {

        @Override
        public void onSearchHistoriesChanged(List<SearchHistory> histories) {

        }

        @Override
        public void onSubwayAllSearchHistoriesChanged(List<SubwayAllSearchHistory> histories) {

        }

        @Override
        public void onPoiSearchHistoryAdded(PoiSearchHistory history) {

        }

        @Override
        public void onSubwayStationSearchHistoryAdded(SubwayStationSearchHistory history) {

        }

        @Override
        public void onRouteSearchHistoryAdded(RouteSearchHistory history) {

        }

        @Override
        public void onBusSearchHistoryAdded(BusSearchHistory history) {

        }

        @Override
        public void onRouteSearchHistoriesChanged(List<RouteSearchHistory> histories) {

        }

        @Override
        public void onBusSearchHistoriesChanged(List<BusSearchHistory> histories) {

        }

        @Override
        public void onHistoriesDeleted(List<DeleteSearchHistory> histories) {

        }

        @Override
        public void onHistoriesCleared() {

        }
    }
}
