/*
 * Base binding for the subway timetable screen, holding two included child bindings and the time
 * table info view. Each child is registered with setContainedBinding, so a rebind request from a
 * child is routed through this parent. The abstract presenter setter lets the implementation
 * forward the presenter to the station child.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailTimeTableInfoView;

public abstract class DetailSubwayDetailsTimetableBinding extends ViewDataBinding {
    public final DetailSubwayDetailsTimetableStationBinding stationBinding;
    public final ViewSubwayDetailTimeTableInfoBinding timeTableInfoBinding;
    public final SubwayDetailTimeTableInfoView timeTableInfoView;

    /**
     * Starts null and is written only by the implementation's presenter setter.
     */
    public ISubwayDetailPresenter mSubwayDetailPresenter;


    public DetailSubwayDetailsTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    DetailSubwayDetailsTimetableStationBinding stationBinding, ViewSubwayDetailTimeTableInfoBinding timeTableInfoBinding, SubwayDetailTimeTableInfoView timeTableInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationBinding = stationBinding;
        setContainedBinding(this.stationBinding);
        this.timeTableInfoBinding = timeTableInfoBinding;
        setContainedBinding(this.timeTableInfoBinding);
        this.timeTableInfoView = timeTableInfoView;
    }

    public abstract void setSubwayDetailPresenter(ISubwayDetailPresenter SubwayDetailPresenter);
}
