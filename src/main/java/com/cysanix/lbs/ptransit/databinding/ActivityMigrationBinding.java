/*
 * Exposes the migration screen's two loading image views and declares the presenter setter that
 * the generated subclass implements; the loadingBackground layout passed in is kept in no field.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMigrationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView loadingIcon;
    @NonNull
    public final android.widget.ImageView loadingImage;

    public ActivityMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout loadingBackground
        , android.widget.ImageView loadingIcon
        , android.widget.ImageView loadingImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIcon = loadingIcon;
        this.loadingImage = loadingImage;
    }
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.login.IMigrationPresenter Presenter);
}
