/*
 * Holds typed references to the views of one layout, plus a presenter field, for a data-binding
 * class whose subclass supplies the views in a fixed positional order and implements setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.home.ISettingAlarmPresenter;

public abstract class ActivitySettingAlarmBinding extends ViewDataBinding {

    /**
     * Read by the subclass's click handlers at click time; while it is null, clicks are ignored.
     */
    public ISettingAlarmPresenter mPresenter;
    public final RelativeLayout setAlarmBusLayout;
    public final TextView busSubText;
    public final RelativeLayout setAlarmGotoHomeLayout;
    public final TextView gotoHomeSubText;
    public final TextView gotoHomeTitleText;
    public final RelativeLayout setAlarmGotoWorkLayout;
    public final TextView gotoWorkSubText;
    public final TextView gotoWorkTitleText;
    public final ImageButton titleBack;

    /**
     * Parameter names differ from field names; for example, settingAlarmBusSub becomes busSubText.
     * Many neighbouring parameters are TextView or RelativeLayout, so a swapped argument compiles
     * but binds the wrong view.
     */
    public ActivitySettingAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout setAlarmBusLayout, TextView settingAlarmBusSub, TextView settingAlarmBusTitle, RelativeLayout setAlarmGotoHomeLayout, TextView settingAlarmGotoHomeSub, TextView settingAlarmGotoHomeTitle, RelativeLayout setAlarmGotoWorkLayout, TextView settingAlarmGotoWorkSub, TextView settingAlarmGotoWorkTitle, ImageButton titleBack, RelativeLayout titleLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setAlarmBusLayout = setAlarmBusLayout;
        this.busSubText = settingAlarmBusSub;
        this.setAlarmGotoHomeLayout = setAlarmGotoHomeLayout;
        this.gotoHomeSubText = settingAlarmGotoHomeSub;
        this.gotoHomeTitleText = settingAlarmGotoHomeTitle;
        this.setAlarmGotoWorkLayout = setAlarmGotoWorkLayout;
        this.gotoWorkSubText = settingAlarmGotoWorkSub;
        this.gotoWorkTitleText = settingAlarmGotoWorkTitle;
        this.titleBack = titleBack;
    }
    /**
     * Implementations store the presenter in mPresenter, set dirty bit 0x1 and request a rebind.
     */
    public abstract void setPresenter(ISettingAlarmPresenter presenter);
}
