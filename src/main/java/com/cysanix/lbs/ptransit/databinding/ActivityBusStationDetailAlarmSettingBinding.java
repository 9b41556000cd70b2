/*
 * Declares the view fields of the bus station alarm setting screen and the presenter slot that
 * ActivityBusStationDetailAlarmSettingBindingImpl fills. The constructor takes fifty views by
 * position and stores twenty-seven of them in fields, some under names unlike their parameters,
 * for example getOnTimeViewTitle becomes mAlarmSettingsView. The remaining views are accepted but
 * not stored. setPresenter is abstract, leaving the subclass to record the change and request a
 * rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusStationDetailAlarmSettingBinding extends ViewDataBinding {
    /**
     * Declared as an ImageView rather than a button; the subclass still gives it a click listener.
     */
    public final android.widget.ImageView mDeleteButton;
    public final android.widget.TextView mBusLaneIcon;
    public final android.widget.TextView mBusLaneName;
    public final android.widget.TextView mBusStationName;
    public final android.widget.ImageView mFloatingBusRefresh;
    public final android.widget.TextView mGetOnFirstCurrentStation;
    public final android.widget.TextView mGetOnFirstCurrentStationTitle;
    public final android.widget.TextView mGetOnFirstLeftStation;
    /**
     * The two pipe fields are plain View objects, unlike the TextView fields around them, so only
     * View-level properties are reachable without a cast.
     */
    public final android.view.View mGetOnFirstPipe;
    public final android.widget.TextView mGetOnFirstTime;
    public final android.widget.TextView mAlarmSettingsView;
    public final android.widget.TextView mGetOnRepeatTime;
    public final android.widget.TextView mGetOnRepeatTimeOption;
    public final android.widget.TextView mGetOnSecondCurrentStation;
    public final android.widget.TextView mGetOnSecondCurrentStationTitle;
    public final android.widget.TextView mGetOnSecondLeftStation;
    public final android.view.View mGetOnSecondPipe;
    public final android.widget.TextView mGetOnSecondTime;
    public final androidx.constraintlayout.widget.ConstraintLayout mAlarmToggleLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mGetOnFirstDetailLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mGetOnRepeatLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mGetOnSecondDetailLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout mGuideLayout;
    public final android.widget.CheckBox mAlarmCheckBox;
    public final androidx.recyclerview.widget.RecyclerView mStationList;
    public final android.widget.ImageButton mBackButton;
    public final android.widget.ImageButton mCancelButton;
    /**
     * Not final: it is replaced through setPresenter and read by the subclass at click time.
     */
    public com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter mPresenter;

    public ActivityBusStationDetailAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteButton, android.view.View bottomShadow, android.widget.TextView busLaneIcon, android.widget.TextView busLaneName, android.widget.TextView busStationName, android.widget.ImageView floatingBusRefresh, android.widget.ImageView floatingBusRefreshBackground, android.widget.TextView getOffTitle, android.widget.TextView getOnFirstCurrentStation, android.widget.TextView getOnFirstCurrentStationTitle, android.widget.TextView getOnFirstLeftStation, android.view.View getOnFirstPipe, android.widget.TextView getOnFirstTime, android.widget.TextView getOnTimeViewTitle, android.widget.TextView getOnRepeatTime, android.widget.TextView getOnRepeatTimeOption, android.widget.TextView getOnRepeatTitle, android.widget.TextView getOnSecondCurrentStation, android.widget.TextView getOnSecondCurrentStationTitle, android.widget.TextView getOnSecondLeftStation, android.view.View getOnSecondPipe, android.widget.TextView getOnSecondTime, android.widget.TextView getOnTitle, android.widget.ImageView guideIcon, androidx.constraintlayout.widget.ConstraintLayout layoutBusStationAndLane, androidx.constraintlayout.widget.ConstraintLayout AlarmToggleLayout, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnFirst, androidx.constraintlayout.widget.ConstraintLayout GetOnFirstDetailLayout, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnFirstTime, androidx.constraintlayout.widget.ConstraintLayout GetOnRepeatLayout, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnRepeatContent, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnRepeatTime, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnRepeatTimeOption, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnRepeatTitle, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnSecond, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnSecondDetail, androidx.constraintlayout.widget.ConstraintLayout layoutGetOnSecondTime, androidx.constraintlayout.widget.ConstraintLayout GuideLayout, androidx.constraintlayout.widget.ConstraintLayout layoutScrollView, androidx.constraintlayout.widget.ConstraintLayout layoutTitle, android.view.View line, android.view.View line2, androidx.core.widget.NestedScrollView nestedScrollView, android.view.View pipe, android.widget.CheckBox AlarmCheckBox, android.widget.ImageView shadow5dp, androidx.recyclerview.widget.RecyclerView stationList, android.widget.ImageButton backButton, android.widget.ImageButton cancelButton, android.widget.TextView titleText) {
        // The local field count is forwarded unchanged. The subclass passes 0, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.mDeleteButton = deleteButton;
        this.mBusLaneIcon = busLaneIcon;
        this.mBusLaneName = busLaneName;
        this.mBusStationName = busStationName;
        this.mFloatingBusRefresh = floatingBusRefresh;
        this.mGetOnFirstCurrentStation = getOnFirstCurrentStation;
        this.mGetOnFirstCurrentStationTitle = getOnFirstCurrentStationTitle;
        this.mGetOnFirstLeftStation = getOnFirstLeftStation;
        this.mGetOnFirstPipe = getOnFirstPipe;
        this.mGetOnFirstTime = getOnFirstTime;
        // getOnTimeViewTitle is the fourteenth parameter. The subclass fills it with bindings[4]
        // and later attaches a click listener to it through this field.
        this.mAlarmSettingsView = getOnTimeViewTitle;
        this.mGetOnRepeatTime = getOnRepeatTime;
        this.mGetOnRepeatTimeOption = getOnRepeatTimeOption;
        this.mGetOnSecondCurrentStation = getOnSecondCurrentStation;
        this.mGetOnSecondCurrentStationTitle = getOnSecondCurrentStationTitle;
        this.mGetOnSecondLeftStation = getOnSecondLeftStation;
        this.mGetOnSecondPipe = getOnSecondPipe;
        this.mGetOnSecondTime = getOnSecondTime;
        // AlarmToggleLayout is the twenty-sixth parameter and receives bindings[6] from the
        // subclass, one of the views located without an id entry.
        this.mAlarmToggleLayout = AlarmToggleLayout;
        this.mGetOnFirstDetailLayout = GetOnFirstDetailLayout;
        this.mGetOnRepeatLayout = GetOnRepeatLayout;
        // Comes from layoutGetOnSecondDetail, the thirty-sixth parameter. The subclass fills it
        // with the view mapped from R.id.layout_get_on_second_detail, slot 30.
        this.mGetOnSecondDetailLayout = layoutGetOnSecondDetail;
        this.mGuideLayout = GuideLayout;
        // AlarmCheckBox is the forty-fifth parameter and receives bindings[5] from the subclass.
        this.mAlarmCheckBox = AlarmCheckBox;
        this.mStationList = stationList;
        this.mBackButton = backButton;
        this.mCancelButton = cancelButton;
    }

    public abstract void setPresenter(com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter Presenter);
}
