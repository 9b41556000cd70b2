/*
 * Backs the alarm setting screen for one bus line at one station. setViaCount and setStationOrder
 * must be called first, because onResult and updateArrivalInfo read those fields. onResult turns
 * the arrival details of the matching via count into sub arrival items. updateArrivalInfo, which
 * needs those items, trims the station list to start at the chosen station and names the station
 * each bus is at. It then pins a destination, if one is set, and loads any saved alarm state into
 * arrivalItem. registerGetOnAlarm stores and schedules a new boarding alarm.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.response.bus.BusStationArrivalResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.bus.BusArrivalItem;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BusStationDetailAlarmSettingModel extends DtoModel<BusStationArrivalResult> {

    public List<FavoriteBusSubArrivalItem> subArrivalItems;
    public ArrayList<BusLaneBISData> stations = new ArrayList<>();
    public BusArrivalItem arrivalItem;
    public int stationOrder;
    public int viaCount;

    public ArrayList<BusLaneBISData> getStations() {
        return stations;
    }

    public BusArrivalItem getArrivalItem() {
        return arrivalItem;
    }

    public List<FavoriteBusSubArrivalItem> getSubArrivalItems() {
        return subArrivalItems;
    }

    public BusStationDetailAlarmSettingModel(IPresenter viewPresenter) {
        super(viewPresenter);
    }

    /**
     * Same formatting as elsewhere: today's date with the given hour and minute, printed as
     * marker, hour 1-12 and two-digit minutes, so 9 and 30 give "AM 9:30" under an English default
     * locale.
     */
    public final String formatTime(int hour, int minute) {
        SimpleDateFormat format = new SimpleDateFormat("a h:mm", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return format.format(cal.getTime());
    }

    @Override
    public void onResult(BusStationArrivalResult dto) {
        // The items are rebuilt on every result, so an empty or null info list leaves them empty.
        subArrivalItems = new ArrayList<FavoriteBusSubArrivalItem>();

        ArrayList<BusArrivalInfo> mInfo = dto.getBusArrivalInfos();
        if (mInfo != null && mInfo.size() > 0) {
            Iterator<BusArrivalInfo> iterator = mInfo.iterator();
            while (iterator.hasNext()) {
                BusArrivalInfo item = iterator.next();
                List<BusLineInfo> lineInfo = item.getBusLineInfo();
                for (BusLineInfo node : lineInfo) {
                    //subArrive status와 arrivalInfo 붙이기
                    if (node.getStationViaCount() == viaCount) {
                        // A line with no arrival details adds one item that holds only its
                        // empty-arrival text.
                        if (node.getArrivalDetail() == null) {
                            subArrivalItems.add(new FavoriteBusSubArrivalItem(
                                    node.getEmptyArrivalDetailString(),
                                    "",
                                    ""
                            ));
                        } else {
                            for (BusArrivalDetail arrivalDetail : node.getArrivalDetail()) {
                                // The checks run in order, so a bus waiting at the garage wins
                                // over turn waiting, and a negative remaining time is checked only
                                // after both. Only the last branch stores the remaining stops as a
                                // number string, which updateArrivalInfo later parses.
                                if (arrivalDetail.getDesc().isGarageWaiting()) {
                                    subArrivalItems.add(new FavoriteBusSubArrivalItem(
                                            BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point),
                                            "",
                                            ""
                                    ));
                                } else if (arrivalDetail.getDesc().isTurnWaiting()) {
                                    subArrivalItems.add(new FavoriteBusSubArrivalItem(
                                            BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point),
                                            "",
                                            ""
                                    ));
                                } else if (arrivalDetail.getRemainTimes() < 0) {
                                    subArrivalItems.add(new FavoriteBusSubArrivalItem(
                                            BaseApplication.getInstance().getString(R.string.two_status_arrival_and_start),
                                            "",
                                            ""
                                    ));
                                } else {
                                    subArrivalItems.add(new FavoriteBusSubArrivalItem(
                                            String.valueOf(arrivalDetail.getRemainStops()),
                                            String.valueOf(arrivalDetail.getDesc().getRemainSeats()),
                                            arrivalDetail.getDesc().getCrowded(),
                                            arrivalDetail.getRemainTimes(),
                                            arrivalDetail.getDesc().isLast()));
                                }
                            }
                        }
                    }
                }
            }
        }
        notifyPresenter();
    }

    /**
     * Both ids must parse as longs. The alarm takes the current hour and minute, and the current
     * time in milliseconds serves as both its id and its update time. It is inserted before it is
     * scheduled, and the returned value is that id.
     */
    public long registerGetOnAlarm(String stationId, int stationOrder, String busLineId, int busLineType, String stationName, String busLineName, int stationViaCount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        AlarmEntity entity = new AlarmEntity();
        entity.setAlarmType("GET_ON_BUS_ALARM");
        entity.setAlarmId(System.currentTimeMillis());
        entity.setStationId(Long.valueOf(stationId));
        entity.setStationName(stationName);
        entity.setStationOrder(stationOrder);
        entity.setStationViaCount(stationViaCount);
        entity.setStationDisplayIds(new ArrayList<>());
        entity.setBusLineId(Long.valueOf(busLineId));
        entity.setBusName(busLineName);
        entity.setBusType(busLineType);
        entity.setBusLineDirection("");
        entity.setAlarmDayTerm("");
        entity.setAlarmDayOfWeek("1111111");
        entity.setHour(cal.get(Calendar.HOUR_OF_DAY));
        entity.setMinute(cal.get(Calendar.MINUTE));
        entity.setAlarmOn(2);
        entity.setLastStationCnt(-1);
        entity.setMaxTime(30);
        entity.setUpdateAt(System.currentTimeMillis());
        entity.setCurrentCnt(0);
        AppCommonFacade.insertAlarm(entity);
        scheduleAlarm(entity);

        return entity.getAlarmId();
    }

    /**
     * WorkManager로 알람 작업 등록하기
     */
    public void scheduleAlarm(AlarmEntity alarmEntity) {
        // A null entity is ignored without scheduling anything.
        if (alarmEntity != null) {
            WorkManagerUtil.scheduleBusArrival(alarmEntity);
        }
    }

    /**
     * Requires onResult to have built subArrivalItems first. When no station matches both the id
     * and the stored station order, order ends at the list size and the trimmed list stays empty.
     */
    public void updateArrivalInfo(String stationId, String busLineId, List<BusLaneBISData> stations) {
        arrivalItem = new BusArrivalItem();
        int order = 0;
        for (BusLaneBISData item : stations) {
            if (String.valueOf(item.getStationId()).equals(stationId) && item.getStationOrder() == stationOrder) {
                break;
            }
            order++;
        }
        if (this.stations != null && !this.stations.isEmpty()) {
            this.stations.clear();
        }
        for (int i = order; i < stations.size(); i++) {
            this.stations.add(stations.get(i));
        }

        // Titles that do not parse as numbers hold status text and are skipped. For numeric ones
        // the index is the absolute difference between order and remaining stops: order 5 with "3"
        // names stations[2], and with "8" names stations[3]. The name comes from the full list
        // that was passed in, not the trimmed one.
        for (FavoriteBusSubArrivalItem item : subArrivalItems) {
            if (item.getTitle() != null && !item.getTitle().equals("")) {
                try {
                    Integer.valueOf(item.getTitle());
                } catch (NumberFormatException e) {
                    continue;
                }
                int station;
                if (order > Integer.valueOf(item.getTitle())) {
                    station = order - Integer.valueOf(item.getTitle());
                } else {
                    station = Integer.valueOf(item.getTitle()) - order;
                }
                if (station < stations.size()) {
                    item.setSubtitle(stations.get(station).getStationName());
                }
            }
        }

        // Only when the destination alarm's origin is this station does the first trimmed station
        // with the destination id get pinned.
        if (DestinationAlarmManager.getInstance().isConnected()) {
            DestinationAlarmModel alarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
            if (alarmModel != null && alarmModel.getRouteGuide() != null) {
                RouteGuide routeGuide = alarmModel.getRouteGuide().getRouteGuide();
                if (routeGuide != null && routeGuide.getOrigin() != null && routeGuide.getDestination() != null) {
                    // 도착알람(탑승알람)에서 목적지 버스 알람이 설정되어 있는지 확인
                    if (routeGuide.getOrigin().getStationId() == Long.parseLong(stationId)) {
                        for (BusLaneBISData item : this.stations) {
                            if (routeGuide.getDestination().getStationId() == item.getStationId()) {
                                item.setPinned(true);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The time and repeat days are shown only for alarm states 1 and 0. Any other state sets
        // the status alone.
        AlarmEntity alarmEntity = AppCommonFacade.findAlarm(Long.valueOf(stationId), Long.valueOf(busLineId), stationOrder);
        if (alarmEntity != null) {    // 도착 알림 등록된 알람 있을 시
            arrivalItem.setAlarmStatus(alarmEntity.getAlarmOn());
            if (alarmEntity.getAlarmOn() == 1 ||
                    alarmEntity.getAlarmOn() == 0) {
                arrivalItem.setAlarmTime(formatTime(alarmEntity.getHour(), alarmEntity.getMinute()));
                arrivalItem.setAlarmDays(StringUtil.getRepeatDaysText(alarmEntity.getAlarmDayOfWeek()));
            }
        }
    }

    /**
     * Needs updateArrivalInfo to have created arrivalItem first.
     */
    public void setArrivalStatus(int status) {
        arrivalItem.setAlarmStatus(status);
    }

    public void setStationOrder(int stationOrder) {
        this.stationOrder = stationOrder;
    }

    public void setViaCount(int viaCount) {
        this.viaCount = viaCount;
    }
}
