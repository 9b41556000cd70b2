/*
 * Builds the destination alarm station map binding and routes two buttons to the presenter. The
 * constructor maps seven views into slots, passes them to the base class, clears the tags on the
 * bound ones and creates listeners for source ids 1 and 2. It then requests a full rebind.
 * executeBindings attaches the listeners only when bit 0x2 is set. onItemClick turns each id into
 * a presenter call, and mDirtyFlags is shared under a lock on this.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class ActivityDestinationAlarmStationMapBindingImpl extends ActivityDestinationAlarmStationMapBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 come from this id table. Slots 1 and 2 are the tagged buttons, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.detail_map, 5);
        sViewsWithIds.put(R.id.text_address, 6);
    }
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind. The initial -1 reports pending
     * bindings from the start.
     */
    public long mDirtyFlags = -1L;
    /**
     * mCallback7 and mCallback8 carry source ids 1 and 2.
     */
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback7;

    public ActivityDestinationAlarmStationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDestinationAlarmStationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as layoutTitle. The view with id layout_title is in slot 3
        // and is passed as layoutTitleBar. Slot 5 must be a MobilityTmapView, or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, including the root's tag through
        // layoutTitle.
        this.buttonBack.setTag(null);
        this.layoutTitle.setTag(null);
        this.buttonNavigate.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        mCallback8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Without this full-rebind request, neither button would get its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 bit loses nothing, because executeBindings ignores that
                // bit on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than 54. A wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapPresenter Presenter) {
        // Clicks read this field directly, so a new presenter applies on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock keeps a presenter bit set during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Mapping: buttonNavigate goes to id 1
        // (onMapReady) and buttonBack to id 2 (onCurrentLocationClick).
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBack.setOnClickListener(mCallback8);
            this.buttonNavigate.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;

        // The presenter was read once into a local above, so each case's check and call see the
        // same object. A click made with no presenter set is dropped.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 1 comes from buttonNavigate.
                    presenter.onMapReady();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    // Id 2 comes from buttonBack.
                    presenter.onCurrentLocationClick();
                }
                break;
            }
        }
    }
}
