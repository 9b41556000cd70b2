/*
 * Holds the check box and name text view of a subway station layout, plus the
 * WidgetConfigureViewModel that WidgetAddListItemSubwayBindingImpl reads when it fills them. The
 * console layout passed to the constructor is not kept in a field.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

// Base View Used to Generated Binder Classes for Data Binding
public abstract class WidgetAddListItemSubwayBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView nameText;
    public WidgetConfigureViewModel viewModel;

    public WidgetAddListItemSubwayBinding(Object bindingComponent
        , View root
        , int localFieldCount, CheckBox checkBox
        , TextView nameText
        , LinearLayout console
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.nameText = nameText;
    }

    public abstract void setViewModel(WidgetConfigureViewModel viewModel);
}
