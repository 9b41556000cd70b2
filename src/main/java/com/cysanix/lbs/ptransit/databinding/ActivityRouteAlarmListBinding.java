/*
 * Declares the abstract binding for the route alarm list screen. It exposes the title, back
 * button, delete area, four action texts, the alarm RecyclerView, the no-data layout and two
 * header texts as final fields, plus the presenter variable. The generated subclass passes the
 * views in through the constructor and supplies setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteAlarmPresenter;

public abstract class ActivityRouteAlarmListBinding extends ViewDataBinding {

    public final android.widget.TextView alarmTitle;
    public final android.widget.ImageButton backButton;
    public final android.widget.RelativeLayout deleteLayout;
    public final android.widget.TextView firstActionText;
    public final android.widget.TextView secondActionText;
    public final androidx.recyclerview.widget.RecyclerView routeAlarmList;
    public final android.widget.LinearLayout routeAlarmNoDataLayout;
    public final android.widget.TextView thirdActionText;
    public final android.widget.TextView fourthActionText;
    public final android.widget.TextView routeTopText;
    public final android.widget.TextView routeTopText2;
    /**
     * Null until setPresenter is called; the subclass's click handling reads it at tap time.
     */
    public IRouteAlarmPresenter mPresenter;
    /**
     * Views are stored by parameter position, not by their slot in the subclass's array, so the
     * argument order decides which field receives which view; titleLayout is accepted but not
     * kept.
     */
    public ActivityRouteAlarmListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView alarmTitle, android.widget.ImageButton backButton, android.widget.RelativeLayout deleteLayout, android.widget.TextView firstActionText, android.widget.TextView secondActionText, androidx.recyclerview.widget.RecyclerView routeAlarmList, android.widget.LinearLayout routeAlarmNoDataLayout, android.widget.TextView thirdActionText, android.widget.TextView fourthActionText, android.widget.TextView routeTopText, android.widget.TextView routeTopText2, android.widget.RelativeLayout titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.alarmTitle = alarmTitle;
        this.backButton = backButton;
        this.deleteLayout = deleteLayout;
        this.firstActionText = firstActionText;
        this.secondActionText = secondActionText;
        this.routeAlarmList = routeAlarmList;
        this.routeAlarmNoDataLayout = routeAlarmNoDataLayout;
        this.thirdActionText = thirdActionText;
        this.fourthActionText = fourthActionText;
        this.routeTopText = routeTopText;
        this.routeTopText2 = routeTopText2;
    }
    public abstract void setPresenter(IRouteAlarmPresenter Presenter);
}
