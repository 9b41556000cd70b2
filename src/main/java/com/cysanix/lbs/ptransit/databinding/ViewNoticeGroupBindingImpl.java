/*
 * Binds a notice-group row. It attaches a click listener to layoutGroup and forwards each tap to
 * the current INoticePresenter's onNoticeClicked. setPresenter stores the presenter and requests a
 * rebind, but the only view work in executeBindings is attaching the listener, which happens only
 * after invalidateAll. Because onItemClick reads mPresenter at tap time, a new presenter takes
 * effect on the next tap.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ViewNoticeGroupBindingImpl extends ViewNoticeGroupBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views are found by id at slots 2 to 9. Slot 0 is the RelativeLayout root, and slot
        // 1 is layoutGroup, the bound click target.
        sViewsWithIds.put(R.id.layout_group, 2);
        sViewsWithIds.put(R.id.layout_group_contents, 3);
        sViewsWithIds.put(R.id.notice_group_title, 4);
        sViewsWithIds.put(R.id.notice_group_new_icon, 5);
        sViewsWithIds.put(R.id.notice_group_icon, 6);
        sViewsWithIds.put(R.id.notice_group_date, 7);
        sViewsWithIds.put(R.id.notice_group_open, 8);
        sViewsWithIds.put(R.id.notice_group_divider, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View.OnClickListener mCallback;

    public ViewNoticeGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewNoticeGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 2 as its first RelativeLayout and slot 1 as layoutGroup, so the
        // indices do not follow argument order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // layoutGroup carries a binding, so its layout tag is cleared along with the root's.
        this.layoutGroup.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks from the wrapper into onItemClick. The field must be set
        // before executeBindings attaches it to layoutGroup.
        mCallback = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1. Nothing is lost, because bit 0x1 matches
                // no test in executeBindings.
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
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.home.INoticePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.home.INoticePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter, but executeBindings never tests it, so this rebind
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.skt.tts.mobility.ui.home.INoticePresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // A null presenter makes the tap a no-op instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onNoticeClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is re-attached only after invalidateAll; setPresenter alone leaves
        // layoutGroup's listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutGroup.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
