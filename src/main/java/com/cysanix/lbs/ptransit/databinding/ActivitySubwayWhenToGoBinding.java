/*
 * Declares the views of a screen with a tab layout, a subway time picker, two check boxes and two
 * buttons, plus the presenter that its clicks report to, with the binding logic in
 * ActivitySubwayWhenToGoBindingImpl. The constructor keeps six of the views it receives as public
 * final fields. setPresenter is abstract so the subclass can flag the change and request a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.CustomTabLayout;
import com.skt.tts.mobility.ui.custom.picker.ViewSubwayTimePicker;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoPresenter;

public abstract class ActivitySubwayWhenToGoBinding extends ViewDataBinding {

    public final Button negativeButton;

    public final Button positiveButton;

    public final CustomTabLayout tabLayout;

    public final CheckBox firstCheckBox;

    public final CheckBox lastCheckBox;

    public final ViewSubwayTimePicker timePicker;

    /**
     * Assign this through setPresenter, because a direct write bypasses the dirty flag and the
     * rebind request.
     */
    public ISubwayWhenToGoPresenter presenter;

    /**
     * Parameter order must match the casts in the subclass constructor, where firstCheckBox comes
     * from bindings[1] and lastCheckBox from bindings[2].
     */
    public ActivitySubwayWhenToGoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, LinearLayout buttonLayout, LinearLayout checkBoxFirstLast, View dividerButtonCenter, Button negativeButton, Button positiveButton, CustomTabLayout tabLayout, CheckBox firstCheckBox, CheckBox lastCheckBox, ViewSubwayTimePicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tabLayout = tabLayout;
        this.firstCheckBox = firstCheckBox;
        this.lastCheckBox = lastCheckBox;
        this.timePicker = timePicker;
    }

    public abstract void setPresenter(ISubwayWhenToGoPresenter presenter);

}
