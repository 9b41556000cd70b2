package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a PermissionGroupData to one icon and two texts. executeBindings() redraws on either dirty bit, using
 * mask 0x3 = 0x1 | 0x2.
 */
public class ViewPermissionItemInfoBindingImpl extends ViewPermissionItemInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three children are found through their layout tags, and their slot
     * numbers come from those tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ViewPermissionItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root at 0, icon at 1, description at 2 and title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewPermissionItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // These three were located by tag, so their tags are cleared once the bindings array is
        // built.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the full-rebind bit 0x2, so the first executeBindings() pass writes the views even if no
                // data is ever set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setPermissionGroupData passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (45 == variableId) {
            setPermissionGroupData((com.skt.tts.mobility.ui.home.PermissionGroupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionGroupData(com.skt.tts.mobility.ui.home.PermissionGroupData PermissionGroupData) {
        // The field is written before the lock is taken and released. An executeBindings() that later takes the
        // lock and sees bit 0x1 therefore reads this value.
        this.mPermissionGroupData = PermissionGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, then updates the views outside
            // it. A setter called meanwhile leaves its bit set for the next pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.home.PermissionGroupData permissionGroupData = mPermissionGroupData;
        int permissionGroupDataMessageId = 0;
        int permissionGroupDataTitleId = 0;
        int permissionGroupDataIconId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three ids stay 0, and those zeros are still written to the
                // views in the next block.
                if (permissionGroupData != null) {
                    // read permissionGroupData.messageId
                    permissionGroupDataMessageId = permissionGroupData.getMessageId();
                    // read permissionGroupData.titleId
                    permissionGroupDataTitleId = permissionGroupData.getTitleId();
                    // read permissionGroupData.iconId
                    permissionGroupDataIconId = permissionGroupData.getIconId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.skt.tts.mobility.base.util.BindingUtil.setImageResourceId(this.icon, permissionGroupDataIconId);
            this.title.setText(permissionGroupDataTitleId);
            this.description.setText(permissionGroupDataMessageId);
        }
    }
    // bit 0x1: permissionGroupData changed, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
