/*
 * Abstract binding for a focused POI sub-row. It holds four views and the six variable fields that
 * its concrete binding writes in the setters and reads during binds and clicks. The constructor
 * passes the component, root and local field count up to ViewDataBinding. It keeps actionButton,
 * titleText, containerLayout and dataView. favoriteButton and titleLayer are accepted but not
 * stored.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public abstract class ViewSearchPoiSubFocusItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView dataView;
    // variables
    public boolean checked;
    public int index;
    public ISearchRouteODPresenter presenter;
    public int type;
    public SearchData data;
    public String title;

    public ViewSearchPoiSubFocusItemBinding(Object  __bindingComponent, View __root, int __localFieldCount
        , Button actionButton
        , FrameLayout favoriteButton
        , TextView titleText
        , ConstraintLayout containerLayout
        , TextView dataView
        , LinearLayout titleLayer
        ) {
        super( __bindingComponent, __root, __localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.dataView = dataView;
    }

}
