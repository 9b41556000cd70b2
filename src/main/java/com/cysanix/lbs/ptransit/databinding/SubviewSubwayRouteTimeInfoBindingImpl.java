/*
 * Binds a route summary row to an ISubwayRoutePresenter through one click listener on the icon.
 * The constructor places five views and marks the listener flag. executeBindings attaches
 * mCallback10 to busButton when that flag is set. Each click calls onRouteSaved on the presenter
 * held at click time, whatever the source id.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;

public class SubviewSubwayRouteTimeInfoBindingImpl extends SubviewSubwayRouteTimeInfoBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. The three text views in slots 2 to 4 are found by id only and are
        // never bound; slot 0 is the container and slot 1 is the icon.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.transfer_info, 3);
        sViewsWithIds.put(R.id.route_fare, 4);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback10;

    public SubviewSubwayRouteTimeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SubviewSubwayRouteTimeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two bound views have their tags cleared; the text views were found by id.
        this.busButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 54 must carry an ISubwayRoutePresenter rather than the detail presenter used by the
     * header bindings, or the cast throws ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISubwayRoutePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested by executeBindings, so the new presenter takes effect on the next
     * click without changing any view.
     */
    @Override
    public void setPresenter(ISubwayRoutePresenter Presenter) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x2 and the listener is set. After
        // setPresenter alone they are 0x1, and 0x1 & 0x2 = 0, so nothing changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.busButton.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;


        // sourceId is ignored because mCallback10 is the only listener. With no presenter, the
        // click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRouteSaved();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
