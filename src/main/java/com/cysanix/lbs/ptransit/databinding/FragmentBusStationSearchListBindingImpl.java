/*
 * Binds the bus station search list layout and routes one click to an IBusStationSearchPresenter.
 * The constructor maps eleven views, keeps the root in a field of its own, creates a single
 * listener and calls invalidateAll. The next executeBindings sees bit 0x2 and attaches that
 * listener to searchBusLayout. A click on that view calls onSearchCleared on whatever presenter is
 * set at that moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusStationSearchPresenter;

public class FragmentBusStationSearchListBindingImpl extends FragmentBusStationSearchListBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 0 and 1 are not listed here. Slot 0 is the root and slot 1 is searchBusLayout, and the
     * constructor reads both directly from the array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.auto_search_bus_list_view, 2);
        viewsWithIds.put(R.id.search_bus_list_view, 3);
        viewsWithIds.put(R.id.layout_no_recent_search, 4);
        viewsWithIds.put(R.id.image, 5);
        viewsWithIds.put(R.id.text, 6);
        viewsWithIds.put(R.id.layout_no_recent_search_sub_content, 7);
        viewsWithIds.put(R.id.type, 8);
        viewsWithIds.put(R.id.sub_text, 9);
        viewsWithIds.put(R.id.arrow_image, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public final View.OnClickListener mCallback7;
    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentBusStationSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, covering indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 54 is accepted. A value of any other type throws ClassCastException at the cast.
        if (54 == variableId) {
            setPresenter((IBusStationSearchPresenter) variable);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setPresenter(IBusStationSearchPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // executeBindings never tests 0x1. The presenter takes effect because onItemClick
            // reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so flags raised during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // 0x2 is only set by invalidateAll(), so the listener is attached on a full rebind
            if ((dirtyFlags & 0x2L) != 0) {
                    this.searchBusLayout.setOnClickListener(mCallback7);
            }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked. The only listener is created with 1, so every click here ends
        // in onSearchCleared.
        IBusStationSearchPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onSearchCleared();
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 rather than ORing, which drops a pending 0x1 that executeBindings would
            // not act on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public FragmentBusStationSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] lands in the searchBusLayout position, which is the view that receives the
        // listener.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.searchBusLayout.setTag(null);
        // rootLayout is declared in this class, not in the parent, so it is set after super()
        // returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
