/*
 * Tracks Wi-Fi access points seen in scans and matches them against a list of subway APs.
 * updateDetectedAps rebuilds detectedAps either from a supplied list or from scan results that
 * filterUniqueScans de-duplicates by BSSID, and then sorts them. matchSubwayAps compares the
 * stored APs' numeric MACs with the subway list and returns the matches only when they are strong
 * enough. Each DetectedApInfo turns its BSSID into a long when it is set, and that number is the
 * key used for matching.
 */
package com.skt.tts.mobility.ui.alarm.model;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.SubwayAPListData;
import com.skt.tts.commonlib.report.LogEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetectedWifiApModel {

    /**
     * Per-AP record: the constructor starts count at 1, weight at 0 and tWifi at false, and
     * matchSubwayAps later writes weight and tWifi on matched entries.
     */
    public static class DetectedApInfo {
        public String ssid;
        public String bssid;
        public int weight;
        public int level;
        public int count;
        public long timestamp;
        public boolean tWifi;
        public int frequency;

        /**
         * Numeric form of bssid, updated by setBssid and compared against the subway AP MACs in
         * matchSubwayAps.
         */
        public long macLong;

        public DetectedApInfo(String ssid, String bssid, int level, long timestamp) {
            setSsid(ssid);
            setBssid(bssid);
            setLevel(level);
            setCount(1);
            setTimestamp(timestamp);
            setWeight(0);
            setTWifi(false);
        }

        public String getBssid() {
            return bssid;
        }

        public int getLevel() {
            return level;
        }

        public long getMacLong() {
            return macLong;
        }

        public String getSsid() {
            return ssid;
        }

        public int getCount() {
            return count;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isTWifi() {
            return tWifi;
        }

        public int getFrequency() {
            return frequency;
        }

        /**
         * Returns this so it can be chained onto the constructor, as updateDetectedAps does.
         */
        public DetectedApInfo setFrequency(int frequency) {
            this.frequency = frequency;
            return this;
        }
        public void setBssid(String bssid) {
            this.bssid = bssid;
            // Strips the colons and parses the rest as hexadecimal, e.g. "00:00:00:00:01:0a"
            // becomes "00000000010a", which is 266; a 12-digit MAC fits in a long. bssid must be
            // non-null and contain only hex digits once the colons are removed, or parsing throws.
            macLong = Long.parseLong(bssid.replace(":", ""), 16);
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTWifi(boolean tWifi) {
            this.tWifi = tWifi;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public ArrayList<DetectedApInfo> detectedAps = new ArrayList<>();

    public DetectedWifiApModel() {
    }

    public ArrayList<DetectedApInfo> getDetectedAps() {
        return detectedAps;
    }

    public final ArrayList<ScanResult> filterUniqueScans(List<ScanResult> scanResults) {
        ArrayList<ScanResult> result = new ArrayList<>();
        // Each scan result is compared with every result already kept, so this is quadratic, and
        // of BSSIDs equal ignoring case only the first is kept.
        for (ScanResult scanResult : scanResults) {
            boolean isDuplicated = false;
            for (ScanResult r : result) {
                if (scanResult.BSSID.equalsIgnoreCase(r.BSSID)) {
                    isDuplicated = true;
                    break;
                }
            }

            // Results with an empty BSSID are dropped, so updateDetectedAps never parses one.
            if (!isDuplicated && !TextUtils.isEmpty(scanResult.BSSID)) {
                result.add(scanResult);
            }
        }
        return result;
    }

    public ArrayList<DetectedApInfo> matchSubwayAps(ArrayList<SubwayAPListData.SubwayAp> subwayApList) {
        int weightSum = 0;
        boolean hasSktMacMatched = false;
        ArrayList<DetectedApInfo> apResult = new ArrayList<>();
        if (subwayApList != null && subwayApList.size() > 0) {
            // 맥 주소 찾기
            for (SubwayAPListData.SubwayAp api : subwayApList) {
                // Every pair is compared, so an AP listed twice in subwayApList is added to
                // apResult twice and its weight is counted twice.
                for (DetectedApInfo info : detectedAps) {
                    if (info.macLong == api.getMacLong()) {
                        LogEx.info("=DEBUG=", "############ WIFI MATCHED :" +
                                api.isTWifi() + " / " +
                                info.macLong + " / " + info.ssid + " / " + info.bssid + " / " + info.timestamp + " / " + api.getWeight());
                        if (api.isTWifi()) {
                            hasSktMacMatched = true;
                        } else {
                            weightSum += api.getWeight();
                        }
                        // This updates the entry stored in detectedAps, so the weight and tWifi
                        // values stay on it even when the method returns null.
                        info.setWeight(api.getWeight());
                        info.setTWifi(api.isTWifi());
                        apResult.add(info);
                    }
                }
            }

            // T wifi 가 매칭되었거나 가중치 합이 100 이상일 때만 결과를 돌려준다.
            if (hasSktMacMatched || weightSum >= 100) {
                // Example: non-T matches with weights 40 and 70 sum to 110 and return the list;
                // weights 40 and 50 sum to 90 and fall through to null.
                return apResult;
            }
        }
        // A null or empty subway list also gives null, and an empty list is never returned,
        // because either qualifying condition needs at least one match.
        return null;
    }

    public final int indexOfBssid(String bssid) {
        // Uses exact, case-sensitive equality, unlike the case-insensitive check in
        // filterUniqueScans; returns -1 for an empty or unmatched bssid.
        if(TextUtils.isEmpty(bssid)) return -1;
        for(int i = 0 ; i < detectedAps.size(); i++) {
            if(bssid.equals(detectedAps.get(i).getBssid())) {
                return i;
            }
        }
        return -1;
    }

    public void updateDetectedAps(List<ScanResult> scanResults, ArrayList<DetectedWifiApModel.DetectedApInfo> al) {
        // The old entries are cleared first, so each early return below leaves detectedAps empty.
        detectedAps.clear();
        if(al != null && al.size() > 0) {
            // A non-empty supplied list replaces the scan path entirely, and the field gets a new
            // list object, so a list obtained earlier from getDetectedAps no longer reflects the
            // model.
            detectedAps = new ArrayList<>(al);
            return;
        }

        if(scanResults == null || scanResults.size() == 0) return;

        ArrayList<ScanResult> filtered = filterUniqueScans(scanResults);
        if(filtered == null || filtered.size() <= 0) return;

        // level 이 클수록 감지된 AP간 RSSI 상대값이 좋음.
        for (ScanResult scanResult : filtered) {
            int index = indexOfBssid(scanResult.BSSID);
            if (index == -1) {
                // A new AP starts with count 1 and takes the scan's frequency through the chained
                // setter.
                detectedAps.add(new DetectedWifiApModel.DetectedApInfo(scanResult.SSID, scanResult.BSSID, scanResult.level, scanResult.timestamp).setFrequency(scanResult.frequency));
            } else {
                // 우선 count 올려주고.
                DetectedWifiApModel.DetectedApInfo info = detectedAps.get(index);
                int cnt = info.getCount();
                info.setCount(++cnt);

                // 최신 level 로 변경.
                info.setLevel(scanResult.level);
            }
        }

        // 감지 횟수가 많은 순, 같으면 level 이 큰 순으로 정렬.
        Collections.sort(detectedAps, (object1, object2) -> {
            int level1;
            int level2;
            // The operands are swapped, object2 first, to make the order descending. For example,
            // with equal counts and levels -50 and -70, comparing the -70 entry with the -50 entry
            // gives -50 - (-70) = 20, so the -50 entry sorts first.
            if(object2.getCount() == object1.getCount()) {
                level1 = object2.getLevel();
                level2 = object1.getLevel();
            } else {
                level1 = object2.getCount();
                level2 = object1.getCount();
            }
            return (level1 - level2);
        });
    }
}
