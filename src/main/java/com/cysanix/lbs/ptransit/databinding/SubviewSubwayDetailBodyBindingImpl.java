/*
 * Binds the subway detail body layout to an ISubwayDetailPresenter. The constructor sorts the view
 * tree into 32 slots, passes typed views to the base class and marks the listener flag dirty.
 * setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits, attaches three click listeners, passes the presenter to two of
 * the included layouts and flushes all three includes. onItemClick forwards each click, by its
 * source id, to the presenter that is set when the click happens.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

public class SubviewSubwayDetailBodyBindingImpl extends SubviewSubwayDetailBodyBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * The view in slot 3 hosts the timetable layout, which is stored in slot 7. Slot 4 hosts the
     * exit layout in slot 8, and slot 5 hosts the facility layout in slot 9.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(3, new String[] {"subway_detail_timetable_info"}, new int[] {7}, new int[] {com.cysanix.lbs.ptransit.R.layout.subway_detail_timetable_info});
        sIncludes.setIncludes(4, new String[] {"subway_detail_exit_info"}, new int[] {8}, new int[] {com.cysanix.lbs.ptransit.R.layout.subway_detail_exit_info});
        sIncludes.setIncludes(5, new String[] {"subway_detail_facility_info"}, new int[] {9}, new int[] {com.cysanix.lbs.ptransit.R.layout.subway_detail_facility_info});
        // Views that have an id but no binding are placed in slots 10 to 31 by that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.detail_scroll, 10);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.detail_layout, 11);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.other_title_info, 12);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.title_info, 13);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.station_information, 14);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.station, 15);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.station_name, 16);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.station_lane, 17);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.sub_info, 18);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.distance, 19);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.line, 20);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.city, 21);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.button, 22);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.line2, 23);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.divide_line_1, 24);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.divide_line_2, 25);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.divide_line_3, 26);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.address_layout, 27);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.road_address, 28);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.jibun_address, 29);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.telephone, 30);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.refresh_layout, 31);
    }
    /**
     * Root view from slot 0, kept here because the base constructor is not given it.
     */
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Source ids do not follow the field names: mCallback2 is 1, mCallback3 is 2 and mCallback4 is
     * 3.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and fills a 32-entry array, which the second constructor unpacks.
     */
    public SubviewSubwayDetailBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public SubviewSubwayDetailBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the type of its slot, so a layout change that moves or retypes a view
        // fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.cysanix.lbs.ptransit.databinding.SubwayDetailExitInfoBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cysanix.lbs.ptransit.databinding.SubwayDetailFacilityInfoBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[1]
            , (com.cysanix.lbs.ptransit.databinding.SubwayDetailTimetableInfoBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Bound views are found by tag during mapBindings, so their tags are cleared once they are
        // held in fields. setRootTag then records this binding on the root.
        this.checkBox.setTag(null);
        this.exitInfoLayout.setTag(null);
        this.facilityLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previousButton.setTag(null);
        this.directionLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. That one bit is enough, because executeBindings tests
     * 0x18: 0x10 & 0x18 = 0x10, which is non-zero, so the presenter is sent again as well. The
     * includes are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        timetableInfo.invalidateAll();
        exitInfo.invalidateAll();
        facilityInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, or if the timetable, exit or facility include has
     * pending work, asked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timetableInfo.hasPendingBindings()) {
            return true;
        }
        if (exitInfo.hasPendingBindings()) {
            return true;
        }
        if (facilityInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 54, the same id that setPresenter reports; any other id returns false and
     * changes nothing. A value of another type throws ClassCastException, while null clears the
     * presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored before bit 0x8 is set under the lock, so a pass that sees the bit
     * also sees the new value.
     */
    @Override
    public void setPresenter(ISubwayDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed in one locked step, so bits set during binding are kept for the
     * next pass. Example: with flags 0x8, 0x8 & 0x10 = 0 and the listeners are left alone, while
     * 0x8 & 0x18 = 0x8 and the presenter is sent to the includes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x10L) != 0) {

            // checkBox gets source 2, nextButton source 1 and previousButton source 3.
            this.checkBox.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback2);
            this.previousButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only these two includes receive the presenter here; facilityInfo is not given one in
            // this method.
            this.exitInfo.setPresenter(presenter);
            this.timetableInfo.setPresenter(presenter);
        }
        executeBindingsOn(timetableInfo);
        executeBindingsOn(exitInfo);
        executeBindingsOn(facilityInfo);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read at click time, so a presenter set after the last rebind already gets
        // clicks. With no presenter, or an id outside 1 to 3, the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 1 comes from nextButton.
                    presenter.onMapClicked();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 2 comes from checkBox.
                    presenter.onFavoriteToggleClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Source 3 comes from previousButton and always passes false.
                    presenter.onFavoriteChanged(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
