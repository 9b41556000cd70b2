/*
 * Holds the views and variables of a place history-delete row: the check box and name text, plus
 * the presenter and HistoryPoiData that a subclass binds to them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

public abstract class ViewHistoryDeletePoiItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView nameText;
    public IHistoryDeletePresenter mPresenter;
    public HistoryPoiData mPoiData;

    /**
     * The LinearLayout argument is accepted but not stored in any field.
     */
    public ViewHistoryDeletePoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.LinearLayout historyCheckboxLayout, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameText = nameText;
    }
}
