/*
 * Declares the typed view handles and the presenter slot for the coach mark screen's data binding.
 * The generated subclass supplies the views in constructor order and implements setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.skt.tts.mobility.ui.home.ICoachMarkPresenter;

public abstract class ActivityCoachMarkBinding extends ViewDataBinding {
  public final ImageButton startButton;

  public final ImageView firstIndicator;

  public final ImageView secondIndicator;

  public final ImageView thirdIndicator;

  public final ImageView fourthIndicator;

  public final LinearLayout layoutIndicator;

  public final TextView skipButton;

  public final ViewPager viewPager;
  /**
   * nextButton and layoutIndicator are both assigned from the layoutIndicator parameter, so they
   * refer to the same view object.
   */
  public final LinearLayout nextButton;

  /**
   * The subclass's click handler reads this field when a click happens. It stays null until
   * setPresenter is called.
   */
  public ICoachMarkPresenter mPresenter;

  public ActivityCoachMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, ImageView indicator1, ImageView indicator2, ImageView indicator3,
      ImageView indicator4, LinearLayout indicatorLayout, LinearLayout layoutIndicator,
      TextView textSkip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // This assignment and the one for layoutIndicator below use the same argument.
    this.nextButton = layoutIndicator;
    this.startButton = buttonClose;
    this.firstIndicator = indicator1;
    this.secondIndicator = indicator2;
    this.thirdIndicator = indicator3;
    this.fourthIndicator = indicator4;
    this.layoutIndicator = layoutIndicator;
    this.skipButton = textSkip;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the presenter, set the presenter dirty bit and request a rebind.
   */
  public abstract void setPresenter(ICoachMarkPresenter presenter);
}
