/*
 * Holds the latest main advertisement reply and exposes the link of its first grid entry.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.mobility.transport.dto.response.common.FindMainAdvertiseDto;

public class MainAdvertiseModel extends DtoModel<FindMainAdvertiseDto> {

    public FindMainAdvertiseDto advertise;

    /**
     * Yields an empty string when there is no reply or the grid detail list is null or empty.
     */
    public String getLinkUrl(){
        return (advertise != null && advertise.getAdvtGriduiDetails() != null && advertise.getAdvtGriduiDetails().size() > 0)
                ? advertise.getAdvtGriduiDetails().get(0).getLinkURL() : "";
    }

    @Override
    public void onResult(FindMainAdvertiseDto advertise) {
        // A null reply is stored too, clearing the previous advertisement, and the presenter is
        // still notified.
        this.advertise = advertise;
        notifyPresenter();
    }

    /**
     * Built with no presenter, and only subclasses or this package can create it.
     */
    protected MainAdvertiseModel() {
        super(null);
    }
}
