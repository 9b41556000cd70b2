/*
 * Base binding for the subway detail screen, holding the root coordinator, a content layout, four
 * included sub-bindings and a presenter field. The constructor assigns each include to its main
 * field and registers it as a contained binding. It also stores the same instances under extra
 * field names, so several fields refer to one object. The subclass implements setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public abstract class ActivitySubwayDetailBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinatorRoot;

  public final SubviewSubwayDetailBodyBinding bodyBinding;

  public final SubviewSubwayDetailHeaderBinding headerBinding;

  public final RelativeLayout layoutContent;

  public final SubviewSubwayHomeHeaderBinding homeHeaderBinding;

  public final SubviewSubwayOtherHeaderBinding otherHeaderBinding;
  /**
   * stationDetail and infoBinding refer to the same object as bodyBinding, so a change made
   * through one shows in the others.
   */
  public final SubviewSubwayDetailBodyBinding stationDetail;
  public final SubviewSubwayDetailBodyBinding infoBinding;
  /**
   * Refers to the same object as headerBinding; summaryBinding likewise refers to
   * homeHeaderBinding.
   */
  public final SubviewSubwayDetailHeaderBinding headerSection;
  public final SubviewSubwayHomeHeaderBinding summaryBinding;
  /**
   * This field and the three after it all refer to the otherHeaderBinding instance.
   */
  public final SubviewSubwayOtherHeaderBinding platformHeaderSection;
  public final SubviewSubwayOtherHeaderBinding platformLayoutSection;
  public final SubviewSubwayOtherHeaderBinding altSummaryBinding;
  public final SubviewSubwayOtherHeaderBinding noticeBinding;

  /**
   * The constructor does not assign it, so it starts as null.
   */
  public ISubwayDetailPresenter mPresenter;

  public ActivitySubwayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorRoot, SubviewSubwayDetailBodyBinding bodyBinding,
      SubviewSubwayDetailHeaderBinding headerBinding, RelativeLayout layoutContent,
      SubviewSubwayHomeHeaderBinding homeHeaderBinding,
      SubviewSubwayOtherHeaderBinding otherHeaderBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeBinding = otherHeaderBinding;
    this.altSummaryBinding = otherHeaderBinding;
    this.platformLayoutSection = otherHeaderBinding;
    this.platformHeaderSection = otherHeaderBinding;
    this.summaryBinding = homeHeaderBinding;
    this.headerSection = headerBinding;
    this.infoBinding = bodyBinding;
    this.stationDetail = bodyBinding;
    this.coordinatorRoot = coordinatorRoot;
    this.bodyBinding = bodyBinding;
    // Each include is registered once, under its main field; the other fields refer to the same
    // registered instances.
    setContainedBinding(this.bodyBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.layoutContent = layoutContent;
    this.homeHeaderBinding = homeHeaderBinding;
    setContainedBinding(this.homeHeaderBinding);
    this.otherHeaderBinding = otherHeaderBinding;
    setContainedBinding(this.otherHeaderBinding);
  }

  /**
   * The subclass stores the presenter and requests a rebind.
   */
  public abstract void setPresenter(ISubwayDetailPresenter presenter);
}
