/*
 * Concrete binding that maps 13 view slots, stores them through the base constructor, and forwards
 * clicks on the back button and three layouts to the presenter. Four callback OnClickListener
 * objects each carry a source id and call onItemClick, which switches on that id. executeBindings
 * attaches the listeners only when dirty bit 0x2 is set, and invalidateAll sets it from the
 * constructor. setPresenter marks bit 0x1 and requests a rebind but attaches nothing, because the
 * handlers read mPresenter on each click.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.home.ISettingAlarmPresenter;

public class ActivitySettingAlarmBindingImpl extends ActivitySettingAlarmBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 come from resource ids; slots 0 to 4 are the root, titleBack and the three
     * layouts, whose tags the constructor resets. For example, setting_alarm_bus_sub goes to slot
     * 12, which the constructor casts to TextView and stores as busSubText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_layout, 5);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_text, 6);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_alarm_goto_work_title, 7);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_alarm_goto_work_sub, 8);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_alarm_goto_home_title, 9);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_alarm_goto_home_sub, 10);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_alarm_bus_title, 11);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_alarm_bus_sub, 12);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback6;

    public ActivitySettingAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySettingAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageButton) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.setAlarmBusLayout.setTag(null);
        this.setAlarmGotoHomeLayout.setTag(null);
        // The root sits in slot 0 and is the only view this class keeps as its own field rather
        // than in the base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setAlarmGotoWorkLayout.setTag(null);
        this.titleBack.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback7 = new OnClickListener(this, 3);
        // Source ids map as follows: titleBack 1 (onAlarmSettingClicked), setAlarmGotoWorkLayout
        // 2, setAlarmGotoHomeLayout 3 and setAlarmBusLayout 4. The last three all call
        // onAlarmTimeClicked with the clicked view.
        this.mCallback5 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 4);
        this.mCallback6 = new OnClickListener(this, 2);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so a presenter change during the pass
        // keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = dirtyFlags_internal;
            dirtyFlags_internal = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.setAlarmBusLayout.setOnClickListener(mCallback8);
            this.setAlarmGotoHomeLayout.setOnClickListener(mCallback7);
            this.setAlarmGotoWorkLayout.setOnClickListener(mCallback6);
            this.titleBack.setOnClickListener(mCallback5);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x2 instead of OR-ing, which drops any pending presenter bit;
            // executeBindings would not act on that bit anyway.
            dirtyFlags_internal = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags_internal != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 54, the presenter, is accepted; other ids return false. A wrong type
        // throws ClassCastException.
        if (54 == variableId) {
            setPresenter((ISettingAlarmPresenter) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ISettingAlarmPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags_internal |= 0x1L;
        }
        // The rebind requested here finds only bit 0x1 and attaches nothing new.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies mPresenter into a local, so a concurrent setPresenter(null) cannot null
                // the reference between the check and the call.
                ISettingAlarmPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAlarmSettingClicked();
                }
                break;
            }
            case 2: {
                ISettingAlarmPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Cases 2 to 4 make the identical call; the View argument is the only thing
                    // that differs between them.
                    presenter.onAlarmTimeClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                ISettingAlarmPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAlarmTimeClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                ISettingAlarmPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAlarmTimeClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags_internal = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
