/*
 * Base binding for a subway detail header: it holds typed references to the header's views and the
 * presenter that its subclass forwards clicks to.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class SubviewSubwayDetailHeaderBinding extends ViewDataBinding {
    public final CheckBox favoriteCheck;
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final LinearLayout transferContainer;
    public final ImageButton realtimeButton;
    public final LinearLayout layoutContent;
    public final View placeholderView;
    public final CheckBox favoriteCheckBox;
    public final ImageButton realTimeButton;
    public final RelativeLayout stationInfoLayout;
    public final CheckBox favoriteButton;
    public final ImageView refreshIcon;

    /**
     * Null until setPresenter runs; the subclass reads it when a click arrives.
     */
    public ISubwayDetailPresenter mPresenter;

    /**
     * Several fields share one view. favoriteCheck, favoriteCheckBox and favoriteButton all hold
     * checkBox, iconView and refreshIcon hold the same image view, and realtimeButton and
     * realTimeButton hold menuButton. A listener or tag set through one name applies to all of its
     * aliases.
     */
    public SubviewSubwayDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView iconView, RelativeLayout header, LinearLayout layoutButtons, View line, LinearLayout stationIconContainer, RelativeLayout subwayIconContainer, ImageButton menuButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshIcon = iconView;
        this.favoriteButton = checkBox;
        this.stationInfoLayout = subwayIconContainer;
        this.realTimeButton = menuButton;
        this.favoriteCheckBox = checkBox;
        this.placeholderView = line;
        this.layoutContent = layoutButtons;
        this.favoriteCheck = checkBox;
        this.iconView = iconView;
        this.headerLayout = header;
        this.transferContainer = stationIconContainer;
        this.realtimeButton = menuButton;
    }

    public abstract void setPresenter(ISubwayDetailPresenter Presenter);
}
