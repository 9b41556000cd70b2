/*
 * Lists the steps of the active destination alarm's route and scrolls to the current step as the
 * presenter reports progress. onCreate finishes a still-open alarm map screen, registers itself in
 * currentInstance, binds the layout and presenter, and sets up the list. The presenter then calls
 * back through the view interface: showRouteGuide fills the list and summary, and showTime either
 * ends the alarm with a dialog or toast, or scrolls toward the current step. The listeners added
 * in setupViews set the scrolling and touched flags, and these block auto-scroll while the user
 * interacts.
 */
package com.skt.tts.mobility.ui.alarm.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityTtsDestinationAlarmBinding;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmView;
import com.skt.tts.mobility.ui.alarm.presenter.DestinationAlarmPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public class DestinationAlarmActivity extends CommonUseCaseActivity implements IDestinationAlarmView {

    /**
     * Cleared in onDestroy only if it still points here, so a newer instance's reference survives
     * an older one's destruction.
     */
    public static Activity currentInstance = null;

    /**
     * Set by showCount; 1 and 2 select the bus and subway analytics names, and anything else,
     * including the initial -1, keeps the default.
     */
    public int routeType = -1;

    public RecyclerView recyclerView;

    public IDestinationAlarmPresenter presenter;
    public ActivityTtsDestinationAlarmBinding binding;
    public DestinationAlarmAdapter adapter;

    public Handler scrollHandler = new Handler();
    /**
     * scrolling is true until 300 ms after the last scroll event; touched becomes true on any down
     * or move and is reset only in onResume, so one touch stops auto-scroll until the screen
     * resumes.
     */
    public boolean scrolling;
    public boolean touched;

    public final String getAnalyticsName() {
        String trackingName = "route_transit_getoffalarm";
        if(routeType == 1) {
            trackingName = "bus_route_getoffalarm";
        } else if (routeType == 2) {
            trackingName = "subway_route_getoffalarm";
        }
        return trackingName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skips instances that are already finishing, so finish is not requested twice.
        if(DestinationAlarmMapActivity.currentInstance != null && !DestinationAlarmMapActivity.currentInstance.isFinishing()) {
            DestinationAlarmMapActivity.currentInstance.finish();
        }
        currentInstance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tts_destination_alarm);
        presenter = new DestinationAlarmPresenter(this);
        binding.setPresenter((DestinationAlarmPresenter) presenter);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        touched = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the pending reset before nulling both fields; the scroll listener checks both for
        // null, so scroll events after destroy do nothing.
        if (scrollHandler != null)
            scrollHandler.removeCallbacks(resetScrollRunnable);

        scrollHandler = null;
        resetScrollRunnable = null;

        if (currentInstance == this)
            currentInstance = null;
    }

    public Runnable resetScrollRunnable = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
        }
    };

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setupViews() {
        adapter = new DestinationAlarmAdapter(this, presenter);
        recyclerView = binding.detailRecyclerView;
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setAdapter(adapter);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each event re-posts the reset, so scrolling turns false only 300 ms after
                // scrolling stops.
                scrolling = true;
                if (scrollHandler != null && resetScrollRunnable != null) {
                    scrollHandler.removeCallbacks(resetScrollRunnable);
                    scrollHandler.postDelayed(resetScrollRunnable, 300);
                }
            }
        });

        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_MOVE)
                    touched = true;

                // Returning false leaves the event to the scroll view, so marking touched never
                // blocks scrolling.
                return false;
            }
        });
    }

    @Override
    public void showRouteGuide(RouteGuideViewModel routeGuideViewModel) {
        // A null model is ignored; old summary views are removed and the summary is filled in a
        // posted task, and setWillNotDraw(false) lets it draw itself.
        if (routeGuideViewModel != null) {

            adapter.setRouteGuideViewModel(routeGuideViewModel);
            adapter.notifyDataSetChanged();
            binding.routeSummary.removeAllViews();
            binding.routeSummary.setWillNotDraw(false);
            binding.routeSummary.post(() -> {
                binding.routeSummary.setRouteGuide(this, routeGuideViewModel);
            });
        }
    }

    @Override
    public void showCount(int type) {
        this.routeType = type;
    }

    @Override
    public void dismissLoading() {
        // Plays the rotation animation on the refresh icon rather than hiding anything.
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.tts_rotate_anim);
        binding.refreshImage.startAnimation(rotation);
    }

    @Override
    public void showTitle(String pString) {
        binding.textStart.setText(pString);
    }

    @Override
    public void showTime(int type, final int currentPosition, int diff) {

        String message = null;

        // Types 8 and 7 show a dialog whose texts say the planned time is long past or the route
        // was left and the alarm ends; type 6 only toasts and stops the alarm 3 s later.
        switch (type) {
            case 8:
                message = "설정하신 경로의 예정시간보다 많이 지났습니다.\n하차알림을 종료합니다";
                break;
            case 7:
                message = "이동경로를 벗어났습니다.\n하차알림을 종료합니다";
                break;
            case 6:
                CommonToast.showShort(this, this.getString(R.string.toast_content_routeexit));
                new android.os.Handler().postDelayed(() -> {
                    presenter.stopAlarm();
                }, 3000);
                return;
        }

        if (message != null) {
            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this);
            builder.setTitle(getResources().getString(R.string.dialog_content_routeexit_title));
            builder.setMessage(message);
            builder.setOkButton((dialog, which) -> {
                CommonToast.showShort(this, this.getString(R.string.toast_content_routeexit));
                if (type == 8) {
                    // Only the type 8 timeout uses the timeout-specific stop.
                    presenter.stopAlarmByTimeout();
                } else {
                    presenter.stopAlarm();
                }
            });

            builder.show();
        } else if (!scrolling && !touched) {
            recyclerView.postDelayed(() -> {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
                if (viewHolder != null) {
                    int position = viewHolder.itemView.getTop();
                    // With diff above 0 the target starts 44dp above the item, and an int tag adds
                    // its value plus 44dp per diff; if 44dp is 132px, top 1000, tag 50 and diff 2
                    // give 1000 - 132 + 50 + 264 = 1182.
                    if (diff > 0) {
                        position -= DistanceUtil.dpToPx(this, 44);
                        if (viewHolder.itemView.getTag() != null) {
                            position += ((int) viewHolder.itemView.getTag()) + DistanceUtil.dpToPx(this, 44) * diff;
                        }
                    }

                    if (DestinationAlarmManager.getInstance().getAlarmModel() == null) {
                        return;
                    }

                    // The alarm model's stored distance is a high-water mark, so the list only
                    // scrolls down: a stored 1500 against a computed 1182 scrolls to 1500, while
                    // 1182 against a stored 900 is saved and used.
                    int distance = DestinationAlarmManager.getInstance().getAlarmModel().getDistance();
                    if (distance < position) {
                        DestinationAlarmManager.getInstance().getAlarmModel().setDistance(position);
                    } else {
                        position = distance;
                    }

                    // position is reassigned above, so an effectively final copy is needed for the
                    // lambda.
                    int scrollY = position;
                    binding.scrollView.post(() -> {
                        if(binding.scrollView != null)
                            binding.scrollView.scrollTo(0, scrollY);
                    });
                }
            }, 1000);
        }
    }

    @Override
    public void showAlert(String departure, String destination) {
        adapter.setPlaceNames(departure, destination);
        // Cleared first because the styled text is appended.
        binding.textRoute.setText("");
        SpannableStringBuilder ssb = new SpannableStringBuilder(departure + " → " + destination);
        // Greys the three characters " → " that start right after the departure name, e.g.
        // departure "A" colors indices 1 to 4.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#bbbbbb")), departure.length(), departure.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.textRoute.append(ssb);
    }

    @Override
    public void hideKeyboard() {
        // Refreshes the list only while not scrolling, so the list does not jump mid-scroll.
        if(!scrolling) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the route-type name, e.g. routeType 2 logs under subway_route_getoffalarm.
        AnalyticsTool.trackEventAll(getAnalyticsName(), "tap_back");
    }
}
