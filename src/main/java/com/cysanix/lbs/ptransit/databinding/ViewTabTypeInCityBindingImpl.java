/*
 * Connects a four-tab bar to its presenter: each tab container gets a click listener built with a
 * source id, and onItemClick turns that id into one presenter filter call. The listeners are
 * created once in the constructor but attached only when executeBindings sees bit 0x2, which
 * invalidateAll sets. setPresenter sets only bit 0x1, because the presenter is read fresh on every
 * click and swapping it needs no reattachment. Flag reads and writes inside the methods hold this
 * object's lock.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;

/**
 * Serves as the callback target for all four click listeners it creates.
 */
public class ViewTabTypeInCityBindingImpl extends ViewTabTypeInCityBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings uses only view tags and the id table.
        sIncludes = null;
        // The four labels are found by id into slots 5 to 8; the root and the four containers in
        // slots 0 to 4 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_tab_recommend, 5);
        sViewsWithIds.put(R.id.text_tab_bus, 6);
        sViewsWithIds.put(R.id.text_tab_subway, 7);
        sViewsWithIds.put(R.id.text_tab_bus_station, 8);
    }
    /**
     * Root view from slot 0, kept here because the base class has no field for it.
     */
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Listener names do not match the tabs they end up on; executeBindings decides which container
     * gets which.
     */
    public final View.OnClickListener tabClickListener1;
    public final View.OnClickListener tabClickListener2;
    public final View.OnClickListener tabClickListener3;
    public final View.OnClickListener tabClickListener4;

    public ViewTabTypeInCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, four containers and four labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewTabTypeInCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Container slots are passed out of order: tabLayout1 is slot 2, tabLayout2 slot 4,
        // tabLayout3 slot 1 and tabLayout4 slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the mapping tags frees each container's tag for other use.
        this.tabLayout1.setTag(null);
        this.tabLayout2.setTag(null);
        this.tabLayout3.setTag(null);
        this.tabLayout4.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        tabClickListener1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Source ids: tabClickListener1 is 1, tabClickListener2 is 3, tabClickListener3 is 4 and
        // tabClickListener4 is 2; these ids select the case in onItemClick.
        tabClickListener2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        tabClickListener3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        tabClickListener4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to 0x2,
        // so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works from the copy, so a setPresenter
        // or invalidateAll arriving during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Apart from the initial all-ones value, only invalidateAll sets 0x2; a pass caused by
        // setPresenter alone (flags 0x1) does nothing. Resulting wiring: tabLayout1 gets id 2
        // (setFilter), tabLayout2 id 4 (setTaxiFilter), tabLayout3 id 1 (setDirectFilter) and
        // tabLayout4 id 3 (setTransferFilter).
        if ((dirtyFlags & 0x2L) != 0) {
            this.tabLayout1.setOnClickListener(tabClickListener4);
            this.tabLayout2.setOnClickListener(tabClickListener3);
            this.tabLayout3.setOnClickListener(tabClickListener1);
            this.tabLayout4.setOnClickListener(tabClickListener2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that bit triggers no work
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setPresenter or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 54; its value must be an IRouteSearchResultHomePresenter or
        // null, and any other id returns false without side effects.
        boolean variableSet = true;
            if (54 == variableId) {
                setPresenter((com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter Presenter) {
        // Stored before the flag update, so a click arriving right after this line already reaches
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks that variable 54 changed.
        notifyPropertyChanged(54);
        // Schedules a pass; with only 0x1 set, that pass clears the flags and attaches nothing.
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local so the null check and the call use the same
        // reference even if setPresenter runs in between; while the presenter is null every click
        // does nothing, and an id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                    // Presenter != null
                if (presenter != null) {



                    // Presenter.setDirectFilter(true)
                    presenter.setDirectFilter(true);
                }
                break;
            }
            case 2: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                    // Presenter != null
                if (presenter != null) {



                    // Presenter.setFilter(true)
                    presenter.setFilter(true);
                }
                break;
            }
            case 3: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                    // Presenter != null
                if (presenter != null) {



                    // Presenter.setTransferFilter(true)
                    presenter.setTransferFilter(true);
                }
                break;
            }
            case 4: {
                IRouteSearchResultHomePresenter presenter = mPresenter;
                    // Presenter != null
                if (presenter != null) {



                    // Presenter.setTaxiFilter(true)
                    presenter.setTaxiFilter(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
