/*
 * Holds the views and variables of a subway-station history-delete row: the detail, name and
 * line-number texts and a check box, plus the presenter and HistorySubwayStationData that a
 * subclass binds to them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.skt.tts.mobility.ui.search.HistorySubwayStationData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

public abstract class ViewHistoryDeleteSubwayStationItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView detailText;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView nameText;
    public final android.widget.TextView lineNoText;
    public IHistoryDeletePresenter mPresenter;
    public HistorySubwayStationData mStationData;

    /**
     * The check-box container LinearLayout is accepted between the check box and the name text but
     * is not stored.
     */
    public ViewHistoryDeleteSubwayStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView detailText, android.widget.CheckBox checkBox, android.widget.LinearLayout historyCheckboxLayout, android.widget.TextView nameText, android.widget.TextView lineNoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.lineNoText = lineNoText;
    }
}
