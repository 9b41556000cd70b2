/*
 * Binds the subway car crowd group layout, which includes common_subway_car_crowd_items twice,
 * once inside each crowd view. mapBindings fills nine slots: the root at 0, the two crowd views at
 * 1 and 2, their included item bindings at 3 and 4, and four id-mapped views at 5 to 8. The class
 * evaluates no expressions of its own. Its dirty flag and its invalidate, pending and execute
 * methods each also cover both included item bindings, first then second.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteSubwayCarCrowdGroupBindingImpl extends ViewRouteSubwayCarCrowdGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings. The include inside the view in slot
        // 1 binds into slot 3, and the one inside slot 2 binds into slot 4, both with the same
        // items layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_subway_car_crowd_items"},
            new int[] {3},
            new int[] {R.layout.common_subway_car_crowd_items});
        sIncludes.setIncludes(2, 
            new String[] {"common_subway_car_crowd_items"},
            new int[] {4},
            new int[] {R.layout.common_subway_car_crowd_items});
        // Ids for slots 5 to 8. For example, subway_car_crowd_info_second maps to slot 8, which
        // the constructor passes as secondInfo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subway_car_crowd_first_layout, 5);
        sViewsWithIds.put(R.id.subway_car_crowd_info_first, 6);
        sViewsWithIds.put(R.id.subway_car_crowd_second_layout, 7);
        sViewsWithIds.put(R.id.subway_car_crowd_info_second, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Binding of the items layout included in the first crowd view, taken from slot 3; secondItems
     * comes from slot 4 in the same way.
     */
    public final CommonSubwayCarCrowdItemsBinding firstItems;
    public final CommonSubwayCarCrowdItemsBinding secondItems;

    public ViewRouteSubwayCarCrowdGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewRouteSubwayCarCrowdGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView) bindings[1]
            , (com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView) bindings[2]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.firstItems = (CommonSubwayCarCrowdItemsBinding) bindings[3];
        // Registering each included binding as contained makes a rebind it requests go through
        // this binding.
        setContainedBinding(this.firstItems);
        this.secondItems = (CommonSubwayCarCrowdItemsBinding) bindings[4];
        setContainedBinding(this.secondItems);
        // Both crowd views held include markers as tags during mapping, and clearing them frees
        // those tags.
        this.firstCrowdView.setTag(null);
        this.secondCrowdView.setTag(null);
        setRootTag(root);
        // This runs only after both included bindings are assigned, because invalidateAll calls
        // into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 1L;
        }
        firstItems.invalidateAll();
        secondItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole group.
        if (firstItems.hasPendingBindings()) {
            return true;
        }
        if (secondItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned whatever id
        // and value arrive.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so change notifications never ask for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the included bindings run, so an invalidation that
            // arrives while they run is kept.
            mDirtyFlags = 0L;
        }
        // The two item bindings run in order, first then second. This layout sets nothing on its
        // own views.
        executeBindingsOn(firstItems);
        executeBindingsOn(secondItems);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
