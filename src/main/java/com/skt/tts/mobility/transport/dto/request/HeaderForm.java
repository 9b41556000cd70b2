/*
 * Builds the common request header that every transport request form carries. The no-arg
 * constructor fills each field from the clock, Build, the package versionName, the display
 * metrics, the telephony service and StatusRepository.refreshDeviceId(). Jackson serializes the
 * public fields under their @JsonProperty names. The class is also Parcelable, so writeToParcel
 * and the Parcel constructor must move the same twelve fields in the same order.
 * getApplicationVersion and getBuildNumber each look up and split the versionName on their own,
 * and the constructor combines their results into appVersion and buildNo.
 */
package com.skt.tts.mobility.transport.dto.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.business.SystemServiceManager;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.mobility.repository.memory.StatusRepository;

import java.util.Date;
import java.util.StringTokenizer;

/**
 * 요청 헤더 정보
 */
public class HeaderForm implements Parcelable {

    /**
     * 요청시간 (yyyyMMddHHmmss)
     */
    @JsonProperty("reqTime")
    public String reqTime;
    /**
     * 서비스 타입
     */
    @JsonProperty("svcType")
    public short svcType;
    /**
     * OS 타입
     */
    @JsonProperty("osType")
    public String osType;
    /**
     * OS 버전
     */
    @JsonProperty("osVersion")
    public String osVersion;
    /**
     * 모델번호
     */
    @JsonProperty("modelNo")
    public String modelNo;
    /**
     * 애플리케이션 버전
     */
    @JsonProperty("appVersion")
    public String appVersion;
    /**
     * 빌드 번호
     */
    @JsonProperty("buildNo")
    public String buildNo;
    /**
     * 화면 해상도
     */
    @JsonProperty("resolution")
    public String resolution;
    /**
     * 현재 사용 모드
     */
    @JsonProperty("using")
    public String using;
    /**
     * 디바이스 아이디
     */
    @JsonProperty("deviceId")
    public String deviceId;
    /**
     * 통신사 네트워크 정보
     */
    @JsonProperty("carrier")
    public String carrier;

    /**
     * 로그인 구분값
     */
    @JsonProperty("loginType")
    public int loginType;

    /**
     * 요청 헤더 생성자
     */
    public HeaderForm() {
        // 현재시간
        reqTime = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");
        // 서비스 타입
        svcType = 0x70;
        // OS Type
        osType = "AND";
        // OS 버전
        osVersion = Build.VERSION.RELEASE;
        // 모델 넘버
        modelNo = Build.MODEL;
        // 앱 버전
        appVersion = getApplicationVersion();
        // 빌드 넘버
        buildNo = String.format("%4d00", getBuildNumber());
        // 해상도
        resolution = getResolution();
        // 현재 사용 모드
        using = "MAIN";
        // 디바이스 Id
        deviceId = StatusRepository.refreshDeviceId();
        // 통신사 네트워크 정보
        carrier = getNetworkOperator();
        // 로그인 구분값
        loginType = 0;
    }

    /**
     * App Version 생성
     */
    private String getApplicationVersion() {
        // This default is returned when the package lookup throws, when versionName is null, or
        // when versionName has fewer than four dot-separated parts.
        String appVer = "5.0.0"; // 기본 값
        try {
            PackageManager pm = SystemServiceManager.getInstance().getPackageManager();
            String info = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0).versionName;
            if(info != null) {
                StringTokenizer st = new StringTokenizer(info, ".");
                if (st.countTokens() >= 4) {
                    StringBuilder appBuf = new StringBuilder();
                    StringBuilder buildBuf = new StringBuilder();
                    int index = 0;
                    // The index <= 4 cap reads at most five tokens. Indices 0–2 become the app
                    // version and indices 3–4 go to buildBuf. Any sixth or later part is ignored.
                    while (st.hasMoreTokens() && index <= 4) {
                        if (index < 3) {
                            appBuf.append(st.nextToken());
                            // The dot is added only after the first two parts, so the result never
                            // ends with a dot.
                            if (index < 2) {
                                appBuf.append(".");
                            }
                        } else {
                            buildBuf.append(st.nextToken());
                        }
                        index++;
                    }
                    appVer = appBuf.toString();
                }
            }
        } catch(PackageManager.NameNotFoundException e) {
            // ignored
        }
        return appVer;
    }

    /**
     * Build Version 생성
     */
    private int getBuildNumber() {
        // The constructor formats this value with "%4d00". A build of 37 becomes "  3700", and
        // this default of 9999 becomes "999900".
        int buildVer = 9999; // 기본 값
        try {
            PackageManager pm = SystemServiceManager.getInstance().getPackageManager();
            String info = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0).versionName;
            if(info != null) {
                StringTokenizer st = new StringTokenizer(info, ".");
                // Names with fewer than four parts skip parsing and return 9999.
                if (st.countTokens() >= 4) {
                    StringBuilder appBuf = new StringBuilder();
                    StringBuilder buildBuf = new StringBuilder();
                    int index = 0;
                    while (st.hasMoreTokens() && index <= 4) {
                        if (index < 3) {
                            appBuf.append(st.nextToken());
                            if (index < 2) {
                                appBuf.append(".");
                            }
                        } else {
                            // Tokens 3 and 4 are joined with no separator. For example,
                            // "5.1.2.3.7" gives "37", which parses to 37.
                            buildBuf.append(st.nextToken());
                        }
                        index++;

                    }
                    // A non-numeric fourth or fifth part makes parseInt throw
                    // NumberFormatException, in which case the default is kept.
                    try {
                        buildVer = Integer.parseInt(buildBuf.toString());
                    } catch (NumberFormatException e) {
                        // ignored
                    }
                }
            }
        } catch(PackageManager.NameNotFoundException e) {
            // ignored
        }
        return buildVer;
    }

    /**
     * 네트워크 서비스 사업자 명 확인
     */
    private String getNetworkOperator() {
        // Returns "" when the telephony service is not available; otherwise it passes on the
        // operator name that TelephonyManager reports.
        TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if( tm == null) {
            return "";
        } else {
            return tm.getNetworkOperatorName();
        }
    }

    /**
     * 해상도 확인
     */
    private String getResolution() {
        // Classifies the display by width plus height in pixels, testing ascending upper bounds so
        // that the first one reached wins. For example, 720x1280 sums to 2000 and gives "HD",
        // while 1080x1920 sums to 3000 and gives "FullHD".
        WindowManager windowManager = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Only the sum is used, so two screens with different aspect ratios but the same total get
        // the same label.
        int mTotalDisplaySize = displayMetrics.widthPixels + displayMetrics.heightPixels;

        if (mTotalDisplaySize <= 800) {
            return "HVGA";
        } else if (mTotalDisplaySize <= 1280) {
            return "WVGA";
        } else if (mTotalDisplaySize <= 1334) {
            return "FWVGA";
        } else if (mTotalDisplaySize <= 1500) {
            return "QHD";
        } else if (mTotalDisplaySize <= 1600) {
            return "DVGA";
        } else if (mTotalDisplaySize <= 1624) {
            return "WSVGA";
        } else if (mTotalDisplaySize <= 1776) {
            return "HD";
        } else if (mTotalDisplaySize <= 1792) {
            return "XGA";
        } else if (mTotalDisplaySize <= 2000) {
            // "HD" is returned for two ranges: 1625–1776 and 1793–2000.
            return "HD";
        } else if (mTotalDisplaySize <= 2080) {
            return "WXGA";
        } else if (mTotalDisplaySize <= 3000) {
            return "FullHD";
        } else if (mTotalDisplaySize <= 3584) {
            return "QXGA";
        } else if (mTotalDisplaySize <= 4000) {
            return "QUAD_HD";
        } else {
            // This branch takes any total above 4000; for example, 1440x3040 sums to 4480.
            return "WQXGA";
        }
    }

    /**
     * 요청 시간 반환
     * @return Request Time
     */
    public String getReqTime() {
        return reqTime;
    }

    /**
     * OS 종류 반환
     * @return OS Type
     */
    public String getOsType() {
        return osType;
    }

    /**
     * OS 버전 반환
     * @return OS Version
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * 모델 번호 반환
     * @return Model Number
     */
    public String getModelNo() {
        return modelNo;
    }

    /**
     * 앱 버전 반환
     * @return App Version
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 디바이스 ID 반환
     * @return Device ID
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 사용하는 네트워크사업자 정보 명 반환
     * @return Network Operator Name
     */
    public String getCarrier() {
        return carrier;
    }

    /**
     * 요청 시간 변경
     * @param reqTime Request Time
     */
    public void setReqTime(String reqTime) {
        // The setter accepts any string without checking it. The constructor's own value uses the
        // yyyyMMddHHmmss format.
        this.reqTime = reqTime;
    }

    /**
     * OS 종류 변경
     * @param osType OS Type
     */
    public void setOsType(String osType) {
        this.osType = osType;
    }

    /**
     * OS 버전 변경
     * @param osVersion OS Version
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * 모델 번호 변경
     * @param modelNo Model Number
     */
    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    /**
     * 앱 버전 변경
     * @param appVersion App Version
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * 디바이스 ID 변경
     * @param deviceId Device ID
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 사용하는 네트워크사업자 정보 명 변경
     * @param carrier Network Operator Name
     */
    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is the contract with the Parcel constructor. Adding, removing or
        // reordering a field on one side only makes every later field read the wrong value.
        parcel.writeString(reqTime);
        // svcType is widened to int for writing, and the Parcel constructor narrows it back with a
        // cast.
        parcel.writeInt((int)svcType);
        parcel.writeString(osType);
        parcel.writeString(osVersion);
        parcel.writeString(modelNo);
        parcel.writeString(appVersion);
        parcel.writeString(buildNo);
        parcel.writeString(resolution);
        parcel.writeString(using);
        parcel.writeString(deviceId);
        parcel.writeString(carrier);
        // 로그인 구분값
        parcel.writeInt(loginType);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. It does not run the no-arg
     * constructor, so it makes no device lookups, and reqTime keeps the timestamp that was
     * written.
     */
    public HeaderForm(Parcel in) {
        reqTime = in.readString();
        svcType = (short)in.readInt();
        osType = in.readString();
        osVersion = in.readString();
        modelNo = in.readString();
        appVersion = in.readString();
        buildNo = in.readString();
        resolution = in.readString();
        using = in.readString();
        deviceId = in.readString();
        carrier = in.readString();
        // 로그인 구분값
        loginType = in.readInt();
    }

    /**
     * Android calls this to rebuild a HeaderForm from a Parcel or to allocate a typed array of
     * them.
     */
    public static final Creator<HeaderForm> CREATOR = new Creator<HeaderForm>() {

        @Override
        public HeaderForm createFromParcel(Parcel parcel) {
            return new HeaderForm(parcel);
        }

        @Override
        public HeaderForm[] newArray(int i) {
            return new HeaderForm[i];
        }

    };

}
