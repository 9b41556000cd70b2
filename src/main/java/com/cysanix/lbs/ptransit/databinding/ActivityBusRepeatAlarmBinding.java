/*
 * Declares the views of a repeat-alarm layout and a presenter slot as public fields. The
 * constructor fills them once from the slots that ActivityBusRepeatAlarmBindingImpl passes in.
 * setPresenter is left to that subclass, which stores the presenter in mPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusRepeatAlarmBinding extends ViewDataBinding {
    public final android.widget.Button firstButton;
    /**
     * Holds bindings[13], which the Impl finds by R.id.button_layout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout firstButtonLayout;
    public final android.widget.Button secondButton;
    /**
     * Holds the view passed as layoutRepeatAlarmNoItem, which the Impl takes from slot 9
     * (R.id.layout_repeat_alarm_no_item).
     */
    public final androidx.constraintlayout.widget.ConstraintLayout secondButtonLayout;
    public final androidx.recyclerview.widget.RecyclerView repeatAlarmList;
    public final android.widget.ImageButton imageButton;
    public final android.widget.TextView textView;
    /**
     * Stays null until setPresenter runs, and clicks are ignored while it is null.
     */
    public com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter mPresenter;

    public ActivityBusRepeatAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton
        , androidx.constraintlayout.widget.ConstraintLayout firstButtonLayout
        , android.widget.Button secondButton
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout layoutRepeatAlarmNoItem
        , androidx.constraintlayout.widget.ConstraintLayout layoutRepeatAlarmNoItemContent
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , androidx.recyclerview.widget.RecyclerView repeatAlarmList
        , android.widget.TextView text
        , android.widget.ImageButton imageButton
        , android.widget.TextView textView
        , android.view.View titleLine
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstButtonLayout = firstButtonLayout;
        this.secondButton = secondButton;
        this.secondButtonLayout = layoutRepeatAlarmNoItem;
        this.repeatAlarmList = repeatAlarmList;
        this.imageButton = imageButton;
        this.textView = textView;
    }
    public abstract void setPresenter(com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter Presenter);
}
