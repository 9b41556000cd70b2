/*
 * Abstract binding for an editable commute-route row: it holds the row's views as public fields
 * and declares setters for a position, a RouteGuideViewModel and an IRouteCommutingEditPresenter.
 * The subclass stores the view model and presenter in mRouteGuideViewModel and
 * mRouteCommutingEditPresenter. It reads the view model when drawing, and reads both when the row
 * or its checkbox is clicked. Of the thirteen views passed to the constructor, nine are kept;
 * dividerView, headerLayout, infoLayout and lineSeparateView are not.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView;
import com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public abstract class ViewRouteCommuteEditItemBinding extends ViewDataBinding {
    public final LinearLayout bodyLayout;
    public final CheckBox checkBox;
    public final LinearLayout itemLayout;
    public final LinearLayout rootLayout;
    public final ImageButton selectButton;
    public final TextView feeText;
    public final TextView totalTakeTimeText;
    public final RouteTakeOnRatioView takeOnRatioView;
    public final TextView walkText;
    /**
     * Null until set; while it is null the row draws unchecked and unselected.
     */
    public RouteGuideViewModel mRouteGuideViewModel;
    /**
     * Null until setRouteCommutingEditPresenter is called; clicks do nothing while it is null.
     */
    public IRouteCommutingEditPresenter mRouteCommutingEditPresenter;
    public ViewRouteCommuteEditItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout itemLayout, View dividerView, CheckBox checkBox,
        LinearLayout rootLayout, LinearLayout bodyLayout, RelativeLayout headerLayout,
        LinearLayout infoLayout, RouteTakeOnRatioView takeOnRatioView, ImageButton selectButton,
        TextView feeText, TextView totalTakeTimeText, TextView walkText, View lineSeparateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.takeOnRatioView = takeOnRatioView;
        this.selectButton = selectButton;
        this.feeText = feeText;
        this.totalTakeTimeText = totalTakeTimeText;
        this.walkText = walkText;
    }
    public abstract void setPosition(int position);
    public abstract void setRouteCommutingEditPresenter(
        IRouteCommutingEditPresenter routeCommutingEditPresenter);
    public abstract void setRouteGuideViewModel(RouteGuideViewModel routeGuideViewModel);
}
