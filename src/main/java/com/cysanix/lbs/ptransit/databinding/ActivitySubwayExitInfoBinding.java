/*
 * Declares the view fields and the presenter slot for the exit-info screen, leaving setPresenter
 * and all binding logic to the generated subclass. The superclass constructor records the
 * component, root and local field count before the close button and list are stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter;

public abstract class ActivitySubwayExitInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView exitInfoList;
    /**
     * Written by the subclass's setPresenter and read each time a click arrives.
     */
    public ISubwayExitInfoPresenter mPresenter;

    public ActivitySubwayExitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , RecyclerView exitInfoList
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.exitInfoList = exitInfoList;
    }

    public abstract void setPresenter(@Nullable ISubwayExitInfoPresenter Presenter);
}
