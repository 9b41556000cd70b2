/*
 * Binds the favorite-editing layout: three click listeners numbered 1–3 are attached to the back
 * button and the two action labels, and each click becomes one presenter call. The constructor
 * maps eight views, stores the typed ones through the parent, and calls invalidateAll so that the
 * first executeBindings attaches the listeners. A presenter change only sets a flag, because each
 * click reads mPresenter when it happens.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public class ActivityFavoriteEditBindingImpl extends ActivityFavoriteEditBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4–7 are found by these ids; slots 0–3 are the root and the three clickable views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.recyclerview_edit, 6);
        sViewsWithIds.put(R.id.layout_favorite_edit_bottom, 7);
    }
    // 0x1: presenter changed, 0x2: all bindings invalid
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityFavoriteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots for indices 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityFavoriteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor: slot 2 is leftActionText, slot 3
        // rightActionText and slot 1 the back button.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.leftActionText.setTag(null);
        this.rightActionText.setTag(null);
        this.titleBackButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        // Runs last, so the listeners that executeBindings will attach already exist.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // leftActionText gets listener 2, rightActionText gets 3 and the back button gets 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftActionText.setOnClickListener(mCallback2);
            this.rightActionText.setOnClickListener(mCallback3);
            this.titleBackButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Example: tapping rightActionText fires mCallback3, so sourceId is 3 and onSave runs. The
        // back button, listener 1, calls onEditStart, and leftActionText, listener 2, calls
        // onCancel. Each case skips the call when no presenter is set.
        switch(sourceId) {
            case 1: {
                IFavoriteEditPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onEditStart();
                }
                break;
            }
            case 2: {
                IFavoriteEditPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCancel();
                }
                break;
            }
            case 3: {
                IFavoriteEditPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSave();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is handled, with a cast to IFavoriteEditPresenter; any other id returns
        // false.
        if (54 == variableId) {
            setPresenter((IFavoriteEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IFavoriteEditPresenter Presenter) {
        // Stored before the flag is raised, so a click that arrives now already sees the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 54, then asks the parent class to schedule a rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
