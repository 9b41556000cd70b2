/*
 * Declares the base binding for a recent-search row. It keeps the delete button, favorite icon and
 * item container, and requires subclasses to accept a home-screen presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public abstract class BusRecentSearchListBinding extends ViewDataBinding {

  public BusRecentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView busNumber, android.widget.ImageView deleteButton
      , android.widget.ImageView favoriteIcon, android.widget.ImageView line
      , androidx.constraintlayout.widget.ConstraintLayout recentSearchItem
      , androidx.constraintlayout.widget.ConstraintLayout searchLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // Three of the six passed views are kept as fields. The bus number, line and search-line views
    // are accepted only to match the argument list.
    this.deleteButton = deleteButton;
    this.favoriteIcon = favoriteIcon;
    this.recentSearchItem = recentSearchItem;
  }
  // views
  @NonNull
  public final android.widget.ImageView deleteButton;
  @NonNull
  public final android.widget.ImageView favoriteIcon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recentSearchItem;
  /**
   * This is the presenter variable that setVariable routes id 54 to.
   */
  public abstract void setPresenter(@Nullable IBusHomePresenter presenter);
}
