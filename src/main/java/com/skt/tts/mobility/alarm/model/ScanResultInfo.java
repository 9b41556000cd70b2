/*
 * Turns one Android Wi-Fi ScanResult, plus an optional location, flag, tag, device id and time,
 * into a flat record that is written out as one comma-separated line. A caller constructs Builder
 * with the scan result, chains its setters and calls build. build reads device, user and app data,
 * replaces missing or empty scan fields with fixed defaults, and fills the public fields through
 * the static setters. The BSSID is also kept as a number parsed from its hex digits, and toString
 * emits eighteen fields in a fixed order.
 */
package com.skt.tts.mobility.alarm.model;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

public class ScanResultInfo {

    /**
     * Copied unchanged from Builder.time; build gives it no default, so it is 0 unless setTime was
     * called.
     */
    public long time;
    public long userId;            //사용자 아이디
    public String deviceId;        //디바이스 아이디
    public String deviceModel;     //디바이스 모델명
    public String osVersion;       //ANDROID OS 버전
    public int appVersion;         //앱 버전
    public String bssid;           //스캔 된 wifi bssid
    public String ssid;            //ssid
    public String capabilities;    //“WPA, WPA2, [ESS]” 등
    public int channelWidth;       //wifi 채널 넓이
    public int frequency;          //wifi 주파수
    public int level;              //신호세기
    public String operatorName;    //운영자 이름
    public String timestamp;       //스캔 된 시간
    public String venueName;       //장소 이름
    public double latitude;        //위도
    public double longitude;       //경도
    /**
     * Held as "Y" or "N" text because build converts the builder's boolean.
     */
    public String flag;            //Y 또는 N
    /**
     * Set by build but left out of toString.
     */
    public String tag;
    /**
     * Numeric form of bssid: 0 when bssid is empty or cannot be parsed as hex. It is left out of
     * toString.
     */
    public long bssidNumber;

    /**
     * Inputs sit in public fields and nothing is read until build, so the setters may be called in
     * any order and any of them may be skipped.
     */
    public static final class Builder {
        public ScanResult scanResult;
        public ScanResultInfo result;
        public long time;
        public Location location;
        public boolean flag;
        public String tag;
        public String deviceId;

        /**
         * A null scanResult is accepted; every scan-derived value then falls back to its default
         * in build.
         */
        public Builder(ScanResult scanResult) {
            this.scanResult = scanResult;
        }

        public Builder setLocation(Location location){
            this.location = location;
            return this;
        }

        public Builder setFlag(boolean flag){
            this.flag = flag;
            return this;
        }

        public Builder setTag(String tag){
            this.tag = tag;
            return this;
        }

        public Builder setDeviceId(String deviceId){
            this.deviceId = deviceId;
            return this;
        }

        public Builder setTime(long time){
            this.time = time;
            return this;
        }

        /**
         * Each call creates a new record and also stores it in the result field, so a later build
         * replaces that reference. User id, device model, OS release and app version are read at
         * build time, not when the builder is created.
         */
        public ScanResultInfo build(){

            result = new ScanResultInfo();
            ScanResultInfo.setTime(result, time);
            setUserId(result, UseCasePreference.getUserId());
            ScanResultInfo.setDeviceId(result, deviceId);
            setDeviceModel(result, Build.MODEL);
            setOsVersion(result, Build.VERSION.RELEASE);
            setAppVersion(result, VersionChecker.getVersionCode(BaseApplication.getInstance()));
            // Null and empty are both stored as an empty string, so toString never prints null for
            // bssid or ssid.
            setBssid(result, scanResult != null && !TextUtils.isEmpty(scanResult.BSSID) ? scanResult.BSSID : "");
            setSsid(result, scanResult != null && !TextUtils.isEmpty(scanResult.SSID) ? scanResult.SSID : "");
            setCapabilities(result, scanResult != null && !TextUtils.isEmpty(scanResult.capabilities) ? scanResult.capabilities : "<none>");
            setChannelWidth(result, getChannelWidth());
            // Frequency and level use -1 when there is no scan result; channel width does the same
            // through getChannelWidth.
            setFrequency(result, scanResult != null ? scanResult.frequency : -1);
            setLevel(result, scanResult != null ? scanResult.level : -1);
            setOperatorName(result, getOperatorName());
            setTimestamp(result, getTimestamp());
            setVenueName(result, getVenueName());
            // Without a location, both coordinates are stored as 0.
            setLatitude(result, location != null ? location.getLatitude() : 0);
            setLongitude(result, location != null ? location.getLongitude() : 0);
            // For example, setFlag(true) yields "Y", while the default false yields "N".
            ScanResultInfo.setFlag(result, flag ? "Y" : "N");
            ScanResultInfo.setTag(result, !TextUtils.isEmpty(tag) ? tag : "");

            // Starts at 0, so the number stays 0 when there is no BSSID to parse.
            setBssidNumber(result, 0);
            if(null != scanResult && !TextUtils.isEmpty(scanResult.BSSID)) {
                setBssidNumber(result, parseBssid(scanResult.BSSID));
            }

            return result;
        }

        /**
         * venueName exists on ScanResult only from API 23 and is a CharSequence, hence the
         * toString. Below that level, or with no scan result, an empty string is returned.
         */
        public final String getVenueName() {
            String venueName = "";
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && scanResult != null && !TextUtils.isEmpty(scanResult.venueName)) {
                venueName = scanResult.venueName.toString();
            }
            return venueName;
        }

        /**
         * ScanResult.timestamp exists from API 17 and counts microseconds since boot. The method
         * rebuilds the boot moment in wall-clock milliseconds and adds the scan offset. Example: a
         * current time of 1,000,000 ms and 400,000 ms since boot give a boot time of 600,000. A
         * timestamp of 100,000,000 µs adds 100,000 ms, giving 700,000 ms, which is formatted with
         * the pattern yyyyMMddHHmmssSSS. Any exception leaves the empty string.
         */
        public final String getTimestamp() {
            String timestamp = "";

            try {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && scanResult != null) {
                    long bootTimeInMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
                    long timestampMs = (bootTimeInMs + (scanResult.timestamp / 1000));
                    timestamp = DateTimeUtils.formatDay(timestampMs, "yyyyMMddHHmmssSSS");
                }
            } catch (Exception e){ e.printStackTrace(); }

            return timestamp;
        }

        /**
         * operatorFriendlyName is a CharSequence available from API 23; an empty string is
         * returned when it is absent or there is no scan result.
         */
        public final String getOperatorName() {
            String operatorName = "";
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && scanResult != null && !TextUtils.isEmpty(scanResult.operatorFriendlyName)) {
                operatorName = scanResult.operatorFriendlyName.toString();
            }
            return operatorName;
        }

        /**
         * channelWidth is readable from API 23 with a scan result; otherwise -1 is returned.
         */
        public final int getChannelWidth() {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && scanResult != null) {
                return scanResult.channelWidth;
            }
            return -1;
        }
    }

    //MISC
    public static long parseBssid(String bssid){
        // Gives the same result as parseMacAddress for the given text.
        return parseMacAddress(bssid);
    }

    /**
     * Drops the colons and reads the rest as one hex number. Example: "00:00:00:00:01:0a" becomes
     * "00000000010a", which is 266. A six-byte address is 48 bits and fits in a long. Empty input
     * returns 0, and so do non-hex text or more than sixteen hex digits, after the exception is
     * printed.
     */
    public static long parseMacAddress(String macAddr){
        long macAddress = 0;
        try {
            if (!TextUtils.isEmpty(macAddr)) {
                macAddr = macAddr.replace(":", "");
                macAddress = Long.parseLong(macAddr, 16);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return macAddress;
    }

    //SETTERS
    public static int setAppVersion(ScanResultInfo result, int appVersion) {
        // Each static setter below assigns one field of the given record and returns the assigned
        // value; a null record throws NullPointerException.
        return result.appVersion = appVersion;
    }

    public static String setDeviceModel(ScanResultInfo result, String deviceModel) {
        return result.deviceModel = deviceModel;
    }

    public static String setOsVersion(ScanResultInfo result, String osVersion) {
        return result.osVersion = osVersion;
    }

    public static String setDeviceId(ScanResultInfo result, String deviceId) {
        return result.deviceId = deviceId;
    }

    public static long setUserId(ScanResultInfo result, long userId) {
        return result.userId = userId;
    }

    public static long setTime(ScanResultInfo result, long time) {
        return result.time = time;
    }

    public static long setBssidNumber(ScanResultInfo result, long bssidNumber) {
        return result.bssidNumber = bssidNumber;
    }

    public static String setBssid(ScanResultInfo result, String bssid) {
        return result.bssid = bssid;
    }

    public static String setSsid(ScanResultInfo result, String ssid) {
        return result.ssid = ssid;
    }

    public static String setCapabilities(ScanResultInfo result, String capabilities) {
        return result.capabilities = capabilities;
    }

    public static int setChannelWidth(ScanResultInfo result, int channelWidth) {
        return result.channelWidth = channelWidth;
    }

    public static int setFrequency(ScanResultInfo result, int frequency) {
        return result.frequency = frequency;
    }

    public static int setLevel(ScanResultInfo result, int level) {
        return result.level = level;
    }

    public static String setOperatorName(ScanResultInfo result, String operatorName) {
        return result.operatorName = operatorName;
    }

    public static String setTimestamp(ScanResultInfo result, String timestamp) {
        return result.timestamp = timestamp;
    }

    public static String setVenueName(ScanResultInfo result, String venueName) {
        return result.venueName = venueName;
    }

    public static double setLatitude(ScanResultInfo result, double latitude) {
        return result.latitude = latitude;
    }

    public static double setLongitude(ScanResultInfo result, double longitude) {
        return result.longitude = longitude;
    }

    public static String setFlag(ScanResultInfo result, String flag) {
        return result.flag = flag;
    }

    public static String setTag(ScanResultInfo result, String tag) {
        return result.tag = tag;
    }

    /**
     * Replaces bssid and sets bssidNumber to match it.
     */
    public void updateBssid(String bssid){
        this.bssid = bssid;
        // An empty or unparsable bssid sets the number to 0, matching the rule used by build.
        this.bssidNumber = parseBssid(this.bssid);
    }

    @Override
    public String toString() {

        // Fields appear in declaration order from time to flag, and a null string such as an unset
        // deviceId prints as null. Only ssid, operatorName and venueName pass through stripCommas,
        // so commas inside those names become spaces and do not shift the columns after them.
        return new StringBuffer()
                .append(this.time)
                .append(',')
                .append(this.userId)
                .append(',')
                .append(this.deviceId)
                .append(',')
                .append(this.deviceModel)
                .append(',')
                .append(this.osVersion)
                .append(',')
                .append(this.appVersion)
                .append(',')
                .append(this.bssid)
                .append(',')
                .append(stripCommas(this.ssid))
                .append(',')
                .append(this.capabilities)
                .append(',')
                .append(this.channelWidth)
                .append(',')
                .append(this.frequency)
                .append(',')
                .append(this.level)
                .append(',')
                .append(stripCommas(this.operatorName))
                .append(',')
                .append(this.timestamp)
                .append(',')
                .append(stripCommas(this.venueName))
                .append(',')
                .append(this.latitude)
                .append(',')
                .append(this.longitude)
                .append(',')
                .append(this.flag)
                .toString();
    }

    //MISC
    public final String stripCommas(final String in){
        // Null and empty input are returned unchanged; for example, "Cafe, Main" becomes "Cafe
        // Main".
        return !TextUtils.isEmpty(in) ? in.replace(',',' ') : in;
    }
}
