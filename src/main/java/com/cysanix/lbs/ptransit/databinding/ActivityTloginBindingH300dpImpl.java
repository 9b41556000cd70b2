/*
 * Forwards taps on the login button and the guide text to the login presenter through Android data
 * binding. mapBindings gathers the views into a 7-slot array, and the array constructor passes
 * them to the base class, keeps the root scroll view, clears the binding tags and builds two
 * listeners with source ids 1 and 2. setPresenter and invalidateAll set bits in a lock-guarded
 * dirty word and request a rebind. executeBindings clears the word and attaches both listeners
 * after a full invalidate.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.login.ITLoginPresenter;

public class ActivityTloginBindingH300dpImpl extends ActivityTloginBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 3 to 6 come from the view ids here. Slots 0, 1 and 2 (root scroll view, login button
     * and guide text) are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind, and the starting value of -1
     * becomes 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ScrollView rootScrollView;

    /**
     * onLoginClick carries source id 1 and onSignUpClick carries id 2, which are the values
     * onItemClick switches on.
     */
    public final View.OnClickListener onSignUpClick;

    public final View.OnClickListener onLoginClick;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_copyright, 6);
        sViewsWithIds.put(R.id.onboarding_image, 3);
        sViewsWithIds.put(R.id.welcome_message, 4);
        sViewsWithIds.put(R.id.welcome_tlogin_guide, 5);
    }

    public ActivityTloginBindingH300dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(ITLoginPresenter presenter) {
        this.mPresenter = presenter;
        // The flag is set under the lock that executeBindings uses to read and clear flags, so a
        // change made during a pass is not lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    public ActivityTloginBindingH300dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes loginButton, and bindings[2] is passed as orText and stored as
        // guideText.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        this.loginButton.setTag(null);
        this.guideText.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        this.onSignUpClick = new OnClickListener(this, 2);
        this.onLoginClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 and drops any pending 0x1, which is enough because the listeners look up
            // mPresenter at click time.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 54 is the id of the presenter variable
        if (54 == variableId) {
            // Throws ClassCastException if the value is not an ITLoginPresenter. Any other id
            // returns false.
            setPresenter((ITLoginPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 2: {
                // The presenter is copied to a local so the null check and the call use the same
                // object. A tap that arrives before setPresenter does nothing.
                ITLoginPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onSkipClicked();
                }
                break;
            }
            case 1: {
                ITLoginPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onLoginClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so bits set during the
            // pass schedule another pass.
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2 and both listeners are attached. A
        // later setPresenter leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(this.onLoginClick);
            this.guideText.setOnClickListener(this.onSignUpClick);
        }
    }
}
