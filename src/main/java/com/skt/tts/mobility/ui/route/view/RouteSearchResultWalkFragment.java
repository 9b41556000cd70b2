/*
 * A fragment that shows the walking option of a route search result. It follows the same setup as
 * the taxi fragment: newInstance stores the request and the parent presenter, onCreate builds the
 * walk presenter, and onCreateView binds that presenter. In onViewCreated it wires the radio group
 * and gives the map view to the presenter. The presenter calls back through showWalkRoute,
 * showWalkDistance, hideWalkRoute and showWalkTime, and the last two push the start name and
 * favorite state up to the parent presenter.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultWalkBinding;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultWalkPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultWalkView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultWalkPresenter;

import androidx.databinding.DataBindingUtil;

public class RouteSearchResultWalkFragment extends CommonUseCaseFragment implements IRouteSearchResultWalkView {

  public RouteGuideRequest request;
  public IRouteSearchResultWalkPresenter walkPresenter;
  public IRouteSearchResultPresenter presenter;

  public FragmentRouteResultWalkBinding binding;

  public void setRequest(RouteGuideRequest request) {
    this.request = request;
  }

  public void setPresenter(IRouteSearchResultPresenter presenter) {
    this.presenter = presenter;
  }

  public static RouteSearchResultWalkFragment newInstance(RouteGuideRequest request, IRouteSearchResultPresenter searchResultPresenter) {
    RouteSearchResultWalkFragment fragment = new RouteSearchResultWalkFragment();
    fragment.setRequest(request);
    fragment.setPresenter(searchResultPresenter);
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here so that the binding in onCreateView, which runs later, has a presenter.
    walkPresenter = new RouteSearchResultWalkPresenter(this, request);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    bindViews();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Every change of the hidden state is passed to onFavoriteToggled, whichever way it goes.
    walkPresenter.onFavoriteToggled(hidden);

    if (!hidden) {
      postMapRefresh();
    }
  }

  public final void postMapRefresh() {
    // The presenter call is posted onto the map view's queue, so it runs on the UI thread after
    // the current work completes.
    binding.mapView.post(() -> walkPresenter.onViewDestroyed());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_result_walk, container, false);
    binding.setPresenter(walkPresenter);
    return binding.getRoot();
  }

  public void refresh() {
    walkPresenter.onRefresh();
  }

  /**
   * Called from onViewCreated after binding is set. The listener field is initialized when the
   * fragment is constructed, so it is non-null here.
   */
  public final void bindViews() {
    binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener);
    walkPresenter.bindMapView(binding.mapView);
  }

  /**
   * Forwards the view model unchanged to the presenter's showRouteGuide.
   */
  public void updateModel(RouteGuideViewModel model) {
    walkPresenter.showRouteGuide(model);
  }

  @Override
  public void showWalkRoute(String timeString, String startName, boolean isVisible) {
    // Showing a walk route hides layoutRoot, and hideWalkRoute makes it visible again, so the two
    // calls toggle the same layout.
    binding.layoutRoot.setVisibility(View.GONE);
    binding.textWalkTime.setText(timeString);
    // The same timeString is also inserted into the route_walk_duration string resource.
    binding.textWalkDistance.setText(getString(R.string.route_walk_duration, timeString));
    binding.textLeftTime.setText(startName);
    // isVisible controls only the main-road-type label.
    binding.textMainRoadType.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showWalkDistance(int selectIndex) {
    // Index 0 clears both states, 1 sets selected only, and 2 sets activated only; any other value
    // leaves the back button unchanged.
    switch (selectIndex) {
      case 0:
        binding.buttonBack.setSelected(false);
        binding.buttonBack.setActivated(false);
        break;

      case 1:
        binding.buttonBack.setSelected(true);
        binding.buttonBack.setActivated(false);
        break;

      case 2:
        binding.buttonBack.setSelected(false);
        binding.buttonBack.setActivated(true);
        break;
    }
  }

  @Override
  public void hideWalkRoute() {
    binding.layoutRoot.setVisibility(View.VISIBLE);
    // Needs the parent presenter to be set. The start name is reset to "-" and favorites are
    // enabled.
    presenter.setStartName("-");
    presenter.setFavoriteEnabled(true);
  }

  @Override
  public void showWalkTime(String leftTimeString) {
    // The text given here is passed to the parent presenter as the start name.
    presenter.setStartName(leftTimeString);
  }

  /**
   * Built at construction, before binding exists; binding is read only when a check changes. Any
   * id other than radioRecommend goes to onRouteRequested, including -1, which RadioGroup reports
   * when the check is cleared.
   */
  public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      if (checkedId == binding.radioRecommend.getId()) {
        walkPresenter.onRouteSelected();
      } else {
        walkPresenter.onRouteRequested();
      }
    }
  };
}
