/*
 * Shows the commute route settings screen: onCreate binds the layout, creates the presenter with
 * this view and hands both to the list adapter built in setupViews. The presenter then drives the
 * screen through the view callbacks. Those callbacks send route lists to the adapter, switch
 * between the list and the no-data panel, and update the completion button. The commute count read
 * from the presenter decides which end is labelled home and which is labelled office.
 */
package com.skt.tts.mobility.ui.route.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteCommutingSettingBinding;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteCommutingSettingPresenter;

import java.util.ArrayList;

public class RouteCommutingSettingActivity extends CommonUseCaseActivity implements IRouteCommutingSettingView {
	public IRouteCommutingSettingPresenter presenter;
	public ActivityRouteCommutingSettingBinding binding;
	public RouteCommutingSettingListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The binding must exist before setupViews and before any view callback, since they all
		// reach their views through it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_route_commuting_setting);
		RouteCommutingSettingPresenter routePresenter = new RouteCommutingSettingPresenter(this);
		presenter = routePresenter;
		binding.setPresenter(routePresenter);

		setupViews();
	}

	public final void setupViews() {
		getActivity();
		adapter = new RouteCommutingSettingListAdapter(this, presenter);
		// Turning off motion event splitting keeps simultaneous touches from reaching two route
		// items at once.
		binding.recyclerViewRoute.setMotionEventSplittingEnabled(false);
		binding.recyclerViewRoute.setAdapter(adapter);

		// A count of 1 puts home as departure and office as destination; any other value swaps
		// both the icons and the hints.
		int count = presenter.getCommuteCount();
		binding.departureImage.setBackgroundResource(count == 1 ? R.drawable.ico_btn_home : R.drawable.ico_btn_s_office);
		binding.destinationImage.setBackgroundResource(count == 1 ? R.drawable.ico_btn_s_office : R.drawable.ico_btn_home);
		binding.departureText.setHint(count == 1 ? R.string.hint_commuting_register_home : R.string.hint_commuting_register_office);
		binding.destinationText.setHint(count == 1 ? R.string.hint_commuting_register_office : R.string.hint_commuting_register_home);
	}

	@Override
	public void setTitle(String title) {
		binding.titleText.setText(title);
	}

	@Override
	public void showStartName(String startName) {
		binding.destinationText.setText(startName);
	}

	@Override
	public void showEndName(String endName) {
		binding.departureText.setText(endName);
	}

	@Override
	public void showNotice(boolean use, String noticeMessage) {
		setEnabledState(use);
		binding.nodataText.setText(noticeMessage);
	}

	@Override
	public void showRouteList(ArrayList<RouteGuideViewModel> routes) {
		// The adapter is created only in setupViews, so a route list delivered before that is
		// dropped.
		if(adapter != null) {
			adapter.setRoutes(routes);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showIndex(int index) {
		// For index 3 the button reads "3개 완료" and is enabled; 0 or less disables it and shows
		// "완료".
		binding.button.setEnabled(index > 0);
		binding.button.setText(index > 0 ? index + "개 완료" : "완료");
	}

	@Override
	public void showToggle(boolean use, int strId) {
		setEnabledState(use);
		binding.nodataText.setText(strId);
	}

	@Override
	public void refreshList() {
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setEnabledState(boolean nodata) {
		// True shows the no-data panel and hides the list, so showNotice and showToggle pass their
		// flag straight through.
		binding.routeListLayout.setVisibility(nodata ? View.GONE : View.VISIBLE);
		binding.noDataLayout.setVisibility(nodata ? View.VISIBLE : View.GONE);
	}

	@Override
	public View getRootView() {
		// Falls back to the inherited root view while the binding has not yet been assigned in
		// onCreate.
		return binding != null ? binding.getRoot() :  super.getRootView();
	}
}
