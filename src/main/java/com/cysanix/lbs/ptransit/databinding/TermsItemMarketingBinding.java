/*
 * Abstract binding base whose constructor accepts four CheckBoxes, a TextView, a RelativeLayout
 * and a LinearLayout, yet forwards only the component, root and local field count to
 * ViewDataBinding, keeping no views.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TermsItemMarketingBinding extends ViewDataBinding {

    public TermsItemMarketingBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox checkBoxMkEmail
        , android.widget.TextView checkBoxMkEmailText
        , android.widget.RelativeLayout checkBoxMkEmailTextLayout
        , android.widget.LinearLayout checkBoxMkLayout
        , android.widget.CheckBox checkBoxMkMessage
        , android.widget.CheckBox checkBoxMkOpi
        , android.widget.CheckBox checkBoxMkPhone
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
