/*
 * Declares the check box and name text of a search-history delete row, along with the presenter
 * and the history entry that the subclass binds to them. Both of those fields stay null until the
 * subclass setters fill them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

public abstract class RouteSearchHistoryDeleteListItemBinding extends ViewDataBinding {
    public RouteSearchHistoryDeleteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views come straight from the subclass's bindings array and are assigned only once.
        this.checkBox = checkBox;
        this.nameText = nameText;
    }
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView nameText;
    public IHistoryDeletePresenter mPresenter;
    public HistoryPoiData mPoiData;
}
