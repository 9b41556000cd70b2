/*
 * Describes the running device for JSON requests. createUserMobileDevice fills every field from
 * the platform Build constants and the app's version, store and display helpers, turning numbers
 * into strings. Jackson writes each field under its @JsonProperty key and, with NON_EMPTY, omits
 * any that is null or empty. The nested MccMncType maps a SIM operator code to one of its
 * constants, falling back to ETC.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.content.Context;
import android.os.Build;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.VersionUtils;
import com.skt.tts.mobility.config.ReleaseManager;

/**
 * The device as the user requests and the terms page describe it.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UserMobileDevice {

    @JsonProperty("manufacturer")
    public String mManufacturer;
    @JsonProperty("brand")
    public String mBrand;
    @JsonProperty("buildNo")
    public String mBuildNo;
    @JsonProperty("store")
    public String mStore;
    @JsonProperty("screenHeight")
    public String mScreenHeight;
    @JsonProperty("screenWidth")
    public String mScreenWidth;
    @JsonProperty("modelNo")
    public String mModelNo;

    /**
     * Reads the values the request headers also carry (see ApiClient.RequestHeaders).
     */
    public static UserMobileDevice createUserMobileDevice(Context context) {
        UserMobileDevice device = new UserMobileDevice();
        device.mManufacturer = Build.MANUFACTURER;
        device.mBrand = Build.BRAND;
        // The version code and screen sizes are stored as strings, so a height of 2400 becomes
        // "2400".
        device.mBuildNo = String.valueOf(VersionUtils.getVersionCode());
        device.mStore = ReleaseManager.getStoreName();
        device.mScreenHeight = String.valueOf(DisplayUtils.getScreenHeight());
        device.mScreenWidth = String.valueOf(DisplayUtils.getScreenWidth());
        device.mModelNo = Build.MODEL;
        return device;
    }

    public String getManufacturer() {
        return mManufacturer;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getBuildNo() {
        return mBuildNo;
    }

    public String getStore() {
        return mStore;
    }

    public String getScreenHeight() {
        return mScreenHeight;
    }

    public String getScreenWidth() {
        return mScreenWidth;
    }

    public String getModelNo() {
        return mModelNo;
    }

    @Override
    public String toString() {
        return "UserMobileDevice{" +
                "mManufacturer='" + mManufacturer + '\'' +
                ", mBrand='" + mBrand + '\'' +
                ", mBuildNo='" + mBuildNo + '\'' +
                ", mStore='" + mStore + '\'' +
                ", mScreenHeight='" + mScreenHeight + '\'' +
                ", mScreenWidth='" + mScreenWidth + '\'' +
                ", mModelNo='" + mModelNo + '\'' +
                '}';
    }

    /**
     * Carrier of a SIM operator code (MCC+MNC, e.g. "45005").
     */
    public enum MccMncType {
        SKT("SKT", "45005", "45011"),
        KT("KT", "45002", "45004", "45008"),
        LGU("LGU", "45006"),
        ETC("ETC");

        /**
         * Enum.name() is a method, so this field and name() coexist. For each constant they hold
         * the same text, since every constructor call passes the constant's own name.
         */
        public final String name;
        /**
         * Filled from varargs, so ETC gets an empty array and the search loop can never match it.
         */
        public final String[] codes;

        MccMncType(String name, String... codes) {
            this.name = name;
            this.codes = codes;
        }

        /**
         * Unknown, empty or null codes give ETC.
         */
        public static MccMncType ValueOf(String mccMnc) {
            // A null code skips the search and falls through to ETC.
            if (mccMnc != null) {
                for (MccMncType type : values()) {
                    for (String code : type.codes) {
                        // An exact, case-sensitive match, so a code with surrounding spaces or any
                        // unlisted string gives ETC. If a code were listed twice, the first
                        // constant in declaration order would win.
                        if (code.equals(mccMnc)) {
                            return type;
                        }
                    }
                }
            }
            return ETC;
        }
    }
}
