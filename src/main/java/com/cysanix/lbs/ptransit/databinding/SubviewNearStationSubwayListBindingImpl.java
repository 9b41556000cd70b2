/*
 * Wires five clickable areas of the near-station list layout to a presenter. The constructor takes
 * views from their slots, builds one click listener per area, each tagged with a number, and calls
 * invalidateAll so the first executeBindings pass attaches them. A tap reaches onItemClick with
 * that number, which reads mPresenter at that moment and calls the matching presenter method, or
 * does nothing when no presenter is set. mDirtyFlags records pending work under a lock on this:
 * bit 2 means listeners must be attached, bit 1 that the presenter changed.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.ISubwayNearBusStationPresenter;

public class SubviewNearStationSubwayListBindingImpl extends SubviewNearStationSubwayListBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids mapped to slots 6 to 32 of the array mapBindings returns; slots 0 to 5 are filled
     * without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener detailClickListener;
    public final RelativeLayout headerLayout2;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    /**
     * Starts at -1, every bit set, so bit 2 is already on before invalidateAll runs.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.handler, 6);
        sViewsWithIds.put(R.id.exit_number_select, 7);
        sViewsWithIds.put(R.id.left_normal, 8);
        sViewsWithIds.put(R.id.left_disable, 9);
        sViewsWithIds.put(R.id.divide_line_1, 10);
        sViewsWithIds.put(R.id.exit_number, 11);
        sViewsWithIds.put(R.id.arrow_down, 12);
        sViewsWithIds.put(R.id.divide_line_2, 13);
        sViewsWithIds.put(R.id.right_normal, 14);
        sViewsWithIds.put(R.id.right_disable, 15);
        sViewsWithIds.put(R.id.bus_station_info, 16);
        sViewsWithIds.put(R.id.station_name, 17);
        sViewsWithIds.put(R.id.station_description, 18);
        sViewsWithIds.put(R.id.station_id, 19);
        sViewsWithIds.put(R.id.pipe, 20);
        sViewsWithIds.put(R.id.station_direction, 21);
        sViewsWithIds.put(R.id.station_arriving_soon, 22);
        sViewsWithIds.put(R.id.header_depart_title, 23);
        sViewsWithIds.put(R.id.header_bus_list_arrival_soon_no_data, 24);
        sViewsWithIds.put(R.id.header_arriving_soon_bus, 25);
        sViewsWithIds.put(R.id.favorite_button2, 26);
        sViewsWithIds.put(R.id.depart_info, 27);
        sViewsWithIds.put(R.id.depart_title, 28);
        sViewsWithIds.put(R.id.bus_list_arrival_soon_no_data, 29);
        sViewsWithIds.put(R.id.arriving_soon_bus, 30);
        sViewsWithIds.put(R.id.sorting_mode, 31);
        sViewsWithIds.put(R.id.service_bus_list_view, 32);
    }

    public SubviewNearStationSubwayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 slots cover indexes 0 to 32, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public SubviewNearStationSubwayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order; for example bindings[1] becomes
        // leftButtonLayout and bindings[5] becomes headerLayout, so changing a slot in the layout
        // means changing the matching cast here.
        super(bindingComponent, root, 0, (TextView) bindings[30], (ImageView) bindings[12], (TextView) bindings[29], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[27], (TextView) bindings[28], (View) bindings[10], (View) bindings[13], (TextView) bindings[11], (RelativeLayout) bindings[7], (LinearLayout) bindings[4], (CheckBox) bindings[26], (View) bindings[6], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[23], (ConstraintLayout) bindings[5], (RelativeLayout) bindings[1], (ImageView) bindings[9], (ImageView) bindings[8], (View) bindings[20], (RelativeLayout) bindings[3], (ImageView) bindings[15], (ImageView) bindings[14], (RecyclerView) bindings[32], (TextView) bindings[31], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[18], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[17]);

        // Clears the tags of the views in slots 0 to 5 before setRootTag(root) is called.
        this.lineLayout.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.leftButtonLayout.setTag((Object) null);
        // Slots 0 and 2 have no field in the parent class, so this subclass keeps them itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.headerLayout2 = (RelativeLayout) bindings[2];
        this.headerLayout2.setTag((Object) null);
        this.rightButtonLayout.setTag((Object) null);
        setRootTag(root);
        // The number given to each listener is the id onItemClick switches on, and it does not
        // follow the field's suffix: mCallback5 carries 1 and mCallback3 carries 5.
        this.detailClickListener = new OnClickListener(this, 4);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 5);
        this.mCallback4 = new OnClickListener(this, 3);
        this.mCallback5 = new OnClickListener(this, 1);
        // Called last, so the rebind it requests finds every listener field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true when only bit 1 is set after setPresenter, though that bit leads to no view
        // update.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so a pending bit 1 is dropped; no binding step reads
            // it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (54 != variableId) {
            return false;
        }
        // Only id 54 reaches here; null clears the presenter, and a non-null value of another type
        // throws ClassCastException.
        setPresenter((ISubwayNearBusStationPresenter) variable);
        return true;
    }

    /**
     * Sets bit 1, which executeBindings() never checks, so no view is rebound. Clicks read mPresenter when they
     * fire, so a new presenter takes effect on the next tap.
     */
    @Override
    public void setPresenter(ISubwayNearBusStationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a change made during binding sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 attaches listeners; they stay in place across presenter changes because each
        // tap reads mPresenter again.
        if ((dirtyFlags & 2) != 0) {
            this.lineLayout.setOnClickListener(this.detailClickListener);
            this.headerLayout.setOnClickListener(this.mCallback3);
            this.leftButtonLayout.setOnClickListener(this.mCallback5);
            this.headerLayout2.setOnClickListener(this.mCallback2);
            this.rightButtonLayout.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ISubwayNearBusStationPresenter presenter;
        // Never reassigned, so each check below is true exactly when the presenter is not null;
        // with no presenter every tap does nothing.
        boolean presenterJavaLangObjectNull = true;
        switch (sourceId) {
            // Id 1 comes from leftButtonLayout.
            case 1:
                presenter = this.mPresenter;
                if ((presenter == null ? null : presenterJavaLangObjectNull) != null) {
                    presenter.onDirectionChanged();
                    return;
                }
                return;
            // Id 2 comes from headerLayout2.
            case 2:
                presenter = this.mPresenter;
                if ((presenter == null ? null : presenterJavaLangObjectNull) != null) {
                    presenter.loadNearBusStations();
                    return;
                }
                return;
            // Id 3 comes from rightButtonLayout.
            case 3:
                presenter = this.mPresenter;
                if ((presenter == null ? null : presenterJavaLangObjectNull) != null) {
                    presenter.onRefreshClicked();
                    return;
                }
                return;
            case 4:
                // Id 4 comes from lineLayout. Assigning mPresenter to this type compiles only
                // because ISubwayNearBusStationPresenter is a subtype of
                // IBusCommonStationDetailPresenter, through which onCallClick and onShare are
                // called.
                IBusCommonStationDetailPresenter presenter2 = this.mPresenter;
                if ((presenter2 == null ? null : presenterJavaLangObjectNull) != null) {
                    presenter2.onCallClick();
                    return;
                }
                return;
            case 5:
                // Id 5 comes from headerLayout.
                IBusCommonStationDetailPresenter presenter3 = this.mPresenter;
                if ((presenter3 == null ? null : presenterJavaLangObjectNull) != null) {
                    presenter3.onShare();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
