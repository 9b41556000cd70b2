/*
 * Binds an exit-info layout to an ISubwayDetailPresenter by turning clicks on four views into
 * presenter calls. The constructor maps the inflated view tree into a 28-slot array, passes most
 * views to the superclass and keeps two more itself. It then builds four click forwarders and
 * calls invalidateAll(), which sets the 0x2 bit, so the first executeBindings() pass attaches the
 * forwarders and they stay in place afterwards. Each click enters onItemClick with its forwarder's
 * id; that method reads the presenter at that moment and calls the matching method, or does
 * nothing while no presenter is set. mDirtyFlags, guarded by synchronized(this), carries pending
 * work between the setters, invalidateAll() and executeBindings().
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;

/**
 * Implementing OnClickListener.Listener lets every forwarder built in the constructor call back
 * into onItemClick with its own id.
 */
public class SubwayDetailExitInfoBindingImpl extends SubwayDetailExitInfoBinding  implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to place the tagged views and the
     * views listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 27 are found by id, and
     * slots 0 to 4 are filled from the binding tags on the views that carry bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exit_info_layout, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.touch_blocking_view, 7);
        sViewsWithIds.put(R.id.exit_number_select, 8);
        sViewsWithIds.put(R.id.normal_left_arrow, 9);
        sViewsWithIds.put(R.id.disable_left_arrow, 10);
        sViewsWithIds.put(R.id.divide_line_1, 11);
        sViewsWithIds.put(R.id.exit_number, 12);
        sViewsWithIds.put(R.id.drop_down_arrow, 13);
        sViewsWithIds.put(R.id.divide_line_2, 14);
        sViewsWithIds.put(R.id.normal_right_arrow, 15);
        sViewsWithIds.put(R.id.disable_right_arrow, 16);
        sViewsWithIds.put(R.id.exit_layout, 17);
        sViewsWithIds.put(R.id.exit_facility, 18);
        sViewsWithIds.put(R.id.exit_fast_door, 19);
        sViewsWithIds.put(R.id.exit_fast_door_content, 20);
        sViewsWithIds.put(R.id.exit_bus_info_layout, 21);
        sViewsWithIds.put(R.id.bus_station, 22);
        sViewsWithIds.put(R.id.bus_more_info, 23);
        sViewsWithIds.put(R.id.bus_station_id, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.bus_station_way, 26);
        sViewsWithIds.put(R.id.bus_info, 27);
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * This is the slot 4 view, which receives the id 4 forwarder; mboundView0 holds slot 2 and
     * receives the id 2 forwarder.
     */
    public final ImageView mboundView4;
    // listeners
    public final View.OnClickListener mCallback6;
    /**
     * The digit in each field name is not the id it dispatches: mCallback6 gets id 2, mCallback4
     * id 4, mCallback5 id 3 and mCallback7 id 1. Only the id decides the branch taken in
     * onItemClick.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback7;

    public SubwayDetailExitInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 28-element array, one larger than the highest
        // slot, 27, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Views are matched to superclass parameters by position, so the cast order must follow the
     * slots. A view of another type in a slot fails with ClassCastException.
     */
    public SubwayDetailExitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.skt.tts.mobility.ui.custom.NearBusLineView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[25]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // mapBindings has already used the binding tags to place the views, so they are cleared
        // here and the views' tag slot is free for other code.
        this.exitMapLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mapLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit, including the initial -1, with 0x2. That is the bit that
        // makes executeBindings() attach the click listeners.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is pending, that is, until executeBindings() has taken and cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled. A value of the wrong type fails the cast with
        // ClassCastException. Any other id changes nothing and returns false.
        if (54 == variableId) {
            setPresenter((ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ISubwayDetailPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 marks a new presenter. executeBindings() never tests it: onItemClick reads the presenter
            // at click time, so the listeners need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for id 54, then schedules a pass. That pass sees only 0x1
        // and changes no view.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the 0x2 pass and stay attached afterwards. exitMapLayout
        // id 1 goes to onPrevExitClicked, mboundView0 id 2 to onTransferClicked, mapLayout id 3 to
        // onNextExitClicked, mboundView4 id 4 to onGateInfoClicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.exitMapLayout.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mapLayout.setOnClickListener(mCallback5);
        }
    }

    /**
     * sourceId is the id of the forwarder that fired. The presenter is read once into a local, so
     * the null test and the call see the same reference even if setPresenter() runs in between. An
     * id outside 1 to 4 matches no case and is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ISubwayDetailPresenter presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull5 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull7 = false;

        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull3) {
                    // presenter.onTransferClicked()
                    presenter.onTransferClicked();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull5 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull5) {
                    // presenter.onGateInfoClicked()
                    presenter.onGateInfoClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onNextExitClicked()
                    presenter.onNextExitClicked();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull7 = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull7) {
                    // presenter.onPrevExitClicked()
                    presenter.onPrevExitClicked();
                }
                break;
            }
        }
    }
    /**
     * Field initializers run before the constructor body, so the invalidateAll() call in the constructor
     * overwrites this -1.
     */
    public long mDirtyFlags = -1L;

}
