package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;
import com.skt.tts.mobility.ui.widget.view.custom.BusListView;

// Base View Used to Generated Binder Classes for Data Binding
public abstract class WidgetAddListItemBusBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final BusListView busListView;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * This stays null until setViewModel runs. While it is null, the Impl shows "정보없음" for both
     * station texts and leaves the checkbox unchecked.
     */
    public WidgetConfigureViewModel viewModel;

    public WidgetAddListItemBusBinding(Object bindingComponent
        , View root
        , int localFieldCount, CheckBox checkBox
        , BusListView busListView
        , LinearLayout console
        , TextView primaryText
        , TextView secondaryText
        , View shadow
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.busListView = busListView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * WidgetAddListItemBusBindingImpl stores the model and sets bit 0x1. The next executeBindings() pass then
     * rereads every displayed value.
     */
    public abstract void setViewModel(WidgetConfigureViewModel viewModel);
}
