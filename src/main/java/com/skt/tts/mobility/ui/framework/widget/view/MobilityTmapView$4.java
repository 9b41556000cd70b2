/*
 * Runs once after the map's first layout pass and then unregisters itself. It fits the stored
 * points: the map's display info for `points` gives a centre and a zoom index. The map and the
 * owner's visible area are centred on that point, and then the zoom is applied. All three fields
 * must be set before layout fires.
 */
package com.skt.tts.mobility.ui.framework.widget.view;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.skt.TmapTnavi.TMapInfo;
import com.skt.TmapTnavi.TMapView;

import java.util.ArrayList;

public class MobilityTmapView$4 implements ViewTreeObserver.OnGlobalLayoutListener {
    public MobilityTmapView owner;
    public TMapView tmapView;
    public ArrayList points;

    @Override
    public void onGlobalLayout() {
        // `removeGlobalOnLayoutListener` is the name used before API 16. Both branches unregister
        // this listener, so the body runs once per registration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            tmapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            tmapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        final TMapInfo tmapInfo = tmapView.getDisplayTMapInfo(points);
        tmapView.setCenterPoint(tmapInfo.getPoint().getLongitude(), tmapInfo.getPoint().getLatitude());
        owner.moveToCenter(tmapInfo.getPoint().getLongitude(), tmapInfo.getPoint().getLatitude());
        tmapView.setZoomLevel(tmapInfo.getIndex());
    }
}
