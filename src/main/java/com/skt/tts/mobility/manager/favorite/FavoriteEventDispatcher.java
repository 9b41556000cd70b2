/*
 * Sends favorite changes to listeners registered under a string identity. Each notify method walks
 * every listener while holding the map's lock and calls it on the caller's thread, so a slow
 * listener delays the caller. Most of them also send a generic onEvent code after the specific
 * callback.
 */
package com.skt.tts.mobility.manager.favorite;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteEventDispatcher {
    /**
     * Keyed by identity, so registering the same identity twice keeps only the newer listener.
     */
    public static final Map<String, IFavoriteDataListener> listeners = new HashMap<>();

    /**
     * An empty or null identity, or a null listener, is ignored.
     */
    public static void registerListener(String identity, IFavoriteDataListener dataListener){
        if (!TextUtils.isEmpty(identity) && dataListener != null) {
            synchronized (listeners){
                listeners.put(identity, dataListener);
            }
        }
    }

    public static void unregisterListener(String identity){
        synchronized (listeners){
            listeners.remove(identity);
        }
    }

    /**
     * onInitialized is sent only when initialized is true, but onEvent(1) goes to every listener
     * either way.
     */
    public static void notifyInitialized(boolean initialized){
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) {
                    if (initialized)listener.onInitialized();
                    listener.onEvent(1);
                }
            }
        }
    }

    /**
     * Only onError is called; no onEvent code follows.
     */
    public static void notifyError(@IFavoriteDataListener.EventType int type, ServiceThrowable throwable, Object any){
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) listener.onError(type,throwable, any);
            }
        }
    }

    public static void notifyFavoriteUpdated(IFavoriteData favorite) {
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) {
                    listener.onFavoriteUpdated(favorite);
                    listener.onEvent(4);
                }
            }
        }
    }

    /**
     * notifyListCleared adds an onListCleared call after the deletion and event callbacks.
     */
    public static void notifyFavoritesDeleted(List<Long> ids, boolean notifyListCleared) {
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) {
                    listener.onFavoritesDeleted(ids);
                    listener.onEvent(3);
                    if (notifyListCleared)listener.onListCleared();
                }
            }
        }
    }

    public static void notifyFavoriteOrderChanged(long categoryId, int type) {
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) {
                    listener.onFavoriteOrderChanged(categoryId, type);
                    listener.onEvent(5);
                }
            }
        }
    }

    /**
     * Sends no onEvent code.
     */
    public static void notifyCommuteWork(TypeValue.CommuteWorkEnumType commuteWorkEnumType) {
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) listener.onCommuteWorkChanged(commuteWorkEnumType);
            }
        }
    }

    /**
     * Uses event code 3 like notifyFavoritesDeleted, so onEvent alone cannot tell a single
     * deletion from a bulk one.
     */
    public static void notifyFavoriteDeleted(long id, long busId){
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) {
                    listener.onFavoriteDeleted(id, busId);
                    listener.onEvent(3);
                }
            }
        }
    }

    public static void notifyFavoriteAdded(IFavoriteData favoriteData){
        synchronized (listeners){
            for (IFavoriteDataListener listener : listeners.values()){
                if (listener != null) {
                    listener.onFavoriteAdded(favoriteData);
                    listener.onEvent(2);
                }
            }
        }
    }
}
