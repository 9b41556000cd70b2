/*
 * Applies the result of an app-profile edit to the bus city selection. When the result names a
 * non-zero search location, it saves any new city code list to preferences and the local store. It
 * then rebuilds the BusCityCode list, stores and marks the selected city, and shows a confirmation
 * toast. When the location is 0, it only saves the location type. The presenter is notified in
 * both cases.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAppProfileResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.bus.BusCityCode;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import app.facade.AppCommonFacade;
import app.widget.preference.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class BusCityCodeModel extends DtoModel<EditAppProfileResult> {
    /**
     * Stays null until buildCityCodes runs, and selectCity iterates it directly.
     */
    public List<BusCityCode> cityCodes;

    public BusCityCodeModel(IPresenter presenter) {
        super(presenter);
    }

    public List<BusCityCode> getCityCodes() {
        return cityCodes;
    }

    @Override
    public void onResult(EditAppProfileResult s) {
        if(s.getUserProfile().getSearchLocation() != 0) {
            // With an empty or missing list, the stored codes and the previous cityCodes are kept,
            // and the selection below is applied to that earlier list.
            if(!ValidationUtils.isEmpty(s.getCommonProfile().getCityCodeList())) {
                AppPreferences.setCityCodeLastUpdateAt(s.getCommonProfile().getCityCodeLastUpdateAt());
                AppCommonFacade.insertCityCodes(s.getCommonProfile().getCityCodeList());
                buildCityCodes(s.getCommonProfile().getCityCodeList());
            }
            AppPreferences.setSearchLocation(s.getUserProfile().getSearchLocation());
            selectCity(s.getUserProfile().getSearchLocation());
            CommonToast.showShort(BaseApplication.getContext(), BaseApplication.getContext().getResources().getString(R.string.bus_city_code_setting_done));
        } else {
            // With a location of 0, neither the city list nor the selection changes, and no toast
            // is shown.
            AppPreferences.setSearchLocationType(s.getUserProfile().getSearchLocationType());
        }
        notifyPresenter();
    }

    /**
     * Marks each code equal to cityCode as selected and clears the flag on all others. Example:
     * selecting 2 in codes 1, 2, 3 leaves only 2 selected. cityCodes must already be built.
     */
    public void selectCity(int cityCode) {
        for(BusCityCode code : cityCodes) {
            code.setSelected(code.getCityCode() == cityCode);
        }
    }

    /**
     * Replaces the list instead of adding to it, and keeps the order of the input codes.
     */
    public void buildCityCodes(List<AppCommonProfile.CityCode> codes) {
        cityCodes = new ArrayList<>();

        for (AppCommonProfile.CityCode code : codes) {
            BusCityCode busCityCode = new BusCityCode(code);
            cityCodes.add(busCityCode);
        }
    }
}
