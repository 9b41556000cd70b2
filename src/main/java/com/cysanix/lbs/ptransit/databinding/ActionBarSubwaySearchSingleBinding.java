/*
 * Abstract binding that exposes a container, a title text, a search text and left and right
 * layouts as public final fields, plus a presenter that subclasses set in setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;

public abstract class ActionBarSubwaySearchSingleBinding extends ViewDataBinding {

  public final RelativeLayout container;
   public final TextView titleText;
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
  public final TextView searchText;
  /**
   * Null until setPresenter runs.
   */
  public ISubwayHomePresenter presenter;

  public ActionBarSubwaySearchSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, RelativeLayout added_view, ImageView searchImage,
      TextView searchText, TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    // container holds the view passed as added_view, and the subclass passes the layout root
    // there.
    this.container = added_view;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setPresenter(ISubwayHomePresenter presenter);

}
