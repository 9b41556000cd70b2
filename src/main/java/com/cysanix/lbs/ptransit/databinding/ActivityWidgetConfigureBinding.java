/*
 * Abstract binding for the widget-configure screen that exposes the screen's views as public final
 * fields and holds the two values the layout reacts to: a presenter that receives clicks and an
 * avoid-mode flag that decides which area is shown. A subclass supplies both setters, each of
 * which stores the value and schedules a rebind. The getters only read the stored fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.widget.IWidgetConfigurePresenter;

public abstract class ActivityWidgetConfigureBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerCountView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout avoidLayout;

  /**
   * Clicks read this presenter when they arrive, so it may be null until set. With a null
   * presenter, every click is ignored.
   */
  public IWidgetConfigurePresenter mPresenter;

  /**
   * Defaults to false, so the normal content shows until avoid mode is switched on. Change it
   * through setAvoidMode. Writing the field directly sets no dirty bit, so the visible area stays
   * as last bound until something else triggers a rebind.
   */
  public boolean mAvoidMode;

  /**
   * The subclass passes views by array slot in exactly this parameter order. Swapping two
   * same-typed parameters would still compile but would bind the wrong views.
   */
  public ActivityWidgetConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerCountView, ImageView imageAvoidIcon, ConstraintLayout layoutTitle,
      RecyclerView listView, ImageButton backButton, Button confirmButton,
      ImageButton closeButton, Button cancelButton, TextView titleText,
      ConstraintLayout contentLayout, RelativeLayout avoidLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCountView = headerCountView;
    this.listView = listView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.avoidLayout = avoidLayout;
  }

  public abstract void setPresenter(@Nullable IWidgetConfigurePresenter presenter);

  @Nullable
  public IWidgetConfigurePresenter getPresenter() {
    return mPresenter;
  }

  public boolean isAvoidMode() {
    return mAvoidMode;
  }

  public abstract void setAvoidMode(boolean avoidMode);
}
