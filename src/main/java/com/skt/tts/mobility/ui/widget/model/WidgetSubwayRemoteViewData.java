/*
 * Holds one subway-station favorite's widget data: station id, line number and line name read once
 * from a FavoriteSubwayStationData, plus neighbouring stations and a real-time model that update
 * refreshes. The methods that return remaining-time lists read them from realTimeModel and yield
 * null when no model has been supplied. update can be called repeatedly, and a null argument
 * leaves the matching earlier values in place. The widgetDbData passed in must be a
 * FavoriteSubwayStationData, since the constructor casts it.
 */
package com.skt.tts.mobility.ui.widget.model;

import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalInfo;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final  class WidgetSubwayRemoteViewData extends WidgetRemoteViewData {

    public final String laneName;
    /**
     * Raw line number; getLineIdCode gives the value reported outside.
     */
    public final int lineId2;
    public RouteGuideRealTimeViewModel realTimeModel;
    public List<? extends Station> nextStations;
    public List<? extends Station> prevStations;
    public String prevStationNames;
    public String nextStationNames;
    /**
     * Both flags stay true until update receives arrival info.
     */
    public boolean prevStationAvailable = true;
    public boolean nextStationAvailable = true;


    public WidgetSubwayRemoteViewData(IFavoriteData widgetDbData) {
        super(widgetDbData);
        Station station = ((FavoriteSubwayStationData) widgetDbData).getStation();
        setStationId(station.getStationId());
        this.lineId2 = ((FavoriteSubwayStationData) widgetDbData).getLineNo2();
        String lineNoName = ((FavoriteSubwayStationData) widgetDbData).getLineNoName2();
        this.laneName = lineNoName;
    }

    public final int getLineIdCode() {
        int code;
        // codes 151 and 159 are both reported as 164
        switch (this.lineId2) {
            case 151:
                code = 164;
                break;
            case 159:
                code = 164;
                break;
            // Any other number passes through unchanged, so 2 gives 2 while 159 gives 164.
            default:
                code = this.lineId2;
        }

        return code;

    }

    public final String getNextStationNames() {
        return this.nextStationNames;
    }

    public final List<Station> getNextStations() {
        return (List<Station>) this.nextStations;
    }

    public final String getPrevStationNames() {
        return this.prevStationNames;
    }

    public final List<Station> getPrevStations() {
        return (List<Station>) this.prevStations;
    }

    /**
     * isLast true picks the subway last list and false the closed list; when isRealTimeModelReady
     * is false or the chosen list is null or empty, getRemainInfoList(isLast) supplies the remain
     * list or the first list instead. With no model set, every path yields null.
     */
    public final List<RouteGuideRealTimeViewModel.RemainInfo> getRemainInfos(boolean isLast) {
        List<RouteGuideRealTimeViewModel.RemainInfo> list;
        if (isLast) {
            RouteGuideRealTimeViewModel model = this.realTimeModel;
            list = model != null ? model.getSubwayLastList() : null;
        } else {
            RouteGuideRealTimeViewModel model = this.realTimeModel;
            list = model != null ? model.getSubwayClosedList() : null;
        }

        // fall back to the other lists when the model is not ready or has no entries
        if (!this.isRealTimeModelReady() || list == null || list.isEmpty()) {
            return this.getRemainInfoList(isLast);
        }

        return list;
    }

    /**
     * true reads the remain list and false the first list; null when realTimeModel is unset.
     */
    public final List<RouteGuideRealTimeViewModel.RemainInfo> getRemainInfoList(boolean isRemain) {
        ArrayList<RouteGuideRealTimeViewModel.RemainInfo> list;
        if (isRemain) {
            RouteGuideRealTimeViewModel model = this.realTimeModel;
            list = model != null ? model.getSubwayRemainList() : null;
        } else {
            RouteGuideRealTimeViewModel model = this.realTimeModel;
            list = model != null ? model.getSubwayFirstList() : null;
        }

        return list;
    }

    /**
     * Reports the model's isForward flag, false when no model is set.
     */
    public final boolean isRealTimeUsable() {
        RouteGuideRealTimeViewModel model = this.realTimeModel;
        return model != null ? model.isForward() : false;
    }

    public final boolean isNextStationAvailable() {
        return this.nextStationAvailable;
    }

    public final boolean isPrevStationAvailable() {
        return this.prevStationAvailable;
    }

    /**
     * Readiness is taken from the model's isCancelled flag; false when no model is set, which
     * makes getRemainInfos use its fallback lists.
     */
    public final boolean isRealTimeModelReady() {
        RouteGuideRealTimeViewModel model = this.realTimeModel;
        return model != null ? model.isCancelled() : false;
    }

    /**
     * A null info keeps the previous stations, names and flags; a null model keeps the previous
     * realTimeModel.
     */
    public final void update(RouteGuideRealTimeViewModel model, SubwayArrivalInfo info) {
        if (info != null) {
            this.prevStations = info.getPrevStation();
            this.nextStations = info.getNextStation();
            List<? extends Station> stations = this.prevStations;
            // Names are rebuilt only when a list is present, so a null list leaves the old name
            // string.
            if (stations != null) {
                ArrayList<String> stationNameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
                for (Station item : stations) stationNameList.add(item.getName());
                // Joins names with a middle dot and no length limit, so stations A, B, C give
                // A∙B∙C and an empty list gives an empty string.
                this.prevStationNames = CollectionsKt.joinToString(stationNameList, "∙", "", "", -1, "...", null);
            }
            stations = this.nextStations;
            if (stations != null) {
                ArrayList<String> stationNameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
                for (Station item : stations) stationNameList.add(item.getName());
                this.nextStationNames = CollectionsKt.joinToString(stationNameList, "∙", "", "", -1, "...", null);
            }

            info.isCarCrowdAvailable();
            info.isRealTimeAvailable();
            this.prevStationAvailable = info.isPrevStationAvailable();
            this.nextStationAvailable = info.isNextStationAvailable();

        }

        if (model != null) this.realTimeModel = model;

    }

    @Override
    public String toString() {
        // lineId shows the mapped getLineIdCode value, and a missing station list prints as null
        // rather than 0.
        String result = new StringBuilder()
                .append("WidgetSubwayRemoteViewData(lineId=").append(getLineIdCode())
                .append(", ").append("laneName='").append(this.laneName).append("', ")
                .append("stationName=").append(this.getItemName())
                .append(", ").append("prevStations size =").append(this.prevStations != null ? this.prevStations.size() : null)
                .append(", ").append("nextStations size=").append(this.nextStations != null ? this.nextStations.size() : null)
                .append(", ").append("isPrevStationAvailable=").append(prevStationAvailable)
                .append(", ").append("isNextStationAvailable=").append(nextStationAvailable)
                .append(')').toString();
        return result;
    }
}
