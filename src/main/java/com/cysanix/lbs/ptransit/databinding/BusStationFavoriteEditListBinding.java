/*
 * Declares the views and bound variables of a favorite bus station edit row as public fields for
 * layout code to use. The implementation class fills the views through this constructor and writes
 * the m-prefixed variables through its setters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusSettingPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView;

public abstract class BusStationFavoriteEditListBinding extends ViewDataBinding {
    public final FavoriteStationBusLinesView busLinesView;
    public final ImageButton editButton;

    /**
     * These start as null, null and false until the implementation's setters run; its
     * executeBindings and click handler read them from these fields.
     */
    public FavoriteBusStationData mBusStationData;
    public IBusSettingPresenter mBusSettingPresenter;
    public boolean mChecked;

    public final CheckBox checkBox;


    public BusStationFavoriteEditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView busDndButton, FavoriteStationBusLinesView busLinesView, CheckBox checkBox, ImageButton editButton, ConstraintLayout layoutDndButton, ImageView line, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busLinesView = busLinesView;
        this.checkBox = checkBox;
        this.editButton = editButton;
    }
}
