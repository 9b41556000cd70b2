/*
 * Sends history changes to listeners registered under a string tag. Registration and each notify
 * method lock the same listeners map, so a notify does not run while another thread is adding a
 * listener. Callbacks run on the notifying thread while that lock is held. Each notify method
 * passes its argument unchanged to every non-null listener.
 */
package com.skt.tts.mobility.manager.history;

import com.skt.tts.bigmac.transport.dto.common.SearchHistory;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryEventDispatcher {

    /**
     * Keys are tags. HashMap iteration order is unspecified, so listeners are not called in
     * registration order. Code that uses this public map directly should lock it the same way the
     * methods here do.
     */
    public static final Map<String, IHistoryDataListener> listeners = new HashMap<>();

    /**
     * Registering again under the same tag replaces the earlier listener. A null listener is
     * stored but skipped by every notify loop.
     */
    public static  void addListener(String tag, IHistoryDataListener listener) {
        synchronized (listeners) {
            listeners.put(tag, listener);
        }
    }

    /**
     * A listener that registers a new tag from inside its callback changes the map during this
     * iteration, which HashMap reports with ConcurrentModificationException.
     */
    public static void notifyBusSearchHistory(BusSearchHistory history) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onBusSearchHistoryAdded(history);
                }
            }
        }
    }

    public static void notifyPoiSearchHistory(PoiSearchHistory history) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onPoiSearchHistoryAdded(history);
                }
            }
        }
    }

    public static void notifyRouteSearchHistory(RouteSearchHistory history) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onRouteSearchHistoryAdded(history);
                }
            }
        }
    }

    public static void notifySubwayStationSearchHistory(SubwayStationSearchHistory history) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onSubwayStationSearchHistoryAdded(history);
                }
            }
        }
    }

    /**
     * Every listener receives the same list object.
     */
    public static void notifyBusSearchHistories(List<BusSearchHistory> histories) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onBusSearchHistoriesChanged(histories);
                }
            }
        }
    }

    public static void notifyDeletedHistories(List<DeleteSearchHistory> removedHistories) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onHistoriesDeleted(removedHistories);
                }
            }
        }
    }

    public static void notifySearchHistories(List<SearchHistory> histories) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onSearchHistoriesChanged(histories);
                }
            }
        }
    }

    public static void notifyRouteSearchHistories(List<RouteSearchHistory> histories) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onRouteSearchHistoriesChanged(histories);
                }
            }
        }
    }

    public static void notifySubwayAllSearchHistories(List<SubwayAllSearchHistory> histories) {
        synchronized (listeners) {
            for (IHistoryDataListener l : listeners.values()) {
                if (l != null) {
                    l.onSubwayAllSearchHistoriesChanged(histories);
                }
            }
        }
    }
}
