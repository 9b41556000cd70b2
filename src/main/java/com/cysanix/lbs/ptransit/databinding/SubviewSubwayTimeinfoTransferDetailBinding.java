/*
 * Abstract holder for a transfer row on the subway detail screen. It keeps the line view, the
 * transfer text and its enclosing layout, plus the detail presenter that the subclass forwards
 * clicks to.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class SubviewSubwayTimeinfoTransferDetailBinding extends ViewDataBinding {
  public final View lineView;

  public final TextView transferText;

  public final RelativeLayout transferLayout;

  /**
   * Null until setPresenter runs; read when a click arrives.
   */
  public ISubwayDetailPresenter mPresenter;

  public SubviewSubwayTimeinfoTransferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineView, TextView transferText, RelativeLayout transferLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.transferText = transferText;
    this.transferLayout = transferLayout;
  }

  public abstract void setPresenter(ISubwayDetailPresenter presenter);
}
