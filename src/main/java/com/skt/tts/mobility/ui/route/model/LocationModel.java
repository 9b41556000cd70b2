/*
 * Wraps LocationClient to track the device location and whether the location settings are usable,
 * reporting changes to the presenter. startLocationUpdates requests the last known location and
 * stores what its listener delivers in currentLocation before notifying. checkLocationSettings
 * resets locationEnabled, returns early without permissions, and otherwise sets the flag from the
 * settings check and calls back the given listener. getCurrentLocation falls back to a fixed
 * default, so it never returns null. The success and failure listener classes in this package
 * update the same public fields and use notifyLocationChanged to reach the inherited notification.
 */
package com.skt.tts.mobility.ui.route.model;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;

public class LocationModel extends Model {
    public static final String TAG = "LocationModel";
    public final LocationClient locationClient;
    public Location defaultLocation = null;
    public Location currentLocation = null;
    public boolean locationEnabled = false;

    public LocationModel(IPresenter presenter) {
        super(presenter);
        locationClient = LocationClient.getInstance();
    }

    // Lets the listener classes of this package reach the inherited presenter notification.
    public static void notifyLocationChanged(LocationModel model) {
        model.notifyPresenter();
    }


    /**
     * Creates the default lazily and reuses it afterwards. The array holds longitude first and
     * latitude second, so index 1 is set as the latitude.
     */
    public Location getDefaultLocation() {
        if (defaultLocation == null) {
            defaultLocation = new Location("");
            double[] korea_baseLocation = { 126.9721269607544, 37.55593286544148 };
            defaultLocation.setLatitude(korea_baseLocation[1]);
            defaultLocation.setLongitude(korea_baseLocation[0]);
        }
        return defaultLocation;
    }

    public Location getCurrentLocation() {
        // Null, or a latitude or longitude of exactly 0, counts as unset and is replaced by the
        // default. The replacement is stored, so currentLocation then refers to the default
        // object.
        if (currentLocation == null || currentLocation.getLatitude() == 0 || currentLocation.getLongitude() == 0) {
            currentLocation = getDefaultLocation();
        }
        return currentLocation;
    }

    /**
     * Does nothing for a null resolvable; otherwise it starts the resolution flow with the given
     * request code. A SendIntentException is only printed, so the caller gets no signal that
     * resolution did not start.
     */
    public void resolveLocationSettings(Activity activity, final int requestCode, final ResolvableApiException resolvable) {
        if (resolvable == null) {
            return;
        }
        final int statusCode = resolvable.getStatusCode();
        LogEx.debug(TAG, "check LocationSettings  error code : " + statusCode);
        try {
            LocationClient.startResolution(activity, requestCode, resolvable);
        } catch (IntentSender.SendIntentException sendEx) {
            sendEx.printStackTrace();
        }
    }

    public void startLocationUpdates() {
        // onLocationUnavailable falls back to the location held by the client, and the presenter
        // is notified in either case; onLocationUpdatesStarted is ignored.
        LocationClient.requestLastLocation(new ILocationUpdatesListener() {

            @Override
            public void onLocationUpdatesStarted() {
            }

            @Override
            public void onLocationChanged(Location updatedLocation) {
                currentLocation = updatedLocation;
                notifyPresenter();
            }

            @Override
            public void onLocationUnavailable() {
                currentLocation = locationClient.getLocation();
                notifyPresenter();
            }
        });
    }

    /**
     * Passes a caller's listener to the same last-location request. currentLocation and the
     * presenter stay untouched unless that listener updates them.
     */
    public void addLocationUpdatesListener(ILocationUpdatesListener listener) {
        LocationClient.requestLastLocation(listener);
    }

    public void checkLocationSettings(Activity activity, final OnLocationSettingsListener settingsListener) {
        // Reset first, so that a missing permission, or a failure the handler below does not
        // recognize, leaves the flag false.
        locationEnabled = false;

        if (!PermissionChecker.hasAllPermissions(activity)) {
            return;
        }

        locationClient.checkLocationSettings((new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                locationEnabled = true;
                if (settingsListener != null) {
                    settingsListener.onLocationSettingsResult(locationEnabled, null);
                }
            }
        }), (new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                locationEnabled = false;

                if (exception != null) {
                    try {
                        // An exception that is not an ApiException fails this cast and is caught
                        // below, so the listener is not called. It is not called for status codes
                        // other than 6 either.
                        int errorCode = ((ApiException)exception).getStatusCode();
                        LogEx.debug(TAG, "check LocationSettings  error code : " + errorCode);
                        if (errorCode == 6) {
                            LocationManager locationManager = (LocationManager)BaseApplication.getInstance().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                            // Counts as enabled only when both the GPS and network providers are
                            // on. In that case the listener gets true with no resolvable;
                            // otherwise it gets false with the exception cast to
                            // ResolvableApiException, so the caller can resolve it.
                            boolean isProviderEnabled = (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
                            locationEnabled = isProviderEnabled;

                            if (settingsListener != null) {
                                if (!isProviderEnabled) {
                                    settingsListener.onLocationSettingsResult(locationEnabled, (ResolvableApiException)exception);
                                } else {
                                    settingsListener.onLocationSettingsResult(true, null);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * Receives whether location is usable and, when it is not, a resolvable exception that can be
     * passed to resolveLocationSettings; the resolvable is null on success.
     */
    public interface OnLocationSettingsListener {

        void onLocationSettingsResult(boolean locationEnabled, ResolvableApiException resolvable);
    }

}
