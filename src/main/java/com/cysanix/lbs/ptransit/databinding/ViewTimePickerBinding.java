/*
 * Exposes the four WheelView children of the view_time_picker layout and creates the binding by
 * inflating that layout. The three-argument inflate supplies the default binding component and
 * hands off to the four-argument overload. That overload calls ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView;

import androidx.databinding.DataBindingUtil;

// Base View Used to Generated Binder Classes for Data Binding
public abstract class ViewTimePickerBinding extends ViewDataBinding {

    public final WheelView amPmWheel;
    public final WheelView dateWheel;
    public final WheelView hourWheel;
    public final WheelView minuteWheel;

    public ViewTimePickerBinding(Object bindingComponent
        , View root
        , int localFieldCount, WheelView amPmWheel
        , WheelView dateWheel
        , WheelView hourWheel
        , WheelView minuteWheel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.amPmWheel = amPmWheel;
        this.dateWheel = dateWheel;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
    }

    /**
     * With attachToRoot false, the new hierarchy is not added to root, which then supplies only
     * layout parameters, as with LayoutInflater.
     */
    public static ViewTimePickerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTimePickerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewTimePickerBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.view_time_picker, root, attachToRoot, bindingComponent);
    }
}
