/*
 * Declares the views of the time table info layout: a left and a right group, a guide text, and
 * four item bindings split two per group. Each item binding is registered as contained as soon as
 * it is stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSubwayDetailTimeTableInfoBinding extends ViewDataBinding {
  public final ViewSubwayDetailTimeTableInfoItemBinding fourthInfo;
  public final ViewSubwayDetailTimeTableInfoItemBinding firstInfo;
  public final android.widget.LinearLayout leftGroup;
  public final ViewSubwayDetailTimeTableInfoItemBinding secondInfo;
  public final ViewSubwayDetailTimeTableInfoItemBinding thirdInfo;
  public final android.widget.LinearLayout rightGroup;
  public final android.widget.TextView guideText;

  /**
   * Arguments are matched by position, and several share a type, so swapping two item bindings or
   * two LinearLayouts still compiles but puts views in the wrong place.
   */
  public ViewSubwayDetailTimeTableInfoBinding(Object bindingComponent, View root,
                                                 int localFieldCount, View dividerCenter, ViewSubwayDetailTimeTableInfoItemBinding firstInfo, LinearLayout leftGroup, ViewSubwayDetailTimeTableInfoItemBinding secondInfo, ViewSubwayDetailTimeTableInfoItemBinding thirdInfo, LinearLayout rightGroup, ViewSubwayDetailTimeTableInfoItemBinding fourthInfo, LinearLayout timeTableGroup, TextView guideText) {
    super(bindingComponent, root, localFieldCount);
    this.firstInfo = firstInfo;
    setContainedBinding(firstInfo);
    this.leftGroup = leftGroup;
    this.secondInfo = secondInfo;
    setContainedBinding(secondInfo);
    this.thirdInfo = thirdInfo;
    setContainedBinding(thirdInfo);
    this.rightGroup = rightGroup;
    this.fourthInfo = fourthInfo;
    setContainedBinding(fourthInfo);
    this.guideText = guideText;
  }

}
