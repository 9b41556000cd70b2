/*
 * Base binding for a secondary subway header, holding typed view references and the presenter that
 * its subclass sends back clicks to.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class SubviewSubwayOtherHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final RelativeLayout platformHeader;
    public final RelativeLayout platformLayout;
    public final View altSummaryLayout;
    public final TextView noticeLayout;

    /**
     * Null until setPresenter runs; read when iconView is clicked.
     */
    public ISubwayDetailPresenter mPresenter;

    /**
     * header backs both platformHeader and headerLayout. detailInfoText is stored as noticeLayout,
     * line as altSummaryLayout and subwayIconContainer as platformLayout.
     */
    public SubviewSubwayOtherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView detailInfoText, View line, RelativeLayout header, RelativeLayout subwayIconContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeLayout = detailInfoText;
        this.altSummaryLayout = line;
        this.platformLayout = subwayIconContainer;
        this.platformHeader = header;
        this.iconView = iconView;
        this.headerLayout = header;
    }

    public abstract void setPresenter(ISubwayDetailPresenter Presenter);
}
