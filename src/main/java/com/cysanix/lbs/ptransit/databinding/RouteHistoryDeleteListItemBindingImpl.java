/*
 * Binds one row of the route-history delete list: a root LinearLayout holding an item layout, a
 * check box, a history text and a RouteTakeOnMobilityView. The constructor locates the views
 * through mapBindings, wraps two click callbacks around this object and calls invalidateAll(), so
 * the first executeBindings() pass attaches those callbacks. setPresenter and setSearchHistory
 * store their value, set a dirty bit and request a rebind, but no view reads either value. When
 * either bound view is clicked, onItemClick reads the presenter and search history at that moment
 * and asks the presenter to delete that history entry.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter;

public class RouteHistoryDeleteListItemBindingImpl extends RouteHistoryDeleteListItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: history_text lands in slot 3 and
     * layout_route_mobility in slot 4, which the constructor casts to TextView and
     * RouteTakeOnMobilityView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_text, 3);
        sViewsWithIds.put(R.id.layout_route_mobility, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries callback id 2 and is set on checkBox, while mCallback2 carries id 1 and
     * is set on itemLayout; onItemClick handles both ids the same way.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Collects five views: slot 0 is the root, slots 1 and 2 are the item layout and check box,
     * and slots 3 and 4 come from sViewsWithIds.
     */
    public RouteHistoryDeleteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RouteHistoryDeleteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, because no variable here is observed;
        // the slot order must match the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView) bindings[4]
            );
        // Clears the binding tags on the views that mapBindings located by tag.
        this.checkBox.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with just 0x4L, so the first executeBindings() pass
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * True while any flag is set. It reads under the same lock that executeBindings() and the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit 0x4L and drops the presenter (0x1L) and history (0x2L)
            // bits, which executeBindings() does not test anyway.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings() rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 54 goes to setPresenter, 12 goes to setSearchHistory, and any
        // other id returns false without changing state. A value of the wrong type throws
        // ClassCastException at the cast.
        if (54 == variableId) {
            setPresenter((IRouteHistoryDeletePresenter) variable);
        }
        else if (12 == variableId) {
            setSearchHistory((RouteSearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IRouteHistoryDeletePresenter Presenter) {
        // Null is accepted; until a non-null presenter is set, clicks skip the delete call.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 54 that setVariable matches.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSearchHistory(@Nullable RouteSearchHistory SearchHistory) {
        // A null history is stored as is and is passed unchanged to deleteHistory on the next
        // click.
        this.mSearchHistory = SearchHistory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits that a setter sets during
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4L bit set by invalidateAll() attaches listeners. New presenter or history values need no
        // view update, because onItemClick reads the fields when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(mCallback1);
            this.itemLayout.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables
        // presenter
        com.skt.tts.mobility.ui.route.IRouteHistoryDeletePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // searchHistory
        RouteSearchHistory searchHistory = mSearchHistory;


        // Both fields were copied into locals first, so the null check and the call below use the
        // same presenter even if setPresenter runs in between.
        presenterJavaLangObjectNull = (presenter) != (null);
        // Example: tapping itemLayout fires mCallback2 with id 1 and tapping checkBox fires
        // mCallback1 with id 2, and both reach deleteHistory with the same searchHistory. Any
        // other id does nothing.
        switch(callbackId) {
            case 1: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.deleteHistory(searchHistory);
                }
                break;
            }
            case 2: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.deleteHistory(searchHistory);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): searchHistory
        flag 2 (0x4L): null
    flag mapping end*/
}
