/*
 * Fragment that shows one driving route result: a map, four route-option tabs, and a summary of
 * arrival time, distance and taxi cost. newInstance stores the request and parent presenter in
 * fields. onCreate builds the drive presenter from that request. onCreateView inflates the binding
 * and gives it the presenter, and onViewCreated attaches the map, selects route 0 and highlights
 * tab 0. Tab selections are styled in showCount and forwarded to the parent result presenter, and
 * the route is reloaded each time the fragment is shown again.
 */
package com.skt.tts.mobility.ui.route.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultDriveBinding;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultDrivePresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultDriveView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.presenter.RouteSearchResultDrivePresenter;

public class RouteSearchResultDriveFragment extends CommonUseCaseFragment implements IRouteSearchResultDriveView {

    public IRouteSearchResultDrivePresenter       drivePresenter;
    public IRouteSearchResultPresenter            resultPresenter;
    public FragmentRouteResultDriveBinding        binding;
    public MobilityTmapView                       mapView;
    public RouteGuideRequest routeRequest;

    /**
     * The request and parent presenter are kept only in fields, and the Bundle set as arguments
     * stays empty. setRouteRequest must run before onCreate, because the drive presenter is built
     * from routeRequest there.
     */
    public static RouteSearchResultDriveFragment newInstance(RouteGuideRequest request, IRouteSearchResultPresenter presenter) {
        RouteSearchResultDriveFragment frag = new RouteSearchResultDriveFragment();
        frag.setRouteRequest(request);
        frag.setResultPresenter(presenter);
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    /**
     * post queues loadDriveRoute on the map view's message queue, so it runs later on the UI
     * thread rather than inside the calling method.
     */
    public final void refreshMapView() {
        binding.mapView.post(()->  drivePresenter.loadDriveRoute());
    }

    /**
     * Only asks the drive presenter to swap origin and destination.
     */
    public void stopPresenter() {
        drivePresenter.swapOriginDestination();
    }

    @Override
    public void showCount(int selectedIndex) {

        // drivePresenter is set in onCreate, so a call before then does nothing: no styling, no
        // analytics, no forwarding.
        if(drivePresenter == null)
            return;

        // reset every route option tab to the unselected look, then highlight the selected one
        binding.shortText.setTextColor(getResources().getColor(R.color.tts_text_gray));
        binding.shortText.setBackgroundResource(R.color.tts_light_gray);
        binding.shortText.setTypeface(null, Typeface.NORMAL);
        binding.shortView.setVisibility(View.INVISIBLE);

        binding.minimumText.setTextColor(getResources().getColor(R.color.tts_text_gray));
        binding.minimumText.setBackgroundResource(R.color.tts_light_gray);
        binding.minimumText.setTypeface(null, Typeface.NORMAL);
        binding.minimumView.setVisibility(View.INVISIBLE);

        binding.recommendText.setTextColor(getResources().getColor(R.color.tts_text_gray));
        binding.recommendText.setBackgroundResource(R.color.tts_light_gray);
        binding.recommendText.setTypeface(null, Typeface.NORMAL);
        binding.recommendView.setVisibility(View.INVISIBLE);

        binding.costLabelText.setTextColor(getResources().getColor(R.color.tts_text_gray));
        binding.costLabelText.setBackgroundResource(R.color.tts_light_gray);
        binding.costLabelText.setTypeface(null, Typeface.NORMAL);
        binding.freeView.setVisibility(View.INVISIBLE);


        // Index 0 highlights shortText, 1 minimumText, 2 recommendText and 3 costLabelText, each
        // with its indicator view. For example, showCount(2) first greys all four, then makes
        // recommendText black on white and bold and shows recommendView. Any other index leaves
        // all four tabs grey but still tracks and forwards.
        switch (selectedIndex) {
            case 0:
                binding.shortText.setTextColor(getResources().getColor(R.color.tts_black));
                binding.shortText.setBackgroundResource(R.color.tts_white);
                binding.shortText.setTypeface(null, Typeface.BOLD);
                binding.shortView.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.minimumText.setTextColor(getResources().getColor(R.color.tts_black));
                binding.minimumText.setBackgroundResource(R.color.tts_white);
                binding.minimumText.setTypeface(null, Typeface.BOLD);
                binding.minimumView.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.recommendText.setTextColor(getResources().getColor(R.color.tts_black));
                binding.recommendText.setBackgroundResource(R.color.tts_white);
                binding.recommendText.setTypeface(null, Typeface.BOLD);
                binding.recommendView.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.costLabelText.setTextColor(getResources().getColor(R.color.tts_black));
                binding.costLabelText.setBackgroundResource(R.color.tts_white);
                binding.costLabelText.setTypeface(null, Typeface.BOLD);
                binding.freeView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Runs on every call, including the showCount(0) made from initMapView.
        AnalyticsTool.trackPageAll("route_transit_car");

        // resultPresenter is optional, and the selection is passed up only when one was supplied.
        if(resultPresenter != null)
            resultPresenter.selectPosition(selectedIndex);

    }

    @Override
    public void showSummary(String arriveTime, String taxiCost, String distance) {
        // The two unit substrings are given a 22F absolute size span through StringUtil before the
        // text is set.
        SpannableString spanArriveTime = new SpannableString(arriveTime);
        StringUtil.applyAbsoluteSizeSpan(spanArriveTime, "시간", 22.0F);
        StringUtil.applyAbsoluteSizeSpan(spanArriveTime, "분", 22.0F);
        binding.driveLeftTimeText.setText(spanArriveTime);

        binding.taxiDistanceText.setText(distance);

        // Only a cost equal to "0원" (ignoring case) clears the text and removes the separator.
        // Null or empty cost falls to the else branch, so it is shown as-is with the separator
        // visible. For example, "12,300원" is displayed with the separator.
        if(!TextUtils.isEmpty(taxiCost) && taxiCost.equalsIgnoreCase("0원")) {
            binding.driveCostText.setText("");
            binding.costSeparator.setVisibility(View.GONE);
        }
        else {
            binding.driveCostText.setText(taxiCost);
            binding.costSeparator.setVisibility(View.VISIBLE);
        }

        // The arrival time string, not a place name, is what reaches the parent as the search
        // keyword.
        if(resultPresenter != null)
            resultPresenter.setSearchKeyword(arriveTime);

    }

    /**
     * The map must be attached before selectRoute(0) so the presenter has a map to draw on. The
     * showCount(0) that follows keeps the tab styling in step with route 0.
     */
    public final void initMapView(){
        mapView = binding.mapView;
        drivePresenter.attachMap(mapView);
        drivePresenter.selectRoute(0);
        showCount(0);
    }


    @Override
    public void showRouteIndex(int index) {

        // any other index leaves the button state unchanged
        switch(index) {

            // Index sets the close button as follows: 0 clears both flags, 1 selects it without
            // hover, and 2 sets both selected and hovered.
            case 0:
                binding.closeButton.setSelected(false);
                binding.closeButton.setHovered(false);
                break;
            case 1:
                binding.closeButton.setSelected(true);
                binding.closeButton.setHovered(false);
                break;
            case 2:
                binding.closeButton.setSelected(true);
                binding.closeButton.setHovered(true);
                break;
            default:
                break;
        }
    }

    public void setRouteRequest(RouteGuideRequest request) {
        this.routeRequest = request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // routeRequest is read from the field here, so it is null unless setRouteRequest ran
        // before creation.
        drivePresenter = new RouteSearchResultDrivePresenter(this, routeRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route_result_drive, container, false);
        // The layout gets the presenter created in onCreate, so it depends on onCreate having run
        // first.
        binding.setPresenter(drivePresenter);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // setFavorite receives the hidden flag on every visibility change. The route reload
        // happens only when the fragment becomes visible.
        drivePresenter.setFavorite(hidden);
        if(!hidden) {
            refreshMapView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding exists by now, so the map can be initialised here.
        initMapView();
    }

    /**
     * May be null; showCount and showSummary check for that before using it.
     */
    public void setResultPresenter(IRouteSearchResultPresenter presenter) {
        resultPresenter = presenter;
    }


}
