/*
 * Resolves a station id to its position on the general subway map through SubwayFacade; it holds
 * no state, and the preference read in the constructor keeps no value.
 */
package com.skt.tts.mobility.ui.subway.model;

import android.content.Context;
import android.graphics.Point;

import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.mobility.repository.preference.UseCasePreference;

import app.facade.SubwayFacade;

public class SubwayRouteModel extends Model
{
    public SubwayRouteModel(Context context, IPresenter presenter){
        super(presenter);
        initPreference();
    }

    public final void initPreference() {
        UseCasePreference.getLastSelectedSubwayRegion();
    }

    public Point getStationPoint(long currentId) {
        return SubwayFacade.getStationPoint("SUBWAY_GENERAL",currentId);
    }
}
