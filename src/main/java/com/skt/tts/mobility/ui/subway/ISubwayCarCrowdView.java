/*
 * Callbacks a car-crowd screen implements: loading, empty and error states, a refresh animation, a
 * two-part car label, the per-car crowd list and one car's crowd figure.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

public interface ISubwayCarCrowdView extends ICommonUseCaseView {

    void showLoading();

    void showEmpty();

    void showError(String text);

    void startRefreshAnimation();

    void showCarInfo(String first, String second);

    /**
     * currentCar marks the car to highlight; refresh tells the view whether this call replaces a
     * list it showed before.
     */
    void showCrowdList(int currentCar, List<SubwayCarCrowdResult.SubwayCarCrowd> items, boolean crowded, boolean refresh);

    void showCarCrowd(int total, String nodeId, boolean crowded);
}
