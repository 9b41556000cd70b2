/*
 * Binds a commute-time settings row: a label, start and end times, an accessory text whose
 * visibility depends on mode, and two click targets that forward to the presenter. Each time is
 * shown as a formatted hour:minute string plus one of two fixed strings. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Clicks reach
 * onItemClick with source id 1 from the root layout or 2 from accTextView, and call the presenter
 * with the current mode; nothing happens while the presenter is null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.home.ISettingCommuteTimeInfoPresenter;

public class ViewSettingCommuteTimeInfoBindingImpl extends ViewSettingCommuteTimeInfoBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array;
     * time_layout lands in slot 7, which the constructor casts to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_layout, 7);
    }
    /**
     * Click listener with source id 2, attached to accTextView on a full pass; its clicks come
     * back through onItemClick.
     */
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Click listener with source id 1, attached to layoutRoot on a full pass.
     */
    public final android.view.View.OnClickListener mCallback6;

    public ViewSettingCommuteTimeInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an 8-slot array: slots 0 to 6 come from views
        // tagged for binding, and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewSettingCommuteTimeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            );
        // Clears the binding lookup tags that the layout put on these views, now that mapBindings
        // has found them.
        this.accTextView.setTag(null);
        this.labelText.setTag(null);
        this.startAmPmText.setTag(null);
        this.startTimeText.setTag(null);
        this.layoutRoot.setTag(null);
        this.endAmPmText.setTag(null);
        this.endTimeText.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The source ids 2 and 1 are the values onItemClick switches on. Both listeners exist
        // before the first executeBindings, which is the pass that attaches them.
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the everything bit, and every mask in executeBindings includes it.
                // Assigning instead of OR-ing drops single-variable bits, because the full pass
                // covers them anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or invalidate has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setStartTime((com.skt.tts.bigmac.transport.dto.common.Time) variable);
        }
        else if (13 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.home.ISettingCommuteTimeInfoPresenter) variable);
        }
        else if (8 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setEndTime((com.skt.tts.bigmac.transport.dto.common.Time) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify property listeners with its id, then schedule a rebind. Mode uses bit 0x8.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setStartTime(com.skt.tts.bigmac.transport.dto.common.Time StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.skt.tts.mobility.ui.home.ISettingCommuteTimeInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setEndTime(com.skt.tts.bigmac.transport.dto.common.Time EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Reads the presenter and mode at click time. Source 1 calls onCommuteTimeChanged, source 2
     * calls onCommuteTimeSelected, and an unknown id or a null presenter does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.home.ISettingCommuteTimeInfoPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // mode
        int mode = mMode;
        // presenter.onCommuteTimeChanged(mode)
        boolean presenterOnCommuteTimeChangedMode = false;
        // presenter.onCommuteTimeSelected(mode)
        boolean presenterOnCommuteTimeSelectedMode = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // presenter.onCommuteTimeChanged(mode)
                    presenterOnCommuteTimeChangedMode = true;
                    break;
                }
                case 2: {
                    // presenter.onCommuteTimeSelected(mode)
                    presenterOnCommuteTimeSelectedMode = true;
                    break;
                }
            }
            if (presenterOnCommuteTimeChangedMode) {
                    presenter.onCommuteTimeChanged(mode);
            }
            if (presenterOnCommuteTimeSelectedMode) {
                    presenter.onCommuteTimeSelected(mode);
            }
        }
    }

    /**
     * Recomputes only the values whose dirty bits are set, then writes them to the views in a
     * second group of checks that use the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass
        // re-marks its bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flags: 0x1 startTime, 0x2 label, 0x4 presenter, 0x8 mode, 0x10 endTime, 0x20 everything
        com.skt.tts.bigmac.transport.dto.common.Time startTime = mStartTime;
        java.lang.String label = mLabel;
        int mode = mMode;
        com.skt.tts.bigmac.transport.dto.common.Time endTime = mEndTime;
        // formatted start time
        java.lang.String startTimeFormatted = null;
        // am/pm text of the start time
        java.lang.String startTimeAmPm = null;
        // mode == 0 ? View.GONE : View.VISIBLE
        int modeViewGONEViewVISIBLE = 0;
        // formatted end time
        java.lang.String endTimeFormatted = null;
        // am/pm text of the end time
        java.lang.String endTimeAmPm = null;

        // 0x21 means startTime or everything. A null startTime leaves hour and minute at 0 and
        // isAm false. For a time with getHour12 7, getMinute 5 and isAm false, the format gets 7
        // and 5, and the second of the two fixed strings is picked.
        if ((dirtyFlags & 0x21L) != 0) {
                int startTimeMinute = 0;
                int startTimeHour12 = 0;
                boolean startTimeIsAm = false;
                if (startTime != null) {
                    startTimeMinute = startTime.getMinute();
                    startTimeHour12 = startTime.getHour12();
                    startTimeIsAm = startTime.isAm();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(startTimeIsAm) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Hour is passed before minute as the two arguments of
                // setting_commute_time_format, resolved through startTimeText's resources.
                startTimeFormatted = startTimeText.getResources().getString(R.string.setting_commute_time_format, Integer.valueOf(startTimeHour12), Integer.valueOf(startTimeMinute));
                startTimeAmPm = startTimeIsAm ? "\uc624\uc804" : "\uc624\ud6c4";
        }
        // 0x28 means mode or everything. Mode 0 hides accTextView with GONE, and any other value,
        // for example 2, makes it VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
                // read mode == 0
                boolean modeEqZero = mode == 0;
            if((dirtyFlags & 0x28L) != 0) {
                if(modeEqZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read mode == 0 ? View.GONE : View.VISIBLE
                modeViewGONEViewVISIBLE = ((modeEqZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 means endTime or everything, with the same null defaults and formatting as the
        // start time.
        if ((dirtyFlags & 0x30L) != 0) {
                int endTimeMinute = 0;
                int endTimeHour12 = 0;
                boolean endTimeIsAm = false;
                if (endTime != null) {
                    endTimeMinute = endTime.getMinute();
                    endTimeHour12 = endTime.getHour12();
                    endTimeIsAm = endTime.isAm();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(endTimeIsAm) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                endTimeFormatted = endTimeText.getResources().getString(R.string.setting_commute_time_format, Integer.valueOf(endTimeHour12), Integer.valueOf(endTimeMinute));
                endTimeAmPm = endTimeIsAm ? "\uc624\uc804" : "\uc624\ud6c4";
        }
        // Listeners are attached only on a full pass because they are fixed at construction and
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.accTextView.setOnClickListener(mCallback7);
            this.layoutRoot.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.accTextView.setVisibility(modeViewGONEViewVISIBLE);
        }
        // 0x22 means label or everything. The label goes through BindingUtil.setDays instead of
        // being set directly as text.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtil.setDays(this.labelText, label);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.startAmPmText, startTimeAmPm);
            TextViewBindingAdapter.setText(this.startTimeText, startTimeFormatted);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.endAmPmText, endTimeAmPm);
            TextViewBindingAdapter.setText(this.endTimeText, endTimeFormatted);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
