/*
 * Binds the route search result layout to an IRouteSearchResultPresenter: the constructor maps the
 * inflated views, creates nine click listeners and marks everything dirty, and executeBindings
 * then attaches the listeners, gives each of the four vehicle items its VehicleType and the
 * presenter, and runs the items' own bindings. Dirty bits 0x10 (presenter changed) and 0x20 (full
 * invalidation) in mDirtyFlags decide which of these steps run, and they are read and cleared
 * under the object's lock. Clicks come back through onItemClick, which reads mPresenter at click
 * time and calls one presenter method per listener id.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.VehicleType;

public class ActivityRouteSearchResultBindingImpl extends ActivityRouteSearchResultBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots in the mapped bindings array; the include entry says the view at slot
        // 10 hosts four copies of the same item layout, whose bindings land in slots 11 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            10,
            new String[] {"view_route_vehicle_type_item", "view_route_vehicle_type_item", "view_route_vehicle_type_item", "view_route_vehicle_type_item"},
            new int[] {11, 12, 13, 14},
            new int[] {com.cysanix.lbs.ptransit.R.layout.view_route_vehicle_type_item, com.cysanix.lbs.ptransit.R.layout.view_route_vehicle_type_item, com.cysanix.lbs.ptransit.R.layout.view_route_vehicle_type_item, com.cysanix.lbs.ptransit.R.layout.view_route_vehicle_type_item});
        // Views found by id rather than by layout tag are placed in slots 15 to 22, after the
        // tagged views and include host in 0 to 10 and the included items.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_title, 15);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_text, 16);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_od, 17);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_od_top, 18);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.image_od_start_icon, 19);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_od_bottom, 20);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.image_od_end_icon, 21);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.layout_fragment, 22);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback8;

    public ActivityRouteSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns the 23-slot array that the
        // second constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityRouteSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the static tables above, for example slot 13 is vehicleCar, 12
        // vehicleTaxi, 11 vehicleTransfer and 14 vehicleWalk, so changing either table without
        // changing these casts would hand each item the wrong VehicleType.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.cysanix.lbs.ptransit.databinding.ViewRouteVehicleTypeItemBinding) bindings[13]
            , (com.cysanix.lbs.ptransit.databinding.ViewRouteVehicleTypeItemBinding) bindings[12]
            , (com.cysanix.lbs.ptransit.databinding.ViewRouteVehicleTypeItemBinding) bindings[11]
            , (com.skt.tts.mobility.ui.route.view.VehicleTypeTabView) bindings[10]
            , (com.cysanix.lbs.ptransit.databinding.ViewRouteVehicleTypeItemBinding) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            );
        // Clears the tags used to find each view during mapping; setRootTag then records this
        // binding on the root view.
        this.backImage.setTag(null);
        this.vehicleTypeTab.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOdStart.setTag(null);
        this.textOdEnd.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.buttonStart.setTag(null);
        this.buttonEnd.setTag(null);
        this.buttonSearch.setTag(null);
        this.buttonBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 8);
        // Runs after every field is assigned, because it marks this binding and all four item
        // bindings dirty and asks for a rebind that reads them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 54: presenter
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller nothing was
            // set.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter Presenter) {
        // The field is written before the dirty bit so that executeBindings, which reads
        // mPresenter after taking the flags, sees the new value; notifyPropertyChanged(54) tells
        // property-change listeners about the presenter variable.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
        // 0x20 is set only by invalidateAll()
        if ((dirtyFlags & 0x20L) != 0) {
            this.backImage.setOnClickListener(mCallback3);
            this.vehicleCar.setVehicleType(VehicleType.CAR);
            this.vehicleTaxi.setVehicleType(VehicleType.TAXI);
            this.vehicleTransfer.setVehicleType(VehicleType.TRANSFER);
            this.vehicleWalk.setVehicleType(VehicleType.WALK);
            this.textOdStart.setOnClickListener(mCallback6);
            this.textOdEnd.setOnClickListener(mCallback8);
            this.textFirst.setOnClickListener(mCallback6);
            this.textSecond.setOnClickListener(mCallback8);
            this.buttonStart.setOnClickListener(mCallback1);
            this.buttonEnd.setOnClickListener(mCallback5);
            this.buttonSearch.setOnClickListener(mCallback7);
            this.buttonBack.setOnClickListener(mCallback9);
        }
        // Mask 0x30 matches either a presenter change or a full invalidation. Example:
        // setPresenter alone leaves 0x10, so the block above is skipped and only this one runs;
        // after invalidateAll the flags are 0x20, so both run.
        if ((dirtyFlags & 0x30L) != 0) {
            this.vehicleCar.setPresenter(presenter);
            this.vehicleTaxi.setPresenter(presenter);
            this.vehicleTransfer.setPresenter(presenter);
            this.vehicleWalk.setPresenter(presenter);
        }
        // Runs each item's pending bindings now, so the vehicle type and presenter just pushed in
        // take effect in this same pass.
        executeBindingsOn(vehicleTransfer);
        executeBindingsOn(vehicleTaxi);
        executeBindingsOn(vehicleCar);
        executeBindingsOn(vehicleWalk);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each item in turn, returning true on the
        // first that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vehicleTransfer.hasPendingBindings()) {
            return true;
        }
        if (vehicleTaxi.hasPendingBindings()) {
            return true;
        }
        if (vehicleCar.hasPendingBindings()) {
            return true;
        }
        if (vehicleWalk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x10 is dropped; that loses nothing because
            // the 0x30 mask in executeBindings also matches 0x20 and re-sends the current
            // presenter.
            mDirtyFlags = 0x20L;
        }
        // Each item is invalidated too, so a full rebind of this layout also redraws every item.
        vehicleTransfer.invalidateAll();
        vehicleTaxi.invalidateAll();
        vehicleCar.invalidateAll();
        vehicleWalk.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // Ids match the listeners wired in executeBindings: 1 buttonStart, 3 backImage, 5
        // buttonEnd, 6 textFirst and textOdStart (the origin), 7 buttonSearch, 8 textSecond and
        // textOdEnd (the destination), 9 buttonBack; 2 and 4 are wired to no view. With no presenter set, a click does nothing.
        switch(callbackId) {
            // buttonStart calls release, while buttonEnd (5) and buttonSearch (7) both call
            // stopSearch and backImage (3) calls openSettings.
            case 1: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.release();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.openSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.openSettings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.openSettings();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.stopSearch();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.refresh();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.stopSearch();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.clearSearch();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showFilter();
                }
                break;
            }
            default:
                break;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
