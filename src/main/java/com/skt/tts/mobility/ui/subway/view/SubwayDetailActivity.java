/*
 * Renders a subway station detail screen as the view half of a presenter pair: a station header,
 * transfer badges, an exit map with gate, facilities, fast-exit and bus stop details, platform
 * facts and an embedded timetable. onCreate binds the layout, builds the presenter through a proxy
 * that receives this view, and calls initMapView, which sets the zoom, starts scroll tracking and
 * inflates the timetable. The presenter then drives the screen through the ISubwayDetailView
 * callbacks. showDetails caches the SubwayDetailsInfo that setDirection, moveToCurrentStation and
 * the memo click read later, and showCongestion reuses the transfer view created by the latest
 * showArrival. The cached stationInfo and viewModel are passed to the timetable view, and the
 * userScrolling flag holds back timetable refreshes while the body scrolls.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayDetailBinding;
import com.cysanix.lbs.ptransit.databinding.DetailSubwayDetailsTimetableBinding;
import com.cysanix.lbs.ptransit.databinding.MapIconRouteExitBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayTimeinfoTransferDetailBinding;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapView;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.BitmapWrapper;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.custom.NearBusLineView;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayDetailView;
import com.skt.tts.mobility.ui.subway.SubwayDetailsInfo;
import com.skt.tts.mobility.ui.subway.SubwayUtil;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;

import java.util.ArrayList;

public class SubwayDetailActivity extends CommonUseCaseActivity implements ISubwayDetailView {
    /**
     * Set in onCreate to the proxy itself, so every view callback below and every data-bound
     * layout talks to the proxy rather than directly to the presenter it creates.
     */
    public ISubwayDetailPresenter presenter;
    /**
     * Root binding for the whole screen; most methods reach their widgets through its body,
     * header, home-header and other-header sub-bindings, so it must be set before any callback
     * runs.
     */
    public ActivitySubwayDetailBinding binding;
    /**
     * Holds only the transfer view inflated by the most recent showArrival call; earlier ones stay
     * in the header container but are no longer reachable through this field.
     */
    public SubviewSubwayTimeinfoTransferDetailBinding transferBinding;
    /**
     * Cached by showDetails and read later by setDirection, moveToCurrentStation and the memo
     * click listener; null until the first showDetails call.
     */
    public SubwayDetailsInfo detailsInfo;
    /**
     * Last value passed to showCongestion; a different value on the next call clears the cached
     * stationInfo and viewModel.
     */
    public int currentIndex = 0;
    /**
     * Created by setupTimetable during onCreate; stays null if inflation threw, which is why every
     * timetable update below checks it first.
     */
    public DetailSubwayDetailsTimetableBinding timetableBinding;
    /**
     * True while the user touches or scrolls the body; updateFavorite skips the timetable refresh
     * while it is set.
     */
    public boolean userScrolling = false;
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread's looper.
     */
    public Handler scrollHandler = new Handler();
    /**
     * Posted 300 ms after each scroll event and cancelled by the next one, so it runs only once
     * scrolling has paused; it is the only code that clears userScrolling.
     */
    public Runnable scrollResetTask = new Runnable() {
        @Override
        public void run() {
            userScrolling = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be bound first: the presenter proxy, the data-bound presenter variable
        // and initMapView all use binding.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subway_detail);
        // The proxy is handed this activity as the view when it creates the detail presenter, and
        // the proxy is then kept as the presenter.
        SubwayPresenterProxy proxy = new SubwayPresenterProxy();
        proxy.createDetailPresenter(this);
        presenter = proxy;
        binding.setPresenter(presenter);
        // Runs after presenter is assigned, because initMapView ends in setupTimetable, which
        // passes presenter to the timetable binding and view.
        initMapView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns a zoom of about 85% of the map's maximum with a floor of 16; for example a maximum
     * of 20 gives 17, 19 gives 16, 18 gives 15 which is raised to 16, and 16 or 12 are returned
     * unchanged.
     */
    public final int computeZoomLevel(TMapView tmapView) {
        int maxZoomLevel = tmapView.getMaximumShownMapZoom();
        // 85% of the maximum zoom, but never below 16 unless the maximum itself is lower
        int defaultZoomLevel = (int) (maxZoomLevel / 10.0f * 0.85f * 10.0f);

        // Maxima of 16 or less skip the scaling entirely, so the floor of 16 can never exceed the
        // zoom the map allows.
        if (maxZoomLevel <= 16) {
            defaultZoomLevel = maxZoomLevel;
        } else if (defaultZoomLevel < 16) {
            defaultZoomLevel = 16;
        }

        return defaultZoomLevel;
    }

    /**
     * Latest real-time data from showRealTime; kept so showStation can pass it to the timetable,
     * and cleared by showCongestion when its value changes.
     */
    public RouteGuideRealTimeViewModel viewModel;
    /**
     * Station set by showStation and passed with viewModel to the timetable's real-time update.
     */
    public StationInfo stationInfo;
    @Override
    public void showStationDetail(int index, Station station, String vehicleType, boolean hasElevator) {
        // Tab layout is switched first for every index, but the station header fields below are
        // filled only for tab 3, the only tab whose station layout setTabIndex makes visible.
        setTabIndex(index);

        if (index == 3) {
            binding.bodyBinding.stationName.setText(station.getName());
            binding.bodyBinding.lineName.setTextColor(SubwayUtil.getLineColor(station.getSubwaySuppl().getLineNo()));
            binding.bodyBinding.lineName.setText(station.getSubwaySuppl().getLineNoName());

            // A distance of zero or less is treated as unknown and shows the fixed placeholder
            // text instead of a formatted distance.
            if (station.getDistanceFromUser() > 0) {
                binding.bodyBinding.distance.setText(TransportTextUtil.formatDistanceShort(station.getDistanceFromUser()));
            } else {
                binding.bodyBinding.distance.setText("정보없음");
            }

            binding.bodyBinding.vehicleTypeText.setText(vehicleType);
            // The hasElevator argument sets the checked state of the body's favoriteCheck box.
            binding.bodyBinding.favoriteCheck.setChecked(hasElevator);
        }
    }

    @Override
    public void hideStation() {
        // Clears every transfer view that showArrival added to the header container.
        binding.headerBinding.layoutContent.removeAllViews();
    }

    /**
     * Renders the gate label layout off-screen into a bitmap for use as a map marker; returns null
     * when no bitmap could be copied from the drawing cache.
     */
    public Bitmap createExitIconBitmap(final String markerName) {
        Bitmap bitmap;

        // Inflated without a parent, so the view is never attached and must be measured and laid
        // out by hand before it can be drawn.
        MapIconRouteExitBinding exitIconBind = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.map_icon_route_exit, null, false);
        exitIconBind.gate.setText(markerName);
        exitIconBind.gate.setBackgroundResource(R.drawable.route_ic_m_exit_bg);
        // UNSPECIFIED in both directions lets the label take its natural size for the given text
        // and background.
        exitIconBind.gate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout at the origin with the measured size gives the view non-zero bounds; without it
        // the drawing cache would have nothing to capture.
        exitIconBind.gate.layout(0, 0, exitIconBind.gate.getMeasuredWidth(), exitIconBind.gate.getMeasuredHeight());

        exitIconBind.gate.setDrawingCacheEnabled(true);
        exitIconBind.gate.buildDrawingCache();

        // The cache bitmap goes to BitmapWrapper.copyBitmap before caching is turned off, because
        // disabling the drawing cache discards the cached bitmap.
        bitmap = BitmapWrapper.copyBitmap(exitIconBind.gate.getDrawingCache());
        exitIconBind.gate.setDrawingCacheEnabled(false);

        // Scaling is skipped on null, so a failed copy yields a null result.
        if (bitmap != null) {
            // The marker is scaled to a fixed 28 dp square whatever the measured label size was,
            // so long gate labels are squeezed.
            int dimen = DisplayUtils.dpToPx(getActivity(), 28.0f);
            Bitmap scaledImg = BitmapWrapper.createScaledBitmap(bitmap, dimen, DisplayUtils.dpToPx(getActivity(), 28.0f), true);
            bitmap = scaledImg;
        }

        return bitmap;
    }

    @SuppressLint("NewApi")
    public final void initMapView() {
        // Runs once during onCreate, before any station data has arrived; showDetails sets the
        // zoom again after centring on an exit.
        TMapView mTMapView = binding.bodyBinding.exitMapBinding.mapView.getTmapView();

        int zoom = computeZoomLevel(mTMapView);
        mTMapView.setZoomLevel(zoom);

        // A touch-down marks the start of user scrolling; returning false leaves the event to the
        // scroll view so scrolling still works.
        binding.bodyBinding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    userScrolling = true;
                }
                return false;
            }
        });
        // Each scroll change keeps the flag set and reschedules the reset, which debounces it so
        // the flag clears 300 ms after the last movement.
        binding.bodyBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                userScrolling = true;
                // reset the scrolling flag 300 ms after the last scroll event
                if (null != scrollHandler && null != scrollResetTask) {
                    scrollHandler.removeCallbacks(scrollResetTask);
                    scrollHandler.postDelayed(scrollResetTask, 300L);
                }
            }
        });
        // The map view is made visible here, before any exit coordinates are known.
        binding.bodyBinding.exitMapBinding.mapView.setVisibility(View.VISIBLE);
        // The timetable is created last, once the scroll listeners are in place.
        setupTimetable();
    }

    /**
     * Starts the rotate animation on the home header's refresh icon; the animation is loaded
     * afresh on each call.
     */
    @Override
    public void showTransferInfo() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tts_rotate_anim);
        binding.homeHeaderBinding.refreshIcon.startAnimation(animation);
    }

    /**
     * Adds one line badge for a transfer route to the header container on each call; the badge's
     * line view stays hidden until showCongestion reveals it.
     */
    @Override
    public void showArrival(long stationId, final String routeName, final int routeId, final int currentArrivalIndex, final int arrivalState) {
        // Created with no parent and then added below with explicit layout params, so the parent's
        // params are never applied.
        transferBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.subview_subway_timeinfo_transfer_detail, null, false);
        transferBinding.setPresenter(presenter);

        // The station id is stored on the badge text under the R.id.station_icon key so whoever
        // handles that view can read it back.
        transferBinding.transferText.setTag(R.id.station_icon, stationId);
        // The false flag differs from the true passed by showCongestion, which restyles this same
        // badge later.
        SubwayUtil.applyLineBadge(this.getApplicationContext(), transferBinding.transferText, routeId, false);

        transferBinding.lineView.setVisibility(View.INVISIBLE);

        // Each badge wraps its content horizontally and fills the container's height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int marginDp = 10;

        // Left margin in dp: 0 when arrivalState is 0, 8 when arrivalState is positive and
        // currentArrivalIndex is above 3, and 10 otherwise, including negative arrivalState; for
        // example state 2 with index 5 gives 8 dp and state 2 with index 1 gives 10 dp.
        if (arrivalState == 0) {
            marginDp = 0;
        } else if (arrivalState > 0) {
            if (currentArrivalIndex > 3) {
                marginDp = 8;
            }
        }

        // The dp value is converted to pixels for the screen density before it is applied as the
        // left margin.
        lp.setMargins(DistanceUtil.dpToPx(this.getApplicationContext(), marginDp), 0, 0, 0);
        binding.headerBinding.layoutContent.addView(transferBinding.transferLayout, lp);
    }

    @Override
    public View getRootView() {
        // Falls back to the superclass root while binding is still null, so callers during early
        // creation still get a view.
        return binding != null ? binding.getRoot() : super.getRootView();
    }

    @Override
    public void hideTransfer() {
        binding.bodyBinding.transferInfoLayout.setVisibility(View.GONE);
    }

    @Override
    public void expandPanel() {

    }

    @Override
    public void showExits(ArrayList<StationInfo> stationInfo) {

    }

    @Override
    public void showNearbyStations(ArrayList<StationInfo> stations) {
    }

    @Override
    public void showRouteInfo(String timeKey, String lineKey, long time) {
        if (timetableBinding != null) {
            timetableBinding.timeTableInfoView.setRoute(timeKey, time);
        }
    }

    /**
     * Restyles the badge from the latest showArrival with the given value, so showArrival must
     * have run first or transferBinding is null.
     */
    @Override
    public void showCongestion(int congestion) {
        // A change in value clears the cached station and real-time data, so the next timetable
        // update does not mix them with the new value.
        if (currentIndex != congestion) {
            stationInfo = null;
            viewModel = null;
        }
        // The true flag selects the other badge style from the one used in showArrival.
        SubwayUtil.applyLineBadge(this.getApplicationContext(), transferBinding.transferText, congestion, true);
        transferBinding.lineView.setVisibility(View.VISIBLE);

        // Recorded after the comparison so the next call compares against this value.
        currentIndex = congestion;
    }

    public void onTouchInteraction() {

    }

    @Override
    public void onBackPressed() {
        // Back presses are handed to the presenter, which decides whether and how to leave.
        presenter.onBackButtonClicked();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down anywhere in the window reaches onTouchInteraction before normal
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onTouchInteraction();
        }

        // Stays false when dispatch throws, so the event is reported as not handled.
        boolean dispatched = false;
        try {
            // An IllegalArgumentException raised while dispatching is printed and swallowed so a
            // touch cannot crash the activity.
            dispatched = super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return dispatched;
    }

    @Override
    public void setFavorite(boolean checked) {
        binding.headerBinding.favoriteCheck.setChecked(checked);
    }

    /**
     * Indices 3 and 8 show the two-button timetable tab and 3 also shows the station layout; any
     * other index shows the three-button tab. showDetails picks its timetable button with the same
     * 3-or-8 split.
     */
    @Override
    public void setTabIndex(int tabIndex) {
        // The other-button layout is invisible in all three branches, and the button layouts use
        // INVISIBLE rather than GONE, so they still take up their space.
        if (tabIndex == 3) {
            binding.bodyBinding.stationLayout.setVisibility(View.VISIBLE);
            binding.bodyBinding.timetableTabBinding.threeButtonLayout.setVisibility(View.INVISIBLE);
            binding.bodyBinding.timetableTabBinding.twoButtonLayout.setVisibility(View.VISIBLE);
            binding.bodyBinding.timetableTabBinding.otherButtonLayout.setVisibility(View.INVISIBLE);
        } else if (tabIndex == 8) {
            binding.bodyBinding.stationLayout.setVisibility(View.GONE);
            binding.bodyBinding.timetableTabBinding.threeButtonLayout.setVisibility(View.INVISIBLE);
            binding.bodyBinding.timetableTabBinding.twoButtonLayout.setVisibility(View.VISIBLE);
            binding.bodyBinding.timetableTabBinding.otherButtonLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.bodyBinding.stationLayout.setVisibility(View.GONE);
            binding.bodyBinding.timetableTabBinding.threeButtonLayout.setVisibility(View.VISIBLE);
            binding.bodyBinding.timetableTabBinding.twoButtonLayout.setVisibility(View.INVISIBLE);
            binding.bodyBinding.timetableTabBinding.otherButtonLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Type 3 shows the other header and hides the detail header; any other value does the reverse.
     * The home header is hidden in both cases.
     */
    @Override
    public void showPlatform(int platformType) {
        if (platformType == 3) {
            binding.homeHeaderBinding.headerLayout.setVisibility(View.GONE);
            binding.headerBinding.headerLayout.setVisibility(View.GONE);
            binding.otherHeaderBinding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeHeaderBinding.headerLayout.setVisibility(View.GONE);
            binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
            binding.otherHeaderBinding.headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the rotate animation on the body's refresh icon, unlike showTransferInfo, which
     * animates the home header's icon.
     */
    @Override
    public void showProgress() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.bodyBinding.refreshIcon.startAnimation(animation);
    }

    /**
     * Fills the body from the details: timetable button style, the first exit on the map, platform
     * icons and labels, station code, gate and memo. The info is cached first so later calls and
     * the memo listener can reach it.
     */
    @Override
    public void showDetails(SubwayDetailsInfo detailsInfo, int tabIndex) {
        this.detailsInfo = detailsInfo;

        // The button chosen matches setTabIndex: tabs 3 and 8 show the two-button layout, so its
        // small button is styled; other tabs style the three-button layout's button. isOpen picks
        // the enabled or disabled background.
        if (tabIndex == 8 || tabIndex == 3) {
            if (this.detailsInfo.isOpen()) {
                binding.bodyBinding.timetableTabBinding.timetableButtonSmall.setBackgroundResource(R.drawable.btn_route_timetable_2_btn);
            } else {
                binding.bodyBinding.timetableTabBinding.timetableButtonSmall.setBackgroundResource(R.drawable.btn_route_timetable_dis_2_btn);
            }
        } else {
            if (this.detailsInfo.isOpen()) {
                binding.bodyBinding.timetableTabBinding.timetableButton.setBackgroundResource(R.drawable.btn_route_timetable);
            } else {
                binding.bodyBinding.timetableTabBinding.timetableButton.setBackgroundResource(R.drawable.btn_route_timetable_3_btn);
            }
        }

        // Reused below, first to join the exit's facilities and then, after a reset, to join the
        // platform entries.
        ArrayList<GateInfo> gateInfoList = this.detailsInfo.getExits();
        String temp = "";

        // Only the first exit is shown here, and setDirection shows the others.
        if (gateInfoList != null && !gateInfoList.isEmpty()) {
            // Stored longitude first to match moveToCenter's argument order.
            final double dpots[] = {this.detailsInfo.getExits().get(0).getGeoCoordinate().getLongitude()
                    , this.detailsInfo.getExits().get(0).getGeoCoordinate().getLatitude()};

            // A zero longitude or latitude makes the whole method return here, so the platform
            // icons, platform labels, station code and memo are left as they were.
            if ((dpots[0] == 0) || (dpots[1] == 0)) {
                return;
            }

            // The map itself takes no input; touches go to the overlay view below instead.
            binding.bodyBinding.exitMapBinding.mapView.setEnabled(false);

            // The overlay consumes every touch by returning true, so the map cannot be panned, and
            // only a finger lift counts as a click passed to the presenter.
            binding.bodyBinding.exitMapBinding.mapTouchView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            presenter.onMapClicked();

                            break;
                    }

                    return true;
                }
            });

            // moveToCenter takes longitude first, while the TMapPoint constructor below takes
            // latitude first.
            binding.bodyBinding.exitMapBinding.mapView.moveToCenter(dpots[0], dpots[1]);
            // The zoom is reset after each centring, using the same rule as initMapView.
            TMapView tmapView = binding.bodyBinding.exitMapBinding.mapView.getTmapView();
            if (tmapView != null) {
                int zoom = computeZoomLevel(tmapView);
                tmapView.setZoomLevel(zoom);
            }

            // Exit details are filled only when the transfer count is positive; with a count of
            // zero the map is still centred but the gate, facilities, marker and bus stop fields
            // are left untouched.
            if (this.detailsInfo.getTransferCount() > 0) {
                // A count of exactly 1 shows the single-exit start and end views; any larger count
                // shows the three multi-exit views instead.
                if (this.detailsInfo.getTransferCount() == 1) {
                    binding.bodyBinding.exitMapBinding.multiExitViewStart.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.multiExitViewEnd.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.multiExitViewCenter.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.singleExitViewStart.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.singleExitViewEnd.setVisibility(View.VISIBLE);
                } else {
                    binding.bodyBinding.exitMapBinding.multiExitViewStart.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.multiExitViewEnd.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.multiExitViewCenter.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.singleExitViewStart.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.singleExitViewEnd.setVisibility(View.GONE);
                }
                // getGateNo is passed through String.valueOf, so the gate label shows its text
                // form whatever its type is.
                binding.bodyBinding.exitMapBinding.gateNoText.setText(String.valueOf(this.detailsInfo.getExits().get(0).getGateNo()));

                // Joins the facilities with a comma and space; for example a list of a, b and c
                // gives the text "a, b, c", and a null list leaves the text empty.
                if (this.detailsInfo.getExits().get(0).getLinkedFacilities() != null) {
                    for (String infos : this.detailsInfo.getExits().get(0).getLinkedFacilities()) {
                        if (!temp.equals("")) {
                            temp += ", " + infos;
                        } else {
                            temp += infos;
                        }
                    }
                }
                // The fast-exit row is shown only when that text is non-empty; otherwise the row
                // is hidden.
                if (!TextUtils.isEmpty(this.detailsInfo.getExits().get(0).getFastExitInfo())) {
                    binding.bodyBinding.exitMapBinding.fastExitLayout.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.fastExitText.setText(this.detailsInfo.getExits().get(0).getFastExitInfo());
                } else {
                    binding.bodyBinding.exitMapBinding.fastExitLayout.setVisibility(View.GONE);
                }
                binding.bodyBinding.exitMapBinding.facilitiesText.setText(temp);

                // Latitude comes first in this constructor; the point is read back below in
                // longitude-then-latitude order for moveToCenter.
                TMapPoint point = new TMapPoint(this.detailsInfo.getExits().get(0).getGeoCoordinate().getLatitude()
                        , this.detailsInfo.getExits().get(0).getGeoCoordinate().getLongitude());
                binding.bodyBinding.exitMapBinding.mapView.moveToCenter(point.getLongitude(), point.getLatitude());
                // The marker uses the fixed key EXIT_POINT, the same key setDirection uses for the
                // exit it selects.
                binding.bodyBinding.exitMapBinding.mapView.addMarkerWithBitmap("EXIT_POINT", point, createExitIconBitmap(String.valueOf(this.detailsInfo.getExits().get(0).getGateNo())), false);

                // Only the first linked bus stop is shown.
                if (this.detailsInfo.getExits().get(0).getLinkedBusStops() != null && this.detailsInfo.getExits().get(0).getLinkedBusStops().size() > 0) {
                    // The first bus stop's name, display id and direction fill the bus stop row; a
                    // null id or direction shows the placeholder text instead.
                    binding.bodyBinding.exitMapBinding.busStopLayout.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.busStopName.setText(this.detailsInfo.getExits().get(0).getLinkedBusStops().get(0).getName());

                    // The display id is read from getBusSuppl with no null check on the supplement
                    // itself.
                    if (this.detailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString() != null) {
                        binding.bodyBinding.exitMapBinding.busStopId.setText(String.valueOf(this.detailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString()));
                    } else {
                        binding.bodyBinding.exitMapBinding.busStopId.setText("정보없음");
                    }

                    if (this.detailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDirection() != null) {
                        // The direction text gets a fixed suffix appended after the stop's
                        // direction value.
                        binding.bodyBinding.exitMapBinding.busStopDirection.setText(this.detailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDirection() + "방면");
                    } else {
                        binding.bodyBinding.exitMapBinding.busStopDirection.setText("정보없음");
                    }

                    // Hidden first, then shown again only if this exit has bus lines, so a stale
                    // line list from another exit does not stay on screen.
                    binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.GONE);

                    // Index 0 matches the first exit shown here; setDirection passes its own exit
                    // index in the same place.
                    final ArrayList<SubwayUtil.BusInfo> busInfoList = SubwayUtil.getBusInfoList(this.detailsInfo, 0);

                    if (!ValidationUtils.isEmpty(busInfoList)) {
                        binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.VISIBLE);
                        NearBusLineView nearBusLineInfoView =  binding.bodyBinding.exitMapBinding.nearBusLineView;

                        nearBusLineInfoView.setVisibility(View.VISIBLE);
                        // Old line views are removed before the new data is set, so repeated calls
                        // do not stack them.
                        nearBusLineInfoView.removeAllViews();
                        // A ViewGroup skips its own drawing by default; clearing that flag lets
                        // this view draw its lines.
                        nearBusLineInfoView.setWillNotDraw(false);
                        nearBusLineInfoView.setData(busInfoList);
                    }
                } else {
                    // With no linked bus stops, the name is reset and the bus stop row and line
                    // view are hidden.
                    binding.bodyBinding.exitMapBinding.busStopName.setText("정보없음");
                    binding.bodyBinding.exitMapBinding.busStopLayout.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.GONE);
                }
            }
        } else {
            // The same reset as above applies when the exit list is null or empty.
            binding.bodyBinding.exitMapBinding.busStopName.setText("정보없음");
            binding.bodyBinding.exitMapBinding.busStopLayout.setVisibility(View.GONE);
            binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.GONE);
        }

        // Cleared so the facilities text from the exit block does not leak into the platform text
        // built below.
        temp = "";

        // Each platform icon is chosen by an exact match against a fixed string, and an empty
        // value falls to the second icon.
        if (!TextUtils.isEmpty(this.detailsInfo.getLineName()) && this.detailsInfo.getLineName().equals("양쪽")) {
            binding.bodyBinding.platformBinding.platformIcon.setImageResource(R.drawable.ico_ic_l_subway_platform_side);
        } else {
            binding.bodyBinding.platformBinding.platformIcon.setImageResource(R.drawable.ico_ic_l_subway_platform);
        }

        if (!TextUtils.isEmpty(this.detailsInfo.getDirection()) && this.detailsInfo.getDirection().equals("오른쪽")) {
            binding.bodyBinding.platformBinding.doorIcon.setImageResource(R.drawable.ico_ic_l_subway_rightdoor);
        } else {
            binding.bodyBinding.platformBinding.doorIcon.setImageResource(R.drawable.ico_ic_l_subway_leftdoor);
        }

        // The opposite-side icon is chosen from the original head sign, before the rewrite further
        // down can change it.
        if (!TextUtils.isEmpty(this.detailsInfo.getHeadSign()) && this.detailsInfo.getHeadSign().equals("연결됨")) {
            binding.bodyBinding.platformBinding.oppositeIcon.setImageResource(R.drawable.ico_ic_l_subway_opposite);
        } else {
            binding.bodyBinding.platformBinding.oppositeIcon.setImageResource(R.drawable.ico_ic_l_subway_opposite_close);
        }

        // The platform string is split on two consecutive spaces and rejoined with a comma and
        // space; for example three parts A, B and C give "A, B, C", and a single part is shown as
        // it is.
        if (this.detailsInfo.getPlatform() != null && !TextUtils.isEmpty(this.detailsInfo.getPlatform())) {
            String[] platform = this.detailsInfo.getPlatform().split("  ");

            if (platform.length > 0) {
                for (int i = 0; i < platform.length; i++) {
                    if (platform.length != 1) {
                        if (i == (platform.length - 1)) {
                            temp += platform[i];
                        } else {
                            temp += platform[i] + ", ";
                        }
                    } else {
                        temp += platform[i];
                    }
                }
            }
        }

        // Each label adds a fixed prefix or suffix to its value, and an empty value is replaced by
        // the placeholder text.
        binding.bodyBinding.platformBinding.platformText.setText("승강장 " + (TextUtils.isEmpty(this.detailsInfo.getLineName()) ? "정보없음" : this.detailsInfo.getLineName()));
        binding.bodyBinding.platformBinding.doorText.setText((TextUtils.isEmpty(this.detailsInfo.getDirection()) ? "정보없음" : this.detailsInfo.getDirection()) + " 문 하차");
        // This label's value comes from getArrivalTime.
        binding.bodyBinding.platformBinding.toiletText.setText("화장실 " + (TextUtils.isEmpty(this.detailsInfo.getArrivalTime()) ? "정보없음" : this.detailsInfo.getArrivalTime()));
        String headSign;
        // One fixed head-sign value is replaced by another and written back into the cached
        // details, so later readers of detailsInfo see the replaced value.
        if (!TextUtils.isEmpty(detailsInfo.getHeadSign()) && this.detailsInfo.getHeadSign().equals("환승역연결")) {
            headSign = "연결안됨";
            this.detailsInfo.setHeadSign(headSign);
        }

        // Reads the head sign after the rewrite above, so the label and the icon chosen earlier
        // can come from different values.
        binding.bodyBinding.platformBinding.oppositeText.setText("반대편 " + (TextUtils.isEmpty(this.detailsInfo.getHeadSign()) ? "정보없음" : this.detailsInfo.getHeadSign()));
        binding.bodyBinding.platformBinding.platformInfoText.setText(TextUtils.isEmpty(temp) ? "정보없음" : temp);

        // With a station code, the code and gate number appear in separate views; without one, the
        // gate number moves into the code view and the gate view is hidden.
        if (!TextUtils.isEmpty(this.detailsInfo.getStationCode())) {
            binding.bodyBinding.stationCodeText.setText(this.detailsInfo.getStationCode());

            binding.bodyBinding.gateNoText.setVisibility(View.VISIBLE);
            binding.bodyBinding.gateNoText.setText(TextUtils.isEmpty(this.detailsInfo.getGateNo()) ? "정보없음" : this.detailsInfo.getGateNo());
        } else {
            binding.bodyBinding.stationCodeText.setText((TextUtils.isEmpty(this.detailsInfo.getGateNo()) ? "정보없음" : this.detailsInfo.getGateNo()));

            binding.bodyBinding.gateNoText.setVisibility(View.GONE);
        }

        // The label falls back to the placeholder text, but the click handler below reads the real
        // memo, so the placeholder is never sent.
        binding.bodyBinding.memoText.setText((TextUtils.isEmpty(this.detailsInfo.getMemo()) ? "정보없음" : this.detailsInfo.getMemo()));
        // A new listener replaces the previous one on each call.
        binding.bodyBinding.memoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details are read when the click happens, so a later showDetails call changes
                // what is sent.
                SubwayDetailsInfo info = SubwayDetailActivity.this.detailsInfo;
                // Only a non-null, non-empty memo is passed to the presenter as search text.
                if (info.getMemo() != null && !info.getMemo().equals("")) {
                    presenter.onSearchTextChanged(info.getMemo());
                }
            }
        });
    }

    /**
     * Shows the exit at the given index of the cached details on the map, the same way showDetails
     * shows exit 0. Unlike showDetails, it neither checks for zero coordinates nor resets the
     * zoom.
     */
    @Override
    public void setDirection(int direction) {
        // With no details or no exit list, the bus stop row is cleared and the map is centred on
        // the station location instead, if there is one.
        if (this.detailsInfo == null || this.detailsInfo.getExits() == null) {
            binding.bodyBinding.exitMapBinding.busStopName.setText("정보없음");

            binding.bodyBinding.exitMapBinding.busStopLayout.setVisibility(View.GONE);
            binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.GONE);

            if ((this.detailsInfo == null) || (this.detailsInfo.getLocation() == null)) {
                return;
            }

            // Latitude-first point, read back in longitude-then-latitude order for moveToCenter.
            final TMapPoint point = new TMapPoint(this.detailsInfo.getLocation().getLatitude(), this.detailsInfo.getLocation().getLongitude());
            binding.bodyBinding.exitMapBinding.mapView.moveToCenter(point.getLongitude(), point.getLatitude());
        } else {
            // As in showDetails, exit details are updated only for a positive transfer count, and
            // a count of 1 picks the single-exit views over the multi-exit ones.
            if (this.detailsInfo.getTransferCount() > 0) {
                if (this.detailsInfo.getTransferCount() == 1) {
                    binding.bodyBinding.exitMapBinding.multiExitViewStart.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.multiExitViewEnd.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.multiExitViewCenter.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.singleExitViewStart.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.singleExitViewEnd.setVisibility(View.VISIBLE);
                } else {
                    binding.bodyBinding.exitMapBinding.multiExitViewStart.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.multiExitViewEnd.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.multiExitViewCenter.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.singleExitViewStart.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.singleExitViewEnd.setVisibility(View.GONE);
                }

                // Every value in this branch comes from the exit at index direction, while the bus
                // stop fields below still use that exit's first linked stop.
                binding.bodyBinding.exitMapBinding.gateNoText.setText(String.valueOf(this.detailsInfo.getExits().get(direction).getGateNo()));

                // Joins this exit's facilities with a comma and space, starting from an empty
                // string, as showDetails does.
                String temp = "";
                if (this.detailsInfo.getExits().get(direction).getLinkedFacilities() != null) {
                    for (String infos : this.detailsInfo.getExits().get(direction).getLinkedFacilities()) {
                        if (!temp.equals("")) {
                            temp += ", " + infos;
                        } else {
                            temp += infos;
                        }
                    }
                }

                if (!TextUtils.isEmpty(this.detailsInfo.getExits().get(direction).getFastExitInfo())) {
                    binding.bodyBinding.exitMapBinding.fastExitLayout.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.fastExitText.setText(this.detailsInfo.getExits().get(direction).getFastExitInfo());
                } else {
                    binding.bodyBinding.exitMapBinding.fastExitLayout.setVisibility(View.GONE);
                }

                binding.bodyBinding.exitMapBinding.facilitiesText.setText(temp);

                // Latitude-first point for the selected exit, centred and then marked with its
                // gate label.
                TMapPoint point = new TMapPoint(this.detailsInfo.getExits().get(direction).getGeoCoordinate().getLatitude()
                        , this.detailsInfo.getExits().get(direction).getGeoCoordinate().getLongitude());
                binding.bodyBinding.exitMapBinding.mapView.moveToCenter(point.getLongitude(), point.getLatitude());
                // The marker uses the same EXIT_POINT key as the first exit in showDetails.
                binding.bodyBinding.exitMapBinding.mapView.addMarkerWithBitmap("EXIT_POINT", point, createExitIconBitmap(String.valueOf(this.detailsInfo.getExits().get(direction).getGateNo())), false);

                // As in showDetails, a missing or empty bus stop list hides the row and the line
                // view and resets the name.
                if (this.detailsInfo.getExits().get(direction).getLinkedBusStops() != null && this.detailsInfo.getExits().get(direction).getLinkedBusStops().size() > 0) {
                    binding.bodyBinding.exitMapBinding.busStopLayout.setVisibility(View.VISIBLE);
                    binding.bodyBinding.exitMapBinding.busStopName.setText(this.detailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getName());

                    if (this.detailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString() != null) {
                        binding.bodyBinding.exitMapBinding.busStopId.setText(String.valueOf(this.detailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString()));
                    } else {
                        binding.bodyBinding.exitMapBinding.busStopId.setText("정보없음");
                    }

                    if (this.detailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDirection() != null) {
                        binding.bodyBinding.exitMapBinding.busStopDirection.setText(this.detailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDirection() + "방면");
                    } else {
                        binding.bodyBinding.exitMapBinding.busStopDirection.setText("정보없음");
                    }

                    binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.GONE);

                    // The exit index is passed through so the bus lines shown match the selected
                    // exit.
                    final ArrayList<SubwayUtil.BusInfo> busInfoList = SubwayUtil.getBusInfoList(this.detailsInfo, direction);
                    if (!ValidationUtils.isEmpty(busInfoList)) {
                        binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.VISIBLE);
                        NearBusLineView nearBusLineInfoView = binding.bodyBinding.exitMapBinding.nearBusLineView;

                        nearBusLineInfoView.setVisibility(View.VISIBLE);
                        nearBusLineInfoView.removeAllViews();
                        nearBusLineInfoView.setWillNotDraw(false);
                        nearBusLineInfoView.setData(busInfoList);
                    }
                } else {
                    binding.bodyBinding.exitMapBinding.busStopName.setText("정보없음");
                    binding.bodyBinding.exitMapBinding.busStopLayout.setVisibility(View.GONE);
                    binding.bodyBinding.exitMapBinding.nearBusLineView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The check and the refresh run together on the UI thread, so a call from any thread is safe
     * for the views and a refresh is skipped while userScrolling is set.
     */
    @Override
    public void updateFavorite() {
        runOnUiThread(() -> {
            if (userScrolling) {
                return;
            }
            if (timetableBinding != null) {
                timetableBinding.timeTableInfoView.refresh();
            }
        });
    }

    /**
     * Ignores null, caches the data for showStation, updates the timetable, and then shows or
     * hides the real-time buttons in the body and header.
     */
    @Override
    public void showRealTime(RouteGuideRealTimeViewModel orEMPTY) {
        if (orEMPTY == null) {
            return;
        }
        // Cached before the posted task runs, because that task reads the field rather than the
        // argument.
        this.viewModel = orEMPTY;
        // Only the timetable update is posted to the UI thread; the button changes below run on
        // the calling thread.
        getActivity().runOnUiThread(() -> {
            if (timetableBinding != null) {
                timetableBinding.timeTableInfoView.updateRealTime(stationInfo, viewModel);
            }
        });
        // Both buttons are hidden first and shown again only when the data reports a delay.
        binding.bodyBinding.realTimeButton.setVisibility(View.GONE);
        binding.headerBinding.realTimeButton.setVisibility(View.GONE);
        // A delay shows both buttons with the timetable background by default.
        if (orEMPTY.isDelayed()) {
            binding.bodyBinding.realTimeButton.setVisibility(View.VISIBLE);
            binding.bodyBinding.realTimeButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.btn_timetable));
            binding.headerBinding.realTimeButton.setVisibility(View.VISIBLE);
            binding.headerBinding.realTimeButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.btn_timetable));

            // The real-time background replaces that default only when the data is both cancelled
            // and active.
            if (orEMPTY.isCancelled()) {
                if (orEMPTY.isStatusActive()) {
                    binding.bodyBinding.realTimeButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_small_btn_realtime));
                    binding.headerBinding.realTimeButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_small_btn_realtime));
                }
            } else if (orEMPTY.getShowStatus() != 3) {
                // Shows a long toast when the data is delayed but not cancelled and its show
                // status is anything other than 3.
                CommonToast.showLong(getActivity(), getString(R.string.subway_toast_real_time_not_supported));
            }
        }
    }

    @Override
    public void moveToCurrentStation() {
        // Centres the exit map on the station itself, as setDirection does when there are no exits.
        if ((this.detailsInfo == null) || (this.detailsInfo.getLocation() == null)) {
            // Does nothing until showDetails has cached details with a location.
            return;
        }
        // Longitude comes first, matching moveToCenter's argument order elsewhere in this class.
        binding.bodyBinding.exitMapBinding.mapView.moveToCenter(this.detailsInfo.getLocation().getLongitude(), this.detailsInfo.getLocation().getLatitude());
    }

    @Override
    public void showStation(StationInfo stationInfo) {
        // Stored before posting; the posted task sets the view from the argument but reads the
        // field for the real-time update, together with whatever viewModel is cached when it runs.
        this.stationInfo = stationInfo;
        getActivity().runOnUiThread(() -> {
            if (timetableBinding != null) {
                timetableBinding.timeTableInfoView.setStationInfo(stationInfo);
                timetableBinding.timeTableInfoView.updateRealTime(this.stationInfo, viewModel);
            }
        });
    }

    /**
     * Inflates the timetable layout, gives the presenter to both the binding and the timetable
     * view, and adds its root to the timetable tab's container.
     */
    public final void setupTimetable() {
        // Any exception is printed and swallowed, leaving timetableBinding null or unattached; the
        // timetable callbacks cope with null by skipping their update.
        try {
            timetableBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.detail_subway_details_timetable, null, false);
            timetableBinding.setSubwayDetailPresenter(presenter);
            timetableBinding.timeTableInfoView.setPresenter(presenter);
            binding.bodyBinding.timetableTabBinding.timetableContainer.addView(timetableBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
