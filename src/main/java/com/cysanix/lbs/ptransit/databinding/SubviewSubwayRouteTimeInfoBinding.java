/*
 * Base binding for a subway route summary row: it holds the row's time, fare and transfer texts,
 * its container and icon, and the ISubwayRoutePresenter that clicks go to.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;

public abstract class SubviewSubwayRouteTimeInfoBinding extends ViewDataBinding {
    public final ImageView busButton;
    public final TextView titleText;
    public final TextView fareText;
    public final RelativeLayout container;
    public final TextView transferCountText;

    public ISubwayRoutePresenter mPresenter;

    /**
     * Parameters are stored under other names: iconView becomes busButton, time becomes titleText,
     * fare becomes fareText and transfer becomes transferCountText.
     */
    public SubviewSubwayRouteTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView time, TextView fare, RelativeLayout container, TextView transfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busButton = iconView;
        this.titleText = time;
        this.fareText = fare;
        this.container = container;
        this.transferCountText = transfer;
    }

    public abstract void setPresenter(ISubwayRoutePresenter Presenter);
}
