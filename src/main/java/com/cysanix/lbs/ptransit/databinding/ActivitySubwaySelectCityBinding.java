/*
 * Declares the view handles of the subway city-selection screen and the presenter that its clicks
 * report to, with the binding logic in ActivitySubwaySelectCityBindingImpl. The constructor
 * receives the layout's views in a fixed order and keeps the close icon and the five city check
 * images as public final fields. setPresenter is abstract so the subclass can flag the change and
 * request a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwaySelectCityPresenter;

public abstract class ActivitySubwaySelectCityBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final ImageView busanCheck;

    public final ImageView daeguCheck;

    public final ImageView daejeonCheck;

    public final ImageView gwangjuCheck;

    public final ImageView seoulCheck;

    public ISubwaySelectCityPresenter presenter;

    public ActivitySubwaySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView refreshButton, TextView busanText, ImageView busanCheck, TextView daeguText, ImageView daeguCheck, TextView daejeonText, ImageView daejeonCheck, TextView gwangjuText, ImageView gwangjuCheck, TextView seoulText, ImageView seoulCheck, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // closeIcon receives the view passed as refreshButton, which the subclass takes from
        // bindings[1] and wires to the refresh click.
        this.closeIcon = refreshButton;
        this.busanCheck = busanCheck;
        this.daeguCheck = daeguCheck;
        this.daejeonCheck = daejeonCheck;
        this.gwangjuCheck = gwangjuCheck;
        this.seoulCheck = seoulCheck;
    }

    public abstract void setPresenter(ISubwaySelectCityPresenter presenter);

}
