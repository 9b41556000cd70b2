/*
 * Concrete binding that maps 25 view slots, passes 24 of them to the base constructor, and routes
 * eight click listeners and one checked-change listener to the presenter. Each callback listener
 * carries a source id. Clicks go through onItemClick, which switches on the id, and the push check
 * box's changes go through onItemCheckedChanged. All nine listeners are created in the constructor
 * but attached only by executeBindings when dirty bit 0x2 is set, as invalidateAll does.
 * setPresenter marks bit 0x1 and requests a rebind without reattaching, because the handlers read
 * mPresenter on each event.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.generated.callback.OnCheckedChangeListener;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.home.ISettingPresenter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener, com.cysanix.lbs.ptransit.generated.callback.OnCheckedChangeListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 24 come from resource ids; slots 0 to 9 are the root and the nine views whose
     * tags the constructor resets. For example, layout_tooltip maps to 24, which the constructor
     * passes as tooltipLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_layout, 10);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_text, 11);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_scroll, 12);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_to_work_title, 13);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_to_work_desc, 14);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_to_work_contents, 15);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_to_work_info, 16);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_leave_work_info, 17);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_push, 18);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_alarm_title, 19);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_volume_title, 20);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_logout_title, 21);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_newest_version, 22);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.setting_newest_now, 23);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_tooltip, 24);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback43;
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;
    public final android.view.View.OnClickListener mCallback41;
    public final android.view.View.OnClickListener mCallback47;
    public final android.view.View.OnClickListener mCallback48;
    public final android.view.View.OnClickListener mCallback46;
    public final android.view.View.OnClickListener mCallback40;
    public final android.view.View.OnClickListener mCallback42;
    public final android.view.View.OnClickListener mCallback45;

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots cover indices 0 through 24; the highest index belongs to layout_tooltip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[3]
            , (RelativeLayout) bindings[18]
            , (ScrollView) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[20]
            , (ImageButton) bindings[1]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (Button) bindings[9]
            );
        // Resets the tags on the root and on slots 1 to 9, the views not listed in sViewsWithIds.
        this.alarmCheckBox.setTag(null);
        this.pushCheckBox.setTag(null);
        this.notifyLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.volumeLayout.setTag(null);
        this.settingLeaveWorkLayout.setTag(null);
        this.settingToWorkLayout.setTag(null);
        this.settingVolumeChangeLayout.setTag(null);
        this.titleBack.setTag(null);
        this.logoutButton.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback43 = new OnClickListener(this, 5);
        // Id 3 belongs to this checked-change listener, which is why onItemClick has no case 3.
        this.mCallback44 = new OnCheckedChangeListener(this, 3);
        // Source ids pair with handlers as follows: titleBack 1 onHelpClicked, notifyLayout 2
        // onSettingsLoad, alarmCheckBox 4 onProfileClicked, volumeLayout 5 onVolumeClicked,
        // settingVolumeChangeLayout 6 onVersionClicked, settingToWorkLayout 7 and
        // settingLeaveWorkLayout 8 both onLoginClicked, and logoutButton 9 onLogoutClicked.
        this.mCallback41 = new OnClickListener(this, 1);
        this.mCallback47 = new OnClickListener(this, 7);
        this.mCallback48 = new OnClickListener(this, 8);
        this.mCallback46 = new OnClickListener(this, 6);
        this.mCallback40 = new OnClickListener(this, 4);
        this.mCallback42 = new OnClickListener(this, 2);
        this.mCallback45 = new OnClickListener(this, 9);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Snapshots and clears the dirty bits under the lock; a setPresenter during the pass sets
        // its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = dirtyFlags_internal;
            dirtyFlags_internal = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // alarmCheckBox reaches the presenter only through a click, so changing its checked
            // state from code does not call onProfileClicked.
            this.alarmCheckBox.setOnClickListener(mCallback40);
            // Installs mCallback44 as the check box's checked-change listener, with no
            // attribute-change listener. Unlike the click listeners, it fires on every change of
            // checked state, including setChecked called from code.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushCheckBox, mCallback44, null);
            this.notifyLayout.setOnClickListener(mCallback42);
            this.volumeLayout.setOnClickListener(mCallback43);
            this.settingLeaveWorkLayout.setOnClickListener(mCallback48);
            this.settingToWorkLayout.setOnClickListener(mCallback47);
            this.settingVolumeChangeLayout.setOnClickListener(mCallback46);
            this.titleBack.setOnClickListener(mCallback41);
            this.logoutButton.setOnClickListener(mCallback45);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, dropping any pending presenter bit; executeBindings would do nothing
            // for that bit.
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
        // 54 is the presenter's variable id; other ids return false, and a value that is not an
        // ISettingPresenter throws ClassCastException.
        if (54 == variableId) {
            setPresenter((ISettingPresenter) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ISettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags_internal |= 0x1L;
        }
        // The rebind requested here sees only bit 0x1 and attaches nothing.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Unknown ids, including 3, fall to default and are ignored.
        switch(sourceId) {
            case 1: {
                // Each case copies mPresenter into a local once, so a concurrent
                // setPresenter(null) cannot slip in between the null check and the call.
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onHelpClicked();
                }
                break;
            }
            case 2: {
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSettingsLoad();
                }
                break;
            }
            case 4: {
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onProfileClicked();
                }
                break;
            }
            case 5: {
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onVolumeClicked();
                }
                break;
            }
            case 6: {
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onVersionClicked();
                }
                break;
            }
            case 7: {
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Cases 7 and 8 call the same method with no arguments, so the two rows
                    // produce identical presenter calls.
                    presenter.onLoginClicked();
                }
                break;
            }
            case 8: {
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onLoginClicked();
                }
                break;
            }
            case 9: {
                ISettingPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onLogoutClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onItemCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId and the CompoundButton are ignored because id 3 is the only checked-change
        // source; only the new checked state reaches the presenter. For example, tapping an
        // unchecked pushCheckBox calls onAutoStartToggled(true).
        ISettingPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onAutoStartToggled(callbackArg_1);
        }
    }
    // dirty flag
    public long dirtyFlags_internal = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
