/*
 * Holds the views of a dialog with three FavoriteEditNameView inputs named origin, via and
 * destination, plus content and end layouts, a constraint root, a swap image and two buttons, for
 * a binding subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.view.FavoriteEditNameView;

public abstract class DialogFavoriteRouteEditNameBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final FavoriteEditNameView originEditName;

  public final ConstraintLayout constraintRoot;

  public final LinearLayout endLayout;

  public final Button negativeButton;

  public final FavoriteEditNameView destinationEditName;

  public final Button positiveButton;

  public final ImageView swapImage;

  public final FavoriteEditNameView viaEditName;

  /**
   * Fifteen views arrive by position and nine are stored. Each field is filled from a fixed
   * argument position, not from the parameter of the same name: for example, destinationEditName
   * is set from originEditName2 and swapImage from divDivider. A caller must therefore order its
   * views by position. The dividerView, backgroundView, the three icon views and via are dropped.
   */
  public DialogFavoriteRouteEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout2,
      FavoriteEditNameView departureEditName, View dividerView, View backgroundView,
      ConstraintLayout constraintRoot2, ImageView destinationIcon, ImageView originIcon,
      LinearLayout endLayout2, Button negativeButton2, FavoriteEditNameView originEditName2,
      Button positiveButton2, ImageView destinationIcon2, AppCompatTextView via,
      ImageView divDivider, FavoriteEditNameView viaEditName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout2;
    this.originEditName = departureEditName;
    this.constraintRoot = constraintRoot2;
    this.endLayout = endLayout2;
    this.negativeButton = negativeButton2;
    this.destinationEditName = originEditName2;
    this.positiveButton = positiveButton2;
    this.swapImage = divDivider;
    this.viaEditName = viaEditName2;
  }
}
