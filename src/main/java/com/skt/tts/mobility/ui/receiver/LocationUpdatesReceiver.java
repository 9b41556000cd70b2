/*
 * Forwards location broadcasts to the listener given at construction. An updated location carried
 * in the intent goes to onLocationChanged, and a failure broadcast leads to onLocationUnavailable.
 */
package com.skt.tts.mobility.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.skt.tts.mobility.repository.preference.LocationPreference;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;

/**
 * 위치 업데이트 결과나 실패 알림을 수신하는 Broadcast Receiver.
 */
public class LocationUpdatesReceiver extends BroadcastReceiver {
    public final ILocationUpdatesListener listener;

    public LocationUpdatesReceiver(ILocationUpdatesListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new Location on each call, named DEFAULT_LOCATION, from the latitude and longitude
     * held in LocationPreference.
     */
    public final Location getDefaultLocation() {
        Location location = new Location("DEFAULT_LOCATION");
        location.setLatitude(LocationPreference.getLatitude());
        location.setLongitude(LocationPreference.getLongitude());

        return location;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (TextUtils.equals(action, "com.skt.tts.mobility.ui.service.broadcast.location_updated")) {
            Location location = intent.getParcelableExtra("com.skt.tts.mobility.ui.service.location");

            // An update broadcast without the location extra calls nothing on the listener.
            if (location != null) {
                listener.onLocationChanged(location);
            }
        } else if (TextUtils.equals(action, "com.skt.tts.mobility.ui.service.broadcast.location_failed")) {
            getDefaultLocation();

            // The failure path tells the listener without passing it any location.
            listener.onLocationUnavailable();
        }
    }
}
