/*
 * Extends the favorite bus line DTO with a display rank, the arrival details fetched for the line
 * and a text label, all kept in plain mutable fields.
 */
package com.skt.tts.mobility.ui.favorite;

import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;

import java.util.List;

/**
 * 즐겨찾기된 버스 노선을 지칭하는 클래스.
 *
 * rank와 도착 정보를 포함한다.
 */
public class FavoriteBusLineArrivalData extends FavoriteBusLine {

    /**
     * Holds -1 until setRank assigns a real rank.
     */
    public int rank = -1;

    /**
     * Null until setArrivalDetails is called.
     */
    public List<BusArrivalDetail> arrivalDetails;

    public String label;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<BusArrivalDetail> getArrivalDetails() {
        return arrivalDetails;
    }

    public void setArrivalDetails(List<BusArrivalDetail> arrivalDetails) {
        this.arrivalDetails = arrivalDetails;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
    }

    public void setExpanded(boolean expanded) {
    }
}
