/*
 * Static helpers for the subway screens: grouping the bus lines linked to a station exit by line
 * type, turning city and region codes into Korean display names or city keys, formatting times and
 * time gaps as Korean text, and styling TextViews as line-colored badges. The badge methods share
 * one pattern: look up the line color and short name from TransitColorUtils, pick a rounded
 * background by name length, then mutate that background and fill it with the line color when
 * selected, or with white and a line-colored outline otherwise. The class holds no static state,
 * so calls may come in any order.
 */
package com.skt.tts.mobility.ui.subway;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusLineInfo;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.TransitColorUtils;

import app.facade.SubwayFacade;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Every member is static; results depend only on arguments, the current day of week and app
 * resources.
 */
public class SubwayUtil {

    /**
     * 버스 정보
     */
    public static class BusInfo {
        /**
         * One entry per distinct bus line type, built by getBusInfoList.
         */
        public int lineType = 0;
        /**
         * Names are appended in input order and duplicates are kept.
         */
        public ArrayList<String> lineNames = new ArrayList<>();

        public ArrayList<String> getLineNames() {
            return lineNames;
        }

        public int getLineType() {
            return lineType;
        }

        public void setLineType(int lineType) {
            this.lineType = lineType;
        }
    }    // class -BusInfo


    /**
     * Looks only at the exit at index posNumber, which must not be negative, and only at the first
     * bus stop linked to it. Lines are grouped by type in the order each type is first seen, e.g.
     * lines A (type 1), B (type 2), C (type 1) give [type 1: A, C] and [type 2: B]. Any missing or
     * empty step returns an empty list, never null.
     */
    public static ArrayList<BusInfo> getBusInfoList(SubwayDetailsInfo station, int posNumber) {

        ArrayList<BusInfo> lstBus = new ArrayList<>();

        // Each check guards the next lookup in the chain, so a missing station, exit list, exit or
        // bus stop list falls through to the empty result.
        if ((station != null)
                && (station.getExits() != null)
                && (station.getExits().size() > posNumber)
                && (station.getExits().get(posNumber).getLinkedBusStops() != null)
                && (station.getExits().get(posNumber).getLinkedBusStops().size() > 0)) {

            Station.BusSuppl busSuppl = station.getExits().get(posNumber).getLinkedBusStops().get(0).getBusSuppl();

            if ((busSuppl != null) && (busSuppl.getBusLineInfo() != null) && (busSuppl.getBusLineInfo().size() > 0)) {

                ArrayList<BusLineInfo> busLineInfo = busSuppl.getBusLineInfo();

                LinkedHashMap<Integer, BusInfo> lstBusMap = new LinkedHashMap<>();

                for (BusLineInfo busLineInfos : busLineInfo) {
                    // Entries without a bus line are skipped rather than grouped under a default
                    // type.
                    if (busLineInfos.getBusLine() != null) {
                        BusInfo busInfo = lstBusMap.get(busLineInfos.getBusLine().getType());
                        if (busInfo == null) {
                            busInfo = new BusInfo();
                        }

                        busInfo.setLineType(busLineInfos.getBusLine().getType());
                        busInfo.getLineNames().add(busLineInfos.getBusLine().getName());

                        // Putting an existing key again keeps its original position in the
                        // LinkedHashMap, so group order stays first-seen order.
                        lstBusMap.put(busLineInfos.getBusLine().getType(), busInfo);
                    }
                }

                if (lstBusMap.size() > 0) {
                    lstBus = new ArrayList<>(lstBusMap.values());
                }
            }
        }

        return lstBus;
    }  // getBusInfoList


    /**
     * Matching is case-sensitive; null, empty or unknown codes all fall back to the same label as
     * "seoul". getCityNameIgnoreCase returns an empty string for these cases instead.
     */
    public static String getCityDisplayName(String city) {

        if (!TextUtils.isEmpty(city)) {
            switch (city) {
                case "seoul":
                    return "수도권";
                case "busan":
                    return "부산";
                case "daegu":
                    return "대구";
                case "gwangju":
                    return "광주";
                case "daejeon":
                    return "대전";
                default:
                    break;
            }
        }

        return "수도권";
    }   // getCityDisplayName


    /**
     * The long id is narrowed to int by the cast, so values outside the int range wrap before the
     * color lookup.
     */
    static public int getLineColor(long lineid) {

        return TransitColorUtils.getSubwayTypeColor((int) lineid);
    }


    /**
     * Both arguments must be in HH:mm form; a ParseException yields "운행종료". The gap is second
     * minus first in minutes, e.g. "10:00" to "11:30" gives 90, so "1시간 30분".
     */
    public static String formatTimeGap(String firstTime, String secondTime) {

        String result = "";

        SimpleDateFormat calendarFormat = new SimpleDateFormat("HH:mm", Locale.KOREA);

        Date firstDate = null;
        Date secondDate = null;

        try {
            firstDate = calendarFormat.parse(firstTime);
            secondDate = calendarFormat.parse(secondTime);

            // Both values parse onto the same base date, so the difference is purely the
            // clock-time gap.
            long timeGap = (secondDate.getTime() - firstDate.getTime()) / 1000 / 60; // 소요 시간(분)

            // A negative gap is read either as a small out-of-order pair or as a trip past
            // midnight. "10:02" to "10:00" gives -2, under 3, so "0분"; "23:50" to "00:10" gives
            // -1420, plus 1440 is 20, so "20분".
            if (timeGap < 0) {

                if (Math.abs(timeGap) < 3)
                    return "0분";
                else {
                    timeGap += 24 * 60;
                }
            }
            long hour = timeGap / 60;
            long minute = timeGap % 60;


            // The space is added only when both hours and minutes appear; a gap that is an exact
            // number of hours, such as 120, gives "2시간".
            result = (hour > 0 ? hour + "시간" : "")
                    + (minute > 0 ? (hour > 0 ? " " : "") + minute + "분" : "");

            // An empty result means a zero gap, such as equal times, which is shown as "0분".
            if (TextUtils.isEmpty(result)) {
                if (minute < 0 && hour < 0)
                    return "운행종료";
                else
                    return "0분";
            }

        } catch (ParseException e) {
            e.printStackTrace();

            return "운행종료";
        }
        return result;
    }   // formatTimeGap


    /**
     * Returns a two-element array: index 0 is the day type for the device's current day of week,
     * with Sunday labeled the same as a holiday, and index 1 is the input time relabeled with a
     * morning or afternoon prefix. The input must contain a colon with minutes after it, as in
     * "HH:mm".
     */
    public static String[] getDayTypeAndTime(String time) {

        String[] result = new String[2];

        SimpleDateFormat calendarFormat = new SimpleDateFormat("HH:mm");

        Calendar calendar = Calendar.getInstance();

        int iDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        String dayType = "";

        switch (iDayOfWeek) {
            case Calendar.SUNDAY:
                dayType = "공휴일";
                break;

            case Calendar.MONDAY:
            case Calendar.TUESDAY:
            case Calendar.WEDNESDAY:
            case Calendar.THURSDAY:
            case Calendar.FRIDAY:
                dayType = "평일";
                break;

            case Calendar.SATURDAY:
                dayType = "토요일";
                break;
        }

        String[] arrTime = time.split(":");
        int iTime = Integer.parseInt(arrTime[0]);

        // Hours 0 to 11 keep their text with a morning prefix; 12 keeps its text with an afternoon
        // prefix, e.g. "12:30" gives "오후 12:30".
        if (iTime < 12) {
            time = "오전 " + time;
        } else if (iTime == 12) {
            time = "오후 " + time;
        } else if (iTime < 24) {
            iTime -= 12;
            time = "오후 " + ((iTime < 10) ? "0" + iTime : String.valueOf(iTime)) + ":" + arrTime[1];
        } else {
            iTime -= 24;
            time = "오전 " + ((iTime < 10) ? "0" + iTime : String.valueOf(iTime)) + ":" + arrTime[1];
        }

        result[0] = dayType;
        result[1] = time;

        return result;
    }   // getDayTypeAndTime

    /**
     * 노선색 뱃지 라벨
     *
     * @param bSelected true면 배경을 노선색으로 채움
     */
    public static int applyLineLabel(TextView label, int lineCode, boolean bSelected) {

        if (label == null)
            return 0;

        int iColor = TransitColorUtils.getSubwayTypeColor(lineCode);
        String stationName = TransitColorUtils.getSubwayTypeName(lineCode);

        // For an empty name no text or background is set, so the label's existing background is
        // the one recolored below.
        if (stationName != null && !stationName.equals("")) {

            label.setText(stationName);

            if (stationName.length() == 1) {
                label.setBackgroundResource(R.drawable.tts_round_1_subway_small_line);
                label.setPadding(0, 0, 0, 0);
            } else if (stationName.length() == 2) {
                label.setBackgroundResource(R.drawable.tts_round_2_subway_small_line);
                label.setPadding(DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 4), 0, DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 4), 0);
            } else {
                label.setBackgroundResource(R.drawable.tts_round_4_subway_small_line);
                label.setPadding(DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 3), 0, DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 3), 0);
            }
        }

        // mutate() gives this view its own drawable state, so recoloring one badge does not change
        // other views that load the same drawable resource.
        GradientDrawable d = (GradientDrawable) label.getBackground().mutate();
        if (null != d) {
            // The stroke width of 1 is in pixels here, unlike applyLineBadge, which converts 1dp.
            if (bSelected) {
                label.setTextColor(TransitColorUtils.getSubwayFontColor(lineCode));
                d.setColor(iColor);
                d.setStroke(1, iColor);
            } else {
                label.setTextColor(iColor);
                d.setColor(0xffffffff);
                d.setStroke(1, iColor);
            }
        }
        return stationName.length();
    }

    /**
     * 노선색 뱃지 (라벨이 작은 것)
     *
     * @param bSelected true면 배경을 노선색으로 채움
     */
    public static boolean applySmallLineBadge(TextView label, String etc, boolean bSelected) {

        if (label == null)
            return false;

        int iColor = TransitColorUtils.getSubwayTypeColorByEtc(etc);

        String stationName = TransitColorUtils.getSubwayTypeNameByEtc(etc);

        if (stationName != null && !stationName.equals("")) {
            label.setText(stationName);

            if (stationName.length() == 1) {
                label.setBackgroundResource(R.drawable.tts_round_1_subway_small_line);
                label.setPadding(0, 0, 0, 0);
            } else if (stationName.length() == 2) {
                label.setBackgroundResource(R.drawable.tts_round_2_subway_small_line);
                label.setPadding(DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 4), 0, DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 4), 0);
            } else {
                label.setBackgroundResource(R.drawable.tts_round_4_subway_small_line);
                label.setPadding(DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 3), 0, DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 3), 0);
            }
        }

        GradientDrawable d = (GradientDrawable) label.getBackground().mutate();
        if (null != d) {
            if (bSelected) {
                label.setTextColor(TransitColorUtils.getSubwayFontColorByEtc(etc));
                d.setColor(iColor);
                d.setStroke(1, iColor);
            } else {
                label.setTextColor(iColor);
                d.setColor(0xffffffff);
                d.setStroke(1, iColor);
            }
        }
        return true;
    }

    /**
     * 노선색 뱃지 (라벨이 작은 것, 14dp)
     *
     * @param bSelected true면 배경을 노선색으로 채움
     */
    public static boolean applySmallLineBadge14dp(TextView label, String etc, boolean bSelected) {

        if (label == null)
            return false;

        int iColor = TransitColorUtils.getSubwayTypeColorByEtc(etc);

        String stationName = TransitColorUtils.getSubwayTypeNameByEtc(etc);

        if (stationName != null && !stationName.equals("")) {
            label.setText(stationName);

            if (stationName.length() == 1) {
                label.setBackgroundResource(R.drawable.tts_round_1_subway_small_line_14dp);
                label.setPadding(0, 0, 0, 0);
            } else if (stationName.length() == 2) {
                label.setBackgroundResource(R.drawable.tts_round_2_subway_small_line_14dp);
                label.setPadding(DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 4), 0, DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 4), 0);
            } else {
                label.setBackgroundResource(R.drawable.tts_round_4_subway_small_line_14dp);
                label.setPadding(DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 3), 0, DistanceUtil.dpToPx(BaseApplication.getInstance().getApplicationContext(), 3), 0);
            }
        }

        GradientDrawable d = (GradientDrawable) label.getBackground().mutate();
        if (null != d) {
            if (bSelected) {
                label.setTextColor(TransitColorUtils.getSubwayFontColorByEtc(etc));
                d.setColor(iColor);
                d.setStroke(1, iColor);
            } else {
                label.setTextColor(iColor);
                d.setColor(0xffffffff);
                d.setStroke(1, iColor);
            }
        }
        return true;
    }


    /**
     * Uses the larger line backgrounds with no padding change, and a stroke of 1dp converted with
     * the given context.
     */
    public static boolean applyLineBadge(Context context, TextView label, int lineCode, boolean bSelected) {

        if (label == null)
            return false;

        int iColor = TransitColorUtils.getSubwayTypeColor(lineCode);
        String stationName = TransitColorUtils.getSubwayTypeName(lineCode);

        label.setText(stationName);

        if (stationName.length() == 1) {
            label.setBackgroundResource(R.drawable.tts_round_1_subway_line);
        } else if (stationName.length() == 2) {
            label.setBackgroundResource(R.drawable.tts_round_2_subway_line);
        } else {
            label.setBackgroundResource(R.drawable.tts_round_4_subway_line);
        }

        GradientDrawable d = (GradientDrawable) label.getBackground().mutate();
        if (null != d) {
            if (bSelected) {
                label.setTextColor(TransitColorUtils.getSubwayFontColor(lineCode));
                d.setColor(iColor);
                d.setStroke(DistanceUtil.dpToPx(context, 1), iColor);
            } else {

                // When unselected, the names "분당" and "수인" get a fixed text color instead of the
                // line color; every other name uses the line color.
                switch (stationName) {
                    case "분당":
                    case "수인":
                        label.setTextColor(Color.parseColor("#EDC60A"));
                        break;
                    default:
                        label.setTextColor(iColor);
                        break;
                }


                d.setColor(0xffffffff);
                d.setStroke(DistanceUtil.dpToPx(context, 1), iColor);
            }
        }

        return true;
    }

    /**
     * Returns false without touching the label when the line has no name. Uses one round
     * background for every name length, centered text and a 2dp stroke.
     */
    public static boolean applyRouteBadge(Context context, TextView label, int lineCode, boolean bSelected) {

        if (label == null)
            return false;

        int iColor = TransitColorUtils.getSubwayTypeColor(lineCode);
        String stationName = TransitColorUtils.getSubwayTypeName(lineCode);

        if (TextUtils.isEmpty(stationName)) {
            return false;
        }

        // Names of four or more characters are split after the first two onto a second line, e.g.
        // "ABCD" becomes "AB\nCD".
        if (stationName.length() >= 4) {
            stationName = stationName.substring(0, 2) + "\n" + stationName.substring(2);
        }

        label.setText(stationName);

        // Measured after any split, so a three-character name also gets 9dp, and a split
        // four-character name (now five characters) does too.
        if (stationName.length() > 2) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        } else {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }

        label.setBackgroundResource(R.drawable.tts_round_route);
        label.setGravity(Gravity.CENTER);

        GradientDrawable d = (GradientDrawable) label.getBackground().mutate();
        if (null != d) {
            if (bSelected) {
                label.setTextColor(TransitColorUtils.getSubwayFontColor(lineCode));
                d.setColor(iColor);
                d.setStroke(DistanceUtil.dpToPx(context, 2), iColor);
            } else {
                label.setTextColor(iColor);
                d.setColor(0xffffffff);
                d.setStroke(DistanceUtil.dpToPx(context, 2), iColor);
            }
        }

        return true;
    }

    /**
     * Shows a per-line icon drawable if one exists for lineCode, otherwise the selected route
     * badge. Returns true in every case once label is non-null, including when the lookup throws.
     */
    public static boolean applyStationIconResource(Context context, TextView label, int lineCode) {

        if (label == null)
            return false;

        try {

            // The drawable name comes from a format string resource filled with lineCode, so the
            // naming rule lives in resources, not in code.
            String filename = String.format(BaseApplication.getInstance().getResources().getString(R.string.str_widget_resource_subway), lineCode);

            int id = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());

            // getIdentifier returns 0 when no drawable of that name exists, which selects the
            // badge fallback.
            if (id > 0) { //리소스에서 찾아서 보여줌
                // The text is cleared so it does not draw over the icon image.
                label.setText("");
                label.setBackgroundResource(id);
            } else { //없으면 그냥 뱃지만 보여줌.
                SubwayFacade.getLineName(lineCode);
                applyRouteBadge(context, label, lineCode, true);
            }

            return true;
        } catch (Exception ex) {
            return true;
        }


    }


    /**
     * Uses the same name lookup as applyStationIconResource; 0 means no drawable was found or the
     * lookup threw.
     */
    public static int getSubwayIconResourceId(Context context, int lineCode) {

        try {
            String filename = String.format(BaseApplication.getInstance().getResources().getString(R.string.str_widget_resource_subway), lineCode);
            int id = context.getResources().getIdentifier(filename, "drawable", context.getPackageName());
            return id;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Same mapping as getCityDisplayName but case-insensitive, with null or unknown codes giving
     * an empty string.
     */
    public static String getCityNameIgnoreCase(String cityCode) {

        if (cityCode != null) {

            if (cityCode.equalsIgnoreCase("seoul")) {
                return "수도권";
            } else if (cityCode.equalsIgnoreCase("busan")) {
                return "부산";
            } else if (cityCode.equalsIgnoreCase("daegu")) {
                return "대구";
            } else if (cityCode.equalsIgnoreCase("gwangju")) {
                return "광주";
            } else if (cityCode.equalsIgnoreCase("daejeon")) {
                return "대전";
            } else {
                return "";
            }
        }
        return "";
    }


    /**
     * Maps numeric region codes to the city keys accepted by the name methods above; two codes
     * share the "seoul" key, and unlisted codes give an empty string.
     */
    public static String getCityCodeFromRegion(int regionCode) {


        switch (regionCode) {
            case 11000:
            case 28000:
                return "seoul";
            case 26000:
                return "busan";
            case 27000:
                return "daegu";
            case 29000:
                return "gwangju";
            case 30000:
                return "daejeon";
            default:
                return "";
        }


    }


}
