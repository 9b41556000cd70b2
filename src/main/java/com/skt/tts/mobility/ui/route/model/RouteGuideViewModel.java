/*
 * Turns one routing response into a screen-ready model. fromRouteGuide walks the response steps
 * once and fills the route-level texts, one MobilityViewModel per step (with its MobilityStation
 * sections and alternative buses), and a list of MobilityPolyLine map segments. Later, the same
 * step objects are enriched in place: createArrivalRequest and createSubwayApRequest derive lookup
 * requests from the steps, and applyRealTimeInfo, applySubwayApData, applyArrivalTimes and
 * applyAlarmStates write responses or another model's state back onto matching steps. All of these
 * go through getFilteredMobilityModels, whose pager view expands steps into card rows using
 * shallow clones. Each step's build methods render its attached real-time model as styled arrival
 * text, and each class here is Parcelable, with writer and reader kept in the same field order.
 */
package com.skt.tts.mobility.ui.route.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Line;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.Section;
import com.skt.tts.bigmac.transport.dto.common.SubwayAPListData;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalFilter;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TransitStepGuide;
import com.skt.tts.bigmac.transport.dto.common.WalkStepGuide;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchSubwayAPRequest;
import com.skt.tts.bigmac.transport.dto.response.search.SearchSubwayAPResult;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TransitColorUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.framework.spannable.TextStyleBuilder;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Route-level model for one candidate route. fromRouteGuide fills the display strings and step
 * lists once; the apply methods then mutate those same step objects. Any list taken from
 * getFilteredMobilityModels therefore sees later updates, except for the copies the pager view
 * creates.
 */
public class RouteGuideViewModel implements Parcelable {

    /**
     * Parcel factory. createFromParcel delegates to the Parcel constructor, so field order is
     * defined only by that constructor and writeToParcel.
     */
    public static final Parcelable.Creator<RouteGuideViewModel> CREATOR = new Parcelable.Creator<RouteGuideViewModel>() {
        @Override
        public RouteGuideViewModel createFromParcel(Parcel source) {
            return new RouteGuideViewModel(source);
        }

        @Override
        public RouteGuideViewModel[] newArray(int size) {
            return new RouteGuideViewModel[size];
        }
    };

    /**
     * Switched on by createSubwayApRequest and createArrivalRequest, and compared against
     * INNER_CITY in the summary filter. A null value makes those switches throw, so callers must
     * set it through setCityType before building requests; fromRouteGuide does not set it.
     */
    public String cityType; // 시외 - InterCity, 시내 - InnerCity
    /**
     * Route mode code read by isPublicTransit (a switch) and isWalkingRoute. Both dereference it,
     * so it must be set through setRouteMode first; fromRouteGuide leaves it null.
     */
    public String routeMode;
    /**
     * Free text set only through setSummaryText. buildSummaryText computes a separate string and
     * does not store it here.
     */
    public String summaryText;
    /**
     * Fixed Korean label chosen in fromRouteGuide from the route label code. It stays null when
     * that code is empty or not one of the five handled values.
     */
    public String label;
    /**
     * Aggregate ground type built while fromRouteGuide walks the bus and subway steps. It ends as
     * ROUTE_GROUND_TYPE_GROUND, ROUTE_GROUND_TYPE_UNDERGROUND or ROUTE_GROUND_TYPE_COMPLEX, or
     * stays null when the route has neither a bus step nor a subway step with processed sections.
     */
    public String groundType;
    /**
     * Primary expected time formatted by TransportTextUtil.formatHoursMinutes; expectedTime keeps
     * the raw number.
     */
    public String titleText;
    /**
     * Raw primary expected time. A zero from the response is stored as 1, because fromRouteGuide
     * raises it before copying.
     */
    public int expectedTime;
    public String walkTime;
    /**
     * Fare text as received. getFare hides it when it is empty or starts with a zero amount, so
     * read it through the getter for display.
     */
    public String fare;
    /**
     * Signed gap between expected and normal time: a "+" or "-" followed by formatted text. It
     * stays null when the gap does not exceed 600 in magnitude.
     */
    public String timeDifference;
    /**
     * Formatted sum of the durations of intercity bus, express bus, train and flight steps only.
     * Bus, subway and walking steps add nothing, so a purely in-city route gets the formatting of
     * 0.
     */
    public String transitTimeText;
    /**
     * Distance formatted by TransportTextUtil.formatDistanceKm from the primary distance.
     */
    public String distance;
    /**
     * Holiday flag copied from the request time's date; false when the response has no request
     * time.
     */
    public boolean holiday;
    /**
     * Route-wide closure code checked by isSubwayClosedPartial and isSubwayClosedWhole. It is not
     * written to the parcel, so it reads back as null after unparceling.
     */
    public String subwayClosedType;
    /**
     * Source response kept whole. Origin and destination names, favorite data and the route key
     * are read from it, and it travels in the parcel as a nested Parcelable.
     */
    public RouteGuide routeGuide;
    /**
     * Matched favorites with every OD entry removed. setFavorites stores null rather than an empty
     * list, so the lookup methods treat null as meaning no favorites.
     */
    public ArrayList<MatchedFavorite> favorites;
    /**
     * One entry per response step, in step order, walking steps included. The views in
     * getFilteredMobilityModels are built from this list and share its objects.
     */
    public ArrayList<MobilityViewModel> mobilityModels;
    /**
     * Map segments in step order, one per step that produced a line. Some steps contribute none,
     * so indexes here need not line up with mobilityModels.
     */
    public ArrayList<MobilityPolyLine> polyLines;
    public boolean pinned;
    /**
     * Set by fromRouteGuide when a displayable commute favorite is matched; setCommuteHighlight
     * can override it afterwards.
     */
    public boolean commuteHighlight;
    /**
     * Key of the form originLane:destinationLane:routeModalLane, built in fromRouteGuide. It stays
     * null when the origin or destination is missing.
     */
    public String routeKey;
    /**
     * Transfer count stored through setTransferCount and the parcel; fromRouteGuide does not
     * compute it.
     */
    public int transferCount;

    /**
     * UI selection index. It is not written to the parcel, so it returns as 0 after unparceling.
     */
    public int selectedIndex;
    public boolean searchable;
    /**
     * Destination alarm flag, carried through the parcel as a single byte.
     */
    public boolean destinationAlarm;

    /**
     * Empty model for fromRouteGuide and the setters; all lists start null.
     */
    public RouteGuideViewModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change on one side must be
     * mirrored on the other, or every later field is misread. Typed lists written as null come
     * back as null.
     */
    public RouteGuideViewModel(Parcel in) {
        this.cityType = in.readString();
        this.routeMode = in.readString();
        this.summaryText = in.readString();
        this.label = in.readString();
        this.groundType = in.readString();
        this.titleText = in.readString();
        this.expectedTime = in.readInt();
        this.fare = in.readString();
        this.walkTime = in.readString();
        this.timeDifference = in.readString();
        this.transitTimeText = in.readString();
        this.distance = in.readString();
        this.holiday = in.readByte() != 0;
        this.routeGuide = in.readParcelable(RouteGuide.class.getClassLoader());
        this.favorites = in.createTypedArrayList(MatchedFavorite.CREATOR);
        this.mobilityModels = in.createTypedArrayList(MobilityViewModel.CREATOR);
        this.polyLines = in.createTypedArrayList(MobilityPolyLine.CREATOR);
        this.pinned = in.readByte() != 0;
        this.transferCount = in.readInt();
        this.commuteHighlight = in.readByte() != 0;
        this.searchable = in.readByte() != 0;
        this.routeKey = in.readString();
        this.destinationAlarm = in.readByte() != 0;
    }

    /**
     * No file descriptors are written, so the flag mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Booleans go out as a single
     * byte (1 or 0) and are read back as non-zero.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityType);
        dest.writeString(this.routeMode);
        dest.writeString(this.summaryText);
        dest.writeString(this.label);
        dest.writeString(this.groundType);
        dest.writeString(this.titleText);
        dest.writeInt(this.expectedTime);
        dest.writeString(this.fare);
        dest.writeString(this.walkTime);
        dest.writeString(this.timeDifference);
        dest.writeString(this.transitTimeText);
        dest.writeString(this.distance);
        dest.writeByte(this.holiday ? (byte) 1 : (byte) 0);
        // Nested Parcelable write; the reader uses RouteGuide's class loader to rebuild it.
        dest.writeParcelable(this.routeGuide, flags);
        dest.writeTypedList(this.favorites);
        dest.writeTypedList(this.mobilityModels);
        dest.writeTypedList(this.polyLines);
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        dest.writeInt(this.transferCount);
        dest.writeByte(this.commuteHighlight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.searchable ? (byte) 1 : (byte) 0);
        dest.writeString(this.routeKey);
        dest.writeByte(this.destinationAlarm ? (byte) 1 : (byte) 0);
    }

    public ArrayList<MobilityPolyLine> getPolyLines() {
        return polyLines;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public RouteGuide getRouteGuide() {
        return routeGuide;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Collects station ids for an access-point lookup on inner-city routes. For every subway step
     * in the summary view it adds the step's start and end ids, then the start and end id of each
     * section station. Ids are appended in encounter order and repeats are kept: a step with two
     * sections yields 2 + 4 = 6 ids. Other city types give a request with no ids set.
     */
    public SearchSubwayAPRequest createSubwayApRequest()
    {
        SearchSubwayAPRequest request = new SearchSubwayAPRequest();
        ArrayList<Long> ids = new ArrayList<>();

        // Switching on a null String throws, so cityType must be set before this call.
        switch (getCityType())
        {
            case "INNER_CITY":
                // The summary view is rebuilt on each call. It is null only when there are no
                // mobility models, and for INNER_CITY it holds every non-walking step.
                if (getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL") != null)
                {
                    for (MobilityViewModel item : getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL"))
                    {
                        // Only SUBWAY steps contribute, compared case-insensitively; bus steps add
                        // no ids.
                        if (item.getTransportMode().equalsIgnoreCase("SUBWAY"))
                        {
                            ids.add(item.getStartStationId());
                            ids.add(item.getEndStationId());

                            if (item.getSubStations() != null &&
                                item.getSubStations().size() > 0)
                            {
                                for (MobilityStation station : item.getSubStations())
                                {
                                    // Null section entries are skipped rather than stopping the
                                    // collection.
                                    if (station != null)
                                    {
                                        ids.add(station.getStartStationId());
                                        ids.add(station.getEndStationId());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

        // The id list is attached only when something was collected; otherwise the request keeps
        // its own default.
        if (ids.size() > 0)
        {
            request.setId(ids);
        }

        return request;
    }

    /**
     * Returns the origin display name, or an empty string when the guide or its origin is missing,
     * so text views need no null check for those two cases.
     */
    public String getOriginName()
    {
        if (routeGuide != null)
        {
            if (routeGuide.getOrigin() != null)
            {
                return routeGuide.getOrigin().getDisplayName();
            }
        }

        return "";
    }

    /**
     * Flattens every segment into one TMapPolyLine, dropping per-segment colours, widths and dash
     * styles. Points keep segment order, so consecutive segments follow one another in a single
     * point sequence.
     */
    public TMapPolyLine toTMapPolyLine()
    {
        TMapPolyLine polyLine = new TMapPolyLine();

        if (polyLines != null && polyLines.size() > 0) {
            for(MobilityPolyLine item : polyLines) {
                if (item.getLatitudes() != null && item.getLongitudes() != null) {
                    // The latitude list drives the loop. addPoint appends to both lists together,
                    // so their sizes match for points added that way.
                    for(int x = 0; x < item.getLatitudes().size(); x++) {
                        polyLine.addPoint(new TMapPoint(item.getLatitudes().get(x), item.getLongitudes().get(x)));
                    }
                }
            }
        }

        return polyLine;
    }

    /**
     * Builds one styled TMapPolyLine per MobilityPolyLine, copying colour, border colour, widths
     * and dash style, so walking and transit segments keep distinct looks. An empty or null
     * segment list yields an empty result list, not null.
     */
    public ArrayList<TMapPolyLine> toTMapPolyLines()
    {
        // This local list shadows the field; this.polyLines is the source below.
        ArrayList<TMapPolyLine> polyLines = new ArrayList<TMapPolyLine>();
        if (this.polyLines != null && this.polyLines.size() > 0) {
            for(MobilityPolyLine item : this.polyLines) {

                TMapPolyLine polyLine = new TMapPolyLine();
                polyLine.setColor(item.getLineColor());
                polyLine.setBorderColor(item.getBorderColor());
                polyLine.setWidth(item.getLineWidth());
                polyLine.setBorderWidth(item.getBorderWidth());
                // line style 1 is drawn dashed
                if (item.getLineStyle() == 1) {
                    // Dash of 15 on and 15 off with a phase of 5, applied to both line and border
                    // so the border shows the same gaps.
                    polyLine.setDashEffect(new DashPathEffect(new float[] { 15, 15 }, 5));
                    polyLine.setBorderDashEffect(new DashPathEffect(new float[] { 15, 15 }, 5));
                }

                if (item.getLatitudes() != null && item.getLongitudes() != null) {
                    for(int x = 0; x < item.getLatitudes().size(); x++) {
                        polyLine.addPoint(new TMapPoint(item.getLatitudes().get(x), item.getLongitudes().get(x)));
                    }
                }

                // Segments without points are still added, as empty lines.
                polyLines.add(polyLine);
            }
        }

        return polyLines;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getExpectedTime() {
        return expectedTime;
    }

    public String getRouteMode() {
        return routeMode;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public String getWalkTime() {
        return walkTime;
    }

    /**
     * True only for BUS, SUBWAY and BUS_SUBWAY, matched case-sensitively by the switch; a null
     * routeMode throws.
     */
    public boolean isPublicTransit() {
        boolean isPublicTransit = false;

        switch (routeMode) {
            case "BUS":
            case "SUBWAY":
            case "BUS_SUBWAY":
                isPublicTransit = true;
                break;
            default:
                break;
        }

        return isPublicTransit;
    }

    public boolean getCommuteHighlight() {
        return commuteHighlight;
    }

    /**
     * Case-insensitive match on the route-wide closure code; null or empty means not closed.
     * isSubwayClosedWhole below follows the same rule.
     */
    public boolean isSubwayClosedPartial() {
        return (!TextUtils.isEmpty(subwayClosedType) && subwayClosedType.equalsIgnoreCase("SUBWAY_CLOSED_PARTIAL"));
    }

    public boolean isSubwayClosedWhole() {
        return (!TextUtils.isEmpty(subwayClosedType) && subwayClosedType.equalsIgnoreCase("SUBWAY_CLOSED_WHOLE"));
    }

    public boolean isSearchable() {
        return searchable;
    }

    /**
     * True when this route was started with a destination alarm.
     */
    public boolean hasDestinationAlarm() {
        return destinationAlarm;
    }

    public void setDestinationAlarm(boolean destinationAlarm) {
        this.destinationAlarm = destinationAlarm;
    }

    /**
     * True when any favorite is one of the four commute types and is also flagged for commute
     * display. A commute favorite without that flag does not count. fromRouteGuide uses this to
     * set commuteHighlight.
     */
    public boolean hasCommuteFavorite() {
        boolean hasFavorite = false;

        if (favorites != null) {
            for(MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("TO_HOME") ||
                    item.getType().equalsIgnoreCase("TO_HOME_DIY") ||
                    item.getType().equalsIgnoreCase("TO_WORK") ||
                    item.getType().equalsIgnoreCase("TO_WORK_DIY")) {

                    if (item.isCommuteDisplay()) {
                        hasFavorite = true;
                        break;
                    }
                }
            }
        }

        return hasFavorite;
    }

    /**
     * Any SUBWAY_OD favorite counts, with no display-flag check, unlike hasCommuteFavorite.
     */
    public boolean hasSubwayOdFavorite() {
        boolean hasFavorite = false;

        if (favorites != null) {
            for(MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("SUBWAY_OD")) {
                    hasFavorite = true;
                    break;
                }
            }
        }

        return hasFavorite;
    }

    /**
     * Case-insensitive type match that stops at the first hit. After setFavorites, asking for OD
     * returns false because those entries were dropped.
     */
    public boolean hasFavoriteType(String type) {
        boolean hasFavorite = false;

        if (favorites != null) {
            for(MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase(type)) {
                    hasFavorite = true;
                    break;
                }
            }
        }

        return hasFavorite;
    }

    /**
     * Case-insensitive WALKING check; routeMode must be non-null.
     */
    public boolean isWalkingRoute() {
        boolean isWalkingRoutes = false;
        if(routeMode.equalsIgnoreCase("WALKING")){
            isWalkingRoutes = true;
        }
        return isWalkingRoutes;
    }

    /**
     * Attaches live arrival data to each non-walking step. A BUS step takes the first BUS entry
     * matching its line id, boarding station and via count. A SUBWAY step takes the first SUBWAY
     * entry matching its start and end station ids. Other modes and unmatched steps keep the
     * real-time model they already had, and a null list changes nothing.
     */
    public void applyRealTimeInfo(ArrayList<RouteGuideRealTimeViewModel> items)
    {
        if (items != null)
        {
            // The filtered list holds the same step objects as mobilityModels, so setting
            // real-time models here updates this route's own steps.
            ArrayList<MobilityViewModel> list = getFilteredMobilityModels("MOBILITY_MODEL");
            if (list != null && list.size() > 0)
            {
                for (MobilityViewModel item : list)
                {
                    switch (item.getTransportMode())
                    {
                        case "BUS":
                            for (RouteGuideRealTimeViewModel model : items)
                            {
                                if (model.getTransitMode().equalsIgnoreCase("BUS") &&
                                    model.matchesRoute(item.getLineId(), item.getStartStationId(), item.getViaCount()))
                                {
                                    item.setRealTimeModel(model);
                                    // First match wins; later entries for the same step are
                                    // ignored.
                                    break;
                                }
                            }
                            break;
                        case "SUBWAY":
                            for (RouteGuideRealTimeViewModel model : items)
                            {
                                if (model.getTransitMode().equalsIgnoreCase("SUBWAY") &&
                                    model.matchesKeys(item.getStartStationId(), item.getEndStationId()))
                                {
                                    item.setRealTimeModel(model);
                                    break;
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Copies access-point lists from the lookup result onto subway steps and their section
     * stations, matching by station id. Each entry is checked against both ends, so one entry can
     * fill a start list and an end list. When several entries share an id, the last one processed
     * decides the contents, because each setter call replaces the list.
     */
    public void applySubwayApData(SearchSubwayAPResult info)
    {
        if (info != null) {
            ArrayList<MobilityViewModel> list = getFilteredMobilityModels("MOBILITY_MODEL");
            if (list != null && list.size() > 0) {

                for (MobilityViewModel item : list) {
                    switch (item.getTransportMode()) {
                        case "SUBWAY":
                            if (item.getSubStations() != null &&
                                item.getSubStations().size() > 0)
                            {
                                for (MobilityStation station : item.getSubStations())
                                {
                                    // The whole result list is scanned for each section station,
                                    // so the work grows with sections times entries.
                                    for (SubwayAPListData data : info.getDatum())
                                    {
                                        if (station.getStartStationId() == data.getStationId())
                                        {
                                            station.setStartApList(data.getApMacs());
                                        }

                                        if (station.getEndStationId() == data.getStationId())
                                        {
                                            station.setEndApList(data.getApMacs());
                                        }
                                    }
                                }
                            }

                            // Step-level ends are matched separately from the section stations, by
                            // the same id rule.
                            for (SubwayAPListData data : info.getDatum())
                            {
                                if (item.getStartStationId() == data.getStationId())
                                {
                                    item.setStartApList(data.getApMacs());
                                }

                                if (item.getEndStationId() == data.getStationId())
                                {
                                    item.setEndApList(data.getApMacs());
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    public void setTimeDifference(String timeDifference) {
        this.timeDifference = timeDifference;
    }

    public void setCommuteHighlight(boolean commuteHighlight) {
        this.commuteHighlight = commuteHighlight;
    }

    public void setCityType(String cityType) {
        this.cityType = cityType;
    }

    public void setSubwayClosedType(String subwayClosedType) {
        this.subwayClosedType = subwayClosedType;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    /**
     * Builds live-arrival filters: one bus filter per BUS step (boarding station plus its single
     * line id) and one subway filter per SUBWAY step (start station, destination station and
     * direction). Inner-city routes read the summary view. Inter-city routes read the
     * MOBILITY_MODEL view, because the inter-city summary view drops BUS and SUBWAY steps and
     * would yield no filters. Any other city type gives an empty request, and a null one throws at
     * the switch.
     */
    public ArrivalRequest createArrivalRequest()
    {
        ArrivalRequest request = new ArrivalRequest();
        ArrayList<BusArrivalLineFilter> busFilters = new ArrayList<BusArrivalLineFilter>();
        ArrayList<SubwayArrivalFilter> subwayFilters = new ArrayList<SubwayArrivalFilter>();

        switch (getCityType())
        {
            case "INNER_CITY":
                if (getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL") != null)
                {
                    for (MobilityViewModel item : getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL"))
                    {
                        if (item.getTransportMode().equalsIgnoreCase("BUS"))
                        {
                            BusArrivalLineFilter filter = new BusArrivalLineFilter();
                            filter.setStationId(item.getStartStationId());
                            filter.addBusLineId(item.getLineId());
                            busFilters.add(filter);
                        }
                        else if (item.getTransportMode().equalsIgnoreCase("SUBWAY"))
                        {
                            SubwayArrivalFilter filter = new SubwayArrivalFilter();
                            filter.setStationId(item.getStartStationId());
                            filter.setDestStationId(item.getEndStationId());
                            filter.setDirection(item.getDirection());
                            subwayFilters.add(filter);
                        }
                    }
                }
                break;
            case "INTER_CITY":
                if (getFilteredMobilityModels("MOBILITY_MODEL") != null) {
                    for (MobilityViewModel item : getFilteredMobilityModels("MOBILITY_MODEL")) {
                        if (item.getTransportMode().equalsIgnoreCase("BUS")) {
                            BusArrivalLineFilter filter = new BusArrivalLineFilter();
                            filter.setStationId(item.getStartStationId());
                            filter.addBusLineId(item.getLineId());
                            busFilters.add(filter);
                        } else if (item.getTransportMode().equalsIgnoreCase("SUBWAY")) {
                            SubwayArrivalFilter filter = new SubwayArrivalFilter();
                            filter.setStationId(item.getStartStationId());
                            filter.setDestStationId(item.getEndStationId());
                            filter.setDirection(item.getDirection());
                            subwayFilters.add(filter);
                        }
                    }
                }
                break;
            default:
                break;
        }


        // Each filter list is attached only when non-empty, so a route without that mode leaves
        // the request field at its default.
        if (busFilters.size() > 0)
        {
            request.setBusArrivalLineFilters(busFilters);
        }

        if (subwayFilters.size() > 0)
        {
            request.setSubwayArrivalFilters(subwayFilters);
        }

        return request;
    }

    public void setRouteKey(String routeKey) {
        this.routeKey = routeKey;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTimeDifference() {
        return timeDifference;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getCityType() {
        return cityType;
    }

    /**
     * Stores a new list without OD-type entries and uses null for none. Input [OD, TO_HOME] stores
     * [TO_HOME]; input [OD] stores null; a null input also stores null. The caller's list is not
     * modified, and each item's type must be non-null.
     */
    public void setFavorites(ArrayList<MatchedFavorite> favorites) {
        this.favorites = null;
        if (favorites != null) {
            this.favorites = new ArrayList<MatchedFavorite>();
            for (MatchedFavorite item : favorites) {
                if (!item.getType().equalsIgnoreCase("OD")) {
                    this.favorites.add(item);
                }
            }

            if (this.favorites.size() == 0) {
                this.favorites = null;
            }
        }
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getRouteKey() {
        return routeKey;
    }

    public void setGroundType(String groundType) {
        this.groundType = groundType;
    }

    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    /**
     * Same empty-string rule as getOriginName, applied to the destination.
     */
    public String getDestinationName()
    {
        if (routeGuide != null)
        {
            if (routeGuide.getDestination() != null)
            {
                return routeGuide.getDestination().getDisplayName();
            }
        }

        return "";
    }

    /**
     * Stores the given list itself, not a copy; the filtered views and apply methods work on these
     * objects.
     */
    public void setMobilityModels(ArrayList<MobilityViewModel> mobilityModels) {
        this.mobilityModels = mobilityModels;
    }

    public String getDistance() {
        return distance;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Hides zero fares: returns empty text when the fare is empty or begins with "0원" or "0 원"
     * (indexOf == 0 means a prefix). For example, "1,250원" is returned unchanged and "0원" becomes
     * empty. "10원" also passes, because its match is at index 1.
     */
    public String getFare() {
        if (TextUtils.isEmpty(this.fare) || fare.indexOf("0원") == 0 || fare.indexOf("0 원") == 0) {
            return "";
        }

        return fare;
    }

    public void setTransitTimeText(String transitTimeText) {
        this.transitTimeText = transitTimeText;
    }

    /**
     * Copies origin, destination, route modal and primary normal time from the guide into a new
     * favorite record of the given type. Returns null when no guide is attached.
     */
    public FavoriteRouteData createFavoriteRouteData(String type)
    {
        if (this.routeGuide != null) {
            FavoriteRouteData data = new FavoriteRouteData();
            data.setType(type);
            data.setOrigin(this.routeGuide.getOrigin());
            data.setDestination(this.routeGuide.getDestination());
            data.setRouteModal(this.routeGuide.getRouteModal());
            data.setPrimaryNormalTime(this.routeGuide.getPrimaryNormalTime());
            return data;
        }

        return null;
    }

    public void setPolyLines(ArrayList<MobilityPolyLine> polyLines)
    {
        this.polyLines = polyLines;
    }

    /**
     * Id of the first stored favorite, or 0 when there is none; 0 therefore also means no
     * favorite.
     */
    public long getFirstFavoriteId()
    {
        if (favorites != null && favorites.size() > 0) {
            return favorites.get(0).getFavoriteId();
        }

        return 0;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    /**
     * Copies alarm flags from another model by position, pairing step i here with step i there, so
     * both lists are expected to describe the same steps in the same order. If the other list is
     * shorter, get(i) throws and the catch prints the trace; steps before that index keep their
     * copied values. A null model changes nothing.
     */
    public void applyAlarmStates(RouteGuideViewModel model) {
        try {
            if(model != null && this.mobilityModels != null)
            {
                ArrayList<MobilityViewModel> list = model.getFilteredMobilityModels("ALL_MOBILITY_MODEL");

                if (!ValidationUtils.isEmpty(list)) {
                    for(int i = 0; i < this.mobilityModels.size(); i++){
                        this.mobilityModels.get(i).setAlarmOn(list.get(i).isAlarmOn());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * First DIY commute favorite (work or home) in list order, or 0 when none is found.
     */
    public long getDiyCommuteFavoriteId() {
        if (favorites != null && favorites.size() > 0) {
            for (MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("TO_WORK_DIY") ||
                    item.getType().equalsIgnoreCase("TO_HOME_DIY")) {
                    return item.getFavoriteId();
                }
            }
        }

        return 0;
    }

    /**
     * Only stores the guide. Route key, texts and favorites are derived in fromRouteGuide, not
     * here.
     */
    public void setRouteGuide(RouteGuide routeGuide)
    {
        this.routeGuide = routeGuide;
    }

    /**
     * Id of the first ROUTE_DIY favorite, or 0 when there is none.
     */
    public long getRouteDiyFavoriteId() {
        if (favorites != null && favorites.size() > 0) {
            for (MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("ROUTE_DIY")) {
                    return item.getFavoriteId();
                }
            }
        }

        return 0;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Type 1 selects the work favorite; every other value selects the home favorite.
     */
    public MatchedFavorite getCommuteFavorite(int type) {
        return type == 1 ? getWorkFavorite() : getHomeFavorite();
    }

    /**
     * First TO_HOME or TO_HOME_DIY entry in stored order, matched case-insensitively, or null when
     * there is none. The work and route finders below follow the same first-match rule.
     */
    public MatchedFavorite getHomeFavorite() {
        if (favorites != null) {
            for (MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("TO_HOME") ||
                    item.getType().equalsIgnoreCase("TO_HOME_DIY")) {
                    return item;
                }
            }
        }

        return null;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public MatchedFavorite getWorkFavorite() {
        if (favorites != null) {
            for (MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("TO_WORK") ||
                    item.getType().equalsIgnoreCase("TO_WORK_DIY")) {
                    return item;
                }
            }
        }

        return null;
    }

    public void setExpectedTime(int expectedTime) {
        this.expectedTime = expectedTime;
    }

    public MatchedFavorite getRouteFavorite() {
        if (favorites != null) {
            for (MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("ROUTE") ||
                    item.getType().equalsIgnoreCase("ROUTE_DIY")) {
                    return item;
                }
            }
        }

        return null;
    }

    public void setRouteMode(String routeMode) {
        this.routeMode = routeMode;
    }

    /**
     * First SUBWAY_OD favorite or null; pairs with hasSubwayOdFavorite.
     */
    public MatchedFavorite getSubwayOdFavorite() {
        if (favorites != null) {
            for (MatchedFavorite item : favorites) {
                if (item.getType().equalsIgnoreCase("SUBWAY_OD")) {
                    return item;
                }
            }
        }

        return null;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public String getGroundType() {
        return groundType;
    }

    public void setWalkTime(String walkTime) {
        this.walkTime = walkTime;
    }

    /**
     * Converts one response route into a view model in stages. First come the route-level texts
     * (title, times, fare, distance, key, label, favorites), then one MobilityViewModel per step
     * with mode-specific fields, section stations and a map segment, then the last-step marker and
     * totals. Returns null for a null input. The context may be null; map segments are then
     * skipped or left unstyled and empty, and subway section stations are not built. The input
     * model is modified when its expected time is 0.
     */
    public static RouteGuideViewModel fromRouteGuide(Context context, RouteGuide model) {
        if (model == null) {
            return null;
        }

        RouteGuideViewModel retVal = new RouteGuideViewModel();

        // A zero expected time is replaced by 1 on the caller's own object. Every step's
        // segmentRatio divides by this value, and with 1 the ratio stays finite instead of
        // becoming infinite or NaN.
        if(model.getPrimaryExpectedTime() == 0) {
            model.setPrimaryExpectedTime(1);
        }

        retVal.setRouteGuide(model);

        if (model.getOrigin() != null && model.getDestination() != null)
        {
            // The key joins the origin lane value, destination lane value and route-modal lane
            // value with colons, for example A:B:C.
            retVal.setRouteKey(model.getOrigin().getLaneValue() +
                               ":" + model.getDestination().getLaneValue() +
                               ":" + model.getLaneValueOfRouteModal());
        }

        retVal.setTitleText(TransportTextUtil.formatHoursMinutes(model.getPrimaryExpectedTime()));
        retVal.setExpectedTime(model.getPrimaryExpectedTime());
        retVal.setWalkTime(TransportTextUtil.formatHoursMinutes(model.getWalkTime()));
        retVal.setFare(model.getPrimaryFare());
        retVal.setDistance(TransportTextUtil.formatDistanceKm(model.getPrimaryDistance()));

        // Holiday comes from the request time's date and stays false when there is no request
        // time.
        if (model.getRequestTime() != null) {
            retVal.setHoliday(model.getRequestTime().getDate().getHoliday());
        }

        retVal.setSubwayClosedType(model.getSubwayClosedType());

        if (model.getFavorites() != null) {
            // setFavorites drops OD entries; the highlight turns on only when a displayable
            // commute favorite survives that filter.
            retVal.setFavorites(model.getFavorites());

            // set commute highlight
            if (retVal.hasCommuteFavorite()) {
                retVal.setCommuteHighlight(true);
            }
        }

        // time difference may negative.
        long timeDiff = model.getPrimaryExpectedTime() - model.getPrimaryNormalTime();
        // Only gaps larger than 600 in either direction are shown, in the units of the expected
        // time. For example, expected 4200 and normal 3000 give 1200, so the text is "+" plus
        // formatted 1200. A gap of exactly 600 leaves timeDifference null.
        if (Math.abs(timeDiff) > 600L) {
            String timeText = TransportTextUtil.formatHoursMinutes((int)Math.abs(timeDiff));
            if (timeDiff > 0L) {
                retVal.setTimeDifference("+" + timeText);
            } else {
                retVal.setTimeDifference("-" + timeText);
            }
        }

        if (!TextUtils.isEmpty(model.getRouteLabel())) {
            // Two codes share the same shortest-time label; codes outside these five leave label
            // null.
            switch (model.getRouteLabel()) {
                case "MINIMUM_TIME":
                    retVal.setLabel("최단시간");
                    break;
                case "MINIMUM_TIME_AND_WALKING":
                    retVal.setLabel("최단시간");
                    break;
                case "MINIMUM_WALKING":
                    retVal.setLabel("최소도보");
                    break;
                case "MINIMUM_FARE":
                    retVal.setLabel("최소비용");
                    break;
                case "MINIMUM_TRANSFER":
                    retVal.setLabel("최소환승");
                    break;
            }
        }

        // Segments are collected across all steps in order and stored only if the route has steps.
        ArrayList<MobilityPolyLine> polyLines = new ArrayList<MobilityPolyLine>();
        if (model.getSteps() != null && model.getSteps().size() > 0) {
            ArrayList<MobilityViewModel> mobilityItems = new ArrayList<MobilityViewModel>();

            // Sums the durations of long-distance legs only (intercity bus, express bus, train,
            // flight); the total becomes transitTimeText.
            int totalExpectedTransitTime = 0;
            // Becomes true after a subway step with a whole or partial closure. Each later subway
            // step is stamped with the value from before its own check, so a closed step itself
            // carries only the earlier state.
            boolean subwayClosedFlag = false;

            for(int x = 0; x < model.getSteps().size(); x++) {
                RouteGuide.Step step = model.getSteps().get(x);
                MobilityViewModel mobilityModel = new MobilityViewModel();

                // Clock text is set only when the step has a departure time. A present time object
                // with a null inner time still sets an empty clock.
                if(step.getDepartureTime() != null) {
                    mobilityModel.setDepartureClockFrom(step.getDepartureTime().getTime());
                }

                if(step.getArrivalTime() != null) {
                    mobilityModel.setArrivalClockFrom(step.getArrivalTime().getTime());
                }

                // Start station name, id and order come from the station. The coordinate prefers
                // the start point's own position and falls back to the station's position.
                if (step.getStart() != null &&
                    step.getStart().getStation() != null) {
                    mobilityModel.setStartStationName(step.getStart().getStation().getName());
                    mobilityModel.setStartStationId(step.getStart().getStation().getStationId());
                    mobilityModel.setStartStationOrder(step.getStart().getStation().getStationOrder());

                    if (step.getStart().getGeoCoordinate() != null) {
                        mobilityModel.setStartLatitude(step.getStart().getGeoCoordinate().getLatitude());
                        mobilityModel.setStartLongitude(step.getStart().getGeoCoordinate().getLongitude());
                    }
                    else if (step.getStart().getStation() != null) {
                        mobilityModel.setStartLatitude(step.getStart().getStation().getGeoCoordinate().getLatitude());
                        mobilityModel.setStartLongitude(step.getStart().getStation().getGeoCoordinate().getLongitude());
                    }
                }

                // Same rule for the end point; the end side records no station order.
                if (step.getEnd() != null &&
                    step.getEnd().getStation() != null) {
                    mobilityModel.setEndStationName(step.getEnd().getStation().getName());
                    mobilityModel.setEndStationId(step.getEnd().getStation().getStationId());

                    if (step.getEnd().getGeoCoordinate() != null) {
                        mobilityModel.setEndLatitude(step.getEnd().getGeoCoordinate().getLatitude());
                        mobilityModel.setEndLongitude(step.getEnd().getGeoCoordinate().getLongitude());
                    }
                    else if (step.getEnd().getStation() != null) {
                        mobilityModel.setEndLatitude(step.getEnd().getStation().getGeoCoordinate().getLatitude());
                        mobilityModel.setEndLongitude(step.getEnd().getStation().getGeoCoordinate().getLongitude());
                    }
                }

                // The mode is stored before the switch. A mode not handled below still produces a
                // step with only station and clock data, and a null mode throws at the switch.
                mobilityModel.setTransportMode(step.getTransitMode());
                switch (step.getTransitMode()) {
                    case "BUS":
                        // Bus legs count as above ground. The first classification is GROUND, an
                        // existing UNDERGROUND becomes COMPLEX, and GROUND or COMPLEX stay as they
                        // are.
                        if (TextUtils.isEmpty(retVal.getGroundType())) {
                            retVal.setGroundType("ROUTE_GROUND_TYPE_GROUND");
                        } else {
                            if (retVal.getGroundType().equalsIgnoreCase("ROUTE_GROUND_TYPE_UNDERGROUND")) {
                                retVal.setGroundType("ROUTE_GROUND_TYPE_COMPLEX");
                            }
                        }

                        if (step.getTransitStepGuide() != null &&
                            step.getTransitStepGuide().getBus() != null) {

                            // The ratio is 1 minus this leg's share of the whole trip: a leg of
                            // 600 in a total of 3000 gives 1 - 0.2 = 0.8. The float cast makes the
                            // division floating point.
                            mobilityModel.setSegmentRatio(1.0F - (float)step.getTransitStepGuide().getBus().getDurationSecs() / model.getPrimaryExpectedTime());
                            mobilityModel.setIconType(BusUtil.getLaneColor(step.getTransitStepGuide().getBus().getLine().getType()));
                            mobilityModel.setDurationSecs(step.getTransitStepGuide().getBus().getDurationSecs());
                            mobilityModel.setDistance(step.getTransitStepGuide().getBus().getDistanceMeter());

                            // Waiting time defaults to the transfer wait. It is then replaced by
                            // the duration of the following walking leg when there is one.
                            mobilityModel.setTransferWaitingSecs(step.getTransitStepGuide().getBus().getTransferWaitingSecs());
                            mobilityModel.setWaitingSecs(step.getTransitStepGuide().getBus().getTransferWaitingSecs());
                            if (model.getSteps().size() > x + 1) {
                                RouteGuide.Step nextStep = model.getSteps().get(x + 1);
                                if (nextStep.getTransitMode().equalsIgnoreCase("WALKING") && nextStep.getWalkStepGuide() != null) {
                                    mobilityModel.setWaitingSecs(nextStep.getWalkStepGuide().getDurationSecs());
                                }
                            }

                            // add alternative routes
                            if (step.getTransitStepGuide().getBus().getAlternatives() != null) {
                                // When alternatives exist, the step's own line is added first and
                                // each alternative after it, so the list size is the alternative
                                // count + 1. Without a start station, the main line uses via count
                                // 1 and order 0.
                                mobilityModel.addAlternativeBus(step.getTransitStepGuide().getBus().getLine(),
                                                                step.getTransitStepGuide().getStartStation() != null ? step.getTransitStepGuide().getStartStation().getViaCount() : 1,
                                                                step.getTransitStepGuide().getStartStation() != null ? step.getTransitStepGuide().getStartStation().getStationOrder() : 0);

                                for(int i = 0; i < step.getTransitStepGuide().getBus().getAlternatives().size(); i++) {
                                    TransitStepGuide.BusGuide alternative = step.getTransitStepGuide().getBus().getAlternatives().get(i);
                                    int viaCount = 1;
                                    int stationOrder = 0;
                                    // An alternative takes its via count and order from its first
                                    // section's start station, with the same 1 and 0 defaults.
                                    if (alternative.getSections() != null &&
                                        alternative.getSections().size() > 0 &&
                                        alternative.getSections().get(0).getStartStation() != null) {
                                        viaCount = alternative.getSections().get(0).getStartStation().getViaCount();
                                        stationOrder = alternative.getSections().get(0).getStartStation().getStationOrder();
                                    }

                                    mobilityModel.addAlternativeBus(alternative.getLine(), viaCount, stationOrder);
                                    // Each alternative's name is appended to the step summary, so
                                    // the step carries the prefixed, comma-joined list of their
                                    // names.
                                    mobilityModel.addLineSummary(alternative.getLine().getName());
                                }
                            }

                            // lineId and viaCount, together with the boarding station id, are the
                            // keys applyRealTimeInfo uses to match bus arrivals.
                            mobilityModel.setLineId(step.getTransitStepGuide().getBus().getLine().getLineId());

                            if (step.getTransitStepGuide().getStartStation() != null) {
                                mobilityModel.setViaCount(step.getTransitStepGuide().getStartStation().getViaCount());
                            } else {
                                mobilityModel.setViaCount(1);
                            }

                            mobilityModel.setRouteName(step.getTransitStepGuide().getBus().getLine().getName());
                            mobilityModel.setLineCode(step.getTransitStepGuide().getBus().getLine().getType());
                            mobilityModel.setDirection(step.getDirection());
                            // remainingSections starts at the full stop count.
                            mobilityModel.setStopCount(step.getTransitStepGuide().getBus().getStops());
                            mobilityModel.setRemainingSections(mobilityModel.getStopCount());
                            mobilityModel.setLastBus(step.getTransitStepGuide().getBus().isLast());

                            // Display ids of the boarding stop are joined with a middle dot:
                            // [12-345, 12-346] becomes 12-345·12-346. The end stop below uses the
                            // same join.
                            if (step.getStart() != null && step.getStart().getStation() != null &&
                                step.getStart().getStation().getBusSuppl() != null &&
                                step.getStart().getStation().getBusSuppl().getDisplayId() != null &&
                                step.getStart().getStation().getBusSuppl().getDisplayId().size() > 0) {
                                StringBuilder displayIds = new StringBuilder();
                                List<String> ids = step.getStart().getStation().getBusSuppl().getDisplayId();
                                if (!ValidationUtils.isEmpty(ids)) {
                                    for (int a = 0; a < ids.size(); a++) {
                                        displayIds.append(ids.get(a));
                                        if (a < ids.size() - 1) {
                                            displayIds.append('·');
                                        }
                                    }
                                }

                                mobilityModel.setStartDisplayIds(displayIds.toString());
                            }

                            if (step.getEnd() != null && step.getEnd().getStation() != null &&
                                step.getEnd().getStation().getBusSuppl() != null &&
                                step.getEnd().getStation().getBusSuppl().getDisplayId() != null &&
                                step.getEnd().getStation().getBusSuppl().getDisplayId().size() > 0) {
                                StringBuilder displayIds = new StringBuilder();

                                List<String> ids = step.getEnd().getStation().getBusSuppl().getDisplayId();
                                if (!ValidationUtils.isEmpty(ids)) {
                                    for (int a = 0; a < ids.size(); a++) {
                                        displayIds.append(ids.get(a));
                                        if (a < ids.size() - 1) {
                                            displayIds.append('·');
                                        }
                                    }
                                }

                                mobilityModel.setEndDisplayIds(displayIds.toString());
                            }

                            // A segment is created for any bus leg with sections, but its style
                            // and points are filled only when a context is given. Without a
                            // context, an unstyled, empty segment is still added to polyLines.
                            if (step.getTransitStepGuide().getBus().getSections() != null) {
                                MobilityPolyLine polyLine = new MobilityPolyLine();
                                if (context != null) {
                                    polyLine.setLineColor(ContextCompat.getColor(context, R.color.tts_dash_blue));
                                    polyLine.setBorderColor(ContextCompat.getColor(context, R.color.tts_white));
                                    polyLine.setLineWidth(DisplayUtils.dpToPx(context, 6.0F));
                                    polyLine.setBorderWidth(DisplayUtils.dpToPx(context, 8.0F));
                                }
                                polyLine.setStartLatitude(mobilityModel.getStartLatitude());
                                polyLine.setStartLongitude(mobilityModel.getStartLongitude());

                                ArrayList<Section> sections = step.getTransitStepGuide().getBus().getSections();
                                // Counts sections not marked as skipped; the result becomes
                                // visibleStationCount, while stopCount keeps the response's stop
                                // figure.
                                int stopCount = 0;
                                for(int i = 0; i < sections.size(); i++) {
                                    Section section = sections.get(i);
                                    // Every section becomes a type-3 sub-station carrying the line
                                    // name, both ends, duration, distance and its raw polyline.
                                    // Section station coordinates are read without null checks.
                                    MobilityStation subStation = new MobilityStation();
                                    subStation.setSectionIndex(i);
                                    subStation.setStationType(3);
                                    subStation.setTransportMode("BUS");
                                    subStation.setLineName(step.getTransitStepGuide().getBus().getLine().getName());
                                    subStation.setStartStationId(section.getStartStation().getStationId());
                                    subStation.setStartStationOrder(section.getStartStation().getStationOrder());
                                    subStation.setEndStationId(section.getEndStation().getStationId());
                                    subStation.setStartStationName(section.getStartStation().getName());
                                    subStation.setEndStationName(section.getEndStation().getName());
                                    subStation.setDurationSecs(section.getDurationSecs());
                                    subStation.setDistance(section.getDistance());
                                    subStation.setSkipStation(section.isSkipStation());
                                    // Counts down to 1: with 4 sections the values are 4, 3, 2, 1.
                                    subStation.setRemainingSections(sections.size() - i);
                                    if (!section.isSkipStation()) {
                                        stopCount++;
                                    }

                                    subStation.setStartLatitude(section.getStartStation().getGeoCoordinate().getLatitude());
                                    subStation.setStartLongitude(section.getStartStation().getGeoCoordinate().getLongitude());
                                    subStation.setEndLatitude(section.getEndStation().getGeoCoordinate().getLatitude());
                                    subStation.setEndLongitude(section.getEndStation().getGeoCoordinate().getLongitude());
                                    subStation.setPolyline(section.getPolyline());
                                    mobilityModel.addSubStation(subStation);

                                    // polyline 합성 (bus, subway)
                                    if(context != null){
                                        // Section points are appended to the step's segment in
                                        // section order, giving one continuous line for the leg.
                                        ArrayList<GeoCoordinate> tempPointList = section.getPolyline();
                                        if(tempPointList != null){
                                            for(int point = 0; point < tempPointList.size(); point++) {
                                                polyLine.addPoint(tempPointList.get(point).getLatitude(), tempPointList.get(point).getLongitude());
                                            }
                                        }
                                    }
                                }

                                mobilityModel.setVisibleStationCount(stopCount);
                                polyLines.add(polyLine);
                            }
                        }
                        break;
                    case "SUBWAY":
                        if (step.getTransitStepGuide() != null &&
                            step.getTransitStepGuide().getSubway() != null) {
                            // Same ratio rule as the bus branch, using the subway leg's duration.
                            mobilityModel.setSegmentRatio(1.0F - (float)step.getTransitStepGuide().getSubway().getDurationSecs() / model.getPrimaryExpectedTime());
                            mobilityModel.setIconType(SubwayUtil.getLineColor(step.getTransitStepGuide().getSubway().getLine().getLineNo()));
                            mobilityModel.setDurationSecs(step.getTransitStepGuide().getSubway().getDurationSecs());
                            mobilityModel.setDistance(step.getTransitStepGuide().getSubway().getDistanceMeter());

                            mobilityModel.setTransferWaitingSecs(step.getTransitStepGuide().getSubway().getTransferWaitingSecs());

                            // A non-empty timing note goes on its own line above both clocks, as
                            // note, newline, clock.
                            if (!TextUtils.isEmpty(step.getTransitStepGuide().getSubway().getWhen())) {
                                mobilityModel.prependDepartureNote(step.getTransitStepGuide().getSubway().getWhen());
                                mobilityModel.prependArrivalNote(step.getTransitStepGuide().getSubway().getWhen());
                            }

                            mobilityModel.setSubwayLineNo(step.getTransitStepGuide().getSubway().getLine().getLineNo());
                            mobilityModel.setLineId(step.getTransitStepGuide().getSubway().getLine().getLineId());
                            mobilityModel.setFirstTrain(step.getTransitStepGuide().getSubway().isFirst());
                            mobilityModel.setScheduleWarningMessage(step.getTransitStepGuide().getSubway().getScheduleWarningMessage());
                            mobilityModel.setClosedType(step.getSubwayClosedType());
                            // The flag is stamped before this step's own closure is checked, so it
                            // reflects earlier steps only.
                            mobilityModel.setSubwayClosedFlag(subwayClosedFlag);
                            if (mobilityModel.isSubwayClosedWhole()) {
                                subwayClosedFlag = true;
                            }

                            if (mobilityModel.isSubwayClosedPartial()) {
                                // A partially closed leg turns the alarm on and names the boarding
                                // station as the transfer point. The section loop below can
                                // overwrite that name when sections carry times.
                                mobilityModel.setAlarmOn(true);
                                mobilityModel.setTransferStationName(mobilityModel.getStartStationName());
                                subwayClosedFlag = true;
                            }

                            // On the first step, a missing start position (0, 0) is taken from the
                            // first section's start station. On the last step, a missing end
                            // position comes from the last section's end station. A one-step route
                            // gets only the start fill, because the else branch is skipped.
                            if (x == 0) {
                                if (mobilityModel.getStartLatitude() == 0 &&
                                    mobilityModel.getStartLongitude() == 0 &&
                                    step.getTransitStepGuide().getSubway().getSections() != null &&
                                    step.getTransitStepGuide().getSubway().getSections().size() > 0) {
                                    Section section = step.getTransitStepGuide().getSubway().getSections().get(0);

                                    mobilityModel.setStartLatitude(section.getStartStation().getGeoCoordinate().getLatitude());
                                    mobilityModel.setStartLongitude(section.getStartStation().getGeoCoordinate().getLongitude());
                                }
                            }
                            else if (x == model.getSteps().size() - 1) {
                                if (mobilityModel.getEndLatitude() == 0 &&
                                    mobilityModel.getEndLongitude() == 0 &&
                                    step.getTransitStepGuide().getSubway().getSections() != null &&
                                    step.getTransitStepGuide().getSubway().getSections().size() > 0) {
                                    Section section = step.getTransitStepGuide().getSubway().getSections().get(step.getTransitStepGuide().getSubway().getSections().size() - 1);

                                    mobilityModel.setEndLatitude(section.getEndStation().getGeoCoordinate().getLatitude());
                                    mobilityModel.setEndLongitude(section.getEndStation().getGeoCoordinate().getLongitude());
                                }
                            }

                            // The next walking leg's duration replaces the waiting value; without
                            // one it stays at its default.
                            if (model.getSteps().size() > x + 1) {
                                RouteGuide.Step nextStep = model.getSteps().get(x + 1);
                                if (nextStep.getTransitMode().equalsIgnoreCase("WALKING") && nextStep.getWalkStepGuide() != null) {
                                    mobilityModel.setWaitingSecs(nextStep.getWalkStepGuide().getDurationSecs());
                                }
                            }

                            // Both express codes are checked, first on the leg and then on the
                            // line, and each check only sets flags. A leg marked express on a line
                            // marked super express ends with both flags true.
                            if (step.getTransitStepGuide().getSubway().getExpressType() != null) {
                                if (step.getTransitStepGuide().getSubway().getExpressType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                    mobilityModel.setExpress(true);
                                } else if (step.getTransitStepGuide().getSubway().getExpressType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                    mobilityModel.setSuperExpress(true);
                                }
                            }

                            if (step.getTransitStepGuide().getSubway().getLine().getExpressType() != null) {
                                if (step.getTransitStepGuide().getSubway().getLine().getExpressType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                    mobilityModel.setExpress(true);
                                } else if (step.getTransitStepGuide().getSubway().getLine().getExpressType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                    mobilityModel.setSuperExpress(true);
                                }
                            }

                            mobilityModel.setRouteName(step.getTransitStepGuide().getSubway().getLine().getLineNoName());
                            mobilityModel.setLineCode(step.getTransitStepGuide().getSubway().getLine().getLineNo());
                            mobilityModel.setSummaryText(step.getTransitStepGuide().getSubway().getHeadSign());
                            mobilityModel.setDirection(step.getDirection());
                            // endTimeLabel holds the fast-transfer info and startTimeLabel the
                            // fast-exit info. The start label is then replaced by the exit gate
                            // number plus a fixed suffix when gates exist and the number is
                            // non-empty.
                            mobilityModel.setEndTimeLabel(step.getTransitStepGuide().getSubway().getFastTransferInfo());
                            mobilityModel.setStopCount(step.getTransitStepGuide().getSubway().getStops());
                            mobilityModel.setVisibleStationCount(mobilityModel.getStopCount());
                            mobilityModel.setRemainingSections(mobilityModel.getStopCount());

                            if (step.getTransitStepGuide().getSubway().getFastExitInfo() != null) {
                                mobilityModel.setTransferInfo(step.getTransitStepGuide().getSubway().getFastExitInfo());
                            }

                            mobilityModel.setStartTimeLabel(step.getTransitStepGuide().getSubway().getFastExitInfo());

                            if(step.getTransitStepGuide().getSubway().getSubwayGates() != null) {
                                String exitGateNumber = step.getTransitStepGuide().getSubway().getSubwayExitGateNumber();
                                if(!TextUtils.isEmpty(exitGateNumber)) {
                                    mobilityModel.setStartTimeLabel(exitGateNumber + "번출구");
                                }
                            }

                            // The alighting door comes from the end station's subway data and is
                            // copied onto every section station below.
                            if (step.getEnd() != null &&
                                step.getEnd().getStation() != null &&
                                step.getEnd().getStation().getSubwaySuppl() != null &&
                                step.getEnd().getStation().getSubwaySuppl().getOffDoor() != null) {
                                mobilityModel.setOffDoor(step.getEnd().getStation().getSubwaySuppl().getOffDoor());
                            }

                            // Unlike the bus branch, sections are processed only with a context,
                            // so a null context leaves subway legs without sub-stations and
                            // without a segment.
                            if (step.getTransitStepGuide().getSubway().getSections() != null &&
                                context != null) {

                                MobilityPolyLine polyLine = new MobilityPolyLine();
                                polyLine.setLineColor(ContextCompat.getColor(context, R.color.tts_dash_blue));
                                polyLine.setBorderColor(ContextCompat.getColor(context, R.color.tts_white));
                                polyLine.setLineWidth(DisplayUtils.dpToPx(context, 6.0F));
                                polyLine.setBorderWidth(DisplayUtils.dpToPx(context, 8.0F));
                                polyLine.setStartLatitude(mobilityModel.getStartLatitude());
                                polyLine.setStartLongitude(mobilityModel.getStartLongitude());

                                ArrayList<Section> sections = step.getTransitStepGuide().getSubway().getSections();
                                for(int i = 0; i < sections.size(); i++) {
                                    Section section = sections.get(i);
                                    MobilityStation subStation = new MobilityStation();
                                    subStation.setSectionIndex(i);
                                    subStation.setStationType(3);
                                    subStation.setTransportMode("SUBWAY");

                                    // Times are zero-padded: hour 7, minute 5 gives 07:05. Each
                                    // timed section also sets the transfer station name to its
                                    // start station, so after the loop it names the last timed
                                    // section's start.
                                    if(section.getDepartureTime() != null && section.getDepartureTime().getTime() != null){
                                        subStation.setDepartureTime(String.format("%02d:%02d", section.getDepartureTime().getTime().getHour(), section.getDepartureTime().getTime().getMinute()));
                                        mobilityModel.setTransferStationName(section.getStartStation().getName());
                                    }

                                    if(section.getArrivalTime() != null && section.getArrivalTime().getTime() != null){
                                        subStation.setArrivalTime(String.format("%02d:%02d", section.getArrivalTime().getTime().getHour(), section.getArrivalTime().getTime().getMinute()));
                                        mobilityModel.setTransferStationName(section.getStartStation().getName());
                                    }

                                    subStation.setLineName(step.getTransitStepGuide().getSubway().getLine().getLineNoName());
                                    subStation.setStartStationId(section.getStartStation().getStationId());
                                    subStation.setEndStationId(section.getEndStation().getStationId());
                                    subStation.setStartStationName(section.getStartStation().getName());
                                    subStation.setEndStationName(section.getEndStation().getName());
                                    subStation.setDurationSecs(section.getDurationSecs());
                                    subStation.setDistance(section.getDistance());
                                    subStation.setSkipStation(section.isSkipStation());
                                    subStation.setRemainingSections(sections.size() - i);
                                    subStation.setOffDoor(mobilityModel.getOffDoor());

                                    // Start is set before end on purpose: setEndGroundType
                                    // computes combinedGroundType from both values, so the start
                                    // value must already be in place. Those setters reduce the
                                    // level text to UNDERGROUND or GROUND.
                                    if (section.getStartStation().getSubwaySuppl() != null) {
                                        subStation.setStartGroundType(section.getStartStation().getSubwaySuppl().getLevelType());
                                    }

                                    if (section.getEndStation().getSubwaySuppl() != null) {
                                        subStation.setEndGroundType(section.getEndStation().getSubwaySuppl().getLevelType());
                                    }

                                    // 전구간 지하     ->  ROUTE_GROUND_TYPE_UNDERGROUND
                                    // 전구간 지하 아님  ->  ROUTE_GROUND_TYPE_GROUND
                                    // 그 외          ->  ROUTE_GROUND_TYPE_COMPLEX

                                    if (TextUtils.isEmpty(retVal.getGroundType())) {
                                        // With no route classification yet, a section with both
                                        // ends underground gives UNDERGROUND, one with neither end
                                        // underground gives GROUND, and one of each gives COMPLEX.
                                        if (subStation.isFullyUnderground()) {
                                            retVal.setGroundType("ROUTE_GROUND_TYPE_UNDERGROUND");
                                        }else if (subStation.isAboveGround()) {
                                            retVal.setGroundType("ROUTE_GROUND_TYPE_GROUND");
                                        }else {
                                            retVal.setGroundType("ROUTE_GROUND_TYPE_COMPLEX");
                                        }
                                    }
                                    else {
                                        // With an existing classification, a section of a
                                        // different kind turns it into COMPLEX, and COMPLEX never
                                        // reverts. For example, UNDERGROUND so far plus a fully
                                        // underground section stays UNDERGROUND, while an
                                        // above-ground section makes it COMPLEX.
                                        if(subStation.isFullyUnderground()){
                                            if(!retVal.getGroundType().equalsIgnoreCase("ROUTE_GROUND_TYPE_UNDERGROUND")){
                                                retVal.setGroundType("ROUTE_GROUND_TYPE_COMPLEX");
                                            }else{
                                                retVal.setGroundType("ROUTE_GROUND_TYPE_UNDERGROUND");

                                            }
                                        }else if(subStation.isAboveGround()){
                                            if(!retVal.getGroundType().equalsIgnoreCase("ROUTE_GROUND_TYPE_GROUND")){
                                                retVal.setGroundType("ROUTE_GROUND_TYPE_COMPLEX");
                                            }else{
                                                retVal.setGroundType("ROUTE_GROUND_TYPE_GROUND");
                                            }
                                        }else{
                                            retVal.setGroundType("ROUTE_GROUND_TYPE_COMPLEX");
                                        }
                                    }
                                    subStation.setStartLatitude(section.getStartStation().getGeoCoordinate().getLatitude());
                                    subStation.setStartLongitude(section.getStartStation().getGeoCoordinate().getLongitude());
                                    subStation.setEndLatitude(section.getEndStation().getGeoCoordinate().getLatitude());
                                    subStation.setEndLongitude(section.getEndStation().getGeoCoordinate().getLongitude());
                                    subStation.setPolyline(section.getPolyline());
                                    mobilityModel.addSubStation(subStation);

                                    // polyline 합성 (bus, subway)
                                    if(context != null){
                                        ArrayList<GeoCoordinate> tempPointList = section.getPolyline();
                                        if(tempPointList != null){
                                            for(int point = 0; point < tempPointList.size(); point++) {
                                                polyLine.addPoint(tempPointList.get(point).getLatitude(), tempPointList.get(point).getLongitude());
                                            }
                                        }
                                    }
                                }

                                polyLines.add(polyLine);
                            }
                        }
                        break;
                    case "INTERCITY_BUS":
                        if (step.getTransitStepGuide() != null &&
                                step.getTransitStepGuide().getIntercityBus() != null) {
                            // Long-distance legs draw a straight two-point line from start station
                            // to end station instead of a traced path. The intercity bus, express
                            // bus, train and flight branches all follow this pattern.
                            mobilityModel.setSegmentRatio(1.0F - (float)step.getTransitStepGuide().getIntercityBus().getDurationSecs() / model.getPrimaryExpectedTime());
                            mobilityModel.setIconType(TransitColorUtils.getFirstTypeColor("INTERCITY_BUS"));
                            mobilityModel.setDurationSecs(step.getTransitStepGuide().getIntercityBus().getDurationSecs());
                            mobilityModel.setDistance(step.getTransitStepGuide().getIntercityBus().getDistanceMeter());
                            mobilityModel.setWaitingSecs(step.getTransitStepGuide().getIntercityBus().getTransferWaitingSecs());
                            // Added to the long-distance total that becomes transitTimeText.
                            totalExpectedTransitTime += step.getTransitStepGuide().getIntercityBus().getDurationSecs();

                            // A segment is drawn only with a context and both stations present;
                            // otherwise the leg has no segment.
                            if (context != null && step.getStart() != null && step.getStart().getStation() != null &&
                                step.getEnd() != null && step.getEnd().getStation() != null) {
                                MobilityPolyLine polyLine = new MobilityPolyLine();
                                polyLine.setLineColor(ContextCompat.getColor(context, R.color.tts_dash_blue));
                                polyLine.setBorderColor(ContextCompat.getColor(context, R.color.tts_white));
                                polyLine.setLineWidth(DisplayUtils.dpToPx(context, 6.0F));
                                polyLine.setBorderWidth(DisplayUtils.dpToPx(context, 8.0F));
                                polyLine.setStartLatitude(mobilityModel.getStartLatitude());
                                polyLine.setStartLongitude(mobilityModel.getStartLongitude());

                                ArrayList<GeoCoordinate> tempPointList = new ArrayList<>();
                                tempPointList.add(step.getStart().getStation().getGeoCoordinate());
                                tempPointList.add(step.getEnd().getStation().getGeoCoordinate());

                                for(int point = 0; point < tempPointList.size(); point++) {
                                    polyLine.addPoint(tempPointList.get(point).getLatitude(), tempPointList.get(point).getLongitude());
                                }

                                polyLines.add(polyLine);
                            }
                        }
                        break;
                    case "EXPRESS_BUS":
                        if (step.getTransitStepGuide() != null &&
                            step.getTransitStepGuide().getExpressBus() != null) {
                            mobilityModel.setSegmentRatio(1.0F - (float)step.getTransitStepGuide().getExpressBus().getDurationSecs() / model.getPrimaryExpectedTime());
                            mobilityModel.setIconType(TransitColorUtils.getFirstTypeColor("EXPRESS_BUS"));
                            mobilityModel.setDurationSecs(step.getTransitStepGuide().getExpressBus().getDurationSecs());
                            mobilityModel.setDistance(step.getTransitStepGuide().getExpressBus().getDistanceMeter());
                            // Long-distance legs keep their own transfer wait; no next-walk
                            // replacement is applied to them.
                            mobilityModel.setWaitingSecs(step.getTransitStepGuide().getExpressBus().getTransferWaitingSecs());
                            totalExpectedTransitTime += step.getTransitStepGuide().getExpressBus().getDurationSecs();

                            if (context != null && step.getStart() != null && step.getStart().getStation() != null &&
                                step.getEnd() != null && step.getEnd().getStation() != null) {
                                MobilityPolyLine polyLine = new MobilityPolyLine();
                                polyLine.setLineColor(ContextCompat.getColor(context, R.color.tts_dash_blue));
                                polyLine.setBorderColor(ContextCompat.getColor(context, R.color.tts_white));
                                polyLine.setLineWidth(DisplayUtils.dpToPx(context, 6.0F));
                                polyLine.setBorderWidth(DisplayUtils.dpToPx(context, 8.0F));
                                polyLine.setStartLatitude(mobilityModel.getStartLatitude());
                                polyLine.setStartLongitude(mobilityModel.getStartLongitude());

                                ArrayList<GeoCoordinate> tempPointList = new ArrayList<>();
                                tempPointList.add(step.getStart().getStation().getGeoCoordinate());
                                tempPointList.add(step.getEnd().getStation().getGeoCoordinate());

                                for(int point = 0; point < tempPointList.size(); point++) {
                                    polyLine.addPoint(tempPointList.get(point).getLatitude(), tempPointList.get(point).getLongitude());
                                }

                                polyLines.add(polyLine);
                            }
                        }
                        break;
                    case "TRAIN":
                        if (step.getTransitStepGuide() != null &&
                            step.getTransitStepGuide().getTrain() != null) {
                            mobilityModel.setSegmentRatio(1.0F - (float)step.getTransitStepGuide().getTrain().getDurationSecs() / model.getPrimaryExpectedTime());
                            mobilityModel.setDurationSecs(step.getTransitStepGuide().getTrain().getDurationSecs());
                            mobilityModel.setDistance(step.getTransitStepGuide().getTrain().getDistanceMeter());
                            mobilityModel.setWaitingSecs(step.getTransitStepGuide().getTrain().getTransferWaitingSecs());
                            totalExpectedTransitTime += step.getTransitStepGuide().getTrain().getDurationSecs();

                            // Icon colour depends on the train line type. The switch below maps
                            // each known type code to a fixed label; unknown codes leave
                            // summaryText unset.
                            mobilityModel.setIconType(TransitColorUtils.getTrainTypeColor(step.getTransitStepGuide().getTrain().getLine().getType()));

                            switch (step.getTransitStepGuide().getTrain().getLine().getType()) {
                                case "KTX":
                                    mobilityModel.setSummaryText("KTX");
                                    break;
                                case "KTX_SANCHEON":
                                    mobilityModel.setSummaryText("KTX산천");
                                    break;
                                case "SRT":
                                    mobilityModel.setSummaryText("SRT");
                                    break;
                                case "SAEMAEUL":
                                    mobilityModel.setSummaryText("새마을");
                                    break;
                                case "ITX_CHOENGCHUN":
                                    mobilityModel.setSummaryText("ITX청춘");
                                    break;
                                case "ITX_SAEMAEUL":
                                    mobilityModel.setSummaryText("ITX새마을");
                                    break;
                                case "TRAIN_UNKNOWN":
                                    mobilityModel.setSummaryText("새마을");
                                    break;
                                case "NURIRO":
                                    mobilityModel.setSummaryText("누리로");
                                    break;
                                case "MUGUNGWHA":
                                    mobilityModel.setSummaryText("무궁화");
                                    break;
                                case "COMMUTER":
                                    mobilityModel.setSummaryText("통근");
                                    break;
                            }

                            if (context != null && step.getStart() != null && step.getStart().getStation() != null &&
                                step.getEnd() != null && step.getEnd().getStation() != null) {
                                MobilityPolyLine polyLine = new MobilityPolyLine();
                                polyLine.setLineColor(ContextCompat.getColor(context, R.color.tts_dash_blue));
                                polyLine.setBorderColor(ContextCompat.getColor(context, R.color.tts_white));
                                polyLine.setLineWidth(DisplayUtils.dpToPx(context, 6.0F));
                                polyLine.setBorderWidth(DisplayUtils.dpToPx(context, 8.0F));
                                polyLine.setStartLatitude(mobilityModel.getStartLatitude());
                                polyLine.setStartLongitude(mobilityModel.getStartLongitude());

                                ArrayList<GeoCoordinate> tempPointList = new ArrayList<>();
                                tempPointList.add(step.getStart().getStation().getGeoCoordinate());
                                tempPointList.add(step.getEnd().getStation().getGeoCoordinate());

                                for(int point = 0; point < tempPointList.size(); point++) {
                                    polyLine.addPoint(tempPointList.get(point).getLatitude(), tempPointList.get(point).getLongitude());
                                }

                                polyLines.add(polyLine);
                            }
                        }
                        break;
                    case "FLIGHT":
                        if (step.getTransitStepGuide() != null &&
                            step.getTransitStepGuide().getFlight() != null) {
                            mobilityModel.setSegmentRatio(1.0F - (float)step.getTransitStepGuide().getFlight().getDurationSecs() / model.getPrimaryExpectedTime());
                            mobilityModel.setIconType(TransitColorUtils.getFirstTypeColor("FLIGHT"));
                            mobilityModel.setDurationSecs(step.getTransitStepGuide().getFlight().getDurationSecs());
                            mobilityModel.setDistance(step.getTransitStepGuide().getFlight().getDistanceMeter());
                            mobilityModel.setWaitingSecs(step.getTransitStepGuide().getFlight().getTransferWaitingSecs());
                            totalExpectedTransitTime += step.getTransitStepGuide().getFlight().getDurationSecs();

                            if (context != null && step.getStart() != null && step.getStart().getStation() != null &&
                                step.getEnd() != null && step.getEnd().getStation() != null) {
                                MobilityPolyLine polyLine = new MobilityPolyLine();
                                polyLine.setLineColor(ContextCompat.getColor(context, R.color.tts_dash_blue));
                                polyLine.setBorderColor(ContextCompat.getColor(context, R.color.tts_white));
                                polyLine.setLineWidth(DisplayUtils.dpToPx(context, 6.0F));
                                polyLine.setBorderWidth(DisplayUtils.dpToPx(context, 8.0F));
                                polyLine.setStartLatitude(mobilityModel.getStartLatitude());
                                polyLine.setStartLongitude(mobilityModel.getStartLongitude());

                                ArrayList<GeoCoordinate> tempPointList = new ArrayList<>();
                                tempPointList.add(step.getStart().getStation().getGeoCoordinate());
                                tempPointList.add(step.getEnd().getStation().getGeoCoordinate());

                                for(int point = 0; point < tempPointList.size(); point++) {
                                    polyLine.addPoint(tempPointList.get(point).getLatitude(), tempPointList.get(point).getLongitude());
                                }

                                polyLines.add(polyLine);
                            }
                        }
                        break;
                    case "WALKING":
                        if (step.getWalkStepGuide() != null) {

                            // Walking legs set remainingSections to 0 and take their distance from
                            // the summed walk distance.
                            mobilityModel.setSegmentRatio(1.0F - (float)step.getWalkStepGuide().getDurationSecs() / model.getPrimaryExpectedTime());
                            mobilityModel.setDurationSecs(step.getWalkStepGuide().getDurationSecs());
                            mobilityModel.setDistance(step.getWalkStepGuide().getDistanceMeterSum());
                            mobilityModel.setRemainingSections(0);

                            if (context != null && step.getWalkStepGuide().getWalk() != null &&
                                step.getWalkStepGuide().getWalk().size() > 0) {
                                MobilityPolyLine polyLine = new MobilityPolyLine();
                                polyLine.setLineColor(ContextCompat.getColor(context, R.color.tts_dark));
                                polyLine.setBorderColor(ContextCompat.getColor(context, R.color.tts_white));
                                polyLine.setLineWidth(DisplayUtils.dpToPx(context, 6.0F));
                                polyLine.setBorderWidth(DisplayUtils.dpToPx(context, 8.0F));
                                // walking legs are drawn dashed
                                polyLine.setLineStyle(1);
                                polyLine.setStartLatitude(mobilityModel.getStartLatitude());
                                polyLine.setStartLongitude(mobilityModel.getStartLongitude());

                                // Each walk guide's polyline is appended in order, so the whole
                                // walk becomes one dashed segment; guides without points add
                                // nothing.
                                for(WalkStepGuide.WalkGuide guide : step.getWalkStepGuide().getWalk()) {
                                    ArrayList<GeoCoordinate> currentGeoCoordinate = guide.getPolyLine();

                                    if(currentGeoCoordinate != null){
                                        for(int e = 0; e < currentGeoCoordinate.size(); e++) {
                                            polyLine.addPoint(currentGeoCoordinate.get(e).getLatitude(), currentGeoCoordinate.get(e).getLongitude());
                                        }
                                    }
                                }

                                polyLines.add(polyLine);
                            }
                        }
                        break;
                }
                // Every step is appended, even one whose guide was missing, so mobilityModels
                // keeps one entry per response step.
                mobilityItems.add(mobilityModel);
            }

            // Marks the last riding step: the final step when it is not walking, otherwise the
            // step before it, whatever its mode. [WALKING, BUS, WALKING] marks BUS; a single
            // WALKING step marks nothing.
            if (!mobilityItems.get(mobilityItems.size() - 1).getTransportMode().equalsIgnoreCase("WALKING")) {
                mobilityItems.get(mobilityItems.size() - 1).setLastStep(true);
            } else if (mobilityItems.size() > 1) {
                mobilityItems.get(mobilityItems.size() - 2).setLastStep(true);
            }

            retVal.setTransitTimeText(TransportTextUtil.formatHoursMinutes(totalExpectedTransitTime));

            // Segments and steps are stored only when the response has steps; a route with no
            // steps keeps both null.
            retVal.setPolyLines(polyLines);
            retVal.setMobilityModels(mobilityItems);
        }

        return retVal;
    }

    /**
     * One map segment: drawing style plus parallel latitude and longitude lists, where index i of
     * each list forms point i.
     */
    public static class MobilityPolyLine implements Parcelable {
        /**
         * Source-retention marker with no members; it has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface MobilityPolyLineOption {}

        /**
         * Start coordinates are recorded separately and are not added as a point.
         */
        public double startLatitude;
        public double startLongitude;
        public int lineColor;
        public int borderColor;
        public int lineWidth;
        public int borderWidth;
        /**
         * toTMapPolyLines draws value 1 dashed; any other value gets no dash effect.
         */
        public int lineStyle;

        /**
         * Both lists stay null until the first addPoint call.
         */
        public ArrayList<Double> latitudes;
        public ArrayList<Double> longitudes;

        public MobilityPolyLine() {
        }

        /**
         * Creates each list on first use and appends to both, keeping their sizes equal.
         */
        public void addPoint(double latitude, double longitude) {
            if (latitudes == null) {
                latitudes = new ArrayList<Double>();
            }

            if (longitudes == null) {
                longitudes = new ArrayList<Double>();
            }

            latitudes.add(latitude);
            longitudes.add(longitude);
        }

        /**
         * Builds a coordinate for point index; throws when there are no points or the index is out
         * of range.
         */
        public GeoCoordinate getGeoCoordinate(int index) {
            return new GeoCoordinate(latitudes.get(index), longitudes.get(index));
        }

        public int getLineColor() {
            return lineColor;
        }

        public int getLineWidth() {
            return lineWidth;
        }

        public ArrayList<Double> getLatitudes() {
            return latitudes;
        }

        public ArrayList<Double> getLongitudes() {
            return longitudes;
        }

        public int getLineStyle() {
            return lineStyle;
        }

        public int getBorderColor() {
            return borderColor;
        }

        public int getBorderWidth() {
            return borderWidth;
        }

        /**
         * Point count taken from the latitude list; 0 when no point was ever added.
         */
        public int getPointCount() {
            if (latitudes != null) {
                return latitudes.size();
            }

            return 0;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        public void setLineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
        }

        public void setStartLatitude(double startLatitude) {
            this.startLatitude = startLatitude;
        }

        public void setStartLongitude(double startLongitude) {
            this.startLongitude = startLongitude;
        }

        public void setLineStyle(int lineStyle) {
            this.lineStyle = lineStyle;
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public void setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes style fields, then both point lists; the reader below mirrors this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.startLatitude);
            dest.writeDouble(this.startLongitude);
            dest.writeInt(this.lineColor);
            dest.writeInt(this.borderColor);
            dest.writeInt(this.lineWidth);
            dest.writeInt(this.borderWidth);
            dest.writeInt(this.lineStyle);
            dest.writeList(latitudes);
            dest.writeList(longitudes);
        }

        /**
         * Always allocates both lists before reading, so a rebuilt segment has non-null point
         * lists.
         */
        public MobilityPolyLine(Parcel in) {
            this.startLatitude = in.readDouble();
            this.startLongitude = in.readDouble();
            this.lineColor = in.readInt();
            this.borderColor = in.readInt();
            this.lineWidth = in.readInt();
            this.borderWidth = in.readInt();
            this.lineStyle = in.readInt();
            this.latitudes = new ArrayList<Double>();
            in.readList(this.latitudes, Double.class.getClassLoader());
            this.longitudes = new ArrayList<Double>();
            in.readList(this.longitudes, Double.class.getClassLoader());
        }

        public static final Creator<MobilityPolyLine> CREATOR = new Creator<MobilityPolyLine>() {
            @Override
            public MobilityPolyLine createFromParcel(Parcel source) {
                return new MobilityPolyLine(source);
            }

            @Override
            public MobilityPolyLine[] newArray(int size) {
                return new MobilityPolyLine[size];
            }
        };
    }

    /**
     * A station-to-station card or section: names, ids, times, labels, ground types, coordinates
     * and access-point lists. MobilityViewModel extends it to describe whole steps.
     */
    public static class MobilityStation implements Parcelable {
        /**
         * Source-retention markers. MobilityCardType annotates the setStationType parameter for
         * tooling only and checks nothing at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface MobilityCardType {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface MobilityGroundType {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface AlarmStatusType {
        }

        /**
         * Card kind. This file sets 3 on section stations. In the pager view it sets 1 on the
         * first card, 2 on the last, 4 on middle riding steps and 8 on the extra copy after a
         * riding step.
         */
        public int stationType;
        /**
         * -1 until setSequence is called; kept through the parcel.
         */
        public int sequence = -1;
        public String transportMode;
        /**
         * Derived by setEndGroundType from the start and end types; it has no setter of its own.
         */
        public String combinedGroundType;
        public String startGroundType;
        public String endGroundType;
        public int sectionIndex;
        public String startStationName;
        public String endStationName;
        public String startDisplayIds;
        public String endDisplayIds;
        public long startStationId;
        public long endStationId;
        public int startStationOrder;
        public String lineName;
        public int durationSecs;
        public int transferWaitingSecs;
        public String waitingText;
        public int waitingSecs;
        /**
         * Formatted by setDistance or set raw by setDistanceText; isDirectTransfer treats an empty
         * value as no walk.
         */
        public String distanceText;
        public String departureTime;
        public String arrivalTime;
        public String startTimeLabel;
        public String endTimeLabel;
        public String transferInfo;
        public String offDoor;
        public boolean skipStation;
        public double startLatitude;
        public double startLongitude;
        public double endLatitude;
        public double endLongitude;
        /**
         * Raw section points as received; the merged map line lives in MobilityPolyLine.
         */
        public ArrayList<GeoCoordinate> polyline;
        /**
         * Sections left from here to the end of the leg, counting this one; 0 for walking legs.
         */
        public int remainingSections;
        /**
         * Filled by applySubwayApData; the setters copy items into a list owned by this station.
         */
        public ArrayList<SubwayAPListData.SubwayAp> startApList;
        public ArrayList<SubwayAPListData.SubwayAp> endApList;
        /**
         * Stored as given; getRatio clamps negatives to 0.
         */
        public float ratio;

        public MobilityStation() {
        }

        public double getStartLatitude() {
            return startLatitude;
        }

        public void setWaitingText(String value) {
            this.waitingText = value;
        }

        public double getStartLongitude() {
            return startLongitude;
        }

        public String getStartStationName() {
            return startStationName;
        }

        public long getStartStationId() {
            return startStationId;
        }

        public ArrayList<SubwayAPListData.SubwayAp> getStartApList() {
            return startApList;
        }

        public int getStartStationOrder() {
            return startStationOrder;
        }

        /**
         * Durations under a minute are raised to 60 before formatting, so 30 seconds shows as one
         * minute.
         */
        public String getDurationText() {
            int durationSecs = this.durationSecs;
            if(durationSecs < 60){
                durationSecs = 60;
            }

            return TransportTextUtil.formatHoursMinutes(durationSecs);
        }

        public int getDurationSecs() {
            return durationSecs;
        }

        public int getTransferWaitingSecs() {
            return transferWaitingSecs;
        }

        public String getTransportMode() {
            return transportMode;
        }

        /**
         * Falls back to a fixed one-minute text when no waiting text was set.
         */
        public String getWaitingText() {
            if (TextUtils.isEmpty(waitingText)) {
                return "1분";
            }

            return waitingText;
        }


        public boolean isEndUnderground() {
            return (!TextUtils.isEmpty(endGroundType) && endGroundType.equalsIgnoreCase("ROUTE_GROUND_TYPE_UNDERGROUND"));
        }

        /**
         * True when neither end is marked underground, which includes ends whose type is unknown.
         */
        public boolean isAboveGround() {
            return !isStartUnderground() && !isEndUnderground();
        }

        /**
         * True only when both the departure and arrival texts are empty.
         */
        public boolean hasNoTimeInfo() {
            if (TextUtils.isEmpty(departureTime) && TextUtils.isEmpty(arrivalTime)) {
                return true;
            }

            return false;
        }

        public boolean isSkipStation() {
            return skipStation;
        }
        /**
         * True when no walk leads to this card: it carries no distance text.
         */
        public boolean isDirectTransfer() {
            return TextUtils.isEmpty(distanceText);
        }


        public boolean isStartUnderground() {
            return (!TextUtils.isEmpty(startGroundType) && startGroundType.equalsIgnoreCase("ROUTE_GROUND_TYPE_UNDERGROUND"));
        }

        /**
         * Both ends must be underground; an unknown end makes this false.
         */
        public boolean isFullyUnderground() {
            return (isStartUnderground() && isEndUnderground());
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setStationType(@MobilityCardType int stationType) {
            this.stationType = stationType;
        }

        public void setPolyline(ArrayList<GeoCoordinate> polyline) {
            this.polyline = polyline;
        }

        /**
         * A negative distance shows as 0km; otherwise the short distance formatter is used.
         */
        public void setDistance(int distance) {
            distanceText = "0km";

            if (distance >= 0) {
                distanceText = TransportTextUtil.formatDistanceShort(distance);
            }
        }

        public void setDistanceText(String distance) {
            this.distanceText = distance;
        }

        public void setEndDisplayIds(String endDisplayIds) {
            this.endDisplayIds = endDisplayIds;
        }

        /**
         * Normalises raw level text: text containing 지하역 means UNDERGROUND, other non-empty text
         * means GROUND, and empty input keeps the old value. It then derives combinedGroundType:
         * GROUND with GROUND gives GROUND, UNDERGROUND with UNDERGROUND gives UNDERGROUND, a start
         * with a different end gives COMPLEX, and an unset or other start gives COMPLEX. A known
         * start with no end leaves the combined value unchanged.
         */
        public void setEndGroundType(String endGroundType) {
            if (!TextUtils.isEmpty(endGroundType)) {
                if (endGroundType.contains("지하역")) {
                    this.endGroundType = "ROUTE_GROUND_TYPE_UNDERGROUND";
                } else {
                    this.endGroundType = "ROUTE_GROUND_TYPE_GROUND";
                }
            }

            if (!TextUtils.isEmpty(this.startGroundType)) {
                if (this.startGroundType.equalsIgnoreCase("ROUTE_GROUND_TYPE_GROUND")) {
                    if (!TextUtils.isEmpty(this.endGroundType)) {
                        if (this.endGroundType.equalsIgnoreCase("ROUTE_GROUND_TYPE_GROUND")) {
                            this.combinedGroundType = "ROUTE_GROUND_TYPE_GROUND";
                        } else {
                            this.combinedGroundType = "ROUTE_GROUND_TYPE_COMPLEX";
                        }
                    }
                } else if (this.startGroundType.equalsIgnoreCase("ROUTE_GROUND_TYPE_UNDERGROUND")) {
                    if (!TextUtils.isEmpty(this.endGroundType)) {
                        if (this.endGroundType.equalsIgnoreCase("ROUTE_GROUND_TYPE_UNDERGROUND")) {
                            this.combinedGroundType = "ROUTE_GROUND_TYPE_UNDERGROUND";
                        } else {
                            this.combinedGroundType = "ROUTE_GROUND_TYPE_COMPLEX";
                        }
                    }
                } else {
                    this.combinedGroundType = "ROUTE_GROUND_TYPE_COMPLEX";
                }
            } else {
                this.combinedGroundType = "ROUTE_GROUND_TYPE_COMPLEX";
            }
        }

        public void setEndLatitude(double endLatitude) {
            this.endLatitude = endLatitude;
        }

        public void setEndLongitude(double endLongitude) {
            this.endLongitude = endLongitude;
        }

        public void setEndStationName(String endStationName) {
            this.endStationName = endStationName;
        }

        public int getSequence() {
            return sequence;
        }

        public void setEndStationId(long endStationId) {
            this.endStationId = endStationId;
        }

        public int getStationType() {
            return stationType;
        }

        /**
         * Copies the given items into this station's own list, reusing it across calls. Null or
         * empty input clears an existing list but does not create one, so the getter can still
         * return null.
         */
        public void setEndApList(ArrayList<SubwayAPListData.SubwayAp> endApList) {
            if (endApList != null &&
                endApList.size() > 0) {
                if (this.endApList == null) {
                    this.endApList = new ArrayList<>();
                }

                this.endApList.clear();
                for (SubwayAPListData.SubwayAp item : endApList) {
                    this.endApList.add(item);
                }
            } else {
                if (this.endApList != null) {
                    this.endApList.clear();
                }
            }
        }

        public void setStartTimeLabel(String startTimeLabel) {
            this.startTimeLabel = startTimeLabel;
        }

        public ArrayList<GeoCoordinate> getPolyline() {
            return polyline;
        }

        public void setEndTimeLabel(String endTimeLabel) {
            this.endTimeLabel = endTimeLabel;
        }

        public String getDistanceText() {
            return distanceText;
        }

        public void setTransferInfo(String transferInfo) {
            this.transferInfo = transferInfo;
        }

        public void setSectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

        public String getEndDisplayIds() {
            return endDisplayIds;
        }

        public void setRemainingSections(int remainingSections) {
            this.remainingSections = remainingSections;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public double getEndLatitude() {
            return endLatitude;
        }

        public void setOffDoor(String offDoor) {
            this.offDoor = offDoor;
        }

        public double getEndLongitude() {
            return endLongitude;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public String getEndStationName() {
            return endStationName;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public long getEndStationId() {
            return endStationId;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public ArrayList<SubwayAPListData.SubwayAp> getEndApList() {
            return endApList;
        }

        public void setSkipStation(boolean skipStation) {
            this.skipStation = skipStation;
        }

        public void setStartDisplayIds(String startDisplayIds) {
            this.startDisplayIds = startDisplayIds;
        }

        public String getStartTimeLabel() {
            return this.startTimeLabel;
        }

        /**
         * Same normalisation as the end side, but this does not recompute combinedGroundType; call
         * it before setEndGroundType.
         */
        public void setStartGroundType(String startGroundType) {
            if (!TextUtils.isEmpty(startGroundType)) {
                if (startGroundType.contains("지하역")) {
                    this.startGroundType = "ROUTE_GROUND_TYPE_UNDERGROUND";
                } else {
                    this.startGroundType = "ROUTE_GROUND_TYPE_GROUND";
                }
            }
        }

        public String getEndTimeLabel() {
            return endTimeLabel;
        }

        public void setStartLatitude(double startLatitude) {
            this.startLatitude = startLatitude;
        }

        public String getTransferInfo() {
            return transferInfo;
        }

        public void setStartLongitude(double startLongitude) {
            this.startLongitude = startLongitude;
        }

        public String getCombinedGroundType() {
            return combinedGroundType;
        }

        public void setStartStationName(String startStationName) {
            this.startStationName = startStationName;
        }

        public int getRemainingSections() {
            return remainingSections;
        }

        public void setStartStationId(long startStationId) {
            this.startStationId = startStationId;
        }

        public String getLineName() {
            return lineName;
        }

        /**
         * Same copy-and-clear rule as setEndApList.
         */
        public void setStartApList(ArrayList<SubwayAPListData.SubwayAp> startApList) {
            if (startApList != null &&
                startApList.size() > 0) {
                if (this.startApList == null) {
                    this.startApList = new ArrayList<>();
                }

                this.startApList.clear();
                for (SubwayAPListData.SubwayAp item : startApList) {
                    this.startApList.add(item);
                }
            } else {
                if (this.startApList != null) {
                    this.startApList.clear();
                }
            }
        }

        public String getOffDoor() {
            return offDoor;
        }

        /**
         * Where the destination alarm last placed the user on this leg (its status mode; -1 when
         * not on it). Not kept in the parcel.
         */
        public int moveStatus;

        public void setMoveStatus(int moveStatus) {
            this.moveStatus = moveStatus;
        }

        public void setStartStationOrder(int startStationOrder) {
            this.startStationOrder = startStationOrder;
        }

        /**
         * Negative ratios read as 0; other values are returned unchanged, with no upper clamp.
         */
        public float getRatio() {
            if (ratio < 0.0f) {
                return 0.0f;
            }

            return ratio;
        }

        public void setDurationSecs(int durationSecs) {
            this.durationSecs = durationSecs;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setTransferWaitingSecs(int transferWaitingSecs) {
            this.transferWaitingSecs = transferWaitingSecs;
        }

        public String getStartDisplayIds() {
            return this.startDisplayIds;
        }

        public void setTransportMode(String transportMode) {
            this.transportMode = transportMode;
        }

        /**
         * Wraps display ids in parentheses, so 12-345 becomes (12-345); empty ids give empty text.
         */
        public String getStartDisplayIdsLabel() {
            if (TextUtils.isEmpty(startDisplayIds)) {
                return "";
            }

            return "(" + startDisplayIds + ")";
        }

        /**
         * Stores the seconds and a formatted text. Negative seconds keep the zero-minute text, and
         * any zero-minute text is raised to the one-minute text, so this setter never leaves a
         * zero-minute wait.
         */
        public void setWaitingSecs(int waitingSecs) {
            this.waitingText = "0분";
            this.waitingSecs = waitingSecs;

            if (waitingSecs >= 0) {
                this.waitingText = TransportTextUtil.formatHoursMinutes(waitingSecs);
            }

            if (this.waitingText.equalsIgnoreCase("0분")) {
                this.waitingText = "1분";
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the base-class fields; MobilityViewModel appends its own after calling this.
         * moveStatus is not included.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.stationType);
            dest.writeInt(this.sequence);
            dest.writeString(this.transportMode);
            dest.writeString(this.combinedGroundType);
            dest.writeString(this.startGroundType);
            dest.writeString(this.endGroundType);
            dest.writeInt(this.sectionIndex);
            dest.writeString(this.startStationName);
            dest.writeString(this.endStationName);
            dest.writeString(this.startDisplayIds);
            dest.writeString(this.endDisplayIds);
            dest.writeLong(this.startStationId);
            dest.writeLong(this.endStationId);
            dest.writeInt(this.startStationOrder);
            dest.writeString(this.lineName);
            dest.writeInt(this.durationSecs);
            dest.writeInt(this.transferWaitingSecs);
            dest.writeString(this.waitingText);
            dest.writeInt(this.waitingSecs);
            dest.writeString(this.distanceText);
            dest.writeString(this.departureTime);
            dest.writeString(this.arrivalTime);
            dest.writeString(this.startTimeLabel);
            dest.writeString(this.endTimeLabel);
            dest.writeString(this.transferInfo);
            dest.writeString(this.offDoor);
            dest.writeByte(this.skipStation ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.startLatitude);
            dest.writeDouble(this.startLongitude);
            dest.writeDouble(this.endLatitude);
            dest.writeDouble(this.endLongitude);
            dest.writeInt(this.remainingSections);
            dest.writeTypedList(this.polyline);
            dest.writeTypedList(this.startApList);
            dest.writeTypedList(this.endApList);
            dest.writeFloat(this.ratio);
        }

        /**
         * Reads in writeToParcel order; moveStatus comes back as 0.
         */
        public MobilityStation(Parcel in) {
            this.stationType = in.readInt();
            this.sequence = in.readInt();
            this.transportMode = in.readString();
            this.combinedGroundType = in.readString();
            this.startGroundType = in.readString();
            this.endGroundType = in.readString();
            this.sectionIndex = in.readInt();
            this.startStationName = in.readString();
            this.endStationName = in.readString();
            this.startDisplayIds = in.readString();
            this.endDisplayIds = in.readString();
            this.startStationId = in.readLong();
            this.endStationId = in.readLong();
            this.startStationOrder = in.readInt();
            this.lineName = in.readString();
            this.durationSecs = in.readInt();
            this.transferWaitingSecs = in.readInt();
            this.waitingText = in.readString();
            this.waitingSecs = in.readInt();
            this.distanceText = in.readString();
            this.departureTime = in.readString();
            this.arrivalTime = in.readString();
            this.startTimeLabel = in.readString();
            this.endTimeLabel = in.readString();
            this.transferInfo = in.readString();
            this.offDoor = in.readString();
            this.skipStation = in.readByte() != 0;
            this.startLatitude = in.readDouble();
            this.startLongitude = in.readDouble();
            this.endLatitude = in.readDouble();
            this.endLongitude = in.readDouble();
            this.remainingSections = in.readInt();
            this.polyline = in.createTypedArrayList(GeoCoordinate.CREATOR);
            this.startApList = in.createTypedArrayList(SubwayAPListData.SubwayAp.CREATOR);
            this.endApList = in.createTypedArrayList(SubwayAPListData.SubwayAp.CREATOR);
            this.ratio = in.readFloat();
        }

        public static final Creator<MobilityStation> CREATOR = new Creator<MobilityStation>() {
            @Override
            public MobilityStation createFromParcel(Parcel source) {
                return new MobilityStation(source);
            }

            @Override
            public MobilityStation[] newArray(int size) {
                return new MobilityStation[size];
            }
        };
    }

    /**
     * One bus line that can be boarded at the step's start stop, together with its live arrival
     * entries. A step keeps its own line first and the alternatives after it.
     */
    public static class MobilityAlternativeBus implements Parcelable {
        public long lineId;
        public String lineName;
        public int lineType;
        public int lineColor;
        public int viaCount;
        public int stationOrder;

        /**
         * Null until the step's applyRealTimeInfo finds a matching entry.
         */
        public ArrayList<RouteGuideRealTimeViewModel.RemainInfo> remainInfos;

        /**
         * The bus must be non-null; lineColor is derived from the line type through BusUtil.
         */
        public MobilityAlternativeBus(Line.Bus bus, int viaCount, int stationOrder) {
            lineId = bus.getLineId();
            lineName = bus.getName();
            lineType = bus.getType();
            lineColor = BusUtil.getLaneColor(bus.getType());
            this.viaCount = viaCount;
            this.stationOrder = stationOrder;
        }

        public long getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

        public ArrayList<RouteGuideRealTimeViewModel.RemainInfo> getRemainInfos() {
            return remainInfos;
        }

        /**
         * Renders arrivals as HTML: the first entry's time in the highlight colour and later
         * entries on new lines, each followed by grey details (stops left, seats, crowding). A
         * caution on the first entry is shown alone, and a caution on a later entry ends the list
         * there. A null list renders the fixed no-info text. Two plain entries give time1
         * (stops1), a line break, then time2 (stops2).
         */
        public Spanned buildDisplaySpanned(){
            StringBuffer buffer = new StringBuffer();

            if (remainInfos != null) {
                for(int i = 0; i < remainInfos.size(); i++) {
                    RouteGuideRealTimeViewModel.RemainInfo current = remainInfos.get(i);
                    String remainTime = "";

                    if (i == 0) {
                        if (current.getCaution() != null) {
                            buffer.append("<font color='#888888'>" + current.getCaution() + "</font>");
                            break;
                        }

                        remainTime = TransportTextUtil.formatEtaSeconds(current.getRemainTimes());
                        buffer.append("<font color='#ff3f00'>" + remainTime + "</font>");
                    }
                    else {
                        if (!TextUtils.isEmpty(remainInfos.get(0).getCaution())) {
                            return Html.fromHtml(buffer.toString());
                        }

                        if (current.getCaution() != null) {
                            buffer.append("<br/><font color='#888888'>" + current.getCaution() + "</font>");
                            break;
                        }

                        remainTime = TransportTextUtil.formatEtaSeconds(current.getRemainTimes());
                        buffer.append("<br/><font color='#ff3f00'>" + remainTime + "</font>");
                    }

                    if (!TextUtils.isEmpty(current.getRemainSeats())) {
                        // When the time text starts with "도착", the stop count is left out and only
                        // the seats are shown.
                        if(remainTime.startsWith("도착")) {
                            buffer.append("<font color='#888888'> (" + current.getRemainSeats() + ")</font>");
                        } else {
                            buffer.append("<font color='#888888'> (" + current.getRemainStopsText() + ", " + current.getRemainSeats() + ")</font>");
                        }
                    } else {
                        if(remainTime.startsWith("도착")) {
                            buffer.append("<font color='#888888'></font>");
                        } else {
                            buffer.append("<font color='#888888'> (" + current.getRemainStopsText() + ")</font>");
                        }
                    }

                    // Crowding is appended after the stops or seats part when present.
                    if (!TextUtils.isEmpty(current.getCrowded())) {
                        buffer.append("<font color='#888888'> (" + current.getCrowded() + ")</font>");
                    }
                }

            } else {
                buffer.append("<font color='#888888'>정보없음</font>");
            }

            return Html.fromHtml(buffer.toString());
        }

        public int getStationOrder() {
            return stationOrder;
        }

        public int getLineType() {
            return lineType;
        }

        public int getViaCount() {
            return viaCount;
        }

        /**
         * Each call lowers every remaining time by one. Entries are changed in place, so anything
         * holding the same list sees the new values.
         */
        public void decrementRemainTimes() {
            if (remainInfos != null) {
                for(RouteGuideRealTimeViewModel.RemainInfo item : remainInfos) {
                    item.setRemainTimes(item.getRemainTimes() - 1);
                }
            }
        }

        public void setRemainInfos(ArrayList<RouteGuideRealTimeViewModel.RemainInfo> remainInfos) {
            this.remainInfos = remainInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.lineId);
            dest.writeString(this.lineName);
            dest.writeInt(this.lineType);
            dest.writeInt(this.lineColor);
            dest.writeInt(this.viaCount);
            dest.writeInt(this.stationOrder);
            dest.writeTypedList(this.remainInfos);
        }

        public MobilityAlternativeBus(Parcel in) {
            this.lineId = in.readLong();
            this.lineName = in.readString();
            this.lineType = in.readInt();
            this.lineColor = in.readInt();
            this.viaCount = in.readInt();
            this.stationOrder = in.readInt();
            this.remainInfos = in.createTypedArrayList(RouteGuideRealTimeViewModel.RemainInfo.CREATOR);
        }

        public static final Creator<MobilityAlternativeBus> CREATOR = new Creator<MobilityAlternativeBus>() {
            @Override
            public MobilityAlternativeBus createFromParcel(Parcel source) {
                return new MobilityAlternativeBus(source);
            }

            @Override
            public MobilityAlternativeBus[] newArray(int size) {
                return new MobilityAlternativeBus[size];
            }
        };
    }

    /**
     * One response step. The inherited fields describe its boarding and alighting ends; the fields
     * here add line data, live arrivals, section stations and alternatives.
     */
    public static class MobilityViewModel extends MobilityStation implements Parcelable {
        /**
         * 1 minus this leg's share of the trip time, set in fromRouteGuide.
         */
        public float segmentRatio = 0;
        public int viaCount;
        public long lineId;
        public int iconType;
        public int subwayLineNo;
        public int lineCode;
        /**
         * HH:MM texts, possibly with a note line prepended; applyArrivalTimes may replace them.
         */
        public String departureClock;
        public String arrivalClock;
        public String summaryText;
        public String direction;
        public String routeName;
        public int stopCount;
        public int visibleStationCount;
        public boolean express;
        public boolean superExpress;
        public boolean firstTrain;
        public String scheduleWarningMessage;
        public String closedType;
        public String transferStationName;
        /**
         * Section stations for bus legs and, when a context was given, subway legs, in section
         * order; null for other legs.
         */
        public ArrayList<MobilityStation> subStations;
        /**
         * Filled only when the response lists alternatives; the step's own line is then the first
         * entry.
         */
        public ArrayList<MobilityAlternativeBus> alternativeBuses;
        public boolean lastStep;
        public boolean lastBus;
        public boolean alarmOn;
        public boolean subwayClosedFlag;
        public boolean selected;

        /**
         * Starts as an empty real-time model from the default constructor. applyRealTimeInfo
         * replaces it on a match, and it may be null after a setter call or a parcel read.
         */
        public RouteGuideRealTimeViewModel realTimeModel;

        public MobilityViewModel() {
            realTimeModel = new RouteGuideRealTimeViewModel();
        }

        public boolean isLastStep() {
            return lastStep;
        }

        /**
         * Creates the list even when bus is null, so the list can be non-null but empty.
         */
        public void addAlternativeBus(Line.Bus bus, int viaCount, int stationOrder) {
            if (alternativeBuses == null) {
                alternativeBuses = new ArrayList<MobilityAlternativeBus>();
            }

            if (bus != null) {
                alternativeBuses.add(new MobilityAlternativeBus(bus, viaCount, stationOrder));
            }
        }

        /**
         * Live data counts only when a model is present and reports itself expanded;
         * hasPreciseRealTime additionally requires it to be forward.
         */
        public boolean hasRealTimeData() {
            return (getRealTimeModel() != null && getRealTimeModel().isExpanded());
        }

        /**
         * The first call prefixes the fixed alternative label; later calls join with a comma, so B
         * then C gives the prefix + B, C.
         */
        public void addLineSummary(String lineName) {
            if (TextUtils.isEmpty(summaryText)) {
                summaryText = "대체 " + lineName;
            } else {
                summaryText = summaryText + ", " + lineName;
            }
        }

        public boolean hasPreciseRealTime() {
            return (hasRealTimeData() && getRealTimeModel().isForward());
        }

        public void addSubStation(MobilityStation station) {
            if (subStations == null) {
                subStations = new ArrayList<MobilityStation>();
            }

            subStations.add(station);
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Puts the note on the line above the current clock text.
         */
        public void prependDepartureNote(String note) {
            this.departureClock = note + "\n" + this.departureClock;
        }

        public boolean isSubwayClosedPartial() {
            return (!TextUtils.isEmpty(closedType) && closedType.equalsIgnoreCase("SUBWAY_CLOSED_PARTIAL"));
        }

        public void prependArrivalNote(String note) {
            this.arrivalClock = note + "\n" + arrivalClock;
        }

        public boolean isSubwayClosedWhole() {
            return (!TextUtils.isEmpty(closedType) && closedType.equalsIgnoreCase("SUBWAY_CLOSED_WHOLE"));
        }

        /**
         * Shallow copy through the copy constructor. Lists and the real-time model are shared with
         * the original. Fields the copy constructor does not set (section times, ground types, AP
         * lists, ratio, remaining sections, polyline and others) start at their defaults.
         */
        @Override
        public MobilityViewModel clone() {
            return new MobilityViewModel(this);
        }

        public boolean isExpress() {
            return express;
        }

        public String getSummaryText() {
            return summaryText;
        }

        public boolean isFirstTrain() {
            return firstTrain;
        }

        public ArrayList<MobilityAlternativeBus> getAlternativeBuses() {
            return alternativeBuses;
        }

        public boolean isSuperExpress() {
            return superExpress;
        }

        /**
         * One bus filter per alternative line, all at this step's start station. Without
         * alternatives, the request has no bus filters.
         */
        public ArrivalRequest createArrivalRequest() {
            ArrivalRequest request = new ArrivalRequest();
            ArrayList<BusArrivalLineFilter> filters = new ArrayList<BusArrivalLineFilter>();

            if (alternativeBuses != null && alternativeBuses.size() > 0) {
                for(MobilityAlternativeBus bus : alternativeBuses) {
                    BusArrivalLineFilter filter = new BusArrivalLineFilter();
                    filter.setStationId(getStartStationId());
                    filter.addBusLineId(bus.getLineId());
                    filters.add(filter);
                }
            }

            if (filters.size() > 0) {
                request.setBusArrivalLineFilters(filters);
            }

            return request;
        }

        /**
         * Matches each alternative by line id, this step's start station and the alternative's via
         * count, and takes the first match's bus arrival list. The transit mode is not checked
         * here.
         */
        public void applyRealTimeInfo(ArrayList<RouteGuideRealTimeViewModel> items)
        {
            if (items != null) {
                if (alternativeBuses != null && alternativeBuses.size() > 0) {
                    for (MobilityAlternativeBus bus : alternativeBuses) {

                        for (RouteGuideRealTimeViewModel model : items) {
                            if (model.matchesRoute(bus.getLineId(), getStartStationId(), bus.getViaCount())) {

                                bus.setRemainInfos(model.getBusRemainList());
                                break;
                            }
                        }
                    }
                }
            }
        }

        /**
         * In time-text mode, negative times show the arrival text and others use the duration
         * formatter. Otherwise, times below 59941 show the remaining-minutes text and larger ones
         * show nothing.
         */
        public final String formatRemainTime(boolean isTimeText, RouteGuideRealTimeViewModel.RemainInfo info)
        {
            if (isTimeText)
            {
                return info.getRemainTimes() < 0 ? info.getArrivalText() : TransportTextUtil.formatDurationOrOne(info.getRemainTimes());
            }
            else
            {
                return info.getRemainTimes() < 59941 ?
                        TransportTextUtil.formatRemainingMinutes(info.getRemainTimes()) : "";
            }
        }

        public void setLineId(long lineId) {
            this.lineId = lineId;
        }

        public long getLineId() {
            return lineId;
        }

        public void setLastBus(boolean lastBus) {
            this.lastBus = lastBus;
        }

        public int getIconType() {
            return iconType;
        }

        public void setSubwayClosedFlag(boolean subwayClosedFlag) {
            this.subwayClosedFlag = subwayClosedFlag;
        }

        public String getTransferStationName() {
            return transferStationName;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        /**
         * Builds a last-train line from the live model. The up direction uses getFirstRemain when
         * the remain list is non-empty; other directions use getLastRemain when the first list is
         * non-empty. With an entry it renders label, schedule, express mark, direction and
         * crowding; without one, the label alone. Returns null for a null model or non-SUBWAY
         * mode; direction must be non-null for SUBWAY.
         */
        public Spanned buildSubwayRemainHtml()
        {
            StringBuffer buffer = new StringBuffer();

            if (realTimeModel != null) {
                switch (realTimeModel.getTransitMode()) {
                    case "SUBWAY":
                        RouteGuideRealTimeViewModel.RemainInfo nextRemain = null;
                        if (direction.equalsIgnoreCase("U")) {
                            if (realTimeModel.getSubwayRemainList() != null &&
                                realTimeModel.getSubwayRemainList().size() > 0) {
                                nextRemain = realTimeModel.getFirstRemain();
                            }
                        } else {
                            if (realTimeModel.getSubwayFirstList() != null &&
                                realTimeModel.getSubwayFirstList().size() > 0) {
                                nextRemain = realTimeModel.getLastRemain();
                            }
                        }

                        if (nextRemain != null) {
                            buffer.append("<font color='#ff3f00'>막차 </font>");
                            buffer.append("<font color='#888888'>(" + nextRemain.getSchedule() + ", </font>");

                            if (nextRemain.getSubwayType() != null) {
                                if (nextRemain.getSubwayType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                    buffer.append("<font color='#ff3f00'>급 </font>");
                                } else if (nextRemain.getSubwayType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                    buffer.append("<font color='#ff3f00'>특 </font>");
                                }
                            }

                            buffer.append("<font color='#888888'>" + nextRemain.getDirection() + "</font>");

                            if (!TextUtils.isEmpty(nextRemain.getCrowdType())) {
                                // Crowd type takes precedence over the crowded text; only one of
                                // them is shown.
                                buffer.append("<font color='#888888'>) , " + nextRemain.getCrowdType() + "</font>");
                            } else {
                                if (!TextUtils.isEmpty(nextRemain.getCrowded())) {
                                    buffer.append("<font color='#888888'>, " + nextRemain.getCrowded() + "</font>");
                                }
                            }

                            buffer.append("<font color='#888888'>)</font>");
                        } else {
                            buffer.append("<font color='#ff3f00'>막차</font>");
                            buffer.append("<font color='#888888'></font>");
                        }
                        break;
                    case "BUS":
                        break;
                }
            }

            if (TextUtils.isEmpty(buffer.toString())) {
                return null;
            }

            return Html.fromHtml(buffer.toString());
        }

        public void setAlarmOn(boolean alarmOn) {
            this.alarmOn = alarmOn;
        }

        public String getDirection() {
            return direction;
        }

        public void setTransferStationName(String transferStationName) {
            this.transferStationName = transferStationName;
        }

        public String getSummaryTextValue() {
            return summaryText;
        }

        public void setLastStep(boolean lastStep) {
            this.lastStep = lastStep;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public int getStopCount() {
            return stopCount;
        }

        public void setSummaryText(String summaryText) {
            this.summaryText = summaryText;
        }

        public float getSegmentRatio() {
            return segmentRatio;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
            setLineName(routeName);
        }

        public RouteGuideRealTimeViewModel getRealTimeModel() {
            return realTimeModel;
        }

        public void setStopCount(int stopCount) {
            this.stopCount = stopCount;
        }

        /**
         * Appends the service-ended text, grey for the up direction and red otherwise, and returns
         * the same builder for chaining.
         */
        public final TextStyleBuilder appendServiceEndedText(TextStyleBuilder builder, boolean up) {
            builder.appendColored("운행종료",
                    builder.getContext().getResources().getColor(up ? R.color.tts_text_gray : R.color.tts_red));
            return builder;
        }

        public void setSegmentRatio(float segmentRatio) {
            this.segmentRatio = segmentRatio;
        }

        /**
         * Renders the bus arrival at index. The first entry shows its caution alone, or else its
         * time. Later entries render null when the first entry has a caution, and otherwise their
         * own caution alone or their time. A time starting with "도착" ends the text; otherwise grey
         * details follow in parentheses. A too-short list gives empty text; a non-BUS mode gives
         * the loading text and a null model the no-arrival text, both at index 0 only.
         */
        public Spanned buildBusArrivalHtml(int index) {
            StringBuffer buffer = new StringBuffer();

            if (realTimeModel != null) {
                switch (realTimeModel.getTransitMode()) {
                    case "BUS":
                        if (realTimeModel.getBusRemainList() != null &&
                            realTimeModel.getBusRemainList().size() > index) {
                            RouteGuideRealTimeViewModel.RemainInfo remainInfo = realTimeModel.getBusRemainList().get(index);
                            String remainTime;

                            if (index == 0) {
                                // 도착 caution 처리.
                                if (remainInfo.getCaution() != null) {
                                    buffer.append("<font color='#888888'>" + remainInfo.getCaution() + "</font>");

                                    return Html.fromHtml(buffer.toString());
                                } else {
                                    remainTime = TransportTextUtil.formatEtaSeconds(remainInfo.getRemainTimes());
                                    buffer.append("<font color='#ff3f00'>" + remainTime + "</font>");
                                }
                            } else {
                                if (!TextUtils.isEmpty(realTimeModel.getBusRemainList().get(0).getCaution())) {
                                    return null;
                                }

                                if (remainInfo.getCaution() != null) {
                                    buffer.append("<font color='#888888'>" + remainInfo.getCaution() + "</font>");

                                    return Html.fromHtml(buffer.toString());
                                } else {
                                    remainTime = TransportTextUtil.formatEtaSeconds(remainInfo.getRemainTimes());
                                    buffer.append("<font color='#ff3f00'>" + remainTime + "</font>");
                                }
                            }

                            // check if it already arrived.
                            if(remainTime != null && remainTime.startsWith("도착")) {
                                return Html.fromHtml(buffer.toString());
                            }

                            // Details always start with the stops text, then crowding if present
                            // (else seats if present), then the extra info, e.g. stops, crowded,
                            // info.
                            StringBuilder extra = new StringBuilder();

                            if (!TextUtils.isEmpty(remainInfo.getCrowded())) {
                                if (!TextUtils.isEmpty(remainInfo.getInfo())) {
                                    extra.append(remainInfo.getRemainStopsText() + ", " + remainInfo.getCrowded() + ", " + remainInfo.getInfo());
                                } else {
                                    extra.append(remainInfo.getRemainStopsText() + ", " + remainInfo.getCrowded());
                                }
                            } else if (!TextUtils.isEmpty(remainInfo.getRemainSeats())) {
                                if (!TextUtils.isEmpty(remainInfo.getInfo())) {
                                    extra.append(remainInfo.getRemainStopsText() + ", " + remainInfo.getRemainSeats() + ", " + remainInfo.getInfo());
                                } else {
                                    extra.append(remainInfo.getRemainStopsText() + ", " + remainInfo.getRemainSeats());
                                }
                            } else {
                                if (!TextUtils.isEmpty(remainInfo.getInfo())) {
                                    extra.append(remainInfo.getRemainStopsText() + ", " + remainInfo.getInfo());
                                } else {
                                    extra.append(remainInfo.getRemainStopsText());
                                }
                            }

                            buffer.append("<font color='#888888'>" + " (" + extra.toString() + ")" + "</font>");
                        }
                        break;
                    default:
                        if (index == 0) {
                            buffer.append("<font color='#888888'>조회중</font>");
                        }
                        break;
                }
            } else {
                if (index == 0) {
                    buffer.append("<font color='#888888'>도착정보 없음</font>");
                }
            }

            return Html.fromHtml(buffer.toString());
        }

        public void setRealTimeModel(RouteGuideRealTimeViewModel realTimeModel) {
            this.realTimeModel = realTimeModel;
        }

        /**
         * Lists every bus arrival comma-separated: the time in the highlight colour, then in
         * parentheses the stop count plus crowding or seats. A caution on any entry is shown and
         * ends the text at once. SUBWAY mode yields empty text; a null model or null bus list
         * yields the no-info text.
         */
        public Spanned buildBusRemainHtml() {
            StringBuffer buffer = new StringBuffer();

            if (realTimeModel != null && realTimeModel.getBusRemainList() != null) {
                switch (realTimeModel.getTransitMode()) {
                    case "SUBWAY":
                        break;

                    case "BUS":
                        for(int i = 0; i < realTimeModel.getBusRemainList().size(); i++) {
                            RouteGuideRealTimeViewModel.RemainInfo remainInfo = realTimeModel.getBusRemainList().get(i);

                            // 도착 caution 처리.
                            if (remainInfo.getCaution() != null) {
                                buffer.append("<font color='#888888'>" + remainInfo.getCaution() + "</font>");
                                return Html.fromHtml(buffer.toString());
                            }

                            if (i != 0) {
                                buffer.append("<font color='#888888'>, </font>");
                            }

                            String remainTime = TransportTextUtil.formatEtaSeconds(remainInfo.getRemainTimes());
                            buffer.append("<font color='#ff3f00'>" + remainTime + "</font>");

                            //도착 표시시 후열 미표시
                            if(remainTime.startsWith("도착")){
                                // Arrived entries skip the stop count and show only crowding or
                                // seats.
                                if (!TextUtils.isEmpty(remainInfo.getCrowded())) {
                                    buffer.append("<font color='#888888'>(" + remainInfo.getCrowded() + ")</font>");
                                } else if (!TextUtils.isEmpty(remainInfo.getRemainSeats())) {
                                    buffer.append("<font color='#888888'>(" + remainInfo.getRemainSeats() + ")</font>");
                                }
                            } else {
                                // Stop count followed by a fixed suffix, so 3 gives 3개 전.
                                buffer.append("<font color='#888888'> (" + remainInfo.getRemainStops() + "개 전");

                                if (!TextUtils.isEmpty(remainInfo.getCrowded())) {
                                    buffer.append(", " + remainInfo.getCrowded() + ")</font>");
                                } else if (!TextUtils.isEmpty(remainInfo.getRemainSeats())) {
                                    buffer.append(", " + remainInfo.getRemainSeats() + ")</font>");
                                } else {
                                    buffer.append(")</font>");
                                }
                            }
                        }
                        break;
                }
            } else {
                buffer.append("<font color='#888888'>정보없음</font>");
            }

            return Html.fromHtml(buffer.toString());
        }

        public void setScheduleWarningMessage(String scheduleWarningMessage) {
            this.scheduleWarningMessage = scheduleWarningMessage;
        }

        public String buildSubwayRemainText(boolean listening) {
            // 상행: A행,  3분 후 도착(급)
            // 하행: B행,  11분 후 도착(특)
            StringBuffer buffer = new StringBuffer();

            // For SUBWAY, the up direction reads the first remain entry and other directions the
            // first first-list entry; with listening set, the direction text comes first. "곧 도착"
            // is used alone, other minute texts get the arrival suffix, and an express type adds a
            // short mark. For BUS, the first entry's caution is shown in parentheses, otherwise
            // its minutes. Other modes and a null model give empty text.
            if (realTimeModel != null) {
                switch (realTimeModel.getTransitMode()){
                    case "SUBWAY":
                        RouteGuideRealTimeViewModel.RemainInfo info = null;
                        if (direction.equalsIgnoreCase("U")) {
                            if (realTimeModel.getSubwayRemainList() != null &&
                                realTimeModel.getSubwayRemainList().size() > 0) {
                                info = realTimeModel.getSubwayRemainList().get(0);
                            }
                        } else {
                            if (realTimeModel.getSubwayFirstList() != null &&
                                realTimeModel.getSubwayFirstList().size() > 0) {
                                info = realTimeModel.getSubwayFirstList().get(0);
                            }
                        }

                        if (info != null) {
                            if(listening) buffer.append(info.getDirection() + "행,");
                            String remainTime = TransportTextUtil.formatRemainingMinutes(info.getRemainTimes());
                            if(!TextUtils.isEmpty(remainTime)) {
                                if (remainTime.equalsIgnoreCase("곧 도착")) {
                                    buffer.append(" " + remainTime);
                                } else {
                                    buffer.append(" " + remainTime + " 후 도착");
                                }
                            }

                            if (info.getSubwayType() != null) {
                                if (info.getSubwayType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                    buffer.append("(급)");
                                } else if (info.getSubwayType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                    buffer.append("(특)");
                                }
                            }
                        }
                        break;

                    case "BUS":
                        if (realTimeModel.getBusRemainList() != null &&
                            realTimeModel.getBusRemainList().size() > 0) {
                            RouteGuideRealTimeViewModel.RemainInfo first = realTimeModel.getBusRemainList().get(0);
                            if (first.getCaution() != null) {
                                buffer.append(" (" + first.getCaution() + ")");
                            } else {
                                String remainTime = TransportTextUtil.formatRemainingMinutes(first.getRemainTimes());
                                if(remainTime.equalsIgnoreCase("곧 도착")){
                                    buffer.append(" " + remainTime);
                                }else{
                                    buffer.append(" " + remainTime + " 후 도착");
                                }
                            }
                        }
                        break;
                }
            }

            return buffer.toString();
        }

        public void setVisibleStationCount(int visibleStationCount) {
            this.visibleStationCount = visibleStationCount;
        }

        /**
         * Convenience wrapper that runs one appendSubwayRemain call on a fresh builder.
         */
        public Spanned buildSubwayRemainSpanned(Context context, int index, boolean modifiable, boolean up) {
            TextStyleBuilder builder = new TextStyleBuilder(context);
            appendSubwayRemain(builder, index, modifiable, up);
            return builder.build();
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Shows up to two subway arrivals, separated by a space. The first is always shown; the
         * second only when neither the first nor the second is closed. Empty data gives the
         * no-info text, a non-SUBWAY model the loading text and a null model the no-arrival text.
         */
        public Spanned buildSubwayStatusSpanned(Context context, boolean up) {
            TextStyleBuilder builder = new TextStyleBuilder(context);
            if (realTimeModel != null) {
                if (TextUtils.equals(realTimeModel.getTransitMode(), "SUBWAY")) {

                    List<RouteGuideRealTimeViewModel.RemainInfo> remainInfo = getActiveRemainInfos();

                    if(!ValidationUtils.isEmpty(remainInfo)){
                        appendSubwayRemain(builder, 0, true, up);

                        if (remainInfo.get(0).isClosed()) {
                            return builder.build();
                        }

                        if (remainInfo.size() > 1) {
                            if (!remainInfo.get(1).isClosed()) {
                                builder.appendText(" ");
                                appendSubwayRemain(builder, 1, true, up);
                            }
                        }
                    } else {
                        builder.appendColored("정보없음", context.getResources().getColor(R.color.tts_text_gray));
                    }

                } else {
                    builder.appendColored("조회중", context.getResources().getColor(R.color.tts_text_gray));
                }
            } else {
                builder.appendColored("도착정보 없음", context.getResources().getColor(R.color.tts_text_gray));
            }

            return builder.build();
        }

        public void setClosedType(String closedType) {
            this.closedType = closedType;
        }

        /**
         * Appends one arrival row. The source is the default list, or the alternate list in
         * time-text mode when the model is cancelled and that list is non-empty. An empty source
         * gives the service-ended text. If entry 0 is closed and the default list has two or more
         * entries, it shows a grey service-ended text, then default entry 1's details; otherwise
         * service-ended only. Else it shows the red time, then the details. An index past the list
         * appends nothing.
         */
        public final TextStyleBuilder appendSubwayRemain(final TextStyleBuilder builder, int index, boolean modifiable, boolean up) {
            if (realTimeModel != null && TextUtils.equals(realTimeModel.getTransitMode(), "SUBWAY")) {
                Resources res = builder.getContext().getResources();
                List<RouteGuideRealTimeViewModel.RemainInfo> remainInfo = isUpDirection() ? realTimeModel.getSubwayRemainList() : realTimeModel.getSubwayFirstList();
                List<RouteGuideRealTimeViewModel.RemainInfo> lastInfo = isUpDirection() ? realTimeModel.getSubwayLastList() : realTimeModel.getSubwayClosedList();
                boolean isTimeText = realTimeModel.isCancelled() && !ValidationUtils.isEmpty(lastInfo);
                List<RouteGuideRealTimeViewModel.RemainInfo> list = isTimeText ? lastInfo : remainInfo;

                if (ValidationUtils.isEmpty(list)) {
                    appendServiceEndedText(builder, up);
                    return builder;

                } else if (list.size() > index) {
                    RouteGuideRealTimeViewModel.RemainInfo info = list.get(index);
                    if (index == 0 && info.isClosed()) {
                        if (remainInfo != null && remainInfo.size() > 1) {
                            builder.appendColored("운행종료", res.getColor(R.color.tts_text_gray));
                            info = remainInfo.get(1);

                        } else {
                            appendServiceEndedText(builder, up);
                            return builder;
                        }
                    } else {
                        String remainText = formatRemainTime(isTimeText, info);
                        builder.appendColored(remainText, res.getColor(R.color.tts_red));
                    }

                    String schedule = info.getSchedule();
                    String direction = info.getDirection();

                    // A last train with schedule 23:40 gives " (막차, 23:40, "; a plain entry
                    // without a schedule gives " (".
                    String suffix = (info.isLast() ? " (막차, " : (info.isFirst() ? " (첫차, " : " (")) + (schedule != null ? schedule + ", " : "");
                    builder.appendColored(suffix, res.getColor(R.color.tts_text_gray));

                    String subwayType = info.getSubwayType();
                    if (TextUtils.equals(subwayType, "SUBWAY_EXPRESS")) {
                        builder.appendColored("급 ", res.getColor(R.color.tts_red));
                    } else if (TextUtils.equals(subwayType, "SUBWAY_SUPER_EXPRESS")) {
                        builder.appendColored("특 ", res.getColor(R.color.tts_red));
                    }

                    builder.appendColored(direction + ")", res.getColor(R.color.tts_text_gray));

                    // Crowd icon or crowded text is added only when the direction is not up and
                    // the caller allows modification.
                    if (!up && modifiable) {
                        if (!TextUtils.isEmpty(info.getCrowdType())) {
                            builder.appendText(" ");
                            int imageRes = info.getCrowdIconRes();
                            // The crowd icon is drawn only for a positive resource id; otherwise
                            // nothing is appended for the crowd type.
                            if (imageRes > 0) {
                                builder.appendResourceWithAlignment(info.getCrowdType(), imageRes, 0);
                            }
                        } else if (!TextUtils.isEmpty(info.getCrowded())) {
                            builder.appendColored(info.getCrowded(), res.getColor(R.color.tts_text_gray));
                        }
                    }
                }
            }
            return builder;
        }

        public void setExpress(boolean express) {
            this.express = express;
        }

        /**
         * Renders one subway arrival for index 0 or 1. The up direction pairs the last list
         * (first, second) with the remain list (nextFirst, nextSecond); other directions pair the
         * closed list with the first list. A non-SUBWAY mode gives the loading text at index 0,
         * and a null model gives empty text.
         */
        public Spanned buildSubwayArrivalHtml(int index) {
            StringBuffer buffer = new StringBuffer();

            if (realTimeModel != null) {
                switch (realTimeModel.getTransitMode()) {
                    case "SUBWAY":
                        RouteGuideRealTimeViewModel.RemainInfo first = null;
                        RouteGuideRealTimeViewModel.RemainInfo second = null;
                        RouteGuideRealTimeViewModel.RemainInfo nextFirst = null;
                        RouteGuideRealTimeViewModel.RemainInfo nextSecond = null;

                        if (direction.equalsIgnoreCase("U")) {
                            // 상행
                            if (realTimeModel.getSubwayLastList() != null) {
                                if (realTimeModel.getSubwayLastList().size() > 0) {
                                    first = realTimeModel.getSubwayLastList().get(0);
                                }

                                if (realTimeModel.getSubwayLastList().size() > 1) {
                                    second = realTimeModel.getSubwayLastList().get(1);
                                }
                            }

                            if (realTimeModel.getSubwayRemainList() != null) {
                                if (realTimeModel.getSubwayRemainList().size() > 0) {
                                    nextFirst = realTimeModel.getSubwayRemainList().get(0);
                                }

                                if (realTimeModel.getSubwayRemainList().size() > 1) {
                                    nextSecond = realTimeModel.getSubwayRemainList().get(1);
                                }
                            }
                        } else {
                            // 하행
                            if (realTimeModel.getSubwayClosedList() != null) {
                                if (realTimeModel.getSubwayClosedList().size() > 0) {
                                    first = realTimeModel.getSubwayClosedList().get(0);
                                }

                                if (realTimeModel.getSubwayClosedList().size() > 1) {
                                    second = realTimeModel.getSubwayClosedList().get(1);
                                }
                            }

                            if (realTimeModel.getSubwayFirstList() != null) {
                                if (realTimeModel.getSubwayFirstList().size() > 0) {
                                    nextFirst = realTimeModel.getSubwayFirstList().get(0);
                                }

                                if (realTimeModel.getSubwayFirstList().size() > 1) {
                                    nextSecond = realTimeModel.getSubwayFirstList().get(1);
                                }
                            }
                        }

                        // The cancelled path is taken only when the first pair has a head entry;
                        // otherwise the second pair decides, and with neither, index 0 shows the
                        // service-ended text.
                        if (realTimeModel.isCancelled() && first != null) {
                            // A closed head entry shows service-ended with nextSecond's
                            // first-train details at index 0, and empty text at other indexes.
                            if (first.isClosed()) {
                                if (index != 0) {
                                    return Html.fromHtml("");
                                }

                                buffer.append("<font color='#ff3f00'>운행종료</font>");

                                if (nextSecond != null) {
                                    buffer.append("<font color='#888888'> (첫차 " + nextSecond.getSchedule() + ", ");

                                    if (nextSecond.getSubwayType() != null) {
                                        if (nextSecond.getSubwayType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                            buffer.append("<font color='#ff3f00'>급 </font>");
                                        } else if (nextSecond.getSubwayType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                            buffer.append("<font color='#ff3f00'>특 </font>");
                                        }
                                    }

                                    buffer.append("<font color='#888888'>" + nextSecond.getDirection() + "</font>");

                                    if (!TextUtils.isEmpty(nextSecond.getCrowded())) {
                                        buffer.append("<font color='#888888'>, " + nextSecond.getCrowded() + "</font>");
                                    }

                                    buffer.append("<font color='#888888'>)</font>");
                                }

                                buffer.append("</font>");
                            } else {
                                // Index 1 switches to the second entry; a null or closed entry
                                // then renders nothing.
                                if (index != 0) {
                                    first = second;
                                }

                                if (first != null && !first.isClosed()) {
                                    // Negative times show the arrival text; others use the
                                    // duration formatter.
                                    if (first.getRemainTimes() < 0) {
                                        buffer.append("<font color='#ff3f00'>" + first.getArrivalText() + "</font>");
                                    } else {
                                        buffer.append("<font color='#ff3f00'>" + TransportTextUtil.formatDurationOrOne(first.getRemainTimes()) + "</font>");
                                    }

                                    if (first.isLast()) {
                                        buffer.append("<font color='#888888'> (" + "</font>" + "<font color='#888888'>막차,");
                                    } else if (first.isFirst()) {
                                        buffer.append("<font color='#888888'> (첫차,</font>");
                                    } else {
                                        buffer.append("<font color='#888888'> (" + "</font>");
                                    }

                                    if (first.getSubwayType() != null) {
                                        if (first.getSubwayType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                            buffer.append("<font color='#ff3f00'>급 </font>");
                                        } else if (first.getSubwayType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                            buffer.append("<font color='#ff3f00'>특 </font>");
                                        }
                                    }

                                    buffer.append("<font color='#888888'>" + first.getDirection() + "</font>");

                                    if (!TextUtils.isEmpty(first.getCrowdType())) {
                                        buffer.append("<font color='#888888'>) , " + first.getCrowdType() + "</font>");
                                    } else {
                                        if (!TextUtils.isEmpty(first.getCrowded())) {
                                            buffer.append("<font color='#888888'>, " + first.getCrowded() + "</font>");
                                        }
                                    }

                                    buffer.append("<font color='#888888'>)" + "</font>");
                                }
                            }
                        } else if (nextFirst != null) {
                            // Same closed-head rule as the cancelled branch, but the next-first
                            // pair also shows the crowd type.
                            if (nextFirst.isClosed()) {
                                if (index != 0) {
                                    return Html.fromHtml("");
                                }

                                buffer.append("<font color='#ff3f00'>운행종료</font>");

                                if (nextSecond != null) {
                                    buffer.append("<font color='#888888'> (첫차 " + nextSecond.getSchedule() + ", ");

                                    if (nextSecond.getSubwayType() != null) {
                                        if (nextSecond.getSubwayType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                            buffer.append("<font color='#ff3f00'>급 </font>");
                                        } else if (nextSecond.getSubwayType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                            buffer.append("<font color='#ff3f00'>특 </font>");
                                        }
                                    }

                                    buffer.append("<font color='#888888'>" + nextSecond.getDirection() + "</font>");

                                    if (!TextUtils.isEmpty(nextSecond.getCrowdType())) {
                                        buffer.append("<font color='#888888'>) , " + nextSecond.getCrowdType() + "</font>");
                                    } else {
                                        if (!TextUtils.isEmpty(nextSecond.getCrowded())) {
                                            buffer.append("<font color='#888888'>, " + nextSecond.getCrowded() + "</font>");
                                        }
                                    }

                                    buffer.append("<font color='#888888'>)</font>");
                                }

                                buffer.append("</font>");
                            } else {
                                // For index 1 the second entry is used; if there is none, nothing
                                // is rendered.
                                if (index != 0) {
                                    nextFirst = nextSecond;
                                }

                                if (nextFirst != null) {
                                    if (!nextFirst.isClosed()) {
                                        // Times of 59941 and above print no time, but the grey
                                        // details still follow.
                                        if (nextFirst.getRemainTimes() < 59941) {
                                            buffer.append("<font color='#ff3f00'>" + TransportTextUtil.formatRemainingMinutes(nextFirst.getRemainTimes()) + " </font>");
                                        }

                                        if (nextFirst.isFirst()) {
                                            buffer.append("<font color='#888888'>(첫차 " + nextFirst.getSchedule() + ", </font>");
                                        } else if (nextFirst.isLast()) {
                                            buffer.append("<font color='#888888'>(" + "</font>" + "<font color='#888888'>막차, " + "</font>" + "<font color='#888888'>" + nextFirst.getSchedule() + ", " + "</font>");
                                        } else {
                                            buffer.append("<font color='#888888'>(" + nextFirst.getSchedule() + ", </font>");
                                        }

                                        if (nextFirst.getSubwayType() != null) {
                                            if (nextFirst.getSubwayType().equalsIgnoreCase("SUBWAY_EXPRESS")) {
                                                buffer.append("<font color='#ff3f00'>급 </font>");
                                            } else if (nextFirst.getSubwayType().equalsIgnoreCase("SUBWAY_SUPER_EXPRESS")) {
                                                buffer.append("<font color='#ff3f00'>특 </font>");
                                            }
                                        }

                                        buffer.append("<font color='#888888'>" + nextFirst.getDirection() + "</font>");

                                        if (!TextUtils.isEmpty(nextFirst.getCrowdType())) {
                                            buffer.append("<font color='#888888'>) , " + nextFirst.getCrowdType() + "</font>");
                                        } else {
                                            if (!TextUtils.isEmpty(nextFirst.getCrowded())) {
                                                buffer.append("<font color='#888888'>, " + nextFirst.getCrowded() + "</font>");
                                            }
                                        }

                                        buffer.append("<font color='#888888'>)</font>");
                                    }
                                } else if (index == 0) {
                                    buffer.append("<font color='#ff3f00'>운행종료</font>");
                                }
                            }
                        } else {
                            if (index == 0) {
                                buffer.append("<font color='#ff3f00'>운행종료</font>");
                            }
                        }
                        break;
                    default:
                        if (index == 0) {
                            buffer.append("<font color='#888888'>조회중</font>");
                        }
                        break;
                }
            }

            // replace html tag to text ( allow blank)
            return Html.fromHtml(buffer.toString());
        }

        public void setFirstTrain(boolean firstTrain) {
            this.firstTrain = firstTrain;
        }

        /**
         * Renders the route-card arrival text. For SUBWAY the index is ignored and the whole
         * chosen list is rendered: the alternate list with time text when the model is cancelled
         * and that list is non-empty, otherwise the default list with minutes. For BUS only the
         * entry at index is rendered. Other modes give the loading text and a null model the
         * no-arrival text, both at index 0 only.
         */
        public Spanned buildRouteArrivalHtml(int index) {
            StringBuffer buffer = new StringBuffer();

            if (realTimeModel != null) {
                switch (realTimeModel.getTransitMode()) {
                    case "SUBWAY": {
                        List<RouteGuideRealTimeViewModel.RemainInfo> remainInfo = null;
                        List<RouteGuideRealTimeViewModel.RemainInfo> lastInfo = null;

                        if (direction.equalsIgnoreCase("U")) {
                            remainInfo = realTimeModel.getSubwayRemainList();
                            lastInfo = realTimeModel.getSubwayLastList();
                        } else {
                            remainInfo = realTimeModel.getSubwayFirstList();
                            lastInfo = realTimeModel.getSubwayClosedList();
                        }

                        if (realTimeModel.isCancelled() && !ValidationUtils.isEmpty(lastInfo)) {
                            for (int i = 0; i < lastInfo.size(); i++) {
                                RouteGuideRealTimeViewModel.RemainInfo info = lastInfo.get(i);
                                // A closed head entry ends the text: service-ended plus, when the
                                // default list has a second entry, that entry's schedule and
                                // direction.
                                if (i == 0 && info.isClosed()) {
                                    buffer.append("<font color='#888888'>운행종료");
                                    if (remainInfo != null && remainInfo.size() > 1) {
                                        buffer.append(" (첫차 " + remainInfo.get(1).getSchedule() + ", " + remainInfo.get(1).getDirection() + ")");
                                    }
                                    buffer.append("</font>");
                                    return Html.fromHtml(buffer.toString());
                                }

                                if (!info.isClosed()) {
                                    // The second entry is separated by a space when it has a crowd
                                    // type and by a grey comma otherwise; later entries get no
                                    // separator.
                                    if (i == 1) {
                                        if (!TextUtils.isEmpty(info.getCrowdType())) {
                                            buffer.append(" ");
                                        } else {
                                            buffer.append("<font color='#888888'>, </font>");
                                        }
                                    }

                                    if (info.getRemainTimes() < 0) {
                                        buffer.append("<font color='#ff3f00'>" + info.getArrivalText() + "</font>");
                                    } else {
                                        buffer.append("<font color='#ff3f00'>" + TransportTextUtil.formatDurationOrOne(info.getRemainTimes()) + "</font>");
                                    }

                                    if (info.isLast()) {
                                        buffer.append("<font color='#888888'> " + "(막차" + "</font>");

                                        if (!TextUtils.isEmpty(info.getCrowded())) {
                                            buffer.append("<font color='#888888'>) , " + info.getCrowded() + ")</font>");
                                        } else {
                                            buffer.append("<font color='#888888'>)</font>");
                                        }
                                    } else if (info.isFirst()) {
                                        buffer.append("<font color='#888888'> (첫차" + "</font>");

                                        if (!TextUtils.isEmpty(info.getCrowded()) ||
                                            !TextUtils.isEmpty(info.getCrowdType())) {
                                            if (!TextUtils.isEmpty(info.getCrowdType())) {
                                                buffer.append("<font color='#888888'>) , " + info.getCrowdType() + ")</font>");
                                            } else {
                                                buffer.append("<font color='#888888'>, " + info.getCrowded() + ")</font>");
                                            }
                                        } else {
                                            buffer.append("<font color='#888888'>)</font>");
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(info.getCrowdType())) {
                                            if (!TextUtils.isEmpty(info.getCrowdType())) {
                                                buffer.append("<font color='#888888'> (" + info.getCrowdType() + ")</font>");
                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(info.getCrowded())) {
                                                buffer.append("<font color='#888888'> (" + info.getCrowded() + ")</font>");
                                            }
                                        }
                                    }
                                }
                            }

                        } else if (!ValidationUtils.isEmpty(remainInfo)) {
                            for (int i = 0; i < remainInfo.size(); i++) {
                                RouteGuideRealTimeViewModel.RemainInfo info = remainInfo.get(i);

                                if (i == 0 && info.isClosed()) {
                                    buffer.append("<font color='#888888'>운행종료");
                                    if (remainInfo.size() > 1) {
                                        buffer.append(" (첫차 " + remainInfo.get(1).getSchedule() + ", " + remainInfo.get(1).getDirection() + ")");
                                    }
                                    buffer.append("</font>");
                                    return Html.fromHtml(buffer.toString());
                                }

                                if (!info.isClosed()) {
                                    // Entries at or above 59941 are left out of this list
                                    // entirely, separator included.
                                    if (info.getRemainTimes() < 59941) {
                                        if (i == 1) {
                                            if (!TextUtils.isEmpty(info.getCrowdType())) {
                                                buffer.append(" ");
                                            } else {
                                                buffer.append("<font color='#888888'>, </font>");
                                            }
                                        }

                                        buffer.append(TransportTextUtil.formatRemainingMinutes(info.getRemainTimes()));

                                        if (info.isLast()) {
                                            buffer.append("<font color='#888888'> " + "(막차" + "</font>");

                                            if (!TextUtils.isEmpty(info.getCrowded()) ||
                                                !TextUtils.isEmpty(info.getCrowdType())) {
                                                if (!TextUtils.isEmpty(info.getCrowdType())) {
                                                    buffer.append("<font color='#888888'>) , " + info.getCrowdType() + ")</font>");
                                                } else {
                                                    buffer.append("<font color='#888888'>, " + info.getCrowded() + ")</font>");
                                                }
                                            } else {
                                                buffer.append("<font color='#888888'>)</font>");
                                            }
                                        } else if (info.isFirst()) {
                                            buffer.append("<font color='#888888'> (첫차" + "</font>");

                                            if (!TextUtils.isEmpty(info.getCrowded()) ||
                                                !TextUtils.isEmpty(info.getCrowdType())) {
                                                if (!TextUtils.isEmpty(info.getCrowdType())) {
                                                    buffer.append("<font color='#888888'>) , " + info.getCrowdType() + ")</font>");
                                                } else {
                                                    buffer.append("<font color='#888888'>, " + info.getCrowded() + ")</font>");
                                                }
                                            } else {
                                                buffer.append("<font color='#888888'>)</font>");
                                            }

                                        } else {
                                            if (!TextUtils.isEmpty(info.getCrowdType())) {
                                                if (!TextUtils.isEmpty(info.getCrowdType())) {
                                                    buffer.append("<font color='#888888'> (" + info.getCrowdType() + ")</font>");
                                                }
                                            } else if (!TextUtils.isEmpty(info.getCrowded())) {
                                                buffer.append("<font color='#888888'> (" + info.getCrowded() + ")</font>");
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Neither list is usable, so the service-ended text is shown.
                            buffer.append("<font color='#888888'>운행종료</font>");
                        }
                        break; }

                    case "BUS":
                        if (realTimeModel.getBusRemainList() != null &&
                            realTimeModel.getBusRemainList().size() > index) {
                            RouteGuideRealTimeViewModel.RemainInfo remainInfo = realTimeModel.getBusRemainList().get(index);

                            if (index == 0) {
                                // 도착 caution 처리.
                                if (remainInfo.getCaution() != null) {
                                    buffer.append("<font color='#888888'>" + remainInfo.getCaution() + "</font>");
                                } else {
                                    buffer.append("<font color='#ff3f00'>" + TransportTextUtil.formatEtaSeconds(remainInfo.getRemainTimes()) + "</font>");
                                }
                            } else {
                                // Later entries are rendered only when the first entry has no
                                // caution, and they are prefixed with a comma.
                                if (TextUtils.isEmpty(realTimeModel.getBusRemainList().get(0).getCaution())) {
                                    if (remainInfo.getCaution() != null) {
                                        buffer.append("<font color='#888888'>, " + remainInfo.getCaution() + "</font>");
                                    } else {
                                        buffer.append("<font color='#ff3f00'>, " + TransportTextUtil.formatEtaSeconds(remainInfo.getRemainTimes()) + "</font>");
                                    }
                                }
                            }

                            // Seats take precedence over crowding; only one of them is shown.
                            if (!TextUtils.isEmpty(remainInfo.getRemainSeats())) {
                                buffer.append("<font color='#888888'> (" + remainInfo.getRemainSeats() + ")</font>");
                            } else if (!TextUtils.isEmpty(remainInfo.getCrowded())) {
                                buffer.append("<font color='#888888'> (" + remainInfo.getCrowded() + ")</font>");
                            }
                        }
                        break;

                    default:
                        if (index == 0) {
                            buffer.append("<font color='#888888'>조회중</font>");
                        }
                        break;
                }
            } else {
                if (index == 0) {
                    buffer.append("<font color='#888888'>도착정보 없음</font>");
                }
            }

            // replace html tag to text ( allow blank)
            return Html.fromHtml(buffer.toString());
        }

        public void setSubwayLineNo(int subwayLineNo) {
            this.subwayLineNo = subwayLineNo;
        }

        /**
         * TRAIN and FLIGHT get their own icons; every other mode, subway and walking included,
         * gets the bus icon.
         */
        public int getTransitIconResource(){
            if(getTransportMode().equalsIgnoreCase("TRAIN")){
                return R.drawable.ico_train_white;
            }else if(getTransportMode().equalsIgnoreCase("FLIGHT")){
                return R.drawable.ico_airport_white;
            }else{
                return R.drawable.ico_btn_m_bus_white;
            }
        }

        public void setSuperExpress(boolean superExpress) {
            this.superExpress = superExpress;
        }

        public String getScheduleWarningMessage() {
            return scheduleWarningMessage;
        }

        /**
         * Zero-padded clock: hour 9, minute 5 gives 09:05. A null time gives empty text;
         * setArrivalClockFrom follows the same rule.
         */
        public void setDepartureClockFrom(Time time) {
            this.departureClock = "";
            if (time != null) {
                this.departureClock = String.format("%02d:%02d", time.getHour(), time.getMinute());
            }
        }

        public int getVisibleStationCount() {
            return visibleStationCount;
        }

        public void setDepartureClock(String departureClock) {
            this.departureClock = departureClock;
        }

        public ArrayList<MobilityStation> getSubStations() {
            return subStations;
        }

        public void setArrivalClockFrom(Time time) {
            this.arrivalClock = "";
            if (time != null) {
                this.arrivalClock = String.format("%02d:%02d", time.getHour(), time.getMinute());
            }
        }

        public String getClosedType() {
            return closedType;
        }

        public void setArrivalClock(String arrivalClock) {
            this.arrivalClock = arrivalClock;
        }

        /**
         * Direction text of the next subway train, chosen by the same up/other list rule as
         * buildSubwayRemainText. Empty for BUS, a null model or no entry.
         */
        public String getSubwayRemainLabel() {
            String remainText = "";

            if (realTimeModel != null) {
                switch (realTimeModel.getTransitMode()) {
                    case "SUBWAY":
                        RouteGuideRealTimeViewModel.RemainInfo info = null;
                        if (direction.equalsIgnoreCase("U")) {
                            if (realTimeModel.getSubwayRemainList() != null &&
                                realTimeModel.getSubwayRemainList().size() > 0) {
                                info = realTimeModel.getSubwayRemainList().get(0);
                            }
                        } else {
                            if (realTimeModel.getSubwayFirstList() != null &&
                                realTimeModel.getSubwayFirstList().size() > 0) {
                                info = realTimeModel.getSubwayFirstList().get(0);
                            }
                        }

                        if (info != null) {
                            remainText = info.getDirection();
                        }
                        break;

                    case "BUS":
                        break;
                }
            }

            return remainText;
        }

        public void setLineCode(int lineCode) {
            this.lineCode = lineCode;
        }

        public int getSubwayLineNo() {
            return subwayLineNo;
        }

        public void setViaCount(int viaCount) {
            this.viaCount = viaCount;
        }

        /**
         * Case-insensitive U check; a null direction counts as not up.
         */
        public final boolean isUpDirection() {
            return (direction != null && direction.equalsIgnoreCase("U"));
        }

        /**
         * Alternate list: the last list for up, the closed list otherwise. realTimeModel must be
         * non-null here and in the two methods below.
         */
        public List<RouteGuideRealTimeViewModel.RemainInfo> getRemainInfoList() {
            return isUpDirection() ? realTimeModel.getSubwayLastList() : realTimeModel.getSubwayClosedList();
        }

        /**
         * Uses the alternate list while the model is delayed and that list is non-empty; otherwise
         * the default list.
         */
        public List<RouteGuideRealTimeViewModel.RemainInfo> getActiveRemainInfos() {
            return realTimeModel.isDelayed() && !ValidationUtils.isEmpty(getRemainInfoList()) ?
                getRemainInfoList() : getDefaultRemainInfos();
        }

        public List<RouteGuideRealTimeViewModel.RemainInfo> getDefaultRemainInfos() {
            return isUpDirection() ? realTimeModel.getSubwayRemainList() : realTimeModel.getSubwayFirstList();
        }

        /**
         * Count plus a fixed counter suffix, so 5 gives 5개.
         */
        public String getVisibleStationCountText() {
            return Integer.toString(visibleStationCount) + "개";
        }

        public String getDepartureClock() {
            if (TextUtils.isEmpty(departureClock)) {
                return "";
            }

            return departureClock;
        }

        public String getArrivalClock() {
            if (TextUtils.isEmpty(arrivalClock)) {
                return "";
            }
            return arrivalClock;
        }

        /**
         * The alternatives list holds the step's own line first, so size - 1 is the number of
         * other lines. The main line plus two alternatives gives name 외 2대.
         */
        public String getRouteSummary() {
            if (alternativeBuses != null) {
                return getRouteName() + " 외 " + (getAlternativeBuses().size() - 1) + "대";
            }

            return getRouteName();
        }

        public int getLineCode() {
            return lineCode;
        }

        public String getLineCodeText() {
            return "" + lineCode;
        }

        public int getViaCount() {
            return viaCount;
        }

        public boolean isLastBus() {
            return lastBus;
        }

        /**
         * False without a model; otherwise whatever the model reports as active.
         */
        public boolean hasRealTimeUpdates() {
            boolean result = false;
            if (realTimeModel != null) {
                result = realTimeModel.isActive();
            }

            return result;
        }

        public boolean isSubwayClosedFlag() {
            return subwayClosedFlag;
        }

        public boolean isAlarmOn() {
            return alarmOn;
        }

        /**
         * Copies display fields one by one and shares the alternative, sub-station and real-time
         * references with the source.
         */
        public MobilityViewModel(MobilityViewModel old) {
            this.stationType = old.getStationType();
            this.transportMode = old.getTransportMode();
            this.departureClock = old.getDepartureClock();
            this.arrivalClock = old.getArrivalClock();
            this.startStationName = old.getStartStationName();
            this.endStationName = old.getEndStationName();
            this.startStationId = old.getStartStationId();
            this.endStationId = old.getEndStationId();
            this.startDisplayIds = old.getStartDisplayIds();
            this.endDisplayIds = old.getEndDisplayIds();
            this.durationSecs = old.getDurationSecs();
            this.transferWaitingSecs = old.getTransferWaitingSecs();
            this.waitingText = old.getWaitingText();
            this.distanceText = old.getDistanceText();
            this.stopCount = old.getStopCount();
            this.visibleStationCount = old.getVisibleStationCount();
            this.viaCount = old.getViaCount();
            this.routeName = old.getRouteName();
            this.summaryText = old.getSummaryTextValue();
            this.direction = old.getDirection();
            this.lastStep = old.isLastStep();
            this.express = old.isExpress();
            this.superExpress = old.isSuperExpress();
            this.firstTrain = old.isFirstTrain();
            this.iconType = old.getIconType();
            this.lineCode = old.getLineCode();
            this.lineId = old.getLineId();
            this.subwayLineNo = old.getSubwayLineNo();
            this.segmentRatio = old.getSegmentRatio();
            this.lastBus = old.isLastBus();
            this.startLatitude = old.getStartLatitude();
            this.startLongitude = old.getStartLongitude();
            this.endLatitude = old.getEndLatitude();
            this.endLongitude = old.getEndLongitude();
            this.alarmOn = old.isAlarmOn();
            this.subwayClosedFlag = old.isSubwayClosedFlag();
            this.selected = old.isSelected();
            this.alternativeBuses = old.getAlternativeBuses();
            this.subStations = old.getSubStations();
            this.offDoor = old.getOffDoor();
            this.startTimeLabel = old.getStartTimeLabel();
            this.closedType = old.getClosedType();
            this.scheduleWarningMessage = old.getScheduleWarningMessage();
            this.transferStationName = old.getTransferStationName();
            this.realTimeModel = old.getRealTimeModel();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Base fields go first through super, then this class's fields; the Parcel constructor
         * reads in the same order after super(in).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.departureClock);
            dest.writeString(this.arrivalClock);
            dest.writeString(this.routeName);
            dest.writeString(this.summaryText);
            dest.writeString(this.direction);
            dest.writeString(this.closedType);
            dest.writeString(this.scheduleWarningMessage);
            dest.writeString(this.transferStationName);
            dest.writeInt(this.stopCount);
            dest.writeInt(this.visibleStationCount);
            dest.writeInt(this.viaCount);
            dest.writeByte(this.lastStep ? (byte) 1 : (byte) 0);
            dest.writeByte(this.express ? (byte) 1 : (byte) 0);
            dest.writeByte(this.superExpress ? (byte) 1 : (byte) 0);
            dest.writeByte(this.firstTrain ? (byte) 1 : (byte) 0);
            dest.writeInt(this.iconType);
            dest.writeInt(this.lineCode);
            dest.writeLong(this.lineId);
            dest.writeInt(this.subwayLineNo);
            dest.writeFloat(this.segmentRatio);
            dest.writeByte(this.lastBus ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.alternativeBuses);
            dest.writeTypedList(this.subStations);
            dest.writeParcelable(this.realTimeModel, flags);
            dest.writeByte(this.alarmOn ? (byte) 1 : (byte) 0);
            dest.writeByte(this.subwayClosedFlag ? (byte) 1 : (byte) 0);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public MobilityViewModel(Parcel in) {
            super(in);
            this.departureClock = in.readString();
            this.arrivalClock = in.readString();
            this.routeName = in.readString();
            this.summaryText = in.readString();
            this.direction = in.readString();
            this.closedType = in.readString();
            this.scheduleWarningMessage = in.readString();
            this.transferStationName = in.readString();
            this.stopCount = in.readInt();
            this.visibleStationCount = in.readInt();
            this.viaCount = in.readInt();
            this.lastStep = in.readByte() != 0;
            this.express = in.readByte() != 0;
            this.superExpress = in.readByte() != 0;
            this.firstTrain = in.readByte() != 0;
            this.iconType = in.readInt();
            this.lineCode = in.readInt();
            this.lineId = in.readLong();
            this.subwayLineNo = in.readInt();
            this.segmentRatio = in.readFloat();
            this.lastBus = in.readByte() != 0;
            this.alternativeBuses = in.createTypedArrayList(MobilityAlternativeBus.CREATOR);
            this.subStations = in.createTypedArrayList(MobilityStation.CREATOR);
            this.realTimeModel = in.readParcelable(RouteGuideRealTimeViewModel.class.getClassLoader());
            this.alarmOn = in.readByte() != 0;
            this.subwayClosedFlag = in.readByte() != 0;
            this.selected = in.readByte() != 0;
        }

        public static final Creator<MobilityViewModel> CREATOR = new Creator<MobilityViewModel>() {
            @Override
            public MobilityViewModel createFromParcel(Parcel source) {
                return new MobilityViewModel(source);
            }

            @Override
            public MobilityViewModel[] newArray(int size) {
                return new MobilityViewModel[size];
            }
        };
    }

    /**
     * Returns a view of the step list by name, or null when there are no steps.
     * SUMMARY_MOBILITY_MODEL keeps non-walking steps for inner-city routes and only long-distance
     * steps otherwise. MOBILITY_MODEL keeps non-walking steps, and MOBILITY_PAGER_MODEL builds
     * card rows. ALL_MOBILITY_MODEL and unknown names return the stored list itself, not a copy.
     */
    public ArrayList<MobilityViewModel> getFilteredMobilityModels(String viewType) {
        if (mobilityModels == null || mobilityModels.size() == 0) {
            return null;
        }

        switch (viewType) {
            case "SUMMARY_MOBILITY_MODEL": {
                ArrayList<MobilityViewModel> summaryModels = new ArrayList<MobilityViewModel>();
                for(MobilityViewModel item : mobilityModels) {
                    boolean filter = false;

                    // cityType must be non-null in this branch.
                    if (getCityType().equalsIgnoreCase("INNER_CITY")) {
                        filter = !item.getTransportMode().equalsIgnoreCase("WALKING");
                    } else {
                        filter = (!item.getTransportMode().equalsIgnoreCase("WALKING") &&
                                  !item.getTransportMode().equalsIgnoreCase("BUS") &&
                                  !item.getTransportMode().equalsIgnoreCase("SUBWAY"));
                    }

                    if (filter) {
                        summaryModels.add(item);
                    }
                }

                return summaryModels;
            }

            case "MOBILITY_MODEL": {
                ArrayList<MobilityViewModel> detailModels = new ArrayList<MobilityViewModel>();
                for(MobilityViewModel item : mobilityModels) {
                    if (!item.getTransportMode().equalsIgnoreCase("WALKING")) {
                        detailModels.add(item);
                    }
                }

                return detailModels;
            }

            // Builds card rows and changes stationType on the original steps as it goes, so
            // calling it mutates shared objects. A middle riding step is followed by a type-8 copy
            // carrying the next walk's duration and distance, and that walk is skipped unless it
            // is the last step. [WALK, BUS, WALK, SUBWAY, WALK] gives WALK(1), BUS(4), BUS
            // copy(8), SUBWAY(4), SUBWAY copy(8), WALK(2); the middle WALK is folded into the BUS
            // copy.
            case "MOBILITY_PAGER_MODEL": {
                ArrayList<MobilityViewModel> detailDetailModels = new ArrayList<MobilityViewModel>();

                for(int i = 0; i < mobilityModels.size(); i++) {
                    MobilityViewModel current = mobilityModels.get(i);

                    if (i == 0) {
                        if (current.getTransportMode().equalsIgnoreCase("WALKING")) {
                            // A single walking step also gets a type-2 copy, so the list has both
                            // a first and a last card.
                            current.setStationType(1);
                            detailDetailModels.add(current);
                            if (mobilityModels.size() == 1) {
                                MobilityViewModel bottom = current.clone();
                                bottom.setStationType(2);
                                detailDetailModels.add(bottom);
                            }
                        } else {
                            // A lone riding step expands to a type-1 copy, the step itself, a
                            // type-8 copy and a type-2 copy.
                            if (mobilityModels.size() == 1) {
                                MobilityViewModel top = current.clone();
                                top.setStationType(1);
                                MobilityViewModel bottom = current.clone();
                                bottom.setStationType(2);
                                MobilityViewModel duration = current.clone();
                                duration.setStationType(8);

                                detailDetailModels.add(top);
                                detailDetailModels.add(current);
                                detailDetailModels.add(duration);
                                detailDetailModels.add(bottom);
                            } else {
                                MobilityViewModel top = current.clone();
                                top.setStationType(1);
                                MobilityViewModel bottom = current.clone();
                                bottom.setStationType(8);

                                // The type-8 copy takes the following walk's duration, duration
                                // text and distance; a following riding step clears both texts
                                // instead.
                                if ((i + 1) < mobilityModels.size()) {
                                    MobilityViewModel next = mobilityModels.get(i + 1);
                                    if (next.getTransportMode().equalsIgnoreCase("WALKING")) {
                                        bottom.setDurationSecs(next.getDurationSecs());
                                        bottom.setWaitingText(next.getDurationText());
                                        bottom.setDistanceText(next.getDistanceText());
                                    } else {
                                        bottom.setWaitingText(null);
                                        bottom.setDistanceText(null);
                                    }
                                }

                                detailDetailModels.add(top);
                                detailDetailModels.add(current);
                                detailDetailModels.add(bottom);
                            }
                        }
                    } else if ( i == mobilityModels.size() - 1 ) {
                        // A final walk becomes the last card. A final riding step is followed by a
                        // type-8 copy and a type-2 copy, both with cleared texts.
                        if (current.getTransportMode().equalsIgnoreCase("WALKING")) {
                            current.setStationType(2);
                            detailDetailModels.add(current);
                        } else {
                            detailDetailModels.add(current);

                            MobilityViewModel bottom = current.clone();
                            bottom.setStationType(8);
                            MobilityViewModel top = current.clone();
                            top.setStationType(2);
                            bottom.setWaitingText(null);
                            bottom.setDistanceText(null);
                            top.setWaitingText(null);
                            top.setDistanceText(null);

                            detailDetailModels.add(bottom);
                            detailDetailModels.add(top);
                        }
                    } else {
                        // Middle walking steps that were not folded into the previous riding card
                        // are left out.
                        if (!current.getTransportMode().equalsIgnoreCase("WALKING")) {
                            current.setStationType(4);
                            detailDetailModels.add(current);

                            MobilityViewModel ratio = current.clone();
                            ratio.setStationType(8);
                            if ((i + 1) < mobilityModels.size()) {
                                MobilityViewModel next = mobilityModels.get(i + 1);
                                if (next.getTransportMode().equalsIgnoreCase("WALKING")) {
                                    ratio.setDurationSecs(next.getDurationSecs());
                                    ratio.setWaitingText(next.getDurationText());
                                    ratio.setDistanceText(next.getDistanceText());

                                    detailDetailModels.add(ratio);

                                    // the following walking leg is folded into this card
                                    if (i + 1 != mobilityModels.size() - 1) {
                                        i++;
                                    }
                                } else {
                                    ratio.setWaitingText(null);
                                    ratio.setDistanceText(null);
                                    detailDetailModels.add(ratio);
                                }
                            } else {
                                detailDetailModels.add(ratio);
                            }
                        }
                    }
                }

                return detailDetailModels;
            }

            case "ALL_MOBILITY_MODEL": {
                return mobilityModels;
            }

            default:
                return mobilityModels;
        }
    }

    /**
     * Copies clocks from another model onto matching steps here. Walking source steps are skipped
     * except the final one, whose arrival goes to the last target step when that is also walking.
     * For riding steps, every same-mode target with the same start id takes the departure, except
     * at the first match anywhere. Every same-mode target with the same end id takes the arrival.
     * So the route's first departure stays as it was.
     */
    public void applyArrivalTimes(RouteGuideViewModel model) {
        if (model != null &&
            mobilityModels != null) {
            ArrayList<MobilityViewModel> list = model.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
            if (list != null && list.size() > 0) {
                boolean isStartTime = true;

                for(int index = 0; index < list.size(); index++) {
                    MobilityViewModel srcModel = list.get(index);

                    if (srcModel.getTransportMode().equalsIgnoreCase("WALKING") &&
                        index < list.size() - 1) {
                        continue;
                    }

                    for(int target = 0; target < mobilityModels.size(); target++) {
                        MobilityViewModel destModel = mobilityModels.get(target);
                        if (destModel.getTransportMode().equalsIgnoreCase(srcModel.getTransportMode())) {
                            if (srcModel.getTransportMode().equalsIgnoreCase("WALKING")) {
                                if (target == mobilityModels.size() - 1) {
                                    destModel.setArrivalClock(srcModel.getArrivalClock());
                                }
                            } else {
                                if (destModel.getStartStationId() == srcModel.getStartStationId()) {
                                    if (!isStartTime) {
                                        destModel.setDepartureClock(srcModel.getDepartureClock());
                                    }

                                    isStartTime = false;
                                }
                                if (destModel.getEndStationId() == srcModel.getEndStationId()) {
                                    destModel.setArrivalClock(srcModel.getArrivalClock());
                                    isStartTime = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the long-distance mode words in first-seen order with +, each at most once, then adds
     * a space and transitTimeText. [TRAIN, EXPRESS_BUS, TRAIN] gives 기차+고속 followed by the time.
     * Other modes add nothing, so a city route yields a leading space; mobilityModels must be
     * non-null.
     */
    public String buildSummaryText() {
        StringBuffer summaryText = new StringBuffer();

        for(MobilityViewModel item : mobilityModels) {
            String prefixText = (summaryText.length() == 0) ? "" : "+";

            switch (item.getTransportMode()) {
                case "INTERCITY_BUS":
                    if (summaryText.indexOf("시외") < 0) {
                        summaryText.append(prefixText + "시외");
                    }
                    break;
                case "EXPRESS_BUS":
                    if (summaryText.indexOf("고속") < 0) {
                        summaryText.append(prefixText + "고속");
                    }
                    break;
                case "TRAIN":
                    if (summaryText.indexOf("기차") < 0) {
                        summaryText.append(prefixText + "기차");
                    }
                    break;
                case "FLIGHT":
                    if (summaryText.indexOf("항공") < 0) {
                        summaryText.append(prefixText + "항공");
                    }
                    break;
                default:
                    break;
            }
        }

        return summaryText.toString() + " " + transitTimeText;
    }

    /**
     * Source-retention marker with no members; it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MobilityRouteType {}
}
