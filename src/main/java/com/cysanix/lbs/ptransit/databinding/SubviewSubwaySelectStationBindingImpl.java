/*
 * Concrete station-select binding that maps seven views into the parent's fields and wires four of
 * them to the home presenter. A long of dirty bits records pending work: invalidateAll sets 0x2
 * and setPresenter sets 0x1. executeBindings clears both but only attaches the four click
 * listeners when 0x2 was set. Each listener carries a source id, and onItemClick turns that id
 * into one presenter call, looked up at click time, so a click with no presenter set does nothing.
 * The touch-blocking view gets no listener here.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

public class SubviewSubwaySelectStationBindingImpl extends SubviewSubwaySelectStationBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 come from these ids; slots 0 to 4 (root and the four clickable views) are
        // located by mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subway_station_select_station, 5);
        sViewsWithIds.put(R.id.subway_station_info_hide_button, 6);
    }
    /**
     * All bits set at first; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public SubviewSubwaySelectStationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, for indexes 0 to 6 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubviewSubwaySelectStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags on the five views found by tag; the two views found by id keep theirs.
        this.stationSelectLayout.setTag(null);
        this.stationSearchButton.setTag(null);
        this.stationInfoButton.setTag(null);
        this.selectButton.setTag(null);
        this.stationListLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 with 0x2; since 0x1 alone triggers no work, nothing is
            // dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 54 is accepted; others return false. A value that is not an ISubwayHomePresenter
        // throws from the cast.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.subway.ISubwayHomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setPresenter mark a
            // fresh bit and request its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; a new presenter alone needs none, because
        // the handlers read mPresenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.stationSearchButton.setOnClickListener(mCallback3);
            this.stationInfoButton.setOnClickListener(mCallback1);
            this.selectButton.setOnClickListener(mCallback4);
            this.stationListLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean callbackArg_0Bol = false;
        switch(sourceId) {
            case 1: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayHomePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.onStationInfoClick
                    presenter.onStationInfoClicked();
                }
                break;
            }
            case 2: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayHomePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.onStationListClick
                    presenter.onCloseClicked();
                }
                break;
            }
            case 3: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayHomePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.onStationSearchClick
                    presenter.loadHome();
                }
                break;
            }
            case 4: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayHomePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.onStationSelectClick
                    presenter.onMenuClicked();
                }
                break;
            }
        }
    }
}
