/*
 * Declares loading a subway map and building a route from a map model, city name, start and end
 * times, transfer seconds and a mode type. It also declares clearing, refreshing and release.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;

public interface IRouteDiySubwayPresenter {
    void loadSubwayMap();

    void buildSubwayRoute(SubwayMapModel model, String cityName, long startTime, long endTime, long transferSeconds, int modeType);

    void clearRoute();

    void refreshMap();

    void release();
}
