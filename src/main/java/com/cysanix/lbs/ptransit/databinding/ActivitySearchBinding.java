/*
 * Holds typed references to the views of a search layout, together with an int mode and a
 * presenter that a concrete subclass sets through the two abstract setters. The constructor stores
 * the views callers need as final fields, while mode and mPresenter change only through setMode
 * and setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView;
import com.skt.tts.mobility.ui.search.ISearchPresenter;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final ImageButton buttonBack;

  public final LinearLayout layoutTitle;

  public final MyFavoriteHorizontalStaticView favoriteView;

  public final LinearLayout layoutPosition;

  public final EditText searchInput;

  public final ImageButton buttonSearch;

  /**
   * Defaults to 0, which leaves favoriteView visible once bound.
   */
  public int mode;

  /**
   * Null until setPresenter runs; clicks read it each time, so it may be set after inflation.
   */
  public ISearchPresenter mPresenter;

  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, LinearLayout buttonPosition, View dividerLine1,
      View dividerLine2, View dividerLine3, FrameLayout fragmentView,
      MyFavoriteHorizontalStaticView favoriteView, LinearLayout header,
      LinearLayout layoutPosition, EditText searchInput, ImageButton buttonSearch,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.layoutTitle = buttonPosition;
    this.favoriteView = favoriteView;
    this.layoutPosition = layoutPosition;
    this.searchInput = searchInput;
    this.buttonSearch = buttonSearch;
  }

  public abstract void setMode(int mode);

  public abstract void setPresenter(ISearchPresenter presenter);
}
