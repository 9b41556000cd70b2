/*
 * Holds the views of the bus arrival alarm dialog for a binding subclass, keeping the root layout,
 * both buttons and the title as fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBusArrivalAlarmAlertBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final Button negativeButton;

  public final Button positiveButton;

  public final TextView titleText;

  /**
   * Takes seven views by position. The two dividers and the message are accepted but not kept, so
   * they cannot be reached through this class.
   */
  public DialogBusArrivalAlarmAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerButtonCenter2, View dividerButtonGroup, LinearLayout root,
      TextView message, Button negativeButton2, Button positiveButton2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.negativeButton = negativeButton2;
    this.positiveButton = positiveButton2;
    this.titleText = title;
  }
}
