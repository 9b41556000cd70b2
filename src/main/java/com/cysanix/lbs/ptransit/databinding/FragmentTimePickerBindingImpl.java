/*
 * Connects the time-picker buttons to an ITimePickerPresenter. The constructor casts the mapped
 * slots, creates four listeners with source ids 1 to 4, and invalidates so that the first pass
 * attaches them. setViewModel stores the presenter and requests a rebind, and onItemClick forwards
 * each click to the matching presenter method. mDirtyFlags is shared by the setter,
 * executeBindings() and hasPendingBindings(), always under the lock on this binding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Binding for the time picker. Four buttons call back through onClick, and timePickerView is only
 * looked up by id.
 */
public class FragmentTimePickerBindingImpl extends FragmentTimePickerBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the picker is located by id; the buttons and the root LinearLayout take the tagged
        // slots 0 to 4.
        sViewsWithIds.put(R.id.time_picker, 5);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;

    public FragmentTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the buttons in amPm, cancel, reset, select order, so the
        // casts read slots 3, 2, 4 and 1, then the picker from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.skt.tts.mobility.ui.route.view.TimePickerView) bindings[5]
            );
        this.amPmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist; it sets only bit 0x2, the bit that attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 54 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        if (54 == variableId) {
            setViewModel((com.skt.tts.mobility.ui.route.ITimePickerPresenter) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.skt.tts.mobility.ui.route.ITimePickerPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 drives nothing in executeBindings(), because onClick reads viewModel when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once so that every branch checks and calls the same reference.
        com.skt.tts.mobility.ui.route.ITimePickerPresenter viewModel = this.viewModel;

        // Ids map as 1 selectButton to onTimeConfirmed, 2 cancelButton to onTimeChanged, 3
        // amPmButton to onDateChanged and 4 resetButton to onTimeCleared; a null viewModel or any
        // other id does nothing.
        if (sourceId == 1) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTimeConfirmed();
                }
        }
        else if (sourceId == 2) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTimeChanged();
                }
        }
        else if (sourceId == 3) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDateChanged();
                }
        }
        else if (sourceId == 4) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTimeCleared();
                }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 marks the initial binding
        if ((dirtyFlags & 0x2L) != 0) {
            this.amPmButton.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback2);
            this.resetButton.setOnClickListener(mCallback4);
            this.selectButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops a pending 0x1; nothing is lost because bit 0x1 binds no
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
