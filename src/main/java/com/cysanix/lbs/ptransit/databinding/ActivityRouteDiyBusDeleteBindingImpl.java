/*
 * Binds the recent-search delete layout to an IRouteDiyBusDeletePresenter. The constructor maps
 * nine slots, stores the views, creates four numbered callbacks and calls invalidateAll. The first
 * executeBindings attaches those callbacks to two buttons and two title buttons. onItemClick then
 * turns each id into confirm, cancel, clear-selection or select-all on the presenter that is
 * current at click time.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.route.IRouteDiyBusDeletePresenter;

public class ActivityRouteDiyBusDeleteBindingImpl extends ActivityRouteDiyBusDeleteBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes.
        sIncludes = null;
        // Views found by id fill slots 5 to 8 of the 9-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.recent_search_list_view, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /** Creates an instance of {@link ActivityRouteDiyBusDeleteBindingImpl}. */
    public ActivityRouteDiyBusDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count. The highest index used below is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRouteDiyBusDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 become firstButton and secondButton, and slots 1 and 2 become deleteButton
        // and closeButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the tag-located views in slots 0 to 4.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // The root layout in slot 0 is kept by this subclass because the base class does not take
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit 0x2 is set, and that bit is what attaches the
                // listeners.
                mDirtyFlags = 2L;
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
        // Only id 54, the presenter, is handled; every other id returns false.
        if (54 == variableId) {
            setPresenter((IRouteDiyBusDeletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteDiyBusDeletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings ignores 0x1, so this only matters through mPresenter being read at
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Ids by view: 1 is deleteButton (onConfirm), 2 is closeButton (onCancel), 3 is
        // firstButton (clearSelection) and 4 is secondButton (selectAll). Each call is skipped
        // when no presenter is set.
        switch(position) {
            case 1: {
                IRouteDiyBusDeletePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onConfirm();
                }
                break;
            }
            case 3: {
                IRouteDiyBusDeletePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clearSelection();
                }
                break;
            }
            case 2: {
                IRouteDiyBusDeletePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCancel();
                }
                break;
            }
            case 4: {
                IRouteDiyBusDeletePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectAll();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared together with the snapshot under the lock, so no bit set by a
            // concurrent call is lost.
            mDirtyFlags = 0;
        }
        // The four listeners are attached only when the invalidateAll bit is present.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback4);
            this.deleteButton.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
