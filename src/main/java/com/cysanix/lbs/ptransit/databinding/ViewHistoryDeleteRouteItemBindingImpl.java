/*
 * Shows one route entry of a history-delete list: the check box takes the checked state of a
 * HistoryRouteData. A click on either the check box or the root layout asks an
 * IHistoryDeletePresenter to delete that route. Setters mark bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes them to update the check box and, on a full invalidation,
 * to attach both listeners. This class only looks up the history text and route view and writes
 * nothing to them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.search.HistoryRouteData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

public class ViewHistoryDeleteRouteItemBindingImpl extends ViewHistoryDeleteRouteItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The check-box container, history text and route view are found by id into slots 2, 3 and
        // 4.
        sViewsWithIds.put(R.id.check_box_layout, 2);
        sViewsWithIds.put(R.id.history_text, 3);
        sViewsWithIds.put(R.id.layout_route_mobility, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public ViewHistoryDeleteRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewHistoryDeleteRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the container first, so slot 2 is passed before the check box
        // in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (54 == variableId) {
            setPresenter((IHistoryDeletePresenter) variable);
        }
        else if (23 == variableId) {
            setRouteData((HistoryRouteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRouteData(HistoryRouteData RouteData) {
        this.mRouteData = RouteData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(IHistoryDeletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _internalCallbackModelPosition, android.view.View _internalCallbackModelViewClick1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        IHistoryDeletePresenter presenter = mPresenter;
        // routeData
        HistoryRouteData routeData = mRouteData;



        // Both ids lead to the same deleteHistory call, so tapping the check box or the row has
        // the same effect. Any other id does nothing.
        switch(_internalCallbackModelPosition) {
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.deleteHistory(routeData);
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.deleteHistory(routeData);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // routeData != null
        boolean routeDataJavaLangObjectNull = false;
        // routeData
        HistoryRouteData routeData = mRouteData;
        // routeData.checked
        boolean routeDataChecked = false;



        routeDataJavaLangObjectNull = (routeData) != (null);
        // Example: after setRouteData the flags are 0x2, and 0x2 & 0x6 is nonzero, so isChecked is
        // read. False is used when the data is null.
        if ((dirtyFlags & 0x6L) != 0 && routeDataJavaLangObjectNull) {




            routeDataChecked = routeData.isChecked();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, routeDataChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A CheckBox toggles itself on tap. Its state is set back from the data only on a
            // later pass with bit 0x2 or 0x4.
            this.checkBox.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): routeData
        flag 2 (0x4L): null
    flag mapping end*/
}
