/*
 * Holds the back button, confirm button, list and tab layout of the widget add layout, plus its
 * IWidgetAddPresenter. ActivityWidgetAddBindingImpl supplies the views and implements
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWidgetAddBinding extends ViewDataBinding {


    @NonNull
    // views
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.Button selectOkBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.skt.tts.mobility.ui.custom.CustomTabLayout tabLayout;
    /**
     * Written by the subclass's setPresenter and read on each click.
     */
    @Nullable
    public com.skt.tts.mobility.ui.widget.IWidgetAddPresenter mPresenter;

    /**
     * The confirmButton argument is stored as selectOkBtn; fragmentView, layoutTitle and titleText
     * are passed in but not kept.
     */
    public ActivityWidgetAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout fragmentView, androidx.constraintlayout.widget.ConstraintLayout layoutTitle, androidx.recyclerview.widget.RecyclerView listView, android.widget.Button confirmButton, com.skt.tts.mobility.ui.custom.CustomTabLayout tabLayout, android.widget.ImageButton backButton, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.selectOkBtn = confirmButton;
        this.listView = listView;
        this.tabLayout = tabLayout;
    }
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.widget.IWidgetAddPresenter Presenter);
    /**
     * Returns the field as it is: null before setPresenter runs, or after setPresenter is given
     * null.
     */
    @Nullable
    public com.skt.tts.mobility.ui.widget.IWidgetAddPresenter getPresenter() {
        return mPresenter;
    }
}
