/*
 * Exposes the home screen's views and a public presenter field to a generated subclass. The
 * constructor receives fifteen views but keeps only some of them, and stores several under names
 * that differ from their parameters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.RelativeLayout alarmLayout;
    /**
     * This field is public and not final; the subclass's setPresenter assigns it, and click
     * handling reads it when a tap arrives.
     */
    public com.skt.tts.mobility.ui.home.IHomePresenter mPresenter;
    @NonNull
    public final com.skt.tts.mobility.ui.framework.widget.view.MenuLayout menu;
    @NonNull
    public final android.widget.ImageView noticeNewIcon;
    @NonNull
    public final com.skt.tts.mobility.ui.custom.CustomTabLayout tabLayout;
    @Nullable
    public final android.widget.TextView alarmMessageText;
    @NonNull
    public final android.widget.TextView alarmSubMessageText;
    @Nullable
    public final android.widget.ImageButton menu2;
    /**
     * menuLayout and menu hold the same MenuLayout instance, because the constructor assigns the
     * one parameter to both.
     */
    public final com.skt.tts.mobility.ui.framework.widget.view.MenuLayout menuLayout;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout fragmentView
        , android.widget.LinearLayout headerLayout
        , android.widget.RelativeLayout layoutDestinationAlarm
        , android.widget.LinearLayout layoutDestinationAlarmRound
        , android.widget.ImageButton menuButton
        , com.skt.tts.mobility.ui.framework.widget.view.MenuLayout menu
        , android.widget.ImageView noticeGroupNewIcon
        , com.skt.tts.mobility.ui.custom.CustomTabLayout tabLayout
        , android.widget.TextView textAlarmMessage
        , android.widget.TextView textAlarmSubMessage
        , android.widget.ImageButton menu2
        , android.widget.RelativeLayout titleLayout
        , android.view.View viewDestinationAlarmMargin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // fragmentView, layoutDestinationAlarmRound, menuButton and viewDestinationAlarmMargin are
        // received but kept in no field.
        this.menuLayout = menu;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.headerLayout = headerLayout;
        // HomeActivity collapses and expands alarmLayout as its 56dp title bar (title_layout), and
        // shows or hides titleLayout as the destination-alarm banner (layout_destination_alarm).
        this.alarmLayout = titleLayout;
        this.menu = menu;
        // noticeNewIcon, alarmMessageText and alarmSubMessageText hold the noticeGroupNewIcon,
        // textAlarmMessage and textAlarmSubMessage parameters under shorter names.
        this.noticeNewIcon = noticeGroupNewIcon;
        this.tabLayout = tabLayout;
        this.alarmMessageText = textAlarmMessage;
        this.alarmSubMessageText = textAlarmSubMessage;
        this.menu2 = menu2;
        // titleLayout and alarmLayout are the two RelativeLayout fields, and each holds the view
        // passed under the other's name.
        this.titleLayout = layoutDestinationAlarm;
    }
    public abstract void setPresenter(@Nullable com.skt.tts.mobility.ui.home.IHomePresenter Presenter);
}
