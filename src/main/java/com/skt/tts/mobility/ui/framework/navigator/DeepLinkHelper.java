/*
 * Turns deep-link URIs and launcher intents into app actions. dispatchDeepLink maps the URI host
 * to a DeepLinkType and, for each type, reads its query parameters and calls the matching
 * Navigator screen, preference or browser action. When the app is not ready yet, it relaunches the
 * app's own launch activity with the URI attached instead. The other helpers support it:
 * openIntentUrl launches intent: links, toHttpUrl adds a missing scheme, parseRouteGuideRequest
 * builds route searches from URI parameters, and getRouteRequestFromIntent does the same from
 * intent extras, unpacking coordinates with decodeCoordinates and readInt.
 */
package com.skt.tts.mobility.ui.framework.navigator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Location;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.CoordConvert;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.repository.preference.UseCasePreference;

import java.net.URISyntaxException;

/**
 * 딥링크 처리를 위한 헬퍼 클래스
 */
public class DeepLinkHelper {

    /**
     * Same as dispatchDeepLink with a timeout of -1.
     */
    public static void handleDeepLink(Context context, Uri uri) {
        dispatchDeepLink(context, uri, -1);
    }

    public static void dispatchDeepLink(Context context, Uri uri, long timeout) {
        // Handles the URI only once StatusRepository reports ready; otherwise control goes to the
        // else branch at the end.
        if (StatusRepository.isReady()) {
            //틀랄된 UUri 일 경우 에러 처리 필요
            DeepLinkType type = DeepLinkType.getType(uri.getHost());
            switch (type) {
                case HOME:
                    Navigator.getNavigator().goBack();
                    break;

                case BUS_STOP: {
                    String stopId = uri.getQueryParameter("sid");
                    // The stop id from "sid" goes straight through as a string and is not checked
                    // for being empty.
                    Navigator.getNavigator().showPlaceInfo(stopId, "", "", "", 100);
                    break;
                }
                case BUS_LINE: {
                    String lineId = uri.getQueryParameter("blid");
                    String stopOrderStr = uri.getQueryParameter("stationOrder");
                    String routeId = uri.getQueryParameter("viaCount");
                    try {
                        // A missing or empty stationOrder means stop order 0. A non-numeric order
                        // or lineId throws NumberFormatException, which is caught, so the screen
                        // simply does not open; Long.valueOf(null) also throws it.
                        int stopOrder = StringUtil.isNullOrEmpty(stopOrderStr) ? 0 : Integer.valueOf(stopOrderStr);
                        Navigator.getNavigator().showTripInfo(Long.valueOf(lineId), stopOrder, 100);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case SUBWAY_STATION: {
                    String stationId = uri.getQueryParameter("sid");
                    try {
                        // A missing "sid" makes parseLong throw NumberFormatException, so the
                        // station screen is skipped.
                        Navigator.getNavigator().showStationInfo(Long.parseLong(stationId), 4, 100);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case SUBWAY_STATION_CROWD: {
                    try {
                        long stationId = Long.parseLong(uri.getQueryParameter("sid"));
                        // A missing "realtime" parses as false, but a missing "headsign" throws
                        // from parseInt. The broad catch then skips the alarm screen.
                        boolean isRealTime = Boolean.parseBoolean(uri.getQueryParameter("realtime"));
                        int direction = Integer.parseInt(uri.getQueryParameter("headsign"));
                        Navigator.getNavigator().showAlarmNotification(stationId, isRealTime, direction);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                }
                case SEARCH: {
                    RouteGuideRequest request = parseRouteGuideRequest(uri);
                    if (request != null) {
                        Navigator.getNavigator().navigateToRouteSearch(request);
                    } else {
                        Navigator.getNavigator().goBack();
                    }

                    break;
                }
                case NOTICE: {
                    // The notice URL comes from a string resource formatted with the map server
                    // URL. A non-empty "item" is appended as one more path segment: item=12 gives
                    // "<notice url>/12".
                    String url = context.getString(R.string.notice_url, ReleaseManager.getMapServerUrl());
                    String item = uri.getQueryParameter("item");
                    if (!TextUtils.isEmpty(item)) {
                        url = url + "/" + item;
                    }
                    Navigator.getNavigator().openWebPage("", url, "menu_notice");
                    break;
                }

                case SETTING:
                case SETTING_CUSTOMER_WITHDRAW: {
                    Navigator.getNavigator().refreshScreen();
                    break;
                }
                case SETTING_TERMS: {
                    String termsUrl = ReleaseManager.getMapServerUrl() + context.getString(R.string.setting_service_terms_url);
                    Navigator.getNavigator().openWebView("", termsUrl);
                    break;
                }

                case FREQUENTLY_ASKED_QUESTIONS: {
                    String url = context.getString(R.string.help_desk_url, ReleaseManager.getMapServerUrl());
                    Navigator.getNavigator().openHelpDesk(url);
                    break;
                }

                case FREQUENTLY_ASKED_QUESTIONS_INFORMATION_ERROR: {
                    String url = context.getString(R.string.help_desk_error_url, ReleaseManager.getMapServerUrl());
                    Navigator.getNavigator().openHelpDesk(url);
                    break;
                }

                case FAVORITES_HOME_COMPANY: {
                    // The second argument picks the favorites tab: 0 for home/company, 1 place, 2
                    // route, 3 bus and 4 subway, matching the FAVORITES_* types.
                    Navigator.getNavigator().openFavorites(100, 0);
                    break;
                }

                case FAVORITES_PLACE: {
                    Navigator.getNavigator().openFavorites(100, 1);
                    break;
                }
                case FAVORITES_ROUTE: {
                    Navigator.getNavigator().openFavorites(100, 2);
                    break;
                }
                case FAVORITES_BUS: {
                    Navigator.getNavigator().openFavorites(100, 3);
                    break;
                }
                case FAVORITES_SUBWAY: {
                    Navigator.getNavigator().openFavorites(100, 4);
                    break;
                }

                case WEB_INSIGHT: { // 무변환 웹링크
                    String title = uri.getQueryParameter("title");
                    String urlStr = uri.getQueryParameter("url");
                    // An intent: link is tried first. Only when that does not launch anything is
                    // the value turned into an http(s) URL and shown in a confirm dialog with the
                    // given title.
                    if (!DeepLinkHelper.openIntentUrl(context, urlStr)) {
                        String url = DeepLinkHelper.toHttpUrl(urlStr);
                        if (ValidationUtils.isNotEmpty(url)) {
                            Navigator.getNavigator().showConfirm(title, url, false);
                        }
                    }
                    break;
                }

                case WEB_IN_BROWSER: { // 무변환 웹링크
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The new-task flag is needed because the context here may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    String urlStr = uri.getQueryParameter("url");
                    if (ValidationUtils.isNotEmpty(urlStr) && (urlStr.startsWith("http://") || urlStr.startsWith("https://"))) {
                        Uri browseUrl = Uri.parse(urlStr);
                        intent.setData(browseUrl);
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Crashlytics.recordException(e);
                        }
                    }
                    break;
                }
                case SCHEME_SW_HOME_ROUTE: {
                    // Each of the three route shortcuts stores its route tab (0, 1 or 2) before
                    // opening home tab 0. The bus and subway shortcuts open tabs 1 and 2 and leave
                    // the stored route tab alone.
                    UseCasePreference.setLastSelectedRouteTab(0);
                    Navigator.getNavigator().openHomeTab(0);
                    break;
                }
                case SCHEME_SW_HOME_ROUTE_OFFICE: {
                    UseCasePreference.setLastSelectedRouteTab(1);
                    Navigator.getNavigator().openHomeTab(0);
                    break;
                }
                case SCHEME_SW_HOME_ROUTE_HOME: {
                    UseCasePreference.setLastSelectedRouteTab(2);
                    Navigator.getNavigator().openHomeTab(0);
                    break;
                }
                case SCHEME_SW_HOME_BUS: {
                    Navigator.getNavigator().openHomeTab(1);
                    break;
                }
                case SCHEME_SW_HOME_SUBWAY: {
                    Navigator.getNavigator().openHomeTab(2);
                    break;
                }

                default:
                    LogEx.info("DeepLinkHelper", "[handleDeepLink] Invalid host : " + uri);
                    Crashlytics.log("(DeepLinkHelper)[handleDeepLink] Invalid host : " + uri);
                    break;
            }
        } else {
            // Relaunches the app's launch activity with the URI under "key_deep_link_URI", so the
            // launched activity can read it from its intent.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.putExtra("key_deep_link_URI", uri);
            context.startActivity(launchIntent);
        }
    }

    /**
     * Returns true only when an activity was started, either for the parsed intent or for the
     * store page of its package. It returns false for empty or non-"intent" strings, for
     * unparsable URIs, and when nothing resolves and no package is named.
     */
    public static boolean openIntentUrl(Context context, String intentUrl) {
        if (TextUtils.isEmpty(intentUrl)) {
            return false;
        }

        Uri uri = Uri.parse(intentUrl);
        if (ValidationUtils.isNotEmpty(intentUrl) && intentUrl.startsWith("intent")) {
            Intent intent = null;
            try {
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
            }
            if (intent == null) {
                return false;
            }

            // The parsed intent is narrowed before use. Adding BROWSABLE and clearing the
            // component and selector mean it resolves only to activities that accept browsable
            // intents. Masking the grant flags keeps the link from carrying URI read or write
            // permissions.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

            if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent);
                return true;
            } else {
                // With no package named there is no store page to fall back to.
                if (intent.getPackage() == null) {
                    return false;
                }
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                try {
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    public static String toHttpUrl(String url) {
        if (ValidationUtils.isEmpty(url)) {
            return url;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        return url;
    }

    /**
     * Reads startx/starty/destx/desty, start and destination names, and app_code from the URI. It
     * then builds a multi-modal departure request and always returns a non-null request.
     */
    public static RouteGuideRequest parseRouteGuideRequest(Uri route) {

        double startX = StringUtil.parseDoubleOrZero(route.getQueryParameter("startx"));
        double startY = StringUtil.parseDoubleOrZero(route.getQueryParameter("starty"));
        double destX = StringUtil.parseDoubleOrZero(route.getQueryParameter("destx"));
        double destY = StringUtil.parseDoubleOrZero(route.getQueryParameter("desty"));
        String appCode = route.getQueryParameter("app_code");

        String appCodeParam = "";
        if (appCode != null)
            appCodeParam = appCode;
        // Each call logs an analytics event. app_code=abc gives "appcode_abc", and a missing code
        // gives "appcode_".
        AnalyticsTool.trackEventAll("/deeplink/ptrans_call", "appcode_" + appCodeParam);

        RouteGuideRequest request = new RouteGuideRequest();
        // GeoCoordinate takes y first, then x, so starty and desty go in the first slot.
        Place origin = new Place(new Location(new GeoCoordinate(startY, startX)));
        origin.setDisplayName(route.getQueryParameter("startname"));
        request.setOrigin(origin);

        Place dest = new Place(new Location(new GeoCoordinate(destY, destX)));
        dest.setDisplayName(route.getQueryParameter("destname"));
        request.setDestination(dest);
        request.setTravelMode("MULTI_MODAL");

        //시간 정보
        request.setRequestTime(new DateTime());
        request.setRequestTimeType("DEPARTURE");

        // A missing name does not stop the request; the URI is only recorded as an exception for
        // reporting.
        if (TextUtils.isEmpty(origin.getDisplayName()) || TextUtils.isEmpty(dest.getDisplayName())) {
            Crashlytics.recordException(new Throwable("DeepLinkHelper - " + route.toString()));
        }

        return request;
    }

    /**
     * Returns null unless both names are non-empty and both coordinate extras are present.
     * decodeCoordinates returns a non-null array for any non-null input, so an extra of the wrong
     * length still passes as the pair {0, 0}.
     */
    public static RouteGuideRequest getRouteRequestFromIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return null;
        }

        String startName = intent.getStringExtra("PT_START_NAME");
        String destName = intent.getStringExtra("PT_DEST_NAME");
        byte[] startCoordByteArray = intent.getByteArrayExtra("PT_START_COORD");
        byte[] destCoordByteArray = intent.getByteArrayExtra("PT_DEST_COORD");

        int[] startCoord = null;
        int[] destCoord = null;

        if (startCoordByteArray != null) {
            startCoord = decodeCoordinates(startCoordByteArray);
        }

        if (destCoordByteArray != null) {
            destCoord = decodeCoordinates(destCoordByteArray);
        }

        if (StringUtil.isNullOrEmpty(startName) == false
                && StringUtil.isNullOrEmpty(destName) == false
                && startCoord != null
                && destCoord != null) {
            double[] arrayStartCoord = CoordConvert.convertArrayToLatLng(startCoord);
            double[] arrayDestCoord = CoordConvert.convertArrayToLatLng(destCoord);

            RouteGuideRequest request = new RouteGuideRequest();

            // The converted array is read with index 1 first and index 0 second, the same y-then-x
            // order used in parseRouteGuideRequest.
            Place origin = new Place(new Location(new GeoCoordinate(arrayStartCoord[1], arrayStartCoord[0])));
            origin.setDisplayName(startName);
            request.setOrigin(origin);

            Place dest = new Place(new Location(new GeoCoordinate(arrayDestCoord[1], arrayDestCoord[0])));
            dest.setDisplayName(destName);
            request.setDestination(dest);
            request.setTravelMode("MULTI_MODAL");

            //시간 정보
            request.setRequestTime(new DateTime());
            request.setRequestTimeType("DEPARTURE");
            return request;
        }
        return null;
    }

    /**
     * Expects exactly 8 bytes holding two 4-byte integers. Any other length gives {0, 0}. For
     * example, {0,0,0,1, 0,0,1,0} decodes to {1, 256}.
     */
    public static int[] decodeCoordinates(byte[] data) {
        if (data == null)
            return null;
        int[] numbers = new int[2];

        if (data.length != 8) {
            return numbers;
        }
        numbers[0] = readInt(data, 0);
        numbers[1] = readInt(data, 4);

        return numbers;
    }

    /**
     * Reads four bytes starting at index as a big-endian int and needs index + 3 to be inside the
     * buffer. The & 0xFF strips sign extension: without it byte 0xFF would become -1 and fill the
     * high bits. {0x00,0x01,0x00,0x00} reads as 65536.
     */
    public static final int readInt(byte[] buffer, int index) {
        if (buffer == null) {
            return 0;
        }
        return (buffer[index] & 0xFF) << 24 | (buffer[index + 1] & 0xFF) << 16
                | (buffer[index + 2] & 0xFF) << 8 | (buffer[index + 3] & 0xFF);
    }

}
