/*
 * Base binding for the station section of the subway timetable: three icon and text pairs exposed
 * as fields, plus a presenter field. The parent timetable binding calls setSubwayDetailPresenter
 * from its executeBindings whenever its presenter bit or full bit is set, then runs this binding's
 * executeBindings.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class DetailSubwayDetailsTimetableStationBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final TextView firstText;
    public final TextView thirdText;
    public final ImageView secondIcon;
    public final TextView secondText;
    public final ImageView thirdIcon;

    /**
     * Starts null; the parent supplies a presenter only through the abstract setter below.
     */
    public ISubwayDetailPresenter mSubwayDetailPresenter;


    public DetailSubwayDetailsTimetableStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView firstIcon, TextView firstText, ImageView secondIcon, TextView secondText, ImageView thirdIcon, RelativeLayout rootLayout, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
    }

    public abstract void setSubwayDetailPresenter(ISubwayDetailPresenter SubwayDetailPresenter);
}
