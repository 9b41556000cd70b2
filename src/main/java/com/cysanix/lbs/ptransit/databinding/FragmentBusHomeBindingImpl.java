/*
 * Wires the clickable views of the bus home layout to an IBusHomePresenter. The constructor maps
 * 27 views, clears the tags on the six views in slots 0 to 5, creates five click listeners
 * numbered 1 to 5 and calls invalidateAll. That full rebind makes executeBindings attach the
 * listeners. Each click then comes back to onItemClick with its number, which reads the current
 * mPresenter and calls the matching presenter method. Because the presenter is read at click time,
 * a later setPresenter does not need to attach anything again.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public class FragmentBusHomeBindingImpl extends FragmentBusHomeBinding implements OnClickListener.Listener {

    /**
     * Null because this screen has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 0 to 5 are absent here. They hold the root and the five views that receive click
     * listeners, and the constructor reads them straight from the array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bus_search_layout, 6);
        viewsWithIds.put(R.id.nested_scroll_view, 7);
        viewsWithIds.put(R.id.layout_scroll_view, 8);
        viewsWithIds.put(R.id.favorite_list_header, 9);
        viewsWithIds.put(R.id.near_station_image, 10);
        viewsWithIds.put(R.id.layout_near_station_info_name, 11);
        viewsWithIds.put(R.id.near_station_info_name, 12);
        viewsWithIds.put(R.id.layout_near_station_info_data, 13);
        viewsWithIds.put(R.id.near_station_info_distance, 14);
        viewsWithIds.put(R.id.near_station_info_pipe, 15);
        viewsWithIds.put(R.id.near_station_info_station_name, 16);
        viewsWithIds.put(R.id.shadow_4dp, 17);
        viewsWithIds.put(R.id.favorite_list_view, 18);
        viewsWithIds.put(R.id.recent_search_title, 19);
        viewsWithIds.put(R.id.history_list, 20);
        viewsWithIds.put(R.id.guide_view, 21);
        viewsWithIds.put(R.id.guide_top, 22);
        viewsWithIds.put(R.id.guide_near_station, 23);
        viewsWithIds.put(R.id.shadow_8dp, 24);
        viewsWithIds.put(R.id.floating_bus_refresh_background, 25);
        viewsWithIds.put(R.id.floating_bus_refresh, 26);
    }
    // variables
    public long mDirtyFlags = -1L;
    /**
     * Each listener wraps this binding with the number onItemClick switches on, and that number
     * equals the field suffix: for example, mCallback3 is created with 3, which leads to
     * onRefresh.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;

    public FragmentBusHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, covering indices 0 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 54 is the only variable id this layout accepts, and any other id returns false. A value
        // that is not an IBusHomePresenter throws ClassCastException at the cast; null is stored
        // as is.
        if (54 == variableId) {
            setPresenter((IBusHomePresenter) variable);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setPresenter(IBusHomePresenter presenter) {
        // onItemClick reads this field directly, so clicks use the new presenter as soon as it is
        // assigned, before any rebind.
        this.mPresenter = presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind attaches nothing. The bit only
            // keeps hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // 54 is the same id that setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a flag set while the pass runs stays set
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // 0x2 is only set by invalidateAll(), so the listeners are attached on a full rebind
            if ((dirtyFlags & 0x2L) != 0) {
                    // Two views lead to onSearchClick: the edit text carries listener 1 and the
                    // search icon carries listener 2.
                    this.searchEditText.setOnClickListener(mCallback1);
                    this.searchIcon.setOnClickListener(mCallback2);
                    // favoriteRefreshText carries listener 4, which calls onHistoryClick.
                    // layoutScrollView carries 5, which calls setAutoRefresh(false), and
                    // layoutNearStation carries 3, which calls onRefresh.
                    this.favoriteRefreshText.setOnClickListener(mCallback4);
                    this.layoutScrollView.setOnClickListener(mCallback5);
                    this.layoutNearStation.setOnClickListener(mCallback3);
            }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with in the constructor
        switch(sourceId) {
            case 1: {
                // The local copy makes the null check and the call use the same reference, even if
                // setPresenter replaces the field in between.
                IBusHomePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSearchClick();
                }
                break;
            }
            // The search icon does the same thing as the edit text in case 1.
            case 2: {
                IBusHomePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSearchClick();
                }
                break;
            }
            // Case 3 is the click on layoutNearStation.
            case 3: {
                IBusHomePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onRefresh();
                }
                break;
            }
            case 4: {
                IBusHomePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onHistoryClick();
                }
                break;
            }
            // Case 5 is the click on layoutScrollView, and it always passes false.
            case 5: {
                IBusHomePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setAutoRefresh(false);
                }
                break;
            }
            // Any sourceId outside 1 to 5 is ignored.
            default: {
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags, dropping a pending 0x1, which executeBindings would not act on
            // anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public FragmentBusHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: viewsWithIds puts shadow_4dp at slot 17, and bindings[17] sits in the
        // shadow4dp position, second from last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (RecyclerView) bindings[18]
            , (ImageView) bindings[26]
            , (ImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[22]
            , (RelativeLayout) bindings[21]
            , (RecyclerView) bindings[20]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (View) bindings[15]
            , (TextView) bindings[16]
            , (NestedScrollView) bindings[7]
            , (TextView) bindings[19]
            , (View) bindings[17]
            , (View) bindings[24]
            );
        // Clears the tags on the six views in slots 0 to 5, which are not listed in viewsWithIds,
        // before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        this.searchEditText.setTag(null);
        this.searchIcon.setTag(null);
        this.favoriteRefreshText.setTag(null);
        this.layoutScrollView.setTag(null);
        this.layoutNearStation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // Sets 0x2 so the first executeBindings attaches all five listeners.
        invalidateAll();
    }
}
