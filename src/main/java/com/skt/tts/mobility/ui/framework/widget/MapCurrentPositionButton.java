/*
 * Image button that cycles a map wrapper through three position modes and restyles itself for
 * each. cycleMapViewState reads the wrapper's current status and moves it on: 0 to 1, 1 to 2, 2
 * back to 0. setCurrentMapViewState tells the wrapper to start tracking, start compass mode or
 * stop tracking, and swaps the button's background and icon. Nothing happens until a wrapper is
 * attached.
 */
package com.skt.tts.mobility.ui.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

public class MapCurrentPositionButton extends AppCompatImageButton {
    /**
     * Null until setMobilityTmapViewWrapper is called; without it every method returns early or
     * reports 0.
     */
    public MobilityTmapViewWrapper mapViewWrapper = null;

    public MapCurrentPositionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapCurrentPositionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A status outside 0 to 2 matches no case, so nothing changes. Example: status 2 calls
     * setCurrentMapViewState(0), which stops tracking and switches to the dark background.
     */
    public void cycleMapViewState() {
        if(mapViewWrapper != null) {
            int currentState = getCurrentMapViewState();

            // 회전버튼을 누를 때마다 기본모드 -> 위치추적모드 -> 나침반모드 -> 기본모드
            switch (currentState) {
                case 0:
                    setCurrentMapViewState(1);
                    break;
                case 1:
                    setCurrentMapViewState(2);
                    break;
                case 2:
                    setCurrentMapViewState(0);
                    break;
            }
        }
    }

    /**
     * With no wrapper this reports 0, the default mode.
     */
    public int getCurrentMapViewState() {
        if(mapViewWrapper != null) {
            return mapViewWrapper.getCurrentPositionStatus();
        } else {
            return 0;
        }
    }

    /**
     * Values other than 0, 1 and 2 are ignored. Modes 0 and 1 share the same icon and differ only
     * in background; only mode 2 uses the "on" icon.
     */
    public void setCurrentMapViewState(int newState) {
        if(mapViewWrapper == null) return;

        switch(newState) {
            case 1: // 위치추적 모드
                mapViewWrapper.startLocationTracking();

                // 버튼 Drawable 변경
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tts_floating_point));
                setImageResource(R.drawable.ico_btn_current_position_nor);
                break;
            case 2: // 나침반 모드
                mapViewWrapper.startCompassMode();

                // 버튼 Drawable 변경
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tts_floating_point));
                setImageResource(R.drawable.ico_btn_current_position_on);
                break;
            case 0: // 기본 모드
                mapViewWrapper.stopLocationTracking();

                // 버튼 Drawable 변경
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tts_floating_dark));
                setImageResource(R.drawable.ico_btn_current_position_nor);
                break;
        }
    }

    public void setMobilityTmapViewWrapper(MobilityTmapViewWrapper mapViewWrapper) {
        this.mapViewWrapper = mapViewWrapper;
    }
}
