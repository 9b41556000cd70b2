/*
 * Binds one timetable station row. The short constructor has mapBindings fill ten slots from the
 * root: slots 0 to 3 hold the root, the two side layouts and the third text, and slots 4 to 9 come
 * from the id table. It then builds three click listeners with source ids 1 to 3 and invalidates,
 * so the first executeBindings pass attaches them. Taps on the left layout, the right layout and
 * the third text all end in onItemClick, which forwards them to the presenter held in
 * mSubwayDetailPresenter. Because that field is read at tap time, setting a new presenter takes
 * effect without reattaching any listener.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

/**
 * Implements the click callback interface so each of the three listeners can call back into
 * onItemClick with its own source id.
 */
public class DetailSubwayDetailsTimetableStationBindingImpl extends DetailSubwayDetailsTimetableStationBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 4 to 9 of the bindings array. Slots 0 to 3 are absent here, yet the
     * constructor reads them too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_container, 4);
        sViewsWithIds.put(R.id.station_background, 5);
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.left_text, 7);
        sViewsWithIds.put(R.id.right_text, 8);
        sViewsWithIds.put(R.id.right_image, 9);
    }
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    // listeners
    public final View.OnClickListener detailClickListener;
    public final View.OnClickListener leftClickListener;
    public final View.OnClickListener rightClickListener;

    public DetailSubwayDetailsTimetableStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9, the highest index read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DetailSubwayDetailsTimetableStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the parent constructor by position, so this argument order must match its
        // parameter list; for example, bindings[2] becomes thirdText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.thirdText.setTag(null);
        // Stores this binding on the root view, where the data binding library looks it up later.
        setRootTag(root);
        // listeners
        detailClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        leftClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        rightClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // Called after the listener fields are assigned, because executeBindings() hands them to
        // setOnClickListener whenever flag 0x2 is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value that is in place
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2L rather than OR-ing it drops a pending 0x1. Only 0x2 makes executeBindings() reattach
            // the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the binding id of the presenter variable
        if (54 == variableId) {
            setSubwayDetailPresenter((com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubwayDetailPresenter(com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter SubwayDetailPresenter) {
        // Stored before the flag is raised. onItemClick reads this field on every tap, so the new
        // presenter is used even before a binding pass runs.
        this.mSubwayDetailPresenter = SubwayDetailPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Example: a tap on rightLayout arrives with sourceId 3 and calls onReloadClicked. A null
        // presenter makes the tap do nothing, and any id other than 1, 2 or 3 is ignored.
        if (sourceId == 1) {
            // Read once into a local, so the null check and the call see the same presenter even
            // if setSubwayDetailPresenter runs in between.
            ISubwayDetailPresenter subwayDetailPresenter = this.mSubwayDetailPresenter;
            if (subwayDetailPresenter != null) {
                subwayDetailPresenter.onExitClicked();
            }
        } else if (sourceId == 2) {
            ISubwayDetailPresenter subwayDetailPresenter = this.mSubwayDetailPresenter;
            if (subwayDetailPresenter != null) {
                subwayDetailPresenter.onRouteClicked();
            }
        } else if (sourceId == 3) {
            ISubwayDetailPresenter subwayDetailPresenter = this.mSubwayDetailPresenter;
            if (subwayDetailPresenter != null) {
                subwayDetailPresenter.onReloadClicked();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change flagged after this point
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass caused by the presenter flag 0x1 alone changes no view; the listeners are set
        // only here.
        if ((dirtyFlags & 0x2L) != 0) {
                this.leftLayout.setOnClickListener(leftClickListener);
                this.rightLayout.setOnClickListener(rightClickListener);
                this.thirdText.setOnClickListener(detailClickListener);
        }
    }
    // Pending changes: 0x1 presenter set, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
