/*
 * Declares a binding type for a favorite edit list layout whose constructor accepts 39 views but
 * hands only the binding component, root and local field count to ViewDataBinding, keeping no view
 * as a field.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewFavoriteEditListBinding extends ViewDataBinding {

    /**
     * Each view argument must line up with this parameter order, since the subclass passes them
     * positionally from its slot array. None of them is stored, so no view can be reached through
     * this type afterwards.
     */
    public ViewFavoriteEditListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView busNumber
        , TextView busNumber1
        , TextView busNumber2
        , TextView busNumber3
        , TextView busNumber4
        , TextView busNumber5
        , TextView busNumber6
        , TextView busNumberImage
        , TextView busNumberRegion
        , RelativeLayout busNumbers
        , TextView busStationId
        , TextView busStopDirection
        , TextView busStopStationName
        , CheckBox checkboxEditBusIcon
        , CheckBox checkboxEditPlaceIcon
        , CheckBox checkboxEditRouteIcon
        , CheckBox checkboxEditSubwayIcon
        , RelativeLayout layoutBus
        , LinearLayout layoutBusDetail
        , RelativeLayout layoutBusStop
        , com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView layoutEditRouteMobility
        , LinearLayout layoutFavoriteEditBus
        , LinearLayout layoutFavoriteEditPlace
        , LinearLayout layoutFavoriteEditRoute
        , LinearLayout layoutFavoriteEditSubway
        , RelativeLayout layoutFavoriteListItem
        , RelativeLayout layoutIcon
        , View pipe1
        , View pipe2
        , View pipe3
        , View pipe4
        , View pipe5
        , View pipeDirection
        , TextView textEditPlaceAddress
        , TextView textEditPlaceName
        , TextView textEditRouteName
        , TextView textSubwayName
        , TextView textSubwayRegion
        , TextView textSubwaySymbol
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
