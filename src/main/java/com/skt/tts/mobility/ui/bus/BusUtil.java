/*
 * Static helpers for bus screens. Most of them style an ImageView or TextView as a colored bus
 * badge, usually resolving a color and type name from TransitColorUtils and then tinting the
 * view's mutated GradientDrawable background. The rest check a week schedule string, turn route
 * number text into an int, delete a stored arrival record and cancel a notification.
 */
package com.skt.tts.mobility.ui.bus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.base.util.TransitColorUtils;
import com.skt.tts.mobility.repository.database.LegacyDatabaseAccessor;
import com.skt.tts.mobility.repository.database.legacy.BusArrivalDatabaseAccessor;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;

public class BusUtil {

    /**
     * Returns true for null or when none of the first seven characters is '1'; "0000000" gives
     * true, "0010000" false. A non-null string needs at least seven characters unless a '1' shows
     * up early enough to return first.
     */
    public static boolean isWeekScheduleEmpty(String weekString) {
        if (weekString == null) {
            return true;
        }

        if (weekString.charAt(1) == '1') {
            return false;
        }

        if (weekString.charAt(2) == '1') {
            return false;
        }

        if (weekString.charAt(3) == '1') {
            return false;
        }

        if (weekString.charAt(4) == '1') {
            return false;
        }

        if (weekString.charAt(5) == '1') {
            return false;
        }

        if (weekString.charAt(6) == '1') {
            return false;
        }

        return weekString.charAt(0) != '1';
    }

    /**
     * Any exception from the type lookup falls back to the color of type 0.
     */
    public static int getLaneColor(int laneType) {
        try {
            return TransitColorUtils.getBusColor(laneType);
        } catch (Exception e) {
            return TransitColorUtils.getBusColor(0);
        }
    }

    /**
     * Integer.valueOf runs outside that try, so null or non-numeric text throws
     * NumberFormatException here.
     */
    public static int getLaneColorByText(String laneType) {
        return getLaneColor(Integer.valueOf(laneType));
    }

    /**
     * Returns 0 for null or empty text, -1 when it starts with '#', -2 when it contains 회, and
     * otherwise the parsed number, or 0 if parsing fails; '#' is checked first, so "#3회" gives -1,
     * "12" gives 12 and "12A" gives 0.
     */
    public static int parseRouteNumber(String routeNumber) {
        if (TextUtils.isEmpty(routeNumber)) {
            return 0;
        }

        if (routeNumber.substring(0, 1).equals("#")) {
            return -1;
        }

        if (routeNumber.contains("회")) {
            return -2;
        }

        try {
            return Integer.parseInt(routeNumber);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void removeArrivalRecord(Context context, String stationCode, String laneCode) {
        BusArrivalDatabaseAccessor accessor = LegacyDatabaseAccessor.getInstance(context).getBusArrivalAccessor();
        if (accessor.exists(stationCode, laneCode)) {
            accessor.delete(stationCode, laneCode);
        }
    }

    /**
     * Returns false only for a null view or type, and true otherwise.
     */
    public static boolean setBusIcon(ImageView icon, Integer busType) {
        if (icon == null || busType == null) {
            return false;
        }

        int color = TransitColorUtils.getBusColor(busType);

        icon.setBackgroundResource(R.drawable.tts_round_medium_icon);
        icon.setImageResource(R.drawable.ico_ic_s_bus_1_white);

        // The cast assumes the background resource is a GradientDrawable; mutate gives this view
        // its own drawable state, so tinting it does not recolor other views that use the same
        // resource.
        GradientDrawable drawable = (GradientDrawable) icon.getBackground();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColor(color);
            drawable.setStroke(1, color);
        }

        return true;
    }

    /**
     * Null or non-numeric text throws NumberFormatException in Integer.valueOf before setBusIcon's
     * null check is reached.
     */
    public static boolean setBusIconFromText(ImageView icon, String busType) {
        return setBusIcon(icon, Integer.valueOf(busType));
    }

    public static int setBusLineLabel(TextView label, int busType) {
        return setBusLineLabelWithColor(label, busType, 0);
    }

    /**
     * Color 0 means look the color up by type, so fully transparent black cannot be requested.
     * Returns the label text length, or 0 for a null label.
     */
    public static int setBusLineLabelWithColor(TextView label, int busType, int color) {
        if (label == null) {
            return 0;
        }

        if (color == 0) {
            color = TransitColorUtils.getBusColor(busType);
        }

        String busTypeText = TransitColorUtils.getBusTypeName(busType);

        label.setText(busTypeText);
        label.setTextColor(Color.WHITE);
        label.setBackgroundResource(R.drawable.tts_round_bus_line);

        // Text over three characters gets 8dp and a 0.85 horizontal squeeze; shorter text gets
        // 10dp and has any earlier squeeze undone, which matters when a reused label showed a long
        // name before.
        if (busTypeText.length() > 3) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
            label.setTextScaleX(0.85f);
        } else {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);

            if (label.getTextScaleX() < 1f) {
                label.setTextScaleX(1.0f);
            }
        }

        label.setGravity(Gravity.CENTER);

        GradientDrawable drawable = (GradientDrawable) label.getBackground();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColor(color);
            drawable.setStroke(1, color);
        }

        return busTypeText.length();
    }

    public static int setBusNameLabel(TextView label, String busName) {
        return setBusNameLabelWithColor(label, busName, 0);
    }

    /**
     * Like setBusLineLabelWithColor, but resolves name and color from text and leaves the
     * horizontal text scale untouched.
     */
    public static int setBusNameLabelWithColor(TextView label, String busName, int color) {
        if (label == null || busName == null) {
            return 0;
        }

        if (color == 0) {
            color = TransitColorUtils.getBusColorByText(busName);
        }

        String busNameText = TransitColorUtils.getBusTypeNameByText(busName);

        label.setText(busNameText);
        label.setTextColor(Color.WHITE);
        label.setBackgroundResource(R.drawable.tts_round_bus_line);

        if (busNameText.length() > 3) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
        } else {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        }

        label.setGravity(Gravity.CENTER);

        GradientDrawable drawable = (GradientDrawable) label.getBackground();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColor(color);
            drawable.setStroke(1, color);
        }

        return busNameText.length();
    }

    /**
     * With setTextColor the badge is filled with the color, with white text if the label is shown
     * and colored text otherwise; without it the badge is an outline, with white fill, colored
     * text and a 2dp colored stroke. setLabel false blanks the text.
     */
    public static boolean setRouteBadge(Context context, TextView label, int busType, int customColor, boolean setTextColor, boolean setLabel) {
        if (label == null) {
            return false;
        }

        int color = customColor;
        if (color == 0) {
            color = TransitColorUtils.getBusColor(busType);
        }

        String busTypeText = TransitColorUtils.getBusTypeName(busType);
        if (setLabel) {
            label.setText(busTypeText);
        } else {
            label.setText("");
        }

        label.setBackgroundResource(R.drawable.tts_round_route);

        GradientDrawable drawable = (GradientDrawable) label.getBackground();
        if (drawable != null) {
            drawable.mutate();
            if (setTextColor) {
                if (setLabel) {
                    label.setTextColor(Color.WHITE);
                } else {
                    label.setTextColor(color);
                }

                drawable.setColor(color);
                drawable.setStroke(DistanceUtil.dpToPx(context, 2), color);
            } else {
                label.setTextColor(color);
                drawable.setColor(Color.WHITE);
                drawable.setStroke(DistanceUtil.dpToPx(context, 2), color);
            }
        }

        return true;
    }

    public static boolean setTransportBadge(Context context, TextView label, String busType, int customColor, boolean setTextColor, boolean setLabel) {
        // The digits-only check keeps letters and empty text out of Integer.valueOf and sends them
        // to type 0; "12" uses type 12, but a digit string beyond int range still throws.
        if (!TextUtils.isEmpty(busType) && TextUtils.isDigitsOnly(busType)) {
            return setRouteBadge(context, label, Integer.valueOf(busType), customColor, setTextColor, setLabel);
        } else {
            return setRouteBadge(context, label, 0, customColor, setTextColor, setLabel);
        }
    }

    public static boolean setRouteBadgeNoColor(Context context, TextView label, String busType, boolean setTextColor, boolean setLabel) {
        if (!TextUtils.isEmpty(busType) && TextUtils.isDigitsOnly(busType)) {
            return setRouteBadge(context, label, Integer.valueOf(busType), 0, setTextColor, setLabel);
        } else {
            return setRouteBadge(context, label, 0, 0, setTextColor, setLabel);
        }
    }

    /**
     * Restyles the label's existing background as an outline without setting a resource; if there
     * is no background, nothing changes and true is still returned.
     */
    public static boolean setRouteBadgeOutline(Context context, TextView label, int customColor) {
        if (label == null) {
            return false;
        }

        GradientDrawable drawable = (GradientDrawable) label.getBackground();
        if (drawable != null) {
            drawable.mutate();
            label.setTextColor(customColor);
            drawable.setColor(Color.WHITE);
            drawable.setStroke(DistanceUtil.dpToPx(context, 2), customColor);
        }

        return true;
    }

    public static int setBusStopLabel(TextView label, String busName) {
        return setBusStopLabelWithColor(label, busName, 0);
    }

    /**
     * Same sizing and tinting as setBusNameLabelWithColor, with name and color taken from the
     * first-type lookups.
     */
    public static int setBusStopLabelWithColor(TextView label, String busName, int color) {
        if (label == null || busName == null) {
            return 0;
        }

        if (color == 0) {
            color = TransitColorUtils.getFirstTypeColor(busName);
        }

        String busNameText = TransitColorUtils.getFirstTypeName(busName);

        label.setText(busNameText);
        label.setTextColor(Color.WHITE);
        label.setBackgroundResource(R.drawable.tts_round_bus_line);

        if (busNameText.length() > 3) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
        } else {
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        }

        label.setGravity(Gravity.CENTER);

        GradientDrawable drawable = (GradientDrawable) label.getBackground();
        if (drawable != null) {
            drawable.mutate();
            drawable.setColor(color);
            drawable.setStroke(1, color);
        }

        return busNameText.length();
    }

    /**
     * Narrows the id to int, keeping its low 32 bits: 4294967297 becomes 1.
     */
    public static void dismissNotification(Context context, long notificationId) {
        NotificationManager.getInstance(context).cancelNotification(context, (int) notificationId);
    }
}
