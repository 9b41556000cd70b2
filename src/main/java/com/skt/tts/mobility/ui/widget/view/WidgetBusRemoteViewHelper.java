/*
 * Fills one bus-stop widget's RemoteViews with the stop name, a direction label, up to six bus
 * rows and click fill-in intents. bindRemoteViews writes the stop-level texts and hides all six
 * rows. It then hands each of the first six entries of viewData.getBusLines() to bindBusRow.
 * bindBusRow makes its row visible again and sets the line number, the line colour, the first and
 * second arrival slots and a per-row intent. The stop header's intent carries the station id, and
 * each row's intent carries the widget id and that line's ids.
 */
package com.skt.tts.mobility.ui.widget.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.common.BusDesc;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.widget.model.WidgetBusRemoteViewData;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class WidgetBusRemoteViewHelper {
    public final Context context;
    public final RemoteViews remoteViews;
    public final WidgetBusRemoteViewData viewData;
    /**
     * This id goes only into each bus row's intent, not into the stop header's intent.
     */
    public final int appWidgetId;

    public WidgetBusRemoteViewHelper(Context context, int appWidgetId, RemoteViews remoteView, WidgetBusRemoteViewData viewData) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.remoteViews = remoteView;
        this.viewData = viewData;
    }

    public final void bindRemoteViews(int appWidgetHeight) {
        remoteViews.setTextViewText(R.id.bus_stop_name, viewData.getItemName());
        // An empty name shows a placeholder. A name that contains "방면" or "방향" is shown
        // as is. Any other name is wrapped with the bus_to_station_substring resource.
        if (TextUtils.isEmpty(viewData.getStationName())) {
            remoteViews.setTextViewText(R.id.bus_stop_direction, "정보없음");
        } else if (StringsKt.contains(viewData.getStationName(), "방면", false)
           || StringsKt.contains(viewData.getStationName(), "방향", false)) {
            remoteViews.setTextViewText(R.id.bus_stop_direction, viewData.getStationName());
        } else {
            remoteViews.setTextViewText(R.id.bus_stop_direction, context.getString(R.string.bus_to_station_substring, viewData.getStationName()));
        }

        // Every row is hidden first, and only rows that receive a bus are shown again. With 2
        // lines, rows 1 and 2 are shown and rows 3 to 6 stay GONE.
        List<WidgetBusRemoteViewData.RemoteViewBusData> buses = viewData.getBusLines();
        remoteViews.setViewVisibility(R.id.bus_row_1, View.GONE);
        remoteViews.setViewVisibility(R.id.bus_row_2, View.GONE);
        remoteViews.setViewVisibility(R.id.bus_row_3, View.GONE);
        remoteViews.setViewVisibility(R.id.bus_row_4, View.GONE);
        remoteViews.setViewVisibility(R.id.bus_row_5, View.GONE);
        remoteViews.setViewVisibility(R.id.bus_row_6, View.GONE);
        // A null list leaves all six rows hidden. Lines after the sixth are never shown.
        if (buses != null) {
            if (buses.size() > 0) {
                bindBusRow(remoteViews, buses.get(0), R.id.bus_row_1, R.id.bus_line_number1, R.id.bus_lefttime1, R.id.bus_leftstation1, R.id.bus_leftseparate1, R.id.bus_lefttime_second1, R.id.bus_leftstation_second1);
            }

            if (buses.size() > 1) {
                bindBusRow(remoteViews, buses.get(1), R.id.bus_row_2, R.id.bus_line_number2, R.id.bus_lefttime2, R.id.bus_leftstation2, R.id.bus_leftseparate2, R.id.bus_lefttime_second2, R.id.bus_leftstation_second2);
            }

            if (buses.size() > 2) {
                bindBusRow(remoteViews, buses.get(2), R.id.bus_row_3, R.id.bus_line_number3, R.id.bus_lefttime3, R.id.bus_leftstation3, R.id.bus_leftseparate3, R.id.bus_lefttime_second3, R.id.bus_leftstation_second3);
            }

            if (buses.size() > 3) {
                bindBusRow(remoteViews, buses.get(3), R.id.bus_row_4, R.id.bus_line_number4, R.id.bus_lefttime4, R.id.bus_leftstation4, R.id.bus_leftseparate4, R.id.bus_lefttime_second4, R.id.bus_leftstation_second4);
            }

            if (buses.size() > 4) {
                bindBusRow(remoteViews, buses.get(4), R.id.bus_row_5, R.id.bus_line_number5, R.id.bus_lefttime5, R.id.bus_leftstation5, R.id.bus_leftseparate5, R.id.bus_lefttime_second5, R.id.bus_leftstation_second5);
            }

            if (buses.size() > 5) {
                bindBusRow(remoteViews, buses.get(5), R.id.bus_row_6, R.id.bus_line_number6, R.id.bus_lefttime6, R.id.bus_leftstation6, R.id.bus_leftseparate6, R.id.bus_lefttime_second6, R.id.bus_leftstation_second6);
            }
        }

        // The stop header's intent stores the station id under "appwidget_bus_id", the same key
        // each row uses for its line id.
        Intent intent = new Intent("com.skt.ptrans.widget.ACTION_BUS_STATION_DETAIL");
        intent.putExtra("appwidget_bus_id", viewData.getStationId());
        remoteViews.setOnClickFillInIntent(R.id.bus_stop_top_layout, intent);
    }

    /**
     * Picks one of three layouts. Non-empty arrival info text, or an empty arrivals list, shows
     * only that text. A first arrival waiting at the garage or turnaround shows only a waiting
     * label. Any other case shows the first ETA, the remaining stops and a second slot.
     */
    public final void bindBusRow(RemoteViews remoteViews, WidgetBusRemoteViewData.RemoteViewBusData bus, int rowResId, int numberResId, int lefttimeResId, int leftstationResId, int leftseparateResId, int lefttimeSecondResId, int leftstationSecondResId) {
        remoteViews.setViewVisibility(rowResId, View.VISIBLE);
        remoteViews.setTextViewText(numberResId, bus.getLineName());
        remoteViews.setTextColor(numberResId, BusUtil.getLaneColor(bus.getBusType()));
        // The detailed layouts are used only when the info text is empty and arrivals has entries,
        // so index 0 exists below.
        if (TextUtils.isEmpty(bus.getArrivalInfo()) && !ValidationUtils.isEmpty(bus.getArrivals())) {
            List<BusArrivalDetail> arrivals = bus.getArrivals();
            BusArrivalDetail busArrivalDetail = arrivals != null ? arrivals.get(0) : null;

            if (busArrivalDetail != null && busArrivalDetail.getDesc() != null
                    && (busArrivalDetail.getDesc().isGarageWaiting() || busArrivalDetail.getDesc().isTurnWaiting())) {
                // the first bus is still waiting at the garage or turnaround point
                remoteViews.setViewVisibility(leftseparateResId, View.GONE);
                remoteViews.setViewVisibility(lefttimeSecondResId, View.GONE);
                remoteViews.setViewVisibility(leftstationSecondResId, View.GONE);
                remoteViews.setViewVisibility(lefttimeResId, View.GONE);
                remoteViews.setViewVisibility(leftstationResId, View.VISIBLE);
                BusDesc desc = busArrivalDetail.getDesc();
                // When both flags are set, the garage label wins.
                if (desc.isGarageWaiting()) {
                    remoteViews.setTextViewText(leftstationResId, "차고지대기");
                } else if (busArrivalDetail.getDesc().isTurnWaiting()) {
                    remoteViews.setTextViewText(leftstationResId, "회차지대기");
                }
            } else {
                // checkNotNull throws a NullPointerException if the first arrival has no
                // remainTimes. That also rules out a null busArrivalDetail further down.
                Integer remainTimes = busArrivalDetail != null ? busArrivalDetail.getRemainTimes() : null;
                Intrinsics.checkNotNull(remainTimes);
                String arrivalText = TransportTextUtil.formatEtaSecondsOrDefault(remainTimes);
                remoteViews.setViewVisibility(lefttimeResId, View.VISIBLE);
                remoteViews.setTextViewText(lefttimeResId, arrivalText);
                // The remaining-stops label is shown unless the arrival text ends with
                // "도착". For example, 3 remaining stops formats as "(3개전)".
                if (!StringsKt.endsWith(arrivalText, "도착", false)) {
                    Object[] formatArgs = new Object[]{busArrivalDetail != null ? Integer.valueOf(busArrivalDetail.getRemainStops()) : null};
                    // Arrays.copyOf returns the same single argument. A remainStops value of 3
                    // gives "(3개전)".
                    String remainStopsText = String.format("(%s개전)", Arrays.copyOf(formatArgs, 1));
                    remoteViews.setViewVisibility(leftstationResId, View.VISIBLE);
                    remoteViews.setTextViewText(leftstationResId, remainStopsText);
                } else {
                    remoteViews.setViewVisibility(leftstationResId, View.GONE);
                }

                List<BusArrivalDetail> arrivalList = bus.getArrivals();
                // The second slot depends on the arrival count. More than one arrival fills it
                // from index 1, and exactly one arrival shows "정보없음".
                Integer arrivalCount = arrivalList != null ? Integer.valueOf(arrivalList.size()) : null;
                Intrinsics.checkNotNull(arrivalCount);
                if (arrivalCount.intValue() > 1) {
                    remoteViews.setViewVisibility(leftseparateResId, View.VISIBLE);
                    List<BusArrivalDetail> garageList = bus.getArrivals();
                    BusArrivalDetail nextDetail;
                    BusDesc nextDesc;
                    Boolean garageWaiting;
                    // Index 1 exists because the count is above 1. A second arrival with no desc
                    // leaves null, and checkNotNull then throws.
                    if (garageList != null && (nextDetail = garageList.get(1)) != null && (nextDesc = nextDetail.getDesc()) != null) {
                        garageWaiting = nextDesc.isGarageWaiting();
                    } else {
                        garageWaiting = null;
                    }
                    Intrinsics.checkNotNull(garageWaiting);
                    // Garage waiting is checked before turnaround waiting, so the garage label
                    // wins when both are set.
                    if (garageWaiting) {
                        remoteViews.setViewVisibility(lefttimeSecondResId, View.GONE);
                        remoteViews.setViewVisibility(leftstationSecondResId, View.VISIBLE);
                        remoteViews.setTextViewText(leftstationSecondResId, "차고지대기");
                    } else {
                        List<BusArrivalDetail> turnList = bus.getArrivals();
                        BusArrivalDetail turnDetail;
                        BusDesc turnDesc;
                        Boolean turnWaiting;
                        if (turnList != null && (turnDetail = turnList.get(1)) != null && (turnDesc = turnDetail.getDesc()) != null) {
                            turnWaiting = turnDesc.isTurnWaiting();
                        } else {
                            turnWaiting = null;
                        }
                        Intrinsics.checkNotNull(turnWaiting);
                        if (turnWaiting) {
                            remoteViews.setViewVisibility(lefttimeSecondResId, View.GONE);
                            remoteViews.setViewVisibility(leftstationSecondResId, View.VISIBLE);
                            remoteViews.setTextViewText(leftstationSecondResId, "회차지대기");
                        } else {
                            // The second arrival is neither waiting state, so its ETA goes in the
                            // time slot and the station slot is hidden.
                            remoteViews.setViewVisibility(leftstationSecondResId, View.GONE);
                            remoteViews.setViewVisibility(lefttimeSecondResId, View.VISIBLE);
                            List<BusArrivalDetail> timeList = bus.getArrivals();
                            Integer nextRemainTimes = null;
                            if (timeList != null) {
                                BusArrivalDetail timeDetail = timeList.get(1);
                                if (timeDetail != null) {
                                    nextRemainTimes = timeDetail.getRemainTimes();
                                }
                            }
                            // A second arrival without remainTimes throws here.
                            Intrinsics.checkNotNull(nextRemainTimes);
                            remoteViews.setTextViewText(lefttimeSecondResId, TransportTextUtil.formatEtaSecondsOrDefault(nextRemainTimes));
                        }
                    }
                } else {
                    // Only one arrival is known. The separator stays visible and the second
                    // station slot reads "정보없음".
                    remoteViews.setViewVisibility(leftseparateResId, View.VISIBLE);
                    remoteViews.setViewVisibility(lefttimeSecondResId, View.GONE);
                    remoteViews.setViewVisibility(leftstationSecondResId, View.VISIBLE);
                    remoteViews.setTextViewText(leftstationSecondResId, "정보없음");
                }
            }
        } else {
            // Only leftstationResId is shown here, holding the arrival info text.
            remoteViews.setViewVisibility(leftstationResId, View.VISIBLE);
            remoteViews.setViewVisibility(lefttimeResId, View.GONE);
            remoteViews.setViewVisibility(leftseparateResId, View.GONE);
            remoteViews.setViewVisibility(lefttimeSecondResId, View.GONE);
            remoteViews.setViewVisibility(leftstationSecondResId, View.GONE);
            remoteViews.setTextViewText(leftstationResId, bus.getArrivalInfo());
        }

        // The receiver must read these exact key strings, including "appwidget_bus_station_oder",
        // to find the extras.
        Intent intent = new Intent("com.skt.ptrans.widget.ACTION_BUS_DETAIL");
        intent.putExtra("appWidgetId", appWidgetId);
        intent.putExtra("appwidget_bus_id", bus.getLineId());
        intent.putExtra("appwidget_bus_station_oder", bus.getStationOrder());
        intent.putExtra("appwidget_bus_station_via_count", bus.getStationViaCount());
        // Tapping anywhere on the row merges these extras into the click intent.
        remoteViews.setOnClickFillInIntent(rowResId, intent);
    }
}
