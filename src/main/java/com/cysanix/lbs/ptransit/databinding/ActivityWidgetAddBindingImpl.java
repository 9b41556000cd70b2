/*
 * Connects the widget add layout to an IWidgetAddPresenter through two click listeners. The
 * constructor casts eight mapped slots into the ActivityWidgetAddBinding fields in parameter
 * order, keeps the root LinearLayout itself and calls invalidateAll. executeBindings then attaches
 * backClickListener to backButton and confirmClickListener to selectOkBtn. onItemClick forwards
 * each click by id to the presenter current at that moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;

/**
 * Binds two buttons: confirmButton (id 1) runs onCancel, which saves the selection, and backButton (id 2) runs loadWidgets, which asks before leaving.
 */
public class ActivityWidgetAddBindingImpl extends ActivityWidgetAddBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indices 3 to 7 are found by id. 0 is the root, 1 is backButton and 2 is selectOkBtn,
        // all found by tag.
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.fragment_view, 6);
        sViewsWithIds.put(R.id.list_view, 7);
    }
    // bit 0x1: presenter changed, bit 0x2: listeners need binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityWidgetAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two tagged buttons and the five ids above; the next
        // constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWidgetAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: slot 2 becomes confirmButton, which is
        // stored as selectOkBtn, and slot 1 becomes backButton.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.skt.tts.mobility.ui.custom.CustomTabLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectOkBtn.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new OnClickListener(this, 1);
        backClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 start value and any pending presenter bit; after construction
                // the flags are exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so a setPresenter makes it true until the next
            // executeBindings, even though that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the only id handled; other ids return false and change nothing, and an object of
        // another type throws on the cast.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.widget.IWidgetAddPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.widget.IWidgetAddPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: flags of 0 become 0x1; the next executeBindings reads 0x1, clears it and
            // skips the listener block, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no observable is registered and
        // no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps any bit set during this pass
            // for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.selectOkBtn.setOnClickListener(confirmClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.widget.IWidgetAddPresenter presenter = mPresenter;


        // The presenter was copied to a local, so each case tests and calls the same reference. A
        // null presenter, or an id other than 1 or 2, leaves the click unhandled.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onCancel();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.loadWidgets();
                }
                break;
            }
        }
    }
}
