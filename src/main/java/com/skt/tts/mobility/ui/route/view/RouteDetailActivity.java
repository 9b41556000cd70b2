/*
 * The activity shows one transit route's details: a map on top, a sliding panel holding a summary
 * header and a scrollable step list, and a horizontal pager of step cards that takes the panel's
 * place when a step is opened. onCreate inflates the binding and creates the presenter with this
 * view. initViews then wires the list adapter, the pager adapter and the panel listener, and the
 * map reaches the presenter only after the panel's first layout. The presenter then drives the
 * screen through the IRouteDetailView callbacks, while shared fields such as _panelState, isBusy,
 * isMapHidden and dialog carry state between those callbacks and the back button.
 */
package com.skt.tts.mobility.ui.route.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDetailBinding;
import com.cysanix.lbs.ptransit.databinding.SubviewRouteDetailHeaderBinding;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.base.extension.slidingpanel.callback.SlideWithAction;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.base.util.ViewUtil;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.utils.SimpleRecyclerViewScrollListener;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.framework.widget.view.ViewPagerSimpleListener;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;
import com.skt.tts.mobility.ui.route.IRouteDetailView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.presenter.RouteDetailPresenter;

public class RouteDetailActivity extends CommonUseCaseActivity implements IRouteDetailView {
    public IRouteDetailPresenter presenter;
    public ActivityRouteDetailBinding binding;
    public RouteDetailListAdapter listAdapter;
    public RouteDetailPagerAdapter pagerAdapter;
    public SubviewRouteDetailHeaderBinding headerBinding;

    /**
     * True while the user drags the step list, so showProgress skips refreshing; cleared when
     * scrolling goes idle and in onStop.
     */
    public boolean isBusy;
    /**
     * 16dp in pixels, computed once when the class is initialized from the application context, so
     * BaseApplication must already hold a context by then.
     */
    public static final int peekMargin = DistanceUtil.dpToPx(BaseApplication.getAppContext(), 16);
    /**
     * The single tracked dialog; every method that shows one calls dismissDialog first, so at most
     * one is open from here.
     */
    public CommonAlertDialog dialog;

    /**
     * Stays null until the sliding panel's first layout assigns it, which is why onDestroy checks
     * it.
     */
    public MobilityTmapViewWrapper _mapView;


    /**
     * Set by refreshDetail and never cleared in this class; while true, showRouteInfo keeps the
     * back button invisible.
     */
    public boolean isMapHidden;


    /**
     * Panel state saved when the pager opens in scrollToPosition and reapplied when back closes
     * the pager; starts as ANCHORED.
     */
    public SlidingUpPanelLayout.PanelState _panelState = SlidingUpPanelLayout.PanelState.ANCHORED;

    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // A visible pager means a step card is open, so back closes the cards and returns to the
        // panel instead of leaving the screen.
        if (viewPager.getVisibility() == View.VISIBLE) {
            AnalyticsTool.trackEventAll("route_transit_mapstep", "tap_back");
            if (presenter.isNavigating()) {
                confirmWalkingOffBackBtnAction();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing state or one captured mid-drag is not restored; ANCHORED is
                        // used in its place.
                        if (_panelState == null || _panelState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                            _panelState = SlidingUpPanelLayout.PanelState.ANCHORED;
                        }
                        binding.slidingPanel.applyPanelState(_panelState, false);
                        // Pairs with setFavorite(false) in scrollToPosition, so the value flips
                        // each time the pager opens or closes.
                        presenter.setFavorite(true);
                        presenter.refreshMap();
                        presenter.reloadRoute();
                        binding.bottomLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                    }
                });
                AnalyticsTool.trackPageAll(presenter.getRouteTitle());
            }
        } else {
            // Outside the pager, a navigating route first asks for confirmation, and the dialog's
            // OK zooms and releases; otherwise the presenter is released at once.
            if (presenter.isNavigating()) {
                confirmWalkingOffBackBtn();
            } else {
                this.presenter.release();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_detail);
        presenter = new RouteDetailPresenter(this);
        // The binding expects the concrete presenter class, so presenter must stay a
        // RouteDetailPresenter for this cast.
        binding.setPresenter((RouteDetailPresenter) presenter);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(this._mapView != null) {
            _mapView.setTrackingMode(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the flag so a drag interrupted before reaching idle cannot keep blocking
        // showProgress after the activity returns.
        isBusy = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every touch start collapses the list's expanded rows before the event reaches any view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            listAdapter.collapseAll();
        }
        // An IllegalArgumentException thrown during dispatch is printed, and the event is then
        // reported as unhandled by returning false.
        try {
            return super.dispatchTouchEvent(ev);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void showRouteInfo(RouteGuideViewModel routeGuide) {
        // A null model leaves the current list, cards and header untouched.
        if(routeGuide == null)
            return;
        this.listAdapter.setRouteGuide(routeGuide);
        this.pagerAdapter.setRouteGuideModel(routeGuide);

        if(isMapHidden) {
            this.binding.backButton.setVisibility(View.INVISIBLE);
        } else {
            this.binding.backButton.setVisibility(View.VISIBLE);
        }



        // A route with a destination alarm shows the alarm image in place of the summary; a
        // walking route without one also hides the back button, the summary and the cost text.
        if (routeGuide.hasDestinationAlarm()) {
            headerBinding.layoutInfo.setVisibility(View.GONE);
            headerBinding.destinationAlarmImage.setVisibility(View.VISIBLE);
        } else {
            headerBinding.layoutInfo.setVisibility(View.VISIBLE);
            headerBinding.destinationAlarmImage.setVisibility(View.GONE);

            if(routeGuide.isWalkingRoute()){
                this.binding.backButton.setVisibility(View.INVISIBLE);
                headerBinding.layoutInfo.setVisibility(View.GONE);
                headerBinding.totalTimeText.setVisibility(View.GONE);
            }
        }
        headerBinding.routeTakeOnView.removeAllViews();

        headerBinding.routeTakeOnView.removeAllViews();

        // Allows the take-on view's own drawing to run, which a ViewGroup skips by default.
        headerBinding.routeTakeOnView.setWillNotDraw(false);

        headerBinding.routeTakeOnView.setRouteGuide(this, routeGuide);
    }

    public final void initViews() {
        headerBinding = binding.headerBinding;

        binding.slidingPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // The listener removes itself so the panel height, initial state and map hand-off
                // happen only on the first layout.
                binding.slidingPanel.removeOnLayoutChangeListener(this);

                // The collapsed panel shows the whole header: the route's summary and the alarm.
                binding.slidingPanel.setPanelHeight(binding.contentLayout.getHeight());
                binding.slidingPanel.initPanelState();

                RouteDetailActivity.this._mapView = binding.mapView;
                // The map is given to the presenter 10 ms later from the panel's queue, after this
                // layout pass has finished.
                binding.slidingPanel.postDelayed(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         presenter.attachMap(_mapView);
                                                     }
                                                 }, 10
                );
            }

        });

        binding.slidingPanel.addPanelSlideListener(slideListener);

        listAdapter = new RouteDetailListAdapter(this, presenter);
        RecyclerView recyclerView = binding.detailListBinding.recyclerView;

        // Without touch splitting, a second finger cannot start a gesture on a different row at
        // the same time.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnScrollListener(new SimpleRecyclerViewScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SETTLING leaves the flag as it was, so a fling that follows a drag stays busy
                // until the list goes idle.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isBusy = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isBusy = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrollDirectionChanged(boolean upDirection) {
                AnalyticsTool.trackEventAll("route_transit_detail", upDirection ? "scroll_up_area" : "scroll_down_area");
            }
        });

        // The same presenter is shared by the list and the pager, so both report to it.
        pagerAdapter = new RouteDetailPagerAdapter(this, presenter, null);
        viewPager = binding.routePager;
        viewPager.addOnPageChangeListener(new ViewPagerSimpleListener() {
            @Override
            public void onPageSelected(int position) {

                AnalyticsTool.trackEventAll("route_transit_mapstep", "swipe_card");
                // Fires for user swipes and also for the setCurrentItem calls in scrollToPosition,
                // so the presenter hears about programmatic page changes too.
                presenter.selectPosition(position);
            }
        });
        viewPager.setAdapter(pagerAdapter);

        // Turning off padding clipping, along with the 4dp page gap, lets neighbouring cards draw
        // into the pager's padding.
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(DistanceUtil.dpToPx(this, 4));
    }

    @Override
    public void showProgress() {

        // No refresh happens while the list is being dragged, and the drag ending does not trigger
        // one here.
        if (isBusy)
            return;

        // With the panel hidden, the pager is the visible view, so only it is refreshed. The
        // presenter's first request comes before initViews has built the list.
        if (binding.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN)
            pagerAdapter.notifyDataSetChanged();
        else if (listAdapter != null)
            listAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishView() {
        dismissDialog();

        // The dialog carries the route-exit title: OK calls the presenter's onShareClick, while
        // cancel only closes the dialog.
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);

        builder.setTitleRes(R.string.dialog_content_routeexit_title);
        builder.setMessageRes(R.string.dialog_content_stop_route_content);

        builder.setOkButton((dialog, which) -> {
            presenter.onShareClick();
        });
        builder.setCancelButton((dialog, which) -> {
            //no op
        });

        dialog = builder.show();
    }

    @Override
    public void setAlarmVisible(boolean isVisible) {
        // Swaps the second button's icon between its selected and normal drawables.
        if (isVisible) {
            this.binding.secondButton.setImageResource(R.drawable.ico_btn_m_foot_sel);
        } else {
            this.binding.secondButton.setImageResource(R.drawable.ico_btn_m_foot_nor);
        }

    }


    @Override
    public void showInfoRow(String startName, String endName) {
        binding.subtitleText.setText(startName);
        binding.titleText.setText(endName);
        // The same names go to both adapters, so the list and the cards label the endpoints alike.
        listAdapter.setStationNames(startName, endName);
        pagerAdapter.setEndpointNames(startName, endName);
    }

    @Override
    public void showConfirmDialog(final String walkingInfoTxt, final String totalTimeTxt, final String distanceTxt, final String totalCostTxt, String totalTimeMessage) {
        // INVISIBLE rather than GONE keeps the walking text's space, so the header layout does not
        // shift when it is empty.
        if (!TextUtils.isEmpty(walkingInfoTxt)) {
            headerBinding.walkingText.setText(walkingInfoTxt);
            headerBinding.walkingText.setVisibility(View.VISIBLE);
        } else {
            headerBinding.walkingText.setVisibility(View.INVISIBLE);
        }

        // The total time text goes into costText with the two unit words sized 22, while the cost
        // below goes into totalTimeText.
        SpannableString spannableString = new SpannableString(totalTimeTxt);
        StringUtil.applyAbsoluteSizeSpan(spannableString, "시간", 22.0f);
        StringUtil.applyAbsoluteSizeSpan(spannableString, "분", 22.0f);
        headerBinding.costText.setText(spannableString);

        headerBinding.distanceText.setText(distanceTxt);

        // An empty cost, or one containing the "요금정보" text, hides the cost row and its divider.
        // Any other cost shows them again.
        if (TextUtils.isEmpty(totalCostTxt) || totalCostTxt.contains("요금정보")) {
            headerBinding.totalTimeText.setVisibility(View.GONE);
            headerBinding.lineView.setVisibility(View.GONE);
        } else {
            headerBinding.totalTimeText.setVisibility(View.VISIBLE);
            headerBinding.lineView.setVisibility(View.VISIBLE);
        }

        // The text is set even while the row is hidden, so it is already in place if a later call
        // shows the row.
        headerBinding.totalTimeText.setText(totalCostTxt);
        headerBinding.recommendTypeText.setText(totalTimeMessage);
    }

    @Override
    public void setMapVisible(boolean isVisible) {
        if (isVisible) {
            headerBinding.destinationAlarmImage.setImageResource(R.drawable.btn_s_ico_bus_sel);
        } else {
            headerBinding.destinationAlarmImage.setImageResource(R.drawable.btn_s_ico_bus_nor);
        }
    }

    @Override
    public void hideSegments() {
        dismissDialog();

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);

        // OK calls the presenter's onResumeMap; cancel does nothing beyond closing the dialog.
        builder.setMessageRes(R.string.dialog_content_other_route_content);
        builder.setOkButton((dialog, which) -> {
            presenter.onResumeMap();
        });
        builder.setCancelButton((dialog, which) -> {
        });

        dialog = builder.show();

    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeated calls no-ops and lets the next dialog replace this
            // one.
            dialog = null;
        }
    }

    @Override
    public void setPositiveListener(final DialogInterface.OnClickListener listener) {
        dismissDialog();


        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);

        builder.setMessageRes(R.string.dialog_walk_off);
        // OK runs the given listener, if any, and then always shows the walk-off toast; cancel
        // runs nothing.
        builder.setOkButton((dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.toast_walk_off);
        });
        builder.setCancelButton((dialog, which) -> {
        });

        this.dialog = builder.show();
    }

    @Override
    public void scrollToPosition(int position) {
        // Saves the panel's current state before hiding it, so onBackPressed can restore exactly
        // that state.
        _panelState = binding.slidingPanel.getPanelState();
        if (_panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
            binding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }

        viewPager.setVisibility(View.VISIBLE);

        // Jumps to a neighbouring page first, so the smooth scroll below always animates exactly
        // one page: position 0 jumps to 1 and then slides to 0, and position 5 jumps to 4 and then
        // slides to 5.
        if (position == 0) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(position - 1);
        }

        viewPager.setCurrentItem(position, true);
        presenter.setFavorite(false);

        AnalyticsTool.trackPageAll(presenter.getRouteTitle());
    }


    @Override
    public void showTrackingState(int type) {
        // 0 clears both flags, 1 sets selected only, and 2 sets selected and activated; any other
        // value leaves the button as it is.
        switch (type) {
            case 0:
                this.binding.menuButton.setSelected(false);
                this.binding.menuButton.setActivated(false);
                break;
            case 1:
                this.binding.menuButton.setSelected(true);
                this.binding.menuButton.setActivated(false);
                break;
            case 2:
                this.binding.menuButton.setSelected(true);
                this.binding.menuButton.setActivated(true);
                break;
        }
    }

    @Override
    public void onRefreshStarted() {
        // Starts a rotation on the route icon; nothing in this class stops it.
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.routeIcon.startAnimation(rotation);
    }


    @Override
    public void showEmptyState() {
        if (this.binding != null) {
            // Posting to the button runs the swap on the UI thread, so this may be called from any
            // thread; it sets the normal icon, and showPlaceholder sets the selected one.
            this.binding.backButton.post(() -> binding.backButton.setImageResource(R.drawable.ico_actionbar_fav_nor));
        }
    }

    @Override
    public void showPlaceholder() {
        if (this.binding != null) {
            this.binding.backButton.post(() -> binding.backButton.setImageResource(R.drawable.ico_actionbar_fav_sel));
        }
    }

    @Override
    public void refreshDetail(){
        // The flag changes at once, while the visibility change waits for the posted runnable.
        isMapHidden = true;
        if (this.binding != null) {
            this.binding.backButton.post(() -> binding.backButton.setVisibility(View.INVISIBLE));
        }
    }

    /**
     * Confirm Action
     */
    public void confirmWalkingOffBackBtnAction() {
        // Used from the pager while navigating: OK zooms to the route and starts it.
        setPositiveListener((dialog, which) -> {
            presenter.zoomToRoute();
            presenter.startRoute();
        });
    }

    public void confirmWalkingOffBackBtn() {
        // Used outside the pager while navigating: OK zooms to the route and releases the
        // presenter.
        setPositiveListener((dialog, which) -> {
            presenter.zoomToRoute();
            presenter.release();
        });
    }

    /**
     * Registered on the sliding panel in initViews; it keeps the floating bottom layout, map
     * height and handle in line with the panel.
     */
    public SlideWithAction slideListener = new SlideWithAction() {
        @Override
        public void onPanelStateChanged(SlidingUpPanelLayout layout, View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Reapplies the current slide offset first, so the size-dependent layout reflects the
            // new state before visibilities change.
            onPanelSlide(layout, panel, layout.getSlideOffset());

            try {
                if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    // Lifts the bottom layout above the pager: a 300px pager plus a 48px peek
                    // margin (16dp at density 3) gives a 348px bottom margin.
                    setPanelBottomMargin(binding.routePager.getHeight() + RouteDetailActivity.getPeekMargin());
                    binding.bottomLayout.setVisibility(View.VISIBLE);

                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    setPanelBottomMargin(RouteDetailActivity.getPeekMargin());
                    binding.bottomLayout.setVisibility(View.VISIBLE);

                } else {
                    // Every state other than HIDDEN and COLLAPSED hides the bottom layout. Only
                    // ANCHORED also clears the drawn route and resets tracking to 0.
                    if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        binding.mapView.clearRoute();
                        RouteDetailActivity.this.presenter.setTrackingState(0);
                    }

                    if (binding.bottomLayout.getVisibility() != View.GONE) {
                        binding.bottomLayout.setVisibility(View.GONE);
                    }
                }

                // The drag handle is hidden only while the panel is fully expanded and shown in
                // every other state.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    if (binding.headerBinding.handlerView.getVisibility() != View.GONE) {
                        binding.headerBinding.handlerView.setVisibility(View.GONE);
                    }
                } else {
                    if (binding.headerBinding.handlerView.getVisibility() != View.VISIBLE) {
                        binding.headerBinding.handlerView.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void applyPanelOffset(final int top, int bottom, float slideOffset, int anchorMargin) {
            // The room left for the list: for example, a 2000px panel minus an 800px anchor margin
            // minus a 300px header leaves 900px.
            final int scrollHeight = binding.panelLayout.getHeight() - anchorMargin - binding.contentLayout.getHeight();

            // The map follows the anchor margin only up to a slide offset of 0.9 and only for a
            // positive margin; beyond that it keeps its last height.
            if (0.9f >= slideOffset && anchorMargin > 0) {
                ViewUtil.setViewHeight(binding.mapView, anchorMargin);
            }

            ViewUtil.setViewHeight(binding.slidingContentLayout, scrollHeight);

            // The middle layout appears only above 30% slide and is hidden at or below it.
            if (slideOffset > 0.3f) {
                if (binding.middleLayout.getVisibility() != View.VISIBLE) {
                    binding.middleLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.middleLayout.getVisibility() != View.GONE) {
                    binding.middleLayout.setVisibility(View.GONE);
                }
            }
        }

        public final void setPanelBottomMargin(int margin) {

            if (binding.bottomLayout != null) {
                // 플로팅 뷰 마진
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                params.bottomMargin = margin;
                binding.bottomLayout.setLayoutParams(params);
            }
        }
    };

    public static int getPeekMargin() {
        return peekMargin;
    }


}
