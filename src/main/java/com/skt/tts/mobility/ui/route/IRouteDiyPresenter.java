/*
 * Declares loading, swapping, selecting and clearing places, release, and getters for the start
 * and end Place.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.bigmac.transport.dto.common.Place;

public interface IRouteDiyPresenter {
    void loadPlaces();

    void swapPlaces();

    void selectPlace(int position);

    void clearPlaces();

    Place getStartPlace();

    Place getEndPlace();

    void release();
}
