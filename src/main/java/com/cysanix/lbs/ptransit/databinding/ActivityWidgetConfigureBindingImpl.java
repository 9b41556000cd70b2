/*
 * Concrete binding that connects the widget-configure layout's views to a presenter and shows
 * either the normal content or the avoid panel. setPresenter and setAvoidMode store their value,
 * OR a bit into mDirtyFlags under the object lock, and request a rebind. executeBindings later
 * takes and clears those bits and does only the work they select. Click listeners are attached on
 * the full-rebind pass that the constructor triggers. Each listener routes through onItemClick,
 * which reads the current presenter at click time. The dirty-flag word is the only state shared
 * between the setters and the rebind pass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ActivityWidgetConfigureBindingImpl extends ActivityWidgetConfigureBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 9 through 13 of the bindings array, for views reached by id
     * rather than by expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.header_count_view, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        sViewsWithIds.put(R.id.image_avoid_icon, 13);
    }
    // dirty bits: 0x2 presenter, 0x4 avoid mode, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field. Its clicks reach onRefresh through source number 5, and mboundView8's
     * clicks reach onReset through source number 6.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // click listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback28;
    @NonNull
    public final android.view.View.OnClickListener mCallback26;
    @NonNull
    public final android.view.View.OnClickListener mCallback33;
    @NonNull
    public final android.view.View.OnClickListener mCallback29;
    @NonNull
    public final android.view.View.OnClickListener mCallback27;
    @NonNull
    public final android.view.View.OnClickListener mCallback32;

    public ActivityWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13, which is the highest slot the second
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a fixed slot: 5 becomes backButton, 4 confirmButton, 1 closeButton, 2
     * cancelButton, 3 contentLayout and 6 avoidLayout. A slot that does not match the layout's
     * view type fails here with a ClassCastException.
     */
    public ActivityWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views in slots 0 through 8 have their tags cleared. The id-mapped slots 9 through
        // 13 keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.cancelButton.setTag(null);
        this.contentLayout.setTag(null);
        this.avoidLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback28 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 6);
        // Each callback is built with this object as its listener and a number from 1 to 6 that
        // matches one case in onItemClick. Each number is used once, so each view's click reaches
        // exactly one presenter method.
        mCallback26 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 5);
        mCallback27 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit makes the first pass attach every listener and apply visibility for
        // the default mAvoidMode of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit alone also passes the 0xc
                // avoid-mode test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when the flags start at -1 and then become 0x8, until
            // an executeBindings pass zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to onAvoidModeChanged, 54 to setPresenter and 79 to setAvoidMode. Any other
        // id returns false. The boolean casts unbox the value, so a null throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        if (17 == variableId) {
            onAvoidModeChanged((boolean) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.widget.IWidgetConfigurePresenter) variable);
        }
        else if (79 == variableId) {
            setAvoidMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void onAvoidModeChanged(boolean avoidMode) {
    }
    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.widget.IWidgetConfigurePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new presenter changes no view. It takes
            // effect on the next click, because onItemClick reads the field then.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id that setVariable routes to this setter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAvoidMode(boolean avoidMode) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // value. executeBindings reads mAvoidMode outside the lock.
        this.mAvoidMode = avoidMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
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
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point sets fresh bits and requests another pass, instead of having its change wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both visibility values come from the same state even if setAvoidMode runs
        // during the pass.
        boolean isAvoidMode = mAvoidMode;
        int isAvoidModeViewGONEViewVISIBLE = 0;
        int isAvoidModeViewVISIBLEViewGONE = 0;

        // 0xc is the avoid-mode bit (0x4) or the full-rebind bit (0x8). A presenter-only change
        // (0x2) skips both visibility branches.
        if ((dirtyFlags & 0xcL) != 0) {
                if (isAvoidMode) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            // read isAvoidMode ? View.VISIBLE : View.GONE
            isAvoidModeViewVISIBLEViewGONE = ((isAvoidMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isAvoidMode ? View.GONE : View.VISIBLE
            isAvoidModeViewGONEViewVISIBLE = ((isAvoidMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full rebind. The callback objects are final, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView7.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback28);
            this.backButton.setOnClickListener(mCallback26);
            this.confirmButton.setOnClickListener(mCallback27);
            this.closeButton.setOnClickListener(mCallback32);
            this.cancelButton.setOnClickListener(mCallback33);
        }
        // Example: with mAvoidMode true, the confirm button, cancel button and content layout
        // become GONE and avoidLayout becomes VISIBLE. With false it is the reverse, so exactly
        // one of the two areas shows.
        if ((dirtyFlags & 0xcL) != 0) {
            this.confirmButton.setVisibility(isAvoidModeViewGONEViewVISIBLE);
            this.cancelButton.setVisibility(isAvoidModeViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(isAvoidModeViewGONEViewVISIBLE);
            this.avoidLayout.setVisibility(isAvoidModeViewVISIBLEViewGONE);
        }
    }

    /**
     * Works on a local copy of the presenter, so the null check and the call always see the same
     * object.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // localize variables for thread safety
        com.skt.tts.mobility.ui.widget.IWidgetConfigurePresenter mPresenter = this.mPresenter;

        switch (sourceId) {
            // Reached from closeButton through mCallback32.
            case 1: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.loadConfig();
                }
                break;
            }
            // Reached from mboundView8 through mCallback28.
            case 6: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onReset();
                }
                break;
            }
            // Reached from cancelButton through mCallback33.
            case 2: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onWidgetChanged();
                }
                break;
            }
            // Reached from mboundView7 through mCallback29.
            case 5: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onRefresh();
                }
                break;
            }
            // Reached from confirmButton through mCallback27.
            case 3: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onDone();
                }
                break;
            }
            // Reached from backButton through mCallback26.
            case 4: {
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onSave();
                }
                break;
            }
        }
    }
}
