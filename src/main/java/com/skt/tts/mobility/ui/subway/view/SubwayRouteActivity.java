/*
 * Runs a subway route screen: a zoomable map image with route pins and transfer markers, a sliding
 * panel that holds the route list, three route tabs, and confirm dialogs. onCreate wraps the
 * presenter in a SubwayPresenterProxy and passes this activity as both the route view and the map
 * view. The presenter then drives the screen through the ISubwayRouteView and ISubwayMapView
 * callbacks below, and tab taps, dialog buttons and list rows call back into it. Several fields
 * are shared between callbacks: routeState (set by setTabIndex) picks panel and header visibility,
 * listTouched holds back list refreshes, and dialog holds the single dialog currently shown.
 * showRouteMap only stores points, and the posted drawRouteOverlays reads them together with the
 * bitmaps loaded in initViews.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayRouteBinding;
import com.cysanix.lbs.ptransit.databinding.MapIconRouteMarkerBinding;
import com.skt.tts.commonlib.utils.CommonUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ScrollUpDownAction;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithActionImpl;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.ISubwayMapView;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayRouteView;
import com.skt.tts.mobility.ui.subway.SubwayTransferStationInfo;
import com.skt.tts.mobility.ui.subway.SubwayUtil;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;
import com.skt.tts.mobility.ui.subway.view.adapter.SubwayRouteListAdapter;

import app.facade.SubwayFacade;

import java.util.ArrayList;

/**
 * 지하철 경로 Activity
 */
public class SubwayRouteActivity extends CommonUseCaseActivity implements ISubwayRouteView, ISubwayMapView, View.OnTouchListener {

    /**
     * Holds the proxy set in onCreate; tab selection, back presses and every dialog button forward
     * to it.
     */
    public ISubwayRoutePresenter presenter;
    /**
     * Static, so it is shared by every instance of this activity; restoreMapMatrix applies it when
     * it is non-null and otherwise resets the map scale.
     */
    public static Matrix savedMatrix = null;
    /**
     * Created lazily by updateRouteList, so it stays null until the first non-empty route guide
     * arrives; that is why most callers check it for null.
     */
    public SubwayRouteListAdapter routeListAdapter;

    public ActivitySubwayRouteBinding binding;
    /**
     * The start, arrival, via and walk bitmaps are decoded once in loadPinBitmaps;
     * transferMarkerBitmap is rebuilt for each transfer station by drawTransferMarker.
     */
    public Bitmap startPinBitmap = null;
    public Bitmap arrivalPinBitmap = null;
    public Bitmap viaPinBitmap = null;
    public Bitmap walkIconBitmap = null;
    public Bitmap transferMarkerBitmap = null;

    public MapIconRouteMarkerBinding markerBinding;
    /**
     * Written by showError and read by showRouteGuide: a non-empty value is shown as the via text,
     * null switches to wide start/end labels, and an empty string leaves the header widths as they
     * are.
     */
    public String transferLabel = "";
    public Point startPoint, endPoint, viaPoint;
    public ArrayList<SubwayTransferStationInfo> transferStations;
    public ArrayList<Point> transferPoints;
    /**
     * routeState is compared with 10, 11 and 12 to pick visibility branches; mapOffset receives
     * the two counts from showTransferCount; selectedTab is the tab position that getScreenName
     * maps to an analytics name.
     */
    public int routeState, mapOffset[] = new int[2], selectedTab = 0;
    /**
     * Arrays returned by SubwayUtil.getDayTypeAndTime for the first departure and last arrival;
     * element 1 is what the time texts display.
     */
    public String startStationNames[], endStationNames[];
    /**
     * Each dialog-showing method dismisses this one first and then stores its own, so at most one
     * tracked dialog is open.
     */
    public CommonAlertDialog dialog;
    public boolean listTouched;
    /**
     * Built from the four pin bitmaps; drawTransferMarker uses it to create blank bitmaps sized to
     * each marker layout.
     */
    public FloatingImageBitmap floatingBitmap;

    /**
     * 화면 초기화
     */
    public final void initViews() {
        // Runs after the binding exists. The pin bitmaps must be loaded before any posted
        // drawRouteOverlays runs, because it draws them on the map.
        setupTabsAndPanel();
        restoreMapMatrix();
        loadPinBitmaps();
    }

    /**
     * 탭/라우트 패널 설정
     */
    public final void setupTabsAndPanel() {
        // Tab positions 0, 1 and 2 are the indexes that selectTab and getScreenName switch on.
        binding.routeTabs.addTab(binding.routeTabs.newTab().setText("최단시간"));
        binding.routeTabs.addTab(binding.routeTabs.newTab().setText("최소환승"));
        binding.routeTabs.addTab(binding.routeTabs.newTab().setText("막차"));

        // Only selection does work; tapping the already selected tab triggers nothing.
        binding.routeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.routeTabs.setTabMode(TabLayout.MODE_FIXED);
        binding.slidingPanel.addPanelSlideListener(new SlideWithActionImpl(binding.refreshButton));
        // Logs a scroll-up or scroll-down analytics event under the current screen name when the
        // drag direction changes.
        binding.slidingPanel.addPanelSlideListener(new ScrollUpDownAction(SlidingUpPanelLayout.PanelState.ANCHORED) {
            @Override
            public void onDirectionChanged(boolean isScrollUp) {
                AnalyticsTool.trackEventAll(getScreenName(), isScrollUp ? "scroll_up_area" : "scroll_down_area");
            }
        });
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {

            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelContainer, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                // The drag handle is shown again on every state change and is hidden only in the
                // branch where the panel has ended up expanded.
                if (binding.dragHandle.getVisibility() != View.VISIBLE) {
                    binding.dragHandle.setVisibility(View.VISIBLE);
                }
                // When the panel starts dragging down from expanded, states 10 and 11 hide the
                // refresh button and make the header invisible (it keeps its space); any other
                // state shows the refresh button and removes the header.
                if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED && newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    if (routeState == 10 || routeState == 11) {
                        binding.refreshButton.setVisibility(View.GONE);
                        binding.panelHeader.setVisibility(View.INVISIBLE);
                    } else
                    {
                        binding.refreshButton.setVisibility(View.VISIBLE);
                        binding.panelHeader.setVisibility(View.GONE);
                    }
                } else if (previousState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.refreshButton.setVisibility(View.GONE);
                } else if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.dragHandle.setVisibility(View.GONE);
                    if (routeState == 10 || routeState == 11) {
                        binding.panelHeader.setVisibility(View.VISIBLE);
                        binding.panelRefreshButton.setVisibility(View.GONE);
                        binding.lastRouteInfo.setVisibility(View.VISIBLE);
                    } else {
                        binding.panelHeader.setVisibility(View.VISIBLE);
                    }
                } else if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    // Back at collapsed, the floating refresh button returns only when routeState
                    // is neither 10 nor 11.
                    if (routeState == 10 || routeState == 11) {
                        binding.refreshButton.setVisibility(View.GONE);
                    } else
                    {
                        binding.refreshButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Taps on the drag area only record an analytics event.
        binding.slidingPanel.setOnDragViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsTool.trackEventAll(getScreenName(), "tap_listarea");

            }
        });

        // runs only once, after the panel's first layout
        binding.slidingPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing the listener before refreshing keeps any layout pass caused by
                // updatePanelLayout from calling this again.
                binding.slidingPanel.removeOnLayoutChangeListener(this);
                binding.slidingPanel.updatePanelLayout();
            }
        });
    }

    /**
     * 탭 선택 처리
     */
    public final void selectTab(int position) {
        // Each case logs its tap event, moves the adapter selection and asks the presenter for
        // that tab's route. A position outside 0 to 2 skips the switch but is still stored below.
        switch (position) {
            case 0:
                AnalyticsTool.trackEventAll(getScreenName(), "tap_tab_shorttime");
                if (routeListAdapter != null) {
                    routeListAdapter.onPositionSelected(1);
                }
                presenter.onShortestTimeSelected();
                break;
            case 1:
                AnalyticsTool.trackEventAll(getScreenName(), "tap_tab_lesstrans");
                if (routeListAdapter != null) {
                    routeListAdapter.onPositionSelected(1);
                }
                presenter.onRouteCleared();
                break;
            case 2:
                AnalyticsTool.trackEventAll(getScreenName(), "tap_tab_last");
                if (routeListAdapter != null) {
                    routeListAdapter.onPositionSelected(2);
                }
                presenter.onRouteLoaded();
                break;
        }

        // selectedTab changes only after the switch, so the tap event is logged under the previous
        // tab's screen name. Example: going from tab 0 to tab 2 logs "tap_tab_last" under
        // "subway_route_shorttime", then the page view under "subway_route_last".
        selectedTab = position;
        AnalyticsTool.trackPageAll(getScreenName());

        // The new screen name reaches the presenter and the adapter only once an adapter exists,
        // that is, after a route list has been shown.
        if (presenter != null && routeListAdapter != null) {
            presenter.onSearchChanged(getScreenName());
            routeListAdapter.setAnalyticsTag(getScreenName());
        }
    }

    /**
     * Maps selectedTab 0, 1 and 2 to their screen names; any other value falls back to the
     * shortest-time name.
     */
    public final String getScreenName() {
        if (selectedTab == 0) {
            return "subway_route_shorttime";
        } else if (selectedTab == 1) {
            return "subway_route_lesstrans";
        } else if (selectedTab == 2) {
            return "subway_route_last";
        } else {
            return "subway_route_shorttime";
        }
    }

    /**
     * 핀 비트맵 로드
     */
    public final void loadPinBitmaps() {
        // The four bitmaps are decoded from drawable resources at their resource density.
        startPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_map_pin_def);
        arrivalPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_map_pin_arrival);
        viaPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_map_pin_via);
        walkIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_ic_s_walk);

        // floatingBitmap is created after the decodes, since it is given the four bitmaps.
        floatingBitmap = new FloatingImageBitmap(startPinBitmap, arrivalPinBitmap, viaPinBitmap, walkIconBitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The proxy creates the real route presenter with this activity as both of its views
        // before it is stored, so the binding can be handed a ready presenter.
        SubwayPresenterProxy proxy = new SubwayPresenterProxy();
        proxy.createRoutePresenter(this, this);
        presenter = proxy;
        // The binding must exist before initViews, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subway_route);
        binding.setPresenter(presenter);

        initViews();

        // The superclass onCreate runs last, after the content view and all listeners are in
        // place.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the page view again on each resume and re-sends the screen name to the presenter
        // and adapter when both exist.
        AnalyticsTool.trackPageAll(getScreenName());
        if (presenter != null && routeListAdapter != null) {
            presenter.onSearchChanged(getScreenName());
            routeListAdapter.setAnalyticsTag(getScreenName());
        }
    }

    @Override
    public void onDestroy() {
        // Closes any tracked dialog before the activity is torn down, so none stays attached to
        // the finishing window.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * 지도 Matrix 복원
     */
    public final void restoreMapMatrix() {
        // MATRIX scale type is needed for the image's matrix to take effect; otherwise the view
        // would rescale the image itself.
        binding.subwayMapView.setScaleType(ImageView.ScaleType.MATRIX);
        if (savedMatrix != null) {
            binding.subwayMapView.setMatrix(savedMatrix);
        } else {
            binding.subwayMapView.resetScale();
        }
        // Map touches go through onTouch, which hands them to the map view.
        binding.subwayMapView.setOnTouchListener(this);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told about the back press before the superclass handles it.
        presenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public View getRootView() {
        // Falls back to the superclass root view while the binding is still null, for example
        // before setContentView in onCreate.
        return binding != null ? binding.getRoot() : super.getRootView();
    }

    @Override
    public String[] getStationNames() {
        return endStationNames;
    }

    @Override
    public String[] getStationIds() {
        return startStationNames;
    }

    @Override
    public void showMarkerIcon(String iconKey, Bitmap bitmap, PointF point) {
        binding.subwayMapView.setCurrentCity(iconKey);
        binding.subwayMapView.setImageBitmap(bitmap);
        binding.subwayMapView.restoreScaleInfo(point);
    }

    @Override
    public void showRouteGuide(final RouteGuideViewModel viewModel) {
        // Only summary models are used; when there are none, the method returns before touching
        // the header, the summary or the list.
        ArrayList<RouteGuideViewModel.MobilityViewModel> list = viewModel.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
        if (ValidationUtils.isEmpty(list)) {
            return;
        }

        // The first leg supplies the start station name and the last leg supplies the end station
        // name.
        RouteGuideViewModel.MobilityStation start = list.get(0);
        RouteGuideViewModel.MobilityStation end = list.get(list.size() - 1);

        binding.headerLayout.startStationText.setText(start.getStartStationName());
        binding.headerLayout.endStationText.setText(end.getEndStationName());
        // With a non-empty label the via text appears and each of the three labels is capped at
        // 60dp; with null the via views are hidden and the start and end labels get 110dp.
        if (transferLabel != null) {
            if (!transferLabel.equals("")) {
                binding.headerLayout.viaDivider.setVisibility(View.VISIBLE);
                binding.headerLayout.viaStationText.setVisibility(View.VISIBLE);
                binding.headerLayout.viaStationText.setText(transferLabel);
                binding.headerLayout.startStationText.setMaxWidth(DistanceUtil.dpToPx(getApplicationContext(), 60));
                binding.headerLayout.endStationText.setMaxWidth(DistanceUtil.dpToPx(getApplicationContext(), 60));
                binding.headerLayout.viaStationText.setMaxWidth(DistanceUtil.dpToPx(getApplicationContext(), 60));
            }
        } else {
            binding.headerLayout.startStationText.setMaxWidth(DistanceUtil.dpToPx(getApplicationContext(), 110));
            binding.headerLayout.endStationText.setMaxWidth(DistanceUtil.dpToPx(getApplicationContext(), 110));
            binding.headerLayout.viaDivider.setVisibility(View.GONE);
            binding.headerLayout.viaStationText.setVisibility(View.GONE);
        }
        binding.summaryLayout.titleText.setText(viewModel.getTitleText());
        // The transfer count is the number of legs minus one; for example, three summary legs give
        // "2" between the two string resources.
        String text = getString(R.string.subway_transfer) + " " + String.valueOf(list.size() - 1) + getString(R.string.subway_transfer_count);
        binding.summaryLayout.transferCountText.setText(text);
        // The fare text is left as it was when the view model has no fare.
        if (viewModel.getFare() != null) {
            binding.summaryLayout.fareText.setText(viewModel.getFare());
        }

        startStationNames = SubwayUtil.getDayTypeAndTime(list.get(0).getDepartureClock());
        endStationNames = SubwayUtil.getDayTypeAndTime(list.get(list.size() - 1).getArrivalClock());

        // State 12 shows the times and both refresh buttons, state 10 shows the times without
        // refresh, state 11 hides both, and any other value leaves visibility as it was.
        if (routeState == 12) {
            binding.timeInfoLayout.setVisibility(View.VISIBLE);
            binding.refreshButton.setVisibility(View.VISIBLE);
            binding.panelRefreshButton.setVisibility(View.VISIBLE);
            binding.departureTimeText.setText(startStationNames[1]);
            binding.arrivalTimeText.setText(endStationNames[1]);
        } else if (routeState == 10) {
            binding.timeInfoLayout.setVisibility(View.VISIBLE);
            binding.refreshButton.setVisibility(View.GONE);
            binding.panelRefreshButton.setVisibility(View.GONE);
            binding.departureTimeText.setText(startStationNames[1]);
            binding.arrivalTimeText.setText(endStationNames[1]);
        } else if (routeState == 11) {
            binding.timeInfoLayout.setVisibility(View.GONE);
            binding.refreshButton.setVisibility(View.GONE);
            binding.panelRefreshButton.setVisibility(View.GONE);
        }
        // routeState is passed on so the adapter can lay out rows for the current state.
        updateRouteList(list, routeState);
    }

    @Override
    public void setTabIndex(int index) {
        // Stores the presenter's value in routeState, not selectedTab; the panel listener and
        // showRouteGuide read it later.
        this.routeState = index;
    }

    @Override
    public int getTabIndex() {
        return routeState;
    }

    @Override
    public void showRouteList() {
        // dismissDialog closes only what is stored in the dialog field. The dialog built here is
        // stored there too.
        dismissDialog();

        // The positive button only closes the dialog; the negative button calls
        // presenter.onRouteShared.
        final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.dialog_subway_closed_whole);
        builder.setPositiveRes(R.string.dialog_subway_closed_partial_button_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeRes(R.string.dialog_subway_closed_whole_button_firsttime, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onRouteShared();
            }
        });
        this.dialog = builder.show();
    }

    @Override
    public void showRouteLoading() {
        dismissDialog();

        // Same pattern as showRouteList, with a different message; the negative button calls
        // presenter.onLastTrainSelected.
        final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.dialog_subway_closed_partial);
        builder.setPositiveRes(R.string.dialog_subway_closed_partial_button_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeRes(R.string.dialog_subway_closed_partial_button_lasttime, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onLastTrainSelected();
            }
        });
        this.dialog = builder.show();
    }

    @Override
    public void showError(String errorCode) {
        // Stores the code as the via label, which the next showRouteGuide call shows in the
        // header.
        transferLabel = errorCode;
    }

    @Override
    public void hideError() {
        dismissDialog();

        // OK calls presenter.onOtherRouteConfirmed; cancel only closes the dialog.
        final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.dialog_content_other_route_content);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onOtherRouteConfirmed();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        CommonAlertDialog dialog = builder.show();
        this.dialog = dialog;
    }

    @Override
    public void showStopRouteDialog() {
        dismissDialog();

        // A titled confirm dialog; OK calls presenter.onStopRouteConfirmed and cancel only closes
        // it.
        final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
        builder.setTitleRes(R.string.dialog_content_routeexit_title);
        builder.setMessageRes(R.string.dialog_content_stop_route_content);
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onStopRouteConfirmed();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        CommonAlertDialog dialog = builder.show();
        this.dialog = dialog;
    }

    @Override
    public void showRouteTitle(String title) {
    }

    /**
     * 다이얼로그 닫기
     */
    public final void dismissDialog() {
        // Clearing the field after dismiss makes a second call do nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showProgress() {
        // A single Animation instance is started on both refresh buttons, so they rotate together.
        Animation refreshRotate = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.refreshButton.startAnimation(refreshRotate);
        binding.panelRefreshButton.startAnimation(refreshRotate);
    }

    @Override
    public void hideRouteDetails() {
        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void showRouteDetails() {
        // While the user is touching or scrolling the list, rows are not refreshed under the
        // finger. listTouched is cleared when the finger lifts or scrolling goes idle.
        if (listTouched) {
            return;
        }
        BaseAdapter adapter = routeListAdapter;
        // The adapter is null until the first route list is built, and then there is nothing to
        // refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPanelState(SlidingUpPanelLayout.PanelState state) {
        try {
            // The state is set only when it differs from the current one; any exception is logged
            // rather than ending the activity.
            if (binding.slidingPanel.getPanelState() != state) {
                binding.slidingPanel.setPanelState(state);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFavoriteEnabled(boolean enabled) {
        // Swaps the bus button between its selected and normal icons.
        if (enabled) {
            binding.summaryLayout.busButton.setImageResource(R.drawable.btn_s_ico_bus_sel);
        } else {
            binding.summaryLayout.busButton.setImageResource(R.drawable.btn_s_ico_bus_nor);
        }
    }

    @Override
    public void hideRouteList() {
        if (binding != null) {
            // Makes the route tabs visible when the binding exists.
            binding.routeTabs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearRoute() {
        if (binding != null) {
            // Hides the tabs and fixes the collapsed panel height at 108dp.
            binding.routeTabs.setVisibility(View.GONE);
            binding.slidingPanel.setPanelHeight(CommonUtils.dpToPx(108.0f));
        }
    }

    @Override
    public void showFavorite() {
        if (binding != null) {
            // Posting queues the icon change on the UI thread through the button's message queue,
            // so callers on other threads can use it; the selected icon is set.
            binding.headerLayout.favoriteButton.post(new Runnable() {
                @Override
                public void run() {
                    binding.headerLayout.favoriteButton.setImageResource(R.drawable.ico_actionbar_fav_sel);
                }
            });
        }
    }

    @Override
    public void showEmpty() {
        if (binding != null) {
            // Same as showFavorite, but sets the normal, unselected icon.
            binding.headerLayout.favoriteButton.post(new Runnable() {
                @Override
                public void run() {
                    binding.headerLayout.favoriteButton.setImageResource(R.drawable.ico_actionbar_fav_nor);
                }
            });
        }
    }

    @Override
    public void showStartStation(String naver) {
    }

    @Override
    public void showRouteMap(Point startPoint, Point endPoint, Point viaPoint, ArrayList<SubwayTransferStationInfo> transferStations, ArrayList<Point> transferPoints) {
        // The points and lists are kept in fields because drawing is posted to the map view's
        // queue and runs later on the UI thread.
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.viaPoint = viaPoint;
        this.transferStations = transferStations;
        this.transferPoints = transferPoints;
        binding.subwayMapView.post(new Runnable() {
            @Override
            public void run() {
                drawRouteOverlays();
            }
        });
    }

    /**
     * 경로 오버레이 그리기
     */
    public final void drawRouteOverlays() {
        // Earlier floating images are released first, so redrawing a route does not stack markers.
        resetMap();
        // Pins and transfer markers use layer 1 and walking icons use layer 2.
        binding.subwayMapView.addFloatingImage(startPoint, startPinBitmap, 1);
        binding.subwayMapView.addFloatingImage(endPoint, arrivalPinBitmap, 1);
        // A null via point or one at (0, 0) gets no via pin.
        if (viaPoint != null && !viaPoint.equals(0, 0)) {
            binding.subwayMapView.addFloatingImage(viaPoint, viaPinBitmap, 1);
        }

        String lineId;
        for (SubwayTransferStationInfo info : transferStations) {
            // The suffix is empty when the line name is null, " (환승 모든 문)" for "0", and " (환승 " +
            // name + ")" otherwise; for example "3" gives " (환승 3)".
            lineId = "";
            if (info.getLineName() != null) {
                if (info.getLineName().equals("0")) {
                    lineId = " (환승 모든 문)";
                } else {
                    lineId = " (환승 " + info.getLineName() + ")";
                }
            }
            // Must run before addFloatingImage, because it replaces transferMarkerBitmap with this
            // station's marker.
            drawTransferMarker(info.getStationId(), info.getStationName(), lineId);
            binding.subwayMapView.addFloatingImage(info.getLocation(), transferMarkerBitmap, 1);
        }

        // Each transfer point gets a walking icon on layer 2.
        for (Point point : transferPoints) {
            binding.subwayMapView.addFloatingImage(point, walkIconBitmap, 2);
        }

        // Fits the map view to the added images, then invalidates it so they are drawn.
        binding.subwayMapView.fitFloatingImages(0);
        binding.subwayMapView.invalidate();
    }

    /**
     * 환승역 마커 비트맵 생성
     */
    public final void drawTransferMarker(long stationId, String name, String lineName) {
        // The id from SubwayFacade.getCityId is narrowed to int for applyLineLabel below.
        long lineId = SubwayFacade.getCityId(stationId);
        // The previous station's marker bitmap stays with the map view; a new one is built.
        transferMarkerBitmap = null;

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout is never attached to a window and has to be
        // measured, laid out and drawn by hand.
        markerBinding = DataBindingUtil.inflate(inflater, R.layout.map_icon_route_marker, null, false);

        SubwayUtil.applyLineLabel(markerBinding.lineLabel, (int) lineId, true);
        markerBinding.stationNameText.setText(name + lineName);

        // UNSPECIFIED in both directions lets the marker take its natural size, which then sets
        // the bitmap's width and height.
        markerBinding.markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerBinding.markerLayout.requestLayout();

        transferMarkerBitmap = floatingBitmap.createBlankBitmap(markerBinding.markerLayout.getMeasuredWidth(),
                markerBinding.markerLayout.getMeasuredHeight());

        Canvas canvas = new Canvas(transferMarkerBitmap);
        // Layout at (0, 0) with the measured size is needed before draw, or the views would render
        // with zero bounds.
        markerBinding.markerLayout.layout(0, 0, markerBinding.markerLayout.getMeasuredWidth(),
                markerBinding.markerLayout.getMeasuredHeight());
        markerBinding.markerLayout.draw(canvas);
    }

    /**
     * 지도 리셋
     */
    public final void resetMap() {
        // Removes every floating image from the map view.
        binding.subwayMapView.releaseFloatingImages();
    }

    @Override
    public void showTransferCount(int transferCount, int stationCount) {
        // Stores the transfer count in slot 0 and the station count in slot 1.
        mapOffset[0] = transferCount;
        mapOffset[1] = stationCount;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        // The map view's own handler decides whether the touch is consumed.
        return binding.subwayMapView.onTouch(v, event);
    }

    /**
     * Route 목록 업데이트
     */
    public void updateRouteList(ArrayList<RouteGuideViewModel.MobilityViewModel> models, int tabIndex) {
        // One adapter is reused across route updates; only its data and state are replaced.
        if (routeListAdapter == null) {
            routeListAdapter = new SubwayRouteListAdapter(this, presenter);
        }
        routeListAdapter.setData(models, tabIndex);

        // The listener returns false, so the list still handles every touch and scroll; it only
        // tracks whether a finger is down.
        binding.routeListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listTouched = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    listTouched = false;
                }
                return false;
            }
        });
        binding.routeListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A fling keeps listTouched set. Every scroll state change, including idle,
                // collapses expanded rows.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        listTouched = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        listTouched = false;
                        break;
                }
                // Runs for every scroll state change; the adapter is non-null here because it was
                // created above before this listener was set.
                routeListAdapter.collapseExpandedItems();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The adapter is set again on every update, which rebinds the list to the new data.
        binding.routeListView.setAdapter(routeListAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger-down anywhere in the activity collapses expanded rows before the event
        // reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (routeListAdapter != null) {
                routeListAdapter.collapseExpandedItems();
            }
        }
        try {
            // An IllegalArgumentException from dispatch is logged, and the event is then reported
            // as not consumed.
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

}
