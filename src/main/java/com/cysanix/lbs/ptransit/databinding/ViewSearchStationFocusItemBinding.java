package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

/**
 * Holds views and variables for a focused station row. The variable fields are plain public
 * fields. Assigning one records no change, so nothing here triggers a rebind.
 */
public abstract class ViewSearchStationFocusItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView infoText;
    // variables
    public boolean checked;
    public int position;
    public ISearchRouteODPresenter presenter;
    public int count;
    public String title;
    public String address;
    public SearchData data;
    public String subtitle;

    /**
     * The view arguments follow the layout slot order. Only titleText, actionButton, rootLayout,
     * addressText, countText and infoText are kept as fields.
     */
    public ViewSearchStationFocusItemBinding(Object  __bindingComponent, View __root, int __localFieldCount
        , TextView titleText
        , Button actionButton
        , LinearLayout rootLayout
        , TextView addressText
        , FrameLayout favoriteButton
        , TextView countText
        , LinearLayout titleLayer
        , LinearLayout infoLayout
        , TextView infoText
        , LinearLayout buttonLayer
        ) {
        super( __bindingComponent, __root, __localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.countText = countText;
        this.infoText = infoText;
    }

}
