/*
 * Holds a route search result and turns it into view models and counts for the route guide screen.
 * onResult stores the response, clears every derived field, calls buildRoutes and then notifies
 * the presenter. buildRoutes turns each guide into a RouteGuideViewModel, marks it inner city or
 * intercity, reduces its transit modes to one route mode (plus a summary text for a second
 * long-distance mode), and tallies per-mode counts and minimum expected times. The group getters
 * filter routeGuides by those modes, and the three index helpers convert between group positions
 * and mode names using the same skip-empty-groups order. createArrivalRequest and
 * applyRealTimeArrivals use the inner-city summary mobility models to request live bus and subway
 * arrivals and attach them to the routes.
 */
package com.skt.tts.mobility.ui.route.model;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalFilter;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 경로 안내 화면의 DtoModel.
 * 내부적으로 RouteGuideResult 를 처리하여 아래와 같은 구조로 분리하여 관리하고 있다.
 */
public class RouteGuideModel extends DtoModel<RouteGuideResult> {

    /**
     * A weak reference, so the model does not keep the screen's Context alive. contextRef.get()
     * can return null once that Context is collected, and whatever it returns is passed straight
     * to RouteGuideViewModel.fromRouteGuide and RouteGuideVehicleViewModel.
     */
    public WeakReference<Context> contextRef;

    // 빅맥에서 수신한 RouteGuideResult 정보.
    public RouteGuideResult result;

    // 참조가능한 odModel 에 대한 정보.
    public MatchedFavorite odFavorite;

    // 내부적으로 처리된 경로안내 리스트.
    public ArrayList<RouteGuideViewModel> routeGuides = new ArrayList<>();

    // 상위 그룹
    public ArrayList<RouteGuideViewModel> primaryList = new ArrayList<>();

    // 2번째 그룹
    public ArrayList<RouteGuideViewModel> secondaryList = new ArrayList<>();

    // RP 3번째 그룹
    public ArrayList<RouteGuideViewModel> tertiaryList = new ArrayList<>();

    // RP 4번째 그룹
    public ArrayList<RouteGuideViewModel> quaternaryList = new ArrayList<>();

    // 내부 교통수단 개수
    public int innerCityCount;
    // 버스 개수.
    public int busCount;
    // 지하철 개수.
    public int subwayCount;
    // 지하철 + 버스 개수
    public int busSubwayCount;

    // 시외버스 개수. (RP 3번째)
    public int intercityBusCount;
    // 고속버스 개수.(RP 3번째)
    public int expressBusCount;
    // 기차 개수(RP 3번째)
    public int trainCount;
    // 항공 개수(RP 3번째)
    public int flightCount;

    // 자동차이동 정보.
    public RouteGuideVehicleViewModel driveVehicle;
    // 택시이동 정보.
    public RouteGuideVehicleViewModel taxiVehicle;

    // 내부 교통 예상 시간.
    public int innerCityExpectedTime;
    // 시외/고속 예상 시간.
    public int intercityExpectedTime;

    // 도시.
    public String cityType;

    /**
     * Copied from the result on every onResult call and returned unchanged by getExtraMessage.
     */
    public String extraMessage;

    /**
     * The presenter goes to the DtoModel base. onResult ends with notifyPresenter.
     */
    public RouteGuideModel(Context context, IPresenter presenter) {
        super(presenter);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * 내부 이동 그룹 처리.(RP 1번째 그룹)
     *
     * @param list
     */
    public void setPrimaryList(ArrayList<RouteGuideViewModel> list) {
        // Stores the caller's list itself, not a copy, so later changes to it show through
        // getRouteGroups. getRouteGroups adds this list without a size check, so it appears there
        // even when empty.
        this.primaryList = list;
    }

    /**
     * RP 2번째 그룹 Setter
     *
     * @param list 2번째 그룹 리스트.
     */
    public void setSecondaryList(ArrayList<RouteGuideViewModel> list) {
        // The list is kept by reference. getRouteGroups calls size() on it, so it must not be
        // null.
        this.secondaryList = list;
    }

    /**
     * RP 3번째 그룹 Setter
     *
     * @param list 3번째 그룹 리스트.
     */
    public void setTertiaryList(ArrayList<RouteGuideViewModel> list) {
        // Kept by reference like the other groups. It must not be null, because getRouteGroups
        // checks its size.
        this.tertiaryList = list;
    }

    /**
     * RP 4번째 그룹 Setter
     *
     * @param list 4번째 그룹 리스트.
     */
    public void setQuaternaryList(ArrayList<RouteGuideViewModel> list) {
        // Kept by reference. It must not be null, because getRouteGroups checks its size.
        this.quaternaryList = list;
    }

    /**
     * 내부 교통수단 개수.
     */
    public int getInnerCityCount() {
        // Counts only guides whose route type is INNER_CITY. Guides that buildRoutes marks
        // INNER_CITY by default because they have no route type are not included.
        return innerCityCount;
    }

    /**
     * 내부교통 전체 개수 text.
     */
    public String getTotalLabel() {
        // Label text followed by the count; for example, innerCityCount 3 gives "전체 3".
        return "전체 " + Integer.toString(innerCityCount);
    }

    /**
     * 버스 개수 Text.
     */
    public String getBusLabel() {
        return "버스 " + Integer.toString(busCount);
    }

    /**
     * 지하철 개수 Text.
     */
    public String getSubwayLabel() {
        return "지하철 " + Integer.toString(subwayCount);
    }

    /**
     * 버스+지하철 개수 Text.
     */
    public String getBusSubwayLabel() {
        return "버스+지하철 " + Integer.toString(busSubwayCount);
    }

    /**
     * 시외버스 개수 Text.
     */
    public String getIntercityBusLabel() {
        // The same pattern as the other labels; for example, intercityBusCount 2 gives "시외 2".
        return "시외 " + Integer.toString(intercityBusCount);
    }

    /**
     * 고속버스 개수 Text.
     */
    public String getExpressBusLabel() {
        return "고속 " + Integer.toString(expressBusCount);
    }

    /**
     * 기차 개수 Text.
     */
    public String getTrainLabel() {
        return "기차 " + Integer.toString(trainCount);
    }

    /**
     * 항공 개수 Text.
     */
    public String getFlightLabel() {
        return "항공 " + Integer.toString(flightCount);
    }

    /**
     * 내부 교통 경로 중 최소 예상 시간 문자열.
     */
    public String getInnerCityTimeText() {
        // innerCityExpectedTime is the smallest primary expected time among INNER_CITY guides. It
        // is 0 when there is no such guide, so this formats zero.
        return TransportTextUtil.formatHoursMinutes(innerCityExpectedTime);
    }

    /**
     * 시외/고속 경로 중 최소 예상 시간 문자열.
     */
    public String getIntercityTimeText() {
        // Formats the smallest primary expected time among INTER_CITY guides, or 0 when there is
        // none.
        return TransportTextUtil.formatHoursMinutes(intercityExpectedTime);
    }

    /**
     * 도시분류.
     */
    public String getCityType() {
        return cityType;
    }

    /**
     * 내부 교통 전체 리스트와 수단별(버스, 지하철, 버스+지하철) 리스트를 그룹으로 하여 반환.
     */
    public ArrayList<ArrayList<RouteGuideViewModel>> getModeRouteGroups() {
        // Position 0 is always the full inner-city list, even when it is empty. Bus, subway and
        // bus+subway groups follow in that fixed order, each added only when its count is
        // positive. getLocalModeName and getModeIndex depend on this order, and that is why they
        // start counting mode groups at 1.
        ArrayList<ArrayList<RouteGuideViewModel>> groups = new ArrayList<>();

        groups.add(getInnerCityRoutes());

        if (busCount > 0) {
            groups.add(getBusRoutes());
        }

        if (subwayCount > 0) {
            groups.add(getSubwayRoutes());
        }

        if (busSubwayCount > 0) {
            groups.add(getBusSubwayRoutes());
        }
        return groups;
    }

    /**
     * 시외/고속경로를 포함하는 그룹 반환.
     */
    public ArrayList<ArrayList<RouteGuideViewModel>> getCategorizedRouteGroups() {
        // There is no leading "all" group here. Express, intercity, train and flight follow in
        // that order, each only when its count is positive, so getExpressModeName and getModeIndex
        // count from 0. A route can sit in two groups, because the express, train and flight lists
        // also match the route's summary text.
        ArrayList<ArrayList<RouteGuideViewModel>> groups = new ArrayList<>();

        if (expressBusCount > 0) {
            groups.add(getExpressBusRoutes());
        }

        if (intercityBusCount > 0) {
            groups.add(getIntercityBusRoutes());
        }

        if (trainCount > 0) {
            groups.add(getTrainRoutes());
        }

        if (flightCount > 0) {
            groups.add(getFlightRoutes());
        }

        return groups;

    }

    /**
     * 선택되어있는 그룹의 인덱스로 type 명을 찾는다.
     * 매치되는 type 이 없을 경우 UNKNOWN 을 반환.
     *
     * @param index
     */
    public String getLocalModeName(int index) {
        // current starts at 1 because position 0 of getModeRouteGroups is the all-routes group.
        // For example, with busCount 0, subwayCount 2 and busSubwayCount 1: index 1 gives SUBWAY,
        // index 2 gives BUS_SUBWAY, and index 3 gives TRANSIT_MODE_UNKNOWN.
        int current = 1;
        if (index <= 0) {
            return "TRANSIT_MODE_UNKNOWN";
        }

        if (busCount > 0) {
            if (index == current) {
                return "BUS";
            } else {
                // Advances only past a group that is present, mirroring getModeRouteGroups, which
                // leaves out groups with a zero count.
                current++;
            }
        }

        if (subwayCount > 0) {
            if (index == current) {
                return "SUBWAY";
            } else {
                current++;
            }
        }

        if (busSubwayCount > 0) {
            if (index == current) {
                return "BUS_SUBWAY";
            }
        }
        return "TRANSIT_MODE_UNKNOWN";
    }

    /**
     * 선택된 그룹의 인덱스로 해당하는 타입 명을 찾는다.
     * 매치되는 타입이 없을 경우 UNKNOWN 을 반환.
     *
     * @param index
     */
    public String getExpressModeName(int index) {

        // Counting starts at 0 because getCategorizedRouteGroups has no leading group. For
        // example, with expressBusCount 0, intercityBusCount 2, trainCount 1 and flightCount 0:
        // index 0 gives INTERCITY_BUS, index 1 gives TRAIN, and index 2 gives
        // TRANSIT_MODE_UNKNOWN.
        int current = 0;
        if (expressBusCount > 0) {
            if (index == current) {
                return "EXPRESS_BUS";
            } else {
                current++;
            }
        }

        if (intercityBusCount > 0) {
            if (index == current) {
                return "INTERCITY_BUS";
            } else {
                current++;
            }
        }

        if (trainCount > 0) {
            if (index == current) {
                return "TRAIN";
            } else {
                current++;
            }
        }

        if (flightCount > 0) {
            if (index == current) {
                return "FLIGHT";
            }
        }

        return "TRANSIT_MODE_UNKNOWN";
    }

    /**
     * 선택된 route 의 모드에 따라 해당하는 그룹 index 를 반환.
     * 앞에 있는 그룹 중 항목이 있는 그룹의 수로 계산하며, 내부 교통은 전체 그룹이 맨 앞에 있다.
     *
     * @param mode
     */
    public int getModeIndex(String mode) {
        // The inverse of the two name lookups. Each mode's index is the number of non-empty groups
        // that come before it. For inner modes, 1 is added for the all group. For example,
        // busCount 3 and subwayCount 0 put BUS_SUBWAY at 2. A null mode throws from the string
        // switch. An unknown mode returns 0, which is the all group on the inner side.
        int index;
        switch (mode) {
            case "BUS":
                // The bus group always comes right after the all group, so its index does not
                // depend on any count.
                return 1;
            case "SUBWAY":
                // The subway group moves back one place when there is no bus group.
                return busCount > 0 ? 2 : 1;
            case "BUS_SUBWAY":
                index = 1;
                if (busCount > 0) {
                    index++;
                }
                if (subwayCount > 0) {
                    index++;
                }
                return index;
            case "EXPRESS_BUS":
                // Express buses come first in getCategorizedRouteGroups, so their index is always
                // 0.
                return 0;
            case "INTERCITY_BUS":
                // The intercity group follows the express group only when express routes exist.
                return expressBusCount > 0 ? 1 : 0;
            case "TRAIN":
                index = 0;
                if (expressBusCount > 0) {
                    index++;
                }
                if (intercityBusCount > 0) {
                    index++;
                }
                return index;
            case "FLIGHT":
                index = 0;
                if (expressBusCount > 0) {
                    index++;
                }
                if (intercityBusCount > 0) {
                    index++;
                }
                if (trainCount > 0) {
                    index++;
                }
                return index;
            default:
                return 0;

        }
    }

    /**
     * 실시간 도착정보 요청 객체를 생성. 경로가 없으면 null.
     */
    public ArrivalRequest createArrivalRequest() {

        // Returns null only when there are no routes. Otherwise it returns a request even if it
        // collects no filters, and in that case neither filter list is set on it.
        if (routeGuides != null && routeGuides.size() > 0) {
            ArrivalRequest request = new ArrivalRequest();
            ArrayList<BusArrivalLineFilter> busList = new ArrayList<>();
            ArrayList<SubwayArrivalFilter> subwayList = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {

                // buildRoutes gives every view model a city type, either the guide's route type or
                // INNER_CITY. Any other value matches no case and adds nothing.
                switch (route.getCityType()) {
                    case "INNER_CITY":
                        // Only summary mobility models are used. Each bus leg yields its own
                        // filter with one station and one line id, so a station can appear in
                        // several bus filters.
                        if (route.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL") != null) {
                            for (RouteGuideViewModel.MobilityViewModel vm : route.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL")) {
                                if (vm.getTransportMode().equalsIgnoreCase("BUS")) {
                                    BusArrivalLineFilter filter = new BusArrivalLineFilter();
                                    filter.setStationId(vm.getStartStationId());
                                    filter.addBusLineId(Long.valueOf(vm.getLineId()));
                                    busList.add(filter);
                                } else if (vm.getTransportMode().equalsIgnoreCase("SUBWAY")) {
                                    SubwayArrivalFilter filter = new SubwayArrivalFilter();
                                    filter.setStationId(vm.getStartStationId());
                                    filter.setDestStationId(vm.getEndStationId());
                                    filter.setDirection(vm.getDirection());

                                    subwayList.add(filter);
                                }

                            }
                        }
                        break;
                    // Intercity routes contribute no filters, so they never request live arrivals.
                    case "INTER_CITY":
                        break;

                }
            }

            // A filter list is set only when it has entries, so a kind of transport with no legs
            // stays unset on the request.
            if (busList.size() > 0) {
                request.setBusArrivalLineFilters(busList);
            }

            if (subwayList.size() > 0) {
                request.setSubwayArrivalFilters(subwayList);
            }
            return request;
        }
        return null;
    }

    /**
     * 전체 그룹을 리스트 형태로 반환.
     */
    public ArrayList<ArrayList<RouteGuideViewModel>> getRouteGroups() {
        ArrayList<ArrayList<RouteGuideViewModel>> groups = new ArrayList<>();

        //최상위 그룹 Primary 항상 포함.
        groups.add(getPrimaryList());

        // secondary 가 있다면,
        if (secondaryList.size() > 0) {
            groups.add(getSecondaryList());
        }

        // tertiaryList 가 있다면.
        if (tertiaryList.size() > 0) {
            groups.add(getTertiaryList());
        }

        if (quaternaryList.size() > 0) {
            groups.add(getQuaternaryList());
        }
        return groups;
    }

    /**
     * 빅맥에서 받은 api 결과로 부터 경로안내 정보를 추출하여 처리.
     *
     * @param data
     */
    @Override
    public void onResult(RouteGuideResult data) {
        // Every counter and optional field is reset first because buildRoutes only increments
        // counts and assigns odFavorite and the vehicles when it finds them. Without this reset, a
        // second result would add onto the first and could keep a stale favorite or vehicle.
        result = data;

        // 도시타입.
        cityType = null;

        // 참조가능한 od model.
        odFavorite = null;

        // Cleared because buildRoutes assigns the taxi and drive models only when the new result
        // contains those guides.
        taxiVehicle = null;

        driveVehicle = null;

        // 경로 정보.
        routeGuides.clear();

        // 전체 교통수단 갯수.
        innerCityCount = 0;
        busCount = 0;
        subwayCount = 0;
        busSubwayCount = 0;
        intercityBusCount = 0;
        expressBusCount = 0;
        trainCount = 0;
        flightCount = 0;

        // 예상 시간.
        innerCityExpectedTime = 0;
        intercityExpectedTime = 0;

        // data must not be null, because its methods are called here and the stored result is read
        // again by buildRoutes.
        extraMessage = data.getExtraMessage();

        // The order matters: the resets above must come before buildRoutes, and notifyPresenter
        // must come after it, so the presenter sees the fully built model.
        buildRoutes();

        notifyPresenter();
    }

    /**
     * A null list is ignored here. A non-null list goes to applyRealTimeArrivals, which checks
     * again.
     */
    public void updateRealTimeArrivals(ArrayList<RouteGuideRealTimeViewModel> list) {
        if (list != null) {
            applyRealTimeArrivals(list);
        }
    }

    /**
     * 실시간 도착 정보를 추출하여 적용한다.
     *
     * @param list 도착정보 리스트.
     */
    public final void applyRealTimeArrivals(ArrayList<RouteGuideRealTimeViewModel> list) {

        // Only INNER_CITY routes are updated, through their summary mobility models. Each leg is
        // checked against every arrival item in list order, and each match calls setRealTimeModel,
        // so when several items match, the last one is what the leg keeps.
        if (list != null && routeGuides != null && routeGuides.size() > 0) {

            for (RouteGuideViewModel vm : routeGuides) {
                if (vm.getCityType().equalsIgnoreCase("INNER_CITY")) {
                    ArrayList<RouteGuideViewModel.MobilityViewModel> mobiles = vm.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
                    if (mobiles != null && mobiles.size() > 0) {

                        for (RouteGuideViewModel.MobilityViewModel model : mobiles) {

                            switch (model.getTransportMode()) {
                                case "BUS":
                                    for (RouteGuideRealTimeViewModel item : list) {

                                        // A bus item must match the leg's line, boarding station
                                        // and via count, not just the station.
                                        if (item.getTransitMode().equalsIgnoreCase("BUS") && item.matchesRoute(model.getLineId(), model.getStartStationId(), model.getViaCount())) {
                                            model.setRealTimeModel(item);
                                        }
                                    }
                                    break;
                                case "SUBWAY":

                                    for (RouteGuideRealTimeViewModel item : list) {

                                        // A subway item is matched on the boarding and alighting
                                        // stations only. The direction is checked below.
                                        if (item.getTransitMode().equalsIgnoreCase("SUBWAY") && item.matchesKeys(model.getStartStationId(), model.getEndStationId())) {

                                            // When the leg has a direction, an active item always
                                            // applies. An inactive item applies only if it has
                                            // entries in the list for that direction: the remain
                                            // list for U and the first list for D. For example, an
                                            // inactive item with an empty first list is skipped
                                            // for a D leg. When the leg has no direction, any
                                            // matching item applies.
                                            if (!TextUtils.isEmpty(model.getDirection())) {
                                                if (item.isActive()) {
                                                    model.setRealTimeModel(item);
                                                } else if (model.getDirection().equalsIgnoreCase("U") && item.getSubwayRemainList() != null && item.getSubwayRemainList().size() > 0) {
                                                    model.setRealTimeModel(item);

                                                } else if (model.getDirection().equalsIgnoreCase("D") && item.getSubwayFirstList() != null && item.getSubwayFirstList().size() > 0) {
                                                    model.setRealTimeModel(item);
                                                }
                                            } else {
                                                model.setRealTimeModel(item);
                                            }

                                        }

                                    }
                                    break;

                            }

                        }

                    }
                }
            }
        }

    }

    /**
     * 전달받은 결과로 부터 경로안내 정보 객체를 추출한다.
     */
    public final void buildRoutes() {
        // Routes and counts are rebuilt only when the result has at least one guide. Otherwise
        // they keep the empty and zero values set by onResult. The vehicle part at the end runs
        // either way, so result itself must not be null.
        if (result != null && result.getGuides() != null && result.getGuides().size() > 0) {

            routeGuides.clear();

            // Integer.MAX_VALUE is a starting value, so the first guide of each kind always
            // becomes the minimum. For example, inner times 40 and 25 leave 25. If no guide of a
            // kind appears, the value is set back to 0 after the loop.
            innerCityExpectedTime = Integer.MAX_VALUE;
            intercityExpectedTime = Integer.MAX_VALUE;

            for (int i = 0; i < result.getGuides().size(); i++) {
                RouteGuide item = result.getGuides().get(i);

                // A guide that yields no view model is skipped, but its position i is still used
                // up. Later routes therefore keep their 1-based position in the original guide
                // list; for example, if guide 2 is skipped, the others get 1 and 3.
                RouteGuideViewModel routeGuideViewModel = RouteGuideViewModel.fromRouteGuide(contextRef.get(), item);

                if (routeGuideViewModel == null) {
                    continue;
                }

                routeGuideViewModel.setSelectedIndex(i + 1);

                if (!TextUtils.isEmpty(item.getRouteType())) {
                    // cityType combines the route types seen so far. Only inner routes give
                    // INNER_CITY, only intercity routes give INTER_CITY, and any mix gives
                    // COMPLEX_CITY, which neither branch changes back. For example, the sequence
                    // inner, inter, inner gives INNER_CITY, then COMPLEX_CITY, then COMPLEX_CITY.
                    if (item.getRouteType().equalsIgnoreCase("INNER_CITY")) {
                        if (!TextUtils.isEmpty(cityType)) {
                            if (cityType.equalsIgnoreCase("INTER_CITY")) {
                                cityType = "COMPLEX_CITY";
                            } else if (cityType.equalsIgnoreCase("INNER_CITY")) {
                                cityType = "INNER_CITY";
                            }

                        } else {
                            cityType = "INNER_CITY";
                        }

                        // 내부교통 시간
                        if (innerCityExpectedTime > item.getPrimaryExpectedTime()) {
                            innerCityExpectedTime = item.getPrimaryExpectedTime();
                        }

                        // Only guides whose route type is INNER_CITY are counted. Guides without a
                        // route type are treated as inner city on the view model below, but they
                        // do not change cityType, the inner time or this count.
                        innerCityCount++;
                    } else if (item.getRouteType().equalsIgnoreCase("INTER_CITY")) {
                        // 시외 고속에 대한 카운트.
                        // 내부교통수단과 조합하여 어떤 도시타입인지 분류한다.
                        if (!TextUtils.isEmpty(cityType)) {
                            if (cityType.equalsIgnoreCase("INTER_CITY")) {
                                cityType = "INTER_CITY";
                            } else if (cityType.equalsIgnoreCase("INNER_CITY")) {
                                cityType = "COMPLEX_CITY";
                            }
                        } else {
                            cityType = "INTER_CITY";
                        }

                        // 시외/고속 루트의 예상 시간.
                        if (intercityExpectedTime > item.getPrimaryExpectedTime()) {
                            intercityExpectedTime = item.getPrimaryExpectedTime();
                        }

                    }

                    // The view model stores the route type as received, in its original letter
                    // case. The later checks on it compare without regard to case.
                    routeGuideViewModel.setCityType(item.getRouteType());
                } else {
                    // routeType 정보가 없을 경우 내부 도시로 처리.
                    routeGuideViewModel.setCityType("INNER_CITY");

                }

                // A guide with no transit mode list is given WALKING. The grouping loop below does
                // not treat WALKING as a transport mode.
                if (item.getTransitMode() == null) {
                    item.addTransitMode("WALKING");
                }

                if (item.getFavorites() != null) {

                    // The type is compared without regard to case. If several guides carry an OD
                    // favorite, the last one found overwrites odFavorite.
                    for (MatchedFavorite fav : item.getFavorites()) {

                        if (fav.getType() != null && fav.getType().equalsIgnoreCase("OD")) {
                            odFavorite = fav;
                        }
                    }

                }

                // transit mode 에 대해 그룹핑을 포함한다.
                if (item.getTransitMode() != null) {

                    // The first long-distance mode becomes the route mode, replacing an earlier
                    // BUS, SUBWAY or BUS_SUBWAY. Each later long-distance mode overwrites the
                    // summary text, so the last one wins. BUS and SUBWAY combine into BUS_SUBWAY
                    // only when no long-distance mode has been set. For example, starting with no
                    // route mode, [BUS, TRAIN, INTERCITY_BUS] ends with route mode TRAIN and
                    // summary INTERCITY_BUS.
                    for (String transitMode : item.getTransitMode()) {
                        if (transitMode.equalsIgnoreCase("FLIGHT")
                                || transitMode.equalsIgnoreCase("TRAIN")
                                || transitMode.equalsIgnoreCase("INTERCITY_BUS")
                                || transitMode.equalsIgnoreCase("EXPRESS_BUS")) {
                            if (!TextUtils.isEmpty(routeGuideViewModel.getRouteMode())) {
                                if (routeGuideViewModel.getRouteMode().equalsIgnoreCase("FLIGHT") ||
                                        routeGuideViewModel.getRouteMode().equalsIgnoreCase("TRAIN") ||
                                        routeGuideViewModel.getRouteMode().equalsIgnoreCase("INTERCITY_BUS") ||
                                        routeGuideViewModel.getRouteMode().equalsIgnoreCase("EXPRESS_BUS")) {
                                    routeGuideViewModel.setSummaryText(transitMode);
                                } else {
                                    routeGuideViewModel.setRouteMode(transitMode);
                                }
                            } else {
                                routeGuideViewModel.setRouteMode(transitMode);
                            }

                        } else {
                            if (transitMode.equalsIgnoreCase("BUS")) {
                                // A bus leg after a subway leg gives BUS_SUBWAY. After BUS,
                                // BUS_SUBWAY or a long-distance mode, the route mode stays as it
                                // is.
                                if (!TextUtils.isEmpty(routeGuideViewModel.getRouteMode())) {
                                    if (routeGuideViewModel.getRouteMode().equalsIgnoreCase("SUBWAY")) {
                                        routeGuideViewModel.setRouteMode("BUS_SUBWAY");
                                    }
                                } else {
                                    routeGuideViewModel.setRouteMode("BUS");
                                }

                            } else if (transitMode.equalsIgnoreCase("SUBWAY")) {
                                // This mirrors the bus case. SUBWAY after BUS gives BUS_SUBWAY,
                                // and any other existing mode is left alone.
                                if (!TextUtils.isEmpty(routeGuideViewModel.getRouteMode())) {
                                    if (routeGuideViewModel.getRouteMode().equalsIgnoreCase("BUS")) {
                                        routeGuideViewModel.setRouteMode("BUS_SUBWAY");
                                    }
                                } else {
                                    routeGuideViewModel.setRouteMode("SUBWAY");
                                }

                            } else {
                            /* do nothing.*/
                            }
                        }
                    }

                    // A route with no bus, subway or long-distance mode, for example walking only,
                    // becomes WALKING. This keeps the route mode non-empty for the filters and for
                    // getWalkingRoute.
                    if (TextUtils.isEmpty(routeGuideViewModel.getRouteMode())) {
                        routeGuideViewModel.setRouteMode("WALKING");
                    }

                    // Each route is counted once under its route mode, plus once more for some
                    // summary texts: TRAIN or EXPRESS_BUS on an intercity bus, TRAIN on a flight,
                    // and FLIGHT on a train. An EXPRESS_BUS route does not count its summary. For
                    // example, a TRAIN route with summary FLIGHT adds 1 to both trainCount and
                    // flightCount. The switch compares case exactly, so a mode in another case is
                    // counted nowhere.
                    switch (routeGuideViewModel.getRouteMode()) {
                        case "BUS":
                            busCount++;
                            break;
                        case "SUBWAY":
                            subwayCount++;
                            break;
                        case "BUS_SUBWAY":
                            busSubwayCount++;
                            break;
                        case "INTERCITY_BUS":
                            intercityBusCount++;
                            if (!TextUtils.isEmpty(routeGuideViewModel.getSummaryText()) &&
                                    routeGuideViewModel.getSummaryText().equalsIgnoreCase("TRAIN")) {
                                trainCount++;
                            }

                            if (!TextUtils.isEmpty(routeGuideViewModel.getSummaryText()) &&
                                    routeGuideViewModel.getSummaryText().equalsIgnoreCase("EXPRESS_BUS")) {
                                expressBusCount++;
                            }
                            break;

                        case "EXPRESS_BUS":
                            expressBusCount++;
                            break;
                        case "FLIGHT":
                            flightCount++;
                            if (!TextUtils.isEmpty(routeGuideViewModel.getSummaryText()) &&
                                    routeGuideViewModel.getSummaryText().equalsIgnoreCase("TRAIN")) {
                                trainCount++;
                            }
                            break;
                        case "TRAIN":
                            trainCount++;
                            if (!TextUtils.isEmpty(routeGuideViewModel.getSummaryText()) &&
                                    routeGuideViewModel.getSummaryText().equalsIgnoreCase("FLIGHT")) {
                                flightCount++;
                            }
                            break;
                        case "WALKING":
                            break;

                        default:
                            break;
                    }
                }

                // 추출된 모델 삽입.
                routeGuides.add(routeGuideViewModel);
            }

            // The unused starting value is replaced with 0, so the time text shows zero instead of
            // a huge number when no route of that kind exists.
            if (innerCityExpectedTime == Integer.MAX_VALUE) {
                innerCityExpectedTime = 0;
            }

            if (intercityExpectedTime == Integer.MAX_VALUE) {
                intercityExpectedTime = 0;
            }
        }

        // 차량 정보에 대해 처리.
        if (result.getDriveGuide() != null) {
            // Vehicle models are built whenever the result carries drive or taxi guides, even when
            // the transit guide list is empty.
            driveVehicle = new RouteGuideVehicleViewModel(contextRef.get(), result.getDriveGuide());
        }

        if (result.getTaxiGuide() != null) {
            taxiVehicle = new RouteGuideVehicleViewModel(contextRef.get(), result.getTaxiGuide());
        }
    }

    /**
     * 전체 경로 정보.
     */
    public ArrayList<RouteGuideViewModel> getRouteGuides() {
        // Returns the list itself, not a copy, so removing items through it bypasses the counters
        // that removeRoute keeps.
        return routeGuides;
    }

    /**
     * 기본 그룹에 해당하는 리스트 반환.
     */
    public ArrayList<RouteGuideViewModel> getPrimaryList() {
        return primaryList != null ? primaryList : null;

    }

    /**
     * 해당 인덱스에 해당하는 경로가이드.
     *
     * @param index
     */
    public RouteGuideViewModel getRouteAt(int index) {
        // The check covers only the upper bound. index must not be negative, or ArrayList.get
        // throws.
        if (routeGuides != null && routeGuides.size() > index) {
            return routeGuides.get(index);
        }
        return null;
    }

    /**
     * 내부 교통수단만 필터링하여 리스트 반환.
     */
    public ArrayList<RouteGuideViewModel> getInnerCityRoutes() {

        // Builds a new list on each call. It includes routes that had no route type, because
        // buildRoutes marks those INNER_CITY.
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> innerRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {
                if (route.getCityType().equalsIgnoreCase("INNER_CITY")) {
                    innerRoutes.add(route);
                }
            }
            return innerRoutes;
        }

        return null;
    }

    public boolean isInnerCityEmpty() {
        // True when there is no inner-city route, including routes marked INNER_CITY by default.
        ArrayList<RouteGuideViewModel> list = getInnerCityRoutes();

        if (list != null && list.size() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Works on a new copy from getInnerCityRoutes, so routeGuides is not changed. It always drops
     * WALKING routes and, when hasFavorite is true, also drops routes without a commute favorite.
     * For example, with walking, bus (with a commute favorite) and subway (without one), true
     * gives [bus] and false gives [bus, subway].
     */
    public ArrayList<RouteGuideViewModel> getFilteredInnerCityRoutes(boolean hasFavorite) {

        ArrayList<RouteGuideViewModel> list = getInnerCityRoutes();

        if (list != null) {
            // 필터할 리스트.
            ArrayList<RouteGuideViewModel> filter = new ArrayList<>();

            for (RouteGuideViewModel item : list) {
                if ("WALKING".equals(item.getRouteMode())) {
                    filter.add(item);
                } else if (hasFavorite && !item.hasCommuteFavorite()) {
                    filter.add(item);
                }
            }

            if (filter.size() > 0) {
                list.removeAll(filter);
            }
        }
        return list;
    }

    /**
     * 버스 노선 리스트.
     */
    public ArrayList<RouteGuideViewModel> getBusRoutes() {
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> busRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {
                // Matches on route mode only, so the list agrees with busCount. Every route must
                // have a non-null route mode, or equalsIgnoreCase is called on null.
                if (route.getRouteMode().equalsIgnoreCase("BUS")) {
                    busRoutes.add(route);
                }
            }
            return busRoutes;
        }

        return null;
    }

    /**
     * 지하철 노선 리스트.
     */
    public ArrayList<RouteGuideViewModel> getSubwayRoutes() {
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> subwayRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {

                // Routes that combine subway and bus are left out; they appear in
                // getBusSubwayRoutes.
                if (route.getRouteMode().equalsIgnoreCase("SUBWAY")) {
                    subwayRoutes.add(route);
                }
            }
            return subwayRoutes;
        }

        return null;
    }

    /**
     * 지하철 + 버스 경로 리스트.
     */
    public ArrayList<RouteGuideViewModel> getBusSubwayRoutes() {
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> busSubwayRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {
                // Contains only routes whose legs mixed bus and subway without any long-distance
                // mode.
                if (route.getRouteMode().equalsIgnoreCase("BUS_SUBWAY")) {
                    busSubwayRoutes.add(route);
                }
            }
            return busSubwayRoutes;
        }

        return null;
    }

    /**
     * 시외버스 경로 리스트.
     */
    public ArrayList<RouteGuideViewModel> getIntercityBusRoutes() {
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> intercityBusRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {
                // Matches on route mode only, while the express, train and flight lists also match
                // the summary text.
                if (route.getRouteMode().equalsIgnoreCase("INTERCITY_BUS")) {
                    intercityBusRoutes.add(route);

                }
            }
            return intercityBusRoutes;
        }

        return null;
    }

    /**
     * 고속 버스 경로 리스트.
     */
    public ArrayList<RouteGuideViewModel> getExpressBusRoutes() {
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> expressBusRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {
                // A route also matches through its summary text. For example, an INTERCITY_BUS
                // route with summary EXPRESS_BUS appears here and in the intercity list, just as
                // buildRoutes counts it under both.
                if (route.getRouteMode().equalsIgnoreCase("EXPRESS_BUS")) {
                    expressBusRoutes.add(route);
                } else if (route.getSummaryText() != null && route.getSummaryText().equalsIgnoreCase("EXPRESS_BUS")) {
                    expressBusRoutes.add(route);
                }
            }
            return expressBusRoutes;
        }

        return null;
    }

    /**
     * 트레인 경로 리스트.
     */
    public ArrayList<RouteGuideViewModel> getTrainRoutes() {
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> trainRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {

                // Also takes routes whose summary is TRAIN, such as flight or intercity bus
                // routes, which buildRoutes counts in trainCount too.
                if (route.getRouteMode().equalsIgnoreCase("TRAIN")) {
                    trainRoutes.add(route);

                } else if (route.getSummaryText() != null && route.getSummaryText().equalsIgnoreCase("TRAIN")) {
                    trainRoutes.add(route);
                }
            }
            return trainRoutes;
        }

        return null;
    }

    /**
     * 항공 경로 리스트.
     */
    public ArrayList<RouteGuideViewModel> getFlightRoutes() {
        if (routeGuides != null) {
            ArrayList<RouteGuideViewModel> flightRoutes = new ArrayList<>();

            for (RouteGuideViewModel route : routeGuides) {
                // Also takes routes whose summary is FLIGHT, which buildRoutes counts in
                // flightCount only for TRAIN routes.
                if (route.getRouteMode().equalsIgnoreCase("FLIGHT")) {
                    flightRoutes.add(route);
                } else if (route.getSummaryText() != null && route.getSummaryText().equalsIgnoreCase("FLIGHT")) {
                    flightRoutes.add(route);
                }
            }
            return flightRoutes;
        }

        return null;
    }

    public int getBusCount() {
        // The counts come from the tally in buildRoutes and are lowered by removeRoute.
        return busCount;
    }

    public int getSubwayCount() {
        return subwayCount;
    }

    public int getBusSubwayCount() {
        return busSubwayCount;
    }

    public int getIntercityBusCount() {
        return intercityBusCount;
    }

    public int getExpressBusCount() {
        return expressBusCount;
    }

    public int getTrainCount() {
        return trainCount;
    }

    public int getFlightCount() {
        return flightCount;
    }

    public ArrayList<RouteGuideViewModel> getSecondaryList() {
        return secondaryList != null ? secondaryList : null;
    }

    public ArrayList<RouteGuideViewModel> getTertiaryList() {
        return tertiaryList != null ? tertiaryList : null;
    }

    public ArrayList<RouteGuideViewModel> getQuaternaryList() {
        return quaternaryList != null ? quaternaryList : null;
    }

    public RouteGuideVehicleViewModel getDriveVehicle() {
        return driveVehicle;
    }

    public RouteGuideVehicleViewModel getTaxiVehicle() {
        return taxiVehicle;
    }

    public MatchedFavorite getOdFavorite() {
        return this.odFavorite;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public RouteGuideViewModel getWalkingRoute() {
        // Returns the first WALKING route in list order. TextUtils.equals also accepts a null
        // route mode without throwing.
        for(RouteGuideViewModel route : routeGuides) {
            if(TextUtils.equals("WALKING", route.getRouteMode())) {
                return route;
            }
        }

        return null;
    }

    public void removeRoute(RouteGuideViewModel selected) {
        if (selected != null && routeGuides != null && routeGuides.size() > 0) {
            // Lowers only the counter for the route mode. WALKING and unknown modes change no
            // counter. The string switch throws if the selected route's mode is null.
            switch (selected.getRouteMode()) {
                case "BUS":
                    busCount--;
                    break;
                case "SUBWAY":
                    subwayCount--;
                    break;
                case "BUS_SUBWAY":
                    busSubwayCount--;
                    break;
                case "INTERCITY_BUS":
                    intercityBusCount--;
                    break;
                case "EXPRESS_BUS":
                    expressBusCount--;
                    break;
                case "TRAIN":
                    trainCount--;
                    break;
                case "FLIGHT":
                    flightCount--;
                    break;
                default:
                    break;
            }
            // Compared without regard to case, matching how the city type is stored.
            if ("INNER_CITY".equalsIgnoreCase(selected.getCityType())) {
                innerCityCount--;
            }
            // Removes the first element equal to selected, after the counters above have been
            // adjusted.
            routeGuides.remove(selected);
        }
    }
}
