package com.skt.tts.mobility.ui.framework.widget.view;

import com.skt.TmapTnavi.TMapLabelInfo;
import com.skt.TmapTnavi.TMapView;

/**
 * Label click callbacks passed to this listener are ignored.
 */
public class MobilityTmapViewWrapper$4 implements TMapView.OnClickReverseLabelListenerCallback {
    @Override
    public void onClickReverseLabelEvent(TMapLabelInfo info) {}
}
