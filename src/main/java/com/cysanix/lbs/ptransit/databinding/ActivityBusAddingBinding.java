/*
 * Abstract binding that exposes a RecyclerView, three bus stop TextViews, a View and two header
 * ImageButtons as public final fields, plus a presenter field that subclasses assign in
 * setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.bus.IBusAddingPresenter;

public abstract class ActivityBusAddingBinding extends ViewDataBinding {

  public final RecyclerView busNumberListView;
   public final TextView busStopDirectionText;
   public final TextView busStopRtText;
   public final TextView busStopNameText;
   public final View line;
   public final ImageButton leftImageButton;
   public final ImageButton rightImageButton;
  public IBusAddingPresenter presenter;

  public ActivityBusAddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView busNumberListView, TextView busStopDirectionText, TextView busStopRtText,
      TextView busStopNameText, ImageView favoriteListIcon, ConstraintLayout layoutBusStop,
      ConstraintLayout layoutIcon, ConstraintLayout layoutShadow8dp, ConstraintLayout layoutTitle,
      View line, View pipe, ImageView shadow8dp, ImageButton leftImageButton1,
      ImageButton rightImageButton1, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busNumberListView = busNumberListView;
    this.busStopDirectionText = busStopDirectionText;
    this.busStopRtText = busStopRtText;
    this.busStopNameText = busStopNameText;
    // line holds the view passed as pipe, not the parameter named line.
    this.line = pipe;
    // leftImageButton and rightImageButton come from the parameters with suffix 1. The subclass
    // fills them from slots 1 and 2 and attaches its click listeners to them.
    this.leftImageButton = leftImageButton1;
    this.rightImageButton = rightImageButton1;
  }

  public abstract void setPresenter(IBusAddingPresenter presenter);

}
