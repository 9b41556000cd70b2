/*
 * Captures the root RelativeLayout and the four wheels of the time picker layout into the fields
 * of ViewTimePickerBinding. The constructor maps the views, ties the binding to root and calls
 * invalidateAll(), which schedules a pass that writes nothing.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * This binding holds no variables. The four wheels are reached only through their fields, so executeBindings()
 * has no values to apply.
 */
public class ViewTimePickerBindingImpl extends ViewTimePickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The wheels take slots 1 to 4 and the root takes slot 0, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.date_wheel, 1);
        sViewsWithIds.put(R.id.am_pm_wheel, 2);
        sViewsWithIds.put(R.id.hour_wheel, 3);
        sViewsWithIds.put(R.id.minute_wheel, 4);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.RelativeLayout rootLayout;

    public ViewTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent constructor takes amPmWheel before dateWheel,
        // hourWheel and minuteWheel.
        super(bindingComponent, root, 0
            , (com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView) bindings[2]
            , (com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView) bindings[1]
            , (com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView) bindings[3]
            , (com.skt.tts.mobility.ui.framework.widget.view.wheel.WheelView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id, known or not, returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flag so that hasPendingBindings() reports nothing pending. No view is touched.
            mDirtyFlags = 0;
        }
    }
}
