/*
 * Binds a route history layout whose one click, on actionButton, calls loadHistory on the
 * presenter held in the base class. mapBindings fills a five-slot view array using viewIdToIndex,
 * and the constructor casts and stores the slots. invalidateAll then schedules a first pass that
 * attaches the listener. Setting the presenter only marks a bit and notifies observers, because
 * the click handler reads the presenter when it fires.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteHistoryPresenter;

public class FragmentRouteHistoryBindingImpl extends FragmentRouteHistoryBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // These fill slots 2 to 4 of the five-slot array. Slot 0 (root) and slot 1 (the button)
        // are cast in the constructor as well.
        viewIdToIndex.put(R.id.route_list, 2);
        viewIdToIndex.put(R.id.route_history_bottom_layout, 3);
        viewIdToIndex.put(R.id.route_history_nodata, 4);
    }
    // views
    public final RelativeLayout rootLayout;
    // listeners
    public final View.OnClickListener actionClickListener_0_0;

    // bit 0: presenter, bit 1: full rebind
    public long dirtyFlags = -1;

    public FragmentRouteHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    public FragmentRouteHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener_0_0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit, the only bit executeBindings() tests. The assignment replaces the
                // initial -1.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 alone still counts as pending, even though executeBindings() does nothing
            // for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the presenter id that is also passed to notifyPropertyChanged. Any other id
        // returns false and leaves state unchanged.
        if (54 == variableId) {
            setPresenter((IRouteHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteHistoryPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // executeBindings() never tests 0x1, because the click reads this.presenter when it fires.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        IRouteHistoryPresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.loadHistory();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during this pass
            // schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setPresenter alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // touched. After invalidateAll they are 0x2 and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener_0_0);
        }
    }
}
