/*
 * Wires a bus map layout's views to an IBusMapPresenter. The constructor has mapBindings fill a
 * 42-slot array and hands the slots to ActivityBusMapBinding. It then clears the binding tags on
 * the root and the seven clickable views, builds seven click listeners numbered 1 to 7 and calls
 * invalidateAll. The next executeBindings pass attaches those listeners. Each click comes back to
 * onItemClick, which turns the listener number into one presenter call, using whatever mPresenter
 * holds at that moment. The dirty-flag long, guarded by synchronized(this), decides whether a pass
 * attaches listeners.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Serves as the Listener for all seven listeners created in the constructor, which is why
 * onItemClick receives every click they handle.
 */
public class ActivityBusMapBindingImpl extends ActivityBusMapBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings gets no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 8 to 41 to views located by id. For example, R.id.bus_map goes to slot 11,
        // which the super call casts to MobilityTmapView and the parent stores as busMap. None of
        // these slots gets a click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.title_icon, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.bus_map, 11);
        sViewsWithIds.put(R.id.shadow_8dp, 12);
        sViewsWithIds.put(R.id.current_position_background, 13);
        sViewsWithIds.put(R.id.current_position, 14);
        sViewsWithIds.put(R.id.layout_bus_lane_info, 15);
        sViewsWithIds.put(R.id.layout_bus_lane_info_sub, 16);
        sViewsWithIds.put(R.id.layout_bus_lane_info_start_end, 17);
        sViewsWithIds.put(R.id.depart, 18);
        sViewsWithIds.put(R.id.pipe, 19);
        sViewsWithIds.put(R.id.arrival, 20);
        sViewsWithIds.put(R.id.layout_bus_lane_info_working_time, 21);
        sViewsWithIds.put(R.id.start_end_time_data, 22);
        sViewsWithIds.put(R.id.bus_lane_info_divider, 23);
        sViewsWithIds.put(R.id.bus_lane_info_interval, 24);
        sViewsWithIds.put(R.id.layout_bus_station_info, 25);
        sViewsWithIds.put(R.id.layout_bus_station_info_sub, 26);
        sViewsWithIds.put(R.id.layout_bus_station_info_top, 27);
        sViewsWithIds.put(R.id.layout_bus_station_info_name, 28);
        sViewsWithIds.put(R.id.bus_stop_name, 29);
        sViewsWithIds.put(R.id.layout_bus_station_info_detail, 30);
        sViewsWithIds.put(R.id.bus_stop_rt, 31);
        sViewsWithIds.put(R.id.pipe2, 32);
        sViewsWithIds.put(R.id.to_station, 33);
        sViewsWithIds.put(R.id.line, 34);
        sViewsWithIds.put(R.id.layout_bus_info, 35);
        sViewsWithIds.put(R.id.layout_bus_info_first, 36);
        sViewsWithIds.put(R.id.bus_stop_remain_time_first, 37);
        sViewsWithIds.put(R.id.bus_stop_remain_station_first, 38);
        sViewsWithIds.put(R.id.layout_bus_info_second, 39);
        sViewsWithIds.put(R.id.bus_stop_remain_time_second, 40);
        sViewsWithIds.put(R.id.bus_stop_remain_station_second, 41);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds one listener per clickable view, and the number in each name is that listener's
     * sourceId.
     */
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityBusMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 42 slots are 0 for the root layout, 1 to 7 for the tagged clickable views, and 8 to
        // 41 from the 34 entries of sViewsWithIds. The tagged views are routeButton 1,
        // routeCheckBox 2, clearImage 3, myLocationLayout 4, zoomInLayout 5, refreshLayout 6 and
        // mapButton 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityBusMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[5] goes in as
        // zoomInLayout and bindings[35] as busInfoLayout. A slot holding a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[32]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the binding tags on the seven views that get listeners, leaving their tags free
        // for other code.
        this.zoomInLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.myLocationLayout.setTag(null);
        // Slot 0 is kept here because the parent constructor has no root parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapButton.setTag(null);
        this.routeButton.setTag(null);
        this.routeCheckBox.setTag(null);
        this.clearImage.setTag(null);
        // Records this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Sets only flag 0x2 and schedules a pass, which attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of OR-ing, discarding a pending 0x1. executeBindings tests
        // only 0x2, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll or setPresenter until executeBindings clears
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 54, the one setPresenter announces, and other ids return false.
        // A null presenter is stored as null, and a non-presenter object fails the cast with
        // ClassCastException.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusMapPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusMapPresenter Presenter) {
        // A null here leaves all clicks ignored until a presenter is set again.
        this.mPresenter = Presenter;
        synchronized(this) {
            // The rebind this flag requests attaches nothing, since executeBindings checks only
            // 0x2. The new presenter still takes effect because onItemClick reads mPresenter on
            // each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on this binding of id 54.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under one lock, so a concurrent setter's bit is not lost and
        // triggers its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by setPresenter skips this block, so listeners are attached once per
        // invalidateAll() call.
        if ((dirtyFlags & 0x2L) != 0) {

            // On a repeat pass, each view receives the same listener object again, which replaces
            // the old one rather than adding to it.
            this.zoomInLayout.setOnClickListener(mCallback5);
            this.refreshLayout.setOnClickListener(mCallback6);
            this.myLocationLayout.setOnClickListener(mCallback4);
            this.mapButton.setOnClickListener(mCallback7);
            this.routeButton.setOnClickListener(mCallback1);
            this.routeCheckBox.setOnClickListener(mCallback2);
            this.clearImage.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // A sourceId without a case is ignored. Each case reads mPresenter into a local once and
        // calls nothing when it is null.
        switch(sourceId) {
            // Listener 7, on mapButton, calls onMapReady.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusMapPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // No case passes the clicked view on, so each presenter method here is tied to
                    // exactly one view.
                    presenter.onMapReady();
                }
                break;
            }
            // Listener 3, on clearImage (the same view as refreshImage), calls onHomeClicked.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusMapPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onHomeClicked();
                }
                break;
            }
            // Listener 4, on myLocationLayout, calls onMyLocation.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusMapPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onMyLocation();
                }
                break;
            }
            // Listener 5, on zoomInLayout, calls onZoomIn.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusMapPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onZoomIn();
                }
                break;
            }
            // Listener 1, on routeButton, calls loadRoute.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusMapPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.loadRoute();
                }
                break;
            }
            // Listener 6, on refreshLayout, calls refreshMap.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusMapPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.refreshMap();
                }
                break;
            }
            // Listener 2, on routeCheckBox (also trafficToggle), calls onRouteChanged. A CheckBox
            // toggles its checked state before its click listener runs, so the new state is
            // already visible here.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusMapPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onRouteChanged();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
