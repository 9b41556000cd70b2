/*
 * Abstract data-binding base for one history row in the search autocomplete list. It stores seven
 * views found by its implementation, plus the history data, list position and presenter that
 * binding and click handling read. The implementation casts these views from its bindings array
 * and declares the setters that fill the three variables.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

public abstract class ViewSearchAutoCompleteHistoryItemBinding extends ViewDataBinding {
    public final TextView busStationId;
    public final TextView busToStation;
    public final ImageView icon;
    public final LinearLayout historyBusStationView;
    public final LinearLayout historyView;
    public final View pipeDirection;
    public final TextView subtitle;
    /**
     * Read by the implementation both when binding views and when forwarding a row click.
     */
    public IHistoryData mHistoryData;
    public int mPosition;
    public ISearchAutoCompletePresenter mPresenter;

    /**
     * Parameter order follows the casts in the implementation's constructor.
     */
    public ViewSearchAutoCompleteHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView busStationId, TextView busToStation, LinearLayout historyBusStationView, ImageView icon,
            LinearLayout historyView, View pipeDirection, TextView subtitle, TextView subwaySymbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busStationId = busStationId;
        this.busToStation = busToStation;
        this.historyBusStationView = historyBusStationView;
        this.icon = icon;
        this.historyView = historyView;
        this.pipeDirection = pipeDirection;
        this.subtitle = subtitle;
    }
}
