package com.skt.tts.mobility.ui.framework.widget.view;

import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.address_info.TMapAddressInfo;

/**
 * A map view that looks up the address of its centre; Callback receives each result.
 */
public interface IOnAddressChangedListener {

    interface Callback {
        void onAddressChanged(TMapPoint centerPoint, TMapAddressInfo addressInfo, String address);
    }
}
