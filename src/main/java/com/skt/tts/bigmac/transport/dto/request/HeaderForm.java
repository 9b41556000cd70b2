/*
 * Builds the common request header that describes the app and device at the moment of
 * construction. The no-argument constructor gathers a timestamp, fixed service and OS markers, OS
 * version and model from Build, and a version and build number parsed from the package
 * versionName. It also fills in a resolution label computed from screen size, a refreshed device
 * id and the carrier name. Version parsing needs at least four dot-separated parts and otherwise
 * falls back to fixed values. The Parcel constructor and writeToParcel copy all twelve fields in
 * one shared order.
 */
package com.skt.tts.bigmac.transport.dto.request;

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
 * 공통 전문 DTO.
 */
public class HeaderForm implements Parcelable {

    //전송일시
    @JsonProperty("reqTime")
    public String reqTime;

    //서비스 구분
    @JsonProperty("svcType")
    public short svcType;

    //OS Type( ANDROID : AND )
    @JsonProperty("osType")
    public String osType;

    //OS 버전.
    @JsonProperty("osVersion")
    public String osVersion;

    //단말 모델명.
    @JsonProperty("modelNo")
    public String modelNo;

    //설치된 어플리케이션 버전명.
    @JsonProperty("appVersion")
    public String appVersion;

    //빌드 번호.
    @JsonProperty("buildNo")
    public String buildNo;

    //해상도. 예 ) FullHD, WXGA
    @JsonProperty("resolution")
    public String resolution;

    //사용서비스. 예) MAIN
    @JsonProperty("using")
    public String using;

    //Device ID
    @JsonProperty("deviceId")
    public String deviceId;

    //사용통신사.
    @JsonProperty("carrier")
    public String carrier;

    //로그인 타입.
    @JsonProperty("loginType")
    public int loginType;

    public HeaderForm() {
        // The pattern yields a 14-digit string from year down to second, so reqTime reflects when
        // this header object was created, not when it is sent.
        reqTime = DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");
        svcType = 112;
        osType = "AND";
        osVersion = Build.VERSION.RELEASE;
        modelNo = Build.MODEL;
        appVersion = getApplicationVersion();
        // %4d pads the build number to at least four characters with leading spaces, then "00" is
        // appended. For example 37 gives "  3700", the fallback 9999 gives "999900", and 12345
        // gives "1234500".
        buildNo = String.format("%4d00", Integer.valueOf(getBuildNumber()));
        resolution = getResolution();
        using = "MAIN";
        // Called on every construction, so each new header asks StatusRepository for the device id
        // again.
        deviceId = StatusRepository.refreshDeviceId();
        carrier = getNetworkOperator();
        loginType = 0;
    }

    /** 어플리케이션 버전 명 반환 */
    private String getApplicationVersion() {
        PackageManager pm = SystemServiceManager.getInstance().getPackageManager();
        try {
            String appPackageName = BaseApplication.getInstance().getPackageName();

            String appVersionName = pm.getPackageInfo(appPackageName, 0).versionName;

            String releaseVersion = "";

            if (appVersionName != null) {
                StringTokenizer tokenizer = new StringTokenizer(appVersionName, ".");
                if (tokenizer.countTokens() >= 4) {
                    StringBuilder _strReleaseVersion = new StringBuilder();
                    StringBuilder _strBuildVersion = new StringBuilder();
                    int Index = 0;
                    // Index runs from 0 to 4, so at most five parts are consumed. Parts 0 to 2
                    // form the release version, and parts 3 and 4 are concatenated with no
                    // separator. Any sixth part is ignored.
                    while (tokenizer.hasMoreTokens() && Index <= 4) {
                        if (Index < 3) {
                            _strReleaseVersion.append(tokenizer.nextToken());
                            // A dot follows only parts 0 and 1, so the release string has no
                            // trailing dot.
                            if (!(Index >= 2))
                                _strReleaseVersion.append(".");
                        } else {
                            _strBuildVersion.append(tokenizer.nextToken());
                        }
                        ++Index;
                    }
                    releaseVersion = _strReleaseVersion.toString();
                    return releaseVersion;
                } else {
                    return "5.0.0";
                }
            } else {
                return "5.0.0";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "5.0.0";
        }
    }

    /** 빌드번호 반환 */
    private int getBuildNumber() {
        PackageManager pm = SystemServiceManager.getInstance().getPackageManager();
        try {
            String appPackageName = BaseApplication.getInstance().getPackageName();

            String appVersionName = pm.getPackageInfo(appPackageName, 0).versionName;

            String buildVersion = "";

            if (appVersionName != null) {
                StringTokenizer tokenizer = new StringTokenizer(appVersionName, ".");
                if (tokenizer.countTokens() >= 4) {
                    StringBuilder _strReleaseVersion = new StringBuilder();
                    StringBuilder _strBuildVersion = new StringBuilder();
                    int Index = 0;
                    while (tokenizer.hasMoreTokens() && Index <= 4) {
                        if (Index < 3) {
                            _strReleaseVersion.append(tokenizer.nextToken());
                            if (!(Index >= 2))
                                _strReleaseVersion.append(".");
                        } else {
                            _strBuildVersion.append(tokenizer.nextToken());
                        }
                        ++Index;
                    }
                    // A build part too large for an int, such as "5.2.1.99999999999", also makes
                    // parseInt throw NumberFormatException, giving 9999.
                    buildVersion = _strBuildVersion.toString();
                    // A non-numeric build part such as "5.2.1.rc" makes parseInt throw
                    // NumberFormatException. It is caught below and the fallback 9999 is used.
                    return Integer.parseInt(buildVersion);
                } else {
                    return 9999;
                }
            } else {
                return 9999;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return 9999;
        } catch (NumberFormatException e) {
            return 9999;
        }
    }

    /** 통신사 명 반환 */
    private String getNetworkOperator() {
        // The carrier name comes from the telephony service. When that service is unavailable an
        // empty string is used instead.
        TelephonyManager telephoneManager = (TelephonyManager) BaseApplication
                .getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephoneManager == null) {
            return "";
        } else {
            return telephoneManager.getNetworkOperatorName();
        }
    }

    /** 해상도 문자열 반환 */
    private String getResolution() {
        // Classifies the default display by the sum of its width and height in pixels. The sum is
        // the same in portrait and landscape, so rotation does not change the label.
        Display display = ((WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int pixels = metrics.widthPixels + metrics.heightPixels;
        String resolution = "";

        // Each bound is inclusive and the first match wins. For example 1080x1920 sums to 3000 and
        // gives "FullHD", 720x1280 sums to 2000 and gives "HD", and 1440x2560 sums to 4000 and
        // gives "QUAD_HD". "HD" is returned for two separate ranges, 1625 to 1776 and 1793 to
        // 2000.
        if (pixels <= 800) {
            resolution = "HVGA";
        } else if (pixels <= 1280) {
            resolution = "WVGA";
        } else if (pixels <= 1334) {
            resolution = "FWVGA";
        } else if (pixels <= 1500) {
            resolution = "QHD";
        } else if (pixels <= 1600) {
            resolution = "DVGA";
        } else if (pixels <= 1624) {
            resolution = "WSVGA";
        } else if (pixels <= 1776) {
            resolution = "HD";
        } else if (pixels <= 1792) {
            resolution = "XGA";
        } else if (pixels <= 2000) {
            resolution = "HD";
        } else if (pixels <= 2080) {
            resolution = "WXGA";
        } else if (pixels <= 3000) {
            resolution = "FullHD";
        } else if (pixels <= 3584) {
            resolution = "QXGA";
        } else if (pixels <= 4000) {
            resolution = "QUAD_HD";
        } else {
            resolution = "WQXGA";
        }

        return resolution;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModelNo() {
        return modelNo;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }


    /**
     * Parcelable requires this static field. createFromParcel uses the Parcel constructor, which
     * copies stored values instead of re-reading device state.
     */
    public static final Parcelable.Creator<HeaderForm> CREATOR = new Creator<HeaderForm>() {

        @Override
        public HeaderForm createFromParcel(Parcel in) {
            return new HeaderForm(in);
        }

        @Override
        public HeaderForm[] newArray(int size) {
            return new HeaderForm[size];
        }
    };

    /**
     * Must read in the same order writeToParcel writes. svcType travels as an int and is narrowed
     * back to short here.
     */
    public HeaderForm(Parcel pIn) {
        reqTime = pIn.readString();
        svcType = (short) pIn.readInt();
        osType = pIn.readString();
        osVersion = pIn.readString();
        modelNo = pIn.readString();
        appVersion = pIn.readString();
        buildNo = pIn.readString();
        resolution = pIn.readString();
        using = pIn.readString();
        deviceId = pIn.readString();
        carrier = pIn.readString();
        loginType = pIn.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        // Order here defines the Parcel layout the Parcel constructor expects. Adding a field
        // means adding it at the matching position on both sides.
        pDest.writeString(reqTime);
        pDest.writeInt((int) svcType);
        pDest.writeString(osType);
        pDest.writeString(osVersion);
        pDest.writeString(modelNo);
        pDest.writeString(appVersion);
        pDest.writeString(buildNo);
        pDest.writeString(resolution);
        pDest.writeString(using);
        pDest.writeString(deviceId);
        pDest.writeString(carrier);
        pDest.writeInt(loginType);
    }
}
