/*
 * Holds typed references to the sort-mode selection screen's views and the presenter field that
 * the generated subclass reads on clicks. The constructor keeps five of its view arguments as
 * fields: the back button, the two sort rows and their check icons.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.ISortingModeSelectPresenter;

public abstract class ActivitySortingModeSelectBinding extends ViewDataBinding {

  public final ImageView buttonBack;

  public final ConstraintLayout layoutNumberSort;

  public final ConstraintLayout layoutTimeSort;

  public final ImageView iconNumberCheck;

  public final ImageView iconTimeCheck;

  public ISortingModeSelectPresenter presenter;

  /**
   * Parameter order must match the subclass's casts: the time-sort row comes before the
   * number-sort row, and numberCheck comes before timeCheck.
   */
  public ActivitySortingModeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonBack, ConstraintLayout layoutTimeSort,
      ConstraintLayout layoutNumberSort, ConstraintLayout layoutTitle, ImageView numberCheck,
      ImageView timeCheck, TextView timeName, TextView timeNumber, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.layoutTimeSort = layoutTimeSort;
    this.layoutNumberSort = layoutNumberSort;
    this.iconNumberCheck = numberCheck;
    this.iconTimeCheck = timeCheck;
  }

  /**
   * The subclass stores the presenter, sets dirty bit 1, notifies property id 54 and requests a
   * rebind.
   */
  public abstract void setPresenter(ISortingModeSelectPresenter presenter);
}
