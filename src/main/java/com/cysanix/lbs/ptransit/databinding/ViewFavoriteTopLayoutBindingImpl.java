/*
 * Binds the favorites header layout to a presenter. The constructor maps eight view slots and
 * creates three click callbacks, numbered 1 to 3. The first executeBindings attaches them to the
 * lastly layout, the smaller layout and the title. Each click comes back through onItemClick,
 * where its source id picks the presenter method and the current mPresenter is called if it is not
 * null. Setting the presenter only sets a dirty bit. No view is refreshed by it, because the
 * presenter is read at click time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoriteTopLayoutBindingImpl extends ViewFavoriteTopLayoutBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Icons and checkboxes are found by id in slots 4 to 7. Slots 0 to 3 are the tagged root,
        // the two layouts and the title, giving the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.checkbox_site_order_lastly_icon, 4);
        sViewsWithIds.put(R.id.checkbox_site_order_lastly, 5);
        sViewsWithIds.put(R.id.checkbox_site_order_smaller_icon, 6);
        sViewsWithIds.put(R.id.checkbox_site_order_smaller, 7);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewFavoriteTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewFavoriteTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, checkedToggle is slot 5 and
        // headerContainer is slot 0. Each index must match the view type found there.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.lastlyLayout.setTag(null);
        this.smallerLayout.setTag(null);
        this.titleView.setTag(null);
        this.headerContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit, and setPresenter uses 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. A presenter-only change therefore clears
            // the flags and updates nothing.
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

        // The listener objects never change, so attaching them once on the full rebind is enough.
        // Later rebinds caused only by a presenter change skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

                this.lastlyLayout.setOnClickListener(mCallback1);
                this.smallerLayout.setOnClickListener(mCallback2);
                this.titleView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source id 1 calls onAddClick, 2 calls onMoreClick and 3 calls onViewReady. An unmatched
        // id or a null presenter makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // presenter
                com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter presenter1 = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter1.onViewReady();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMoreClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAddClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
