/*
 * Abstract binding base that holds the views of a facility-info layout as public final fields. Its
 * constructor receives the views from the generated subclass in a fixed order and stores each one,
 * several of them under more than one field name, so those names reach the same view object. It
 * declares no variables and no binding logic of its own.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubwayDetailFacilityInfoBinding extends ViewDataBinding {
    // views
    public  final android.widget.ImageView crossOverIcon;
    public  final android.widget.TextView crossOverInfo;
    public  final android.widget.LinearLayout rootLayout;
    public  final android.widget.TextView moreDetailInfo;
    public  final android.widget.ImageView offDoorIcon;
    public  final android.widget.TextView offDoorInfo;
    public  final android.widget.ImageView platformIcon;
    public  final android.widget.TextView platformInfo;
    public  final android.widget.TextView restroomInfo;
    public final android.widget.ImageView doorIcon;
    public final android.widget.TextView doorText;
    public final android.widget.ImageView oppositeIcon;
    public final android.widget.TextView oppositeText;
    public final android.widget.TextView platformText;
    public final android.widget.TextView platformInfoText;
    public final android.widget.TextView platformFacilitiesText;
    public final android.widget.TextView toiletText;
    public final android.widget.TextView lineNameText;
    public final android.widget.TextView transferStationText;

    /**
     * Parameters are matched by position, so the subclass must pass its views in exactly this
     * order or the fields will point at the wrong views.
     */
    public SubwayDetailFacilityInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView crossOverIcon
        , android.widget.TextView crossOverInfo
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView moreDetailInfo
        , android.widget.ImageView offDoorIcon
        , android.widget.TextView offDoorInfo
        , android.widget.ImageView platformIcon
        , android.widget.TextView platformInfo
        , android.widget.ImageView restroomIcon
        , android.widget.TextView restroomInfo
        ) {
        super(bindingComponent, root, localFieldCount);
        // transferStationText and platformText both point at platformInfo, lineNameText and
        // platformInfoText at moreDetailInfo, and toiletText and platformFacilitiesText at
        // restroomInfo. Likewise oppositeText, oppositeIcon, doorText and doorIcon point at the
        // cross-over and off-door views. Changing a view through one name changes it under every
        // alias.
        this.transferStationText = platformInfo;
        this.lineNameText = moreDetailInfo;
        this.toiletText = restroomInfo;
        this.platformFacilitiesText = restroomInfo;
        this.platformInfoText = moreDetailInfo;
        this.platformText = platformInfo;
        this.oppositeText = crossOverInfo;
        this.oppositeIcon = crossOverIcon;
        this.doorText = offDoorInfo;
        this.doorIcon = offDoorIcon;
        this.crossOverIcon = crossOverIcon;
        this.crossOverInfo = crossOverInfo;
        this.rootLayout = rootLayout;
        this.moreDetailInfo = moreDetailInfo;
        this.offDoorIcon = offDoorIcon;
        this.offDoorInfo = offDoorInfo;
        this.platformIcon = platformIcon;
        this.platformInfo = platformInfo;
        this.restroomInfo = restroomInfo;
    }
}
