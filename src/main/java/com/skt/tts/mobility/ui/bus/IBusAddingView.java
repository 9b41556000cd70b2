/*
 * Declares view operations for showing one lane's details and a lane list.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;

public interface IBusAddingView extends ICommonUseCaseView {
    void showLaneInfo(String laneName, String laneCode, String regionName);

    void showLaneList(ArrayList<BusLaneListData> list);
}
