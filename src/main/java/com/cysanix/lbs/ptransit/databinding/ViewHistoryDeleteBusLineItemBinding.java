/*
 * Abstract binding for a bus line row in the history delete list: it keeps the title, name and
 * city text views and the checkbox as fields, and holds the row's bus data and presenter for the
 * subclass to bind and to use on clicks.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHistoryDeleteBusLineItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView cityView;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @Nullable
    public com.skt.tts.mobility.ui.search.HistoryBusData mData;
    @Nullable
    public com.skt.tts.mobility.ui.search.IHistoryDeletePresenter mPresenter;

    /**
     * Six views are passed in, but the two LinearLayouts are not kept as fields. Only the three
     * text views and the checkbox can be reached by name.
     */
    public ViewHistoryDeleteBusLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.LinearLayout busContentsLayout
        , android.widget.TextView nameView
        , android.widget.TextView cityView
        , android.widget.LinearLayout checkBoxLayout
        , android.widget.CheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.nameView = nameView;
        this.cityView = cityView;
        this.checkBox = checkBox;
    }

}
