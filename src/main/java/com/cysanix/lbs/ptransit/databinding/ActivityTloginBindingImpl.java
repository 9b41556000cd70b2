/*
 * Ties the login layout's loginButton and guideText to an ITLoginPresenter through click listeners
 * whose ids route each click to onLoginClicked or onSkipClicked. Views come from a six-slot array
 * built by mapBindings and are handed to the ActivityTloginBinding constructor. The listeners are
 * attached in executeBindings once invalidateAll has set bit 0x2. The presenter is held in
 * mPresenter and read only when a click arrives. ActivityTloginBindingH640dpImpl holds the same
 * code.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

public class ActivityTloginBindingImpl extends ActivityTloginBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.onboarding_image, 3);
        sViewsWithIds.put(R.id.welcome_message, 4);
        sViewsWithIds.put(R.id.login_copyright, 5);
    }
    // bit 0x1: presenter changed, bit 0x2: listeners need binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityTloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: 0 is the root, 1 and 2 are the tagged Button and
        // TextView, and 3 to 5 come from sViewsWithIds; the next constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , null
            );
        this.loginButton.setTag(null);
        this.guideText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so it also discards a pending presenter bit; that bit
                // alone drives no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: 0x2 before the first pass, and 0x1 after setPresenter until the
            // next pass.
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
            setPresenter((com.skt.tts.mobility.ui.login.ITLoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.login.ITLoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: after a pass the flags are 0; this makes them 0x1, and the next
            // executeBindings clears them without reattaching anything, since only 0x2 attaches
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable is watched and this
        // never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps any bit that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
            this.guideText.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.skt.tts.mobility.ui.login.ITLoginPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Ids match the listeners built in the constructor: 1 calls onLoginClicked and 2 calls
        // onSkipClicked; a null presenter or any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onLoginClicked();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onSkipClicked();
                }
                break;
            }
        }
    }
}
