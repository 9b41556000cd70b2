/*
 * Callback contract for location updates: a notice that updates started, each new fix, and a
 * notice when no location can be had.
 */
package com.skt.tts.mobility.ui.framework.location;

import android.location.Location;

public interface ILocationUpdatesListener {

    void onLocationUpdatesStarted();

    void onLocationChanged(Location location);

    void onLocationUnavailable();

    /**
     * No-op implementation of all three callbacks, so a caller can subclass it and override only
     * the ones it needs.
     */
    class SimpleLocationUpdateListener implements ILocationUpdatesListener {

        @Override
        public void onLocationUpdatesStarted() {

        }

        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onLocationUnavailable() {

        }
    }
}
