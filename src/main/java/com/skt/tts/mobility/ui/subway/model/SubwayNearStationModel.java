/*
 * Stores the latest nearby-station response, null included, and notifies the presenter;
 * createStationInfo then wraps its subway stations for the view.
 */
package com.skt.tts.mobility.ui.subway.model;

import com.skt.tts.bigmac.transport.dto.response.search.SearchNearStationResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.ui.subway.view.SubwayNearStationInfo;

public class SubwayNearStationModel extends DtoModel<SearchNearStationResult>
{
    public SearchNearStationResult nearResult;
    
    public SubwayNearStationModel(Presenter presenter)
    {
        super(presenter);
    }

    /**
     * Always returns a new object; with no response or no subway stations, its station list is
     * left unset.
     */
    public SubwayNearStationInfo createStationInfo() {
        SubwayNearStationInfo data = new SubwayNearStationInfo();
        if (nearResult != null && nearResult.getSubwayStations() != null) {        	
        	data.setStations(nearResult.getSubwayStations());
        }
        return data;
    }

    @Override
    public void onResult(SearchNearStationResult dto) {
        nearResult = dto;
        notifyPresenter();
    }

}
