/*
 * Declares how the station alarm setting screen shows a BusArrivalItem, lane data, the alarm time,
 * an arrival list of FavoriteBusSubArrivalItem entries, and when loading is hidden.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

public interface IBusStationDetailAlarmSettingView extends ICommonUseCaseView {
    void showArrivalItem(BusArrivalItem busArrivalItem);
    void showLaneInfo(List<BusLaneBISData> laneBISDataList);
    /**
     * stateCode and locationNo1 are strings but locationNo2 is an int, so the two location values
     * arrive in different types.
     */
    void showAlarmTime(String stateCode, String locationNo1, int locationNo2);
    void hideLoading();
    void showArrivalList(List<FavoriteBusSubArrivalItem> busStationInfoData);
}
