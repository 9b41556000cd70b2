/*
 * Concrete binding for the widget-edit layout that forwards three button clicks to an edit
 * presenter. setPresenter stores the presenter and sets a dirty bit. The constructor's
 * invalidateAll sets the full-rebind bit so that the first executeBindings pass attaches the click
 * listeners. Each listener calls onItemClick with its own number, and onItemClick calls the
 * matching presenter method on whatever presenter is set at that moment. mDirtyFlags, guarded by
 * the object lock, is the only state shared between the setter and the rebind pass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ActivityWidgetEditBindingImpl extends ActivityWidgetEditBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 4 through 10 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.header_count_view, 6);
        sViewsWithIds.put(R.id.list_view, 7);
        sViewsWithIds.put(R.id.select_bottom_view, 8);
        sViewsWithIds.put(R.id.layout_avoid, 9);
        sViewsWithIds.put(R.id.image_avoid_icon, 10);
    }
    // dirty bits: 0x1 presenter, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // click listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback13;
    @NonNull
    public final android.view.View.OnClickListener mCallback12;
    @NonNull
    public final android.view.View.OnClickListener mCallback11;

    public ActivityWidgetEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes backButton, slot 3 widgetEditRemove and slot 2 widgetEditRemoveAll. The
     * rootLayout argument receives slot 9, which the id table assigns to layout_avoid. The view
     * passed as selectBottomView is slot 8, which becomes layoutAvoid.
     */
    public ActivityWidgetEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on slots 0 through 3. The id-mapped slots keep their tags.
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.widgetEditRemove.setTag(null);
        this.widgetEditRemoveAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 each match one case in onItemClick.
        mCallback12 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending presenter bit, because the full-rebind pass does all the
                // work this binding has.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the only id this binding handles. Any other id returns false.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.widget.IWidgetEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.widget.IWidgetEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit attaches nothing. A new presenter is
            // picked up by onItemClick on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps bits set by a later
            // setPresenter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True only on the first pass after construction or after invalidateAll. Presenter-only
        // passes skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback11);
            this.widgetEditRemove.setOnClickListener(mCallback13);
            this.widgetEditRemoveAll.setOnClickListener(mCallback12);
        }
    }

    /**
     * Reads the presenter once into a local. A click with no presenter set does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // localize variables for thread safety
        com.skt.tts.mobility.ui.widget.IWidgetEditPresenter mPresenter = this.mPresenter;

        switch (sourceId) {
            // Reached from backButton through mCallback11.
            case 1: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.loadWidgets();
                }
                break;
            }
            // Reached from widgetEditRemove through mCallback13.
            case 3: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onMoveUp();
                }
                break;
            }
            // Reached from widgetEditRemoveAll through mCallback12.
            case 2: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onMoveDown();
                }
                break;
            }
        }
    }
}
