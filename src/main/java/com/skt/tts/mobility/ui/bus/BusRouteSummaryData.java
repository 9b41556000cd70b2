/*
 * Holds one bus line's summary. It is filled field by field through setters and, having no
 * getters, is read through its public fields.
 */
package com.skt.tts.mobility.ui.bus;

/**
 * Summary of a bus line as the line result gives it: name, type, city, end points, operating hours
 * and interval.
 */
public class BusRouteSummaryData {

    public String lineName;
    /**
     * The numeric line type and lineTypeName are set separately, and nothing here keeps the two in
     * step.
     */
    public int lineType;
    public String lineTypeName;
    public String cityName;
    public String startPointName;
    public String endPointName;
    /**
     * The operating hours and the interval are kept as unparsed text.
     */
    public String operationTime;
    public String interval;

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setLineTypeName(String lineTypeName) {
        this.lineTypeName = lineTypeName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }
}
