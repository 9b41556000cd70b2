package com.skt.tts.mobility.ui.framework.widget.view;

import com.skt.TmapTnavi.TMapPoint;

/**
 * A map view that reports its touches; the screen that shows it listens through Callback.
 */
public interface IMapTouchListener {

    interface Callback {
        void onMapMoved();

        void onMapPressed();

        void onMapReleased();

        void onMapZoomed();

        void onMapPointTouched(TMapPoint point);
    }
}
