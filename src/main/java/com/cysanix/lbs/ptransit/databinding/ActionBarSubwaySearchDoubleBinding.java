/*
 * Abstract data binding that exposes the views of an action bar layout as public final fields,
 * plus a presenter reference that subclasses assign in setPresenter. The constructor receives
 * views that a subclass has already looked up and stores them. Several fields are second names for
 * the same view object, so a change made through one name shows through the other.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;

public abstract class ActionBarSubwaySearchDoubleBinding extends ViewDataBinding {

  public final TextView departureText;
   public final ImageView swapIcon;
   public final ImageView backIcon;
   public final TextView arrivalText;
   public final ImageView favoriteIcon;
   public final ImageView settingsIcon;
   public final ImageView deleteIcon;
   public final ImageView micIcon;
   public final ImageView searchIcon;
   public final TextView viaText;
   public final RelativeLayout rootLayout;
  public final TextView labelText;
  public final TextView nameText;
  public final TextView secondaryText;
  public final RelativeLayout labelLayout;
  public final RelativeLayout nameLayout;
  public final RelativeLayout doubleLayout;
  public final RelativeLayout doubleContainer;
  public final View separatorView;
  public final View emptyText;
  public final ImageView singleLayout;
  /**
   * Stays null until a subclass's setPresenter stores one; click handling reads it at click time,
   * not at bind time.
   */
  public ISubwayHomePresenter presenter;

  public ActionBarSubwaySearchDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout arriveLayout, TextView departureText, ImageView swapIcon, ImageView backIcon,
      RelativeLayout departureLayout, TextView arrivalText, ImageView favoriteIcon, ImageView settingsIcon,
      RelativeLayout viaLayout, View line, View line1, ImageView deleteIcon, ImageView micIcon1,
      ImageView searchIcon, TextView viaText, RelativeLayout transferLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // singleLayout and settingsIcon hold the same ImageView, and doubleContainer and rootLayout
    // both hold the view passed as transferLayout.
    this.singleLayout = settingsIcon;
    this.emptyText = line1;
    this.separatorView = line;
    this.doubleContainer = transferLayout;
    this.doubleLayout = viaLayout;
    this.nameLayout = arriveLayout;
    this.labelLayout = departureLayout;
    // secondaryText, nameText and labelText alias viaText, departureText and arrivalText
    // respectively.
    this.secondaryText = viaText;
    this.nameText = departureText;
    this.labelText = arrivalText;
    this.departureText = departureText;
    this.swapIcon = swapIcon;
    this.backIcon = backIcon;
    this.arrivalText = arrivalText;
    this.favoriteIcon = favoriteIcon;
    this.settingsIcon = settingsIcon;
    this.deleteIcon = deleteIcon;
    this.micIcon = micIcon1;
    this.searchIcon = searchIcon;
    this.viaText = viaText;
    this.rootLayout = transferLayout;
  }

  /**
   * ActionBarSubwaySearchDoubleBindingImpl stores the presenter, sets dirty flag 0x1 and requests
   * a rebind.
   */
  public abstract void setPresenter(ISubwayHomePresenter presenter);

}
