/*
 * Base binding for the subway home header, holding typed view references and the presenter that
 * its subclass forwards clicks to.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class SubviewSubwayHomeHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ConstraintLayout headerLayout;
    public final ImageView refreshIcon;
    public final LinearLayout infoLayout;
    public final ImageButton menuButton;
    public final ImageButton realTimeButton;
    public final ConstraintLayout summaryLayout;
    public final LinearLayout transferContainer;

    /**
     * Read by the subclass when a click arrives; null until setPresenter runs.
     */
    public ISubwayDetailPresenter mPresenter;

    /**
     * handler, line and subwayInfoContainer are accepted but not stored. container backs both
     * summaryLayout and headerLayout, menuButton backs both menuButton and realTimeButton, and
     * stationIcon is stored as refreshIcon.
     */
    public SubviewSubwayHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, View handler, ConstraintLayout container, ImageView stationIcon, View line, LinearLayout stationInfo, LinearLayout stationIconContainer, LinearLayout subwayInfoContainer, ImageButton menuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transferContainer = stationIconContainer;
        this.summaryLayout = container;
        this.realTimeButton = menuButton;
        this.iconView = iconView;
        this.headerLayout = container;
        this.refreshIcon = stationIcon;
        this.infoLayout = stationInfo;
        this.menuButton = menuButton;
    }

    public abstract void setPresenter(ISubwayDetailPresenter Presenter);
}
