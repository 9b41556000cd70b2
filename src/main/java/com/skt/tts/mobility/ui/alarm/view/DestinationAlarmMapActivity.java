/*
 * Shows the active alarm's route on a map, with a pager of route detail pages under it. onCreate
 * registers currentInstance, which the alarm list activity uses to finish this screen, and binds
 * the layout and presenter. setupViewPager hands the map wrapper to the presenter in a posted task
 * and passes page selection to the presenter's setZoomLevel. On back, if the presenter has a
 * route, a confirmation dialog moves to the current location before closing; finish turns off map
 * tracking and shows a toast.
 */
package com.skt.tts.mobility.ui.alarm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityDestinationAlarmMapBinding;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapPresenter;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapView;
import com.skt.tts.mobility.ui.alarm.presenter.DestinationAlarmMapPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.view.RouteDetailPagerAdapter;

public class DestinationAlarmMapActivity extends CommonUseCaseActivity implements IDestinationAlarmMapView {

    /**
     * Cleared in onDestroy without checking which instance is stored.
     */
    public static Activity currentInstance = null;

    public IDestinationAlarmMapPresenter presenter;
    public ActivityDestinationAlarmMapBinding binding;
    public MobilityTmapViewWrapper mapWrapper;

    public CommonAlertDialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        currentInstance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_destination_alarm_map);
        presenter = new DestinationAlarmMapPresenter(this);
        binding.setPresenter((DestinationAlarmMapPresenter) presenter);
        setupViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        currentInstance = null;

        // Tracking is turned off when the screen is destroyed so the wrapper does not keep
        // following the location.
        MobilityTmapViewWrapper wrapper = mapWrapper;
        if (wrapper != null) {
            wrapper.setTrackingMode(false);
        }
    }

    public RouteDetailPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    public final void setupViewPager() {

        mapWrapper = binding.detailMap;
        // attachMapView is deferred with post instead of being called directly inside onCreate.
        mapWrapper.post(() -> {
            presenter.attachMapView(mapWrapper);
        });

        // The adapter gets null as its second argument and the presenter for page callbacks.
        pagerAdapter = new RouteDetailPagerAdapter(this, null, presenter);
        viewPager = binding.detailViewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                presenter.setZoomLevel(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        viewPager.setAdapter(pagerAdapter);
        // Turning off padding clipping with a 4dp margin lets neighbouring pages show in the
        // pager's padding.
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(DisplayUtils.dpToPx(this, 4.0F));
    }

    @Override
    public void showAlert(String pStartPointName, String pEndPointName) {
        binding.textEnd.setText(pEndPointName);
        binding.textStart.setText(pStartPointName);
        pagerAdapter.setEndpointNames(pStartPointName, pEndPointName);
    }

    @Override
    public void showRouteGuide(RouteGuideViewModel routeGuideViewModel) {

        if(routeGuideViewModel != null) {
            pagerAdapter.setRouteGuideModel(routeGuideViewModel);
        }
    }

    @Override
    public void setZoomLevel(int zoomLevel) {
        // Selects a neighbouring page first (1 when zoomLevel is 0, else zoomLevel - 1) and then
        // zoomLevel with smooth scroll, so the final move is a one-page slide; e.g. 3 goes to 2,
        // then slides to 3.
        viewPager.setVisibility(View.VISIBLE);
        if (zoomLevel == 0)
            viewPager.setCurrentItem(1);
        else
            viewPager.setCurrentItem(zoomLevel - 1);
        viewPager.setCurrentItem(zoomLevel, true);
    }

    @Override
    public void showMessageRes(int messageId) {

        // Maps the three tracking states onto the back button: 0 is neither selected nor
        // activated, 1 is selected only and 2 is both; other ids leave it unchanged.
        switch (messageId) {
            case 0:
                binding.buttonBack.setSelected(false);
                binding.buttonBack.setActivated(false);
                break;
            case 1:
                binding.buttonBack.setSelected(true);
                binding.buttonBack.setActivated(false);
                break;
            case 2:
                binding.buttonBack.setSelected(true);
                binding.buttonBack.setActivated(true);
                break;
        }
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Clearing exitDialog after dismissing means showConfirmDialog never stacks a second dialog.
     */
    public final void dismissDialog() {
        Dialog dialog = exitDialog;
        if (dialog != null) {
            dialog.dismiss();
            exitDialog = null;
        }
    }

    @Override
    public void dismissLoading() {
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setButtonEnabled(boolean isProgress) {

        // Uses INVISIBLE rather than GONE so the button keeps its layout space, and sets
        // visibility only when it changes.
        if(isProgress) {
            if(binding.buttonBack.getVisibility() != View.VISIBLE)
                binding.buttonBack.setVisibility(View.VISIBLE);
        } else {
            if (binding.buttonBack.getVisibility() != View.INVISIBLE)
                binding.buttonBack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showConfirmDialog(DialogInterface.OnClickListener listener) {
        dismissDialog();
        com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog.Builder builder = com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog.newBuilder(this);
        builder.setMessageRes(R.string.dialog_walk_off);
        // The caller's listener runs before the toast, which uses the application context so it
        // can outlive this activity.
        builder.setOkButton((dialog, which) -> {
            if (null != listener)
                listener.onClick(dialog, which);
            CommonToast.showShortResource(BaseApplication.getContext(), R.string.toast_walk_off);
        });
        builder.setCancelButton((dialog, which) -> {
        });
        exitDialog = builder.show();
    }

    @Override
    public void showProgress(boolean isShow) {

        // Switches the footstep icon between its selected and normal images.
        if(isShow) {
            binding.buttonNext.setImageResource(R.drawable.ico_btn_m_foot_sel);
        } else {
            binding.buttonNext.setImageResource(R.drawable.ico_btn_m_foot_nor);
        }
    }

    @Override
    public void finish() {

        // Errors while turning off tracking are only printed, so super.finish still runs.
        try {

            if (mapWrapper != null && mapWrapper.isTrackingMode()) {
                mapWrapper.setTrackingMode(false);
                CommonToast.showOnUiThreadResource(getActivity(), R.string.toast_walk_off);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // With a route, closing waits for confirmation and first moves to the current location;
        // without one the screen closes at once, and super is never called.
        if(presenter.hasRoute()) {
            showConfirmDialog((dialog, which) -> {
                presenter.moveToCurrentLocation();
                close();
            });
        }
        else {
            close();
        }
    }
}
