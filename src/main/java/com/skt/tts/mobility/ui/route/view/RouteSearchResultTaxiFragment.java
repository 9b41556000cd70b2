/*
 * A fragment that shows the taxi option of a route search result. It keeps the route request and
 * the parent search-result presenter, builds its own taxi presenter in onCreate and binds it into
 * the inflated layout. Once the view exists, it hands the map view to that presenter and asks for
 * taxi data. The presenter answers through showTaxiInfo and showRouteIndex. Calls must come in
 * this order: newInstance sets the fields before onCreate reads the request, and onCreateView
 * binds a presenter that only exists after onCreate.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultTaxiBinding;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultTaxiPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultTaxiView;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultTaxiPresenter;

import androidx.databinding.DataBindingUtil;

public class RouteSearchResultTaxiFragment extends CommonUseCaseFragment implements IRouteSearchResultTaxiView {

  /**
   * Set only through newInstance or setRequest, and read once in onCreate to build the taxi
   * presenter.
   */
  public RouteGuideRequest request;
  public IRouteSearchResultTaxiPresenter taxiPresenter;
  public IRouteSearchResultPresenter presenter;

  public FragmentRouteResultTaxiBinding binding;
  public MobilityTmapView mapView;

  public void setRequest(RouteGuideRequest request) {
    this.request = request;
  }

  public void setPresenter(IRouteSearchResultPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The arguments Bundle stays empty, because the request and the parent presenter are passed in
   * fields rather than in the Bundle.
   */
  public static RouteSearchResultTaxiFragment newInstance(RouteGuideRequest request, IRouteSearchResultPresenter searchResultPresenter) {
    RouteSearchResultTaxiFragment fragment = new RouteSearchResultTaxiFragment();
    fragment.setRequest(request);
    fragment.setPresenter(searchResultPresenter);
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here so that onCreateView, which runs after onCreate, can bind a non-null presenter
    // into the layout.
    taxiPresenter = new RouteSearchResultTaxiPresenter(this, request);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initMap();
  }

  /**
   * Runs from onViewCreated, after onCreateView has set binding, and attaches the map before the
   * taxi request is issued.
   */
  public final void initMap() {
    mapView = this.binding.mapView;
    taxiPresenter.attachMap(mapView);
    taxiPresenter.requestTaxi();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // The hidden flag goes straight to the presenter's setFavorite on every change, in both
    // directions.
    taxiPresenter.setFavorite(hidden);

    // The route is refreshed only when the fragment becomes visible again.
    if (!hidden) {
      postMapRefresh();
    }
  }

  public final void postMapRefresh() {
    // Posting defers refreshRoute until the map view's UI-thread queue reaches it, which is after
    // the current work finishes.
    binding.mapView.post(() -> taxiPresenter.refreshRoute());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_result_taxi, container, false);
    binding.setPresenter(taxiPresenter);
    return binding.getRoot();
  }

  /**
   * For this fragment, a refresh means asking the presenter to swap origin and destination.
   */
  public void refresh() {
    taxiPresenter.switchOriginDestination();
  }

  @Override
  public void showTaxiInfo(String dropName, String fareString, String leftTimeString) {
    // The fare text is wrapped in a SpannableString so that StringUtil can size the suffix "원 예상"
    // at 22.
    SpannableString spannableString = new SpannableString(fareString);
    StringUtil.applyAbsoluteSizeSpan(spannableString, "원 예상", 22.0F);

    binding.textDistance.setText(dropName);
    binding.textLeftTime.setText(spannableString);
    binding.textFare.setText(leftTimeString);

    // The parent presenter is optional here and is null when newInstance was given null.
    if (presenter != null) {
      presenter.setEndName(dropName);
    }
  }

  @Override
  public void showRouteIndex(int selectIndex) {
    // Index 0 clears both states, 1 sets selected only, and 2 sets selected and hovered; any other
    // value leaves the button unchanged.
    switch (selectIndex) {
      case 0:
        binding.buttonAction.setSelected(false);
        binding.buttonAction.setHovered(false);
        break;

      case 1:
        binding.buttonAction.setSelected(true);
        binding.buttonAction.setHovered(false);
        break;

      case 2:
        binding.buttonAction.setSelected(true);
        binding.buttonAction.setHovered(true);
        break;
    }
  }
}
