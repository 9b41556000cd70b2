/*
 * Handles a failed location settings check for a LocationModel through public fields that must be
 * set before it runs. It always clears locationEnabled. A requestCode of -1 skips resolution and
 * just notifies the presenter. Otherwise, status code 6 starts resolution through the model and
 * suppresses the notification, and any other outcome, including a cast failure, notifies the
 * presenter.
 */
package com.skt.tts.mobility.ui.route.model;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public class LocationModelFailureListener implements OnFailureListener {

    public LocationModel model;
    public Activity activity;
    public int requestCode;

    @Override
    public void onFailure(Exception exception) {
        model.locationEnabled = false;

        if (-1 == requestCode) {
            LocationModel.notifyLocationChanged(model);
        } else {
            boolean resolving = false;
            try {
                // resolving is set only after resolveLocationSettings returns, so an exception
                // thrown by either cast leaves it false and the presenter is still notified.
                if (exception != null && ((ApiException)exception).getStatusCode() == 6) {
                    ResolvableApiException resolvable = (ResolvableApiException)exception;
                    model.resolveLocationSettings(activity, requestCode, resolvable);
                    resolving = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!resolving) {
                LocationModel.notifyLocationChanged(model);
            }
        }
    }
}
