/*
 * A layout that shows arrival info for up to two upcoming subway trains, each row holding a text
 * and a per-car crowd strip. bindRoute and bindCommute bind the child layout, store the click
 * listener and realTime flag, and wrap both rows in holders. They then hand off to bindHolders,
 * except that bindCommute shows a single status text when the model lacks precise real-time data.
 * bindHolders picks which rows and strips are visible from the model's active remain infos. It
 * makes the whole group clickable only when both real-time and crowd data exist. Because
 * bindHolders reads realTime and clickListener, a bind method must set them first.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ViewCommuteSubwayCarCrowdGroupBinding;
import com.cysanix.lbs.ptransit.databinding.ViewRouteSubwayCarCrowdGroupBinding;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel.RemainInfo;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class RouteSubwayCarCrowdGroupView extends LinearLayout {

  /**
   * Set to false by bindRoute and true by bindCommute, and passed into the model's span builders.
   */
  public boolean realTime = false;
  /**
   * Stored by the bind methods and installed on this whole group only when crowd data is present.
   */
  public View.OnClickListener clickListener;

  public RouteSubwayCarCrowdGroupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RouteSubwayCarCrowdGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Groups a row's container, text and crowd strip so that both bind paths can share bindHolders.
   */
  public class SubwayCarCrowdViewHolder {
    public final View view;
    public final TextView textView;
    public final SubwayCarCrowdSimpleView crowdView;

    public SubwayCarCrowdViewHolder(View view, TextView textView, SubwayCarCrowdSimpleView carCrowdView) {
      this.view = view;
      this.textView = textView;
      this.crowdView = carCrowdView;
    }
  }

  public void bindRoute(MobilityViewModel mobilityViewModel, View.OnClickListener clickListener) {
    // Both bind methods bind the same child id, each through a different generated binding class.
    ViewRouteSubwayCarCrowdGroupBinding binding = DataBindingUtil.bind(findViewById(R.id.subway_car_crowd_group));
    this.clickListener = clickListener;
    this.realTime = false;

    SubwayCarCrowdViewHolder firstLayout = new SubwayCarCrowdViewHolder(binding.firstLayout, binding.firstInfo, binding.firstCrowdView);
    SubwayCarCrowdViewHolder secondLayout = new SubwayCarCrowdViewHolder(binding.secondLayout, binding.secondInfo, binding.secondCrowdView);

    if (binding != null && mobilityViewModel != null) {
      bindHolders(firstLayout, secondLayout, mobilityViewModel);
    }
  }

  public void bindCommute(MobilityViewModel mobilityViewModel, View.OnClickListener clickListener) {
    ViewCommuteSubwayCarCrowdGroupBinding binding = DataBindingUtil.bind(findViewById(R.id.subway_car_crowd_group));
    this.clickListener = clickListener;
    this.realTime = true;

    SubwayCarCrowdViewHolder firstLayout = new SubwayCarCrowdViewHolder(binding.firstLayout, binding.firstInfo, binding.firstCrowdView);
    SubwayCarCrowdViewHolder secondLayout = new SubwayCarCrowdViewHolder(binding.secondLayout, binding.secondInfo, binding.secondCrowdView);

    if (binding != null && mobilityViewModel != null) {
      // Without precise real-time data, only a status text appears in the first row, and the
      // second row and the first crowd strip are hidden.
      if (mobilityViewModel.hasPreciseRealTime()) {
        bindHolders(firstLayout, secondLayout, mobilityViewModel);
      } else {
        secondLayout.view.setVisibility(View.GONE);
        firstLayout.crowdView.setVisibility(GONE);
        firstLayout.textView.setText(mobilityViewModel.buildSubwayStatusSpanned(getContext(), realTime));
      }
    }
  }

  public final void bindHolders(SubwayCarCrowdViewHolder firstLayout, SubwayCarCrowdViewHolder secondLayout, MobilityViewModel mobilityViewModel) {
    Context context = getContext();
    boolean hasRealTimeData = mobilityViewModel.hasRealTimeData();
    // Only the first two entries drive the rows, but hasCrowdData checks every entry in the list.
    List<RemainInfo> remainInfos = mobilityViewModel.getActiveRemainInfos();

    RemainInfo firstActiveInfo = null;
    RemainInfo secondActiveInfo = null;

    if (!ValidationUtils.isEmpty(remainInfos)) {
      firstActiveInfo = remainInfos.get(0);
    }

    // For example, a list of size 1 fills only the first info; the second stays null and its row
    // is hidden below.
    if (remainInfos != null && remainInfos.size() > 1) {
      secondActiveInfo = remainInfos.get(1);
    }

    // Both rows are shown first and then hidden case by case, so a GONE left by an earlier bind
    // does not persist.
    setVisibilitySafe(firstLayout.view, View.VISIBLE);
    setVisibilitySafe(secondLayout.view, View.VISIBLE);

    // The listener is set on the group itself, and passing null removes any earlier listener.
    if (hasRealTimeData && hasCrowdData(remainInfos)) {
      setOnClickListener(clickListener);
    } else {
      setOnClickListener(null);
    }

    // The first row's text is always set from index 0, even when no active info exists.
    firstLayout.textView.setText(mobilityViewModel.buildSubwayRemainSpanned(context, 0, true, realTime));

    if (firstActiveInfo != null) {
      // A closed first train hides its own crowd strip and the whole second row, but keeps the
      // first row's text.
      if (firstActiveInfo.isClosed()) {
        firstLayout.crowdView.setVisibility(GONE);
        setVisibilitySafe(secondLayout.view, View.GONE);
      } else {
        bindCarCrowd(hasRealTimeData, firstActiveInfo, firstLayout.crowdView);

        if (secondActiveInfo != null) {
          if (secondActiveInfo.isClosed()) {
            setVisibilitySafe(secondLayout.view, View.GONE);
          } else {
            // The second row's text is written only when a second, open train exists.
            secondLayout.textView.setText(mobilityViewModel.buildSubwayRemainSpanned(context, 1, true, realTime));
            bindCarCrowd(hasRealTimeData, secondActiveInfo, secondLayout.crowdView);
          }
        } else {
          setVisibilitySafe(secondLayout.view, View.GONE);
        }
      }
    } else {
      firstLayout.crowdView.setVisibility(View.GONE);
      setVisibilitySafe(secondLayout.view, View.GONE);
    }
  }

  /**
   * Returns true as soon as any non-null entry has car crowd types, and false for a list that
   * ValidationUtils treats as empty.
   */
  public boolean hasCrowdData(List<RemainInfo> remainInfos) {
    if (!ValidationUtils.isEmpty(remainInfos)) {
      for (RemainInfo remainInfo : remainInfos) {
        if (remainInfo != null && !ValidationUtils.isEmpty(remainInfo.getCarCrowdTypes())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The strip is shown only when the real-time flag is set and the info has crowd types; otherwise
   * it is hidden.
   */
  public final void bindCarCrowd(boolean isRealTime, RemainInfo info, SubwayCarCrowdSimpleView crowdView) {
    if (isRealTime && info != null && !ValidationUtils.isEmpty(info.getCarCrowdTypes())) {
      crowdView.setVisibility(View.VISIBLE);
      crowdView.setSubwayCarCrowdData(info.getCarCrowdTypes());
    } else {
      crowdView.setVisibility(View.GONE);
    }
  }

  /**
   * Ignores null views and calls setVisibility only when the value actually changes.
   */
  public final void setVisibilitySafe(View view, int visibility) {
    if (view != null && view.getVisibility() != visibility) {
      view.setVisibility(visibility);
    }
  }
}
