/*
 * Holds the views of a dialog built around a bus line list, keeping the list, the root layout and
 * both buttons for a binding subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFavoriteBusStationEditNameBinding extends ViewDataBinding {
  public final RecyclerView busLineList;

  public final LinearLayout rootLayout;

  public final Button negativeButton;

  public final Button positiveButton;

  /**
   * Takes seven views by position. The two dividers and the title are accepted but not stored, so
   * they cannot be reached through this class.
   */
  public DialogFavoriteBusStationEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView busLineList2, View dividerButtonCenter,
      View dividerButtonGroup, LinearLayout root, Button negativeButton2,
      Button positiveButton2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busLineList = busLineList2;
    this.rootLayout = root;
    this.negativeButton = negativeButton2;
    this.positiveButton = positiveButton2;
  }
}
