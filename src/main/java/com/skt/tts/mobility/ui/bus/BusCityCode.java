/*
 * Wraps a common city code with a selected flag so that it can be marked as chosen in a list.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;

public class BusCityCode extends AppCommonProfile.CityCode {
    public boolean selected;


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public BusCityCode() {
        super();
    }

    /**
     * Copies area name, code and name from the given code. selected starts false.
     */
    public BusCityCode(AppCommonProfile.CityCode cityCode) {
        super();
        this.setCityAreaName(cityCode.getCityAreaName());
        this.setCityCode(cityCode.getCityCode());
        this.setCityName(cityCode.getCityName());
    }
}
