/*
 * Declares the base binding for an editable favorite bus-line row. It holds three variables (the
 * line data, the presenter and the checked state) and references to the checkbox, the included
 * item binding and the drag button.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusSettingPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;

public abstract class BusLineFavoriteEditListBinding extends ViewDataBinding {
  // variables
  public FavoriteBusLineData mFavoriteBusLine;
  public IBusSettingPresenter mPresenter;
  public boolean mChecked;

  public BusLineFavoriteEditListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView busDndButton, android.widget.CheckBox checkBox
      , ViewFavoriteBusLineItemBinding itemBinding, android.widget.ImageButton dndButton
      , androidx.constraintlayout.widget.ConstraintLayout layoutDndButton, android.widget.ImageView line
      , android.widget.LinearLayout linearLayout2) {
    // Only three of the passed views are kept as fields. The rest are accepted to match the
    // caller's argument list.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemBinding = itemBinding;
    // Registers the included binding as contained, so the child's rebinds are driven through this
    // parent.
    setContainedBinding(this.itemBinding);
    this.dndButton = dndButton;
  }
  // views
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final ViewFavoriteBusLineItemBinding itemBinding;
  @NonNull
  public final android.widget.ImageButton dndButton;
}
