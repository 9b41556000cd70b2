/*
 * Turns an ArrivalResult received through onResult into a flat list of RouteGuideRealTimeViewModel
 * entries, then notifies the presenter. The list holds one entry for each bus line at each bus
 * station, followed by one entry for each subway arrival info. Each entry carries RemainInfo items
 * copied and formatted from the DTO fields. onResult stores the result in arrivalResult,
 * buildViewModels reads that field and rebuilds the shared viewModels list in place, and
 * getViewModels hands out that same list. Each rebuild clears the list first, so repeated results
 * replace earlier entries rather than accumulating.
 */
package com.skt.tts.mobility.ui.route.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalInfo;
import com.skt.tts.bigmac.transport.dto.common.SubwayRealSchedule;
import com.skt.tts.bigmac.transport.dto.common.SubwaySchedule;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;

import java.util.ArrayList;

/**
 * Holds the latest ArrivalResult and the list derived from it. Both fields are public and changed
 * in place, so the list object stays the same across rebuilds.
 */
public class RouteGuideRealTimeModel extends DtoModel<ArrivalResult> {

    /**
     * The last result passed to onResult. buildViewModels reads only this field, so assigning it
     * directly and then calling buildViewModels rebuilds the list the same way onResult does, just
     * without notifying the presenter.
     */
    public ArrivalResult arrivalResult;

    /**
     * Created once, then cleared and refilled by buildViewModels rather than replaced, so
     * references taken earlier through getViewModels see the current contents. Bus entries come
     * first, then subway entries, each in the order the DTO lists them.
     */
    public ArrayList<RouteGuideRealTimeViewModel> viewModels = new ArrayList<>();


    public RouteGuideRealTimeModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * Order matters here: the result is stored before building so buildViewModels reads the new
     * data, and the presenter is notified only after viewModels is refilled. A null result is
     * stored but leaves viewModels untouched, and the presenter is still notified.
     */
    @Override
    public void onResult(ArrivalResult arrivalResult) {

        this.arrivalResult = arrivalResult;
        buildViewModels();

        notifyPresenter();
    }

    public final void buildViewModels() {
        // With a null result nothing is cleared, so the entries from the previous result stay in
        // the list.
        if (arrivalResult != null) {
            // Clearing before adding makes each call a full replacement; without it, entries would
            // repeat on every refresh.
            viewModels.clear();

            // Bus
            ArrayList<BusArrivalInfo> busArrivalInfos = arrivalResult.getBusArrivalInfos();
            if (busArrivalInfos != null && busArrivalInfos.size() > 0) {
                RouteGuideRealTimeViewModel stationGroup = null;
                for (BusArrivalInfo busArrivalInfo : busArrivalInfos) {
                    // A station whose line info is null adds nothing to the list.
                    if (busArrivalInfo.getBusLineInfo() != null) {
                        ArrayList<BusLineInfo> busLineInfo = busArrivalInfo.getBusLineInfo();
                        if (busLineInfo != null) {
                            // Each BusLineInfo under a station yields its own entry. For example,
                            // a station with three lines adds three entries that share the same
                            // station id as target key.
                            for (BusLineInfo lineInfo : busLineInfo) {
                                stationGroup = new RouteGuideRealTimeViewModel();
                                stationGroup.setTransitMode("BUS");
                                // For bus entries, both the active and loading flags carry the
                                // line's closed state. Subway entries set these two flags by
                                // different rules further below.
                                stationGroup.setActive(lineInfo.isClosed());
                                stationGroup.setLoading(lineInfo.isClosed());
                                // The source key is the line id and the target key is the station
                                // id, so together they identify the line and station pair of the
                                // entry.
                                stationGroup.setSourceKey(lineInfo.getBusLine().getLineId());

                                // 정보 입력
                                stationGroup.setTargetKey(busArrivalInfo.getStationId());
                                stationGroup.setSeatLimit(lineInfo.getStationViaCount());

                                // Exactly one of three branches fills the remain list. A closed
                                // line gets one caution entry with fixed text. Otherwise, a
                                // non-null empty-detail string gets one caution entry with that
                                // text. Otherwise, each arrival detail gets one entry. If no
                                // branch applies, the entry is still added with no remain info.
                                if (lineInfo.isClosed()) {
                                    // 운행종료
                                    RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                                    remainInfo.setCaution("운행종료");
                                    stationGroup.addBusRemain(remainInfo);
                                } else if (lineInfo.getEmptyArrivalDetailString() != null) {
                                    // 빈값 메시지 처리
                                    RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                                    remainInfo.setCaution(lineInfo.getEmptyArrivalDetailString());
                                    stationGroup.addBusRemain(remainInfo);
                                } else if (lineInfo.getArrivalDetail() != null) {
                                    // Builds one RemainInfo for each arrival detail, in list
                                    // order, so the first detail becomes the first remain item of
                                    // the entry.
                                    for (int j = 0; j < lineInfo.getArrivalDetail().size(); j++) {
                                        RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                                        BusArrivalDetail arrivalDetail = lineInfo.getArrivalDetail().get(j);
                                        remainInfo.setRemainTimes(arrivalDetail.getRemainTimes());
                                        remainInfo.setRemainStops(arrivalDetail.getRemainStops());
                                        // For example, 3 remaining stops gives "3정류장 전".
                                        remainInfo.setRemainStopsText(arrivalDetail.getRemainStops() + "정류장 전");
                                        // Seats start as null and get text only for counts that
                                        // are not negative. For example, 12 becomes "12석", 0
                                        // becomes "0석", and -1 leaves the value null.
                                        remainInfo.setRemainSeats(null);
                                        // 잔여좌석
                                        if (arrivalDetail.getDesc().getRemainSeats() >= 0) {
                                            remainInfo.setRemainSeats(arrivalDetail.getDesc().getRemainSeats() + "석");
                                        }
                                        // When both flags are set, garage waiting wins; the
                                        // turn-waiting caution is used only when the garage flag
                                        // is false.
                                        if (arrivalDetail.getDesc().isGarageWaiting()) {
                                            remainInfo.setCaution("차고지대기");
                                        } else if (arrivalDetail.getDesc().isTurnWaiting()) {
                                            remainInfo.setCaution("회차점대기");
                                        }
                                        // 혼잡
                                        remainInfo.setCrowded(arrivalDetail.getDesc().getCrowded());
                                        // 차량정보
                                        remainInfo.setInfo(arrivalDetail.getDesc().getVehType());
                                        stationGroup.addBusRemain(remainInfo);
                                    }
                                }

                                // Added after its remain info is filled, whichever branch ran.
                                viewModels.add(stationGroup);
                            }
                        }
                    }
                }
            }

            // Subway
            ArrayList<SubwayArrivalInfo> subwayArrivalInfos = arrivalResult.getSubwayArrivalInfos();
            // Each SubwayArrivalInfo becomes one entry. Up, down, real-time up, real-time down,
            // and the last up and down schedules are all gathered into that same entry.
            if (subwayArrivalInfos != null && subwayArrivalInfos.size() > 0) {
                RouteGuideRealTimeViewModel lineGroup = null;
                for (SubwayArrivalInfo subwayArrivalInfo : subwayArrivalInfos) {
                    lineGroup = new RouteGuideRealTimeViewModel();
                    lineGroup.setTransitMode("SUBWAY");

                    lineGroup.setTargetKey(subwayArrivalInfo.getStationId());
                    lineGroup.setVehicleKey(subwayArrivalInfo.getDestStationId());

                    // 실시간지하철사용여부
                    lineGroup.setDelayed(subwayArrivalInfo.isRealTimeAvailable());
                    // Cancelled starts false here and becomes true through either real-time loop
                    // below as soon as one real-time schedule exists.
                    lineGroup.setCancelled(false);
                    // Expanded must be set before the loops, because each loop checks isExpanded
                    // to decide whether crowd values are copied.
                    lineGroup.setExpanded(subwayArrivalInfo.isCrowdAvailable());
                    lineGroup.setForward(subwayArrivalInfo.isCarCrowdAvailable());
                    lineGroup.setNotified(subwayArrivalInfo.isRealtimeCrowdLine());

                    // 상행
                    if (subwayArrivalInfo.getUpArrivalInfos() != null && subwayArrivalInfo.getUpArrivalInfos().size() > 0) {
                        // Planned up schedules are added through addSubwayRemain.
                        for (SubwaySchedule schedule : subwayArrivalInfo.getUpArrivalInfos()) {
                            RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                            remainInfo.setRemainTimes(schedule.getRemainTimes());
                            remainInfo.setClosed(schedule.isClose());
                            // Active is set only when a schedule is closed, so it is only ever set
                            // to true here. Loading likewise becomes true when any schedule is the
                            // last one, and no later step resets either flag.
                            if (remainInfo.isClosed()) {
                                lineGroup.setActive(remainInfo.isClosed());
                            }
                            if (schedule.isLast()) {
                                lineGroup.setLoading(true);
                            }

                            // 막차시간 셋팅용
                            if (subwayArrivalInfo.getLastUpSchedule() != null && subwayArrivalInfo.getLastUpSchedule().getTime() != null) {
                                // Every up entry repeats the same last-up-schedule time, formatted
                                // as zero-padded hour and minute. For example, hour 7 and minute 5
                                // give "07:05".
                                remainInfo.setLastTime(String.format("%02d:%02d",
                                        subwayArrivalInfo.getLastUpSchedule().getTime().getHour(),
                                        subwayArrivalInfo.getLastUpSchedule().getTime().getMinute()));
                            }

                            // In this loop, direction is copied only when the schedule has a time.
                            if (schedule.getTime() != null) {
                                remainInfo.setSchedule(String.format("%02d:%02d",
                                        schedule.getTime().getHour(),
                                        schedule.getTime().getMinute()));

                                remainInfo.setDirection(schedule.getHeadSign());
                            }
                            remainInfo.setFirst(schedule.isFirst());
                            remainInfo.setLast(schedule.isLast());
                            if (lineGroup.isExpanded()) {
                                remainInfo.setCrowded(schedule.getCrowd());
                                remainInfo.setCrowdType(schedule.getCrowdType());
                            }
                            // Car crowd types, values and temps are copied whether or not the line
                            // is expanded; only the crowd value and crowd type depend on that
                            // flag.
                            remainInfo.setCarCrowdTypes(schedule.getCarCrowdType());
                            remainInfo.setCarCrowdValues(schedule.getCarCrowdValue());
                            remainInfo.setCarCrowdTemps(schedule.getCarCrowdTmp());
                            // A null express type skips the setter and leaves the subway type
                            // unset.
                            if (schedule.getExpressType() != null) {
                                remainInfo.setSubwayType(schedule.getExpressType());
                            }
                            lineGroup.addSubwayRemain(remainInfo);
                        }
                    }

                    // 하행
                    if (subwayArrivalInfo.getDownArrivalInfos() != null && subwayArrivalInfo.getDownArrivalInfos().size() > 0) {
                        // Down schedules go through the same steps using the last down schedule,
                        // and are added through addSubwayFirst.
                        for (SubwaySchedule schedule : subwayArrivalInfo.getDownArrivalInfos()) {
                            RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                            remainInfo.setRemainTimes(schedule.getRemainTimes());
                            remainInfo.setClosed(schedule.isClose());
                            if (remainInfo.isClosed()) {
                                lineGroup.setActive(remainInfo.isClosed());
                            }
                            if (schedule.isLast()) {
                                lineGroup.setLoading(true);
                            }

                            // 막차시간 셋팅용
                            if (subwayArrivalInfo.getLastDownSchedule() != null && subwayArrivalInfo.getLastDownSchedule().getTime() != null) {
                                remainInfo.setLastTime(String.format("%02d:%02d",
                                        subwayArrivalInfo.getLastDownSchedule().getTime().getHour(),
                                        subwayArrivalInfo.getLastDownSchedule().getTime().getMinute()));
                            }

                            if (schedule.getTime() != null) {
                                remainInfo.setSchedule(String.format("%02d:%02d",
                                        schedule.getTime().getHour(),
                                        schedule.getTime().getMinute()));
                            }
                            // Unlike the up loop, direction is copied here whether or not a time
                            // is present.
                            remainInfo.setDirection(schedule.getHeadSign());
                            remainInfo.setFirst(schedule.isFirst());
                            remainInfo.setLast(schedule.isLast());
                            if (lineGroup.isExpanded()) {
                                remainInfo.setCrowded(schedule.getCrowd());
                                remainInfo.setCrowdType(schedule.getCrowdType());
                            }
                            remainInfo.setCarCrowdTypes(schedule.getCarCrowdType());
                            remainInfo.setCarCrowdValues(schedule.getCarCrowdValue());
                            remainInfo.setCarCrowdTemps(schedule.getCarCrowdTmp());
                            if (schedule.getExpressType() != null) {
                                remainInfo.setSubwayType(schedule.getExpressType());
                            }
                            lineGroup.addSubwayFirst(remainInfo);
                        }
                    }


                    // 실시간 상행
                    if (subwayArrivalInfo.getUpRealArrivalInfos() != null && subwayArrivalInfo.getUpRealArrivalInfos().size() > 0) {
                        for (SubwayRealSchedule schedule : subwayArrivalInfo.getUpRealArrivalInfos()) {
                            RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                            // Real-time entries store remaining seconds in remainTimes. A value of
                            // exactly 0 marks the train as arrived, and any other value leaves it
                            // unmarked.
                            remainInfo.setRemainTimes(schedule.getRemainSeconds());
                            if (remainInfo.getRemainTimes() == 0) {
                                remainInfo.markArrived();
                            }
                            remainInfo.setArrivalText(schedule.getArrivalText());
                            remainInfo.setDirection(schedule.getHeadSign());
                            remainInfo.setOrder(schedule.getOrder());
                            remainInfo.setClosed(schedule.isClose());
                            // This runs for every real-time entry, so one real-time schedule in
                            // either direction is enough to make cancelled true for the whole
                            // entry.
                            lineGroup.setCancelled(true);

                            // 혼잡도여부에 따라 처리
                            if (lineGroup.isExpanded()) {
                                remainInfo.setCrowded(schedule.getCrowd());
                                remainInfo.setCrowdType(schedule.getCrowdType());
                                remainInfo.setReserved(schedule.isRealtimeCrowd());
                            }
                            remainInfo.setCarCrowdTypes(schedule.getCarCrowdType());
                            remainInfo.setCarCrowdValues(schedule.getCarCrowdValue());
                            remainInfo.setCarCrowdTemps(schedule.getCarCrowdTmp());

                            // The schedule type is matched without regard to case, and FIRST is
                            // checked before LAST. Any other text sets neither flag, and a null or
                            // empty type is skipped by TextUtils.isEmpty before equalsIgnoreCase
                            // could be called.
                            if (!TextUtils.isEmpty(schedule.getScheduleType())) {
                                if (schedule.getScheduleType().equalsIgnoreCase("SUBWAY_SCHEDULE_FIRST")) {
                                    remainInfo.setFirst(true);
                                } else if (schedule.getScheduleType().equalsIgnoreCase("SUBWAY_SCHEDULE_LAST")) {
                                    remainInfo.setLast(true);
                                }
                            }


                            // 막차시간 셋팅용
                            if (subwayArrivalInfo.getLastUpSchedule() != null && subwayArrivalInfo.getLastUpSchedule().getTime() != null) {
                                remainInfo.setLastTime(String.format("%02d:%02d",
                                        subwayArrivalInfo.getLastUpSchedule().getTime().getHour(),
                                        subwayArrivalInfo.getLastUpSchedule().getTime().getMinute()));
                            }

                            // 지하철 타입
                            if (schedule.getExpressType() != null) {
                                remainInfo.setSubwayType(schedule.getExpressType());
                            }
                            // Real-time up entries are added through addSubwayLast.
                            lineGroup.addSubwayLast(remainInfo);
                        }
                    }

                    // 실시간 하행
                    if (subwayArrivalInfo.getDownRealArrivalInfos() != null && subwayArrivalInfo.getDownRealArrivalInfos().size() > 0) {
                        // Works the same as the real-time up loop, except that it uses the last
                        // down schedule time and adds through addSubwayClosed.
                        for (SubwayRealSchedule schedule : subwayArrivalInfo.getDownRealArrivalInfos()) {
                            RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                            remainInfo.setRemainTimes(schedule.getRemainSeconds());
                            if (remainInfo.getRemainTimes() == 0) {
                                remainInfo.markArrived();
                            }
                            remainInfo.setArrivalText(schedule.getArrivalText());
                            remainInfo.setDirection(schedule.getHeadSign());
                            remainInfo.setOrder(schedule.getOrder());
                            remainInfo.setClosed(schedule.isClose());
                            lineGroup.setCancelled(true);

                            // 혼잡도여부에 따라 처리
                            if (lineGroup.isExpanded()) {
                                remainInfo.setCrowded(schedule.getCrowd());
                                remainInfo.setCrowdType(schedule.getCrowdType());
                                remainInfo.setReserved(schedule.isRealtimeCrowd());
                            }
                            remainInfo.setCarCrowdTypes(schedule.getCarCrowdType());
                            remainInfo.setCarCrowdValues(schedule.getCarCrowdValue());
                            remainInfo.setCarCrowdTemps(schedule.getCarCrowdTmp());

                            if (!TextUtils.isEmpty(schedule.getScheduleType())) {
                                if (schedule.getScheduleType().equalsIgnoreCase("SUBWAY_SCHEDULE_FIRST")) {
                                    remainInfo.setFirst(true);
                                } else if (schedule.getScheduleType().equalsIgnoreCase("SUBWAY_SCHEDULE_LAST")) {
                                    remainInfo.setLast(true);
                                }
                            }


                            // 막차시간 셋팅용
                            if (subwayArrivalInfo.getLastDownSchedule() != null && subwayArrivalInfo.getLastDownSchedule().getTime() != null) {
                                remainInfo.setLastTime(String.format("%02d:%02d",
                                        subwayArrivalInfo.getLastDownSchedule().getTime().getHour(),
                                        subwayArrivalInfo.getLastDownSchedule().getTime().getMinute()));
                            }


                            // 지하철 타입
                            if (schedule.getExpressType() != null) {
                                remainInfo.setSubwayType(schedule.getExpressType());
                            }

                            lineGroup.addSubwayClosed(remainInfo);
                        }
                    }

                    // When present, the last up schedule becomes one RemainInfo stored with
                    // setFirstRemain. It also feeds the active and loading flags, by the same
                    // rules as the schedule loops.
                    if (subwayArrivalInfo.getLastUpSchedule() != null) {
                        RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                        remainInfo.setClosed(subwayArrivalInfo.getLastUpSchedule().isClose());
                        if (remainInfo.isClosed()) {
                            lineGroup.setActive(remainInfo.isClosed());
                        }
                        if (subwayArrivalInfo.getLastUpSchedule().isLast()) {
                            lineGroup.setLoading(true);
                        }

                        // 막차시간 셋팅용
                        if (subwayArrivalInfo.getLastUpSchedule() != null && subwayArrivalInfo.getLastUpSchedule().getTime() != null) {
                            remainInfo.setLastTime(String.format("%02d:%02d",
                                    subwayArrivalInfo.getLastUpSchedule().getTime().getHour(),
                                    subwayArrivalInfo.getLastUpSchedule().getTime().getMinute()));
                        }

                        // Schedule and last time get the same text here, since both come from the
                        // last up schedule's time. Direction is set only when that time exists.
                        if (subwayArrivalInfo.getLastUpSchedule().getTime() != null) {
                            remainInfo.setSchedule(String.format("%02d:%02d",
                                    subwayArrivalInfo.getLastUpSchedule().getTime().getHour(),
                                    subwayArrivalInfo.getLastUpSchedule().getTime().getMinute()));
                            remainInfo.setDirection(subwayArrivalInfo.getLastUpSchedule().getHeadSign());
                        }
                        remainInfo.setFirst(subwayArrivalInfo.getLastUpSchedule().isFirst());
                        remainInfo.setLast(subwayArrivalInfo.getLastUpSchedule().isLast());
                        if (lineGroup.isExpanded()) {
                            remainInfo.setCrowded(subwayArrivalInfo.getLastUpSchedule().getCrowd());
                            remainInfo.setCrowdType(subwayArrivalInfo.getLastUpSchedule().getCrowdType());
                        }

                        // 지하철 타입
                        if (subwayArrivalInfo.getLastUpSchedule().getExpressType() != null) {
                            remainInfo.setSubwayType(subwayArrivalInfo.getLastUpSchedule().getExpressType());
                        }

                        lineGroup.setFirstRemain(remainInfo);
                    }

                    // Mirrors the last-up block for the last down schedule, storing the result
                    // with setLastRemain.
                    if (subwayArrivalInfo.getLastDownSchedule() != null) {
                        RouteGuideRealTimeViewModel.RemainInfo remainInfo = new RouteGuideRealTimeViewModel.RemainInfo();
                        remainInfo.setClosed(subwayArrivalInfo.getLastDownSchedule().isClose());
                        if (remainInfo.isClosed()) {
                            lineGroup.setActive(remainInfo.isClosed());
                        }
                        if (subwayArrivalInfo.getLastDownSchedule().isLast()) {
                            lineGroup.setLoading(true);
                        }

                        // 막차시간 셋팅용
                        if (subwayArrivalInfo.getLastDownSchedule() != null && subwayArrivalInfo.getLastDownSchedule().getTime() != null) {
                            remainInfo.setLastTime(String.format("%02d:%02d",
                                    subwayArrivalInfo.getLastDownSchedule().getTime().getHour(),
                                    subwayArrivalInfo.getLastDownSchedule().getTime().getMinute()));
                        }

                        if (subwayArrivalInfo.getLastDownSchedule().getTime() != null) {
                            remainInfo.setSchedule(String.format("%02d:%02d",
                                    subwayArrivalInfo.getLastDownSchedule().getTime().getHour(),
                                    subwayArrivalInfo.getLastDownSchedule().getTime().getMinute()));
                            remainInfo.setDirection(subwayArrivalInfo.getLastDownSchedule().getHeadSign());
                        }
                        remainInfo.setFirst(subwayArrivalInfo.getLastDownSchedule().isFirst());
                        remainInfo.setLast(subwayArrivalInfo.getLastDownSchedule().isLast());
                        if (lineGroup.isExpanded()) {
                            remainInfo.setCrowded(subwayArrivalInfo.getLastDownSchedule().getCrowd());
                            remainInfo.setCrowdType(subwayArrivalInfo.getLastDownSchedule().getCrowdType());
                        }

                        // 지하철 타입
                        if (subwayArrivalInfo.getLastDownSchedule().getExpressType() != null) {
                            remainInfo.setSubwayType(subwayArrivalInfo.getLastDownSchedule().getExpressType());
                        }

                        lineGroup.setLastRemain(remainInfo);
                    }

                    // Added even when every list was null or empty; in that case the entry carries
                    // only its keys and flags.
                    viewModels.add(lineGroup);
                }
            }
        }

    }

    /**
     * Returns the field itself, not a copy. Callers see later rebuilds, and any change they make
     * to the list changes the model's list.
     */
    public ArrayList<RouteGuideRealTimeViewModel> getViewModels() {
        return viewModels;
    }
}
