/*
 * Abstract binding for the widget-edit screen that holds its views as public final fields, plus
 * the presenter that the layout's clicks are sent to. The subclass supplies setPresenter, which
 * stores the value and marks it dirty. getPresenter only returns the stored field, which may be
 * null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.widget.IWidgetEditPresenter;

public abstract class ActivityWidgetEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerCountView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView widgetEditRemove;

  @NonNull
  public final TextView widgetEditRemoveAll;
  public final LinearLayout layoutAvoid;

  public IWidgetEditPresenter mPresenter;

  /**
   * Arguments arrive in the subclass's slot order. Same-typed neighbours, such as the three
   * trailing TextViews, must stay in step with that call.
   */
  public ActivityWidgetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerCountView, ImageView imageAvoidIcon, RelativeLayout rootLayout,
      ConstraintLayout layoutTitle, RecyclerView listView, LinearLayout selectBottomView,
      ImageButton backButton, TextView titleText, TextView doneButton, TextView avoidButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutAvoid holds the view passed in as selectBottomView.
    this.layoutAvoid = selectBottomView;
    this.headerCountView = headerCountView;
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.backButton = backButton;
    // The views passed as doneButton and avoidButton are exposed as widgetEditRemove and
    // widgetEditRemoveAll respectively. Code using these fields should follow this mapping, not
    // the parameter names.
    this.widgetEditRemove = doneButton;
    this.widgetEditRemoveAll = avoidButton;
  }

  public IWidgetEditPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable IWidgetEditPresenter presenter);
}
