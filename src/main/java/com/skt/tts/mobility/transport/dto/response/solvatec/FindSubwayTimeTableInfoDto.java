/*
 * Holds one subway timetable response for Jackson: a header, up and down direction texts, three
 * detail lists, and a set of int counts. The counts are named by day type (ord, sat, sun), by
 * direction (Up, Down) and by a plain or Exp variant, and there are first/last counts per
 * direction. The class ignores unknown JSON keys instead of failing, and each annotated field's
 * JSON key equals its Java name. No method links a count to the size of any list, so a caller must
 * not assume a count matches its list's length.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

// 지하철 시간표 정보 응답
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindSubwayTimeTableInfoDto implements INddsHeader {

    /**
     * The header is not annotated; Jackson still finds it by default as a public field named
     * header.
     */
    public HeaderDto header;

    /**
     * The explicit key keeps the JSON name fixed, so renaming the Java field would not change the
     * wire format.
     */
    @JsonProperty("downWay")
    public String downWay;

    /**
     * Element types ExpressTimeDetailsInfo and TimeDetailsInfos are referenced here; only
     * FirstLastDetailsInfo has its mapping written out in this package listing.
     */
    @JsonProperty("exTimeDetails")
    public List<ExpressTimeDetailsInfo> exTimeDetails;

    @JsonProperty("firstLastDetails")
    public List<FirstLastDetailsInfo> firstLastDetails;

    /**
     * If the key is absent from the JSON, the int keeps its default of 0.
     */
    @JsonProperty("firstLastDownCount")
    public int firstLastDownCount;

    @JsonProperty("firstLastUpCount")
    public int firstLastUpCount;

    /**
     * Weekday-type count for the down direction; the Exp twin below is stored separately and never
     * summed with it.
     */
    @JsonProperty("ordDownTimeCount")
    public int ordDownTimeCount;

    @JsonProperty("ordDownTimeExpCount")
    public int ordDownTimeExpCount;

    @JsonProperty("ordUpTimeCount")
    public int ordUpTimeCount;

    @JsonProperty("ordUpTimeExpCount")
    public int ordUpTimeExpCount;

    /**
     * Same pattern as the ord counts, for the sat day type.
     */
    @JsonProperty("satDownTimeCount")
    public int satDownTimeCount;

    @JsonProperty("satDownTimeExpCount")
    public int satDownTimeExpCount;

    @JsonProperty("satUpTimeCount")
    public int satUpTimeCount;

    @JsonProperty("satUpTimeExpCount")
    public int satUpTimeExpCount;

    /**
     * Same pattern again, for the sun day type.
     */
    @JsonProperty("sunDownTimeCount")
    public int sunDownTimeCount;

    @JsonProperty("sunDownTimeExpCount")
    public int sunDownTimeExpCount;

    @JsonProperty("sunUpTimeCount")
    public int sunUpTimeCount;

    @JsonProperty("sunUpTimeExpCount")
    public int sunUpTimeExpCount;

    /**
     * May be null when the JSON has no timeDetails key or a null value.
     */
    @JsonProperty("timeDetails")
    public List<TimeDetailsInfos> timeDetails;

    @JsonProperty("upWay")
    public String upWay;

    public String getDownWay() {
        return downWay;
    }

    public List<ExpressTimeDetailsInfo> getExTimeDetails() {
        return exTimeDetails;
    }

    public List<FirstLastDetailsInfo> getFirstLastDetails() {
        return firstLastDetails;
    }

    public int getFirstLastDownCount() {
        return firstLastDownCount;
    }

    public int getFirstLastUpCount() {
        return firstLastUpCount;
    }

    /**
     * Satisfies INddsHeader by returning the stored header unchanged, null included.
     */
    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public int getOrdDownTimeCount() {
        return ordDownTimeCount;
    }

    public int getOrdDownTimeExpCount() {
        return ordDownTimeExpCount;
    }

    public int getOrdUpTimeCount() {
        return ordUpTimeCount;
    }

    public int getOrdUpTimeExpCount() {
        return ordUpTimeExpCount;
    }

    public int getSatDownTimeCount() {
        return satDownTimeCount;
    }

    public int getSatDownTimeExpCount() {
        return satDownTimeExpCount;
    }

    public int getSatUpTimeCount() {
        return satUpTimeCount;
    }

    public int getSatUpTimeExpCount() {
        return satUpTimeExpCount;
    }

    public int getSunDownTimeCount() {
        return sunDownTimeCount;
    }

    public int getSunDownTimeExpCount() {
        return sunDownTimeExpCount;
    }

    public int getSunUpTimeCount() {
        return sunUpTimeCount;
    }

    public int getSunUpTimeExpCount() {
        return sunUpTimeExpCount;
    }

    public List<TimeDetailsInfos> getTimeDetails() {
        return timeDetails;
    }

    public String getUpWay() {
        return upWay;
    }

    /**
     * The parameter is named mDownWay, and its value is what ends up in downWay.
     */
    public void setDownWay(String mDownWay) {
        this.downWay = mDownWay;
    }

    public void setExTimeDetails(List<ExpressTimeDetailsInfo> exTimeDetails) {
        this.exTimeDetails = exTimeDetails;
    }

    public void setFirstLastDetails(List<FirstLastDetailsInfo> firstLastDetails) {
        this.firstLastDetails = firstLastDetails;
    }

    public void setFirstLastDownCount(int firstLastDownCount) {
        this.firstLastDownCount = firstLastDownCount;
    }

    public void setFirstLastUpCount(int firstLastUpCount) {
        this.firstLastUpCount = firstLastUpCount;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setOrdDownTimeCount(int ordDownTimeCount) {
        this.ordDownTimeCount = ordDownTimeCount;
    }

    public void setOrdDownTimeExpCount(int ordDownTimeExpCount) {
        this.ordDownTimeExpCount = ordDownTimeExpCount;
    }

    public void setOrdUpTimeCount(int ordUpTimeCount) {
        this.ordUpTimeCount = ordUpTimeCount;
    }

    public void setOrdUpTimeExpCount(int ordUpTimeExpCount) {
        this.ordUpTimeExpCount = ordUpTimeExpCount;
    }

    public void setSatDownTimeCount(int satDownTimeCount) {
        this.satDownTimeCount = satDownTimeCount;
    }

    public void setSatDownTimeExpCount(int satDownTimeExpCount) {
        this.satDownTimeExpCount = satDownTimeExpCount;
    }

    public void setSatUpTimeCount(int satUpTimeCount) {
        this.satUpTimeCount = satUpTimeCount;
    }

    public void setSatUpTimeExpCount(int satUpTimeExpCount) {
        this.satUpTimeExpCount = satUpTimeExpCount;
    }

    public void setSunDownTimeCount(int sunDownTimeCount) {
        this.sunDownTimeCount = sunDownTimeCount;
    }

    public void setSunDownTimeExpCount(int sunDownTimeExpCount) {
        this.sunDownTimeExpCount = sunDownTimeExpCount;
    }

    public void setSunUpTimeCount(int sunUpTimeCount) {
        this.sunUpTimeCount = sunUpTimeCount;
    }

    public void setSunUpTimeExpCount(int sunUpTimeExpCount) {
        this.sunUpTimeExpCount = sunUpTimeExpCount;
    }

    public void setTimeDetails(List<TimeDetailsInfos> timeDetails) {
        this.timeDetails = timeDetails;
    }

    public void setUpWay(String upWay) {
        this.upWay = upWay;
    }
}
