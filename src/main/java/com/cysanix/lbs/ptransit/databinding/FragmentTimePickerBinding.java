/*
 * Abstract binding base for the time-picker layout; it stores four buttons and the picker view
 * from constructor arguments and leaves setViewModel to FragmentTimePickerBindingImpl.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.ITimePickerPresenter;
import com.skt.tts.mobility.ui.route.view.TimePickerView;

public abstract class FragmentTimePickerBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewModel; its click handler reads it at click time.
     */
    public ITimePickerPresenter viewModel;
    public final Button amPmButton;
    public final Button cancelButton;
    public final Button resetButton;
    public final Button selectButton;
    public final TimePickerView timePickerView;

    public FragmentTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button amPmButton
        , Button cancelButton
        , Button resetButton
        , Button selectButton
        , TimePickerView timePicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amPmButton = amPmButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.selectButton = selectButton;
        // timePickerView holds the timePicker argument, which the subclass casts from slot 5.
        this.timePickerView = timePicker;
    }

    public abstract void setViewModel(ITimePickerPresenter viewModel);

}
