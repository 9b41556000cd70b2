/*
 * Builds the coach mark binding and routes three clickable views to the presenter. The constructor
 * maps ten views into slots, passes them to the base class, clears the tags on the clickable ones
 * and creates listeners for source ids 1 to 3. It then marks a full rebind. executeBindings
 * attaches those listeners only when the full-rebind bit is set. onItemClick turns each id into a
 * presenter call, and mDirtyFlags is shared under a lock on this.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class ActivityCoachMarkBindingImpl extends ActivityCoachMarkBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 come from this id table. Slots 1 to 3 are the tagged clickable views, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.indicator_layout, 5);
        sViewsWithIds.put(R.id.indicator1, 6);
        sViewsWithIds.put(R.id.indicator2, 7);
        sViewsWithIds.put(R.id.indicator3, 8);
        sViewsWithIds.put(R.id.indicator4, 9);
    }
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind. The initial -1 has every bit
     * set, so hasPendingBindings reports true from the start.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback10, 11 and 12 carry source ids 1, 2 and 3. The number in each field name is not the
     * id.
     */
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback10;

    public ActivityCoachMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9 of the id table and tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCoachMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the layoutIndicator argument, so nextButton and layoutIndicator both
        // end up holding that view. Slot 5, the indicator_layout id, is passed as the
        // indicatorLayout argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.startButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutIndicator.setTag(null);
        this.skipButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from there.
        setRootTag(root);
        mCallback11 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Without this full-rebind request, none of the three listeners would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 bit loses nothing, because executeBindings ignores that
                // bit on its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than 54. A wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.home.ICoachMarkPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.home.ICoachMarkPresenter Presenter) {
        // Clicks read this field directly, so a new presenter applies on the next click without
        // waiting for a rebind.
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
            // Taking the snapshot and clearing under the lock keeps a setPresenter call made
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, because they read the presenter at click
        // time. Mapping: skipButton goes to id 1 (onNextClicked), layoutIndicator to 2
        // (onFinishClicked) and startButton to 3 (onCoachMarkDismissed).
        if ((dirtyFlags & 0x2L) != 0) {
            this.startButton.setOnClickListener(mCallback12);
            // Because nextButton is the same view, this call also gives nextButton this listener.
            this.layoutIndicator.setOnClickListener(mCallback11);
            this.skipButton.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.home.ICoachMarkPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull4 = false;

        // The presenter was read once into a local above, so each case's null check and call see
        // the same object. Clicks made while no presenter is set are dropped.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull4 = (presenter) != (null);
                if (presenterJavaLangObjectNull4) {
                    presenter.onFinishClicked();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter.onCoachMarkDismissed();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onNextClicked();
                }
                break;
            }
        }
    }
}
