/*
 * Models a bus stop and the bus lanes that serve it, and builds a short summary of the lanes with
 * an imminent arrival. A lane counts only when the remaining time of its first arrival is from 0
 * to 60. getSummaryText builds colored label spans joined by a divider image. getSummaryHtml
 * builds the same selection as HTML font tags. The divider bitmap is decoded once and cached in a
 * field for later calls.
 */
package com.skt.tts.mobility.ui.bus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.util.ArrayList;

public class BusBisStationInfoData {


    public long stationId;
    public String stationName;
    public double latitude;
    public double longitude;
    public String arsId;
    public String direction;
    public int stationOrder;
    public int stationType;
    /**
     * Starts as an empty list, but setLanes can replace it with any list, including null.
     */
    public ArrayList<BusLaneListData> lanes = new ArrayList<>();
    /**
     * Divider image, created on first call to {@link #loadDivider()} and reused afterwards.
     */
    public BitmapDrawable dividerDrawable;

    public Spanned getSummaryText() {
        // Returns before the divider is loaded, so an empty stop never decodes the bitmap.
        if(ValidationUtils.isEmpty(lanes)) {
            return Html.fromHtml("");
        }

        BitmapDrawable divder = loadDivider();
        ArrayList<BusLaneListData> routeList = new ArrayList<>();
        // Each lane needs at least one arrival, because get(0) is read without a size check.
        for (BusLaneListData busLaneListData : lanes) {
            // 도착 예정 버스 정보 사용
            if (busLaneListData.getArrivals().get(0).getRemainingTime() > -1 && busLaneListData.getArrivals().get(0).getRemainingTime() <= 60) {
                routeList.add(busLaneListData);
            }

        }
        SpannableStringBuilder summaryText = new SpannableStringBuilder();
        for (int i = 0; i < routeList.size(); i++) {
            SpannableString laneText = buildLaneSpan(routeList.get(i));
            if (laneText != null) {
                summaryText.append(laneText);
                // A ":" goes only between labels, never after the last one. For example, lanes 100
                // and 7016 give "100:7016", and these colons are the marker text passed with the
                // divider to applyImageSpansToBuilder.
                if (i < routeList.size() - 1) {
                    summaryText.append(":");
                }
            }
        }
        StringUtil.applyImageSpansToBuilder(summaryText, ":", divder);
        return summaryText;
    }

    public String getSummaryHtml() {
        String summaryText = "";
        for (BusLaneListData busLaneListData : lanes) {
            // 도착 예정 버스 정보 사용
            if (busLaneListData.getArrivals().get(0).getRemainingTime() > -1 && busLaneListData.getArrivals().get(0).getRemainingTime() <= 60) {
                // getLaneColor gives a color int. "%X" turns it into hex, and substring(2) drops
                // the first two digits. For example, 0xFF51C33E becomes "FF51C33E" and then
                // "51C33E". Every entry ends with two spaces, and no matching lanes gives "".
                summaryText += String.format("<font color=\"#%s\">%s  </font>", String.format("%X", BusUtil.getLaneColor(busLaneListData.getRouteType())).substring(2), busLaneListData.getBusLabel());
            }
        }
        return summaryText;
    }

    public ArrayList<BusLaneListData> getLanes() {
        return lanes;
    }

    public final SpannableString buildLaneSpan(BusLaneListData line) {
        if (line != null) {
            SpannableString lineText = new SpannableString(line.getBusLabel());
            // The color span covers the whole label, from 0 to its length.
            lineText.setSpan(new ForegroundColorSpan(BusUtil.getLaneColor(line.getRouteType())), 0, line.getBusLabel().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return lineText;
        }
        return null;
    }

    public int getStationOrder() {
        return stationOrder;
    }

    public void setStationOrder(int stationOrder) {
        this.stationOrder = stationOrder;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getStationId() {
        return stationId;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getArsId() {
        return arsId;
    }

    public void setArsId(String arsId) {
        this.arsId = arsId;
    }

    public String getFormattedOrder() {
        return TransportTextUtil.formatDistanceKm(stationOrder);
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public void setLanes(ArrayList<BusLaneListData> arrivals) {
        this.lanes = arrivals;
    }

    public void setIndexHint(int index) {
    }

    public void setHighlighted(boolean flag) {
    }

    /**
     * The first call decodes the drawable through the application's resources. Later calls return
     * the cached object.
     */
    public final BitmapDrawable loadDivider() {
        if (dividerDrawable != null) return dividerDrawable;
        Bitmap sourceBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.ico_ic_divider_gray);
        dividerDrawable = new BitmapDrawable(BaseApplication.getInstance().getResources(), sourceBitmap);
        return dividerDrawable;
    }
}
