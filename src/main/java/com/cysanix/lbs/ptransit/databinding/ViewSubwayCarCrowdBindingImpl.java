/*
 * Concrete subway crowd binding that places the car-item layout ten times inside carCrowdLayout.
 * It fans its two variables, crowd and presenter, out to every car, and gives each car a fixed
 * position index. Setters mark a dirty bit and request a rebind. executeBindings pushes the
 * changed values to the cars and then runs each car's own pending bindings in the same pass.
 * invalidateAll and hasPendingBindings also cover the ten children, so the view counts as clean
 * only when this binding and every car are clean.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewSubwayCarCrowdBindingImpl extends ViewSubwayCarCrowdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 the car container, 2 to 11 the included car items, and 12 to
        // 18 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // All ten includes sit under slot 1 and use the same car-item layout, filling slots 2 to
        // 11 in order.
        sIncludes.setIncludes(
            1, new String[] {"view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item", "view_subway_car_crowd_car_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item, R.layout.view_subway_car_crowd_car_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_subway_info, 12);
        sViewsWithIds.put(R.id.live_icon, 13);
        sViewsWithIds.put(R.id.schedule_time, 14);
        sViewsWithIds.put(R.id.express_type, 15);
        sViewsWithIds.put(R.id.direction, 16);
        sViewsWithIds.put(R.id.arrival_time, 17);
        sViewsWithIds.put(R.id.subway_crowd_type, 18);
    }
    public final ConstraintLayout carCrowdLayout;

    public ViewSubwayCarCrowdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ViewSubwayCarCrowdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, which is not slot order;
        // for example, slot 17 becomes remainTimeText and slot 11 is the second car argument.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[17]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[2]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[11]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[3]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[4]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[5]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[6]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[7]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[8]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[9]
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBinding) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (com.skt.tts.mobility.ui.custom.GifImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 1 is the container that holds the ten included cars.
        this.carCrowdLayout = (ConstraintLayout) bindings[1];
        this.carCrowdLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the everything bit. It is part of both variable masks and is the only
                // bit that triggers the fixed index assignment.
                mDirtyFlags = 0x1000L;
        }
        // Each car is invalidated too, so the first pass redraws every car even if no crowd or
        // presenter has been set.
        carItem2.invalidateAll();
        carItem3.invalidateAll();
        carItem4.invalidateAll();
        carItem5.invalidateAll();
        carItem6.invalidateAll();
        carItem7.invalidateAll();
        carItem8.invalidateAll();
        carItem9.invalidateAll();
        carItem10.invalidateAll();
        carItem11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each car in slot order, and stops at the first one with
        // work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carItem2.hasPendingBindings()) {
            return true;
        }
        if (carItem3.hasPendingBindings()) {
            return true;
        }
        if (carItem4.hasPendingBindings()) {
            return true;
        }
        if (carItem5.hasPendingBindings()) {
            return true;
        }
        if (carItem6.hasPendingBindings()) {
            return true;
        }
        if (carItem7.hasPendingBindings()) {
            return true;
        }
        if (carItem8.hasPendingBindings()) {
            return true;
        }
        if (carItem9.hasPendingBindings()) {
            return true;
        }
        if (carItem10.hasPendingBindings()) {
            return true;
        }
        if (carItem11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setCrowd((com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult.SubwayCarCrowd) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Presenter uses dirty bit 0x800; it notifies listeners with id 54 before scheduling the
     * rebind.
     */
    public void setPresenter(com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Crowd uses dirty bit 0x400 and property id 68.
     */
    public void setCrowd(com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult.SubwayCarCrowd Crowd) {
        this.crowd = Crowd;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a set that happens during this pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.bigmac.transport.dto.response.subway.SubwayCarCrowdResult.SubwayCarCrowd crowd = this.crowd;
        com.skt.tts.mobility.ui.subway.ISubwayCarCrowdPresenter presenter = this.presenter;
        // 0x1400 means crowd or everything; the same crowd reference is handed to all ten cars.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.carItem10.setCrowd(crowd);
            this.carItem11.setCrowd(crowd);
            this.carItem2.setCrowd(crowd);
            this.carItem3.setCrowd(crowd);
            this.carItem4.setCrowd(crowd);
            this.carItem5.setCrowd(crowd);
            this.carItem6.setCrowd(crowd);
            this.carItem7.setCrowd(crowd);
            this.carItem8.setCrowd(crowd);
            this.carItem9.setCrowd(crowd);
        }
        // 0x1800 means presenter or everything; the same presenter is handed to all ten cars.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.carItem10.setPresenter(presenter);
            this.carItem11.setPresenter(presenter);
            this.carItem2.setPresenter(presenter);
            this.carItem3.setPresenter(presenter);
            this.carItem4.setPresenter(presenter);
            this.carItem5.setPresenter(presenter);
            this.carItem6.setPresenter(presenter);
            this.carItem7.setPresenter(presenter);
            this.carItem8.setPresenter(presenter);
            this.carItem9.setPresenter(presenter);
        }
        // Each index is the slot number minus two, so carItem2 gets 0 and carItem11 gets 9. They
        // are set only on a full pass because they never change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.carItem10.setIndex(8);
            this.carItem11.setIndex(9);
            this.carItem2.setIndex(0);
            this.carItem3.setIndex(1);
            this.carItem4.setIndex(2);
            this.carItem5.setIndex(3);
            this.carItem6.setIndex(4);
            this.carItem7.setIndex(5);
            this.carItem8.setIndex(6);
            this.carItem9.setIndex(7);
        }
        // Executes each car's pending bindings now, in slot order, so the cars show the values
        // just pushed during this same pass.
        executeBindingsOn(carItem2);
        executeBindingsOn(carItem3);
        executeBindingsOn(carItem4);
        executeBindingsOn(carItem5);
        executeBindingsOn(carItem6);
        executeBindingsOn(carItem7);
        executeBindingsOn(carItem8);
        executeBindingsOn(carItem9);
        executeBindingsOn(carItem10);
        executeBindingsOn(carItem11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1000.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
