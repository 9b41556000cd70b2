/*
 * Abstract binding for a plain POI sub-row. It stores four views, actionButton, titleText,
 * rootLayout and dataView, and leaves the titleLayer argument unused. Its public fields index,
 * data, presenter, type and title start at Java defaults. No setter exists here;
 * ViewSearchPoiSubNormalItemBindingImpl assigns them in its setters and reads them while binding
 * and on clicks.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public abstract class ViewSearchPoiSubNormalItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dataView;
    // variables
    public int index;
    public SearchData data;
    public ISearchRouteODPresenter presenter;
    public int type;
    public String title;

    public ViewSearchPoiSubNormalItemBinding(Object  __bindingComponent, View __root, int __localFieldCount
        , Button actionButton
        , TextView titleText
        , ConstraintLayout rootLayout
        , TextView dataView
        , LinearLayout titleLayer
        ) {
        super( __bindingComponent, __root, __localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.dataView = dataView;
    }

}
