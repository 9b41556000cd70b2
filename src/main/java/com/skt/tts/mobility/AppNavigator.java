/*
 * Turns navigation requests into Android screen launches: each INavigator method builds an
 * explicit Intent for one Activity class, packs its arguments as extras and starts it from the
 * Activity that ActivityKeeper's getActivity() supplies, most often for a result under a
 * caller-given request code. Most launches then call a DisplayUtils enter or popup transition. A
 * few payloads bypass the Intent: search lists and route comparison models go through
 * ExtraDataHolder, and the route detail model goes through UseCasePreference, so those values are
 * stored before the start call. Several methods do little more than forward to another one with
 * fixed arguments. The HomeActivity launches rely on CLEAR_TOP with SINGLE_TOP so that an existing
 * home screen is reused.
 */
package com.skt.tts.mobility;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.commonlib.pattern.ActivityKeeper;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.mobility.developer.feature.view.DeveloperActivity;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.view.BusAddingActivity;
import com.skt.tts.mobility.ui.bus.view.BusArrivalAlarmSettingActivity;
import com.skt.tts.mobility.ui.bus.view.BusNearStationActivity;
import com.skt.tts.mobility.ui.bus.view.BusRepeatAlarmActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteInfoWebViewActivity;
import com.skt.tts.mobility.ui.bus.view.BusRouteMapActivity;
import com.skt.tts.mobility.ui.bus.view.BusSearchActivity;
import com.skt.tts.mobility.ui.bus.view.BusSearchCitySetupActivity;
import com.skt.tts.mobility.ui.bus.view.BusSettingActivity;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.BusStationDetailAlarmSettingActivity;
import com.skt.tts.mobility.ui.bus.view.RouteBusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.RouteSearchBusStationDetailActivity;
import com.skt.tts.mobility.ui.bus.view.SortingModeSelectActivity;
import com.skt.tts.mobility.ui.bus.view.SubwayNearBusStationActivity;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.view.FavoriteActivity;
import com.skt.tts.mobility.ui.favorite.view.FavoriteEditActivity;
import com.skt.tts.mobility.ui.favorite.view.FavoriteMapActivity;
import com.skt.tts.mobility.ui.framework.navigator.INavigator;
import com.skt.tts.mobility.ui.framework.utils.ExtraDataHolder;
import com.skt.tts.mobility.ui.home.view.CoachMarkActivity;
import com.skt.tts.mobility.ui.home.view.HelpDeskForFaqActivity;
import com.skt.tts.mobility.ui.home.view.HomeActivity;
import com.skt.tts.mobility.ui.home.view.InAppBrowserActivity;
import com.skt.tts.mobility.ui.home.view.RequestPermissionActivity;
import com.skt.tts.mobility.ui.home.view.SettingActivity;
import com.skt.tts.mobility.ui.home.view.SettingAlarmActivity;
import com.skt.tts.mobility.ui.home.view.SettingCommuteTimeActivity;
import com.skt.tts.mobility.ui.home.view.SettingStartWithWorkActivity;
import com.skt.tts.mobility.ui.home.view.SettingVolumeActivity;
import com.skt.tts.mobility.ui.home.view.SettingWebViewActivity;
import com.skt.tts.mobility.ui.home.view.SplashActivity;
import com.skt.tts.mobility.ui.login.view.MigrationActivity;
import com.skt.tts.mobility.ui.login.view.TLoginActivity;
import com.skt.tts.mobility.ui.login.view.TermsAgreeActivity;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.view.RouteAlarmListActivity;
import com.skt.tts.mobility.ui.route.view.RouteAlarmSettingActivity;
import com.skt.tts.mobility.ui.route.view.RouteCommutingEditActivity;
import com.skt.tts.mobility.ui.route.view.RouteCommutingSettingActivity;
import com.skt.tts.mobility.ui.route.view.RouteDetailActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiyActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiyBusActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiyBusRouteActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiySelectActivity;
import com.skt.tts.mobility.ui.route.view.RouteDiySubwayActivity;
import com.skt.tts.mobility.ui.route.view.RouteHistoryDeleteActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultAlterBusActivity;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.view.HistoryDeleteActivity;
import com.skt.tts.mobility.ui.search.view.SearchActivity;
import com.skt.tts.mobility.ui.search.view.SearchFavoriteActivity;
import com.skt.tts.mobility.ui.search.view.SearchMapActivity;
import com.skt.tts.mobility.ui.search.view.SearchPlaceActivity;
import com.skt.tts.mobility.ui.search.view.SearchPlaceDetailActivity;
import com.skt.tts.mobility.ui.search.view.SearchRouteOdActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayExitInfoActivity;
import com.skt.tts.mobility.ui.subway.view.SubwayRouteActivity;
import com.skt.tts.mobility.ui.subway.view.SubwaySearchActivity;
import com.skt.tts.mobility.ui.subway.view.SubwaySelectCityActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetAddActivity;
import com.skt.tts.mobility.ui.widget.view.WidgetEditActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own, and every method reads the current Activity through getActivity()
 * when it is called. The screen that starts is fixed by the class literal in each Intent, so check
 * that literal rather than the method name when tracing where a call leads.
 */
public class AppNavigator extends ActivityKeeper implements INavigator {

    @Override
    public void startSelectPlaceOnMap(int requestCode) {
        // Whatever SearchMapActivity sets as its result comes back to the caller under
        // requestCode, and the popup transition is applied after the start call.
        Intent intent = new Intent(getActivity(), SearchMapActivity.class);
        // startActivityForResult delivers the started screen's result to this Activity's
        // onActivityResult with the same request code, and a negative code starts it with no
        // result expected.
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }


    @Override
    public void goBusStation(String sid, int entryPoint) {
        // Opens the station detail screen with busUiType 3. showPlaceEdit sends the same value to
        // this screen along with name fields, while showPlaceInfo sends 1. Here entryPoint doubles
        // as the request code.
        Intent intent = new Intent(getActivity(), BusStationDetailActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("busUiType", 3);

        getActivity().startActivityForResult(intent, entryPoint);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void startBusSortSetting(int entryPoint) {
        Intent intent = new Intent(getActivity(), SortingModeSelectActivity.class);
        getActivity().startActivityForResult(intent, entryPoint);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void closeAllScreens() {
        // Starts BusRepeatAlarmActivity on top of the current stack with a popup transition.
        // Nothing is finished or cleared here, and no result is requested.
        Intent intent = new Intent(getActivity(), BusRepeatAlarmActivity.class);

        getActivity().startActivity(intent);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showRouteDetail(int entryPoint) {
        // Starts RouteDiyBusActivity for a result with no extras, and entryPoint is the request
        // code.
        Intent intent = new Intent(getActivity(), RouteDiyBusActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        getActivity().startActivityForResult(intent, entryPoint);
    }

    @Override
    public void showRouteSummary(String id, String name, String sidRt, String posX, int stationOrder, int busType, int reserved) {
        // Argument order differs from extra order: sidRt is sent as blId, posX as busNumber, and
        // the last parameter, reserved, as viaCount. showFavoriteEdit and startBusAlarmSetting
        // fill the same seven keys for this same screen.
        Intent intent = new Intent(getActivity(), BusStationDetailAlarmSettingActivity.class);
        intent.putExtra("stationId", id);
        intent.putExtra("stationName", name);
        intent.putExtra("blId", sidRt);
        intent.putExtra("busNumber", posX);
        intent.putExtra("stationOrder", stationOrder);
        intent.putExtra("viaCount", reserved);
        intent.putExtra("busType", busType);
        getActivity().startActivity(intent);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showRegionSelect(int entryPoint) {
        Intent intent = new Intent(getActivity(), BusSearchCitySetupActivity.class);
        getActivity().startActivityForResult(intent, entryPoint);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showNearbyStop(int category, Location myLoc, String year, int entryPoint) {
        // Location is Parcelable, so myLoc travels inside the Intent; category is sent under type
        // and year under stationName.
        Intent intent = new Intent(getActivity(), BusNearStationActivity.class);
        intent.putExtra("type", category);
        intent.putExtra("location", myLoc);
        intent.putExtra("stationName", year);
        getActivity().startActivityForResult(intent, entryPoint);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void openAlternativeBus(long stationId, RouteGuideViewModel.MobilityViewModel model) {
        // stationId is put as a long, so the receiver must read it with a long getter, because a
        // Bundle getter of another type returns its default instead. No transition follows this
        // launch.
        Intent intent = new Intent(getActivity(), RouteSearchResultAlterBusActivity.class);
        intent.putExtra("extra_key_alternative_bus_station", stationId);
        intent.putExtra("extra_key_alternative_bus", model);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void openHelpDesk(String data) {
        // The string argument goes under the help desk URL key, and the screen starts without a
        // result or transition.
        Intent intent = new Intent(getActivity(), HelpDeskForFaqActivity.class);
        intent.putExtra("help_desk_url", data);
        getActivity().startActivity(intent);
    }

    @Override
    public void goBusStationRoute(BusRouteData busRouteData, int entryPoint, long interval, int resultCode) {
        // Parameter roles shift here: entryPoint is sent as type, the long interval as index, and
        // resultCode is the request code handed to startActivityForResult.
        Intent intent = new Intent(getActivity(), BusRouteMapActivity.class);
        intent.putExtra("data", busRouteData);
        intent.putExtra("type", entryPoint);
        intent.putExtra("index", interval);
        getActivity().startActivityForResult(intent, resultCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void startDiySubwaySearch(int resultCode, GeoCoordinate myLocation, Station departure) {
        // The coordinate and the departure station both ride as extras, and resultCode serves as
        // the request code.
        Intent intent = new Intent(getActivity(), RouteDiySubwayActivity.class);
        intent.putExtra("extra_key_near_coord", myLocation);
        intent.putExtra("extra_key_near_station", departure);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        getActivity().startActivityForResult(intent, resultCode);
    }

    @Override
    public void showSearchPage(String id, String name, String sidRt, String posX) {

        // BusAddingActivity gets the same four string keys that showPlaceEdit sends to the station
        // detail screen, but this launch requests no result.
        Intent intent = new Intent(getActivity(), BusAddingActivity.class);

        intent.putExtra("sid", id);
        intent.putExtra("name", name);
        intent.putExtra("sidRt", sidRt);
        intent.putExtra("toStation", posX);

        getActivity().startActivity(intent);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showPlaceEdit(String id, String name, String sidRt, String posX, int entryPoint) {
        Intent intent = new Intent(getActivity(), BusStationDetailActivity.class);
        intent.putExtra("sid", id);
        intent.putExtra("name", name);
        intent.putExtra("sidRt", sidRt);
        intent.putExtra("toStation", posX);
        intent.putExtra("busUiType", 3);
        getActivity().startActivityForResult(intent, entryPoint);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showMainScreen() {
        // Starts SettingAlarmActivity with no extras, no result and no transition.
        Intent intent = new Intent(getActivity(), SettingAlarmActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void showSearchResultList(int requestCode, int type, String text, ArrayList<SearchData> poiItems, ArrayList<SearchData> subItems, ArrayList<SearchData> busItems) {
        // The type, keyword and three result lists are stored in ExtraDataHolder before the Intent
        // exists instead of being added as extras, so the started screen has to fetch them from
        // the holder under these keys. showFavoriteGroup writes the same keyword and POI list
        // keys.
        ExtraDataHolder.put("extra_key_search_type", type);
        ExtraDataHolder.put("extra_key_search_keyword", text);
        ExtraDataHolder.put("extra_key_poi_list", poiItems);
        ExtraDataHolder.put("extra_key_subway_list", subItems);
        ExtraDataHolder.put("extra_key_bus_station_list", busItems);

        Intent intent = new Intent(getActivity(), SearchRouteOdActivity.class);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void startSubwayRoute(int requestCode, String line, long from, long to, long mid, int count) {
        // line is sent as the city, from and to as the departure and arrival ids, mid as the
        // transfer id and count as the option; all three ids are longs.
        Intent intent = new Intent(getActivity(), SubwayRouteActivity.class);
        intent.putExtra("extra_key_city", line);
        intent.putExtra("extra_key_departure", from);
        intent.putExtra("extra_key_arrive", to);
        intent.putExtra("extra_key_transfer", mid);
        intent.putExtra("extra_key_option", count);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showBusStopInfo(int requestCode) {
        // Starts CoachMarkActivity as a popup for a result, with no extras.
        Intent intent = new Intent(getActivity(), CoachMarkActivity.class);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());

    }

    @Override
    public void openRouteDetail(RouteGuideRequest request, RouteGuideViewModel model, int entryPoint) {
        // Delegates with fromHistory false and a null extra message, and entryPoint becomes both
        // the request-code extra and the real request code inside showRouteDialog.
        showRouteDialog(request, model, entryPoint, false, null);
    }

    @Override
    public void navigateToMigration(int requestCode, String key) {
        // With no Activity held, this returns without launching, because building the Intent or
        // starting it on a null Activity would throw.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), MigrationActivity.class);

        intent.putExtra("heimdalUserKey", key);

        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showTransferRoute(long blId, String moveTo, int boardingOrder, String posX, int resultCode, String moveFrom, int key) {
        // key is used twice, once as the requestCode extra and once as the actual request code;
        // resultCode travels as the stationId extra and moveFrom as toStation.
        Intent intent = new Intent(getActivity(), BusRouteActivity.class);

        intent.putExtra("blId", blId);
        intent.putExtra("name", moveTo);
        intent.putExtra("busType", boardingOrder);
        intent.putExtra("region", posX);
        intent.putExtra("stationId", resultCode);
        intent.putExtra("toStation", moveFrom);
        intent.putExtra("requestCode", key);
        intent.putExtra("busUiType", 3);

        getActivity().startActivityForResult(intent, key);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void goHome() {
        // Starts DeveloperActivity with no extras, result or transition.
        Intent intent = new Intent(getActivity(), DeveloperActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void showAlarmTime(long blId, int requestCode) {
        // Sends only blId and busUiType 3 to BusRouteActivity, while openBusLineResult and
        // showTransferRoute start the same screen with more fields.
        Intent intent = new Intent(getActivity(), BusRouteActivity.class);
        intent.putExtra("blId", blId);
        intent.putExtra("busUiType", 3);

        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showErrorMessage(String content) {
        // Forwards through showCategory with request code 0, which ends in showAddressPicker. The
        // content becomes HistoryDeleteActivity's search type extra as a String, and the sub type
        // is fixed to HISTORY_UNKNOWN.
        showCategory(content, 0);
    }

    @Override
    public void showDeleteConfirm(long stationId, int searchCategory) {
        // CLEAR_TOP with SINGLE_TOP makes an existing HomeActivity in the task receive these
        // extras through onNewIntent, with every screen above it finished. The tab value is fixed
        // at 2, and the station id and search category ride along.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tab_value", 2);
        intent.putExtra("extra_key_current_station_id", stationId);
        intent.putExtra("extra_key_search_type", searchCategory);
        getActivity().startActivity(intent);
    }

    @Override
    public void setLocationEnabled(boolean state) {
        // Same null guard as navigateToMigration: with no Activity nothing starts.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // true adds CATEGORY_LAUNCHER and NEW_TASK on top of CLEAR_TOP and SINGLE_TOP. false keeps
        // only the last two, which goBack relies on to return to an existing HomeActivity and
        // finish the screens above it.
        if (state) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void openCongestion(long depStationId, long arNodeId, boolean callback) {
        // The head sign is fixed at 0 here and the destination station is added, whereas
        // showAlarmNotification passes its type as the head sign and omits the destination.
        // callback is sent as the real-time flag.
        Intent intent = new Intent(getActivity(), SubwayCarCrowdActivity.class);
        intent.putExtra("extra_key_station_id", depStationId);
        intent.putExtra("extra_key_real_time_flag", callback);
        intent.putExtra("extra_key_head_sign", 0);
        intent.putExtra("extra_key_dest_station_id", arNodeId);
        getActivity().startActivity(intent);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void moveToSearch() {
        Intent intent = new Intent(getActivity(), BusSearchActivity.class);
        getActivity().startActivity(intent);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showAddressPicker(String boardingTime, String arriveTime, int requestCode) {
        // Both strings go under HistoryDeleteActivity's search type and sub type keys as Strings.
        // SearchActivity launches put extra_key_search_type as an int, so each receiver must read
        // it with the type its own launcher uses.
        Intent intent = new Intent(getActivity(), HistoryDeleteActivity.class);
        intent.putExtra("extra_key_search_type", boardingTime);
        intent.putExtra("extra_key_search_sub_type", arriveTime);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showFavoriteEdit(String stationId, String name, String blId, String busNumber, int stationOrder, int busType, int viaCount) {
        // Builds the same alarm-setting Intent as showRouteSummary, but starts it together with a
        // HomeActivity Intent.
        Intent intent = new Intent(getActivity(), BusStationDetailAlarmSettingActivity.class);
        intent.putExtra("stationId", stationId);
        intent.putExtra("stationName", name);
        intent.putExtra("blId", blId);
        intent.putExtra("busNumber", busNumber);
        intent.putExtra("stationOrder", stationOrder);
        intent.putExtra("viaCount", viaCount);
        intent.putExtra("busType", busType);

        Intent home = new Intent(getActivity(), HomeActivity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // startActivities pushes the array in order, so HomeActivity sits beneath the alarm screen
        // and Back from that screen returns home. The home Intent carries the same CLEAR_TOP and
        // SINGLE_TOP flags as the other home launches.
        getActivity().startActivities(new Intent[]{home, intent});
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void openLogin(int requestCode) {
        // Same null guard as navigateToMigration; the login screen then opens as a popup for a
        // result.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), TLoginActivity.class);
        getActivity().startActivityForResult(intent, requestCode);

        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void refreshScreen() {
        // Starts SettingActivity as a popup; nothing on the current screen is reloaded here.
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        getActivity().startActivity(intent);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void openPlaceSearch(int requestCode, int index) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // Search type 4 opens SearchActivity with a favorite type. showFavoriteSetting sends 3 and
        // startSearch passes the caller's value.
        intent.putExtra("extra_key_search_type", 4);
        intent.putExtra("extra_key_favorite_type", index);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void openWebView(String url, String type) {
        // Delegates with an empty screen id, so url fills the title key and type fills the terms
        // URL key, as openWebPage maps them.
        openWebPage(url, type, "");
    }

    @Override
    public void goBack() {
        // This is not a Back press. It starts HomeActivity through setLocationEnabled(false),
        // unwinding to an existing home screen with CLEAR_TOP and SINGLE_TOP.
        setLocationEnabled(false);
    }

    @Override
    public void navigateToRouteSearch(RouteGuideRequest request) {
        // Starts the route search result screen with the request as its only extra, and requests
        // no result or transition.
        Intent intent = new Intent(getActivity(), RouteSearchResultActivity.class);
        intent.putExtra("extra_key_route_find_request", request);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    @Override
    public void showDetailPage(int requestCode) {
        // Starts RequestPermissionActivity for a result with an enter transition and no extras.
        Intent intent = new Intent(getActivity(), RequestPermissionActivity.class);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void openFavorites(int requestCode, int type) {
        // type selects the starting tab through the tab index key.
        Intent intent = new Intent(getActivity(), FavoriteActivity.class);
        intent.putExtra("extra_key_tab_index", type);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void moveToFavoriteSetting(int requestCode, int type) {
        // RouteCommutingSettingActivity gets type under EXTRA_KEY_SETTING_TYPE, and showNearbyList
        // sends that same key to RouteCommutingEditActivity.
        Intent intent = new Intent(getActivity(), RouteCommutingSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_KEY_SETTING_TYPE", type);
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showCategory(String keyword, int requestCode) {
        // Fixes the sub type to HISTORY_UNKNOWN; showErrorMessage reaches HistoryDeleteActivity
        // through this method.
        showAddressPicker(keyword, "HISTORY_UNKNOWN", requestCode);
    }

    @Override
    public void startSearch(int requestCode, int option) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("extra_key_search_type", option);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showStopList(int requestCode) {
        Intent intent = new Intent(getActivity(), SearchFavoriteActivity.class);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showFavoriteSetting(int requestCode, @IFavoriteData.FavoriteType int type) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("extra_key_search_type", 3);
        intent.putExtra("extra_key_favorite_type", type);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void setSoundEnabled(boolean on) {
        // The boolean is the only extra. This method changes no setting itself; it only opens
        // SettingVolumeActivity.
        Intent intent = new Intent(getActivity(), SettingVolumeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("extra_setting_volume_theme", on);
        getActivity().startActivity(intent);
    }

    @Override
    public void startFavoriteEdit(int index) {
        // index is the only extra, and the edit screen starts without a result.
        Intent intent = new Intent(getActivity(), FavoriteEditActivity.class);
        intent.putExtra("extra_edit_key_index", index);
        getActivity().startActivity(intent);
    }

    @Override
    public void openAlarmDetail(String id, String name, String sidRt, String posX, int stationOrder, int requestCode, int type) {
        // The requestCode parameter is sent as busType, and the last parameter, type, is the real
        // request code. viaCount is not sent, unlike the other alarm-setting launches.
        Intent intent = new Intent(getActivity(), BusArrivalAlarmSettingActivity.class);

        intent.putExtra("stationId", id);
        intent.putExtra("stationName", name);
        intent.putExtra("blId", sidRt);
        intent.putExtra("busNumber", posX);
        intent.putExtra("stationOrder", stationOrder);
        intent.putExtra("busType", requestCode);

        getActivity().startActivityForResult(intent, type);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showRouteCard(String sidName, String sidRt, String posX, String id, int reserved, int type) {
        // Each argument shifts one key: sidName goes to sid, sidRt to name, posX to sidRt and id
        // to toStation. reserved is not sent, fromType is fixed at 1 and type is the request code.
        Intent intent = new Intent(getActivity(), RouteSearchBusStationDetailActivity.class);

        intent.putExtra("sid", sidName);
        intent.putExtra("name", sidRt);
        intent.putExtra("sidRt", posX);
        intent.putExtra("toStation", id);
        intent.putExtra("fromType", 1);

        getActivity().startActivityForResult(intent, type);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showRouteProgress(RouteGuideRequest request) {
        // A null request is ignored and nothing starts; otherwise this behaves exactly like
        // navigateToRouteSearch.
        if (request != null) {
            navigateToRouteSearch(request);
        }
    }

    @Override
    public void showTransferGuide(int requestCode, int commuteType, int routeGuideType) {
        // Opens RouteAlarmSettingActivity without an alarm. setAlarm opens the same screen with
        // these two keys plus EXTRA_KEY_MODIFY_ALARM.
        Intent intent = new Intent(getActivity(), RouteAlarmSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_KEY_COMMUTE_TYPE", commuteType);
        intent.putExtra("EXTRA_KEY_OFFICE_TYPE", routeGuideType);
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void moveToCommuteAlarm(int type) {
        Intent intent = new Intent(getActivity(), RouteAlarmListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_KEY_ALARM_TYPE", type);
        getActivity().startActivity(intent);
    }

    @Override
    public void setAlarm(int requestCode, int type, int category, Alarm alarm) {
        // type fills the commute type key and category fills the office type key. The Alarm extra
        // is the only one this launch adds over showTransferGuide.
        Intent intent = new Intent(getActivity(), RouteAlarmSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_KEY_COMMUTE_TYPE", type);
        intent.putExtra("EXTRA_KEY_OFFICE_TYPE", category);
        intent.putExtra("EXTRA_KEY_MODIFY_ALARM", alarm);
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSubwayInfo(int widgetId, int requestCode) {
        // widgetId goes under the platform's AppWidgetManager.EXTRA_APPWIDGET_ID key, which is
        // where Android widget configuration screens look for the id.
        Intent intent = new Intent(getActivity(), WidgetAddActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showAlarmNotification(long stId, boolean isRealTimeOnly, int type) {
        // setFlags on a fresh Intent leaves CLEAR_TOP as the only flag. Under the standard launch
        // mode, an existing SubwayCarCrowdActivity and everything above it are finished, and a new
        // instance starts with these extras.
        Intent popUp = new Intent(getActivity(), SubwayCarCrowdActivity.class);
        popUp.putExtra("extra_key_station_id", stId);
        popUp.putExtra("extra_key_real_time_flag", isRealTimeOnly);
        popUp.putExtra("extra_key_head_sign", type);
        popUp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(popUp);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void openSearch(int searchType, SearchData selectedItem) {
        if (getActivity() == null) return;
        // Always adds NEW_TASK, unlike openHomeTab. An existing HomeActivity is reused and
        // receives the selected item and search type through onNewIntent.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_key_search_item", selectedItem);
        intent.putExtra("extra_key_search_type", searchType);
        getActivity().startActivity(intent);
    }

    @Override
    public void openUri(Uri uri, boolean isAppRunning) {
        if (getActivity() == null) return;
        // Uses the same two flag sets as setLocationEnabled, where isAppRunning true adds the
        // launcher category and NEW_TASK. In both cases the Parcelable Uri rides under
        // key_deep_link_URI.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        if (isAppRunning) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        intent.putExtra("key_deep_link_URI", uri);
        getActivity().startActivity(intent);
    }

    @Override
    public void openWebPage(String url, String category, String id) {
        // url is sent under the title key, category under the terms URL key and id as the screen
        // id. showInfoDialog fills the same three keys but starts for a result.
        Intent intent = new Intent(getActivity(), SettingWebViewActivity.class);
        intent.putExtra("extra_setting_web_key_title", url);
        intent.putExtra("extra_setting_web_key_terms_url", category);
        intent.putExtra("extra_setting_web_key_screen_id", id);
        getActivity().startActivity(intent);
    }

    @Override
    public void showRouteHistory(int requestCode, String category) {
        // Starts SubwaySelectCityActivity for a result, passing category as the current city.
        Intent intent = new Intent(getActivity(), SubwaySelectCityActivity.class);
        intent.putExtra("extra_key_current_city", category);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void openRouteDiy(int requestCode, ArrayList<Place> list, String id) {
        // The typed list extra requires Place to be Parcelable. showPlaceSearch starts the same
        // screen with these keys plus a commute count.
        Intent intent = new Intent(getActivity(), RouteDiyActivity.class);
        intent.putParcelableArrayListExtra("extra_key_route_find_form", list);
        intent.putExtra("extra_key_route_diy_type", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showGateList(int count, int time, ArrayList<GateInfo> gateInfos, int requestCode) {
        // time is sent as the selected exit. The ArrayList resolves to putExtra's Serializable
        // overload, so every GateInfo in it must serialize when the Intent is delivered.
        Intent intent = new Intent(getActivity(), SubwayExitInfoActivity.class);
        intent.putExtra("extra_key_exit_count", count);
        intent.putExtra("extra_key_exit_selected", time);
        intent.putExtra("extra_key_exit_infos", gateInfos);

        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showPlaceSearch(int requestCode, ArrayList<Place> form, String type, int transferCount) {
        Intent intent = new Intent(getActivity(), RouteDiyActivity.class);
        intent.putParcelableArrayListExtra("extra_key_route_find_form", form);
        intent.putExtra("extra_key_route_diy_type", type);
        intent.putExtra("extra_key_route_diy_commute_count", transferCount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showInfoDialog(String url, String key, String terms, int requestCode) {
        // url, key and terms fill the title, terms URL and screen id keys in that order, and
        // requestCode lets the caller receive the web screen's result.
        Intent intent = new Intent(getActivity(), SettingWebViewActivity.class);
        intent.putExtra("extra_setting_web_key_title", url);
        intent.putExtra("extra_setting_web_key_terms_url", key);
        intent.putExtra("extra_setting_web_key_screen_id", terms);

        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showWalkGuide() {
        // Starts RouteHistoryDeleteActivity as a popup without a result.
        Intent intent = new Intent(getActivity(), RouteHistoryDeleteActivity.class);
        getActivity().startActivity(intent);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showSettingsScreen() {
        // Same null guard as the other home-level launches.
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // CLEAR_TASK, which Android honours only together with NEW_TASK, empties the current task
        // before SplashActivity starts as its new root. Every screen below it is finished, so Back
        // from the splash leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public void showAlarmSchedule(String terms, String am, String screenId, String key, long pm, int requestCode) {
        // terms is sent as the terms URL, am as stateId, screenId as idToken, key as
        // heimdalUserKey and the long pm as heimdalJoinedAt. navigateToMigration sends the same
        // user key name to MigrationActivity.
        Intent intent = new Intent(getActivity(), TermsAgreeActivity.class);
        intent.putExtra("termsUrl", terms);
        intent.putExtra("stateId", am);
        intent.putExtra("idToken", screenId);
        intent.putExtra("heimdalUserKey", key);
        intent.putExtra("heimdalJoinedAt", pm);

        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void openCommuteTimeSetting(int type, int requestCode) {
        // type is the commute type for the popup time-setting screen, which starts for a result.
        Intent intent = new Intent(getActivity(), SettingCommuteTimeActivity.class);
        intent.putExtra("extra_key_commute_type", type);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());

    }

    @Override
    public void openHomeTab(int index) {
        // Without NEW_TASK this stays in the current task, and an existing HomeActivity receives
        // the tab index through onNewIntent.
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("tab_value", index);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getActivity().startActivity(intent);
    }

    @Override
    public void showRouteCompare(int requestCode, RouteGuideViewModel m1, RouteGuideViewModel m2, String id, int sex) {

        // The Intent carries no extras. Both view models, the type string and the count are stored
        // in ExtraDataHolder first, under key names that openRouteDiy and showPlaceSearch use as
        // Intent extras instead, so the receiver must look in the channel each launch uses.
        Intent intent = new Intent(getActivity(), RouteDiySelectActivity.class);

        ExtraDataHolder.put("extra_key_route_diy_normal", m1);
        ExtraDataHolder.put("extra_key_route_diy_express", m2);
        ExtraDataHolder.put("extra_key_route_diy_type", id);
        ExtraDataHolder.put("extra_key_route_diy_commute_count", sex);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showStationDetail(String sidName, int requestCode) {
        // Only the station id and a fromType of 2 are sent, and requestCode is the request code.
        Intent intent = new Intent(getActivity(), RouteBusStationDetailActivity.class);

        intent.putExtra("sid", sidName);
        intent.putExtra("fromType", 2);

        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());

    }

    @Override
    public void showStationInfo(long id, int slop, int requestCode) {
        // The city is always an empty string here, and slop is sent as the from code. Under the
        // standard launch mode, CLEAR_TOP alone replaces an existing SubwayDetailActivity and
        // everything above it with a new instance.
        Intent intent = new Intent(getActivity(), SubwayDetailActivity.class);
        intent.putExtra("extra_key_current_station_id", id);
        intent.putExtra("extra_key_current_city", "");
        intent.putExtra("extra_key_from_code", slop);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void openBusLineResult(long blId, String name, int busType, String region, int requestCode) {
        // Sends the same four fields as showRouteSearch, but with busUiType 3 where
        // showRouteSearch sends 1.
        Intent intent = new Intent(getActivity(), BusRouteActivity.class);

        intent.putExtra("blId", blId);
        intent.putExtra("name", name);
        intent.putExtra("busType", busType);
        intent.putExtra("region", region);
        intent.putExtra("busUiType", 3);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showPlaceInfo(String name, String sidRt, String sidName, String sidRegion, int requestCode) {

        // Uses the same four keys as showPlaceEdit but with busUiType 1. The arguments shift, so
        // name is sent as sid and sidRegion as toStation.
        Intent intent = new Intent(getActivity(), BusStationDetailActivity.class);
        intent.putExtra("sid", name);
        intent.putExtra("name", sidRt);
        intent.putExtra("sidRt", sidName);
        intent.putExtra("toStation", sidRegion);
        intent.putExtra("busUiType", 1);

        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showFavoriteGroup(int requestCode, @IFavoriteData.FavoriteType int type, String keyword, ArrayList<SearchData> dataList) {
        // The holder entries are written before the start call, and the favorite type is boxed to
        // Integer. keyword and dataList share keys with showSearchResultList.
        ExtraDataHolder.put("extra_key_favorite_type", type);
        ExtraDataHolder.put("extra_key_search_keyword", keyword);
        ExtraDataHolder.put("extra_key_poi_list", dataList);

        Intent intent = new Intent(getActivity(), SearchPlaceActivity.class);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showHelpMessage(String url) {
        // The URL travels under the generic data key, and the screen starts as a popup without a
        // result.
        Intent intent = new Intent(getActivity(), BusRouteInfoWebViewActivity.class);
        intent.putExtra("data", url);
        getActivity().startActivity(intent);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showRouteDialog(RouteGuideRequest request, RouteGuideViewModel model, int resultCode, boolean fromHistory, String itemClickHour) {

        Intent intent = new Intent(getActivity(), RouteDetailActivity.class);
        intent.putExtra("extra_key_route_detail_code_request", resultCode);
        intent.putExtra("extra_key_route_detail_find_request", request);
        intent.putExtra("extra_key_route_detail_from_history", fromHistory);
        intent.putExtra("extra_key_route_detail_extra_message", itemClickHour);

        // The view model is handed over through UseCasePreference rather than the Intent, and is
        // stored before the start call. resultCode is both an extra and the request code, and
        // itemClickHour may be null, as openRouteDetail passes it.
        UseCasePreference.setRouteGuideViewModel(model);
        getActivity().startActivityForResult(intent, resultCode);
    }

    @Override
    public void showTripInfo(long blId, int stationName, int boardingTime) {
        // The int stationName is sent as stationId, and boardingTime is the request code.
        Intent intent = new Intent(getActivity(), BusRouteActivity.class);

        intent.putExtra("blId", blId);
        intent.putExtra("stationId", stationName);
        intent.putExtra("busUiType", 3);
        getActivity().startActivityForResult(intent, boardingTime);

        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void startFavoritePlaceDetail(int requestCode, FavoritePlaceData data) {

        // FavoritePlaceData travels as an extra, and no transition follows the start.
        Intent intent = new Intent(getActivity(), FavoriteMapActivity.class);
        intent.putExtra("extra_favorite_site_item", data);
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showBusLineDetail(String requestCode, String id, int resultCode, String reserved, int entryPoint) {
        // blId is put as a String here, whereas the BusRouteActivity launches send a long.
        // resultCode becomes busType, and entryPoint is the request code.
        Intent intent = new Intent(getActivity(), RouteDiyBusRouteActivity.class);

        intent.putExtra("blId", requestCode);
        intent.putExtra("name", id);
        intent.putExtra("busType", resultCode);
        intent.putExtra("region", reserved);

        getActivity().startActivityForResult(intent, entryPoint);
    }

    @Override
    public void navigateSubway(int requestCode, String city, int from) {
        // from fills the type key, while showTitleMessage starts the same screen with only the
        // city.
        Intent intent = new Intent(getActivity(), SubwaySearchActivity.class);
        intent.putExtra("extra_key_city", city);
        intent.putExtra("extra_key_type", from);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void startBusAlarmSetting(String name, String id, String posX, String reserved, int entryPoint, int requestCode, int viaCount, int resultCode) {
        // Eight arguments map onto the seven alarm keys: entryPoint becomes stationOrder,
        // requestCode becomes busType and resultCode is the real request code. This differs from
        // showRouteSummary, which starts without a result.
        Intent intent = new Intent(getActivity(), BusStationDetailAlarmSettingActivity.class);
        intent.putExtra("stationId", name);
        intent.putExtra("stationName", id);
        intent.putExtra("blId", posX);
        intent.putExtra("busNumber", reserved);
        intent.putExtra("stationOrder", entryPoint);
        intent.putExtra("viaCount", viaCount);
        intent.putExtra("busType", requestCode);
        getActivity().startActivityForResult(intent, resultCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showLoading() {
        // Starts BusSettingActivity as a popup; no progress indicator is touched here.
        Intent intent = new Intent(getActivity(), BusSettingActivity.class);
        getActivity().startActivity(intent);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void hideLoading() {
        // Starts SettingStartWithWorkActivity as a popup and closes nothing that showLoading
        // opened.
        Intent intent = new Intent(getActivity(), SettingStartWithWorkActivity.class);
        getActivity().startActivity(intent);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showCardList(int id, int requestCode) {
        // Uses the same widget id key as showSubwayInfo, but targets the edit screen.
        Intent intent = new Intent(getActivity(), WidgetEditActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showRouteSearch(long blId, String requestCode, int busType, String viaCount, int entryPoint) {
        // requestCode is sent as the name, viaCount as the region string, and entryPoint is the
        // request code.
        Intent intent = new Intent(getActivity(), BusRouteActivity.class);
        intent.putExtra("blId", blId);
        intent.putExtra("name", requestCode);
        intent.putExtra("busType", busType);
        intent.putExtra("region", viaCount);
        intent.putExtra("busUiType", 1);

        getActivity().startActivityForResult(intent, entryPoint);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showArrivalAlert(int requestCode, String distance, int name, String id, long posX) {

        // The distance string goes in as the POI data, the int name as the navigation sequence and
        // the long posX as the distance.
        Intent intent = new Intent(getActivity(), SearchPlaceDetailActivity.class);
        intent.putExtra("extra_key_poi_data", distance);
        intent.putExtra("extra_key_poi_nav_seq", name);
        intent.putExtra("extra_key_poi_pkey", id);
        intent.putExtra("extra_key_poi_distance", posX);

        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showNearbyList(int requestCode, int boardingTime) {
        Intent intent = new Intent(getActivity(), RouteCommutingEditActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_KEY_SETTING_TYPE", boardingTime);
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void showTitleMessage(int requestCode, String city) {
        Intent intent = new Intent(getActivity(), SubwaySearchActivity.class);
        intent.putExtra("extra_key_city", city);
        getActivity().startActivityForResult(intent, requestCode);
        DisplayUtils.applyEnterTransition(getActivity());
    }

    @Override
    public void showConfirm(String requestCode, String name, boolean fromType) {
        // A null title becomes an empty string, so the title extra is always a String. The url is
        // not defaulted and may arrive as null.
        String key = (requestCode != null) ? requestCode : "";
        Intent intent = new Intent(getActivity(), InAppBrowserActivity.class);
        intent.putExtra("extra_key_title", key)
                .putExtra("extra_key_url", name)
                .putExtra("extra_key_fix_title", fromType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getActivity().startActivity(intent);
        DisplayUtils.applyPopupTransition(getActivity());
    }

    @Override
    public void showGateSelect(List<GateInfo> gateInfoList, int selectedExit) {
        Intent intent = new Intent(getActivity(), SubwayNearBusStationActivity.class);
        // The cast requires a Serializable list such as ArrayList; any other List implementation
        // throws ClassCastException here, before anything starts.
        intent.putExtra("extra_key_exit_infos", (Serializable) gateInfoList);
        intent.putExtra("extra_key_exit_selected", selectedExit);
        getActivity().startActivity(intent);
        DisplayUtils.applyEnterTransition(getActivity());
    }
}
