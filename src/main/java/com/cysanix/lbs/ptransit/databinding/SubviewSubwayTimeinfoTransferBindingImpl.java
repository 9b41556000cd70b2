/*
 * Concrete transfer-row binding that maps three views into the parent and forwards taps on the
 * transfer text to the home presenter. invalidateAll sets dirty bit 0x2 and setPresenter sets 0x1.
 * executeBindings clears both and attaches the single click listener only when 0x2 was set. The
 * click handler looks up mPresenter at click time and passes the tapped view to getViewIds, so a
 * tap before any presenter is set does nothing.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

public class SubviewSubwayTimeinfoTransferBindingImpl extends SubviewSubwayTimeinfoTransferBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the line view (slot 2) is found by id; slot 0 is the root layout and slot 1 the
        // transfer text, both located by tag.
        sViewsWithIds.put(R.id.line, 2);
    }
    /**
     * Begins with every bit set until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallback9;

    public SubviewSubwayTimeinfoTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubviewSubwayTimeinfoTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.transferText.setTag(null);
        this.transferLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites a pending 0x1, which is harmless because 0x1 triggers no work in
            // executeBindings.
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
        // Any id other than 54 returns false; a wrong-typed value throws from the cast.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.subway.ISubwayHomePresenter Presenter) {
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
            // Snapshot and clear under the lock so a concurrent setter's bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full invalidation; presenter changes need no re-attachment.
            this.transferText.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean callbackArg_0Bol = false;
        switch(sourceId) {
            case 1: {
                // presenter
                com.skt.tts.mobility.ui.subway.ISubwayHomePresenter presenter = mPresenter;
                callbackArg_0Bol = (presenter != null);
                if (callbackArg_0Bol) {
                    // presenter.getViewIds
                    presenter.getViewIds(callbackArg_0);
                }
                break;
            }
        }
    }
}
