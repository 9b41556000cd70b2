/*
 * Abstract binding for one place sub-item row in the search list. It holds the bound variables
 * (selection flag, search data, presenter, position and text) and the button and two text views
 * that the implementation updates.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public abstract class ViewSearchPlaceSubItemBinding extends ViewDataBinding {
  public boolean selected;

  public SearchData data;

  public ISearchPlacePresenter presenter;

  public int position;

  public String text;

  public final Button selectButton;

  public final TextView titleView;

  public final TextView addressView;

  /**
   * poiLayout is accepted but not kept in any field. Only the button and the two text views become
   * final references.
   */
  public ViewSearchPlaceSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button selectButton, TextView titleView, ConstraintLayout poiLayout, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.titleView = titleView;
    this.addressView = addressView;
  }
}
