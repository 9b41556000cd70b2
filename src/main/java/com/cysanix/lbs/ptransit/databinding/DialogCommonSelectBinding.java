/*
 * Holds the views of a two-button dialog with a radio group for a binding subclass, keeping the
 * buttons and the group.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonSelectBinding extends ViewDataBinding {
  public final Button negativeButton;

  public final Button positiveButton;

  public final RadioGroup selectRadioGroup;

  /**
   * Takes eight views by position but keeps only the two buttons and the radio group. The content
   * layout, both dividers and both radio buttons are dropped.
   */
  public DialogCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View dividerButtonCenter, View dividerButtonGroup,
      Button negativeButton2, Button positiveButton2, RadioButton radioOffice, RadioButton radioSchool,
      RadioGroup selectRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton2;
    this.positiveButton = positiveButton2;
    this.selectRadioGroup = selectRadioGroup;
  }
}
