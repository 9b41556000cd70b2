/*
 * Lets the city-selection presenter show the chosen city's name.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISubwaySelectCityView extends ICommonUseCaseView {

    /**
     * 도시명 표시
     *
     * @param cityKor 도시명
     */
    public void showCityName(String cityKor);
}
