/*
 * Connects the bus station alarm setting screen's six clickable views to an
 * IBusStationDetailAlarmSettingPresenter. The two-argument constructor asks mapBindings for a
 * 51-slot view array. The array constructor passes fifty of those views to
 * ActivityBusStationDetailAlarmSettingBinding, keeps slot 0 as the root, creates one listener for
 * each source id from 1 to 6, and marks dirty bit 0x2. The first executeBindings pass attaches the
 * listeners. Each click then reaches onItemClick, which reads the presenter stored by setPresenter
 * and calls the method for that source id. A presenter change sets only bit 0x1 and causes no view
 * work, because handlers look up the presenter at click time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

/**
 * Serves as the one Listener behind all six callbacks; the source id each listener passes back
 * selects the presenter call.
 */
public class ActivityBusStationDetailAlarmSettingBindingImpl extends ActivityBusStationDetailAlarmSettingBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 7 to 50. Slot 0 is the root and slots 1 to 6 are the views located
        // without an id entry, which gives the 51-slot array requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.layout_bus_station_and_lane, 10);
        sViewsWithIds.put(R.id.bus_lane_icon, 11);
        sViewsWithIds.put(R.id.bus_lane_name, 12);
        sViewsWithIds.put(R.id.pipe, 13);
        sViewsWithIds.put(R.id.bus_station_name, 14);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.layout_scroll_view, 16);
        sViewsWithIds.put(R.id.get_on_title, 17);
        sViewsWithIds.put(R.id.layout_get_on_first, 18);
        sViewsWithIds.put(R.id.layout_get_on_first_time, 19);
        sViewsWithIds.put(R.id.get_on_first_time, 20);
        sViewsWithIds.put(R.id.layout_get_on_first_detail, 21);
        sViewsWithIds.put(R.id.get_on_first_left_station, 22);
        sViewsWithIds.put(R.id.get_on_first_pipe, 23);
        sViewsWithIds.put(R.id.get_on_first_current_station_title, 24);
        sViewsWithIds.put(R.id.get_on_first_current_station, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.layout_get_on_second, 27);
        sViewsWithIds.put(R.id.layout_get_on_second_time, 28);
        sViewsWithIds.put(R.id.get_on_second_time, 29);
        sViewsWithIds.put(R.id.layout_get_on_second_detail, 30);
        sViewsWithIds.put(R.id.get_on_second_left_station, 31);
        sViewsWithIds.put(R.id.get_on_second_pipe, 32);
        sViewsWithIds.put(R.id.get_on_second_current_station_title, 33);
        sViewsWithIds.put(R.id.get_on_second_current_station, 34);
        sViewsWithIds.put(R.id.layout_get_on_repeat, 35);
        sViewsWithIds.put(R.id.layout_get_on_repeat_title, 36);
        sViewsWithIds.put(R.id.get_on_repeat_title, 37);
        sViewsWithIds.put(R.id.layout_get_on_repeat_content, 38);
        sViewsWithIds.put(R.id.layout_get_on_repeat_time, 39);
        sViewsWithIds.put(R.id.get_on_repeat_time, 40);
        sViewsWithIds.put(R.id.layout_get_on_repeat_time_option, 41);
        sViewsWithIds.put(R.id.get_on_repeat_time_option, 42);
        sViewsWithIds.put(R.id.get_off_title, 43);
        sViewsWithIds.put(R.id.layout_guide, 44);
        sViewsWithIds.put(R.id.guide_icon, 45);
        sViewsWithIds.put(R.id.station_list, 46);
        sViewsWithIds.put(R.id.bottom_shadow, 47);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 48);
        sViewsWithIds.put(R.id.floating_bus_refresh, 49);
        sViewsWithIds.put(R.id.shadow_5dp, 50);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    public final android.view.View.OnClickListener mAlarmToggleClickListener;
    /**
     * These listeners differ only in the source id they carry into onItemClick; the field name
     * does not decide the presenter method.
     */
    public final android.view.View.OnClickListener mAlarmSettingsClickListener;
    public final android.view.View.OnClickListener mCancelClickListener;
    public final android.view.View.OnClickListener mBackClickListener;
    public final android.view.View.OnClickListener mTimeSetClickListener;
    public final android.view.View.OnClickListener mDeleteClickListener;

    public ActivityBusStationDetailAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 51 is one past the highest slot, 50, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public ActivityBusStationDetailAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. bindings[3] becomes mDeleteButton,
        // bindings[4] becomes mAlarmSettingsView, bindings[6] becomes mAlarmToggleLayout,
        // bindings[5] becomes mAlarmCheckBox, bindings[1] becomes mBackButton and bindings[2]
        // becomes mCancelButton. Id-found views also pass through here, for example bindings[46],
        // from R.id.station_list, becomes mStationList, and bindings[30] becomes
        // mGetOnSecondDetailLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the root and on the six views located without an id entry;
        // these are also the six views that receive listeners.
        this.mDeleteButton.setTag(null);
        this.mAlarmSettingsView.setTag(null);
        this.mAlarmToggleLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAlarmCheckBox.setTag(null);
        this.mBackButton.setTag(null);
        this.mCancelButton.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from it
        // later.
        setRootTag(root);
        // listeners
        mAlarmToggleClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCancelClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mDeleteClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mAlarmSettingsClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mTimeSetClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mBackClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit 0x1 is dropped;
                // executeBindings does not test it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setPresenter or invalidateAll call until the next
            // executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 54: presenter
        if (54 == variableId) {
            // Other ids return false and leave mPresenter unchanged. A non-null value of the wrong
            // type throws ClassCastException, while null passes the cast and clears the presenter.
            setPresenter((com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter Presenter) {
        // Written outside the lock. The next click reads this field directly, so the change takes
        // effect without any listener being reattached.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 54 changed, then asks for a
        // rebind pass.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the superclass, there is nothing to match, so field
        // changes never dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-then-clear under the lock lets a bit set by another thread during the view
            // work survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit triggers view work. For example, construction leaves 0x2 and
        // the first pass attaches all six listeners and clears to 0. A later setPresenter sets
        // 0x1, and the next pass clears it without touching the views.
        if ((dirtyFlags & 0x2L) != 0) {

            // mDeleteButton is an ImageView and mAlarmSettingsView is a TextView; setting a click
            // listener makes each of them respond to clicks like a button.
            this.mDeleteButton.setOnClickListener(mDeleteClickListener);
            // A click on mAlarmSettingsView uses source id 4 and so calls loadAlarmSettings.
            this.mAlarmSettingsView.setOnClickListener(mAlarmSettingsClickListener);
            // The whole toggle layout, not just the checkbox inside it, is clickable and uses
            // source id 6.
            this.mAlarmToggleLayout.setOnClickListener(mAlarmToggleClickListener);
            // The checkbox gets source id 5 and so calls onTimeSetClicked; this is a click
            // listener, so the checked state is not passed along.
            this.mAlarmCheckBox.setOnClickListener(mTimeSetClickListener);
            this.mBackButton.setOnClickListener(mBackClickListener);
            this.mCancelButton.setOnClickListener(mCancelClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Each case copies mPresenter into a local before testing it, so a concurrent
        // setPresenter(null) cannot clear it between the test and the call. With no presenter, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onCancelClicked();
                }
                break;
            }
            // Source id 3 comes from mDeleteClickListener, which is attached to mDeleteButton.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onDeleteClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.loadAlarmSettings();
                }
                break;
            }
            // Source id 5 comes from mTimeSetClickListener, which is attached to mAlarmCheckBox.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterNotNull = false;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onTimeSetClicked();
                }
                break;
            }
            // Source id 6 comes from mAlarmToggleClickListener on mAlarmToggleLayout.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusStationDetailAlarmSettingPresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    // Passes the constant false on every click; neither the clicked view nor
                    // mAlarmCheckBox is read here.
                    presenter.onAlarmToggled(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
