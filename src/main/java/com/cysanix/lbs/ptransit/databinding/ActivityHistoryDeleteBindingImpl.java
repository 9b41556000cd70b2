/*
 * Binds the history-delete screen to its presenter. setPresenter stores the presenter and flags a
 * rebind, while executeBindings attaches three click listeners on a full invalidation only. Each
 * listener carries a source id and calls back into onItemClick, which reads the current presenter
 * at tap time and turns the id into select all, deselect all or back.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ActivityHistoryDeleteBindingImpl extends ActivityHistoryDeleteBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The six ids fill slots 4 to 9 of a 10-slot array; the
        // constructor reads the root from slot 0, the close button from slot 1 and the two text
        // views from slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.delete_list, 6);
        sViewsWithIds.put(R.id.delete_layout, 7);
        sViewsWithIds.put(R.id.layout_avoid, 8);
        sViewsWithIds.put(R.id.image_avoid_icon, 9);
    }
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener selectAllClickListener;
    @Nullable
    public final android.view.View.OnClickListener deselectAllClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    public ActivityHistoryDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityHistoryDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked. Slot 3 becomes cancelText and slot 2
        // deleteText in the base class, and each cast must match that slot's view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // listeners
        selectAllClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        // Source id 3 selects all, 2 deselects all and 1 goes back; executeBindings attaches these
        // to cancelText, deleteText and closeButton respectively.
        deselectAllClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        closeClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so it takes a full invalidation
                // to attach the listeners.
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
            setPresenter((com.skt.tts.mobility.ui.search.IHistoryDeletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.search.IHistoryDeletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // onItemClick reads the presenter at click time, so bit 0x1 here requests a pass that
            // changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // The flags are copied and cleared in one locked step, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(closeClickListener);
            this.cancelText.setOnClickListener(selectAllClickListener);
            this.deleteText.setOnClickListener(deselectAllClickListener);
        }
    }
    // dispatches the clicks of the generated listeners by their source id
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize the presenter for thread safety
        com.skt.tts.mobility.ui.search.IHistoryDeletePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = (presenter) != (null);
        // A null presenter makes every tap a no-op, and an unlisted source id passes through the
        // switch without effect.
        switch(sourceId) {
            case 3: {
                if(presenterNotNull) {

                    presenter.selectAll();
                }
                break;
            }
            case 1: {
                if(presenterNotNull) {

                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                if(presenterNotNull) {

                    presenter.deselectAll();
                }
                break;
            }
        }
    }
}
