package com.skt.tts.mobility.ui.subway;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

/**
 * 지하철 지도 화면 이동 view
 */
public interface ISubwayMapView extends ICommonUseCaseView {

}
