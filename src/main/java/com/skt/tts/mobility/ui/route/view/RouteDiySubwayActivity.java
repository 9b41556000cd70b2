/*
 * Runs a subway route screen: a subway map image shows the route's start, end and optional via
 * pins, a text label for each transfer station and walk icons, and a sliding panel below shows the
 * timetable, exits, nearby bus stops and platform details. onCreate builds the presenters first,
 * with a SubwayPresenterProxy as the home presenter, a RouteDiySubwayPresenter wrapping it, and a
 * detail presenter taken from the proxy; it then inflates the binding and calls loadNearStation,
 * setupTabsAndPanel and setupMap in that order. The presenters call back through the
 * view-interface methods to store route points, push station details and deliver real-time data,
 * which the activity turns into map markers and panel content. The pin bitmaps and floatingImage
 * stay null until loadPinBitmaps runs, so drawing any marker before then fails. The
 * mapTouchEnabled and toastShown flags gate map taps and the one-time real-time toast across these
 * callbacks.
 */
package com.skt.tts.mobility.ui.route.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiySubwayBinding;
import com.cysanix.lbs.ptransit.databinding.DetailSubwayDetailsTimetableBinding;
import com.cysanix.lbs.ptransit.databinding.MapIconRouteExitBinding;
import com.cysanix.lbs.ptransit.databinding.MapIconRouteMarkerBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayTimeinfoTransferBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayTimeinfoTransferDetailBinding;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ChangeActionBarActionImpl;
import com.skt.tts.mobility.base.util.BitmapWrapper;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.custom.NearBusLineView;
import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayView;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteDiySubwayPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomeView;
import com.skt.tts.mobility.ui.subway.ISubwayMapView;
import com.skt.tts.mobility.ui.subway.SubwayDetailsInfo;
import com.skt.tts.mobility.ui.subway.SubwayTransferStationInfo;
import com.skt.tts.mobility.ui.subway.SubwayUtil;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;
import com.skt.tts.mobility.ui.subway.view.FloatingImageBitmap;
import com.skt.tts.mobility.ui.subway.view.IOnStationSelectedListener;

import app.facade.SubwayFacade;

import java.util.ArrayList;

public class RouteDiySubwayActivity extends CommonUseCaseActivity implements IRouteDiySubwayView, ISubwayHomeView,
        ISubwayMapView, IOnStationSelectedListener, View.OnTouchListener {
    /**
     * Static, so every instance of this activity shares it; setupMap applies it to the map view
     * when it is non-null and otherwise resets the map scale.
     */
    public static Matrix savedMatrix;
    public ActivityRouteDiySubwayBinding binding;
    public IRouteDiySubwayPresenter routePresenter;
    public ISubwayHomePresenter subwayHomePresenter;
    public ISubwayDetailPresenter subwayDetailPresenter;
    public MapIconRouteMarkerBinding markerBinding;
    public SubviewSubwayTimeinfoTransferBinding transferBinding;
    public SubviewSubwayTimeinfoTransferDetailBinding transferDetailBinding;
    public DetailSubwayDetailsTimetableBinding timetableBinding;
    public FloatingImageBitmap floatingImage;
    public SubwayDetailsInfo subwayDetailsInfo;
    /**
     * Written only by showTransferStation; getSelectedStationId returns it and
     * moveToCurrentStation passes it to the presenter's onStationFocused.
     */
    public long requestId;
    /**
     * Filled from the intent's near-coordinate extra in loadNearStation; a value of 0.0 in either
     * coordinate is treated as "no coordinate" there.
     */
    public double nearLongitude;
    public double nearLatitude;
    /**
     * The three route points are stored by drawSubwayMap and read later by refreshRouteMarkers; a
     * null viaPoint, or one at (0, 0), means the route has no via stop.
     */
    public Point startPoint;
    public Point viaPoint;
    public Point endPoint;
    /**
     * Both lists are iterated by refreshRouteMarkers without a null check, so drawSubwayMap must
     * have stored non-null lists before that runnable executes.
     */
    public ArrayList<SubwayTransferStationInfo> transferStations;
    public ArrayList<Point> transferPoints;
    /**
     * selectedStation and realTimeModel are always passed together to the timetable's
     * updateRealTime; showEndPoint clears both so data from the previous station is not shown for
     * the new one.
     */
    public StationInfo selectedStation;
    public RouteGuideRealTimeViewModel realTimeModel;
    /**
     * The four pins stay null until loadPinBitmaps decodes them; transferMarkerBitmap is instead
     * redrawn by addTransferMarker for each transfer station.
     */
    public Bitmap defaultPinBitmap = null;
    public Bitmap arrivalPinBitmap = null;
    public Bitmap viaPinBitmap = null;
    public Bitmap walkBitmap = null;
    public Bitmap transferMarkerBitmap = null;
    /**
     * A copy of the point handed to showEndPoint, taken before the UI-thread work runs.
     */
    public Point touchPoint = null;
    /**
     * Set after the real-time "not supported" toast is shown so it appears once;
     * onPositionSelected clears it so the next station can show it again.
     */
    public boolean toastShown = false;
    /**
     * onCreate and onStationSelected set this true and refreshRouteMarkers sets it false, so once
     * a route is drawn, map taps are ignored until a route station is cleared.
     */
    public boolean mapTouchEnabled = false;

    @Override
    public void showTransferStation(long stationId) {
        this.requestId = stationId;
    }

    @Override
    public void showStation(StationInfo stationInfo) {
        this.selectedStation = stationInfo;
        getActivity();
        runOnUiThread(() -> {
            DetailSubwayDetailsTimetableBinding detailSubwayDetailsTimetableBinding = this.timetableBinding;
            if (detailSubwayDetailsTimetableBinding != null) {
                detailSubwayDetailsTimetableBinding.timeTableInfoView.setStationInfo(stationInfo);
                // Reads selectedStation and realTimeModel at run time, so a showEndPoint landing
                // between the post and the run leaves the timetable with nulls.
                this.timetableBinding.timeTableInfoView.updateRealTime(this.selectedStation, this.realTimeModel);
            }
        });
    }

    @Override
    public void showRoutes(ArrayList<RouteModal> routeModals) {
        // The previous mobility view is always removed, so a null list leaves the layout empty
        // instead of showing a stale route.
        this.binding.takeOnMobilityLayout.removeAllViews();
        if (routeModals != null) {
            RouteTakeOnMobilityView mobilityView = new RouteTakeOnMobilityView(this);
            mobilityView.setRouteModals(this, routeModals);
            this.binding.takeOnMobilityLayout.addView(mobilityView);
        }
    }

    @Override
    public void hideStation() {
        this.binding.subwayDetailBinding.summaryBinding.transferContainer.removeAllViews();
        this.binding.subwayDetailHeaderBinding.transferContainer.removeAllViews();
    }

    @Override
    public void showRouteInfo(String time, String count, long stationId) {
        // Does nothing until the timetable binding exists; only time and stationId are forwarded
        // to the timetable view.
        DetailSubwayDetailsTimetableBinding detailSubwayDetailsTimetableBinding = this.timetableBinding;
        if (detailSubwayDetailsTimetableBinding != null) {
            detailSubwayDetailsTimetableBinding.timeTableInfoView.setRoute(time, stationId);
        }
    }

    /**
     * Redraws the whole route: hidePanel releases every floating image first, so repeated calls do
     * not stack duplicates, then the start, end and via pins are added with the same trailing
     * arguments that showStartPoint, showMarker and showCallout use for those bitmaps. A label and
     * a transfer marker follow for each transfer station and a walk icon for each walk point.
     * Finally map taps are disabled and the view is fitted to all images and redrawn.
     */
    public final void refreshRouteMarkers() {
        hidePanel();
        this.binding.subwayMapView.addFloatingImageWithCallback(this.startPoint, this.defaultPinBitmap, 1, 1);
        this.binding.subwayMapView.addFloatingImageWithCallback(this.endPoint, this.arrivalPinBitmap, 1, 2);
        Point point = this.viaPoint;
        // Point.equals(0, 0) compares the coordinates, so a via point left at the origin is
        // skipped just like a null one.
        if (point != null && !point.equals(0, 0)) {
            this.binding.subwayMapView.addFloatingImageWithCallback(this.viaPoint, this.viaPinBitmap, 1, 3);
        }
        for (SubwayTransferStationInfo stationInfo : this.transferStations) {
            // Builds the label suffix: a null line name gives no suffix, the value "0" gives the
            // all-doors text, and any other value is wrapped, for example "2" becomes " (환승 2)".
            String lineName = "";
            if (stationInfo.getLineName() != null) {
                if (stationInfo.getLineName().equals("0")) {
                    lineName = " (환승 모든 문)";
                } else {
                    lineName = " (환승 " + stationInfo.getLineName() + ")";
                }
            }
            // addTransferMarker must run before addFloatingImage, because it replaces the
            // transferMarkerBitmap field that the next line hands to the map; swapping them would
            // put each station's label on the following station.
            addTransferMarker(stationInfo.getStationId(), stationInfo.getStationName(), lineName);
            this.binding.subwayMapView.addFloatingImage(stationInfo.getLocation(), this.transferMarkerBitmap, 1);
        }
        for (Point transferPoint : this.transferPoints) {
            this.binding.subwayMapView.addFloatingImage(transferPoint, this.walkBitmap, 2);
        }
        this.mapTouchEnabled = false;
        // Fitting happens after every image is added, so the visible area covers pins, transfer
        // labels and walk icons together.
        this.binding.subwayMapView.fitFloatingImages(0);
        this.binding.subwayMapView.invalidate();
    }

    @Override
    public void drawSubwayMap(Point start, Point end, Point via, ArrayList<SubwayTransferStationInfo> transfers, ArrayList<Point> walks) {
        // The values are only stored here; drawing happens in refreshRouteMarkers, which reads the
        // fields when it runs.
        this.startPoint = start;
        this.endPoint = end;
        this.viaPoint = via;
        this.transferStations = transfers;
        this.transferPoints = walks;
        // View.post queues the redraw on the UI thread's message queue, so presenters may call
        // this from another thread, and the values stored by the most recent call are the ones
        // drawn.
        this.binding.subwayMapView.post(() -> refreshRouteMarkers());
    }

    /**
     * Replaces transferMarkerBitmap with a freshly drawn label of the line icon plus the name and
     * suffix text. The previous bitmap stays with the map view. loadPinBitmaps must have run
     * first, because floatingImage supplies the blank bitmap.
     */
    public final void addTransferMarker(long stationId, String transferName, String lineName) {
        // The value SubwayFacade.getCityId returns for the station, cast to int, selects which
        // label SubwayUtil applies to the marker's icon.
        long lineId = SubwayFacade.getCityId(stationId);
        this.transferMarkerBitmap = null;
        // Inflated with no parent, so the view is never attached to a window and has to be
        // measured and laid out by hand before it can be drawn.
        this.markerBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService("layout_inflater"), R.layout.map_icon_route_marker, null, false);
        SubwayUtil.applyLineLabel(this.markerBinding.stationImage, (int) lineId, true);
        this.markerBinding.stationName.setText(transferName + lineName);
        // UNSPECIFIED in both directions lets the container take the natural size of its icon plus
        // the full station text, so long names are not cut off.
        this.markerBinding.container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        this.markerBinding.container.requestLayout();
        // The blank bitmap has exactly the measured size, so the rendered label fills it with no
        // padding.
        this.transferMarkerBitmap = this.floatingImage.createBlankBitmap(this.markerBinding.container.getMeasuredWidth(), this.markerBinding.container.getMeasuredHeight());
        Canvas NewCanvas = new Canvas(this.transferMarkerBitmap);
        LinearLayout container = this.markerBinding.container;
        // layout must come before draw; without it the container and its children keep zero bounds
        // and the canvas stays blank.
        container.layout(0, 0, container.getMeasuredWidth(), this.markerBinding.container.getMeasuredHeight());
        this.markerBinding.container.draw(NewCanvas);
    }

    /**
     * Renders a gate number onto the exit background and returns it as a 28dp square bitmap for
     * the exit map marker. The drawing cache is copied before it is disabled, because disabling
     * the cache discards its bitmap. If the copy is null, null is returned without scaling.
     */
    public Bitmap createExitMarker(String gateNo) {
        getActivity();
        MapIconRouteExitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.map_icon_route_exit, null, false);
        binding.gate.setText(gateNo);
        binding.gate.setBackgroundResource(R.drawable.route_ic_m_exit_bg);
        binding.gate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        TextView gate = binding.gate;
        gate.layout(0, 0, gate.getMeasuredWidth(), binding.gate.getMeasuredHeight());
        binding.gate.setDrawingCacheEnabled(true);
        binding.gate.buildDrawingCache();
        Bitmap bitmap = BitmapWrapper.copyBitmap(binding.gate.getDrawingCache());
        binding.gate.setDrawingCacheEnabled(false);
        if (bitmap != null) {
            getActivity();
            // Width and height are both 28dp, so the bitmap is squashed to a square whatever the
            // text width; at a density of 3 that is 84 by 84 pixels.
            int width = DisplayUtils.dpToPx(this, 28.0f);
            getActivity();
            bitmap = BitmapWrapper.createScaledBitmap(bitmap, width, DisplayUtils.dpToPx(this, 28.0f), true);
        }
        return bitmap;
    }

    @Override
    public void showRealTime(RouteGuideRealTimeViewModel realTimeModel) {
        if (this.binding.slidingContentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (realTimeModel != null) {
            this.realTimeModel = realTimeModel;
            this.binding.subwayDetailBinding.summaryBinding.realTimeButton.setVisibility(View.GONE);
            this.binding.subwayDetailHeaderBinding.realTimeButton.setVisibility(View.GONE);
            if (this.binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                this.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else {
                this.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            setSearchEnabled(true);
            // The outer runnable runs on the UI thread, and runOnUiThread executes at once when
            // already on that thread, so the inner timetable update runs synchronously before the
            // button logic below.
            runOnUiThread(() -> {
                getActivity();
                runOnUiThread(() -> {
                    DetailSubwayDetailsTimetableBinding detailSubwayDetailsTimetableBinding = this.timetableBinding;
                    if (detailSubwayDetailsTimetableBinding != null) {
                        detailSubwayDetailsTimetableBinding.timeTableInfoView.updateRealTime(this.selectedStation, this.realTimeModel);
                    }
                });
                // Trace: delayed, not cancelled and a show status other than 3 gives both buttons
                // with the timetable background plus the toast once; delayed, cancelled and status
                // active swaps both to the real-time background; not delayed keeps both buttons
                // gone.
                if (realTimeModel.isDelayed()) {
                    this.binding.subwayDetailBinding.summaryBinding.realTimeButton.setVisibility(View.VISIBLE);
                    ImageButton imageButton = this.binding.subwayDetailBinding.summaryBinding.realTimeButton;
                    getActivity();
                    imageButton.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_timetable));
                    this.binding.subwayDetailHeaderBinding.realTimeButton.setVisibility(View.VISIBLE);
                    ImageButton imageButton2 = this.binding.subwayDetailHeaderBinding.realTimeButton;
                    getActivity();
                    imageButton2.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_timetable));
                    if (realTimeModel.isCancelled()) {
                        if (realTimeModel.isStatusActive()) {
                            ImageButton imageButton3 = this.binding.subwayDetailBinding.summaryBinding.realTimeButton;
                            getActivity();
                            imageButton3.setBackground(ContextCompat.getDrawable(this, R.drawable.button_small_btn_realtime));
                            ImageButton imageButton4 = this.binding.subwayDetailHeaderBinding.realTimeButton;
                            getActivity();
                            imageButton4.setBackground(ContextCompat.getDrawable(this, R.drawable.button_small_btn_realtime));
                        }
                    } else if (realTimeModel.getShowStatus() != 3 && !this.toastShown) {
                        this.toastShown = true;
                        getActivity();
                        CommonToast.showLong(this, getString(R.string.subway_toast_real_time_not_supported));
                    }
                }
            });
        }
    }

    /**
     * clearMap is the counterpart that makes the same header visible again.
     */
    public final void hideExitPanel() {
        this.binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRouteSelection(int type, long stationId, int transferCount, int currentPosition) {
        getActivity();
        this.transferBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.subview_subway_timeinfo_transfer, null, false);
        this.transferBinding.setPresenter(this.subwayHomePresenter);
        this.transferBinding.transferText.setTag(R.id.station_icon, Long.valueOf(stationId));
        SubwayUtil.applyLineBadge(this, this.transferBinding.transferText, type, false);
        this.transferBinding.lineView.setVisibility(View.INVISIBLE);
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-2, -1);
        // Left margin is 8dp only for a non-first badge when there are more than 3 transfers,
        // otherwise 10dp; position 0 gives 10, position 2 of 4 transfers gives 8, position 2 of 3
        // gives 10.
        layout.setMargins(DistanceUtil.dpToPx(this, (currentPosition > 0 && transferCount > 3) ? 8 : 10), 0, 0, 0);
        this.binding.subwayDetailBinding.summaryBinding.transferContainer.addView(this.transferBinding.transferLayout, layout);
    }

    @Override
    public void showCallout(Point point) {
        // Adds the via pin with the same arguments refreshRouteMarkers uses for via points, then
        // redraws.
        this.binding.subwayMapView.addFloatingImageWithCallback(point, this.viaPinBitmap, 1, 3);
        this.binding.subwayMapView.invalidate();
    }

    /**
     * Binds the detail presenter to the main layout, then inflates the timetable section into its
     * container. From onCreate this runs on the UI thread, so runOnUiThread executes it at once
     * and timetableBinding is set on return. An exception is printed and swallowed, leaving
     * timetableBinding null, which is why the callbacks null-check it.
     */
    public final void setupTimetable() {
        this.binding.setDetailPresenter(this.subwayDetailPresenter);
        getActivity();
        runOnUiThread(() -> {
            try {
                getActivity();
                this.timetableBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.detail_subway_details_timetable, null, false);
                this.timetableBinding.setSubwayDetailPresenter(this.subwayDetailPresenter);
                this.timetableBinding.timeTableInfoView.setPresenter(this.subwayDetailPresenter);
                this.binding.subwayDetailBinding.infoBinding.timetableSectionBinding.timetableContainer.addView(this.timetableBinding.getRoot());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        });
    }

    /**
     * Prefers the coordinate extra; the fields start at 0.0, so a missing extra or a coordinate of
     * exactly 0.0 in either axis falls through to the station extra, and with neither extra the
     * presenter is not called. For example latitude 37.5 with longitude 0.0 counts as no
     * coordinate. subwayHomePresenter must exist first, which onCreate ensures.
     */
    public final void loadNearStation() {
        GeoCoordinate nearCoord = getIntent().getParcelableExtra("extra_key_near_coord");
        if (nearCoord != null) {
            this.nearLongitude = nearCoord.getLongitude();
            this.nearLatitude = nearCoord.getLatitude();
        }
        if (this.nearLongitude != 0.0 && this.nearLatitude != 0.0) {
            this.subwayHomePresenter.onLocationResolved(this.nearLatitude, this.nearLongitude, null);
            return;
        }
        Station nearStation = getIntent().getParcelableExtra("extra_key_near_station");
        if (nearStation != null) {
            this.subwayHomePresenter.onLocationResolved(0.0, 0.0, nearStation);
        }
    }

    @Override
    public void hideCallout() {
        // Unlike the other timetable callers this has no null check, so it relies on
        // setupTimetable having succeeded.
        this.timetableBinding.timeTableInfoView.setStationNames("", "");
    }

    @Override
    public void showTransferInfo() {
        getActivity();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        this.binding.subwayDetailBinding.summaryBinding.refreshIcon.startAnimation(anim);
    }

    /**
     * Decodes the four fixed pins and builds floatingImage from them; addTransferMarker later uses
     * floatingImage to get blank bitmaps, so this must run before any route is drawn.
     */
    public final void loadPinBitmaps() {
        this.defaultPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_pin_close_def);
        this.arrivalPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_pin_close_arrival);
        this.viaPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_pin_close_via);
        this.walkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_ic_s_walk);
        this.floatingImage = new FloatingImageBitmap(this.defaultPinBitmap, this.arrivalPinBitmap, this.viaPinBitmap, this.walkBitmap);
    }

    /**
     * Position 0 asks the route presenter to refresh the map and position 1 to clear the route;
     * setupTabsAndPanel adds only these two tabs, so no other position reaches here.
     */
    public final void onTabSelected(int position) {
        if (position == 0) {
            this.routePresenter.refreshMap();
        } else if (position == 1) {
            this.routePresenter.clearRoute();
        }
    }

    /**
     * Adds the two fixed route-option tabs, wires tab selection and the panel listeners, then
     * builds the timetable and pins and starts with the panel and header hidden. The tab listener
     * is registered after both tabs are added, so TabLayout's automatic selection of the first
     * added tab does not trigger refreshMap during setup.
     */
    public final void setupTabsAndPanel() {
        this.subwayHomePresenter.onLocationChanged();
        TabLayout tabLayout = this.binding.tabLayout;
        TabLayout.Tab newTab = tabLayout.newTab();
        newTab.setText("최단시간");
        tabLayout.addTab(newTab);
        TabLayout.Tab newTab2 = tabLayout.newTab();
        newTab2.setText("최소환승");
        tabLayout.addTab(newTab2);
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RouteDiySubwayActivity.this.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Mode 1 is TabLayout.MODE_FIXED, so the two tabs share the full width instead of
        // scrolling.
        this.binding.tabLayout.setTabMode(1);
        this.binding.slidingPanel.addPanelSlideListener(new ChangeActionBarActionImpl(this.binding.subwayDetailBinding.summaryBinding.summaryLayout, this.binding.fragmentContainer));
        this.binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout slidingUpPanelLayout, View panel, SlidingUpPanelLayout.PanelState previousState,
                    SlidingUpPanelLayout.PanelState currentState) {
                // Dragging down from expanded hides the map layout and the exit map; the later
                // branches test the panel's current state rather than currentState, so expanded
                // shows both again, collapsed hides the map, and collapsed-to-dragging also hides
                // it.
                if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED
                        && currentState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.mapLayout.setVisibility(View.GONE);
                    if (binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.getVisibility() == View.VISIBLE) {
                        binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.setVisibility(View.GONE);
                    }
                } else if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.mapLayout.setVisibility(View.VISIBLE);
                    if (binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.getVisibility() == View.GONE) {
                        binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.setVisibility(View.VISIBLE);
                    }
                } else {
                    SlidingUpPanelLayout.PanelState panelState = binding.slidingPanel.getPanelState();
                    SlidingUpPanelLayout.PanelState collapsed = SlidingUpPanelLayout.PanelState.COLLAPSED;
                    if (panelState == collapsed) {
                        binding.mapLayout.setVisibility(View.GONE);
                    } else if (previousState == collapsed && currentState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                        binding.mapLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPanelSlide(SlidingUpPanelLayout slidingUpPanelLayout, View panel, float slideOffset) {}
        });
        // setupTimetable runs before loadPinBitmaps and before the panel is hidden; onCreate then
        // calls setupMap, which hides panels and releases map images again through
        // showLoadingIndicator.
        setupTimetable();
        loadPinBitmaps();
        hideSlidingPanel();
        hideExitPanel();
    }

    @Override
    public void showDirections() {
        this.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        this.binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void showArrival(long stationId, String time, int type, int transferCount, int currentPosition) {
        getActivity();
        this.transferDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.subview_subway_timeinfo_transfer_detail, null, false);
        this.transferDetailBinding.setPresenter(this.subwayDetailPresenter);
        this.transferDetailBinding.transferText.setTag(R.id.station_icon, Long.valueOf(stationId));
        SubwayUtil.applyLineBadge(getApplicationContext(), this.transferDetailBinding.transferText, type, false);
        this.transferDetailBinding.lineView.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-2, -1);
        int margin = currentPosition == 0 ? 0 : (currentPosition > 0 && transferCount > 3) ? 8 : 10;
        layout.setMargins(DistanceUtil.dpToPx(getApplicationContext(), margin), 0, 0, 0);
        this.binding.subwayDetailHeaderBinding.transferContainer.addView(this.transferDetailBinding.transferLayout, layout);
        this.binding.subwayDetailHeaderBinding.placeholderView.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceInfo(String address, String comment, String url) {
        showRouteSummary(address, comment, url, false);
    }

    @Override
    public void clearMap() {
        this.binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * MATRIX scale type lets the stored matrix control pan and zoom; a saved matrix restores an
     * earlier view, otherwise the scale is reset. The activity receives station taps and
     * bottom-layout touches, then showLoadingIndicator clears panels and floating images.
     */
    public final void setupMap() {
        this.binding.subwayMapView.setScaleType(ImageView.ScaleType.MATRIX);
        Matrix matrix = savedMatrix;
        if (matrix != null) {
            this.binding.subwayMapView.setMatrix(matrix);
        } else {
            this.binding.subwayMapView.resetScale();
        }
        this.binding.subwayMapView.setOnStationTouchListener(this);
        this.binding.bottomLayout.setOnTouchListener(this);
        showLoadingIndicator();
    }

    @Override
    public void showPlatform(int stationType) {
        if (stationType == 3) {
            this.binding.subwayDetailBinding.summaryBinding.summaryLayout.setVisibility(View.GONE);
            this.binding.subwayDetailBinding.noticeBinding.noticeLayout.setVisibility(View.GONE);
            this.binding.subwayDetailBinding.altSummaryBinding.altSummaryLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.subwayDetailBinding.noticeBinding.noticeLayout.setVisibility(View.GONE);
        this.binding.subwayDetailBinding.summaryBinding.summaryLayout.setVisibility(View.VISIBLE);
        this.binding.subwayDetailBinding.altSummaryBinding.altSummaryLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        getActivity();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        this.binding.mapLayout.startAnimation(anim);
    }

    @Override
    public void showDetails(SubwayDetailsInfo info, int type) {
        this.subwayDetailsInfo = info;
        // types 8 and 3 use the half-width timetable button
        if (type != 8 && type != 3) {
            if (info.isOpen()) {
                this.binding.subwayDetailBinding.infoBinding.timetableSectionBinding.timetableButton.setBackgroundResource(R.drawable.btn_route_timetable);
            } else {
                this.binding.subwayDetailBinding.infoBinding.timetableSectionBinding.timetableButton.setBackgroundResource(R.drawable.btn_route_timetable_3_btn);
            }
        } else if (this.subwayDetailsInfo.isOpen()) {
            this.binding.subwayDetailBinding.infoBinding.timetableSectionBinding.timetableHalfButton.setBackgroundResource(R.drawable.btn_route_timetable_2_btn);
        } else {
            this.binding.subwayDetailBinding.infoBinding.timetableSectionBinding.timetableHalfButton.setBackgroundResource(R.drawable.btn_route_timetable_dis_2_btn);
        }
        // Only the first exit is shown here; setDirection shows another exit by index.
        ArrayList<GateInfo> exits = this.subwayDetailsInfo.getExits();
        String platformInfo = "";
        String noInfo = "정보없음";
        if (exits != null && !exits.isEmpty()) {
            double[] exitPoint = {this.subwayDetailsInfo.getExits().get(0).getGeoCoordinate().getLongitude(),
                    this.subwayDetailsInfo.getExits().get(0).getGeoCoordinate().getLatitude()};
            // An exit at exactly 0.0 longitude or latitude returns right away, so the platform,
            // station name and memo views below keep whatever the previous call set.
            if (exitPoint[0] == 0.0 || exitPoint[1] == 0.0) {
                return;
            }
            // The exit map itself is disabled and the cover above it takes every touch, returning
            // true, and only action 1, MotionEvent.ACTION_UP, is reported to the presenter as a
            // map click.
            this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.setEnabled(false);
            this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapCover.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (1 == event.getAction()) {
                        subwayDetailPresenter.onMapClicked();
                    }
                    return true;
                }
            });
            this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.moveToCenter(exitPoint[0], exitPoint[1]);
            this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.setZoomRatio(0.85f);
            // With a transfer count of 0 none of the exit texts, marker or bus stop are updated; 1
            // shows the single-exit row and more than 1 shows the exit selector with its arrow.
            if (this.subwayDetailsInfo.getTransferCount() > 0) {
                if (this.subwayDetailsInfo.getTransferCount() == 1) {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorLayout.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorArrow.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorDivider.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitDivider.setVisibility(View.VISIBLE);
                } else {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorArrow.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorDivider.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitLayout.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitDivider.setVisibility(View.GONE);
                }
                this.binding.subwayDetailBinding.infoBinding.exitBinding.gateNumberText.setText(String.valueOf(this.subwayDetailsInfo.getExits().get(0).getGateNo()));
                String facilities;
                // Linked facilities are joined with ", ", so ["A", "B", "C"] becomes "A, B, C"; a
                // null list gives empty text.
                if (this.subwayDetailsInfo.getExits().get(0).getLinkedFacilities() != null) {
                    facilities = "";
                    for (String name : this.subwayDetailsInfo.getExits().get(0).getLinkedFacilities()) {
                        if (!facilities.equals("")) {
                            facilities = facilities + ", " + name;
                        } else {
                            facilities = facilities + name;
                        }
                    }
                } else {
                    facilities = "";
                }
                if (!TextUtils.isEmpty(this.subwayDetailsInfo.getExits().get(0).getFastExitInfo())) {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.fastExitLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.fastExitText.setText(this.subwayDetailsInfo.getExits().get(0).getFastExitInfo());
                } else {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.fastExitLayout.setVisibility(View.GONE);
                }
                this.binding.subwayDetailBinding.infoBinding.exitBinding.facilitiesText.setText(facilities);
                // TMapPoint takes latitude first while moveToCenter takes longitude first, so the
                // arguments are swapped on purpose here, as on the earlier centering call.
                TMapPoint tMapPoint = new TMapPoint(this.subwayDetailsInfo.getExits().get(0).getGeoCoordinate().getLatitude(), this.subwayDetailsInfo.getExits().get(0).getGeoCoordinate().getLongitude());
                this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.moveToCenter(tMapPoint.getLongitude(), tMapPoint.getLatitude());
                this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.addMarkerWithBitmap("EXIT_POINT", tMapPoint, createExitMarker(String.valueOf(this.subwayDetailsInfo.getExits().get(0).getGateNo())), false);
                // Only the first linked bus stop is shown; a missing display id or direction falls
                // back to the placeholder text, and a present direction gets the 방면 suffix.
                if (this.subwayDetailsInfo.getExits().get(0).getLinkedBusStops() != null) {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopNameText.setText(this.subwayDetailsInfo.getExits().get(0).getLinkedBusStops().get(0).getName());
                    if (this.subwayDetailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString() != null) {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopIdText.setText(String.valueOf(this.subwayDetailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString()));
                    } else {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopIdText.setText("정보없음");
                    }
                    if (this.subwayDetailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDirection() != null) {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busDirectionText.setText(this.subwayDetailsInfo.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDirection() + "방면");
                    } else {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busDirectionText.setText("정보없음");
                    }
                    // The bus line view is hidden first and shown only when SubwayUtil returns a
                    // non-empty list for exit 0, so an empty list does not leave old lines on
                    // screen.
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.GONE);
                    ArrayList<SubwayUtil.BusInfo> busList = SubwayUtil.getBusInfoList(this.subwayDetailsInfo, 0);
                    if (!ValidationUtils.isEmpty(busList)) {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.VISIBLE);
                        NearBusLineView busLineView = this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView;
                        busLineView.setVisibility(View.VISIBLE);
                        busLineView.removeAllViews();
                        busLineView.setWillNotDraw(false);
                        busLineView.setData(busList);
                    }
                } else {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopNameText.setText("정보없음");
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopLayout.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.GONE);
                }
            }
        } else {
            this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopNameText.setText("정보없음");
            this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopLayout.setVisibility(View.GONE);
            this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.GONE);
        }
        // Each icon picks its special variant only on an exact string match and its default for
        // anything else, including null or empty text.
        if (!TextUtils.isEmpty(this.subwayDetailsInfo.getLineName()) && this.subwayDetailsInfo.getLineName().equals("양쪽")) {
            this.binding.subwayDetailBinding.infoBinding.platformBinding.platformIcon.setImageResource(R.drawable.ico_ic_l_subway_platform_side);
        } else {
            this.binding.subwayDetailBinding.infoBinding.platformBinding.platformIcon.setImageResource(R.drawable.ico_ic_l_subway_platform);
        }
        if (!TextUtils.isEmpty(this.subwayDetailsInfo.getDirection()) && this.subwayDetailsInfo.getDirection().equals("오른쪽")) {
            this.binding.subwayDetailBinding.infoBinding.platformBinding.doorIcon.setImageResource(R.drawable.ico_ic_l_subway_rightdoor);
        } else {
            this.binding.subwayDetailBinding.infoBinding.platformBinding.doorIcon.setImageResource(R.drawable.ico_ic_l_subway_leftdoor);
        }
        if (!TextUtils.isEmpty(this.subwayDetailsInfo.getHeadSign()) && this.subwayDetailsInfo.getHeadSign().equals("연결됨")) {
            this.binding.subwayDetailBinding.infoBinding.platformBinding.oppositeIcon.setImageResource(R.drawable.ico_ic_l_subway_opposite);
        } else {
            this.binding.subwayDetailBinding.infoBinding.platformBinding.oppositeIcon.setImageResource(R.drawable.ico_ic_l_subway_opposite_close);
        }
        if (this.subwayDetailsInfo.getPlatform() != null && !TextUtils.isEmpty(this.subwayDetailsInfo.getPlatform())) {
            // The platform text is split on two spaces and rejoined with ", "; "A  B  C" becomes
            // "A, B, C" and a single piece is kept as it is.
            String[] platforms = this.subwayDetailsInfo.getPlatform().split("  ");
            if (platforms.length > 0) {
                for (int i = 0; i < platforms.length; i++) {
                    if (platforms.length != 1) {
                        if (i == platforms.length - 1) {
                            platformInfo = platformInfo + platforms[i];
                        } else {
                            platformInfo = platformInfo + platforms[i] + ", ";
                        }
                    } else {
                        platformInfo = platformInfo + platforms[i];
                    }
                }
            }
        }
        // Each label falls back to the placeholder text when its source is empty; the toilet line
        // is filled from getArrivalTime.
        this.binding.subwayDetailBinding.infoBinding.platformBinding.platformText.setText(new StringBuilder().append("승강장 ")
                .append(!TextUtils.isEmpty(this.subwayDetailsInfo.getLineName()) ? this.subwayDetailsInfo.getLineName() : "정보없음").toString());
        this.binding.subwayDetailBinding.infoBinding.platformBinding.doorText.setText(new StringBuilder()
                .append(!TextUtils.isEmpty(this.subwayDetailsInfo.getDirection()) ? this.subwayDetailsInfo.getDirection() : "정보없음")
                .append(" 문 하차").toString());
        this.binding.subwayDetailBinding.infoBinding.platformBinding.toiletText.setText(new StringBuilder().append("화장실 ")
                .append(!TextUtils.isEmpty(this.subwayDetailsInfo.getArrivalTime()) ? this.subwayDetailsInfo.getArrivalTime() : "정보없음").toString());
        this.binding.subwayDetailBinding.infoBinding.platformBinding.oppositeText.setText(new StringBuilder().append("반대편 ")
                .append(!TextUtils.isEmpty(this.subwayDetailsInfo.getHeadSign()) ? this.subwayDetailsInfo.getHeadSign() : "정보없음").toString());
        this.binding.subwayDetailBinding.infoBinding.platformBinding.platformFacilitiesText.setText(TextUtils.isEmpty(platformInfo) ? "정보없음" : platformInfo);
        // With a station code the code is the title and the gate number the subtitle; without one
        // the gate number becomes the title and the subtitle is hidden.
        if (!TextUtils.isEmpty(this.subwayDetailsInfo.getStationCode())) {
            this.binding.subwayDetailBinding.infoBinding.stationNameText.setText(this.subwayDetailsInfo.getStationCode());
            this.binding.subwayDetailBinding.infoBinding.stationSubNameText.setVisibility(View.VISIBLE);
            this.binding.subwayDetailBinding.infoBinding.stationSubNameText.setText(!TextUtils.isEmpty(this.subwayDetailsInfo.getGateNo()) ? this.subwayDetailsInfo.getGateNo() : "정보없음");
        } else {
            this.binding.subwayDetailBinding.infoBinding.stationNameText.setText(!TextUtils.isEmpty(this.subwayDetailsInfo.getGateNo()) ? this.subwayDetailsInfo.getGateNo() : "정보없음");
            this.binding.subwayDetailBinding.infoBinding.stationSubNameText.setVisibility(View.GONE);
        }
        this.binding.subwayDetailBinding.infoBinding.memoText.setText(!TextUtils.isEmpty(this.subwayDetailsInfo.getMemo()) ? this.subwayDetailsInfo.getMemo() : noInfo);
        // The click reads subwayDetailsInfo when it fires, so it sends the memo of the most recent
        // showDetails call, and only a non-empty memo reaches onSearchTextChanged.
        this.binding.subwayDetailBinding.infoBinding.memoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subwayDetailsInfo.getMemo() != null && !subwayDetailsInfo.getMemo().equals("")) {
                    subwayDetailPresenter.onSearchTextChanged(subwayDetailsInfo.getMemo());
                }
            }
        });
    }

    @Override
    public void expandPanel() {
        this.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        this.binding.subwayDetailHeaderBinding.placeholderView.setVisibility(View.GONE);
    }

    @Override
    public void hideDetailAndPanel() {
        ActivityRouteDiySubwayBinding activityRouteDiySubwayBinding = this.binding;
        if (activityRouteDiySubwayBinding != null) {
            if (activityRouteDiySubwayBinding.slidingContentLayout.getVisibility() != View.GONE) {
                this.binding.slidingContentLayout.setVisibility(View.GONE);
            }
            if (this.binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                this.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN, false);
            }
        }
    }

    @Override
    public void showMarker(Point point) {
        this.binding.subwayMapView.addFloatingImageWithCallback(point, this.arrivalPinBitmap, 1, 2);
        this.binding.subwayMapView.invalidate();
    }

    @Override
    public long getSelectedStationId() {
        return this.requestId;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == 0) {
            onUserTouch();
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
            return false;
        }
    }

    @Override
    public void onPositionSelected(float x, float y) {
        if (this.mapTouchEnabled) {
            this.subwayHomePresenter.onZoomChanged((int) x, (int) y);
            this.toastShown = false;
            setSearchEnabled(true);
        }
    }

    @Override
    public View getRootView() {
        ViewDataBinding rootBinding = this.binding;
        return rootBinding != null ? rootBinding.getRoot() : super.getRootView();
    }

    @Override
    public void hideSlidingPanel() {
        ActivityRouteDiySubwayBinding activityRouteDiySubwayBinding = this.binding;
        if (activityRouteDiySubwayBinding != null && activityRouteDiySubwayBinding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            this.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    @Override
    public void showRoute() {
        this.binding.contentLayout.setVisibility(View.VISIBLE);
        this.binding.contentFooterLayout.setVisibility(View.VISIBLE);
        this.binding.progressLayout.setVisibility(View.GONE);
        this.binding.searchIcon.setVisibility(View.GONE);
        this.binding.contentLayout.setOnTouchListener(this);
    }

    @Override
    public void updateFavorite() {
        getActivity();
        runOnUiThread(() -> {
            if (this.binding.slidingContentLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            if (this.binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.DRAGGING
                    && this.binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN
                    && this.binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED
                    && this.binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED2) {
                DetailSubwayDetailsTimetableBinding detailSubwayDetailsTimetableBinding = this.timetableBinding;
                if (detailSubwayDetailsTimetableBinding != null) {
                    detailSubwayDetailsTimetableBinding.timeTableInfoView.refresh();
                }
            }
        });
    }

    @Override
    public boolean isNavigating() {
        return this.binding.footerText.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        if (this.binding.slidingContentLayout.getVisibility() == View.VISIBLE) {
            hideDetailAndPanel();
            hideSlidingPanel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubwayPresenterProxy proxy = new SubwayPresenterProxy();
        proxy.createHomePresenter(this);
        this.subwayHomePresenter = proxy;
        RouteDiySubwayPresenter routeDiySubwayPresenter = new RouteDiySubwayPresenter(this, proxy);
        this.routePresenter = routeDiySubwayPresenter;
        this.subwayHomePresenter.setRoutePresenter(routeDiySubwayPresenter);
        this.subwayDetailPresenter = this.subwayHomePresenter.getDetailPresenter();
        proxy.createStationInfoPresenter(this, this.subwayDetailPresenter);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_route_diy_subway);
        this.binding.setRoutePresenter(this.routePresenter);
        this.binding.setHomePresenter(this.subwayHomePresenter);
        this.mapTouchEnabled = true;
        loadNearStation();
        setupTabsAndPanel();
        setupMap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showLoadingIndicator();
        this.subwayHomePresenter.onDetailClosed();
        showRoute();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ActivityRouteDiySubwayBinding activityRouteDiySubwayBinding = this.binding;
        if (v == activityRouteDiySubwayBinding.contentLayout || v == activityRouteDiySubwayBinding.progressLayout || v == activityRouteDiySubwayBinding.scrollContentLayout || v == activityRouteDiySubwayBinding.headerLayout) {
            return true;
        }
        if (v == activityRouteDiySubwayBinding.bottomLayout) {
            // Masking with 255 keeps only the action code, the same as getActionMasked, so pointer
            // index bits do not hide a down or an up.
            int touchAction = event.getAction() & 255;
            if (touchAction != 0) {
                if (touchAction == 1 && this.binding.subwayMapView.isIdle()) {
                    hideDetailAndPanel();
                }
            } else {
                hideDetailAndPanel();
            }
            return this.binding.subwayMapView.onTouch(v, event);
        }
        return false;
    }

    @Override
    public void hidePanel() {
        this.binding.subwayMapView.releaseFloatingImages();
    }

    @Override
    public void showMessage(String text) {
        this.binding.subtitleText.setText(text);
    }

    @Override
    public void setDirection(int direction) {
        if (this.subwayDetailsInfo != null && this.subwayDetailsInfo.getExits() != null) {
            if (this.subwayDetailsInfo.getTransferCount() > 0) {
                if (this.subwayDetailsInfo.getTransferCount() == 1) {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorLayout.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorArrow.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorDivider.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitDivider.setVisibility(View.VISIBLE);
                } else {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorArrow.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.exitSelectorDivider.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitLayout.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.singleExitDivider.setVisibility(View.GONE);
                }
                this.binding.subwayDetailBinding.infoBinding.exitBinding.gateNumberText.setText(String.valueOf(this.subwayDetailsInfo.getExits().get(direction).getGateNo()));
                String linked = "";
                if (this.subwayDetailsInfo.getExits().get(direction).getLinkedFacilities() != null) {
                    for (String name : this.subwayDetailsInfo.getExits().get(direction).getLinkedFacilities()) {
                        if (!linked.equals("")) {
                            linked = linked + ", " + name;
                        } else {
                            linked = linked + name;
                        }
                    }
                }
                if (!TextUtils.isEmpty(this.subwayDetailsInfo.getExits().get(direction).getFastExitInfo())) {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.fastExitLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.fastExitText.setText(this.subwayDetailsInfo.getExits().get(direction).getFastExitInfo());
                } else {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.fastExitLayout.setVisibility(View.GONE);
                }
                this.binding.subwayDetailBinding.infoBinding.exitBinding.facilitiesText.setText(linked);
                TMapPoint tMapPoint = new TMapPoint(this.subwayDetailsInfo.getExits().get(direction).getGeoCoordinate().getLatitude(), this.subwayDetailsInfo.getExits().get(direction).getGeoCoordinate().getLongitude());
                this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.moveToCenter(tMapPoint.getLongitude(), tMapPoint.getLatitude());
                this.binding.subwayDetailBinding.infoBinding.exitBinding.exitMapView.addMarkerWithBitmap("EXIT_POINT", tMapPoint, createExitMarker(String.valueOf(this.subwayDetailsInfo.getExits().get(direction).getGateNo())), false);
                if (this.subwayDetailsInfo.getExits().get(direction).getLinkedBusStops() != null) {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopLayout.setVisibility(View.VISIBLE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopNameText.setText(this.subwayDetailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getName());
                    if (this.subwayDetailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString() != null) {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopIdText.setText(String.valueOf(this.subwayDetailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString()));
                    } else {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopIdText.setText("정보없음");
                    }
                    if (this.subwayDetailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDirection() != null) {
                        TextView textView = this.binding.subwayDetailBinding.infoBinding.exitBinding.busDirectionText;
                        textView.setText(this.subwayDetailsInfo.getExits().get(direction).getLinkedBusStops().get(0).getBusSuppl().getDirection() + "방면");
                    } else {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busDirectionText.setText("정보없음");
                    }
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.GONE);
                    // The bus list is requested for the chosen exit index, so the lines match the
                    // displayed exit.
                    ArrayList<SubwayUtil.BusInfo> busList = SubwayUtil.getBusInfoList(this.subwayDetailsInfo, direction);
                    if (!ValidationUtils.isEmpty(busList)) {
                        this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.VISIBLE);
                        NearBusLineView busLineView = this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView;
                        busLineView.setVisibility(View.VISIBLE);
                        busLineView.removeAllViews();
                        busLineView.setWillNotDraw(false);
                        busLineView.setData(busList);
                    }
                } else {
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopNameText.setText("정보없음");
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopLayout.setVisibility(View.GONE);
                    this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.GONE);
                }
            }
        } else {
            this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopNameText.setText("정보없음");
            this.binding.subwayDetailBinding.infoBinding.exitBinding.busStopLayout.setVisibility(View.GONE);
            this.binding.subwayDetailBinding.infoBinding.exitBinding.busLineView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isPanelOpen() {
        return this.binding.progressLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showCongestion(int type) {
        SubwayUtil.applyLineBadge(getApplicationContext(), this.transferBinding.transferText, type, true);
        this.transferBinding.lineView.setVisibility(View.VISIBLE);
        SubwayUtil.applyLineBadge(getApplicationContext(), this.transferDetailBinding.transferText, type, true);
        this.transferDetailBinding.lineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void moveMarker(Point point) {
        this.binding.subwayMapView.moveTo(point.x, point.y, 1);
        this.binding.subwayMapView.invalidate();
    }

    @Override
    public void showStartPoint(Point point) {
        this.binding.subwayMapView.addFloatingImageWithCallback(point, this.defaultPinBitmap, 1, 1);
        this.binding.subwayMapView.invalidate();
    }

    @Override
    public void onStationSelected(int tabIndex) {
        AnalyticsTool.trackEventAll("route_transit_myway_subway", "tap_cancelod");
        this.mapTouchEnabled = true;
        this.subwayHomePresenter.clearRouteStation(tabIndex);
    }

    @Override
    public void showEndPoint(Point point) {
        this.selectedStation = null;
        this.realTimeModel = null;
        Point selectedPoint = new Point();
        this.touchPoint = selectedPoint;
        selectedPoint.x = point.x;
        selectedPoint.y = point.y;
        getActivity();
        runOnUiThread(() -> {
            this.binding.subwayMapView.moveTo(point.x, point.y, 1);
            setSearchEnabled(false);
            DetailSubwayDetailsTimetableBinding detailSubwayDetailsTimetableBinding = this.timetableBinding;
            if (detailSubwayDetailsTimetableBinding != null) {
                detailSubwayDetailsTimetableBinding.timeTableInfoView.showLoadingState();
            }
            if (this.binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                if (this.binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    this.binding.slidingPanel.computeScroll();
                }
                this.binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            if (this.binding.slidingContentLayout.getVisibility() != View.VISIBLE) {
                this.binding.slidingContentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void setSearchEnabled(boolean enable) {
        if (enable) {
            this.binding.selectStationBinding.touchBlocker.setOnTouchListener((view, motionEvent) -> false);
            this.binding.selectStationBinding.selectButton.setClickable(true);
            this.binding.selectStationBinding.selectButton.setEnabled(true);
            this.binding.selectStationBinding.selectButton.setFocusable(true);
        } else {
            this.binding.selectStationBinding.touchBlocker.setOnTouchListener((view, motionEvent) -> true);
            this.binding.selectStationBinding.selectButton.setClickable(false);
            this.binding.selectStationBinding.selectButton.setEnabled(false);
            this.binding.selectStationBinding.selectButton.setFocusable(false);
        }
    }

    @Override
    public void showLoadingIndicator() {
        hideDetailAndPanel();
        hideSlidingPanel();
        hideExitPanel();
        hidePanel();
    }

    @Override
    public void showRouteSummary(String statusText, String titleText, String subtitleText, boolean isLoading) {
        this.binding.contentLayout.setVisibility(View.INVISIBLE);
        this.binding.contentFooterLayout.setVisibility(View.INVISIBLE);
        this.binding.progressLayout.setVisibility(View.VISIBLE);
        this.binding.searchIcon.setVisibility(View.VISIBLE);
        this.binding.progressLayout.setOnTouchListener(this);
        this.binding.statusText.setText("");
        this.binding.footerText.setText("");
        this.binding.titleText.setText("");
        if (!subtitleText.isEmpty()) {
            this.binding.searchLayout.setVisibility(View.VISIBLE);
            this.binding.footerText.setText(subtitleText);
        } else {
            this.binding.searchLayout.setVisibility(View.GONE);
        }
        if (statusText != null && !statusText.isEmpty()) {
            if (titleText.equals("")) {
                this.binding.statusText.setText(statusText);
                this.binding.titleText.setText("");
            } else {
                this.binding.statusText.setText(statusText);
                this.binding.titleText.setText(titleText);
            }
            if (subtitleText.equals("")) {
                this.binding.statusText.setText(statusText);
                this.binding.searchLayout.setVisibility(View.GONE);
                this.binding.footerText.setText("");
            } else {
                this.binding.statusText.setText(statusText);
                this.binding.searchLayout.setVisibility(View.VISIBLE);
                this.binding.footerText.setText(subtitleText);
            }
        } else if (titleText != null && !titleText.isEmpty() && TextUtils.isEmpty(statusText)) {
            if (TextUtils.isEmpty(statusText)) {
                this.binding.statusText.setText("");
                this.binding.titleText.setText(titleText);
            } else {
                this.binding.statusText.setText(statusText);
                this.binding.titleText.setText(titleText);
            }
            if (subtitleText.equals("")) {
                this.binding.titleText.setText(titleText);
                this.binding.searchLayout.setVisibility(View.GONE);
                this.binding.footerText.setText("");
            } else {
                this.binding.titleText.setText(titleText);
                this.binding.searchLayout.setVisibility(View.VISIBLE);
                this.binding.footerText.setText(subtitleText);
            }
        } else if (statusText != null && statusText != null && !statusText.isEmpty() && !titleText.isEmpty()) {
            this.binding.statusText.setText(statusText);
            this.binding.titleText.setText(titleText);
            if (subtitleText.equals("")) {
                this.binding.searchLayout.setVisibility(View.GONE);
                this.binding.footerText.setText("");
            } else {
                this.binding.searchLayout.setVisibility(View.VISIBLE);
                this.binding.footerText.setText(subtitleText);
            }
        }
    }

    @Override
    public void showIcon(String cityName, Bitmap bitmap, PointF variant) {
        this.binding.subwayMapView.setCurrentCity(cityName);
        this.binding.subwayMapView.setImageBitmap(bitmap);
        this.binding.subwayMapView.restoreScaleInfo(variant);
    }

    /**
     * Like the other empty callbacks below, this interface method has no effect on this screen.
     */
    @Override
    public void showStationName(String stationName) {
    }

    @Override
    public void showHome() {
    }

    @Override
    public boolean isMapVisible() {
        return false;
    }

    @Override
    public void setTabIndex(int index) {
    }

    @Override
    public void showStationDetail(int type, Station stationInfo, String message, boolean isOpen) {
    }

    /**
     * Empty here; dispatchTouchEvent calls it on every ACTION_DOWN.
     */
    public void onUserTouch() {
    }

    @Override
    public void moveToCurrentStation() {
        subwayHomePresenter.onStationFocused(this.requestId);
    }

    @Override
    public void setFavorite(boolean favorite) {
        this.binding.subwayDetailHeaderBinding.favoriteCheck.setChecked(favorite);
    }

    @Override
    public void hideTransfer() {
    }

    @Override
    public void setMapControls(boolean enableZoomIn, boolean enableZoomOut) {
    }

    @Override
    public void showNearbyStations(ArrayList<StationInfo> stationList) {
    }

    @Override
    public void showExits(ArrayList<StationInfo> exitList) {
    }

    @Override
    public void setLoading(boolean status) {
    }
}
