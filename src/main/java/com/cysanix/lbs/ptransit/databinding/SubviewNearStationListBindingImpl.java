/*
 * Binds the near-station panel layout and forwards four clicks to an
 * IBusCommonStationDetailPresenter. The constructor gathers twenty-seven views through
 * mapBindings, hands twenty-six of them to the base class and keeps the root itself. It then
 * creates four click callbacks on this object and calls invalidateAll(). The first
 * executeBindings() pass, triggered by bit 0x2L, attaches the callbacks. setPresenter sets bit
 * 0x1L, which that pass does not test, because onItemClick reads mPresenter when a click happens.
 * Each callback id selects one presenter method.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter;

public class SubviewNearStationListBindingImpl extends SubviewNearStationListBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 5 through 26. Slots 1 to 4 are the clickable views located by
        // binding tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handler, 5);
        sViewsWithIds.put(R.id.bus_station_info, 6);
        sViewsWithIds.put(R.id.bus_station_header, 7);
        sViewsWithIds.put(R.id.station_name, 8);
        sViewsWithIds.put(R.id.station_description, 9);
        sViewsWithIds.put(R.id.station_id, 10);
        sViewsWithIds.put(R.id.pipe, 11);
        sViewsWithIds.put(R.id.station_direction, 12);
        sViewsWithIds.put(R.id.station_arriving_soon, 13);
        sViewsWithIds.put(R.id.header_depart_title, 14);
        sViewsWithIds.put(R.id.header_bus_list_arrival_soon_no_data, 15);
        sViewsWithIds.put(R.id.header_arriving_soon_bus, 16);
        sViewsWithIds.put(R.id.favorite_button2, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.station_action, 19);
        sViewsWithIds.put(R.id.distance, 20);
        sViewsWithIds.put(R.id.depart_info, 21);
        sViewsWithIds.put(R.id.depart_title, 22);
        sViewsWithIds.put(R.id.bus_list_arrival_soon_no_data, 23);
        sViewsWithIds.put(R.id.arriving_soon_bus, 24);
        sViewsWithIds.put(R.id.sorting_mode, 25);
        sViewsWithIds.put(R.id.service_bus_list_view, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    public SubviewNearStationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public SubviewNearStationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching base-constructor parameter: slot 1 becomes
        // distanceText, 2 backButton, 3 handlerIcon and 4 stationLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // These four are the views that get listeners in executeBindings(), and their binding tags are cleared
        // here.
        this.backButton.setTag(null);
        this.handlerIcon.setTag(null);
        this.distanceText.setTag(null);
        this.stationLayout.setTag(null);
        // The root ConstraintLayout is kept in this class because the base class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 4);
        // Narrows mDirtyFlags from all ones to the listener bit 0x2L and schedules the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Drops the presenter bit 0x1L, which executeBindings() does not act on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 54 is the only variable; any other id returns false without changing state.
        if (54 == variableId) {
            setPresenter((IBusCommonStationDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IBusCommonStationDetailPresenter Presenter) {
        // Null is accepted; all four clicks then do nothing until a non-null presenter is set.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 54 that setVariable matches.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits that setPresenter sets during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPresenter alone, dirtyFlags is 0x1L and 0x1L & 0x2L is 0, so the
        // listeners already attached stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resulting mapping: backButton sends id 2 (onShowMap), handlerIcon id 3
            // (onFavoriteClick), distanceText id 1 (onCallClick) and stationLayout id 4 (onShare).
            this.backButton.setOnClickListener(mCallback13);
            this.handlerIcon.setOnClickListener(mCallback14);
            this.distanceText.setOnClickListener(mCallback12);
            this.stationLayout.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables
        // presenter
        com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // The presenter is read once, so the null check and the call below use the same instance.
        presenterJavaLangObjectNull = (presenter) != (null);
        // Example: tapping stationLayout fires mCallback15 with id 4, which calls onShare(). Any
        // id outside 1 to 4 matches no case, and nothing happens.
        switch(callbackId) {
            case 1: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onCallClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onShowMap();
                }
                break;
            }
            case 3: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onFavoriteClick();
                }
                break;
            }
            case 4: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onShare();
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
