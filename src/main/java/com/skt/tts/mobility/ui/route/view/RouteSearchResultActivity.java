/*
 * Shows search results for one RouteGuideRequest passed in the intent, finishing at once if it is
 * missing. Four result fragments (transit, taxi, drive, walk) get the same request and presenter,
 * are all added to one container on creation with only transit visible, and showVehicleType
 * switches between them. The presenter calls back to write labels into the vehicle tab bar, switch
 * between the route list and empty layouts, and reload every fragment; activity results go on to
 * the transit fragment.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteSearchResultBinding;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultView;
import com.skt.tts.mobility.ui.route.VehicleType;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultPresenter;

public class RouteSearchResultActivity extends CommonUseCaseActivity implements IRouteSearchResultView {
    public ActivityRouteSearchResultBinding binding;
    public IRouteSearchResultPresenter presenter;

    public RouteSearchResultHomeFragment homeFragment;
    public RouteSearchResultTaxiFragment taxiFragment;
    public RouteSearchResultDriveFragment driveFragment;
    public RouteSearchResultWalkFragment walkFragment;

    /**
     * Read once in onCreate; when it is null onCreate returns early, so later methods assume the
     * request, binding, presenter and fragments all exist.
     */
    public RouteGuideRequest routeRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        routeRequest = getIntent().getParcelableExtra("extra_key_route_find_request");
        if (routeRequest == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_search_result);

        presenter = new RouteSearchResultPresenter(this, routeRequest);
        // The binding takes the concrete presenter class, so this cast holds only because the line
        // above creates that class.
        binding.setPresenter((RouteSearchResultPresenter)presenter);

        binding.vehicleTypeTab.bindViews();

        initFragments();
    }

    public final void initFragments() {
        homeFragment = RouteSearchResultHomeFragment.newInstance(routeRequest, presenter);
        taxiFragment = RouteSearchResultTaxiFragment.newInstance(routeRequest, presenter);
        driveFragment = RouteSearchResultDriveFragment.newInstance(routeRequest, presenter);
        walkFragment = RouteSearchResultWalkFragment.newInstance(routeRequest, presenter);

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // Drops any fragment already in layout_fragment, such as one the fragment manager restored
        // after the activity was recreated, so only the four new instances sit in the container.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.layout_fragment) {
                t.remove(f);
            }
        }
        // The removals and the transit add share one transaction; the other three are each added
        // already hidden, so only transit is visible at first.
        t.add(R.id.layout_fragment, homeFragment);
        t.show(homeFragment);
        t.commit();

        t = getSupportFragmentManager().beginTransaction();
        t.add(R.id.layout_fragment, taxiFragment);
        t.hide(taxiFragment);
        t.commit();

        t = getSupportFragmentManager().beginTransaction();
        t.add(R.id.layout_fragment, driveFragment);
        t.hide(driveFragment);
        t.commit();

        t = getSupportFragmentManager().beginTransaction();
        t.add(R.id.layout_fragment, walkFragment);
        t.hide(walkFragment);
        t.commit();

        updateRouteText();
    }

    public final void updateRouteText() {
        if (routeRequest != null) {
            // The same origin and destination names go into two pairs of text views, so whichever
            // layout showRouteList or showEmptyResult leaves visible shows the route.
            binding.textFirst.setText(routeRequest.getOrigin().getDisplayName());
            binding.textSecond.setText(routeRequest.getDestination().getDisplayName());
            binding.textOdStart.setText(routeRequest.getOrigin().getDisplayName());
            binding.textOdEnd.setText(routeRequest.getDestination().getDisplayName());
        }
    }

    @Override
    public View getRootView() {
        return binding == null ? super.getRootView() : binding.getRoot();
    }

    @Override
    public void showRouteList() {
        // Each switch happens only once: the list case makes layoutOdTop INVISIBLE, keeping its
        // space, while the empty case makes layoutOd GONE.
        if (binding.layoutOd.getVisibility() != View.VISIBLE) {
            binding.layoutOd.setVisibility(View.VISIBLE);
            binding.layoutOdTop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showEmptyResult() {
        if (binding.layoutOdTop.getVisibility() != View.VISIBLE) {
            binding.layoutOdTop.setVisibility(View.VISIBLE);
            binding.layoutOd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTime(String time) {
        // Each of these four callbacks writes its string into one vehicle tab's label: the time
        // into transit, the arrival name into car, the departure name into taxi, the message into
        // walk.
        binding.vehicleTypeTab.setTabText(VehicleType.TRANSFER, time);
    }

    @Override
    public void showArrivalName(String name) {
        binding.vehicleTypeTab.setTabText(VehicleType.CAR, name);
    }

    @Override
    public void showDepartureName(String name) {
        binding.vehicleTypeTab.setTabText(VehicleType.TAXI, name);
    }

    @Override
    public void showMessage(String message) {
        binding.vehicleTypeTab.setTabText(VehicleType.WALK, message);
    }

    @Override
    public void setFavoriteVisible(boolean selected) {
        // The flag is shown as the selected state of buttonBack.
        binding.buttonBack.setSelected(selected);
    }

    @Override
    public void reloadRoute() {
        // Each fragment gets its own reset call, and the header text is then rewritten from
        // routeRequest.
        homeFragment.resetResults();
        taxiFragment.refresh();
        driveFragment.stopPresenter();
        walkFragment.refresh();

        updateRouteText();
    }

    public void hideBackButton() {
        binding.buttonBack.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVehicleType(VehicleType type) {
        // The tab highlight is set first; then one transaction shows the chosen fragment and hides
        // the other three, and only the transit case also re-selects its optimal route each time.
        binding.vehicleTypeTab.setSelected(type);

        switch (type) {
            case TRANSFER:
                FragmentTransaction t = getSupportFragmentManager().beginTransaction();
                t.show(homeFragment);
                t.hide(driveFragment);
                t.hide(taxiFragment);
                t.hide(walkFragment);
                t.commit();

                homeFragment.selectOptimalRoute();
                break;

            case CAR:
                FragmentTransaction t1 = getSupportFragmentManager().beginTransaction();
                t1.show(driveFragment);
                t1.hide(taxiFragment);
                t1.hide(homeFragment);
                t1.hide(walkFragment);
                t1.commit();
                break;

            case TAXI:
                FragmentTransaction t2 = getSupportFragmentManager().beginTransaction();
                t2.show(taxiFragment);
                t2.hide(driveFragment);
                t2.hide(homeFragment);
                t2.hide(walkFragment);
                t2.commit();
                break;

            case WALK:
                FragmentTransaction t3 = getSupportFragmentManager().beginTransaction();
                t3.show(walkFragment);
                t3.hide(homeFragment);
                t3.hide(taxiFragment);
                t3.hide(driveFragment);
                t3.commit();
                break;
        }
    }

    @Override
    public void showRouteGuide(RouteGuideViewModel guide) {
        // The route guide model goes only to the walk fragment.
        walkFragment.updateModel(guide);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The DIY route (2020) and route detail (2021) screens are started for the home tab's
        // presenter: their results go on to it.
        homeFragment.onActivityResult(requestCode, resultCode, data);
    }
}
