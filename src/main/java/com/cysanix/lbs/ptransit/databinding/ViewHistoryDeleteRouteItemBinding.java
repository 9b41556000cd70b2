/*
 * Holds the views and variables of a route history-delete row: the check box, history text and
 * route view, plus the presenter and HistoryRouteData that a subclass binds.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.skt.tts.mobility.ui.search.HistoryRouteData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

public abstract class ViewHistoryDeleteRouteItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView historyText;
    public final com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView routeView;
    public IHistoryDeletePresenter mPresenter;
    public HistoryRouteData mRouteData;

    /**
     * The check-box container comes first in the argument list but is not stored in any field.
     */
    public ViewHistoryDeleteRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout checkBoxLayout, android.widget.CheckBox checkBox, android.widget.TextView historyText, com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView routeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.historyText = historyText;
        this.routeView = routeView;
    }
}
