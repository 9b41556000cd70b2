/*
 * Gathers route guidance made up of a list of route guides, a single guide, drive and taxi guides,
 * and response times. setGuide keeps mGuide and mGuides in step by wrapping a non-null guide into
 * a one-item list. getExtraMessage scans mGuides for the first non-empty extra message, so code
 * reading mGuides works whether the data arrived as "guide" or "guides".
 */
package com.skt.tts.bigmac.transport.dto.response.route;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.ResponseTime;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.TaxiRouteGuide;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

/**
 * 길안내 정보
 */
public class RouteGuideResult extends HeaderDto {

    @JsonProperty("guides")
    public ArrayList<RouteGuide> mGuides;

    @JsonProperty("driveGuide")
    public TaxiRouteGuide mDriveGuide;

    @JsonProperty("guide")
    public RouteGuide mGuide;

    @JsonProperty("taxiGuide")
    public TaxiRouteGuide mTaxiGuide;

    @JsonProperty("responseTimes")
    public ArrayList<ResponseTime> mResponseTimes;

    public TaxiRouteGuide getDriveGuide() {
        return mDriveGuide;
    }

    /**
     * Walks mGuides in order and returns the first extra message that TextUtils.isEmpty reports as
     * non-empty, meaning not null and not "". For example, guides with messages "", null and
     * "Delay" give "Delay". Returns null when the list is null or empty, or when no guide has a
     * message.
     */
    public String getExtraMessage() {
        if (mGuides != null && mGuides.size() > 0) {
            for (RouteGuide guide : mGuides) {
                if (!TextUtils.isEmpty(guide.getExtraMessage())) {
                    return guide.getExtraMessage();
                }
            }
        }

        return null;
    }

    public RouteGuide getGuide() {
        return mGuide;
    }

    public ArrayList<RouteGuide> getGuides() {
        return mGuides;
    }

    public ArrayList<ResponseTime> getResponseTimes() {
        return mResponseTimes;
    }

    public TaxiRouteGuide getTaxiGuide() {
        return mTaxiGuide;
    }

    public void setDriveGuide(TaxiRouteGuide driveGuide) {
        mDriveGuide = driveGuide;
    }

    /**
     * A non-null guide replaces mGuides with a fresh one-item list, dropping any earlier guides; a
     * null guide leaves mGuides alone. A later setGuides call overrides the list again, so the
     * last call wins.
     */
    public void setGuide(RouteGuide guide) {
        mGuide = guide;

        if (mGuide != null) {
            mGuides = new ArrayList<>();
            mGuides.add(mGuide);
        }
    }

    public void setGuides(ArrayList<RouteGuide> guides) {
        mGuides = guides;
    }

    public void setResponseTimes(ArrayList<ResponseTime> responseTimes) {
        mResponseTimes = responseTimes;
    }

    public void setTaxiGuide(TaxiRouteGuide taxiGuide) {
        mTaxiGuide = taxiGuide;
    }

    @Override
    public String toString() {
        // mGuide itself is not printed; when it was set through setGuide, its content shows
        // through mGuides.
        return "RouteGuideResult{" +
                "mGuides=" + mGuides +
                ", mDriveGuide=" + mDriveGuide +
                ", mTaxiGuide=" + mTaxiGuide +
                ", mResponseTimes=" + mResponseTimes +
                '}';
    }
}
