/*
 * Wires the bus setting screen's six clickable views to an IBusSettingPresenter. The two-argument
 * constructor asks mapBindings for a 23-slot view array. The array constructor passes 22 of those
 * views to ActivityBusSettingBinding, keeps slot 0 as the root, creates one listener for each
 * source id from 1 to 6, and marks dirty bit 0x2. The first executeBindings pass attaches the
 * listeners, and each click reaches onItemClick, which calls the presenter stored by setPresenter
 * when one is set. Changing the presenter only sets bit 0x1, which needs no view work because
 * handlers read the presenter at click time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

/**
 * Serves as the one Listener behind all six callbacks; the source id passed back selects the
 * presenter call.
 */
public class ActivityBusSettingBindingImpl extends ActivityBusSettingBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 7 to 22. Slot 0 is the root and slots 1 to 6 are the views located
        // without an id entry, which gives the 23-slot array requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.layout_shadow_8dp, 9);
        sViewsWithIds.put(R.id.shadow_8dp, 10);
        sViewsWithIds.put(R.id.menu_list, 11);
        sViewsWithIds.put(R.id.recent_search_list_view_enabled, 12);
        sViewsWithIds.put(R.id.recent_search_list_view_enabled_title, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.alarm_repeat_setting_title, 15);
        sViewsWithIds.put(R.id.alarm_repeat_setting_icon, 16);
        sViewsWithIds.put(R.id.favorite_setting, 17);
        sViewsWithIds.put(R.id.favorite_title, 18);
        sViewsWithIds.put(R.id.layout_avoid, 19);
        sViewsWithIds.put(R.id.image_avoid_icon, 20);
        sViewsWithIds.put(R.id.favorite_list_view, 21);
        sViewsWithIds.put(R.id.button_layout, 22);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    public final android.view.View.OnClickListener mEditClickListener;
    /**
     * These listeners differ only in the source id they carry into onItemClick; the field name
     * does not affect which presenter method runs.
     */
    public final android.view.View.OnClickListener mSaveClickListener;
    public final android.view.View.OnClickListener mDeleteClickListener;
    public final android.view.View.OnClickListener mBackClickListener;
    public final android.view.View.OnClickListener mFavoriteLoadClickListener;
    public final android.view.View.OnClickListener mAddFavoriteClickListener;

    public ActivityBusSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 23 is one past the highest slot, 22, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityBusSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. bindings[4] becomes mSaveLayout,
        // bindings[5] becomes mConfirmButton, bindings[6] becomes mCancelButton, bindings[3]
        // becomes mEditCheckBox, bindings[1] becomes mBackButton and bindings[2] becomes
        // mDeleteButton. Id-found slots also land here, for example bindings[21], from
        // R.id.favorite_list_view, becomes mFavoriteRecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the root and on the six views located without an id entry.
        this.mSaveLayout.setTag(null);
        this.mConfirmButton.setTag(null);
        this.mCancelButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEditCheckBox.setTag(null);
        this.mBackButton.setTag(null);
        this.mDeleteButton.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from it
        // later.
        setRootTag(root);
        // listeners
        mEditClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        mSaveClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mDeleteClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mBackClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mFavoriteLoadClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mAddFavoriteClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit 0x1 is dropped;
                // executeBindings does not test it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setPresenter or invalidateAll call until the next
            // executeBindings pass clears the flags.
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
            // Other ids return false and leave mPresenter unchanged. A non-null value of the wrong
            // type throws ClassCastException, while null passes the cast and clears the presenter.
            setPresenter((com.skt.tts.mobility.ui.bus.IBusSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.bus.IBusSettingPresenter Presenter) {
        // Written outside the lock. Because onItemClick reads this field on every click, the
        // change takes effect without any listener being reattached.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 54 changed, then asks for a
        // rebind pass.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the superclass, there is nothing to match, so field
        // changes never dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-then-clear under the lock lets a bit set concurrently survive until the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit triggers view work. For example, construction leaves 0x2 and
        // the first pass attaches the six listeners and clears to 0. A later setPresenter sets
        // 0x1, and the next pass clears it without touching the views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mSaveLayout.setOnClickListener(mSaveClickListener);
            // mConfirmButton gets the id 6 listener and so calls onEditClicked; mCancelButton gets
            // the id 5 listener and so calls loadFavorites.
            this.mConfirmButton.setOnClickListener(mEditClickListener);
            this.mCancelButton.setOnClickListener(mFavoriteLoadClickListener);
            // This is a click listener rather than a checked-change listener, so onAddFavorite
            // runs on each click whatever checked state the box ends in.
            this.mEditCheckBox.setOnClickListener(mAddFavoriteClickListener);
            this.mBackButton.setOnClickListener(mBackClickListener);
            this.mDeleteButton.setOnClickListener(mDeleteClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Each case copies mPresenter into a local before testing it, so a concurrent
        // setPresenter(null) cannot clear it between the test and the call. With no presenter, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSettingPresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSettingPresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onDeleteClicked();
                }
                break;
            }
            // Source id 3 comes from mAddFavoriteClickListener, which is attached to
            // mEditCheckBox.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSettingPresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onAddFavorite();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSettingPresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onSaveClicked();
                }
                break;
            }
            // Source id 5 comes from mFavoriteLoadClickListener, which is attached to
            // mCancelButton.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSettingPresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.loadFavorites();
                }
                break;
            }
            // Source id 6 comes from mEditClickListener, which is attached to mConfirmButton.
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterNotNull = false;
                // presenter
                com.skt.tts.mobility.ui.bus.IBusSettingPresenter presenter = mPresenter;



                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onEditClicked();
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
