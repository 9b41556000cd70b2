/*
 * Attaches click listeners to this screen's two check boxes and forwards those clicks to the
 * presenter through Android data binding. mapBindings collects the views into an 11-slot array,
 * and the array constructor passes them to the base class, keeps the root layout, clears the
 * binding tags and builds two listeners with source ids 1 and 2. setPresenter and invalidateAll
 * record pending work in a lock-guarded dirty word and request a rebind, and executeBindings
 * clears the word and attaches the listeners after a full invalidate. The buttons, tabs and time
 * picker get no bindings here.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoPresenter;

public class ActivitySubwayWhenToGoBindingImpl extends ActivitySubwayWhenToGoBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 3 to 10 come from the view ids here. Slots 0, 1 and 2 (root, first check box and last
     * check box) have no entry and are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind, and the constructor's
     * invalidateAll replaces the starting value of -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    /**
     * onFirstCheckClick carries source id 1 and onLastCheckClick carries id 2, which are the
     * values onItemClick switches on.
     */
    public final View.OnClickListener onLastCheckClick;

    public final View.OnClickListener onFirstCheckClick;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.check_box_first_last, 6);
        sViewsWithIds.put(R.id.divider_button_center, 9);
        sViewsWithIds.put(R.id.negative_button, 8);
        sViewsWithIds.put(R.id.positive_button, 10);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.time_picker, 5);
    }

    public ActivitySubwayWhenToGoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(ISubwayWhenToGoPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, so a change made
            // during a pass survives until the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    public ActivitySubwayWhenToGoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[6], (android.view.View) bindings[9], (android.widget.Button) bindings[8], (android.widget.Button) bindings[10], (com.skt.tts.mobility.ui.custom.CustomTabLayout) bindings[4], (android.widget.CheckBox) bindings[1], (android.widget.CheckBox) bindings[2], (com.skt.tts.mobility.ui.custom.picker.ViewSubwayTimePicker) bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that let mapBindings find the tagged check boxes.
        this.firstCheckBox.setTag(null);
        this.lastCheckBox.setTag(null);
        setRootTag(root);
        this.onLastCheckClick = new OnClickListener(this, 2);
        this.onFirstCheckClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, dropping a pending 0x1. Nothing is lost, because the listeners read the
            // presenter when clicked.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            // Throws ClassCastException if the value is not an ISubwayWhenToGoPresenter. Any other
            // id returns false.
            setPresenter((ISubwayWhenToGoPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Cases are matched by source id, not by their order in the switch, and an id with no case
        // does nothing.
        switch (sourceId) {
            case 2: {
                // The presenter is copied to a local so the null check and the call see one
                // object. A click that arrives before setPresenter is ignored.
                ISubwayWhenToGoPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onShow();
                }
                break;
            }
            case 1: {
                ISubwayWhenToGoPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCancel();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set during the
            // pass lead to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so both listeners are attached. Flags
        // of 0x1 alone, left by setPresenter, skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstCheckBox.setOnClickListener(this.onFirstCheckClick);
            this.lastCheckBox.setOnClickListener(this.onLastCheckClick);
        }
    }
}
