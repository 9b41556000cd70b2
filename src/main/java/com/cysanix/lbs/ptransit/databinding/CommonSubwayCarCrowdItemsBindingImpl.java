/*
 * Binds a row of ten subway car crowd views. mapBindings fills an 11-slot array with the root
 * layout at slot 0 and the car views at slots 1 to 10 through sViewsWithIds, and the constructor
 * passes them to the base in its parameter order. Dirty state is one long under the instance lock,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult;

public class CommonSubwayCarCrowdItemsBindingImpl extends CommonSubwayCarCrowdItemsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // car_N_small maps to slot N, so the slot number equals the car number, from 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_1_small, 1);
        sViewsWithIds.put(R.id.car_2_small, 2);
        sViewsWithIds.put(R.id.car_3_small, 3);
        sViewsWithIds.put(R.id.car_4_small, 4);
        sViewsWithIds.put(R.id.car_5_small, 5);
        sViewsWithIds.put(R.id.car_6_small, 6);
        sViewsWithIds.put(R.id.car_7_small, 7);
        sViewsWithIds.put(R.id.car_8_small, 8);
        sViewsWithIds.put(R.id.car_9_small, 9);
        sViewsWithIds.put(R.id.car_10_small, 10);
    }

    public long dirtyFlags = -1;

    public CommonSubwayCarCrowdItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CommonSubwayCarCrowdItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor lists car10Small first, so slot 10 is passed ahead of slots 1 to 9,
        // and the last argument, slot 0, becomes carsLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[0]
                );
        this.carsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the mask with 0x2 so hasPendingBindings reports true until the next
                // executeBindings.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 68 is recognised and its value is cast to SubwayCarCrowd, so another
        // type under that id throws a ClassCastException; other ids return false.
        if (68 == variableId) {
            setSubwayCarCrowd((SubwayCarCrowdResult.SubwayCarCrowd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubwayCarCrowd(SubwayCarCrowdResult.SubwayCarCrowd SubwayCarCrowd) {

    }

    @Override
    public void executeBindings() {
        // Zeroing the mask under the lock is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
