/*
 * Connects a RelativeLayout holding four clickable layouts (tabLayout1 to tabLayout4) to an
 * IRouteSearchResultHomePresenter, so that each click calls one presenter method with true. The
 * constructor captures the views and builds one click callback per layout, with ids 1 to 4. It
 * then calls invalidateAll(), which schedules the pass in executeBindings() that attaches those
 * callbacks. A click reaches onItemClick(), which switches on that id and reads the presenter
 * field at that moment. mDirtyFlags, guarded by synchronized(this), is the only state passed from
 * the setters to executeBindings().
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;

public class ViewTabTypeOutCityBindingImpl extends ViewTabTypeOutCityBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the text views' resource ids to slots 5 to 8 of the bindings array. Slot 0 is the root,
     * and slots 1 to 4 hold the clickable layouts, which have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_tab_ex_bus, 5);
        sViewsWithIds.put(R.id.text_tab_out_bus, 6);
        sViewsWithIds.put(R.id.text_tab_train, 7);
        sViewsWithIds.put(R.id.text_tab_air, 8);
    }
    /**
     * All bits start set, but invalidateAll() in the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ViewTabTypeOutCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewTabTypeOutCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layouts come from slots 4, 1, 2 and 3 in that order, and the text views from slots
        // 8, 5, 6 and 7. The parent constructor's parameter order decides which field each one
        // fills.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.tabLayout1.setTag(null);
        this.tabLayout2.setTag(null);
        this.tabLayout3.setTag(null);
        this.tabLayout4.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Runs last so that all four final callbacks exist before the listener pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the one-time listener binding. It is assigned rather than ORed, so a
            // pending presenter bit 0x1 is dropped, which is harmless because executeBindings() never tests that
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any dirty bit has not yet been processed by executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 54 return false. An object of another type passed under 54 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 54: presenter variable id
        if (54 == variableId) {
            setPresenter((IRouteSearchResultHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteSearchResultHomePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings(). Click handlers read this.presenter when the click
            // happens, so a new presenter takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 54, the same id setVariable accepts. The
        // pass requested next has only bit 0x1 set, so it changes no view.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass sets a fresh bit and gets its own later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only while 0x2 is pending, which happens once after invalidateAll(). Later
        // passes that carry only the presenter bit skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // tabLayout1 gets callback 4 (setWalkFilter), tabLayout2 gets callback 1
            // (setExpressBusFilter), tabLayout3 gets callback 2 (setSortByTime) and tabLayout4
            // gets callback 3 (setFareFilter).
            this.tabLayout1.setOnClickListener(mCallback4);
            this.tabLayout2.setOnClickListener(mCallback1);
            this.tabLayout3.setOnClickListener(mCallback2);
            this.tabLayout4.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // object even if setPresenter replaces it in between. With no presenter set, the
                // click does nothing.
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setExpressBusFilter(true);
                }
                break;
            }
            case 2: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setSortByTime(true);
                }
                break;
            }
            case 3: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setFareFilter(true);
                }
                break;
            }
            case 4: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setWalkFilter(true);
                }
                break;
            }
        }
    }
}
