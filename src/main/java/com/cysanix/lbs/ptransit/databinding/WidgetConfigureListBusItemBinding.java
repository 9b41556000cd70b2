/*
 * Holds the bus list view and two text views of a bus list layout, plus a WidgetConfigureViewModel
 * field that an implementing subclass fills through setViewModel.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;
import com.skt.tts.mobility.ui.widget.view.custom.BusListView;

// Base View Used to Generated Binder Classes for Data Binding
public abstract class WidgetConfigureListBusItemBinding extends ViewDataBinding {

    public final BusListView busListView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public WidgetConfigureViewModel viewModel;

    /**
     * Six views are passed in, but only busListView, primaryText and secondaryText are kept.
     * console, threeDot and topLine are not stored, and localFieldCount goes on to
     * ViewDataBinding.
     */
    public WidgetConfigureListBusItemBinding(Object bindingComponent
        , View root
        , int localFieldCount, BusListView busListView
        , LinearLayout console
        , TextView primaryText
        , TextView secondaryText
        , ImageView threeDot
        , View topLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.busListView = busListView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(WidgetConfigureViewModel viewModel);
}
