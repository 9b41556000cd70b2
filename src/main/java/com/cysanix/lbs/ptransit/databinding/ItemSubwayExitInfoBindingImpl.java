/*
 * Binds the subway exit info item layout to typed view references and declares no variables. The
 * two-argument constructor has ViewDataBinding.mapBindings walk the inflated root and fill a
 * six-slot array: the root goes to index 0 and the views listed in sViewsWithIds go to indexes 1
 * to 5. The three-argument constructor casts those slots into the superclass fields. With nothing
 * to bind, a binding pass only clears mDirtyFlags.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ItemSubwayExitInfoBindingImpl extends ItemSubwayExitInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and these numbers must agree with the
        // indexes cast in the constructor below.
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.exit_number, 3);
        sViewsWithIds.put(R.id.exit_information, 4);
        sViewsWithIds.put(R.id.check, 5);
    }

    public final RelativeLayout mboundView0;

    public ItemSubwayExitInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSubwayExitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order, and each cast must
        // match the view class in the layout or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view, and setRootTag then registers this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag this class uses; it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
