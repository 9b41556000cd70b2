/*
 * Wires the bus station detail layout to its presenter through click listeners. The constructor
 * maps the layout into 20 slots, passes all but slot 0 to the base class, and keeps slot 0 as its
 * own rootLayout field. It then builds five listeners with source ids 1 to 5 and calls
 * invalidateAll. executeBindings attaches the listeners on the first pass, and onItemClick turns
 * each source id into a presenter call, using the presenter current at click time. The shared
 * state is the dirty-flag word, which is read and written under synchronized(this).
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ActivityRouteBusStationDetailBindingImpl extends ActivityRouteBusStationDetailBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 19 are found by view id through this table. Slots 0 to 5 are the tagged root,
        // title layouts, buttons and checkbox, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.layout_title_open, 9);
        sViewsWithIds.put(R.id.title_text_open, 10);
        sViewsWithIds.put(R.id.line_open, 11);
        sViewsWithIds.put(R.id.sliding_layout, 12);
        sViewsWithIds.put(R.id.bus_map, 13);
        sViewsWithIds.put(R.id.bottom_drawer, 14);
        sViewsWithIds.put(R.id.bottom_shadow, 15);
        sViewsWithIds.put(R.id.current_position_background, 16);
        sViewsWithIds.put(R.id.current_position, 17);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 18);
        sViewsWithIds.put(R.id.floating_bus_refresh, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and reused by every executeBindings pass; each listener
     * forwards its fixed source id to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityRouteBusStationDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 entries, indices 0 to 19, which covers the largest id-table slot of
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityRouteBusStationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; for example, slot 14 becomes
        // bottomDrawer and slot 13 the map view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.titleLayout.setTag(null);
        this.titleLayoutOpen.setTag(null);
        // The root ConstraintLayout at slot 0 is stored in this class instead of in the base
        // class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshButton.setTag(null);
        this.stationButton.setTag(null);
        this.lineCheckBox.setTag(null);
        // Associates this binding with the root view so that it can be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Resets the all-ones initializer value to 0x2, so the first rebind attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 54 is accepted; other ids return false. An object of the wrong type for
        // id 54 fails with ClassCastException.
        boolean variableSet = true;
        // 54 is the binding id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        // Raises bit 0x1 under the lock. executeBindings does no work for this bit, because clicks
        // read mPresenter directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source 1 (refreshButton) and source 2 (stationButton) both call onHomeClicked. Source 3
        // (lineCheckBox) calls onCallClick, while the CheckBox still toggles its own checked
        // state. Source 4 (titleLayout) calls onBack, and source 5 (titleLayoutOpen) calls
        // onRefreshClicked. The presenter is read once into a local, and a null presenter turns
        // every click into a no-op.
        switch(sourceId) {
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRefreshClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCallClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeClicked();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHomeClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setPresenter call during the rest
        // of this pass stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches listeners. A pass raised by setPresenter
        // alone leaves the already attached listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
                this.titleLayout.setOnClickListener(mCallback4);
                this.titleLayoutOpen.setOnClickListener(mCallback5);
                this.refreshButton.setOnClickListener(mCallback1);
                this.stationButton.setOnClickListener(mCallback2);
                this.lineCheckBox.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for any bit, including the presenter bit that executeBindings
        // skips.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces the whole word and drops a pending 0x1 bit, which
        // executeBindings would not act on anyway.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
