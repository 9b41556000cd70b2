/*
 * Abstract binding for a bus station row in the history delete list: it keeps the name, city and
 * station text views and the checkbox as fields, and holds the row's bus data and presenter for
 * the subclass to bind and to use on clicks.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHistoryDeleteBusStationItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView cityView;

    @NonNull
    public final android.widget.TextView stationView;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @Nullable
    public com.skt.tts.mobility.ui.search.HistoryBusData mData;
    @Nullable
    public com.skt.tts.mobility.ui.search.IHistoryDeletePresenter mPresenter;

    /**
     * Six views are passed in, but the checkbox layout and pipeDirection are not kept as fields.
     * Only four views can be reached by name.
     */
    public ViewHistoryDeleteBusStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
        , android.widget.TextView cityView
        , android.widget.TextView stationView
        , android.widget.CheckBox checkBox
        , android.widget.LinearLayout historyCheckboxLayout
        , android.view.View pipeDirection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.cityView = cityView;
        this.stationView = stationView;
        this.checkBox = checkBox;
    }

}
