/*
 * Binds the subway timetable screen by composing two included layouts. The static include table
 * tells mapBindings which child binding goes into which slot, and the constructor passes them to
 * the base and clears its own tags. invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding and then on both children, and the presenter reaches the station child only
 * through executeBindings.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailTimeTableInfoView;

public class DetailSubwayDetailsTimetableBindingImpl extends DetailSubwayDetailsTimetableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 for the root, 1 and 2 for the views that host includes, 3 and 4 for the
        // included child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at slot 1 receives the time table info layout as the binding in slot 4, and the
        // view at slot 2 receives the station layout as slot 3.
        sIncludes.setIncludes(1
            , new String[] {"view_subway_detail_time_table_info"}
            , new int[] {4}
            , new int[] {R.layout.view_subway_detail_time_table_info});
        sIncludes.setIncludes(2
            , new String[] {"detail_subway_details_timetable_station"}
            , new int[] {3}
            , new int[] {R.layout.detail_subway_details_timetable_station});
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1;
    public final RelativeLayout mRootLayout;
    public final LinearLayout stationLayout;

    public DetailSubwayDetailsTimetableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 5 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DetailSubwayDetailsTimetableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 arrive as bindings rather than views, because mapBindings creates child
        // bindings for the include entries.
        super(bindingComponent, root, 2
                , (DetailSubwayDetailsTimetableStationBinding) bindings[3]
                , (ViewSubwayDetailTimeTableInfoBinding) bindings[4]
                , (SubwayDetailTimeTableInfoView) bindings[1]
                );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.stationLayout = (LinearLayout) bindings[2];
        this.stationLayout.setTag(null);
        this.timeTableInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the full bit and then cascades, so a full rebind also resets both children.
                this.dirtyFlags = 0x8L;
        }
        stationBinding.invalidateAll();
        timeTableInfoBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either child has pending bindings.
        if (stationBinding.hasPendingBindings()) {
            return true;
        }
        if (timeTableInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 54 is accepted and cast to the presenter type; other ids return false.
        if (54 == variableId) {
            setSubwayDetailPresenter((ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubwayDetailPresenter(ISubwayDetailPresenter SubwayDetailPresenter) {
        this.mSubwayDetailPresenter = SubwayDetailPresenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ISubwayDetailPresenter subwayDetailPresenter = mSubwayDetailPresenter;

        // Mask 0xc means presenter set or full rebind. setSubwayDetailPresenter(p) gives 0x4, and
        // 0x4 & 0xc is 4, so the station child receives p.
        if ((dirtyFlags & 0xcL) != 0) {
            this.stationBinding.setSubwayDetailPresenter(subwayDetailPresenter);
        }
        // Both children are executed on every pass, even with a zero mask, so their own pending
        // changes, including a presenter just forwarded, apply in the same pass.
        ViewDataBinding.executeBindingsOn(this.stationBinding);
        ViewDataBinding.executeBindingsOn(this.timeTableInfoBinding);
    }
}
