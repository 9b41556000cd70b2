/*
 * Holds typed references to the views of one layout, including two check boxes, several clickable
 * rows and a button, plus a presenter field. The concrete subclass supplies the views in a fixed
 * positional order and implements setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.home.ISettingPresenter;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Read by the subclass's click and checked-change handlers when an event arrives; while it is
     * null, those events are ignored.
     */
    public ISettingPresenter mPresenter;
    public final CheckBox alarmCheckBox;
    public final CheckBox pushCheckBox;
    public final RelativeLayout notifyLayout;
    public final RelativeLayout tooltipLayout;
    public final RelativeLayout volumeLayout;
    public final TextView leaveWorkInfoText;
    public final RelativeLayout settingLeaveWorkLayout;
    public final TextView newestNowText;
    public final RelativeLayout settingToWorkLayout;
    public final LinearLayout toWorkContents;
    public final TextView toWorkDescText;
    public final TextView toWorkInfoText;
    public final TextView toWorkTitleText;
    public final RelativeLayout settingVolumeChangeLayout;
    public final ImageButton titleBack;
    public final Button logoutButton;

    /**
     * Takes 24 view parameters in layout order. Several are stored under other names:
     * settingToWorkContents becomes toWorkContents and userLogoutBtn becomes logoutButton. Match
     * this signature to the subclass's bindings slots by position, not by name.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox alarmCheckBox, CheckBox pushCheckBox, RelativeLayout layoutPush, ScrollView layoutScroll, RelativeLayout notifyLayout, RelativeLayout tooltipLayout, RelativeLayout volumeLayout, TextView settingAlarmTitle, TextView settingLeaveWorkInfo, RelativeLayout settingLeaveWorkLayout, TextView settingLogoutTitle, TextView settingNewestNow, RelativeLayout settingNewestVersion, RelativeLayout settingToWorkLayout, LinearLayout settingToWorkContents, TextView settingToWorkDesc, TextView settingToWorkInfo, TextView settingToWorkTitle, RelativeLayout settingVolumeChangeLayout, TextView settingVolumeTitle, ImageButton titleBack, RelativeLayout titleLayout, TextView titleText, Button userLogoutBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmCheckBox = alarmCheckBox;
        this.pushCheckBox = pushCheckBox;
        this.notifyLayout = notifyLayout;
        this.tooltipLayout = tooltipLayout;
        this.volumeLayout = volumeLayout;
        this.leaveWorkInfoText = settingLeaveWorkInfo;
        this.settingLeaveWorkLayout = settingLeaveWorkLayout;
        this.newestNowText = settingNewestNow;
        this.settingToWorkLayout = settingToWorkLayout;
        this.toWorkContents = settingToWorkContents;
        this.toWorkDescText = settingToWorkDesc;
        this.toWorkInfoText = settingToWorkInfo;
        this.toWorkTitleText = settingToWorkTitle;
        this.settingVolumeChangeLayout = settingVolumeChangeLayout;
        this.titleBack = titleBack;
        this.logoutButton = userLogoutBtn;
    }
    /**
     * Implementations store the presenter, set dirty bit 0x1, notify variable 54 and request a
     * rebind.
     */
    public abstract void setPresenter(ISettingPresenter presenter);
}
