/*
 * Holds one row of arrival text for a favorite bus entry: a title, route id, direction, optional
 * custom text and remaining seconds. getDisplayText prefers customText, then the formatted arrival
 * time, then an empty string. getDisplaySpanned parses that text as HTML and grays it when no time
 * is known. Fields start as empty strings and -1, so the getters work on an item built with no
 * arguments.
 */
package com.skt.tts.mobility.ui.favorite;

import android.text.Html;
import android.text.Spanned;

import com.skt.tts.mobility.base.util.TransportTextUtil;

public class FavoriteBusSubArrivalItem {

    public FavoriteBusSubArrivalItem() {
    }

    // 표시될 문구
    // 값이 주어지면 값 표현이 우선함.
    public String customText = "";
    public String title = "";
    public String routeId = "";
    // 버스 진행 방향
    public String direction = "";
    public String subtitle = "";
    // 남은 시간 (-1이면 정보 없음)
    public int remainingTime = -1;
    public boolean highlighted = false;

    /**
     * remainingTime stays -1 here, so the custom text is shown in gray.
     */
    public FavoriteBusSubArrivalItem(String customText, String title, String routeId) {
        this.customText = customText;
        this.title = title;
        this.routeId = routeId;
    }

    public FavoriteBusSubArrivalItem(String title, String routeId, int remainingTime) {
        this.title = title;
        this.routeId = routeId;
        this.remainingTime = remainingTime;
    }

    public FavoriteBusSubArrivalItem(String title, String routeId, String direction,
                                     int remainingTime) {
        this.title = title;
        this.routeId = routeId;
        this.direction = direction;
        this.remainingTime = remainingTime;
    }

    public FavoriteBusSubArrivalItem(String title, String routeId, String direction,
                                     int remainingTime, boolean highlighted) {
        this.title = title;
        this.routeId = routeId;
        this.direction = direction;
        this.remainingTime = remainingTime;
        this.highlighted = highlighted;
    }

    /**
     * Example: customText "" and remainingTime 90 give formatEtaFromSeconds(90), while customText
     * "X" gives "X" whatever the time.
     */
    public String getDisplayText() {
        // customText가 지정된 경우 무조건 표시
        // 아니면 남은 시간을 표시
        if (!customText.equals(""))
            return customText;
        else if (remainingTime != -1)
            return TransportTextUtil.formatEtaFromSeconds(remainingTime);
        else
            return "";
    }

    public Spanned getDisplaySpanned() {
        if (remainingTime != -1) {
            return Html.fromHtml(getDisplayText());
        } else {
            // With no known time, the text is wrapped in a gray font tag, including custom text
            // and the empty string.
            return Html.fromHtml(String.format("<font color='#888888'>%s</font>", getDisplayText()));
        }
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public String getDirection() {
        // A null direction, possible through the constructors, is returned as "".
        return direction == null ? "" : direction;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getRouteId() {
        // A route id of "-1" is shown as empty text.
        return routeId.equals("-1") ? "" : routeId;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setRemainingTime(int remainingTime) {
        // Negative values clamp to 0, so this setter never restores the -1 no-info state; example:
        // -5 is stored as 0, which is then formatted as an arrival time.
        this.remainingTime = remainingTime < 0 ? 0 : remainingTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
