/*
 * Defines the callbacks a favorites listener receives from FavoriteEventDispatcher: a specific one
 * for each kind of change, plus a generic onEvent carrying an event code.
 * SimpleFavoriteDataListener implements all of them as empty methods, so a subclass overrides only
 * what it needs.
 */
package com.skt.tts.mobility.manager.favorite;

import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.util.List;

public interface IFavoriteDataListener {

    // 1: initialized, 2: added, 3: deleted, 4: updated, 5: order changed
    @interface EventType {
    }

    void onInitialized();
    /**
     * Sent after most specific callbacks, so a listener can react to changes here alone instead of
     * in each callback.
     */
    void onEvent(@EventType int eventType);

    void onError(@EventType int eventType, ServiceThrowable throwable, Object any);

    void onRefreshed();
    void onListCleared();


    void onFavoriteUpdated(IFavoriteData favoriteData);
    void onFavoritesDeleted(List<Long> ids);
    /**
     * FavoriteEventDispatcher.notifyFavoriteOrderChanged passes a category id and a type into
     * these two parameters.
     */
    void onFavoriteOrderChanged(long id, int order);
    void onCommuteWorkChanged(TypeValue.CommuteWorkEnumType commuteWorkEnumType);
    void onFavoriteDeleted(long id, long stationOrLineId);
    void onFavoriteAdded(IFavoriteData favoriteData);


    /**
     * Every method is empty, so nothing happens unless a subclass overrides it.
     */
    class SimpleFavoriteDataListener implements IFavoriteDataListener {

        @Override
        public void onInitialized() {

        }

        @Override
        public void onEvent(@IFavoriteDataListener.EventType int eventType) {

        }


        @Override
        public void onError(@IFavoriteDataListener.EventType int eventType,ServiceThrowable throwable, Object any) {

        }

        @Override
        public void onRefreshed() {

        }

        @Override
        public void onListCleared() {

        }

        @Override
        public void onFavoriteUpdated(IFavoriteData favoriteData) {
        }

        @Override
        public void onFavoritesDeleted(List<Long> ids) {

        }

        @Override
        public void onFavoriteOrderChanged(long id, int order) {

        }

        @Override
        public void onCommuteWorkChanged(TypeValue.CommuteWorkEnumType commuteWorkEnumType) {

        }

        @Override
        public void onFavoriteDeleted(long id, long stationLineId) {

        }

        @Override
        public void onFavoriteAdded(IFavoriteData favoriteData) {

        }
    }
}
