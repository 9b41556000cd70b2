/*
 * Maps the migration screen's four views and otherwise binds nothing. The presenter setter ignores
 * its argument and executeBindings only clears the dirty flags, so a rebind never changes a view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ActivityMigrationBindingImpl extends ActivityMigrationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; the three ids fill slots 1 to 3 of a 4-slot array, and slot 0
        // holds the root ConstraintLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_background, 1);
        sViewsWithIds.put(R.id.loading_image, 2);
        sViewsWithIds.put(R.id.loading_icon, 3);
    }
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (loading_icon) becomes loadingIcon and slot 2 (loading_image) becomes
        // loadingImage; the 0 means no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 only marks the binding as pending until the next pass clears it.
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
        // Id 54 is accepted and reported as set even though setPresenter keeps nothing, so a
        // caller gets true; every other id returns false.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.login.IMigrationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.login.IMigrationPresenter Presenter) {
        // the layout binds nothing to the presenter
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Once cleared, hasPendingBindings stops returning true after the constructor's
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
