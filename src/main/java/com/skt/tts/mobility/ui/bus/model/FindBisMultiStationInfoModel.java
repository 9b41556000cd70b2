/*
 * Converts a multi-station bus arrival response into two display rows, firstArrival and
 * secondArrival, for a favorite bus entry. onResult walks every station entry and resets both rows
 * for each one. It then picks the text by a fixed order of checks: first the interval text for
 * routes without real-time data, then the run-status codes, then per-arrival wait states or
 * timing. Each pass overwrites both fields, so only the last entry in the list decides what the
 * getters return, and the presenter is notified once after the loop.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.transport.dto.response.bus.FindBisMultiStationInfoDto;
import com.skt.tts.mobility.transport.dto.response.bus.StationInfo;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;

public class FindBisMultiStationInfoModel extends DtoModel<FindBisMultiStationInfoDto> {
    /**
     * Both rows start as empty items, so the getters return blank rows until onResult runs.
     */
    public FavoriteBusSubArrivalItem firstArrival = new FavoriteBusSubArrivalItem();
    public FavoriteBusSubArrivalItem secondArrival = new FavoriteBusSubArrivalItem();


    public FindBisMultiStationInfoModel(IPresenter _presenter) {
        super(_presenter);
    }

    public FavoriteBusSubArrivalItem getFirstArrival() {
        return firstArrival;
    }

    public FavoriteBusSubArrivalItem getSecondArrival() {
        return secondArrival;
    }

    @Override
    public void onResult(FindBisMultiStationInfoDto data) {
        for (StationInfo info : data.getStations()) {
            // The reset per entry means a branch that sets only firstArrival leaves secondArrival
            // blank instead of holding the previous entry's value.
            firstArrival = new FavoriteBusSubArrivalItem();
            secondArrival = new FavoriteBusSubArrivalItem();

            // Any value other than exactly "Y", including null, takes the interval path and skips
            // the rest of the checks for this entry.
            if (info.getRoute().getRealTimeDataYn() == null || !info.getRoute().getRealTimeDataYn().equals("Y")) {
                // BusUtil.parseRouteNumber runs again for each comparison. Results 0, -1 and -2
                // each get their own message, and any other value formats the raw interval string
                // with the interval-time text.
                if (BusUtil.parseRouteNumber(info.getRoute().getBusInterval()) == 0) {
                    firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_interval_time), "", "");
                } else if (BusUtil.parseRouteNumber(info.getRoute().getBusInterval()) == -1) {
                    // The -1 case removes every '#' from the interval before formatting and
                    // appends the count suffix; the -2 case formats the raw interval with no
                    // suffix.
                    firstArrival = new FavoriteBusSubArrivalItem(String.format(BaseApplication.getInstance().getString(R.string.interval_drive), info.getRoute().getBusInterval().replace("#", "")) + BaseApplication.getInstance().getString(R.string.count), "", "");
                } else if (BusUtil.parseRouteNumber(info.getRoute().getBusInterval()) == -2) {
                    firstArrival = new FavoriteBusSubArrivalItem(String.format(BaseApplication.getInstance().getString(R.string.interval_drive), info.getRoute().getBusInterval()), "", "");
                } else {
                    firstArrival = new FavoriteBusSubArrivalItem(String.format(BaseApplication.getInstance().getString(R.string.interval_time), info.getRoute().getBusInterval()), "", "");
                }
                continue;
            }

            // Real-time routes start both rows at the no-info text, which stays in place when
            // arrival1 is null.
            firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_info), "", "");
            secondArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_info), "", "");

            // Status "9" is tested before "8", and a match ends the entry with no-info in the
            // first row and an empty second row.
            if (info.getRoute().getRunStatus() != null && info.getRoute().getRunStatus().equals("9")) {
                firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_info), "", "");
                secondArrival = new FavoriteBusSubArrivalItem("", "", "");
                continue;
            }

            if (info.getRoute().getRunStatus() != null && info.getRoute().getRunStatus().equals("8")) {
                firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_drive_finish), "", "");
                // The route's first departure time is placed into a fixed template for the second
                // row.
                secondArrival = new FavoriteBusSubArrivalItem(String.format("(%s 출발 예정)", info.getRoute().getBusFirstTime()), "", "");
                continue;
            }

            // Each arrival is filled on its own: wait status "3" maps to the turning-point text,
            // "2" maps to the end-point text, and anything else to stops left, seats left and
            // arrival seconds.
            if (info.getRoute().getArrival1() != null && info.getRoute().getArrival2() != null) {
                if (info.getRoute().getArrival1().getWaitStatus() != null && info.getRoute().getArrival1().getWaitStatus().equals("3")) {
                    firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point), "", "");
                } else if (info.getRoute().getArrival1().getWaitStatus() != null && info.getRoute().getArrival1().getWaitStatus().equals("2")) {
                    firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point), "", "");
                } else {
                    // Integer.valueOf throws NumberFormatException when arrivalSec is null or not
                    // a whole number, which ends onResult before notifyPresenter.
                    firstArrival = new FavoriteBusSubArrivalItem(info.getRoute().getArrival1().getLeftStation(), info.getRoute().getArrival1().getRemainSeatCnt(), Integer.valueOf(info.getRoute().getArrival1().getArrivalSec()));
                }

                if (info.getRoute().getArrival2().getWaitStatus() != null && info.getRoute().getArrival2().getWaitStatus().equals("3")) {
                    secondArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point), "", "");
                } else if (info.getRoute().getArrival2().getWaitStatus() != null && info.getRoute().getArrival2().getWaitStatus().equals("2")) {
                    secondArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point), "", "");
                } else {
                    secondArrival = new FavoriteBusSubArrivalItem(info.getRoute().getArrival2().getLeftStation(), info.getRoute().getArrival2().getRemainSeatCnt(), Integer.valueOf(info.getRoute().getArrival2().getArrivalSec()));
                }
            } else if (info.getRoute().getArrival1() != null && info.getRoute().getArrival2() == null) {
                // With only arrival1 present, the first row is filled the same way and the second
                // keeps its no-info text.
                if (info.getRoute().getArrival1().getWaitStatus() != null && info.getRoute().getArrival1().getWaitStatus().equals("3")) {
                    firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_turning_point), "", "");
                } else if (info.getRoute().getArrival1().getWaitStatus() != null && info.getRoute().getArrival1().getWaitStatus().equals("2")) {
                    firstArrival = new FavoriteBusSubArrivalItem(BaseApplication.getInstance().getString(R.string.no_arrival_wait_end_point), "", "");
                } else {
                    firstArrival = new FavoriteBusSubArrivalItem(info.getRoute().getArrival1().getLeftStation(), info.getRoute().getArrival1().getRemainSeatCnt(), Integer.valueOf(info.getRoute().getArrival1().getArrivalSec()));
                }
            }
        }

        // Also reached when the station list is empty, in which case both rows keep their previous
        // values.
        notifyPresenter();
    }
}
