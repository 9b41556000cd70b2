/*
 * Base type for the subway entry of the widget configuration list; it keeps the view model field
 * and the textName view, and leaves setViewModel to the implementation. The history icon and
 * subway layout are accepted by the constructor but not stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

public abstract class WidgetConfigureListItemSubwayBinding extends ViewDataBinding {
    public WidgetConfigureViewModel mViewModel;
    // views
    public final TextView textName;

    public WidgetConfigureListItemSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView historyIcon
        , TextView textName
        , LinearLayout subwayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
    }

    public abstract void setViewModel(WidgetConfigureViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    public WidgetConfigureViewModel getViewModel() {
        return mViewModel;
    }
}
