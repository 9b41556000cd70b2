/*
 * Screen contract the station-detail presenter drives. It covers showing a station and its
 * details, real-time data, arrivals, congestion, platform and transfer info, the favorite state,
 * nearby stations and exits, the sliding panel and the selected tab. It extends the shared
 * use-case view, and the subway home view builds on it.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;

import java.util.ArrayList;

public interface ISubwayDetailView extends ICommonUseCaseView {
    void showStation(StationInfo stationInfo);

    /**
     * reqTab chooses the tab to open; hasDetail says whether there is detail content to show for
     * the station.
     */
    void showStationDetail(int reqTab, Station station, String geo, boolean hasDetail);

    void showRealTime(RouteGuideRealTimeViewModel result);

    void showTransferInfo();

    /**
     * Shows one arrival entry for the given station id together with its name, time, count and
     * notify value.
     */
    void showArrival(long stationId, String name, int time, int cnt, int notify);

    void expandPanel();

    void setTabIndex(int index);

    void setDirection(int text);

    void showRouteInfo(String stationName, String stationCode, long cityId);

    /**
     * index picks which entry within details to present.
     */
    void showDetails(SubwayDetailsInfo details, int index);

    void showProgress();

    void showCongestion(int type);

    void setFavorite(boolean favorite);

    void showPlatform(int type);

    void hideTransfer();

    void updateFavorite();

    void showNearbyStations(ArrayList<StationInfo> items);

    void showExits(ArrayList<StationInfo> items);

    void hideStation();

    void moveToCurrentStation();
}
