/*
 * Holds no data of its own: a combined station-info response only triggers a presenter
 * notification, and the DTO passed to onResult is discarded, null or not.
 */
package com.skt.tts.mobility.ui.subway.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.transport.dto.response.solvatec.FindStationCombineInfoDto;

public class StationInfoModel extends DtoModel<FindStationCombineInfoDto> {
    public StationInfoModel(Presenter networkPresenter) {
        super(networkPresenter);
    }

    @Override
    public void onResult(FindStationCombineInfoDto findStationCombineInfoDto) {
        notifyPresenter();
    }
}
