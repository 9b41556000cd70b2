/*
 * Abstract binding for one row of a bus-adding list, exposing the row's number, type and
 * destination text, its check box and its content layout as public final fields. It declares no
 * bound variables, so callers fill the views directly through these fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BusAddingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView busNumberText;

  @NonNull
  public final CheckBox addingCheckBox;

  @NonNull
  public final TextView busNumberTypeText;

  @NonNull
  public final TextView busToStationText;

  @NonNull
  public final ConstraintLayout busNumberContentLayout;

  /**
   * Arguments must follow the subclass's slot order. Only busNumberContentLayout among the three
   * layout arguments becomes a field.
   */
  public BusAddingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busNumberText, CheckBox addingCheckBox, TextView busNumberTypeText,
      TextView busToStationText, ConstraintLayout busNumberContentLayout,
      ConstraintLayout layoutBusNumberContent, ConstraintLayout layoutBusNumberTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busNumberText = busNumberText;
    this.addingCheckBox = addingCheckBox;
    this.busNumberTypeText = busNumberTypeText;
    this.busToStationText = busToStationText;
    this.busNumberContentLayout = busNumberContentLayout;
  }
}
