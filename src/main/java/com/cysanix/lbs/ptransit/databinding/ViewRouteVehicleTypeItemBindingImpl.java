/*
 * Concrete binding for the vehicle-type tab item, built on a dirty-bit scheme. Each setter stores
 * its variable, ORs a bit into mDirtyFlags under the instance lock and requests a rebind: 0x1 is
 * vehicle type, 0x2 is presenter and 0x4 is a full invalidate. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. A tap on the tab reaches
 * onItemClick through mCallback1 and hands the current vehicle type to the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.VehicleType;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewRouteVehicleTypeItemBindingImpl extends ViewRouteVehicleTypeItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The background layout has an id but no expression, so it is placed at index 3 of the
        // array mapBindings returns; the constructor passes that entry on as tabItemBg.
        sViewsWithIds.put(R.id.layout_tab_item_bg, 3);
    }
    public final android.view.View.OnClickListener mCallback1;

    public ViewRouteVehicleTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array, indexes 0 to 3, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRouteVehicleTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used while locating views are cleared once the views have been mapped.
        this.tabItem.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // The 1 is the id that comes back as viewId in onItemClick; this layout has only this one
        // listener.
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and the 0x4 masks in executeBindings, so a full
                // invalidate rebinds the icon and label and also attaches the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 77 and 54 are the generated variable ids for this layout; any other id returns false, so
        // the caller knows this layout has no such variable.
        if (77 == variableId) {
            setVehicleType((VehicleType) variable);
        }
        else if (54 == variableId) {
            setPresenter((IRouteSearchResultPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteSearchResultPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Nothing in executeBindings tests 0x2, because the presenter is only read when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVehicleType(VehicleType VehicleType) {
        this.mVehicleType = VehicleType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // Fields are read when the click happens, so the latest setter values are used. A null
        // presenter drops the click, while a null vehicle type is passed on as is.
        VehicleType vehicleType = mVehicleType;
        boolean presenterJavaLangObjectNull = false;
        IRouteSearchResultPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.setVehicleType(vehicleType);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        VehicleType vehicleType = mVehicleType;
        VehicleType vehicleTypeWALK = null;
        // vehicleType == VehicleType.WALK
        boolean vehicleTypeEqualsVehicleTypeWALK = false;
        int vehicleTypeDrawableId = 0;
        // vehicleType == VehicleType.WALK ? "-" : "0분"
        java.lang.String vehicleTypeEqualsVehicleTypeWALKVehicleType = null;

        // 0x5 means the vehicle type changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // Records in the local copy which side of the WALK test was taken, 0x10 for
                    // WALK and 0x8 otherwise.
                    dirtyFlags |= vehicleType == VehicleType.WALK ? 0x10L : 0x8L;
            }

                vehicleTypeWALK = VehicleType.WALK;
                vehicleTypeEqualsVehicleTypeWALK = (vehicleType) == (vehicleTypeWALK);
            if (vehicleType != null) {
                // A null vehicle type leaves drawable id 0, and because null is not WALK the label
                // gets "0분".
                vehicleTypeDrawableId = vehicleType.drawableId;
            }

                // For example, WALK yields "-", and any other value, including null, yields "0분".
                vehicleTypeEqualsVehicleTypeWALKVehicleType = (vehicleTypeEqualsVehicleTypeWALK) ? ("-") : ("0분");
        }
        // The listener is attached only on a full invalidate, because mCallback1 itself never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tabItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.skt.tts.mobility.base.util.BindingUtil.setImageResourceId(this.icon, vehicleTypeDrawableId);
            TextViewBindingAdapter.setText(this.label, vehicleTypeEqualsVehicleTypeWALKVehicleType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
