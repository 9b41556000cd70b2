/*
 * Shadows for the Play-services location classes that answer from the platform LocationManager.
 * The settings check succeeds or fails by whether location is enabled. The fused client wraps each
 * LocationCallback in a LocationListener registered on the GPS provider. It keeps the pair in a
 * map, so removing updates for a callback undoes the registration made for that same callback.
 */
package com.skt.tts.mobility;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Device setup: the Play-services location service of a phone. Robolectric's device has no Play
 * services (its location clients fail with SERVICE_INVALID), so these shadows answer from the
 * device's own LocationManager (ShadowLocationManager), as the fused provider does on a phone.
 * Register with @Config(shadows = {PlayServicesLocation.Settings.class, PlayServicesLocation.Fused.class}).
 */
public class PlayServicesLocation {

    /**
     * Fetched on each call rather than held, so it follows whichever application
     * RuntimeEnvironment currently has.
     */
    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Location settings are satisfied while the device's location is on. */
    @Implements(value = SettingsClient.class, isInAndroidSdk = false)
    public static class Settings {
        @Implementation
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            if (locationManager().isLocationEnabled()) {
                return Tasks.forResult(new LocationSettingsResponse());
            }
            // With location off, the task fails with an ApiException carrying
            // SETTINGS_CHANGE_UNAVAILABLE, so the caller sees settings it cannot resolve.
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
    }

    /** The fused provider hands on the device's GPS fixes. */
    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class Fused {
        /**
         * LocationManager knows only the listener, so this per-instance map is how
         * removeLocationUpdates finds what to unregister.
         */
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        @Implementation
        public Task<Location> getLastLocation() {
            // The task's result is null when the GPS provider has no last fix.
            return Tasks.forResult(locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Implementation
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            // Each fix reaches the callback as a one-element LocationResult.
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            // The request's interval becomes the minimum time, and a minimum distance of 0
            // delivers fixes even without movement; a null looper falls back to the main looper.
            locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
            // The task is already complete, so the caller gets no asynchronous confirmation step.
            return Tasks.forResult(null);
        }

        @Implementation
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            // An unknown or already removed callback finds no listener and is ignored, and the
            // task still succeeds.
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager().removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }
    }
}
