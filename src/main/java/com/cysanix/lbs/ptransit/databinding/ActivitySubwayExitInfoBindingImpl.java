/*
 * Binds the exit-info screen to an ISubwayExitInfoPresenter by routing clicks to it. Two click
 * listeners are created once in the constructor with source ids 1 and 2 and are attached only
 * during a full rebind. When a click arrives, onItemClick reads whatever presenter is current at
 * that moment, so replacing the presenter needs no reattachment. mDirtyFlags tracks a presenter
 * change and a full rebind, but only the full-rebind bit leads to view work.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

public class ActivitySubwayExitInfoBindingImpl extends ActivitySubwayExitInfoBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are five slots: 0 is the root LinearLayout, 1 is closeButton, 2 is a second
        // ImageView, 3 is the title and 4 is the list. Only slots 3 and 4 are found by resource
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.exit_info, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // bit 0x1: presenter changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ActivitySubwayExitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySubwayExitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so this class's own flags start at bit 0x1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The number given to each OnClickListener is the source id that onItemClick switches on:
        // 1 for closeButton and 2 for mboundView2.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 54 is accepted. Any other id returns false, so the caller can tell it
        // was not handled.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // This sets bit 0x1 and requests a rebind, but executeBindings tests only 0x2, so that
            // pass changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached on the first pass, which follows the constructor's
        // invalidateAll, and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter presenter = mPresenter;
                // A null presenter makes the click a no-op instead of throwing.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRefresh();
                }
                break;
            }
        }
    }
}
