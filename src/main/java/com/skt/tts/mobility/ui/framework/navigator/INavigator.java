/*
 * Declares the screen-level actions the UI layer asks for, such as opening screens, dialogs,
 * loading indicators, alarms and searches, as one interface with no behaviour of its own.
 * Navigator keeps one implementation in a static field, and its getter returns null until
 * setNavigator has been called. Callers pass only ids, strings, flags, coordinates and transport
 * DTOs, never views, so the implementation alone decides how each screen is built and shown. Many
 * methods end with an int refType, and several pair it with a second int of a different name, so
 * argument order matters.
 */
package com.skt.tts.mobility.ui.framework.navigator;

import android.location.Location;
import android.net.Uri;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.search.SearchData;

import java.util.ArrayList;
import java.util.List;

public interface INavigator {
    void showBusStopInfo(int refType);

    void goBusStation(String keyword, int refType);

    void startFavoriteEdit(int refType);

    void closeAllScreens();

    void startSelectPlaceOnMap(int refType);

    void showFavoriteEdit(String favoriteId, String name, String address, String y, int type, int fontType, int backType);

    void openHomeTab(int refType);

    void showNearbyStop(int stopInfoId, Location location, String address, int refType);

    /**
     * tripId is a long here, as in openCongestion and showTripInfo, so a trip id must stay a long
     * when it is forwarded and never be narrowed to int.
     */
    void openAlternativeBus(long tripId, RouteGuideViewModel.MobilityViewModel mobility);

    void showErrorMessage(String message);

    void goBusStationRoute(BusRouteData routeData, int type, long alarmId, int alarmAfter);

    void startDiySubwaySearch(int stationId, GeoCoordinate geoCoordinate, Station station);

    void showSearchPage(String keyword, String source, String destination, String type);

    void showPlaceInfo(String name, String address, String insideAddress, String phone, int refType);

    void moveToSearch();

    /**
     * All three lists are declared as ArrayList rather than List, so a caller holding any other
     * List type has to copy it into an ArrayList before calling.
     */
    void showSearchResultList(int searchType, int categoryId, String keyword, ArrayList<SearchData> actualResult, ArrayList<SearchData> recentResult, ArrayList<SearchData> trendingResult);

    /**
     * trainNo is an int, while destinationAlarmId, when and scheduleId are longs; when is a long,
     * like alarmTime in showAlarmTime.
     */
    void startSubwayRoute(int trainNo, String stationName, long destinationAlarmId, long when, long scheduleId, int refType);

    void showStopList(int refType);

    void openRouteDetail(RouteGuideRequest request, RouteGuideViewModel viewModel, int refType);

    void showTitleMessage(int errorCode, String title);

    /**
     * trainNo1 and trainNo2 are ints but trainNo3 is a String, so the third leg is passed in a
     * different form from the first two.
     */
    void showTransferRoute(long transId, String transType1, int trainNo1, String transType2, int trainNo2, String trainNo3, int refType);

    void showMainScreen();

    void showDeleteConfirm(long destinationAlarmId, int refType);

    void openHelpDesk(String source);

    void showAlarmTime(long alarmTime, int alarmType);

    void setSoundEnabled(boolean enabled);

    void openCongestion(long tripId, long alarmTime, boolean ignoreNotificationCheck);

    void showSettingsScreen();

    void showAddressPicker(String source, String destination, int refType);

    void showRouteSummary(String option, String type, String source, String destinationId, int card, int transportation, int destination);

    void showRouteDetail(int trainNo);

    void showWalkGuide();

    /**
     * favoriteType carries the IFavoriteData.FavoriteType annotation, so callers should pass one
     * of the constants that annotation groups rather than an arbitrary int.
     */
    void showFavoriteSetting(int refType, @IFavoriteData.FavoriteType int favoriteType);

    void openWebView(String url, String title);

    /**
     * Takes no arguments and returns nothing, so any pairing with hideLoading has to be kept by
     * the callers and the implementation.
     */
    void showLoading();

    void navigateToRouteSearch(RouteGuideRequest request);

    void startBusSortSetting(int refType);

    void openFavorites(int refType, int screenType);

    void startSearch(int refType, int cardType);

    void showCategory(String category, int level);

    void openCommuteTimeSetting(int trainNo, int refType);

    void showDetailPage(int refType);

    void openPlaceSearch(int refType, @IFavoriteData.FavoriteType int favoriteType);

    void setLocationEnabled(boolean enabled);

    void openLogin(int refType);

    void openAlarmDetail(String title, String label, String source, String destination, int mode, int sequence, int configId);

    void showRouteCard(String type, String destination, String startTime, String arrivalTime, int routeId, int refType);

    void showRouteProgress(RouteGuideRequest request);

    void showTransferGuide(int sequence, int startTime, int endTime);

    void moveToCommuteAlarm(int refType);

    /**
     * alarmId is an int here, while the alarm ids taken by showStationInfo and openBusLineResult
     * are longs.
     */
    void setAlarm(int optionType, int alarmId, int repeatDays, Alarm alarm);

    void showNearbyList(int refType, int resultType);

    void showAlarmNotification(long destinationAlarmId, boolean isSetByMobility, int refType);

    void openSearch(int searchType, SearchData data);

    void openUri(Uri uri, boolean openExternel);

    void openWebPage(String source, String destination, String config);

    /**
     * trainNo is a String here, although most other methods with a trainNo declare it as an int.
     */
    void showRouteHistory(int alarmType, String trainNo);

    void openRouteDiy(int refType, ArrayList<Place> items, String routeId);

    void showGateList(int exitInfoId, int gateInfoId, ArrayList<GateInfo> gates, int refType);

    void showPlaceSearch(int refType, ArrayList<Place> favoriteList, String locationId, int searchType);

    void showInfoDialog(String title, String message, String link, int type);

    void hideLoading();

    void goHome();

    void showAlarmSchedule(String type, String routeLabel, String stationName, String transfer, long when, int leftTime);

    void showSubwayInfo(int trainNo, int refType);

    void showRegionSelect(int refType);

    /**
     * Both refType and refType2 are ints at the first and last positions, so swapping them still
     * compiles without error.
     */
    void showRouteCompare(int refType, RouteGuideViewModel viewModel1, RouteGuideViewModel viewModel2, String address, int refType2);

    void showStationDetail(String message, int duration);

    void showStationInfo(long alarmId, int alarmType, int refType);

    void showRouteSearch(long destinationAlarmId, String alarmTime, int alarmType, String source, int refType);

    void showPlaceEdit(String favoriteId, String placeId, String placeName, String address, int refType);

    /**
     * favoriteStations has to be an ArrayList of SearchData, and favoriteType is annotated the
     * same way as in showFavoriteSetting.
     */
    void showFavoriteGroup(int currentStation, @IFavoriteData.FavoriteType int favoriteType, String groupId, ArrayList<SearchData> favoriteStations);

    void showHelpMessage(String message);

    /**
     * Takes the same request and view model pair as openRouteDetail, plus a confirm flag and a
     * share URL string.
     */
    void showRouteDialog(RouteGuideRequest request, RouteGuideViewModel viewModel, int optionType, boolean isConfirm, String shareUrl);

    void showTripInfo(long tripId, int position, int refType);

    void startFavoritePlaceDetail(int refType, FavoritePlaceData bookmarkData);

    void showBusLineDetail(String exit1, String exit2, int exit1IsBase, String exit, int refType);

    void navigateSubway(int trainNo, String stationName, int refType);

    void startBusAlarmSetting(String title, String label, String source, String destination, int mode, int sequence, int startTime, int endTime);

    void goBack();

    void refreshScreen();

    void showCardList(int arrivalInfoId, int refType);

    void openBusLineResult(long alarmId, String placeId, int alarmType, String imageUrl, int refType);

    /**
     * alarmId is an int and arrivalTime a long, while alarmTime is passed as a String.
     */
    void showArrivalAlert(int alarmId, String alarmTime, int alarmType, String stationName, long arrivalTime);

    void moveToFavoriteSetting(int refType, int resultType);

    void navigateToMigration(int refType, String noticeId);

    /**
     * addCancelButton decides whether a second button is offered alongside the confirm button.
     */
    void showConfirm(String error, String message, boolean addCancelButton);

    /**
     * Accepts any List, unlike showGateList, which requires an ArrayList of GateInfo.
     */
    void showGateSelect(List<GateInfo> items, int refType);
}
