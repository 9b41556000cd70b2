/*
 * Declares the commuting-route screen binding: header, back button, result list, loading
 * animation, action button, icon and title, plus three bound variables for loading state,
 * emptiness and presenter. The constructor accepts a loading layout view but keeps none of it. The
 * abstract setters are how callers feed these variables in. How each variable drives the views is
 * left to a subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.framework.webview.LoadingAnimationView;
import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;

public abstract class FragmentRouteGotoBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageButton backButton;

  public final RelativeLayout headerLayout;

  public final RecyclerView resultList;

  public final LoadingAnimationView loadingView;

  public final Button actionButton;

  public final ImageView iconView;

  public final TextView titleText;

  /**
   * Holds the value last passed to setLoading.
   */
  public boolean loading;

  /**
   * Holds the value last passed to setEmpty, and starts as false.
   */
  public boolean empty;

  /**
   * Holds the presenter. Unlike the other bindings, this field has no m prefix.
   */
  public IRouteCommutingPresenter presenter;

  public FragmentRouteGotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, LinearLayout container, ImageButton backButton,
      RelativeLayout headerLayout, RecyclerView resultList, LoadingAnimationView loadingView,
      Button actionButton, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.resultList = resultList;
    this.loadingView = loadingView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  /**
   * Each setter is abstract, so whether it schedules a rebind depends on the concrete subclass.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setEmpty(boolean empty);

  public abstract void setPresenter(IRouteCommutingPresenter presenter);
}
