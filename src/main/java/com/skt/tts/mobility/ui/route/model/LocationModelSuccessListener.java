/*
 * On a successful settings check, marks the model's location as enabled and starts location
 * updates; model must be set before this runs.
 */
package com.skt.tts.mobility.ui.route.model;

import com.google.android.gms.tasks.OnSuccessListener;

public class LocationModelSuccessListener implements OnSuccessListener {

    public LocationModel model;

    @Override
    public void onSuccess(Object o) {
        model.locationEnabled = true;
        model.startLocationUpdates();
    }
}
