/*
 * Declares the view fields and presenter slot for the destination alarm layout. The subclass
 * ActivityTtsDestinationAlarmBindingImpl supplies the views and implements setPresenter. The
 * constructor accepts seventeen views but keeps only ten of them in fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTtsDestinationAlarmBinding extends ViewDataBinding {


    @Nullable
    // views
    public final android.widget.ImageButton backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailRecyclerView;
    @NonNull
    public final android.widget.ImageView refreshImage;
    @NonNull
    public final android.widget.RelativeLayout layoutTitle;
    @Nullable
    public final android.widget.RelativeLayout layoutList;
    @NonNull
    public final com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView routeSummary;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView textRoute;
    @NonNull
    public final android.widget.TextView textStart;
    @NonNull
    public final android.widget.ImageButton startButton;
    /**
     * Set by the subclass's setPresenter and read at click time; it is null until then.
     */
    @Nullable
    public com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter mPresenter;

    /**
     * Each field takes the argument of the same name except textStart, which takes textTitle.
     * layoutBound, layoutInfo, listLayout, layoutText, layoutTitle2, textEntranceStation and
     * textStartLabel are passed in but stored nowhere.
     */
    public ActivityTtsDestinationAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton backButton, androidx.recyclerview.widget.RecyclerView detailRecyclerView, android.widget.ImageView refreshImage, android.widget.RelativeLayout layoutBound, android.widget.RelativeLayout layoutTitle, android.widget.RelativeLayout layoutList, android.widget.RelativeLayout layoutInfo, android.widget.RelativeLayout listLayout, com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView routeSummary, android.widget.RelativeLayout layoutText, android.widget.RelativeLayout layoutTitle2, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView textEntranceStation, android.widget.TextView textRoute, android.widget.TextView textStartLabel, android.widget.TextView textTitle, android.widget.ImageButton startButton) {
        // _localFieldCount tells ViewDataBinding how many observables the subclass watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.detailRecyclerView = detailRecyclerView;
        this.refreshImage = refreshImage;
        this.layoutTitle = layoutTitle;
        this.layoutList = layoutList;
        this.routeSummary = routeSummary;
        this.scrollView = scrollView;
        this.textRoute = textRoute;
        this.textStart = textTitle;
        this.startButton = startButton;
    }
    /**
     * Implemented by the subclass, which also records a change bit and requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.alarm.IDestinationAlarmPresenter Presenter);
}
