/*
 * Holds references to the views of a route detail header, assigned once by position in the
 * constructor, and a presenter that can be replaced later through the abstract setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

public abstract class SubviewRouteDetailHeaderBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields; it can stay null until a presenter is supplied, and the
     * subclass's tap handler checks for that.
     */
    public IRouteDetailPresenter mPresenter;
    public final View handlerView;
    public final ImageView destinationAlarmImage;
    public final RelativeLayout layoutInfo;
    public final RouteTakeOnMobilityView routeTakeOnView;
    public final TextView totalTimeText;
    public final TextView recommendTypeText;
    public final TextView walkingText;
    public final TextView costText;
    public final TextView distanceText;
    public final View lineView;

    /**
     * Arguments are positional and many share a type, with five TextViews and several Views in a
     * row, so swapping two still compiles but binds the wrong view; the subclass casts each one
     * from its slot array in this order.
     */
    public SubviewRouteDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount, View view2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, RouteTakeOnMobilityView routeTakeOnMobilityView, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view3, View view4, View view5, View view6) {
        super(bindingComponent, root, localFieldCount);
        this.handlerView = view2;
        this.destinationAlarmImage = imageView;
        this.layoutInfo = relativeLayout;
        this.routeTakeOnView = routeTakeOnMobilityView;
        this.totalTimeText = textView;
        this.recommendTypeText = textView2;
        this.walkingText = textView3;
        this.costText = textView4;
        this.distanceText = textView5;
        this.lineView = view4;
    }

    public abstract void setPresenter(IRouteDetailPresenter iRouteDetailPresenter);
}
