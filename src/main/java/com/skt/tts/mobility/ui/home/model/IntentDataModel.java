/*
 * Parses a launch intent into route, deep link, push and commute data, held in public fields for
 * the presenter. On each call onResult overwrites the route request, commute option, station id
 * and deep link. The route comes from route extras or, failing that, from a geo data URI. pushData
 * keeps its last value unless the intent is a push message. buildRouteTo makes a departing-now
 * transit route from the current location to a point.
 */
package com.skt.tts.mobility.ui.home.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Location;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.push.PushData;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.ui.framework.domainmodel.Coordinate;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.DeepLinkHelper;
import com.skt.tts.mobility.ui.framework.notification.NotificationManager;
import com.skt.tts.mobility.ui.home.CalendarData;
import com.skt.tts.mobility.ui.home.SplashUtil;

import java.util.Set;

public class IntentDataModel extends DtoModel<Intent> {

    public final Context context;
    public Uri deepLinkUri = null;
    public RouteGuideRequest routeGuideRequest = null;
    public PushData pushData;
    /**
     * -1 means the intent had no commute option extra; only a positive value cancels the
     * notification in onResult.
     */
    public int commuteOption = -1;
    public String stationId = null;

    public IntentDataModel(@NonNull Context context, @Nullable IPresenter p) {
        super(p);
        this.context = context;
    }

    public String getStationId() { return stationId; }

    public Uri getLinkData() {
        return deepLinkUri;
    }

    public RouteGuideRequest getRouteGuideRequest() {
        return routeGuideRequest;
    }

    public PushData getPushData() { return pushData; }

    /**
     * False when no push data has been parsed, so callers can test any type without a null check.
     */
    public boolean isPushType(String type) {
        return pushData != null && TextUtils.equals(type, pushData.getType());
    }

    /**
     * A route from the device's last known place (or the default place) to the given point, by
     * public transport, departing now.
     */
    public final RouteGuideRequest buildRouteTo(Coordinate point, String label) {
        // The origin is labeled with the localized current-location string rather than an address.
        android.location.Location here = LocationClient.getInstance().getLocation();
        RouteGuideRequest request = new RouteGuideRequest();
        request.setOrigin(new Place(context.getString(R.string.label_current_location), new Location(new GeoCoordinate(here.getLatitude(), here.getLongitude()))));
        // With no label the destination is named by its coordinates, e.g. 37.5 and 127.0 give
        // "37.5,127.0".
        String name = TextUtils.isEmpty(label) ? point.getLatitude() + "," + point.getLongitude() : label;
        request.setDestination(new Place(name, new Location(new GeoCoordinate(point.getLatitude(), point.getLongitude()))));
        request.setTravelMode("MULTI_MODAL");
        request.setRequestTime(new DateTime());
        request.setRequestTimeType("DEPARTURE");
        return request;
    }

    @Override
    public void onResult(Intent intent) {
        if(intent == null) return;

        // Extras are read only while StatusRepository reports active; any exception while reading
        // them is printed and otherwise ignored.
        if(StatusRepository.isActive() && intent.getExtras() != null) {
            try{
                Set<String> keys = intent.getExtras().keySet();
                for(String key : keys) {
                    Object value = intent.getExtras().get(key);
                    String debugStr = key + " : " + value;
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        // Route extras take priority; the geo URI below is used only when this returns null.
        routeGuideRequest = DeepLinkHelper.getRouteRequestFromIntent(context, intent);
        boolean fromWidgetSearch = intent.getBooleanExtra("WIDGET_SEARCH", false);


        commuteOption = intent.getIntExtra("COMMUTE_OPTION", -1);
        if(commuteOption > 0) {
            // Any positive commute option cancels the notification with this fixed id.
            NotificationManager.getInstance(context).cancelNotificationById(context, 1022575982);
        }

        stationId = intent.getStringExtra("stationId");

        Uri uri = intent.getData();
        if(uri != null) {
            // A data URI is treated as a geo URI and handed to SplashUtil. A point in it becomes
            // the destination of a route from where the device is, as the route extras above do.
            CalendarData geoData = SplashUtil.parseGeoUri(uri);
            Coordinate point = geoData.getCoordinate();
            // A zero latitude or longitude counts as no point, so the route stays unset.
            if(routeGuideRequest == null && point.getLatitude() != 0 && point.getLongitude() != 0) {
                routeGuideRequest = buildRouteTo(point, geoData.getLabel());
            }
        }

        // Overwritten on every intent, so a later intent without this extra clears the earlier
        // link.
        deepLinkUri = intent.getParcelableExtra("key_deep_link_URI");
        // The presence of this extra marks a push message: all extras become PushData, and an
        // event push with a non-empty link replaces the deep link with that link.
        if(intent.hasExtra("google.message_id")) {
            pushData = new PushData(intent.getExtras());
            if(isPushType("EVENT") && !TextUtils.isEmpty(pushData.getLink()))
                deepLinkUri = Uri.parse(pushData.getLink());
        }

    }
}
