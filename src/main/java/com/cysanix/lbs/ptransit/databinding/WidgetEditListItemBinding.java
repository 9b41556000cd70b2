/*
 * Base type for a row of the widget edit list; it stores the view model and eight of the row's
 * views for the implementation and for callers, and leaves setViewModel abstract. The constructor
 * takes ten views in a fixed order that the implementation fills from its bindings array, and the
 * drag-button image and the pipe direction view are accepted but not kept.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;
import com.skt.tts.mobility.ui.widget.view.custom.BusListView;

public abstract class WidgetEditListItemBinding extends ViewDataBinding {
    public WidgetConfigureViewModel mViewModel;
    // views
    public final BusListView busListView;
    public final LinearLayout layoutRoot;
    public final TextView textStation;
    public final TextView textDirection;
    public final ImageButton buttonDnd;
    public final LinearLayout layoutPipe;
    public final TextView textTime;
    public final LinearLayout layoutAction;

    /**
     * The parameters are positional and must line up with the casts in the implementation's
     * constructor; swapping two views of the same type would compile but bind the wrong view.
     */
    public WidgetEditListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView busDndButton
        , BusListView busListView
        , LinearLayout layoutRoot
        , TextView textStation
        , TextView textDirection
        , ImageButton buttonDnd
        , LinearLayout layoutPipe
        , View pipeDirection
        , TextView textTime
        , LinearLayout layoutAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busListView = busListView;
        this.layoutRoot = layoutRoot;
        this.textStation = textStation;
        this.textDirection = textDirection;
        this.buttonDnd = buttonDnd;
        this.layoutPipe = layoutPipe;
        this.textTime = textTime;
        this.layoutAction = layoutAction;
    }

    public abstract void setViewModel(WidgetConfigureViewModel viewModel);
}
