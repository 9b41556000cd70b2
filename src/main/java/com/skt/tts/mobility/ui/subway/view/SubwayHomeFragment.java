/*
 * Runs the subway screen of the home activity. The screen has a zoomable map image, a search or
 * summary bar at the top, and a sliding-up panel with station details, exits, platform data and a
 * timetable. onCreate builds a SubwayPresenterProxy that acts as the home presenter and supplies
 * the detail presenter, and both are bound into the layout. The presenters then call back through
 * the ISubwayHomeView and ISubwayMapView methods to place pins, fill details and push real-time
 * data. Touch, scroll and panel-slide callbacks set the shared userScrolling flag, and
 * updateFavorite skips timetable refreshes while it is set. The timetable view is created only
 * after the panel's first layout, so timetableBinding stays null until then and every reader
 * checks it.
 */
package com.skt.tts.mobility.ui.subway.view;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.DetailSubwayDetailsTimetableBinding;
import com.cysanix.lbs.ptransit.databinding.FragmentSubwayHomeBinding;
import com.cysanix.lbs.ptransit.databinding.MapIconRouteExitBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayTimeinfoTransferBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayTimeinfoTransferDetailBinding;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.commonlib.utils.CommonUtils;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.ChangeActionBarActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithActionImpl;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.TriggerScaleActionImpl;
import com.skt.tts.mobility.base.util.BitmapWrapper;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.custom.NearBusLineView;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseFragment;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.IHomeView;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomeView;
import com.skt.tts.mobility.ui.subway.ISubwayMapView;
import com.skt.tts.mobility.ui.subway.SubwayDetailsInfo;
import com.skt.tts.mobility.ui.subway.SubwayUtil;
import com.skt.tts.mobility.ui.subway.presenter.SubwayPresenterProxy;

import java.util.ArrayList;

/**
 * Serves as the view for both the home and map presenter contracts. It receives station taps from
 * the map as an IOnStationSelectedListener, and one onTouch method handles touches for several of
 * its own views.
 */
public class SubwayHomeFragment extends CommonUseCaseFragment implements
        ISubwayHomeView,
        ISubwayMapView,
        IOnStationSelectedListener,
        View.OnTouchListener
{

    /**
     * Assigned in onCreateView and never cleared in this class. Only getRootView,
     * hideDetailAndPanel and hideSlidingPanel test it for null; every other method assumes the
     * view exists.
     */
    public FragmentSubwayHomeBinding binding;
    /**
     * Static, so it outlives any single fragment instance; setupMapView applies it when non-null
     * instead of resetting the scale. Nothing in this class assigns it.
     */
    public static Matrix savedMatrix = null;
    /**
     * Points at the SubwayPresenterProxy built in onCreate. The proxy itself is the home
     * presenter, so home calls go through it.
     */
    public ISubwayHomePresenter homePresenter;
    /**
     * Taken from the same proxy. It is bound into the main layout, the timetable binding and each
     * transfer-detail badge.
     */
    public ISubwayDetailPresenter detailPresenter;
    /**
     * Holds only the badge inflated by the latest showRouteSelection call. Earlier badges stay in
     * their container, but showCongestion recolors only this one.
     */
    public SubviewSubwayTimeinfoTransferBinding transferBinding;
    /**
     * Same rule as transferBinding, for the badges added by showArrival to the detail header.
     */
    public SubviewSubwayTimeinfoTransferDetailBinding transferDetailBinding;
    /**
     * Null until addTimetableViewLater runs, about 100 ms after the panel's first layout. Every
     * reader checks it for null first.
     */
    public DetailSubwayDetailsTimetableBinding timetableBinding;
    /**
     * Decoded once per view creation in loadPinBitmaps. showStartPoint uses the default pin,
     * showMarker the arrival pin and showCallout the via pin, each with a different last argument
     * to the map.
     */
    public Bitmap defaultPinBitmap = null, arrivalPinBitmap = null, viaPinBitmap = null, roadSearchBitmap = null;
    /**
     * Fresh copy of the last point given to showEndPoint, so later changes to the caller's Point
     * don't affect it.
     */
    public Point touchPoint = null;
    /**
     * Set true by showEndPoint and false by hideDetailAndPanel; hasSelectedPoint() exposes it.
     */
    public boolean hasSelectedPoint = false;
    /**
     * True while a finger is on the panel or scroll view, or while either is moving. Some events
     * clear it at once, otherwise scrollEndTask clears it 300 ms after the last scroll.
     * updateFavorite returns early while it is true.
     */
    public boolean userScrolling = false;
    /**
     * Keeps the real-time-not-supported toast in showRealTime to one showing. showNearbyStations,
     * showExits and onPositionSelected clear it so the toast can appear again.
     */
    public boolean toastShown = false;
    /**
     * Bound to the looper of the thread that constructs the fragment. It runs scrollEndTask and
     * the delayed follow-up in onStationChanged.
     */
    public Handler handler = new Handler();
    /**
     * Each scheduling first removes any pending copy, so this runs only after 300 ms with no lift
     * or scroll. Example: scrolls at 0, 200 and 450 ms clear the flag at 750 ms.
     */
    public Runnable scrollEndTask = new Runnable() {
        @Override
        public void run() {
            userScrolling = false;
        }
    };
    /**
     * Kept in a field so onDestroyView can unregister the same instance that setupListeners added.
     */
    private ViewTreeObserver.OnScrollChangedListener detailScrollListener;

    /**
     * Returns an instance with no arguments bundle; all content arrives later through presenter
     * callbacks.
     */
    public static SubwayHomeFragment newInstance() {
        SubwayHomeFragment fragment = new SubwayHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The home presenter is created first because the detail presenter is read from the same
        // proxy. That detail presenter is then passed into createStationInfoPresenter. All of this
        // runs before super.onCreate, so both fields are set before onCreateView binds them.
        SubwayPresenterProxy presenterProxy = new SubwayPresenterProxy();
        presenterProxy.createHomePresenter(this);
        this.homePresenter = presenterProxy;
        detailPresenter = presenterProxy.getDetailPresenter();
        presenterProxy.createStationInfoPresenter(this, detailPresenter);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subway_home, container, false);
        binding.setPresenter(homePresenter);
        binding.setDetailPresenter(detailPresenter);

        // initViews must run after the binding exists and the presenters are bound, because every
        // listener it installs reaches into the binding.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the same state onHiddenChanged clears: detail frame, panel and floating pins are
        // hidden, the presenter learns the detail closed, and the top bar returns to the toggle
        // layout. binding is never nulled here, so these calls still find the views after
        // onDestroyView.
        showLoadingIndicator();
        homePresenter.onDetailClosed();
        showRoute();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // ViewTreeObserver throws when used after it has stopped being alive, so the listener is
        // removed only from a live observer.
        ViewTreeObserver observer = binding.activitySubwayDetailBinding.stationDetail.detailScroll.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(detailScrollListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on show and hide transactions, not on lifecycle changes. Both directions first
        // reset the detail state. Showing then asks the presenter to resume. Hiding also calls
        // hideAll, which repeats the detail and panel hiding.
        super.onHiddenChanged(hidden);
        showLoadingIndicator();
        homePresenter.onDetailClosed();
        showRoute();
        if (!hidden) {
            homePresenter.onHomeResume();
        } else {
            hideAll();
        }
    }

    public boolean isContentVisible() {
        // Reads the map toggle button: setMapControls shows it exactly when the map controls are
        // hidden.
        return binding.mapToggleButton.getVisibility() == View.VISIBLE;
    }

    @Override
    public View getRootView() {
        // Before onCreateView has set the binding, falls back to the base class's root view.
        if (binding != null) {
            return binding.getRoot();

        } else {
            return super.getRootView();
        }
    }

    public final void initViews() {
        // Listeners go first. setupListeners also loads the pin bitmaps, so they exist before the
        // map is set up.
        setupListeners();
        setupMapView();
    }

    public final void setupMapView() {
        // MATRIX scale type lets the map view apply its own transform matrix. A restored
        // savedMatrix keeps the previous pan and zoom; without one the scale is reset.
        binding.subwayMap.setScaleType(ImageView.ScaleType.MATRIX);

        if (savedMatrix != null) {
            binding.subwayMap.setMatrix(savedMatrix);

        } else {

            binding.subwayMap.resetScale();
        }

        binding.subwayMap.setOnStationTouchListener(this);

        // Touches on the main layout go to onTouch, which may hide the detail and then passes the
        // event to the map.
        binding.mainLayout.setOnTouchListener(this);
    }

    public final void setupListeners() {
        // Redirects touches on the floating list to the home activity's anchor view, which decides
        // whether the event counts as consumed. The host must be a HomeActivity, otherwise the
        // cast throws ClassCastException.
        binding.floatingListLayout.setOnTouchListener((v, event) -> {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            View anchor = homeActivity.getAnchorView();
            return anchor.dispatchTouchEvent(event);
        });

        // Returns false, so the scroll view still receives the event. This marks scrolling as
        // started and schedules its end when the finger lifts.
        binding.activitySubwayDetailBinding.stationDetail.detailScroll.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                userScrolling = true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Removing first leaves a single pending end task, so repeated lifts only push the
                // deadline back.
                handler.removeCallbacks(scrollEndTask);
                handler.postDelayed(scrollEndTask, 300);
            }
            return false;
        });

        // Keeps the scrolling flag set until scrolling has stopped for 300 ms
        detailScrollListener = () -> {
            userScrolling = true;
            // Both fields are assigned at construction and never reassigned in this class, so the
            // branch runs on every scroll callback.
            if(handler != null && scrollEndTask != null) {
                handler.removeCallbacks(scrollEndTask);
                handler.postDelayed(scrollEndTask, 300);
            }
        };
        // A tree-observer listener fires for any scroll change in the view tree, including fling
        // movement after the finger lifts, which the touch listener above can't see.
        binding.activitySubwayDetailBinding.stationDetail.detailScroll.getViewTreeObserver().addOnScrollChangedListener(detailScrollListener);

        // Three helper listeners move and scale the floating button and swap the station info
        // header with the action bar. The anonymous listener added last handles the shadow, the
        // exit map, the title margin, analytics and the presenter.
        binding.slidingPanel.addPanelSlideListener(new SlideWithActionImpl(binding.floatingButton));
        binding.slidingPanel.addPanelSlideListener(new TriggerScaleActionImpl(binding.floatingButton, 0.1f));
        binding.slidingPanel.addPanelSlideListener(new ChangeActionBarActionImpl(binding.activitySubwayDetailBinding.headerSection.stationInfoLayout, binding.actionBarLayout));
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(SlidingUpPanelLayout panel, View slideOffset, float panelOffset) {
                // Every slide step marks a gesture. onPanelStateChanged clears the flag once the
                // panel settles.
                userScrolling = true;
            }

            @Override
            public void onPanelStateChanged(SlidingUpPanelLayout panel, View someView, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only the first matching branch runs. Leaving EXPANDED for DRAGGING hides the
                // shadow and exit map, and settling in EXPANDED shows them again. Otherwise the
                // panel's current state sets the title margin: 209 dp when collapsed, 12 dp when
                // hidden. Starting to drag up from COLLAPSED sets -100 dp.
                if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED && newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.expandedShadowImage.setVisibility(View.GONE);
                    // The exit map's visibility is changed only when it differs, so a map that is
                    // already hidden or shown is left alone.
                    if (binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.getVisibility() == View.VISIBLE)
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.setVisibility(View.GONE);

                } else if(binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.expandedShadowImage.setVisibility(View.VISIBLE);
                    if (binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.getVisibility() == View.GONE)
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.setVisibility(View.VISIBLE);

                } else if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    binding.expandedShadowImage.setVisibility(View.GONE);
                    ((IHomeView) getActivity()).setTitleBottomMargin(CommonUtils.dpToPx(209.0F));

                } else if (previousState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.expandedShadowImage.setVisibility(View.GONE);
                    ((IHomeView) getActivity()).setTitleBottomMargin(CommonUtils.dpToPx(-100.0F));

                } else if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    ((IHomeView) getActivity()).setTitleBottomMargin(CommonUtils.dpToPx(12.0F));

                }

                // DRAGGING is skipped, so analytics and the presenter see only settled states.
                // homePresenter.getPanelState() is read before onPanelStateChanged(newState) is
                // called, so it still holds the presenter's state from before this change.
                // COLLAPSED to EXPANDED logs a scroll-up; EXPANDED to COLLAPSED logs a
                // scroll-down.
                if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    if ((homePresenter.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) && (newState == SlidingUpPanelLayout.PanelState.EXPANDED)) {
                        AnalyticsTool.trackEventAll("subway", "scroll_up_area");
                    } else if ((homePresenter.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) && (newState == SlidingUpPanelLayout.PanelState.COLLAPSED)) {
                        AnalyticsTool.trackEventAll("subway_station", "scroll_down_area");
                    }

                    // A settled panel ends the gesture at once instead of waiting for
                    // scrollEndTask.
                    userScrolling = false;

                    homePresenter.onPanelStateChanged(newState);
                }
            }
        });

        // One-shot hook. It removes itself on the first layout pass, so initPanelState runs once
        // the panel has its laid-out size. The timetable is then added 100 ms later.
        binding.slidingPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                binding.slidingPanel.removeOnLayoutChangeListener(this);

                binding.slidingPanel.initPanelState();

                // The post on timetableFrame only adds a delay; the inflated view goes into the
                // station detail's timetable container.
                binding.timetableFrame.postDelayed(() -> addTimetableViewLater(), 100);
            }
        });


        binding.slidingPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                // Any event other than a finger lift marks a gesture. ACTION_UP or
                // ACTION_POINTER_UP clears the flag at once, without the 300 ms wait. Returning
                // false leaves the event to the panel's own drag handling.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_POINTER_UP) {
                    userScrolling = false;
                }
                else {
                    userScrolling = true;
                }

                return false;

            }
        });

        binding.setDetailPresenter(detailPresenter);
        // Must come before any showStartPoint, showMarker or showCallout call, since those hand
        // these bitmaps to the map.
        loadPinBitmaps();
        // The panel starts hidden until a point is selected, and the title margin is set to the 12
        // dp used for the hidden state.
        hideSlidingPanel();

        // Applies to the activity's whole window, not only to this fragment's views.
        setSoftInputAdjust();

    }

    public final void addTimetableViewLater() {
        // Needs an attached activity when the delayed post fires, because getActivity() is called
        // outside the try. The view is inflated without a parent and then added with addView,
        // which supplies its layout params. An inflation or attach failure is printed and
        // swallowed. In that case timetableBinding stays null, or stays set but not attached, and
        // the null checks elsewhere keep working.
        getActivity().runOnUiThread(() -> {
            try {
                timetableBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.detail_subway_details_timetable, null, false);
                timetableBinding.setSubwayDetailPresenter(detailPresenter);
                timetableBinding.timeTableInfoView.setPresenter(detailPresenter);

                binding.activitySubwayDetailBinding.stationDetail.timetableButtons.timetableViewContainer.addView(timetableBinding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Last non-null real-time data from showRealTime. showEndPoint clears it, so a new selection
     * never shows the previous station's real-time state.
     */
    public RouteGuideRealTimeViewModel realTimeViewModel;
    /**
     * Last value passed to showDetails. setDirection and the memo click handler read it later
     * instead of taking their own copy.
     */
    public SubwayDetailsInfo details;

    /**
     * Set by showStation and cleared by showEndPoint. onConfigurationChanged refocuses this
     * station when it is set.
     */
    public StationInfo stationInfo;
    /**
     * Assigned only in showTransferStation; it is 0 until then. Favorite lookups and
     * moveToCurrentStation use it.
     */
    public long stationId;
    /**
     * Set by showMessage. showRoute compares it with "수도권", and showTransferStation passes it to
     * the detail presenter. It is null until showMessage runs.
     */
    public String area;

    public final void setSoftInputAdjust() {
        // Keeps the soft keyboard hidden whenever this window gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public void setSearchEnabled(boolean enabled) {

        // Enabling installs a touch listener that returns false, so the touch area passes events
        // on, and makes the button clickable, enabled and focusable. Disabling installs one that
        // returns true, consuming every touch on the area, and turns all three button flags off.
        if(enabled) {
            binding.selectStationBinding.selectStationTouchArea.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            binding.selectStationBinding.selectStationButton.setClickable(true);
            binding.selectStationBinding.selectStationButton.setEnabled(true);
            binding.selectStationBinding.selectStationButton.setFocusable(true);
        } else {
            binding.selectStationBinding.selectStationTouchArea.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            binding.selectStationBinding.selectStationButton.setClickable(false);
            binding.selectStationBinding.selectStationButton.setEnabled(false);
            binding.selectStationBinding.selectStationButton.setFocusable(false);
        }
    }

    @Override
    public void updateFavorite() {
        // Refreshes the timetable only when no gesture is active, the detail frame is visible, the
        // panel is in none of DRAGGING, HIDDEN, ANCHORED or ANCHORED2, and the timetable exists.
        // The conditions are checked inside the UI-thread block, at the moment it runs.
        getActivity().runOnUiThread(() -> {
            if(userScrolling) return;

            if (binding.subwayDetailFrame.getVisibility() != View.VISIBLE)
                return;

            if(binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.DRAGGING &&
                    binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN &&
                    binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED &&
                    binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.ANCHORED2 &&
                    timetableBinding != null) {
                timetableBinding.timeTableInfoView.refresh();

            }
        });
    }

    @Override
    public void showRealTime(RouteGuideRealTimeViewModel subwayRealTime) {
        // Does nothing unless the detail frame is visible and the data is non-null. Only non-null
        // data replaces realTimeViewModel.
        if (binding.subwayDetailFrame.getVisibility() != View.VISIBLE)
            return;

        if (subwayRealTime != null) {
            this.realTimeViewModel = subwayRealTime;
        } else {
            return;
        }

        // Both real-time buttons, in the panel header and in the detail header, are hidden first
        // and reappear below only for delayed data.
        binding.activitySubwayDetailBinding.headerSection.realtimeButton.setVisibility(View.GONE);
        binding.subviewDetailHeaderBinding.realtimeButton.setVisibility(View.GONE);

        // Re-enables the station search that showEndPoint disabled while the new point was
        // loading.
        setSearchEnabled(true);
        getActivity().runOnUiThread(() -> {
            // A panel that is neither EXPANDED nor COLLAPSED is forced to COLLAPSED, so the
            // timetable becomes visible as soon as real-time data is ready. computeScroll is
            // called once before the state is forced.
            if (binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED &&
                    binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.slidingPanel.computeScroll();
                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED, false);
            }

            if (timetableBinding != null) {
                // Uses the stationInfo field, which showEndPoint nulls, so real-time data that
                // arrives before showStation is passed with a null station.
                timetableBinding.timeTableInfoView.updateRealTime(stationInfo, realTimeViewModel);
            }

            // Button drawables: delayed and cancelled with an active status gets the realtime
            // drawable. Delayed and cancelled without an active status keeps the timetable
            // drawable. Delayed but not cancelled keeps the timetable drawable and shows the
            // one-time toast, unless getShowStatus() returns 3. Data that is not delayed leaves
            // both buttons hidden.
            boolean isDelay = subwayRealTime.isDelayed();
            if (isDelay) {
                binding.activitySubwayDetailBinding.headerSection.realtimeButton.setVisibility(View.VISIBLE);
                binding.activitySubwayDetailBinding.headerSection.realtimeButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_timetable));

                binding.subviewDetailHeaderBinding.realtimeButton.setVisibility(View.VISIBLE);
                binding.subviewDetailHeaderBinding.realtimeButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_timetable));

                boolean isCancelled = subwayRealTime.isCancelled();
                if (isCancelled) {
                    if(subwayRealTime.isStatusActive()) {
                        binding.activitySubwayDetailBinding.headerSection.realtimeButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_small_btn_realtime));
                        binding.subviewDetailHeaderBinding.realtimeButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_small_btn_realtime));
                    }

                } else {
                    if (subwayRealTime.getShowStatus() == 3) {
                        return;
                    }

                    if (toastShown) return;

                    toastShown = true;
                    CommonToast.showLong(getContext(), getString(R.string.subway_toast_real_time_not_supported));
                }

            }
        });
    }


    @Override
    public void expandPanel() {
        // After expanding, the header checkbox re-reads the favorite store for the current
        // stationId, so it reflects changes made elsewhere.
        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        binding.subviewDetailHeaderBinding.favoriteCheckBox.setChecked(FavoriteManager.getInstance().hasSubwayFavorite(stationId));
    }

    @Override
    public long getSelectedStationId() {
        return stationId;
    }

    @Override
    public void showStation(StationInfo stationInfo) {
        // Stored immediately, on the caller's thread. The posted block gives the timetable the
        // passed station, then updates real time with the field and the current realTimeViewModel.
        // realTimeViewModel is null after showEndPoint until showRealTime supplies new data.
        this.stationInfo = stationInfo;

        getActivity().runOnUiThread(() -> {
            if(timetableBinding != null) {
                timetableBinding.timeTableInfoView.setStationInfo(stationInfo);
                timetableBinding.timeTableInfoView.updateRealTime(this.stationInfo, realTimeViewModel);
            }

        });
    }

    @Override
    public void showStationDetail(int openCount, Station station, String mode, boolean showRealtime) {
    }

    @Override
    public void showTransferStation(long stationId) {
        // The id is stored before the lookups, so both header favorite widgets reflect the new
        // station. Its details are then requested with the last area, which is null if showMessage
        // hasn't run.
        this.stationId = stationId;
        binding.subviewDetailHeaderBinding.favoriteCheckBox.setChecked(FavoriteManager.getInstance().hasSubwayFavorite(this.stationId));
        binding.activitySubwayDetailBinding.headerSection.favoriteButton.setSelected(FavoriteManager.getInstance().hasSubwayFavorite(this.stationId));

        detailPresenter.onDetailRequested(this.area, stationId);
    }

    @Override
    public void hideStation() {
        // Removes the badges appended by showRouteSelection and showArrival from both headers;
        // without this, each new station would add to the old badges.
        binding.activitySubwayDetailBinding.headerSection.transferContainer.removeAllViews();
        binding.subviewDetailHeaderBinding.transferContainer.removeAllViews();
    }

    @Override
    public void showMessage(String area) {
        // The area is kept for later use by showRoute and showTransferStation, not only displayed.
        this.area = area;
        binding.singleSearchBarBinding.searchText.setText(area);
    }

    @Override
    public void showProgress() {
        // One Animation instance drives both refresh icons, so they rotate in step.
        Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.tts_rotate_anim);
        binding.mapRefreshIcon.startAnimation(rotation);
        binding.activitySubwayDetailBinding.bodyBinding.refreshIcon.startAnimation(rotation);
    }

    @Override
    public void hideDetailAndPanel() {
        // Works with a null binding. The visibility and state tests only skip setter calls that
        // would change nothing.
        hasSelectedPoint = false;

        if (binding != null) {
            if(binding.subwayDetailFrame.getVisibility() != View.GONE)
                binding.subwayDetailFrame.setVisibility(View.GONE);

            if (binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            }
        }
    }

    @Override
    public void setLoading(boolean isLoading){
        // showRoute turns this on only for area "수도권"; showRouteSummary always turns it off.
        if (isLoading) {
            binding.timetableContainer.setVisibility(View.VISIBLE);
        } else {
            binding.timetableContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void showArrival(long arrivalId, String arrivalName, int selectionId, int progress, int max) {
        // Appends one badge per call to the detail header's transfer container. The badge is
        // tagged under R.id.station_icon with the arrival id and bound to the detail presenter.
        transferDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.subview_subway_timeinfo_transfer_detail, null, false);
        transferDetailBinding.setPresenter(detailPresenter);

        transferDetailBinding.transferText.setTag(R.id.station_icon, arrivalId);
        SubwayUtil.applyLineBadge(getContext(), transferDetailBinding.transferText, selectionId, false);
        // INVISIBLE keeps the line's space in the layout; showCongestion makes it visible later.
        transferDetailBinding.lineView.setVisibility(View.INVISIBLE);

        // Badges are as wide as their content and as tall as the container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Left margin in dp: 0 when max is 0; 8 when max is positive and progress is above 3;
        // otherwise 10. Example: progress 4 with max 5 gives 8 dp, and progress 2 with max 5 gives
        // 10 dp.
        int marginLeft = 0;

        if (max == 0) {
            marginLeft = 0;
        } else if (max > 0 && progress > 3) {
            marginLeft = 8;
        } else {
            marginLeft = 10;
        }

        params.setMargins(DistanceUtil.dpToPx(getContext(), marginLeft), 0, 0, 0);
        binding.subviewDetailHeaderBinding.transferContainer.addView(transferDetailBinding.transferLayout, params);
    }

    @Override
    public void showRouteInfo(String routeId, String routeName, long routeSeq) {
        // A route that arrives before the timetable view exists is dropped.
        if(timetableBinding != null) {
            timetableBinding.timeTableInfoView.setRoute(routeId, routeSeq);
        }
    }

    @Override
    public void showDetails(SubwayDetailsInfo details, int openCount) {
        // Fills the whole detail body from one SubwayDetailsInfo: timetable button look,
        // first-exit section with map marker and bus stop, platform icons and texts, head sign and
        // memo. openCount 3 or 8 styles the alternate timetable button; any other value styles the
        // main one. isOpen picks the enabled or disabled drawable.
        this.details = details;
        if (openCount == 3 || openCount == 8) {
            if (this.details.isOpen()) {
                binding.activitySubwayDetailBinding.stationDetail.timetableButtons.timetableButtonAlt.setBackgroundResource(R.drawable.btn_route_timetable_2_btn);
            } else {
                binding.activitySubwayDetailBinding.stationDetail.timetableButtons.timetableButtonAlt.setBackgroundResource(R.drawable.btn_route_timetable_dis_2_btn);
            }
        } else {
            if (details.isOpen()) {
                binding.activitySubwayDetailBinding.stationDetail.timetableButtons.timetableButton.setBackgroundResource(R.drawable.btn_route_timetable);
            } else {
                binding.activitySubwayDetailBinding.stationDetail.timetableButtons.timetableButton.setBackgroundResource(R.drawable.btn_route_timetable_3_btn);
            }
        }

        // Only exit 0 is shown here; setDirection shows any other exit by index.
        if (details.getExits() != null && !details.getExits().isEmpty()) {

            // longitude, latitude of the first exit
            double[] coordinate = new double[]{details.getExits().get(0).getGeoCoordinate().getLongitude(), details.getExits().get(0).getGeoCoordinate().getLatitude()};

            // A zero longitude or latitude returns from the whole method. The platform, head sign
            // and memo sections below then keep the previous station's content.
            if (coordinate[0] == 0 || coordinate[1] == 0) {
                return;
            }

            // The map view is disabled and a touch area over it takes the events instead. Every
            // event is consumed, and only ACTION_UP opens the gate info.
            binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.setEnabled(false);
            binding.activitySubwayDetailBinding.stationDetail.exitSection.exitTouchArea.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEvent.ACTION_UP == event.getAction()) {
                        detailPresenter.onGateInfoClicked();
                    }
                    return true;
                }
            });

            // Centered and zoomed on the first exit. With transfers it is centered again below on
            // the same coordinates, together with the marker.
            binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.moveToCenter(coordinate[0], coordinate[1]);
            binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.setZoomRatio(0.85f);



            // With no transfers only the map moves; the gate, facility, fast-exit and bus texts
            // keep their previous values. Exactly one transfer shows the single-line rows, and two
            // or more show the three exit rows.
            if (details.getTransferCount() > 0) {
                if (details.getTransferCount() == 1) {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitTopRow.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitBottomRow.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitDetailRow.setVisibility(View.GONE);

                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLine.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLineAlt.setVisibility(View.VISIBLE);
                } else {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitTopRow.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitBottomRow.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitDetailRow.setVisibility(View.VISIBLE);

                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLine.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLineAlt.setVisibility(View.GONE);
                }

                binding.activitySubwayDetailBinding.stationDetail.exitSection.gateNoText.setText(String.valueOf(details.getExits().get(0).getGateNo()));

                // Facilities are joined with ", ", for example ["A", "B", "C"] gives "A, B, C". A
                // null list gives an empty string.
                String facilityString = "";
                if (details.getExits().get(0).getLinkedFacilities() != null) {
                    for (String function : details.getExits().get(0).getLinkedFacilities()) {
                        if (!facilityString.equals("")) {
                            facilityString += ", " + function;
                        } else {
                            facilityString += function;
                        }
                    }
                }

                if (!TextUtils.isEmpty(details.getExits().get(0).getFastExitInfo())) {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.fastExitLayout.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.fastExitText.setText(details.getExits().get(0).getFastExitInfo());

                } else {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.fastExitLayout.setVisibility(View.GONE);

                }
                binding.activitySubwayDetailBinding.stationDetail.exitSection.facilitiesText.setText(facilityString);

                // TMapPoint takes latitude first, while moveToCenter takes longitude first, so the
                // two calls list the coordinates in opposite orders.
                TMapPoint point = new TMapPoint(details.getExits().get(0).getGeoCoordinate().getLatitude(), details.getExits().get(0).getGeoCoordinate().getLongitude());

                binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.moveToCenter(point.getLongitude(), point.getLatitude());
                // The marker uses the fixed id "EXIT_POINT", which setDirection also uses. Its
                // bitmap is the gate number rendered by createExitLabelBitmap.
                binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.addMarkerWithBitmap("EXIT_POINT", point, createExitLabelBitmap(String.valueOf(details.getExits().get(0).getGateNo())), false);

                // Only the first linked bus stop is shown. Its getBusSuppl() is dereferenced
                // without a null check, so each linked stop must carry one.
                if (details.getExits().get(0).getLinkedBusStops() != null && details.getExits().get(0).getLinkedBusStops().size() > 0) {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopLayout.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopNameText.setText(details.getExits().get(0).getLinkedBusStops().get(0).getName());
                    if (details.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString() != null) {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busIdText.setText(
                                String.valueOf(details.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString()));
                    } else {
                        // "정보없음" is the placeholder text used throughout this method wherever a
                        // value is missing.
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busIdText.setText("정보없음");
                    }

                    if (details.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDirection() != null) {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busDirectionText.setText(
                                details.getExits().get(0).getLinkedBusStops().get(0).getBusSuppl().getDirection() + "방면"
                        );
                    } else {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busDirectionText.setText("정보없음");
                    }

                    // Hidden first, and shown again only when SubwayUtil builds a non-empty list
                    // for exit 0, so lines from the previous station don't stay visible.
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.GONE);

                    ArrayList<SubwayUtil.BusInfo> btsArrList = SubwayUtil.getBusInfoList(details, 0);
                    if (!ValidationUtils.isEmpty(btsArrList)) {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.VISIBLE);
                        NearBusLineView nearBusLineView = binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView;
                        nearBusLineView.setVisibility(View.VISIBLE);
                        // Old child views are removed before the new data is set.
                        // setWillNotDraw(false) lets a ViewGroup run its own onDraw.
                        nearBusLineView.removeAllViews();
                        nearBusLineView.setWillNotDraw(false);
                        nearBusLineView.setData(btsArrList);
                    }
                } else {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopNameText.setText("정보없음");
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopLayout.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.GONE);
                }
            }

        } else {
            // With no exits at all, the bus area is hidden and the map is centered on the
            // station's location if there is one. The marker and the exit rows are left untouched.
            binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopNameText.setText("정보없음");
            binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopLayout.setVisibility(View.GONE);
            binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.GONE);

            if(details.getLocation() != null) {
                TMapPoint point = new TMapPoint(details.getLocation().getLatitude(), details.getLocation().getLongitude());
                binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.moveToCenter(point.getLongitude(), point.getLatitude());
            }
        }

        // The platform, door and opposite icons are picked by exact matches against "양쪽", "오른쪽"
        // and "연결됨". Any other or empty value picks the other icon.
        if(!TextUtils.isEmpty(details.getLineName())
                && details.getLineName().equals("양쪽")) {
            binding.activitySubwayDetailBinding.stationDetail.platformSection.platformIcon.setImageResource(R.drawable.ico_ic_l_subway_platform_side);
        } else {
            binding.activitySubwayDetailBinding.stationDetail.platformSection.platformIcon.setImageResource(R.drawable.ico_ic_l_subway_platform);
        }

        if(!TextUtils.isEmpty(details.getDirection())
                && details.getDirection().equals("오른쪽")) {
            binding.activitySubwayDetailBinding.stationDetail.platformSection.doorIcon.setImageResource(R.drawable.ico_ic_l_subway_rightdoor);
        } else {
            binding.activitySubwayDetailBinding.stationDetail.platformSection.doorIcon.setImageResource(R.drawable.ico_ic_l_subway_leftdoor);
        }

        if(!TextUtils.isEmpty(details.getHeadSign())
                && details.getHeadSign().equals("연결됨")) {
            binding.activitySubwayDetailBinding.stationDetail.platformSection.oppositeIcon.setImageResource(R.drawable.ico_ic_l_subway_opposite);
        } else {
            binding.activitySubwayDetailBinding.stationDetail.platformSection.oppositeIcon.setImageResource(R.drawable.ico_ic_l_subway_opposite_close);
        }

        String platformString = "";
        if(details.getPlatform() != null && !TextUtils.isEmpty(details.getPlatform())) {
            // Splits on two spaces and rejoins with ", ". Example: "A  B  C" becomes "A, B, C".
            // Single spaces inside a part are kept, and a string with no double space is used as
            // is.
            String[] platforms = details.getPlatform().split("  ");
            if(platforms.length > 0) {
                for(int i=0; i<platforms.length; i++) {
                    if(platforms.length == 1) {
                        platformString = platformString + platforms[i];
                    } else if(i == platforms.length - 1) {
                        platformString = platformString + platforms[i];
                    } else {
                        platformString = platformString + platforms[i] + ", ";
                    }
                }
            }
        }

        // Each text falls back to "정보없음" when its field is empty, and its fixed prefix or suffix
        // is still added.
        binding.activitySubwayDetailBinding.stationDetail.platformSection.lineNameText.setText("승강장 " + (!TextUtils.isEmpty(details.getLineName()) ? details.getLineName() : "정보없음"));
        binding.activitySubwayDetailBinding.stationDetail.platformSection.doorText.setText((!TextUtils.isEmpty(details.getDirection()) ? details.getDirection() : "정보없음") + " 문 하차");
        binding.activitySubwayDetailBinding.stationDetail.platformSection.platformText.setText("화장실 " + (!TextUtils.isEmpty(details.getArrivalTime()) ? details.getArrivalTime() : "정보없음"));
        binding.activitySubwayDetailBinding.stationDetail.platformSection.oppositeText.setText("반대편 " + (!TextUtils.isEmpty(details.getHeadSign()) ? details.getHeadSign() : "정보없음"));
        binding.activitySubwayDetailBinding.stationDetail.platformSection.transferStationText.setText((TextUtils.isEmpty(platformString) ? "정보없음" : platformString));

        // With a station code, the code fills the head sign text and the gate number goes in a
        // visible detail line. Without one, the gate number takes the head sign text and the
        // detail line is hidden.
        if (!TextUtils.isEmpty(details.getStationCode())) {
            binding.activitySubwayDetailBinding.stationDetail.headSignText.setText(details.getStationCode());
            binding.activitySubwayDetailBinding.stationDetail.headSignDetail.setVisibility(View.VISIBLE);
            binding.activitySubwayDetailBinding.stationDetail.headSignDetail.setText((!TextUtils.isEmpty(details.getGateNo()) ? details.getGateNo() : "정보없음"));
        } else {
            binding.activitySubwayDetailBinding.stationDetail.headSignText.setText((!TextUtils.isEmpty(details.getGateNo()) ? details.getGateNo() : "정보없음"));
            binding.activitySubwayDetailBinding.stationDetail.headSignDetail.setVisibility(View.GONE);
        }

        binding.activitySubwayDetailBinding.stationDetail.memoText.setText(!TextUtils.isEmpty(details.getMemo()) ? details.getMemo() : "정보없음");

        // The handler reads this.details when clicked, not the value passed now, so it acts on
        // whatever showDetails stored last. A non-empty memo is sent to the detail presenter as
        // search text.
        binding.activitySubwayDetailBinding.stationDetail.memoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubwayDetailsInfo current = SubwayHomeFragment.this.details;
                if(current.getMemo() != null && !current.getMemo().equals("")) {
                    detailPresenter.onSearchTextChanged(current.getMemo());

                }
            }
        });
    }

    @Override
    public void setDirection(int index) {
        // Repeats showDetails' exit section for the exit at index. index must lie within
        // getExits(), because get(index) is called directly. There is no zero-coordinate check and
        // no zoom change here. With no stored details or no exits list, only the bus area is
        // cleared.
        if (details != null && details.getExits() != null) {

            // With no transfers nothing in the exit section changes, just as in showDetails.
            if (details.getTransferCount() > 0) {
                if (details.getTransferCount() == 1) {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitTopRow.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitBottomRow.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitDetailRow.setVisibility(View.GONE);

                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLine.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLineAlt.setVisibility(View.VISIBLE);
                } else {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitTopRow.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitBottomRow.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitDetailRow.setVisibility(View.VISIBLE);

                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLine.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.exitSingleLineAlt.setVisibility(View.GONE);
                }

                binding.activitySubwayDetailBinding.stationDetail.exitSection.gateNoText.setText(String.valueOf(details.getExits().get(index).getGateNo()));

                String facilityString = "";
                if (details.getExits().get(index).getLinkedFacilities() != null) {
                    for (String function : details.getExits().get(index).getLinkedFacilities()) {
                        if (!facilityString.equals("")) {
                            facilityString += ", " + function;
                        } else {
                            facilityString += function;
                        }
                    }
                }

                if (!TextUtils.isEmpty(details.getExits().get(index).getFastExitInfo())) {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.fastExitLayout.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.fastExitText.setText(details.getExits().get(index).getFastExitInfo());

                } else {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.fastExitLayout.setVisibility(View.GONE);

                }
                binding.activitySubwayDetailBinding.stationDetail.exitSection.facilitiesText.setText(facilityString);

                TMapPoint point = new TMapPoint(details.getExits().get(index).getGeoCoordinate().getLatitude(), details.getExits().get(index).getGeoCoordinate().getLongitude());

                binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.moveToCenter(point.getLongitude(), point.getLatitude());
                binding.activitySubwayDetailBinding.stationDetail.exitSection.exitMapView.addMarkerWithBitmap("EXIT_POINT", point, createExitLabelBitmap(String.valueOf(details.getExits().get(index).getGateNo())), false);

                if (details.getExits().get(index).getLinkedBusStops() != null && details.getExits().get(index).getLinkedBusStops().size() > 0) {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopLayout.setVisibility(View.VISIBLE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopNameText.setText(details.getExits().get(index).getLinkedBusStops().get(0).getName());
                    if (details.getExits().get(index).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString() != null) {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busIdText.setText(
                                String.valueOf(details.getExits().get(index).getLinkedBusStops().get(0).getBusSuppl().getDisplayIdForString()));
                    } else {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busIdText.setText("정보없음");
                    }

                    if (details.getExits().get(index).getLinkedBusStops().get(0).getBusSuppl().getDirection() != null) {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busDirectionText.setText(
                                details.getExits().get(index).getLinkedBusStops().get(0).getBusSuppl().getDirection() + "방면"
                        );
                    } else {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.busDirectionText.setText("정보없음");
                    }

                    binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.GONE);

                    // Bus lines are built for the same index, so they match the exit shown.
                    ArrayList<SubwayUtil.BusInfo> btsArrList = SubwayUtil.getBusInfoList(details, index);
                    if (!ValidationUtils.isEmpty(btsArrList)) {
                        binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.VISIBLE);
                        NearBusLineView nearBusLineView = binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView;
                        nearBusLineView.setVisibility(View.VISIBLE);
                        nearBusLineView.removeAllViews();
                        nearBusLineView.setWillNotDraw(false);
                        nearBusLineView.setData(btsArrList);
                    }
                } else {
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopNameText.setText("정보없음");
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopLayout.setVisibility(View.GONE);
                    binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.GONE);
                }
            }
        } else {
            binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopNameText.setText("정보없음");
            binding.activitySubwayDetailBinding.stationDetail.exitSection.busStopLayout.setVisibility(View.GONE);
            binding.activitySubwayDetailBinding.stationDetail.exitSection.nearBusLineView.setVisibility(View.GONE);
        }
    }


    public boolean hasSelectedPoint() {
        return hasSelectedPoint;
    }

    @Override
    public void showStartPoint(Point point) {
        // invalidate makes the map redraw with the new floating pin.
        binding.subwayMap.addFloatingImageWithCallback(point, defaultPinBitmap, 1, 1);
        binding.subwayMap.invalidate();
    }

    @Override
    public void showEndPoint(Point point) {
        // Ignored while the fragment is hidden. The old station and real-time data are cleared so
        // the new point starts empty.
        if (isHidden()) return;

        stationInfo = null;
        realTimeViewModel = null;

        hasSelectedPoint = true;
        touchPoint = new Point(); // 이전 좌표 덮어쓰기
        touchPoint.x = point.x;
        touchPoint.y = point.y;

        getActivity().runOnUiThread(() -> {
            // The map pans with a last argument of 0, the same as in moveMarker.
            binding.subwayMap.moveTo(point.x, point.y, 0);

            // Search stays disabled until showRealTime or onPositionSelected turns it back on.
            setSearchEnabled(false);

            if (timetableBinding != null) {
                timetableBinding.timeTableInfoView.showLoadingState();
            }

            // An expanded panel is left as it is. A panel in any other state is collapsed, with
            // computeScroll called first when it is dragging.
            if (binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.slidingPanel.computeScroll();
                }
                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }

            if (binding.subwayDetailFrame.getVisibility() != View.VISIBLE) {
                binding.subwayDetailFrame.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showPlatform(int openCount) {
        // openCount 3 shows the platform layout and hides the station info; any other value does
        // the reverse. The platform header is hidden in both cases, and each view changes only
        // when its visibility differs.
        if (openCount != 3) {
            if(binding.activitySubwayDetailBinding.platformHeaderSection.platformHeader.getVisibility() != View.GONE)
                binding.activitySubwayDetailBinding.platformHeaderSection.platformHeader.setVisibility(View.GONE);

            if(binding.activitySubwayDetailBinding.headerSection.stationInfoLayout.getVisibility() != View.VISIBLE)
                binding.activitySubwayDetailBinding.headerSection.stationInfoLayout.setVisibility(View.VISIBLE);

            if(binding.activitySubwayDetailBinding.platformLayoutSection.platformLayout.getVisibility() != View.GONE)
                binding.activitySubwayDetailBinding.platformLayoutSection.platformLayout.setVisibility(View.GONE);

        } else {
            if(binding.activitySubwayDetailBinding.headerSection.stationInfoLayout.getVisibility() != View.GONE)
                binding.activitySubwayDetailBinding.headerSection.stationInfoLayout.setVisibility(View.GONE);

            if(binding.activitySubwayDetailBinding.platformHeaderSection.platformHeader.getVisibility() != View.GONE)
                binding.activitySubwayDetailBinding.platformHeaderSection.platformHeader.setVisibility(View.GONE);

            if(binding.activitySubwayDetailBinding.platformLayoutSection.platformLayout.getVisibility() != View.VISIBLE)
                binding.activitySubwayDetailBinding.platformLayoutSection.platformLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public boolean isPanelOpen() {
        // True while the route summary bar is shown: showRouteSummary makes timetableLayout
        // visible and showRoute hides it.
        return (binding.timetableLayout.getVisibility() == View.VISIBLE);
    }

    @Override
    public void showRoute() {
        // Only area "수도권" also shows the timetable container; other areas leave it as it was.
        if(!TextUtils.isEmpty(area) && area.equalsIgnoreCase("수도권")) {
            setLoading(true);
        }

        binding.toggleLayout.setVisibility(View.VISIBLE);
        binding.singleShadowImage.setVisibility(View.VISIBLE);
        binding.timetableLayout.setVisibility(View.GONE);
        binding.doubleShadowImage.setVisibility(View.GONE);

        // Routes toggle-bar touches to onTouch, which consumes them all so they don't reach the
        // map beneath.
        binding.toggleLayout.setOnTouchListener(this);
    }

    @Override
    public void showRouteSelection(int lineId, long stationId, int position, int max) {
        // Like showArrival, but for the station-info header. The badge is bound to the home
        // presenter and tagged under R.id.station_icon with stationId.
        transferBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.subview_subway_timeinfo_transfer, null, false);
        transferBinding.setPresenter(homePresenter);

        transferBinding.transferText.setTag(R.id.station_icon, stationId);
        SubwayUtil.applyLineBadge(getContext(), transferBinding.transferText, lineId, false);

        transferBinding.lineView.setVisibility(View.INVISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        int marginLeft = 0;

        // 8 dp when max is positive and position is above 3, otherwise 10 dp. There is no zero
        // case here, so max 0 still gives 10 dp.
        if(max > 0 && position > 3) {
            marginLeft = 8;
        } else {
            marginLeft = 10;
        }
        params.setMargins(DistanceUtil.dpToPx(getContext(), marginLeft), 0, 0, 0);
        binding.activitySubwayDetailBinding.headerSection.transferContainer.addView(transferBinding.transferLayout, params);
    }

    @Override
    public void showPlaceInfo(String label, String name, String address) {
        // Shorthand for a summary that doesn't force the double layout.
        showRouteSummary(label, name, address, false);
    }

    @Override
    public void showRouteSummary(String label, String name, String address, boolean showDouble) {
        // label, name and address must be non-null, because equals or isEmpty is called on them
        // directly in several branches. Everything is cleared and hidden first, so no text from an
        // earlier summary stays visible.
        setLoading(false);
        binding.toggleLayout.setVisibility(View.GONE);
        binding.singleShadowImage.setVisibility(View.GONE);
        binding.timetableLayout.setVisibility(View.VISIBLE);
        binding.doubleShadowImage.setVisibility(View.VISIBLE);
        // Summary-bar touches go to onTouch, which consumes them so they don't fall through to the
        // map.
        binding.timetableLayout.setOnTouchListener(this);
        binding.doubleSearchBarBinding.labelText.setText("");
        binding.doubleSearchBarBinding.secondaryText.setText("");
        binding.doubleSearchBarBinding.nameText.setText("");
        binding.doubleSearchBarBinding.labelLayout.setVisibility(View.GONE);
        binding.doubleSearchBarBinding.nameLayout.setVisibility(View.GONE);
        binding.doubleSearchBarBinding.separatorView.setVisibility(View.GONE);

        // A non-empty address or showDouble selects the double layout. The separator is visible
        // only with an address and stays invisible otherwise, still holding its space.
        if (!TextUtils.isEmpty(address) || showDouble) {
            binding.doubleSearchBarBinding.singleLayout.setVisibility(View.GONE);
            binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.VISIBLE);
            binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.VISIBLE);
            binding.doubleSearchBarBinding.secondaryText.setText(TextUtils.isEmpty(address) ? "" : address);
            if (!TextUtils.isEmpty(address)) {
                binding.doubleSearchBarBinding.separatorView.setVisibility(View.VISIBLE);
            } else {
                binding.doubleSearchBarBinding.separatorView.setVisibility(View.INVISIBLE);
            }
            binding.doubleSearchBarBinding.emptyText.setVisibility(View.VISIBLE);
        }

        // With a label, the label is shown, and the name too when it is non-empty. The single
        // layout is chosen only when the address is empty and showDouble is false. Example: label
        // "L", name "", address "" and showDouble false shows only the label in the single layout.
        if (!TextUtils.isEmpty(label)) {
            binding.doubleSearchBarBinding.emptyText.setVisibility(View.GONE);
            if (name.equals("")) {
                binding.doubleSearchBarBinding.labelText.setText(label);
                binding.doubleSearchBarBinding.nameText.setText("");
                binding.doubleSearchBarBinding.labelLayout.setVisibility(View.VISIBLE);
            } else {
                binding.doubleSearchBarBinding.labelText.setText(label);
                binding.doubleSearchBarBinding.nameText.setText(name);
                binding.doubleSearchBarBinding.labelLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.nameLayout.setVisibility(View.VISIBLE);
            }

            if (address.equals("") && !showDouble) {
                binding.doubleSearchBarBinding.labelText.setText(label);
                binding.doubleSearchBarBinding.labelLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.singleLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.separatorView.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.secondaryText.setText("");
            } else {
                binding.doubleSearchBarBinding.labelText.setText(label);
                binding.doubleSearchBarBinding.labelLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.singleLayout.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(address)) {
                    binding.doubleSearchBarBinding.separatorView.setVisibility(View.VISIBLE);
                } else {
                    binding.doubleSearchBarBinding.separatorView.setVisibility(View.INVISIBLE);
                }
                binding.doubleSearchBarBinding.secondaryText.setText(TextUtils.isEmpty(address) ? "" : address);
                binding.doubleSearchBarBinding.emptyText.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(name) && label.equals("")) {
            // Name but no label: the name is shown, and the same address and showDouble rule picks
            // the single or double layout.
            binding.doubleSearchBarBinding.emptyText.setVisibility(View.GONE);
            if (label.equals("")) {
                binding.doubleSearchBarBinding.labelText.setText("");
                binding.doubleSearchBarBinding.nameText.setText(name);
                binding.doubleSearchBarBinding.nameLayout.setVisibility(View.VISIBLE);
            } else {
                binding.doubleSearchBarBinding.labelText.setText(label);
                binding.doubleSearchBarBinding.nameText.setText(name);
                binding.doubleSearchBarBinding.labelLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.nameLayout.setVisibility(View.VISIBLE);
            }

            if (address.equals("") && !showDouble) {
                binding.doubleSearchBarBinding.nameText.setText(name);
                binding.doubleSearchBarBinding.nameLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.singleLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.separatorView.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.secondaryText.setText("");
            } else {
                binding.doubleSearchBarBinding.nameText.setText(name);
                binding.doubleSearchBarBinding.nameLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.singleLayout.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(address)) {
                    binding.doubleSearchBarBinding.separatorView.setVisibility(View.VISIBLE);
                } else {
                    binding.doubleSearchBarBinding.separatorView.setVisibility(View.INVISIBLE);
                }
                binding.doubleSearchBarBinding.secondaryText.setText(TextUtils.isEmpty(address) ? "" : address);
                binding.doubleSearchBarBinding.emptyText.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(label) && !name.isEmpty()) {
            binding.doubleSearchBarBinding.emptyText.setVisibility(View.GONE);
            binding.doubleSearchBarBinding.labelText.setText(label);
            binding.doubleSearchBarBinding.nameText.setText(name);
            binding.doubleSearchBarBinding.labelLayout.setVisibility(View.VISIBLE);
            binding.doubleSearchBarBinding.nameLayout.setVisibility(View.VISIBLE);

            if (address.equals("") && !showDouble) {
                binding.doubleSearchBarBinding.singleLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.separatorView.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.secondaryText.setText("");
            } else {
                binding.doubleSearchBarBinding.singleLayout.setVisibility(View.GONE);
                binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.VISIBLE);
                binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(address)) {
                    binding.doubleSearchBarBinding.separatorView.setVisibility(View.VISIBLE);
                } else {
                    binding.doubleSearchBarBinding.separatorView.setVisibility(View.INVISIBLE);
                }
                binding.doubleSearchBarBinding.secondaryText.setText(TextUtils.isEmpty(address) ? "" : address);
                binding.doubleSearchBarBinding.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setMapControls(boolean showControls, boolean showToggle) {
        // The controls and the toggle button are never visible together; isContentVisible reads
        // the toggle button set here. With showToggle, the presenter also gets onZoomChanged.
        if (showControls) {
            binding.subwayMapControls.setVisibility(View.VISIBLE);
            binding.mapToggleButton.setVisibility(View.GONE);
        } else {
            binding.subwayMapControls.setVisibility(View.GONE);
            binding.mapToggleButton.setVisibility(View.VISIBLE);
        }

        if(showToggle) homePresenter.onZoomChanged(1, 1);
    }

    @Override
    public void showNearbyStations(ArrayList<StationInfo> stations) {
        // A new station list lets the real-time toast appear again.
        toastShown = false;
    }

    @Override
    public void showExits(ArrayList<StationInfo> stations) {
        toastShown = false;
    }

    @Override
    public void showHome() {
        // Puts the summary bar into its double layout with an empty secondary line and the
        // empty-text view visible.
        binding.doubleSearchBarBinding.singleLayout.setVisibility(View.GONE);
        binding.doubleSearchBarBinding.doubleLayout.setVisibility(View.VISIBLE);
        binding.doubleSearchBarBinding.doubleContainer.setVisibility(View.VISIBLE);
        binding.doubleSearchBarBinding.secondaryText.setText("");
        binding.doubleSearchBarBinding.separatorView.setVisibility(View.GONE);
        binding.doubleSearchBarBinding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDirections() {
        // Collapses the panel and scrolls the timetable scroll view back to its top.
        binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED, false);
        binding.timetableScroll.scrollTo(0, 0);
    }

    @Override
    public boolean isNavigating() {
        // Read from the summary bar's double container, which showRouteSummary and showHome make
        // visible.
        return (this.binding.doubleSearchBarBinding.doubleContainer.getVisibility() == View.VISIBLE);
    }

    @Override
    public void showCallout(Point point) {
        binding.subwayMap.addFloatingImageWithCallback(point, this.viaPinBitmap, 1, 3);
        binding.subwayMap.invalidate();
    }

    @Override
    public void showMarker(Point point) {
        binding.subwayMap.addFloatingImageWithCallback(point, this.arrivalPinBitmap, 1, 2);
        binding.subwayMap.invalidate();
    }

    @Override
    public void moveToCurrentStation() {
        // Refocuses the station last set by showTransferStation, or id 0 if none has been set.
        homePresenter.onStationFocused(stationId);
    }

    @Override
    public void moveMarker(Point point) {
        // Posted to the map view, so it runs in the UI message queue after work already queued
        // there.
        binding.subwayMap.post(() -> binding.subwayMap.moveTo(point.x, point.y,  0));
    }

    @Override
    public boolean isMapVisible() {
        // True only when the panel state is EXPANDED.
        return (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void hideSlidingPanel() {
        // Tests both binding and the activity, so it works before the view exists and after the
        // fragment is detached. The title margin goes back to the 12 dp that the panel listener
        // also sets for HIDDEN.
        if (binding != null) {
            if (binding.slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN, false);
            }
        }

        if(getActivity() != null) {
            ((IHomeView) getActivity()).setTitleBottomMargin(CommonUtils.dpToPx(12.0F));
        }
    }

    @Override
    public void hidePanel() {
        // Clears the floating pins added by showStartPoint, showMarker and showCallout.
        binding.subwayMap.releaseFloatingImages();
    }

    public final void loadPinBitmaps() {
        // Decoded from drawable resources on every call; setupListeners calls this once per view
        // creation. The four bitmaps are then passed to a FloatingImageBitmap constructor.
        defaultPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_pin_close_def);
        arrivalPinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.route_pin_close_arrival);
        viaPinBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable.route_pin_close_via);
        roadSearchBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icn_roadsearch_route);

        new FloatingImageBitmap(defaultPinBitmap, arrivalPinBitmap, viaPinBitmap, roadSearchBitmap);
    }

    @Override
    public void showTransferInfo(){
        // Starts the header refresh icon rotating; showProgress rotates the other two icons.
        Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.tts_rotate_anim);
        binding.activitySubwayDetailBinding.headerSection.refreshIcon.startAnimation(rotation);

    }
    @Override
    public void showCongestion(int congestion) {
        // Needs showRouteSelection and showArrival to have run, because both bindings are used
        // without null checks. Only their latest badges are re-badged with the congestion flag,
        // and their line views are revealed.
        SubwayUtil.applyLineBadge(getContext(), transferBinding.transferText, congestion, true);
        transferBinding.lineView.setVisibility(View.VISIBLE);

        SubwayUtil.applyLineBadge(getContext(), transferDetailBinding.transferText, congestion, true);
        transferDetailBinding.lineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCallout() {
        // Only blanks the timetable's two station names; nothing on the map changes.
        if(timetableBinding != null) {
            timetableBinding.timeTableInfoView.setStationNames("", "");
        }
    }

    @Override
    public void showIcon(String city, Bitmap bitmap, PointF point) {
        if (binding.subwayMap != null) {
            // The city is set first, then the bitmap, and the scale is restored against the new
            // image with the given point.
            binding.subwayMap.setCurrentCity(city);
            binding.subwayMap.setImageBitmap(bitmap);
            binding.subwayMap.restoreScaleInfo(point);
        }
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // The button uses the passed flag. The checkbox re-reads the favorite store for stationId
        // instead.
        binding.activitySubwayDetailBinding.headerSection.favoriteButton.setSelected(isFavorite);
        binding.subviewDetailHeaderBinding.favoriteCheckBox.setChecked(FavoriteManager.getInstance().hasSubwayFavorite(this.stationId));
    }

    @Override
    public void showLoadingIndicator() {
        // Hides the detail frame and panel, resets the title margin and clears the map pins.
        // onDestroy and onHiddenChanged call this first.
        hideDetailAndPanel();
        hideSlidingPanel();
        hidePanel();
    }

    @Override
    public void onResume() {
        // On each resume, asks the host to show its loading state; the host must implement
        // IHomeView.
        super.onResume();
        ((IHomeView)getActivity()).showLoading();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPositionSelected(float currentScale, float anchorPoint) {
        // Both floats are truncated toward zero, so a scale of 2.7 reaches the presenter as 2. The
        // toast may appear again and search is re-enabled.
        homePresenter.onZoomChanged((int)currentScale, (int)anchorPoint);
        toastShown = false;
        setSearchEnabled(true);
    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void onStationSelected(int index) {
        // Logs the tap, then asks the presenter to clear the route station at this index.
        AnalyticsTool.trackEventAll("subway", "tap_cancelod");
        homePresenter.clearRouteStation(index);
    }

    public void hideAll() {
        // Same as showLoadingIndicator, but leaves the map pins in place.
        hideDetailAndPanel();
        hideSlidingPanel();
    }

    public void handleTouchDown(MotionEvent event) {
        // Only ACTION_DOWN triggers onTouchDownAction, whose body is empty in this class.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onTouchDownAction();
        }
    }

    public void refreshPresenter() {
        homePresenter.onMapReady();
    }

    public void onTouchDownAction() {}

    public void onStationChanged(final long stationId, final int state) {
        // Reports the station at once. 100 ms later on the handler, state 1 calls onCloseClicked
        // and state 2 calls onMenuClicked, and either one then refocuses the station. Other states
        // get only the report.
        homePresenter.onTransferStationLoaded(stationId);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(state == 1) {
                    homePresenter.onCloseClicked();
                    homePresenter.onStationFocused(stationId);
                } else if(state == 2) {
                    homePresenter.onMenuClicked();
                    homePresenter.onStationFocused(stationId);
                }
            }
        }, 100);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On API 28 (Android 9) and above, refocuses the stored station 50 ms after the change,
        // through the root view's message queue. Nothing happens when no station is stored.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.getRoot().postDelayed(()-> {
                if(stationInfo != null) {
                    homePresenter.onStationFocused(stationInfo.getId());
                }
            }, 50);

        }
    }

    @Override
    public void hideTransfer() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shared handler for these views. toggleLayout, timetableLayout and touchBlocker consume
        // every touch. On mainLayout, a touch-down hides the detail and panel, and a lift hides
        // them again if the map isn't idle. The event then goes to the map, whose result is
        // returned. Other views return false.
        if (v == binding.toggleLayout || v == binding.timetableLayout || v == binding.touchBlocker) {
            return true;

        } else if (v == binding.mainLayout) {
            int action = event.getAction();
            // The mask strips the pointer index bits, so multi-touch down and up events don't
            // match these single-pointer cases.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    hideDetailAndPanel();
                    break;

                case MotionEvent.ACTION_UP:
                    if (!binding.subwayMap.isIdle()) {
                        hideDetailAndPanel();
                    }
                    break;
            }

            return binding.subwayMap.onTouch(v, event);
        } else {

            return false;
        }
    }


    public Bitmap createExitLabelBitmap(String gate) {
        // Renders the gate text into a bitmap without attaching it to a window. UNSPECIFIED
        // measure specs give its natural size, and layout places it at that size. The drawing
        // cache is copied before caching is turned off, because turning it off discards the cache
        // bitmap. The copy is scaled to a 28 dp square, about 84 by 84 pixels at density 3. A null
        // copy is returned as null.
        MapIconRouteExitBinding exitBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.map_icon_route_exit, null, false);
        exitBinding.gate.setText(gate);
        exitBinding.gate.setGravity(Gravity.CENTER);
        exitBinding.gate.setBackgroundResource(R.drawable.route_ic_m_exit_bg);
        exitBinding.gate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        exitBinding.gate.layout(0, 0, exitBinding.gate.getMeasuredWidth(), exitBinding.gate.getMeasuredHeight());
        exitBinding.gate.setDrawingCacheEnabled(true);
        exitBinding.gate.buildDrawingCache();
        Bitmap bitmap = BitmapWrapper.copyBitmap(exitBinding.gate.getDrawingCache());
        exitBinding.gate.setDrawingCacheEnabled(false);

        if (bitmap != null) {
            final int scaledPoint = DisplayUtils.dpToPx(getActivity(), 28.0f);
            Bitmap scaledBitmap = BitmapWrapper.createScaledBitmap(bitmap, scaledPoint, scaledPoint, true);
            return scaledBitmap;
        }
        return bitmap;
    }

}
