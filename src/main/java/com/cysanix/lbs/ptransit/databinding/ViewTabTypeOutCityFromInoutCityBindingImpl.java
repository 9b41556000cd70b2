/*
 * Connects a RelativeLayout holding five clickable layouts to an IRouteSearchResultHomePresenter.
 * A click calls refresh(), or one filter or sort method with true. The constructor fills the
 * fields of ViewTabTypeOutCityFromInoutCityBinding, builds five click callbacks with ids 1 to 5,
 * and ends with invalidateAll(), whose pass in executeBindings() attaches them. onItemClick()
 * switches on that id and reads the presenter field at click time, so setPresenter never has to
 * touch a view. mDirtyFlags, guarded by synchronized(this), carries pending work from the setters
 * to executeBindings().
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;

public class ViewTabTypeOutCityFromInoutCityBindingImpl extends ViewTabTypeOutCityFromInoutCityBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The text views take slots 6 to 10. Slot 0 is the root, and slots 1 to 5 hold the
        // clickable layouts, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_tab_city, 6);
        sViewsWithIds.put(R.id.text_tab_ex_bus, 7);
        sViewsWithIds.put(R.id.text_tab_out_bus, 8);
        sViewsWithIds.put(R.id.text_tab_train, 9);
        sViewsWithIds.put(R.id.text_tab_air, 10);
    }
    /**
     * All bits start set, but invalidateAll() in the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ViewTabTypeOutCityFromInoutCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, covering indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewTabTypeOutCityFromInoutCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: cityLayout from slot 5, exBusLayout
        // 1, outBusLayout 2, trainLayout 3 and airLayout 4, then airText 10, cityText 6, exBusText
        // 7, outBusText 8 and trainText 9. These match the ids in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are captured.
        this.cityLayout.setTag(null);
        this.exBusLayout.setTag(null);
        this.outBusLayout.setTag(null);
        this.trainLayout.setTag(null);
        this.airLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Runs after all five callbacks are assigned, so the listener pass it schedules has each
        // of them to attach.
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
        // This stays true while any dirty bit has not yet been processed by executeBindings().
        synchronized(this) {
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
            // executeBindings() never tests bit 0x1. Clicks read this.presenter at click time, so replacing the
            // presenter needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of id 54. The requested pass has only bit 0x1 set and so
        // changes no view.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during the pass
            // leaves a new bit for a later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the pass that follows invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {

            // cityLayout gets callback 5 (setWalkFilter), exBusLayout gets callback 1 (refresh),
            // outBusLayout gets callback 2 (setExpressBusFilter), trainLayout gets callback 3
            // (setSortByTime) and airLayout gets callback 4 (setFareFilter).
            this.cityLayout.setOnClickListener(mCallback5);
            this.exBusLayout.setOnClickListener(mCallback1);
            this.outBusLayout.setOnClickListener(mCallback2);
            this.trainLayout.setOnClickListener(mCallback3);
            this.airLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 5 match no case, so such a click does nothing.
        switch(sourceId) {
            case 1: {
                // The field is read once, so the null check and the call see the same object even
                // if setPresenter swaps it in between. With no presenter set, the click is
                // dropped.
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.refresh();
                }
                break;
            }
            case 2: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setExpressBusFilter(true);
                }
                break;
            }
            case 3: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setSortByTime(true);
                }
                break;
            }
            case 4: {
                IRouteSearchResultHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setFareFilter(true);
                }
                break;
            }
            case 5: {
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
