/*
 * Binds the route search header layout and routes its three clickable views to an
 * IRouteHomePresenter. The constructor finds six views through mapBindings, builds three click
 * callbacks on this object and calls invalidateAll(), which sets the one bit that
 * executeBindings() acts on, so the first pass attaches the listeners. setPresenter stores the
 * presenter and sets bit 0x1L, which executeBindings() does not test; clicks read the presenter at
 * click time instead. onItemClick turns clicks on the departure text, the arrival text and the
 * image view into selectTab(1), selectTab(2) and onSearchClick().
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
import com.skt.tts.mobility.ui.route.IRouteHomePresenter;

public class RouteSearchHeaderBindingImpl extends RouteSearchHeaderBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // change_point_layout goes to slot 4 and my_favorite_place to slot 5; slots 1 to 3 are the
        // views that are located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_point_layout, 4);
        sViewsWithIds.put(R.id.my_favorite_place, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Image view from slot 3 that has no field in the base class; a click on it calls
     * onSearchClick().
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RouteSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root is 0, departure text 1, arrival text 2, image view 3, and the two
        // views mapped by id are 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RouteSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textStart and slot 2 becomes textEnd through the renamed parameters of
        // the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView) bindings[5]
            );
        this.textStart.setTag(null);
        this.textEnd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Narrows mDirtyFlags from its all-ones start value to the listener bit 0x2L and schedules
        // the first pass.
        invalidateAll();
    }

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
            // Only bit 0x2L causes work in executeBindings(); the presenter bit 0x1L is dropped
            // here as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is known. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (54 == variableId) {
            setPresenter((IRouteHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IRouteHomePresenter Presenter) {
        // A null presenter is allowed; every click then does nothing until a non-null presenter is
        // set.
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
            // Copying and clearing under the lock keeps any bits that a concurrent setPresenter
            // sets for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when this bit is present. A later setPresenter does not reattach
        // them, because the callbacks read mPresenter when they are clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textStart.setOnClickListener(mCallback1);
            this.textEnd.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables
        // presenter
        com.skt.tts.mobility.ui.route.IRouteHomePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // The presenter is read once, so the null check and the call below use the same instance.
        presenterJavaLangObjectNull = (presenter) != (null);
        // Example: tapping textEnd sends id 2 and calls selectTab(2). An id outside 1 to 3 matches
        // no case, and nothing happens.
        switch(callbackId) {
            case 1: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.selectTab(1);
                }
                break;
            }
            case 2: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.selectTab(2);
                }
                break;
            }
            case 3: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
