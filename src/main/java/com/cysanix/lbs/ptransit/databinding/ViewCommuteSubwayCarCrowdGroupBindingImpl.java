/*
 * Connects the commute crowd-group layout to two nested bindings of common_subway_car_crowd_items,
 * one inside each crowd view. mapBindings fills a nine-slot array: the root in 0, the crowd views
 * in 1 and 2, the included bindings in 3 and 4, and the panel layouts and info texts in 5 to 8.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's own flag and
 * then pass the call on to both nested bindings, so the group stays in step with its children.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView;

public class ViewCommuteSubwayCarCrowdGroupBindingImpl extends ViewCommuteSubwayCarCrowdGroupBinding {

    /**
     * Nine slots; setIncludes(1, …, {3}, …) says the view in slot 1 contains an included
     * common_subway_car_crowd_items layout whose binding is stored in slot 3, and likewise slot 2
     * holds the one stored in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"common_subway_car_crowd_items"}, new int[]{3}, new int[]{R.layout.common_subway_car_crowd_items});
        sIncludes.setIncludes(2, new String[]{"common_subway_car_crowd_items"}, new int[]{4}, new int[]{R.layout.common_subway_car_crowd_items});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subway_car_crowd_first_layout, 5);
        sViewsWithIds.put(R.id.subway_car_crowd_info_first, 6);
        sViewsWithIds.put(R.id.subway_car_crowd_second_layout, 7);
        sViewsWithIds.put(R.id.subway_car_crowd_info_second, 8);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final CommonSubwayCarCrowdItemsBinding firstItems;
    public final CommonSubwayCarCrowdItemsBinding secondItems;

    public ViewCommuteSubwayCarCrowdGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ViewCommuteSubwayCarCrowdGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (SubwayCarCrowdSimpleView) bindings[1]
                , (SubwayCarCrowdSimpleView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstItems = (CommonSubwayCarCrowdItemsBinding) bindings[3];
        // Registers the included binding as a child of this one; both children have to be assigned
        // before invalidateAll at the end, which calls invalidateAll on each.
        setContainedBinding(this.firstItems);
        this.secondItems = (CommonSubwayCarCrowdItemsBinding) bindings[4];
        setContainedBinding(this.secondItems);
        this.firstCrowdView.setTag(null);
        this.secondCrowdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // With no expressions of its own, this pass exists to push pending work down to both
        // included layouts after clearing the group flag.
        ViewDataBinding.executeBindingsOn(this.firstItems);
        ViewDataBinding.executeBindingsOn(this.secondItems);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either child counts as pending for the group, so a caller waiting on
        // this binding also waits on the included items.
        if (this.firstItems.hasPendingBindings()) {
            return true;
        }
        if (this.secondItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invalidating the children too makes a full refresh of the group re-run both included
        // layouts.
        this.firstItems.invalidateAll();
        this.secondItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }
}
