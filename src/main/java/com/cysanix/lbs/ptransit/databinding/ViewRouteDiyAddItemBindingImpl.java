/*
 * Binds the add-route row so that a tap on addLayout calls loadSettings on the presenter. The
 * constructors locate four views, clear the tags on the two layouts, create one click listener
 * with source id 1 and mark a full rebind. setPresenter only records the new presenter and a dirty
 * bit. The listener is attached once, on the full rebind, and onItemClick reads the presenter when
 * the tap happens.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter;

public class ViewRouteDiyAddItemBindingImpl extends ViewRouteDiyAddItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two ImageViews have ids, in slots 2 and 3; slot 0 (routeLayout, the root) and slot
     * 1 (addLayout) have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_my_route_icon, 2);
        sViewsWithIds.put(R.id.image_my_route_more, 3);
    }
    // dirty bits: 0x1 presenter, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public ViewRouteDiyAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRouteDiyAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            );
        this.routeLayout.setTag(null);
        this.addLayout.setTag(null);
        setRootTag(root);
        // listeners
        mOnAddClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites a pending 0x1; that bit drives no view, so dropping it changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // variable id 54: presenter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((IRouteCommutingSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested by executeBindings, so a new presenter causes a pass that only clears
     * flags; the next tap picks it up through onItemClick.
     */
    public void setPresenter(IRouteCommutingSettingPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener only on a full rebind; the listener is final, so it never needs
        // replacing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addLayout.setOnClickListener(mOnAddClickListener);
        }
    }
    /**
     * Ignores sourceId since mOnAddClickListener is the only listener; a tap with no presenter set
     * does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.loadSettings();
        }
    }
    // Listeners
    public final View.OnClickListener mOnAddClickListener;
}
