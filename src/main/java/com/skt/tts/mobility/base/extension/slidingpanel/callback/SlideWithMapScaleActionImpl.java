/*
 * Keeps a map view's visible area matched to the part of the screen the panel leaves uncovered. On
 * each slide or state change it builds a rectangle from a top offset down to the panel's remaining
 * travel. It passes that rectangle, with the current map center, to the map view, unless the
 * rectangle equals the map's current visible rect. The activity and map view are held weakly, and
 * no update runs once the activity is gone or finishing.
 */
package com.skt.tts.mobility.base.extension.slidingpanel.callback;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

import java.lang.ref.WeakReference;

/**
 * 모비서비스의 패널과 지도의 줌레벨을 맞추기위한 콜백
 */
public class SlideWithMapScaleActionImpl extends SlideWithAction {

    /**
     * When false, getTopOffset returns 0 and the stored title bar height is ignored.
     */
    public boolean adjustMap = true;
    public int titleBarHeight = 0;
    public final WeakReference<Activity> activityRef;
    /**
     * Passed to centerVisibleRect to choose between an animated change and an immediate one.
     */
    public boolean animateMap = false;

    public final WeakReference<MobilityTmapView> mapViewRef;

    public SlideWithMapScaleActionImpl(Activity activity, MobilityTmapView mapView) {
        this(activity, mapView, false);
    }

    public SlideWithMapScaleActionImpl(Activity activity, MobilityTmapView mapView,
        boolean adjustMap) {
        // Reads the title bar height dimension as the default top offset, so activity must be
        // non-null here.
        this(activity, mapView, activity.getResources()
            .getDimensionPixelOffset(R.dimen.title_bar_height), adjustMap);
    }

    public SlideWithMapScaleActionImpl(Activity activity, MobilityTmapView mapView, int topOffset,
        boolean adjustMap) {
        if (mapView == null || !(mapView instanceof MobilityTmapView)) {
            throw new IllegalArgumentException("전달받은 View 객채가 정상적이지 않습니다.");
        }
        activityRef = new WeakReference<>(activity);
        mapViewRef = new WeakReference<>(mapView);
        this.adjustMap = adjustMap;
        setTopOffset(topOffset);
    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout panel, View panelView,
        SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        super.onPanelStateChanged(panel, panelView, previousState, newState);
    }

    @Override public void applyPanelOffset(int panelHeight, int travel, float slideOffset,
        int bottom) {

        Activity activity = activityRef.get();
        final MobilityTmapView mapView = mapViewRef.get();
        if (activity == null || activity.isFinishing()) {
            LogEx.debug(TAG, "등록된 Activity 객체가 없습니다.");
            return;
        }

        if (mapView == null) {
            LogEx.debug(TAG, "등록된 MobilityTmapView 객체가 없습니다.");
            return;
        }

        // Runs through runOnUiThread because the work reads and changes view state; when already
        // on the UI thread, the runnable executes immediately.
        activity.runOnUiThread(new Runnable() {

            @Override public void run() {
                Rect visibleRect = new Rect();
                mapView.getGlobalVisibleRect(visibleRect);

                // The bottom edge is bottom minus the top offset. With a top offset of 48 and 600
                // pixels of travel left, the rectangle spans y 48 to 552 across the full map
                // width.
                Rect newRect =
                    new Rect(0, getTopOffset(), mapView.getWidth(), bottom - getTopOffset());

                // An equal rectangle means nothing has changed, so the map is not re-centred again
                // on repeated callbacks.
                if (newRect.equals(mapView.getVisibleRect())) {
                    return;
                }

                /* 반드시 왼쪽 상단 부터 우측 하단순으로 설정해준다 */
                mapView.centerVisibleRect(newRect, mapView.getMapCenterPoint(), animateMap);

                LogEx.isDebug();
            }
        });
    }

    public int getTopOffset() {
        return adjustMap ? titleBarHeight : 0;
    }

    public void setTopOffset(int topOffset) {
        this.titleBarHeight = topOffset;
    }
}
