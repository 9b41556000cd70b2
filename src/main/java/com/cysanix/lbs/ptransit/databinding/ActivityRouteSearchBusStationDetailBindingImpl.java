/*
 * Wires six clickable views of the bus station detail layout to presenter calls. The constructor
 * maps 29 slots, clears tags, builds callbacks 1–6 and calls invalidateAll(), so the first
 * executeBindings() pass attaches every listener. After that, a click goes through onItemClick,
 * which reads the current mPresenter and calls the method chosen by callback id, or does nothing
 * when mPresenter is null. Setting a presenter only flags it and requests a rebind, because the
 * listeners read the field when clicked.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

/**
 * Binding for the bus station detail screen. Dirty bits are 0x1 for the presenter and 0x2 for a
 * full rebind from invalidateAll(). It has six click callbacks with ids 1–6.
 */
public class ActivityRouteSearchBusStationDetailBindingImpl extends ActivityRouteSearchBusStationDetailBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places id-only views in slots 7–28. Slot 0 is the root, and slots 1–6 are the six views that
     * get listeners.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.bus_station_info, 10);
        sViewsWithIds.put(R.id.station_name, 11);
        sViewsWithIds.put(R.id.station_description, 12);
        sViewsWithIds.put(R.id.station_id, 13);
        sViewsWithIds.put(R.id.pipe, 14);
        sViewsWithIds.put(R.id.station_direction, 15);
        sViewsWithIds.put(R.id.favorite_button2, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.station_action, 18);
        sViewsWithIds.put(R.id.distance, 19);
        sViewsWithIds.put(R.id.depart_info, 20);
        sViewsWithIds.put(R.id.depart_title, 21);
        sViewsWithIds.put(R.id.bus_list_arrival_soon_no_data, 22);
        sViewsWithIds.put(R.id.arriving_soon_bus, 23);
        sViewsWithIds.put(R.id.sorting_mode, 24);
        sViewsWithIds.put(R.id.service_bus_list_view, 25);
        sViewsWithIds.put(R.id.bottom_shadow, 26);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 27);
        sViewsWithIds.put(R.id.floating_bus_refresh, 28);
    }

    /**
     * All bits stay set until the constructor's invalidateAll() narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Attached to floatingBusRefresh (slot 2). Id 2 calls setFavorite(false).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to departInfo (slot 4). Id 4 calls onFavoriteClick().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to titleBackButton (slot 1). Id 1 calls onBack().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to layoutBusNoData (slot 5). Id 5 calls onShare().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to arrivingSoonBus (slot 3). Id 3 calls onShowMap().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Builds a 29-element slot array, indices 0–28, and delegates to the second constructor.
     */
    public ActivityRouteSearchBusStationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, so no observable fields are tracked. Each slot is cast to the type
     * expected at its position.
     */
    public ActivityRouteSearchBusStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags on the root and on the six clickable views that mapBindings
        // located by tag.
        this.arrivingSoonBus.setTag(null);
        this.departInfo.setTag(null);
        this.floatingBusRefresh.setTag(null);
        this.layoutBusLoading.setTag(null);
        this.layoutBusNoData.setTag(null);
        // The root sits at slot 0 and has no field in the base class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBackButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // The callbacks must exist before invalidateAll(), since the full pass it requests attaches them.
        invalidateAll();
    }

    /**
     * There are no nested bindings, so only its own flags are reset. Replacing 0x1 with 0x2 loses
     * nothing, because executeBindings() acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, including 0x1 alone, even though the pass that follows
     * has nothing to do for that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 54 is recognized. The cast is unchecked, so a value of the wrong type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings(). Clicks read mPresenter when they fire, so a new presenter
     * needs no rebind.
     */
    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 54 matches the id setVariable() uses.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Cases 1–5 assign mPresenter to a variable typed IBusCommonStationDetailPresenter, which
     * compiles only because IBusStationDetailPresenter is assignable to it. Case 6 keeps the
     * declared type to call onRefreshClicked().
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View _internalCallbackViewArg1) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.setFavorite(false);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onShowMap();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFavoriteClick();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onShare();
                }
                break;
            }
            // Reached from layoutBusLoading (slot 6).
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRefreshClicked();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock. A setter that runs after this point leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit does work here. For example, flags 0x1 from setPresenter()
        // alone give 0x1 & 0x2 == 0, so the pass just clears the bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.arrivingSoonBus.setOnClickListener(mCallback3);
            this.departInfo.setOnClickListener(mCallback4);
            this.floatingBusRefresh.setOnClickListener(mCallback2);
            this.layoutBusLoading.setOnClickListener(mCallback6);
            this.layoutBusNoData.setOnClickListener(mCallback5);
            this.titleBackButton.setOnClickListener(mCallback1);
        }
    }
}
