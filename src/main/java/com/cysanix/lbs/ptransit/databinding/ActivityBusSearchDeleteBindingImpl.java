/*
 * Connects the bus search delete screen's four clickable views to an IBusSearchDeletePresenter.
 * The array constructor takes the views found by mapBindings and passes slots 1 to 8 to the
 * ActivityBusSearchDeleteBinding superclass. It keeps slot 0 as the root, builds one click
 * listener for each source id from 1 to 4, and calls invalidateAll, which sets dirty bit 0x2. The
 * first executeBindings pass sees that bit and attaches the listeners. Each later click arrives in
 * onItemClick, which reads the presenter stored by setPresenter at that moment, so the presenter
 * may be set before or after the listeners are attached.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

/**
 * Acts as the single Listener for all four callbacks; each listener hands its source id back to
 * onItemClick here.
 */
public class ActivityBusSearchDeleteBindingImpl extends ActivityBusSearchDeleteBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this screen, so mapBindings receives null for them.
        sIncludes = null;
        // Views found by resource id take slots 5 to 8 of the bindings array. Slot 0 is the root
        // and slots 1 to 4 are the views located without an id entry, which gives the 9-slot array
        // built below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.recent_search_list_view, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    public final android.view.View.OnClickListener mDeleteConfirmClickListener;
    /**
     * Each listener holds this binding and a fixed source id. The id, not the field name, decides
     * which presenter method onItemClick runs.
     */
    public final android.view.View.OnClickListener mSelectAllClickListener;
    public final android.view.View.OnClickListener mDeleteCancelClickListener;
    public final android.view.View.OnClickListener mBackClickListener;

    public ActivityBusSearchDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 9 is one past the highest slot, 8, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityBusSearchDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root and the views located without an id entry have their tags cleared here.
        // Views reached through sViewsWithIds are left as they are.
        this.mDeleteCancelButton.setTag(null);
        this.mDeleteConfirmButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSelectAllButton.setTag(null);
        this.mBackButton.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mDeleteConfirmClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mSelectAllClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mDeleteCancelClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mBackClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with just 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 presenter bit is dropped;
                // executeBindings does not test that bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, for example after setPresenter and before the
            // next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 54: presenter
        if (54 == variableId) {
            // Any other variable id leaves mPresenter unchanged and returns false. A non-null
            // value of another type throws ClassCastException at this cast, while null passes and
            // clears the presenter.
            setPresenter((com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter Presenter) {
        // The field is written outside the lock. Click handlers read it at click time, so the new
        // presenter receives the next click even though executeBindings does no view work for bit
        // 0x1.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no case exists and field changes never
        // mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit that another thread sets while
            // listeners are being attached, leaving it for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches listeners. For example, construction leaves 0x2 and
        // the first pass attaches all four and clears the flags to 0. A later setPresenter sets
        // 0x1, and the next pass clears it without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mDeleteCancelButton.setOnClickListener(mDeleteCancelClickListener);
            this.mDeleteConfirmButton.setOnClickListener(mDeleteConfirmClickListener);
            this.mSelectAllButton.setOnClickListener(mSelectAllClickListener);
            this.mBackButton.setOnClickListener(mBackClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Each case copies mPresenter into a local before the null check, so a concurrent
        // setPresenter(null) cannot clear it between the check and the call. With no presenter
        // set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.loadHistory();
                }
                break;
            }
            // Source id 2 belongs to mBackClickListener, so a click on mBackButton calls
            // onDeleteAllClicked.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onDeleteAllClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onCancelClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSearchDeletePresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onDeleteConfirmed();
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
