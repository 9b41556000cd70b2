package com.skt.tts.mobility.alarm.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.alarm.model.DetectedWifiApModel;
import com.skt.tts.mobility.ui.alarm.model.DetectedWifiApModel.DetectedApInfo;
import com.skt.tts.mobility.ui.framework.utils.PhoneUtils;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import com.google.gson.Gson;
import app.widget.preference.AppPreferences;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mode numbers used throughout, as describeStatus labels them: -1 unknown, 0 waiting, 1 boarding,
 * 2 moving after boarding, 3 arrival, 4 moving after arrival, 6 end, 7 route deviation, 8 timeout.
 * Both entry points treat 6 and above as final and return without matching.
 */
public class DestinationAlarmStatusModel {

    /**
     * Called after a match changed the state, when isTimedOut or a bus-leg deviation switches to
     * mode 8 or 7, and from the subway timer; implementations read the new state back through the
     * getters.
     */
    public interface IDestinationAlarmStatusModel {
        void onStatusChanged();
    }

    /**
     * Mutable cursor of the tracker: where on the route the rider was last matched (mobilityIndex
     * into mobilityModels, stationIndex into that leg's sub-stations), how far along the matched
     * polyline, the current mode and the counters that drive timeouts. Fields are public and are
     * also written directly, so the setters carry no checks.
     */
    public class StatusResult {
        /**
         * -1 means no mode yet; matchLocation also writes -1 back when the rider jumps ahead, so
         * that the next changeStatus is not skipped by its same-mode test.
         */
        public int mode = -1;

        public int mobilityIndex;

        public int stationIndex;

        /**
         * Where matchWifi resumes its search; written through setSavedStationIndex, which copies
         * the value into stationIndex as well.
         */
        public int savedStationIndex;

        /**
         * Index of the polyline segment that the best GPS projection fell on; shouldUpdateMatch
         * rejects a match at the same leg and sub-station with a lower value.
         */
        public int mappingCount;

        /**
         * Distance still to go along the matched polyline, from DistanceUtil results; 999999 is
         * the nothing-matched sentinel that updateSubwayStatus tests for.
         */
        public double distanceLeft;

        /**
         * Accepted progress along the matched polyline; -1 means none yet. The progress updaters
         * only accept a candidate that is not lower, so progress never moves backwards until it is
         * reset to -1.
         */
        public float progress;

        /**
         * Latest ratio from matchLocation, promoted to progress by updateBusProgress or
         * updateSubwayProgress.
         */
        public float candidateProgress;

        /**
         * True when the Wi-Fi hit was on the last sub-station's end AP list rather than a start
         * list, so the hit is the leg's end station.
         */
        public boolean alternate;

        /**
         * Base of the isTimedOut deadline; changeStatus can push it later with addStartTime for
         * the first underground subway section.
         */
        public long startTime;

        /**
         * Consecutive Wi-Fi scans with no AP hit on a subway leg; updateSubwayStatus compares it
         * with 1 on API 28 and later, or 2 before.
         */
        public int retryCount;

        /**
         * Wall time of the last Wi-Fi hit; while in mode 1, matchLocation refuses GPS matches
         * between subway stations for 30000 ms after it.
         */
        public long lastMatchTime;

        /**
         * The subMode argument of the last changeStatus: 1 on GPS-driven paths, 2 on Wi-Fi and
         * timer paths, 0 on timeout. matchWifi sets it to 2 on a repeat hit in mode 1, which lets
         * later misses count toward departure.
         */
        public int subStatus = 0;

        /**
         * Set on entering mode 1; while set, matchLocation and matchWifi stop at the first good
         * candidate instead of scanning the whole remaining route.
         */
        public boolean locked;

        /**
         * GPS-side miss counter: matchLocation counts far fixes on a bus leg in it and switches to
         * mode 7 once it exceeds 2; any fix accepted within 50 resets it.
         */
        public int timeoutCount;

        /**
         * Guards refreshRoute against re-entry; set at its start and cleared at its end.
         */
        public boolean pending = false;

        /**
         * The increment methods return the new value so callers can test it inline, as in
         * incrementTimeoutCount() > 2.
         */
        public int incrementMobilityIndex() {
            this.mobilityIndex++;
            return mobilityIndex;
        }

        public int incrementStationIndex() {
            this.stationIndex++;
            return stationIndex;
        }

        public int incrementRetryCount() {
            this.retryCount++;
            return retryCount;
        }

        public int incrementTimeoutCount() {
            this.timeoutCount++;
            return timeoutCount;
        }

        /**
         * Shifts the timeout base by value milliseconds; 240 seconds of remaining wait adds
         * 240000.
         */
        public long addStartTime(long value) {
            this.startTime += value;
            return startTime;
        }

        public int getMode() {
            return mode;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setAlternate(boolean alternate) {
            this.alternate = alternate;
        }

        public void setMobilityIndex(int mobilityIndex) {
            this.mobilityIndex = mobilityIndex;
        }

        public void setStationIndex(int stationIndex) {
            this.stationIndex = stationIndex;
        }

        /**
         * Also moves stationIndex, so the GPS search starts at the station Wi-Fi matched.
         */
        public void setSavedStationIndex(int savedStationIndex) {
            this.savedStationIndex = savedStationIndex;
            setStationIndex(savedStationIndex);
        }

        public void setMappingCount(int mappingCount) {
            this.mappingCount = mappingCount;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        /**
         * Writes the mode with no side effects, unlike changeStatus: no timer reset, no
         * routeChanged, no alarm model update.
         */
        public void setMode(int mode) {
            statusResult.getMode();
            this.mode = mode;
        }

        public void setRetryCountValue(int retryCountValue) {
            this.retryCount = retryCountValue;
        }

        public void setTimeoutCountValue(int timeoutCountValue) {
            this.timeoutCount = timeoutCountValue;
        }

        public void setSubStatus(int subStatus) {
            this.subStatus = subStatus;
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }

        public double getDistanceLeft() {
            return distanceLeft;
        }

        public void setDistanceLeft(double distanceLeft) {
            this.distanceLeft = distanceLeft;
        }

        public float getCandidateProgress() {
            return candidateProgress;
        }

        public void setCandidateProgress(float candidateProgress) {
            this.candidateProgress = candidateProgress;
        }

        public float getProgress() {
            return progress;
        }

        public int getMobilityIndex() {
            return mobilityIndex;
        }

        public int getStationIndex() {
            return stationIndex;
        }

        public int getSavedStationIndex() {
            return savedStationIndex;
        }

        public int getMappingCount() {
            return mappingCount;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public int getTimeoutCount() {
            return timeoutCount;
        }

        public int getSubStatus() {
            return subStatus;
        }

        public boolean isAlternate() {
            return alternate;
        }

        public long getLastMatchTime() {
            return lastMatchTime;
        }

        public void setLastMatchTime(long lastMatchTime) {
            this.lastMatchTime = lastMatchTime;
        }

        public boolean isLocked() {
            return locked;
        }

        public boolean isPending() { return pending; }

        /**
         * Returns to the initial state; startTime becomes now, so the isTimedOut window restarts,
         * and distanceLeft goes back to the 999999 sentinel.
         */
        public void reset() {
            this.mobilityIndex = 0;
            this.mappingCount = 0;
            this.stationIndex = 0;
            this.savedStationIndex = 0;
            this.distanceLeft = 999999f;
            this.progress = -1f;
            this.candidateProgress = -1f;
            this.alternate = false;
            this.startTime = System.currentTimeMillis();
            this.lastMatchTime = 0;
            this.locked = false;
            this.retryCount = 0;
            this.timeoutCount = 0;
            this.pending = false;
            this.mode = -1;
        }
    }

    /**
     * Shared model taken from DestinationAlarmManager at construction; it supplies the route guide
     * and receives the remaining-time, refresh and detach calls.
     */
    public DestinationAlarmModel alarmModel;

    /**
     * May be null; every notification checks it first.
     */
    public IDestinationAlarmStatusModel listener;

    /**
     * Holds the detected APs from the latest scan and performs the per-station AP list matching.
     */
    public DetectedWifiApModel wifiApModel;

    /**
     * Results from the latest non-empty scan that are under three minutes old; recordScanResults
     * looks BSSIDs up here.
     */
    public List<ScanResult> scanResults;

    public StatusResult statusResult;

    /**
     * Whatever list the last matchSubwayAps call in matchWifi returned, possibly empty;
     * recordScanResults flags APs whose MAC value appears in it.
     */
    public ArrayList<DetectedApInfo> matchedAps;

    /**
     * Last fix passed to onLocationChanged, attached to each recorded scan result.
     */
    public Location lastLocation;

    /**
     * Station or leg that carries the current mode in its moveStatus; resetCurrentStation clears
     * that marker to -1 before the next one is chosen. When null, isTimedOut and
     * resetCurrentStation fall back to the first leg.
     */
    public RouteGuideViewModel.MobilityStation currentStation;

    /**
     * The leg (mobility) that currentStation belongs to: its end station is where the ride's
     * remaining sections count down to, the get-off stop.
     */
    public RouteGuideViewModel.MobilityStation startStation;

    /**
     * The stop after currentStation: the next sub-station of the leg, or else the following leg,
     * skipping one walking leg whose station type is not 2.
     */
    public RouteGuideViewModel.MobilityStation nextStation;

    /**
     * Route legs in order, indexed by mobilityIndex; bus and subway legs hold sub-stations indexed
     * by stationIndex. Null when the alarm model or its route guide was missing at construction.
     */
    public ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityModels;

    /**
     * Per-leg polylines in the same order as mobilityModels; matchLocation reads them only for
     * walking legs and skips a leg with no entry.
     */
    public ArrayList<RouteGuideViewModel.MobilityPolyLine> polyLines;

    /**
     * Directory under external storage; the constructor forms file names under it.
     */
    public String logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Ptransit/";

    /**
     * Set by changeStatus on every real mode change and by matchWifi when it moves the cursor;
     * cleared at the start of each location or scan event, so isRouteChanged reports only a change
     * made during the current event.
     */
    public boolean routeChanged;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this model.
     */
    public Handler handler = new Handler();

    /**
     * Armed by changeStatus for the last section of an underground subway leg. When it fires while
     * still in mode 1 on an underground subway leg, it moves to mode 2 with progress 0.5 and calls
     * the listener. Any mode change cancels it first.
     */
    public Runnable subwayTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (statusResult.getMode() == 1) {
                RouteGuideViewModel.MobilityStation station = mobilityModels.get(statusResult.getMobilityIndex());
                if (station.getTransportMode().equalsIgnoreCase("SUBWAY") && !station.isAboveGround()) {
                    logEtc("#### 지하철 시간 초과 이동중 이벤트 발생 :" + station.getEndStationName() + " 으로 이동 중");
                    changeStatus(2, 2);
                    statusResult.setProgress(0.5f);
                    if (listener != null) {
                        listener.onStatusChanged();
                    }
                }
            }
        }
    };

    /**
     * Loads legs and polylines only when the alarm model and its route guide exist; otherwise they
     * stay null, and the methods that index mobilityModels without a check (getCurrentMobility,
     * changeStatus entering mode 1, updateCurrentStation, resetCurrentStation) must not be
     * reached. reset() leaves the status at mode -1 with the timeout clock started.
     */
    public DestinationAlarmStatusModel(IDestinationAlarmStatusModel listener) {
        this.listener = listener;
        this.statusResult = new StatusResult();
        this.alarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
        if (alarmModel != null) {
            String alarmRequestedLogFile = logDirectory + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), "yyyyMMddHHmm") + "_"
                    + alarmModel.getOriginName() + "_" + alarmModel.getDestinationName() +".txt";

            String wifiScanResultLogFile = logDirectory + DateTimeUtils.formatDate(new Date(System.currentTimeMillis()), "yyyyMMddHHmm") + "_"
                    + alarmModel.getOriginName() + "_" + alarmModel.getDestinationName() + "_WIFI.csv";
            if (alarmModel.getRouteGuide() != null) {
                // Requests the legs with the "ALL_MOBILITY_MODEL" filter key, so walking legs are
                // part of the list the rest of the class walks through.
                mobilityModels = alarmModel.getRouteGuide().getFilteredMobilityModels("ALL_MOBILITY_MODEL");
                polyLines = alarmModel.getRouteGuide().getPolyLines();
            }
        }
        this.wifiApModel = new DetectedWifiApModel();

        reset();
    }

    public DestinationAlarmModel getAlarmModel() {
        return alarmModel;
    }

    public RouteGuideViewModel.MobilityStation getCurrentStation() {
        return currentStation;
    }

    public RouteGuideViewModel.MobilityStation getStartStation() {
        return startStation;
    }

    /**
     * Leg at mobilityIndex; throws if mobilityModels is null or the index is past its end.
     */
    public RouteGuideViewModel.MobilityViewModel getCurrentMobility() {
        return mobilityModels.get(statusResult.getMobilityIndex());
    }

    public RouteGuideViewModel.MobilityStation getNextStation() {
        return nextStation;
    }

    public int getStatusMode() {
        return statusResult.getMode();
    }

    /**
     * Applies a mode transition with its side effects; a call with the current mode returns at
     * once, leaving subStatus, the timer and routeChanged untouched. Every real transition cancels
     * the subway timer, reports the mode to the alarm model, runs the per-mode setup below and
     * sets routeChanged.
     */
    public final void changeStatus(int mode, int subMode) {
        if (mode == statusResult.getMode()) return;

        statusResult.setMode(mode);
        statusResult.setSubStatus(subMode);
        handler.removeCallbacks(subwayTimeoutRunnable);
        // Passes the mode number to setRemainingTime as it stands.
        alarmModel.setRemainingTime(statusResult.getMode());
        switch (statusResult.getMode()) {
            // Entering mode 1 clears the counters and progress, locks the search to nearby
            // candidates and restarts the timeout clock. Callers that advance the cursor do so
            // before calling, so the leg read here is the new one.
            case 1:
                statusResult.setRetryCountValue(0);
                statusResult.setTimeoutCountValue(0);
                statusResult.setMappingCount(0);
                statusResult.setDistanceLeft(999999f);
                statusResult.setProgress(-1f);
                statusResult.setAlternate(false);
                statusResult.setLocked(true);
                statusResult.setStartTime(System.currentTimeMillis());
                RouteGuideViewModel.MobilityViewModel mobility = mobilityModels.get(statusResult.getMobilityIndex());
                if (mobility.getTransportMode().equalsIgnoreCase("SUBWAY") && !mobility.isAboveGround()) {
                    // First section of an underground subway leg: the first real-time entry
                    // extends the timeout base, from the remain list when direction is "U" and
                    // from the first list when it is "D". Example: startTime T and remainTimes 240
                    // give delta 240000 and a base of T + 240000.
                    if (statusResult.getStationIndex() == 0 && !statusResult.isAlternate()) {
                        if (mobility.getRealTimeModel() != null) {
                            if (mobility.getDirection().equalsIgnoreCase("U")
                                    && mobility.getRealTimeModel().getSubwayRemainList() != null
                                    && mobility.getRealTimeModel().getSubwayRemainList().size() > 0) {
                                RouteGuideRealTimeViewModel.RemainInfo remainInfo = mobility.getRealTimeModel().getSubwayRemainList().get(0);
                                int delta = remainInfo.getRemainTimes() * 1000;
                                logEtc("지하철 첫번째 탑승 수단 상행 제한시간 : " + statusResult.getStartTime() + " / 추가 :" + delta);
                                statusResult.addStartTime(delta);
                            } else if (mobility.getDirection().equalsIgnoreCase("D")
                                    && mobility.getRealTimeModel().getSubwayFirstList() != null
                                    && mobility.getRealTimeModel().getSubwayFirstList().size() > 0) {
                                RouteGuideRealTimeViewModel.RemainInfo remainInfo = mobility.getRealTimeModel().getSubwayFirstList().get(0);
                                int delta = remainInfo.getRemainTimes() * 1000;
                                logEtc("지하철 첫번째 탑승 수단 하행 제한시간 : " + statusResult.getStartTime() + " / 추가 :" + delta);
                                statusResult.addStartTime(delta);
                            }
                        }
                    }
                    else if (mobility.getSubStations() != null && mobility.getSubStations().size() > statusResult.getStationIndex()) {
                        // Later sections: the timer is armed only for a sub-station with exactly
                        // one remaining section and a positive duration; any other sub-station
                        // just cancels it.
                        RouteGuideViewModel.MobilityStation station = mobility.getSubStations().get(statusResult.getStationIndex());
                        if (station.getRemainingSections() == 1 && station.getDurationSecs() > 0) {
                            // Fires after 80% of the section's duration: durationSecs 150 gives
                            // 150000 * 0.8 = 120000 ms.
                            long nextAlarmTime = (long)((station.getDurationSecs() * 1000) * 0.8f);
                            logEtc("#### 지하철 시간 초과 이벤트 생성 : " + nextAlarmTime);
                            handler.removeCallbacks(subwayTimeoutRunnable);
                            handler.postDelayed(subwayTimeoutRunnable, nextAlarmTime);
                        }
                        else {
                            handler.removeCallbacks(subwayTimeoutRunnable);
                        }
                    }
                }
                break;
            // Arrival restarts the timeout clock and counters and pins progress at 1.
            case 3:
                statusResult.setRetryCountValue(0);
                statusResult.setTimeoutCountValue(0);
                statusResult.setStartTime(System.currentTimeMillis());
                statusResult.setProgress(1f);
                break;
            // Final modes (end, deviation, timeout) detach the alarm model's presenter.
            case 6:
            case 7:
            case 8:
                alarmModel.detachPresenter();
                break;
        }
        routeChanged = true;
    }

    /**
     * Order matters: routeChanged is cleared before any matching so refreshRoute only sees changes
     * from this fix, the timeout check runs before matching, and the fix is logged only when the
     * method reaches its end.
     */
    public void onLocationChanged(Location location) {
        lastLocation = location;
        routeChanged = false;

        // Modes 6, 7 and 8 are final; nothing further is matched.
        if (statusResult.getMode() >= 6) return;

        // A timeout has already switched to mode 8 and notified the listener.
        if (isTimedOut()) return;

        // Only an accepted match updates stations and notifies; a rejected fix is still logged.
        if (matchLocation(location)) {
            updateCurrentStation();
            if (isRouteChanged()) refreshRoute();

            if (listener != null) listener.onStatusChanged();
        }
        logGps(location);
    }

    /**
     * Recomputes currentStation, startStation and nextStation from the cursor after a GPS match,
     * promoting candidateProgress to a mode on the way; arrival at the end of a segment advances
     * the cursor. Precondition: mobilityModels is loaded and mobilityIndex is valid.
     */
    public final void updateCurrentStation() {
        // Clears the previous station's moveStatus and nextStation first, so only the newly chosen
        // station carries the mode.
        resetCurrentStation();
        RouteGuideViewModel.MobilityViewModel mobility = mobilityModels.get(statusResult.getMobilityIndex());
        if (mobility != null) {
            switch (mobility.getTransportMode()) {
                // Walking legs use the generic progress thresholds together with the leg's station
                // type.
                case "WALKING":
                    updateBusProgress(mobility.getStationType());
                    // Arrived at the end of the walk: advance to the next leg at sub-station 0 and
                    // board it, or end the trip when this was the last leg. The index is
                    // incremented before changeStatus(1, 1) so that call sets up the new leg.
                    if (statusResult.getMode() == 3) {
                        if (mobilityModels.size() > statusResult.getMobilityIndex() + 1) {
                            statusResult.setStationIndex(0);
                            statusResult.setSavedStationIndex(0);
                            statusResult.setAlternate(false);
                            currentStation = mobilityModels.get(statusResult.incrementMobilityIndex());
                            changeStatus(1, 1);
                        } else {
                            changeStatus(6, 1);
                            currentStation = mobilityModels.get(statusResult.getMobilityIndex());
                        }
                    } else {
                        // Not arrived: station type 1 shows the walk itself; type 2 shows the
                        // previous leg and makes the walk the next stop; any other type shows the
                        // previous leg. Types other than 1 need a leg before this one.
                        if (mobility.getStationType() == 1) {
                            currentStation = mobilityModels.get(statusResult.getMobilityIndex());
                        } else if (mobility.getStationType() == 2) {
                            nextStation = mobilityModels.get(statusResult.getMobilityIndex());
                            currentStation = mobilityModels.get(statusResult.getMobilityIndex() - 1);
                        } else {
                            currentStation = mobilityModels.get(statusResult.getMobilityIndex() - 1);
                        }
                    }
                    currentStation.setMoveStatus(statusResult.getMode());
                    startStation = currentStation;
                    break;
                // Bus and subway legs share the thresholds in updateSubwayProgress.
                case "BUS":
                case "SUBWAY":
                    updateSubwayProgress();
                    // Arrived at a sub-station: with more sub-stations the cursor moves to the
                    // next one and boards again; otherwise the leg itself is shown, and mode 6 is
                    // applied when no leg follows.
                    if (statusResult.getMode() == 3) {
                        if (mobility.getSubStations().size() > statusResult.getStationIndex() + 1) {
                            currentStation = mobility.getSubStations().get(statusResult.incrementStationIndex());
                            changeStatus(1, 1);
                        } else {
                            if (mobilityModels.size() > statusResult.getMobilityIndex() + 1) {
                                changeStatus(3, 1);
                                currentStation = mobilityModels.get(statusResult.getMobilityIndex());
                            }
                            else {
                                changeStatus(6, 1);
                                currentStation = mobilityModels.get(statusResult.getMobilityIndex());
                            }
                        }
                    } else {
                        // Mode 4 and sub-station 0 show the leg itself; other sub-stations show
                        // that sub-station.
                        if (statusResult.getMode() == 4) {
                            currentStation = mobility;
                        } else {
                            if (statusResult.getStationIndex() != 0) {
                                currentStation = mobility.getSubStations().get(statusResult.getStationIndex());
                            } else {
                                currentStation = mobility;
                            }
                        }
                    }
                    currentStation.setMoveStatus(statusResult.getMode());
                    currentStation.setRatio(statusResult.getProgress());
                    startStation = mobility;
                    break;
            }
        }

        // nextStation is filled for every mode but 6, from the leg read at the top of the method
        // and the current indices.
        if (statusResult.getMode() != 6) {
            if (mobility.getSubStations() != null && mobility.getSubStations().size() > statusResult.getStationIndex() + 1) {
                nextStation = mobility.getSubStations().get(statusResult.getStationIndex() + 1);
            } else {
                // Example: at leg 2 with no sub-stations left, leg 3 becomes next; if leg 3 is
                // walking with a station type other than 2, leg 4 is shown instead, which must
                // then exist.
                if (mobilityModels.size() > statusResult.getMobilityIndex() + 1) {
                    nextStation = mobilityModels.get(statusResult.getMobilityIndex() + 1);
                    if (nextStation.getStationType() != 2
                            && nextStation.getTransportMode().equalsIgnoreCase("WALKING")) {
                        nextStation = mobilityModels.get(statusResult.getMobilityIndex() + 2);
                    }
                }
            }
        }
    }

    /**
     * Applied to walking legs. Above 0.85 progress means arrival when at most 100 is left and
     * moving otherwise; for station type 1, below 0.15 means boarding and between 0.15 and 0.85
     * means arrival when under 50 is left. Progress of exactly 0.15 or 0.85 changes nothing.
     */
    public final void updateBusProgress(int stationType) {
        // Progress only moves forward: a candidate lower than the accepted progress leaves
        // everything as is. After matchLocation resets progress to -1, any candidate passes.
        if (statusResult.getCandidateProgress() < statusResult.getProgress())
            return;

        statusResult.setProgress(statusResult.getCandidateProgress());

        logEtc("#### 도보 위치 탐색 진행률 :" + statusResult.getProgress() + "/ 남은거리 :" + statusResult.getDistanceLeft());

        // Example: progress 0.9 with 140 left gives mode 2; with 80 left it gives mode 3.
        if (statusResult.getProgress() > 0.85f) {
            if (statusResult.getDistanceLeft() > 100) {
                changeStatus(2, 1);
            }
            else {
                changeStatus(3, 1);
            }
        }
        else {
            if (stationType == 1) {
                if (statusResult.getProgress() < 0.15f) {
                    changeStatus(1, 1);
                } else if (statusResult.getProgress() > 0.15f && statusResult.getProgress() < 0.85f) {
                    if (statusResult.getDistanceLeft() < 50)
                        changeStatus(3, 1);
                    else
                        changeStatus(2, 1);
                }
            }
            else {
                // Other station types at or below 0.85 go to mode 4 through setMode, so no timer
                // reset, alarm model update or routeChanged happens.
                statusResult.setMode(4);
            }
        }
    }

    /**
     * Wi-Fi counterpart of updateCurrentStation, acting only on subway legs: a run of misses moves
     * boarding to moving (progress 0.5) and arrival to moving after arrival; an end-station hit
     * means arrival, or the end of the trip on the last leg; a start-station hit means boarding.
     * Then currentStation, startStation and nextStation are recomputed.
     */
    public final void updateSubwayStatus() {
        RouteGuideViewModel.MobilityViewModel mobility = mobilityModels.get(statusResult.getMobilityIndex());
        if (mobility != null) {
            switch (mobility.getTransportMode()) {
                case "WALKING":
                case "BUS":
                    break;
                case "SUBWAY":
                    resetCurrentStation();
                    // Misses needed: 1 on API 28 (P) and later, 2 before; matchWifi uses the same
                    // threshold.
                    int minTimeoutCount = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? 1 : 2;
                    if (statusResult.getRetryCount() >= minTimeoutCount) {
                        if (statusResult.getMode() == 1) {
                            changeStatus(2, 2);
                            statusResult.setProgress(0.5f);
                        }
                        else if (statusResult.getMode() == 3) {
                            changeStatus(4, 2);
                        }
                    } else {
                        // Alternate set: the end station's APs matched.
                        if (statusResult.isAlternate()) {
                            if (mobilityModels.size() > statusResult.getMobilityIndex() + 1) {
                                if (statusResult.getMode() != 3)
                                    changeStatus(3, 2);
                            }
                            else {
                                // On the last leg the trip ends when the matched sub-station's end
                                // is underground, when GPS never matched (distanceLeft still
                                // 999999) or when less than 100 is left; a leg with no
                                // sub-stations ends at once.
                                if (statusResult.getMode() != 6) {
                                    if (mobility.getSubStations() != null && mobility.getSubStations().size() > 0) {
                                        RouteGuideViewModel.MobilityStation station = mobility.getSubStations().get(statusResult.getStationIndex());
                                        if (station.isEndUnderground()) {
                                            changeStatus(6, 2);
                                        }
                                        else {
                                            if (statusResult.getDistanceLeft() == 999999f || statusResult.getDistanceLeft() < 100f) {
                                                changeStatus(6, 2);
                                            }
                                        }
                                    }
                                    else {
                                        changeStatus(6, 2);
                                    }
                                }
                            }
                        } else {
                            if (statusResult.getMode() != 1) {
                                changeStatus(1, 2);
                            }
                        }
                    }

                    // Sub-station 0, arrival and moving after arrival show the leg itself.
                    if (statusResult.getStationIndex() != 0 && statusResult.getMode() != 3 && statusResult.getMode() != 4) {
                        currentStation = mobility.getSubStations().get(statusResult.getStationIndex());
                    }
                    else {
                        currentStation = mobility;
                    }
                    currentStation.setMoveStatus(statusResult.getMode());
                    currentStation.setRatio(statusResult.getProgress());
                    startStation = mobility;
                    break;
            }
        }

        // Mode 4 shows the following leg as next; other modes but 6 pick the next sub-station or
        // leg as updateCurrentStation does.
        if (statusResult.getMode() != 6) {
            if (statusResult.getMode() == 4) {
                if (mobilityModels.size() > statusResult.getMobilityIndex() + 1) {
                    nextStation = mobilityModels.get(statusResult.getMobilityIndex() + 1);  // Draw Next Stop
                }
            }
            else {
                if (mobility.getSubStations() != null && mobility.getSubStations().size() > statusResult.getStationIndex() + 1) {
                    nextStation = mobility.getSubStations().get(statusResult.getStationIndex() + 1);
                }
                else {
                    if (mobilityModels.size() > statusResult.getMobilityIndex() + 1) {
                        nextStation = mobilityModels.get(statusResult.getMobilityIndex() + 1);
                        if (nextStation.getStationType() != 2
                                && nextStation.getTransportMode().equalsIgnoreCase("WALKING")) {
                            nextStation = mobilityModels.get(statusResult.getMobilityIndex() + 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same forward-only rule and thresholds as updateBusProgress without the station-type case,
     * used for bus and subway legs. Example: progress 0.5 with 30 left gives mode 3, with 60 left
     * mode 2; progress 0.1 gives mode 1.
     */
    public final void updateSubwayProgress() {
        if (statusResult.getCandidateProgress() < statusResult.getProgress())
            return;

        statusResult.setProgress(statusResult.getCandidateProgress());

        logEtc("#### 위치 탐색 진행률 :" + statusResult.getProgress() + "/ 남은거리 :" + statusResult.getDistanceLeft());

        //시작시 15%
        //중간 70%
        //종료시 15%
        if (statusResult.getProgress() < 0.15f) {
            changeStatus(1, 1);
        } else if (statusResult.getProgress() > 0.15f && statusResult.getProgress() < 0.85f) {
            if (statusResult.getDistanceLeft() < 50)
                changeStatus(3, 1);
            else
                changeStatus(2, 1);
        }
        else if (statusResult.getProgress() > 0.85f){
            if (statusResult.getDistanceLeft() > 100) {
                changeStatus(2, 1);
            }
            else {
                changeStatus(3, 1);
            }
        }
    }

    /**
     * Deadline = startTime + duration + transfer wait of the current station (or the first leg
     * when none is set) + one hour. Example: duration 600 s and wait 120 s give startTime + 600000
     * + 120000 + 3600000 = startTime + 4320000 ms. Past it, mode 8 is applied, which detaches the
     * presenter, and the listener is told.
     */
    public final boolean isTimedOut() {
        long timeoutValue = 0;
        long waitingTimeValue = 0;
        if (currentStation != null) {
            timeoutValue = currentStation.getDurationSecs() * 1000;
            waitingTimeValue = currentStation.getTransferWaitingSecs() * 1000;
        }
        else {
            RouteGuideViewModel.MobilityStation station = mobilityModels.get(0);
            if (station != null) {
                timeoutValue = station.getDurationSecs() * 1000;
                waitingTimeValue = station.getTransferWaitingSecs() * 1000;
            }
        }
        long startTime = statusResult.getStartTime() + timeoutValue + waitingTimeValue + (1000 * 60 * 60);
        if (System.currentTimeMillis() > startTime) {
            changeStatus(8, 0);

            if (listener != null) listener.onStatusChanged();

            return true;
        }

        return false;
    }

    /**
     * Rejects a candidate only when it is behind the cursor on both leg and sub-station index, or
     * at the same place with a lower segment index. Example with cursor (2, 3, 9): (1, 1, x) is
     * rejected, (1, 5, x) accepted, (2, 3, 7) rejected, (2, 3, 9) accepted.
     */
    public final boolean shouldUpdateMatch(int newMobilityIdx, int newStationIndex, int newMappingCount) {
        if (statusResult.getStationIndex() > newStationIndex && statusResult.getMobilityIndex() > newMobilityIdx) {
            return false;
        } else if (statusResult.getMobilityIndex() == newMobilityIdx && statusResult.getStationIndex() == newStationIndex) {
            if (statusResult.getMappingCount() <= newMappingCount) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Finds the route point nearest the fix, searching forward from the cursor: walking legs
     * through polyLines, bus and subway legs through each sub-station's own polyline. The closest
     * projection over all legs wins; when it lies under 50 and shouldUpdateMatch agrees, the
     * cursor, distance left and candidate progress are updated and true is returned.
     */
    public final boolean matchLocation(Location location) {
        int mobilityCandidate = 0;
        int stationCandidate = 0;
        int mappingCount = 0;
        // Starts at the 999999 sentinel so the first projection always wins.
        double shortestDistance = 999999f;
        float candidateProgress = 0f;
        // Holds the distance travelled along the winning polyline, truncated to int, then
        // converted in place to the distance remaining.
        double traveledDistance = 0;

        int timeoutCount = 0;

        if (this.polyLines != null && this.mobilityModels != null && this.mobilityModels.size() > 0) {
            // Only the cursor's own leg starts at the cursor's sub-station; j is set to 0 after
            // each leg.
            int j = statusResult.getStationIndex();
            for (int i = 0 + statusResult.getMobilityIndex(); i < mobilityModels.size(); i++) {
                RouteGuideViewModel.MobilityViewModel mobility = mobilityModels.get(i);
                switch (mobility.getTransportMode()) {
                    case "WALKING":
                        GeoCoordinate prevCoordinate = new GeoCoordinate(location);
                        // A walking leg with no polyline entry is skipped.
                        if (polyLines.size() <= i) continue;

                        RouteGuideViewModel.MobilityPolyLine polyLine = polyLines.get(i);
                        int totalLength = 0;
                        for (int k = 0; k < polyLine.getPointCount() - 1; k++) {
                            GeoCoordinate origin = polyLine.getGeoCoordinate(k);
                            GeoCoordinate destination = polyLine.getGeoCoordinate(k + 1);
                            MapMatchResult result = projectOnSegment(prevCoordinate, origin, destination);
                            if (result != null) {
                                if (shortestDistance > result.getDistanceToPoint()) {
                                    shortestDistance = result.getDistanceToPoint();
                                    // Travelled distance = length of the earlier segments + this
                                    // segment's length times the projection ratio.
                                    traveledDistance = (int) (totalLength + (result.getSegmentLength() * result.getRatio()));
                                    mobilityCandidate = i;
                                    stationCandidate = 0;
                                    mappingCount = k;
                                }
                                totalLength += result.getSegmentLength();
                            }
                        }
                        // Progress for a winning walk is travelled / total, and distance left =
                        // total - travelled. Example: total 400 and travelled 300 give 0.75 with
                        // 100 left. A polyline of zero length counts as finished.
                        if (mobilityCandidate == i && stationCandidate == 0) {
                            if (totalLength > 0) {
                                candidateProgress = (float)traveledDistance / totalLength;
                                traveledDistance = totalLength - traveledDistance;
                            }
                            else {
                                traveledDistance = 0;
                                candidateProgress = 1f;
                            }
                        }
                        break;
                    case "BUS":
                    case "SUBWAY":
                        // Accuracy gate in meters: bus fixes worse than 30 and subway fixes worse
                        // than 60 reject the whole fix, not just this leg.
                        if (mobility.getTransportMode().equalsIgnoreCase("BUS")) {
                            if (location.getAccuracy() > 30f) return false;
                        }
                        else {
                            if (location.getAccuracy() > 60f) return false;
                        }
                        GeoCoordinate coordinate = new GeoCoordinate(location);
                        ArrayList<RouteGuideViewModel.MobilityStation> stations = mobility.getSubStations();
                        if (stations != null && stations.size() > 0) {
                            for (; j < stations.size(); j++) {
                                RouteGuideViewModel.MobilityStation station = stations.get(j);
                                if (station != null) {
                                    if (mobility.getTransportMode().equalsIgnoreCase("SUBWAY")
                                            && j < stations.size() - 1) {
                                        // 지하철 역 사이 구간에서는 승차 직후이거나 속도가 3km/h 미만이면 매칭하지 않는다.
                                        if (statusResult.getMode() == 1) {
                                            long lastMatchTime = statusResult.getLastMatchTime();
                                            if (System.currentTimeMillis() - lastMatchTime <= 30000) {
                                                return false;
                                            }
                                        }
                                        // Speed is in m/s: 0.8 m/s is 2.88 km/h, below 3, so the
                                        // whole fix is rejected. The last sub-station of a subway
                                        // leg is exempt from both checks.
                                        if (location.getSpeed() * 3.6f < 3f)
                                            return false;
                                    }

                                    ArrayList<GeoCoordinate> polyline = station.getPolyline();
                                    if (polyline != null && polyline.size() > 0) {
                                        int stationTotalLength = 0;
                                        for (int k = 0; k < polyline.size() - 1; k++) {
                                            GeoCoordinate origin = polyline.get(k);
                                            GeoCoordinate destination = polyline.get(k + 1);
                                            MapMatchResult result = projectOnSegment(coordinate, origin, destination);
                                            if (result != null) {
                                                if (shortestDistance > result.getDistanceToPoint()) {
                                                    shortestDistance = result.getDistanceToPoint();
                                                    // Same travelled-distance rule as for walking legs,
                                                    // per sub-station polyline.
                                                    traveledDistance = (int) (stationTotalLength + (result.getSegmentLength() * result.getRatio()));
                                                    mobilityCandidate = i;
                                                    stationCandidate = j;
                                                    mappingCount = k;
                                                }
                                            }
                                            stationTotalLength += result.getSegmentLength();
                                        }
                                        if (mobilityCandidate == i && stationCandidate == j) {
                                            if (stationTotalLength > 0) {
                                                candidateProgress = (float) traveledDistance / stationTotalLength;
                                                traveledDistance = stationTotalLength - traveledDistance;
                                            } else {
                                                candidateProgress = 1f;
                                                traveledDistance = 0;
                                            }
                                        }
                                    }
                                }
                                // Early stop while locked and before any miss is counted: a near
                                // match (under 100) not at the end of its section ends the whole
                                // search, except in mode 3 where later stations are still tried.
                                // Otherwise subway sections without a near match are counted in
                                // the local counter, and the search ends after more than 2 (fully
                                // underground) or 3 of them.
                                if (statusResult.isLocked() && statusResult.getTimeoutCount() == 0) {
                                    if (shortestDistance < 100 && candidateProgress < 1f) {
                                        if (statusResult.getMode() == 3)
                                            continue;
                                        i = mobilityModels.size();
                                        break;
                                    }
                                    else {
                                        if (!mobility.getTransportMode().equalsIgnoreCase("SUBWAY"))
                                            continue;
                                        int threshold = station.isFullyUnderground() ? 2 : 3;
                                        timeoutCount++;
                                        if (timeoutCount > threshold) {
                                            i = mobilityModels.size();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
                // Later legs are searched from their first sub-station.
                j = 0;
            }

            // Only a projection under 50 is accepted; it clears the bus deviation counter.
            if (shortestDistance < 50) {
                statusResult.setTimeoutCountValue(0);
                if (shouldUpdateMatch(mobilityCandidate, stationCandidate, mappingCount)) {
                    RouteGuideViewModel.MobilityViewModel candidate = mobilityModels.get(mobilityCandidate);
                    // A fully underground subway section is accepted only once its progress is
                    // above 0.85.
                    if (candidate.getTransportMode().equalsIgnoreCase("SUBWAY")
                            && candidate.getSubStations() != null && candidate.getSubStations().size() > stationCandidate
                            && candidate.getSubStations().get(stationCandidate).isFullyUnderground()
                            && candidateProgress <= 0.85f) {
                        return false;
                    }
                    // Same position or behind on both indices: progress and mode stay, only the
                    // segment index changes. Ahead on either index: progress, segment index and
                    // distance are cleared and the mode is set to -1 without side effects, so the
                    // next progress value is accepted and the following changeStatus is not
                    // skipped by its same-mode check.
                    if (statusResult.getMobilityIndex() >= mobilityCandidate && statusResult.getStationIndex() >= stationCandidate) {
                        statusResult.setMappingCount(mappingCount);
                    } else {
                        statusResult.setProgress(-1f);
                        statusResult.setMappingCount(0);
                        statusResult.setDistanceLeft(999999f);

                        statusResult.setMode(-1);
                    }
                    statusResult.setMobilityIndex(mobilityCandidate);
                    statusResult.setStationIndex(stationCandidate);
                    statusResult.setDistanceLeft(traveledDistance);
                    statusResult.setCandidateProgress(candidateProgress);
                    return true;
                }
            }
            else {
                // No acceptable match on a bus leg: while locked in modes 1 to 5, each fix farther
                // than 1000 increments the counter, and the third such fix (3 > 2) switches to
                // mode 7. Fixes between 50 and 1000 neither count nor reset it, and the increment
                // only runs when the other conditions hold.
                if (mobilityModels.get(statusResult.getMobilityIndex()).getTransportMode().equalsIgnoreCase("BUS")) {
                    if (statusResult.isLocked() && shortestDistance > 1000f && statusResult.getMode() >= 1 && statusResult.getMode() < 6 && statusResult.incrementTimeoutCount() > 2) {
                        changeStatus(7, 1);
                        if (listener != null) listener.onStatusChanged();
                    }
                }
            }
        }

        return false;
    }

    /**
     * Projects point onto the segment from origin to destination by treating latitude and
     * longitude as flat coordinates, clamps the foot to the segment and measures distances with
     * DistanceUtil. Example with (lat, lon): origin (0, 0), destination (0, 2) and point (1, 1)
     * give t = (1*2 + 1*0) / 4 = 0.5 and foot (0, 1).
     */
    public final MapMatchResult projectOnSegment(GeoCoordinate point, GeoCoordinate origin, GeoCoordinate destination) {
        GeoCoordinate delta = new GeoCoordinate(destination.getLatitude() - origin.getLatitude(), destination.getLongitude() - origin.getLongitude());
        // A zero-length segment returns the origin with ratio 0 and its distance to the point.
        if (delta.getLatitude() == 0 && delta.getLongitude() == 0) {
            // A, B가 같은 점
            return new MapMatchResult(origin, 0, DistanceUtil.distanceBetween(origin.getLatitude(), origin.getLongitude(), point.getLatitude(), point.getLongitude()), DistanceUtil.distanceBetween(origin.getLatitude(), origin.getLongitude(), destination.getLatitude(), destination.getLongitude()));
        }
        // AP 벡터
        double dx = point.getLongitude() - origin.getLongitude();
        double dy = point.getLatitude() - origin.getLatitude();
        // t 계산 = (AP·AB) / |AB|^2
        double t = (dx * delta.getLongitude() + dy * delta.getLatitude()) / (delta.getLongitude() * delta.getLongitude() + delta.getLatitude() * delta.getLatitude());
        MapMatchResult result = new MapMatchResult();
        if (t <= 0) {
            // 점 A가 가장 가까움
            result.setPoint(new GeoCoordinate(origin.getLatitude(), origin.getLongitude()));
        } else if (t >= 1) {
            // 점 B가 가장 가까움
            result.setPoint(new GeoCoordinate(destination.getLatitude(), destination.getLongitude()));
        } else {
            // 선분 위 가장 가까운 점 계산
            result.setPoint(new GeoCoordinate(origin.getLatitude() + t * delta.getLatitude(), origin.getLongitude() + t * delta.getLongitude()));
        }
        // The ratio keeps the unclamped t, so it lies outside 0..1 whenever the foot was clamped
        // to an end.
        result.setRatio(t);
        result.setDistanceToPoint(DistanceUtil.distanceBetween(result.getPoint().getLatitude(), result.getPoint().getLongitude(), point.getLatitude(), point.getLongitude()));
        result.setSegmentLength(DistanceUtil.distanceBetween(origin.getLatitude(), origin.getLongitude(), destination.getLatitude(), destination.getLongitude()));
        return result;
    }

    /**
     * Result of projectOnSegment: foot point, ratio along the segment, distance from the fix to
     * the foot, and segment length.
     */
    public class MapMatchResult {
        public double distanceToPoint = 0;
        public double ratio = 0;
        public double segmentLength = 0;
        public GeoCoordinate point;

        public MapMatchResult() {

        }

        public MapMatchResult(GeoCoordinate point, double ratio, double distanceToPoint, double segmentLength) {
            this.point = point;
            this.ratio = ratio;
            this.distanceToPoint = distanceToPoint;
            this.segmentLength = segmentLength;
        }

        public double getDistanceToPoint() {
            return this.distanceToPoint;
        }

        public double getSegmentLength() {
            return this.segmentLength;
        }

        public GeoCoordinate getPoint() {
            return this.point;
        }

        public double getRatio() {
            return this.ratio;
        }

        public void setDistanceToPoint(double distance) {
            this.distanceToPoint = distance;
        }

        public void setSegmentLength(double length) {
            this.segmentLength = length;
        }

        public void setPoint(GeoCoordinate coordinate) {
            this.point = coordinate;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }
    }

    /**
     * Wi-Fi entry point, mirroring onLocationChanged: clears routeChanged, ignores final modes,
     * keeps only recent scan results, matches, updates status, refreshes the route on a
     * transition, notifies, then logs and records the scan.
     */
    public void onWifiScanResult(List<ScanResult> scanResults, ArrayList<DetectedApInfo> aps) {
        routeChanged = false;

        if (statusResult.getMode() >= 6) return;

        if (scanResults != null && scanResults.size() > 0) {
            this.scanResults = new ArrayList<>();
            for (ScanResult result : scanResults) {
                // ScanResult.timestamp is microseconds since boot; now minus elapsedRealtime is
                // boot time in wall-clock ms. Example: 10000000 ms since boot and a timestamp of
                // 9900000000 µs give an age of 100000 ms, under the 180000 limit.
                long scanResultBootTimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime() + result.timestamp / 1000;
                long diff = Math.abs(System.currentTimeMillis() - scanResultBootTimeMillis);
                if (diff < 180000L) { //3분 이상된 Scan 결과는 폐기한다.
                    this.scanResults.add(result);
                }
            }
        }

        if (matchWifi(this.scanResults, aps)) {
            updateSubwayStatus();
            if (isRouteChanged()) refreshRoute();

            if (listener != null) listener.onStatusChanged();
        }

        logWifiScan();
    }

    /**
     * Searches forward from the current leg and saved sub-station for the subway sub-station whose
     * AP lists match the scan. Each sub-station's start list is tried, and the last sub-station of
     * a leg also tries its end list, which marks the hit as alternate. A later hit overwrites an
     * earlier one unless the state is locked, in which case the first hit ends the search. Returns
     * true when the caller should re-evaluate status.
     */
    public final boolean matchWifi(List<ScanResult> scanResults, ArrayList<DetectedApInfo> aps) {

        // Detected APs must be refreshed before any matchSubwayAps call.
        wifiApModel.updateDetectedAps(scanResults, aps);
        if (mobilityModels != null && mobilityModels.size() > 0) {
            boolean alternate = false;
            int mobilityCandidate = statusResult.getMobilityIndex();
            int stationCandidate = statusResult.getSavedStationIndex();
            int matchingCount = 0;
            if  (matchedAps != null) matchedAps.clear();
            int j = stationCandidate;
            for (int i = mobilityCandidate; i < mobilityModels.size(); i++) {
                RouteGuideViewModel.MobilityViewModel mobility = mobilityModels.get(i);
                switch (mobility.getTransportMode()) {
                    case "WALKING":
                    case "BUS":
                        break;
                    case "SUBWAY":
                        // 데이터 상 출발역을 확인하고, 마지막 정차역은 종료역도 확인한다.
                        ArrayList<RouteGuideViewModel.MobilityStation> stations = mobility.getSubStations();
                        if (stations != null && stations.size() > 0) {
                            for (; j < stations.size(); j++) {
                                RouteGuideViewModel.MobilityStation station = stations.get(j);
                                if (station != null) {
                                    final ArrayList<DetectedApInfo> matchedAps = wifiApModel.matchSubwayAps(station.getStartApList());
                                    this.matchedAps = matchedAps;
                                    if (matchedAps != null && matchedAps.size() > 0) {
                                        logWifiMatching(station.getStartStationName(), matchedAps);
                                        matchingCount = matchedAps.size();
                                        mobilityCandidate = i;
                                        stationCandidate = j;
                                        alternate = false;
                                    }
                                    if (j == stations.size() - 1) {
                                        final ArrayList<DetectedApInfo> rMatchedAps = wifiApModel.matchSubwayAps(station.getEndApList());
                                        this.matchedAps = rMatchedAps;
                                        if (rMatchedAps != null && rMatchedAps.size() > 0) {
                                            logWifiMatching(station.getEndStationName(), rMatchedAps);
                                            matchingCount = rMatchedAps.size();
                                            mobilityCandidate = i;
                                            stationCandidate = j;
                                            alternate = true;
                                        }
                                    }
                                }
                                if (statusResult.isLocked() && matchingCount > 0) {
                                    i = mobilityModels.size(); //해당 대역 마지막 인덱스까지 도달하도록 설정
                                    break;
                                }
                            }
                        }
                        break;
                }
                j = 0;
            }

            // A hit clears the miss and segment counters. A hit at another place moves the cursor
            // (both station indices), resets progress, records the alternate flag and times, sets
            // routeChanged and reports a change.
            if (matchingCount > 0) {
                logWifiMatchResult(mobilityCandidate, stationCandidate, alternate);
                statusResult.setRetryCountValue(0);
                statusResult.setMappingCount(0);
                if (statusResult.getMobilityIndex() != mobilityCandidate || statusResult.getStationIndex() != stationCandidate) {
                    statusResult.setMobilityIndex(mobilityCandidate);
                    statusResult.setSavedStationIndex(stationCandidate);
                    statusResult.setProgress(-1f);
                    statusResult.setAlternate(alternate);
                    statusResult.setLastMatchTime(System.currentTimeMillis());
                    statusResult.setStartTime(System.currentTimeMillis());
                    routeChanged = true;
                    return true;
                } else {
                    // Same place: refresh the match and timeout times; in mode 1 mark the
                    // sub-status as Wi-Fi; in modes 2 and 4 only an end-station hit goes on; in
                    // mode -1 an unlocked state reports a change. Otherwise true only when the
                    // alternate flag flipped.
                    statusResult.setLastMatchTime(System.currentTimeMillis());
                    statusResult.setStartTime(System.currentTimeMillis());
                    switch (statusResult.getMode()) {
                        case 1:
                            statusResult.setSubStatus(2);
                            break;
                        case 2:
                        case 4:
                            if (!alternate) {
                                return false;
                            }
                            break;
                        case -1:
                            if (!statusResult.isLocked()) {
                                routeChanged = true;
                                return true;
                            }
                            break;

                    }
                    if (statusResult.isAlternate() != alternate) {
                        statusResult.setAlternate(alternate);
                        return true;
                    }
                }
            } else {
                // No hit while the current station is a subway one. In mode 1, misses count only
                // when the station is fully underground and the sub-status is no longer 1. Example
                // on API 28+: the first counted miss gives retryCount 1 >= 1 and returns true, and
                // updateSubwayStatus then moves boarding to moving.
                if (currentStation != null && currentStation.getTransportMode() != null && currentStation.getTransportMode().equalsIgnoreCase("SUBWAY")) {
                    if (statusResult.getMode() == 1) {
                        if (currentStation.isFullyUnderground()) {
                            if (statusResult.getSubStatus() == 1)
                                return false;
                        }
                        else {
                            return false;
                        }
                    }
                    int minTimeoutCount = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? 1 : 2;
                    if (statusResult.incrementRetryCount() >= minTimeoutCount) {
                        // Wifi 매칭 실패가 누적되면 탑승한 것으로 판정
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clears the cursor and stations; the leg and polyline lists stay loaded.
     */
    public void reset() {
        statusResult.reset();
        this.currentStation = null;
        this.nextStation = null;
    }

    /**
     * Clears the mode marker on the previous station; with none chosen yet it takes the first leg,
     * which therefore must exist.
     */
    public final void resetCurrentStation() {
        if (currentStation != null) {
            currentStation.setMoveStatus(-1);
        }
        else {
            currentStation = mobilityModels.get(0);
            currentStation.setMoveStatus(-1);
        }
        this.nextStation = null;
    }

    /**
     * True only when the guide gives a ground type other than "ROUTE_GROUND_TYPE_GROUND"; no
     * model, guide or ground type gives false.
     */
    public boolean hasNonGroundRoute() {
        boolean hasNonGround = false;
        if (alarmModel != null && alarmModel.getRouteGuide() != null && alarmModel.getRouteGuide().getGroundType() != null) {
            hasNonGround = !alarmModel.getRouteGuide().getGroundType().equalsIgnoreCase("ROUTE_GROUND_TYPE_GROUND");
        }
        return hasNonGround;
    }


    /**
     * Appends lineText and a line break to path, creating the directory and file first; null text
     * writes nothing. On an IOException it reopens the file once to append a bracketed error line
     * with the exception message, and any failure there is swallowed.
     */
    public final void appendLine(String titlePath, String path, String lineText) {

        if (null == lineText) {
            return;
        }

        File pathName = new File(titlePath);
        if (!pathName.exists()) {
            pathName.mkdirs();
        }

        File file = new File(path);

        BufferedWriter bfw = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            bfw = new BufferedWriter(new FileWriter(file, true));
            bfw.append(lineText);
            bfw.newLine();
            bfw.close();
        } catch (IOException e) {
            // File IO 에러.
            try {
                if (bfw != null) bfw.close();
            } catch (IOException ignored) {
            }
            try {
                bfw = new BufferedWriter(new FileWriter(file, true));
                String etContent = "[FILE ERROR : " + e.getMessage() + " ]";
                bfw.append(etContent);
                bfw.newLine();
                bfw.close();
            } catch (Exception ex) {
                try {
                    if (bfw != null) bfw.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Rebuilds the alarm model's refresh request so the route starts at the rider's position.
     * Nothing happens at the very start of the route (leg 0, sub-station 0). The pending flag
     * blocks a repeat call unless a transition just set routeChanged in mode 1.
     */
    public final void refreshRoute() {
        if (statusResult.getMobilityIndex() == 0 && statusResult.getStationIndex() == 0) {
            return;
        }

        if (statusResult.isPending()) {
            if (!routeChanged || statusResult.getMode() != 1) {
                return;
            }
        }
        statusResult.setPending(true);

        // Returns with pending still set; later calls then go on only in mode 1 after a
        // transition.
        if (alarmModel == null || alarmModel.getRouteGuide() == null) return;

        RouteGuideRefreshRequest refreshRequest = alarmModel.getRefreshRequest();
        RouteGuide root = refreshRequest.getGuide();
        ArrayList<RouteModal> newRoutes = new ArrayList<>();
        RouteGuide refreshResult = alarmModel.getRouteGuide().getRouteGuide();
        if (refreshResult != null && refreshResult.getSteps() != null) {
            int mobilityIndex = statusResult.getMobilityIndex();
            int stationIndex = statusResult.getStationIndex();
            // At the leg's end station (alternate) or in mode 4 the new route starts at the next
            // leg's first sub-station.
            if (statusResult.isAlternate() || statusResult.getMode() == 4) {
                mobilityIndex++;
                stationIndex = 0;
            }
            boolean firstMobility = false;
            // The first walking step with a guide, or the first transit route modal, supplies the
            // new origin; each transit step adds its modal, using the cursor's sub-station only
            // for the first transit step. Example: cursor (2, 3) with steps 2 subway, 3 walking, 4
            // bus gives the origin from step 2's modal at sub-station 3, then step 4's modal at 0.
            for (int i = mobilityIndex; i < refreshResult.getSteps().size(); i++) {
                RouteGuide.Step step = refreshResult.getSteps().get(i);
                if (step.getTransitMode().equalsIgnoreCase("WALKING")) {
                    if (!firstMobility && step.getWalkStepGuide() != null) {
                        root.setOrigin(new Place(new com.skt.tts.bigmac.transport.dto.common.Location(step.getWalkStepGuide().getStartCoordinate())));
                        firstMobility = true;
                    }
                } else {
                    if (refreshResult.getSteps().get(i).getTransitStepGuide() != null) {
                        RouteModal routeModal = refreshResult.getSteps().get(i).getTransitStepGuide().getRouteModal(stationIndex);
                        if (routeModal != null && !firstMobility) {
                            root.setOrigin(new Place(routeModal.getStart()));
                            firstMobility = true;
                        }
                        newRoutes.add(routeModal);
                    }
                    stationIndex = 0;
                }
            }
            root.setRouteModal(newRoutes);
        }
        refreshRequest.setGuide(root);
        // Passes the cursor's leg and sub-station indices through setHour and setMinute, as they
        // stand.
        alarmModel.setHour(statusResult.getMobilityIndex());
        alarmModel.setMinute(statusResult.getStationIndex());
        alarmModel.detachPresenter();

        statusResult.setPending(false);
    }

    public boolean isRouteChanged() {
        return routeChanged;
    }

    /**
     * Null text is dropped.
     */
    public final void logEtc(String text) {
        if (text != null) logEntry(" #### ETC ", text, "", "");
    }

    /**
     * Logs the fix, the current leg's start and end names, the matched sub-station (end name when
     * alternate, else start name) with its ground type, the cursor and mode, and the fix as JSON;
     * a Gson failure is logged in place of the JSON.
     */
    @TargetApi(26)
    public final void logGps(Location location){
        if (location == null || alarmModel == null || mobilityModels == null)
            return;

        String text = "타입 : " + location.getProvider()
                    + " / 위치 : " + location.getLatitude() + ", " + location.getLongitude()
                    + " / 정확도 : " + location.getAccuracy()
                    + " / 속도 : " + location.getSpeed()
                    + " / 시간 : " + location.getTime()
                    + " / 시작역 : " + mobilityModels.get(statusResult.getMobilityIndex()).getStartStationName()
                    + " / 도착역 : " + mobilityModels.get(statusResult.getMobilityIndex()).getEndStationName() + "\n";
        if (mobilityModels.get(statusResult.getMobilityIndex()).getSubStations() != null
            && mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().size() > statusResult.getStationIndex()) {
            text += " * 매칭된 정차역 : " + (statusResult.isAlternate() ? mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().get(statusResult.getStationIndex()).getEndStationName() : mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().get(statusResult.getStationIndex()).getStartStationName()) + "\n";
            text += " * 매칭된 역 지상/지하여부 : " + mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().get(statusResult.getStationIndex()).getCombinedGroundType();
        }

        String status = ""
                + "모빌리티 인덱스 : " + statusResult.getMobilityIndex()
                + " / 정류장 인덱스 : " + statusResult.getStationIndex()
                + " / 버텍스 인덱스 : " + statusResult.getMappingCount()
                + " / 맵매칭 진행률 : " + statusResult.getProgress()
                + " / 도착지 남은거리 : " + statusResult.getDistanceLeft()
                + " / 하차알림 상태 : " + describeStatus() + "\n";

        String rawData = "";
        try {
            rawData = new Gson().toJson(location);
        } catch (Exception ex) {
            rawData = "[Exception :" + ex.getMessage() + "]";
        }

        logEntry("GPS", text, status, rawData);
    }

    /**
     * Records the scan results for upload before the guard, so recording happens even when the log
     * line is skipped. The log shows whether location is enabled, the AP count, the current leg
     * and sub-station, and the alarm model's station name.
     */
    public final void logWifiScan() {

        recordScanResults();

        if (alarmModel == null || wifiApModel == null || wifiApModel.getDetectedAps() == null || mobilityModels == null || mobilityModels.get(statusResult.getMobilityIndex()).getSubStations() == null)
            return;

        String text = "\n GPS 상태 : " + isLocationEnabled(BaseApplication.getInstance().getApplicationContext()) + " WIFI SCAN 개수 : " +  wifiApModel.getDetectedAps().size()
                + " / 시작역 : " + mobilityModels.get(statusResult.getMobilityIndex()).getStartStationName()
                + " / 도착역 : " + mobilityModels.get(statusResult.getMobilityIndex()).getEndStationName()
                + " / 하차알림 상태 : " + describeStatus() + "\n";
        text += " * 데이터 상 지하철 역 : " + mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().get(statusResult.getStationIndex()).getStartStationName() + "\n";
        text += " * 데이터 상 지하철 역 지상/지하여부 : " + mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().get(statusResult.getStationIndex()).getCombinedGroundType();
        String status = " * 실제 사용자가 위치한 지하철 역 : " + alarmModel.getStationName() + "\n";

        String rawData = "";
        try {
            rawData = new Gson().toJson(wifiApModel.getDetectedAps());
        } catch (Exception ex) {
            rawData = "[Exception :" + ex.getMessage() + "]";
        }

        logEntry("WIFI", text, status, rawData);
    }

    /**
     * Logs one bracketed line per matched AP with SSID, level, frequency, BSSID, MAC value and
     * timestamp; a null or empty list logs nothing.
     */
    public final void logWifiMatching(String stationName, ArrayList<DetectedApInfo> matchedAps) {
        if (matchedAps == null || matchedAps.size() <= 0)
            return;

        String text = "\n##############################################\n WIFI AP 목록 상 데이터와 매칭된 지하철 역 이름 : " + stationName;

        String rawData = "";
        for (DetectedApInfo ap : matchedAps) {
            rawData += (" [" + ap.getSsid() + "," + ap.getLevel() + ", " + ap.getFrequency() + ", " + ap.getBssid() + ", " + ap.getMacLong() + ", " + ap.getTimestamp() +"]\n");
        }
        rawData += "##############################################\n";

        logEntry("WIFI MATCHING RESULT ", text, rawData, "");
    }

    /**
     * Logs the winning station, the end name when alternate, with the cursor as it stood before
     * matchWifi applied the hit.
     */
    public final void logWifiMatchResult(int mobilityCandidate, int stationCandidate, boolean alternate) {
        if (alarmModel == null || mobilityModels == null || mobilityModels.get(mobilityCandidate).getSubStations() == null)
            return;

        String text = "\n WIFI AP 최종 매칭된 결과 지하철 역 : " + (alternate ? mobilityModels.get(mobilityCandidate).getSubStations().get(stationCandidate).getEndStationName() : mobilityModels.get(mobilityCandidate).getSubStations().get(stationCandidate).getStartStationName());

        String status = ""
                + "모빌리티 인덱스 : " + statusResult.getMobilityIndex()
                + " / 정류장 인덱스 : " + statusResult.getStationIndex()
                + " / 버텍스 인덱스 : " + statusResult.getMappingCount()
                + " / 맵매칭 진행률 : " + statusResult.getProgress()
                + " / 하차알림 상태 : " + describeStatus() + "\n";

        String rawData = "";

        logEntry("WIFI MATCHING STATUS ", text, status, rawData);
    }

    /**
     * Builds a timestamped block with a TEXT section, adding STATUS and RAW sections only when
     * they are non-empty; the debug log receives tag, text and status.
     */
    public final void logEntry(String tag, String text, String status, String rawData) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[" + tag + "] " + DateTimeUtils.formatDay(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss") + "\n");
        buffer.append("[" + tag + " TEXT] " + text + "\n");
        if (!TextUtils.isEmpty(status))
            buffer.append("[" + tag + " STATUS] " + status + "\n");
        if (!TextUtils.isEmpty(rawData))
            buffer.append("[" + tag + " RAW] \n").append(rawData + "\n");

        LogEx.debug("=DEBUG=", tag + " " + text + "\n" + status);
    }

    public void setRouteChanged(boolean b) {
        routeChanged = b;
    }

    /**
     * Mode 5, -1 and any other value fall through to the unknown label.
     */
    public final String describeStatus() {
        switch (statusResult.getMode()) {
            case 0:
                return "대기 (0)";
            case 1:
                return "승차 (1)";
            case 2:
                return "승차 후 이동 중 (2)";
            case 3:
                return "도착 (3)";
            case 4:
                return "도착 후 이동 중 (4)";
            case 6:
                return "종료 (6)";
            case 7:
                return "경로이탈 (7)";
            case 8:
                return "시간초과 (8)";
        }
        return "알수없음(-1)";
    }

    // GPS 활성화 여부 확인
    public static boolean isLocationEnabled(Context context) {
        // KitKat and later read LOCATION_MODE, where any non-zero value means on and a missing
        // setting means off; older versions check that the allowed-providers list is non-empty.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Turns the detected APs into ScanResultInfo records tagged with the matched station and
     * uploads them. The station id is the leg's end station id when alternate, else the current
     * sub-station's start id; without sub-stations the tag is a fixed text and the id is 0, which
     * prevents upload.
     */
    public final void recordScanResults() {
        // Holds the formatted current time, passed on as the record's device id.
        String deviceId = DateTimeUtils.formatDay(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss");
        TextUtils.isEmpty(alarmModel.getStationName());
        String tag;
        long time;
        if (mobilityModels != null && mobilityModels.get(statusResult.getMobilityIndex()).getSubStations() != null) {
            if (statusResult.isAlternate()) {
                time = mobilityModels.get(statusResult.getMobilityIndex()).getEndStationId();
                tag = mobilityModels.get(statusResult.getMobilityIndex()).getEndStationName();
            } else {
                time = mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().get(statusResult.getStationIndex()).getStartStationId();
                tag = mobilityModels.get(statusResult.getMobilityIndex()).getSubStations().get(statusResult.getStationIndex()).getStartStationName();
            }
        } else {
            tag = "매칭된 지하철역 없음";
            time = 0;
        }

        if (wifiApModel.getDetectedAps() != null && wifiApModel.getDetectedAps().size() > 0) {
            List<ScanResultInfo> scanResultInfos = new ArrayList<>();
            for (DetectedApInfo ap : wifiApModel.getDetectedAps()) {
                // Flagged when its MAC value equals one in matchedAps.
                boolean matched = false;
                if (matchedAps != null && matchedAps.size() > 0) {
                    for (DetectedApInfo matchedAp : matchedAps) {
                        if (matchedAp.getMacLong() == ap.getMacLong()) {
                            matched = true;
                            break;
                        }
                    }
                }

                // Only APs whose BSSID is found in the filtered scanResults become records.
                ScanResult scanResult = ScanResultUtil.findScanResultByBssid(scanResults, ap.getBssid());

                ScanResultInfo.Builder scanResultInfoBuilder = new ScanResultInfo.Builder(scanResult);
                scanResultInfoBuilder.setTime(time);
                scanResultInfoBuilder.setDeviceId(deviceId);
                scanResultInfoBuilder.setFlag(matched);
                scanResultInfoBuilder.setLocation(lastLocation);
                scanResultInfoBuilder.setTag(tag);

                ScanResultInfo scanResultInfo = scanResultInfoBuilder.build();

                if (scanResult != null) {
                    scanResultInfos.add(scanResultInfo);
                } else {
                    scanResultInfo.updateBssid(ap.getBssid());
                }
            }

            // Upload needs a positive station id, a non-empty matchedAps list and at least one
            // record.
            if (time > 0 && !ValidationUtils.isEmpty(matchedAps) && !ValidationUtils.isEmpty(scanResultInfos)) {
                uploadScanResults(time, scanResultInfos);
            }
        }
    }

    /**
     * Appends every record to one CSV named time_userId_timestamp, then uploads that file. This
     * happens only when PhoneUtils reports a supported device and AppPreferences.isAlightAlarmEnabled() is true.
     */
    public final void uploadScanResults(long time, List<ScanResultInfo> scanResultInfos) {
        // Each record's toString becomes one CSV line in ScanResultUtil's directory; the file is
        // uploaded only after all lines are appended.
        String logDirectory = ScanResultUtil.getLogDirectory();
        String csvFileName = time + "_" + UseCasePreference.getUserId() + "_"
                + DateTimeUtils.formatDay(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".csv";
        boolean isUploadAllowed = (PhoneUtils.isSkt(BaseApplication.getInstance().getApplicationContext())
                ) && AppPreferences.isAlightAlarmEnabled();
        if (isUploadAllowed) {
            for (ScanResultInfo scanResultInfo : scanResultInfos) {
                appendLine(logDirectory, logDirectory + csvFileName, scanResultInfo.toString());
            }
            new ScanInfoUploadModel().uploadFile(new File(logDirectory + csvFileName));
        }
    }

    /**
     * Cancels a pending subway timer and drops the handler and runnable; changeStatus uses the
     * handler without a check, so no event may reach this model after release.
     */
    public void release() {
        if (handler != null && subwayTimeoutRunnable != null) {
            handler.removeCallbacks(subwayTimeoutRunnable);
        }
        handler = null;
        subwayTimeoutRunnable = null;
    }
}
