package com.skt.tts.mobility.ui.framework.widget.view;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;

import java.util.List;

/**
 * The gestures that MobilityTmapViewWrapper decodes on its map, delivered on the main thread.
 */
public interface ITMapEventDetector {

    void onDown(MotionEvent event);

    void onSingleTapUp(MotionEvent event);

    /**
     * point is the map point under the tap; markers are the markers there, or null.
     */
    void onSingleTapConfirmed(MotionEvent event, TMapPoint point, List<TMapMarkerItem> markers);

    void onScrollStart(MotionEvent event);

    void onScrollEnd(MotionEvent event);

    void onScrollEndConfirmed(MotionEvent event);

    void onScaleBegin(ScaleGestureDetector detector);

    void onScaleEnd(ScaleGestureDetector detector);

    /**
     * Every callback does nothing, so a listener overrides only the ones it needs.
     */
    class SimpleTMapEventListener implements ITMapEventDetector {
        @Override
        public void onDown(MotionEvent event) {}

        @Override
        public void onSingleTapUp(MotionEvent event) {}

        @Override
        public void onSingleTapConfirmed(MotionEvent event, TMapPoint point, List<TMapMarkerItem> markers) {}

        @Override
        public void onScrollStart(MotionEvent event) {}

        @Override
        public void onScrollEnd(MotionEvent event) {}

        @Override
        public void onScrollEndConfirmed(MotionEvent event) {}

        @Override
        public void onScaleBegin(ScaleGestureDetector detector) {}

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {}
    }
}
