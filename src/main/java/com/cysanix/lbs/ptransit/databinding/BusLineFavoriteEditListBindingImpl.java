/*
 * Binds an editable favorite bus-line row. Three variables feed a checkbox, an included bus-line
 * item binding, and two click listeners that report selection or removal to the presenter. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings copies
 * and clears the bits under a lock, then updates only the views whose mask overlaps them. The
 * included item binding is invalidated, checked for pending work and executed together with this
 * one.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.bus.IBusSettingPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;

public class BusLineFavoriteEditListBindingImpl extends BusLineFavoriteEditListBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used. Slot 3 (layoutMiddle) includes the view_favorite_bus_line_item
        // layout, and that layout's binding is placed in slot 5, which the constructor casts to
        // ViewFavoriteBusLineItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_favorite_bus_line_item"},
            new int[] {5},
            new int[] {R.layout.view_favorite_bus_line_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.layout_dnd_button, 7);
        sViewsWithIds.put(R.id.bus_dnd_button, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    @NonNull
    public final android.widget.LinearLayout layoutMiddle;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mDndButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener mLayoutBottomClickListener;

    public BusLineFavoriteEditListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the root at slot 0, bound views at 1 to 4, the include at 5 and the
        // id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BusLineFavoriteEditListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, though onFieldChange never reacts
        // to it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (com.cysanix.lbs.ptransit.databinding.ViewFavoriteBusLineItemBinding) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.checkBox.setTag(null);
        this.dndButton.setTag(null);
        // Slots 0, 1 and 3 are kept only in this class, because the click listener and the include
        // need layoutBottom and layoutMiddle.
        this.layoutTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.layoutMiddle = (android.widget.LinearLayout) bindings[3];
        this.layoutMiddle.setTag(null);
        setRootTag(root);
        // listeners
        mDndButtonClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mLayoutBottomClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for one-time bindings. It overlaps all three masks in
                // executeBindings, so the first pass writes every view and attaches both
                // listeners.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included row so the child redraws with the parent.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending for the parent.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 20, 54 and 62 match the ones each setter passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not applied.
        if (20 == variableId) {
            setFavoriteBusLine((com.skt.tts.mobility.ui.favorite.FavoriteBusLineData) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusSettingPresenter) variable);
        }
        else if (62 == variableId) {
            // The value is unboxed into setChecked's boolean parameter, so passing null throws a
            // NullPointerException.
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteBusLine(@Nullable FavoriteBusLineData FavoriteBusLine) {
        this.mFavoriteBusLine = FavoriteBusLine;
        synchronized(this) {
            // Each setter ORs in its own bit (0x2 for the line data, 0x4 for the presenter, 0x8
            // for the checked state) so earlier pending changes are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPresenter(@Nullable IBusSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * For example, setChecked(true) leaves the flags at 0x8. In executeBindings, 0x8 & 0x18 is
     * nonzero so the checkbox updates, while 0x8 & 0x12 and 0x8 & 0x10 are zero, so the item
     * binding and the listeners are left alone.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter called during the pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.favorite.FavoriteBusLineData favoriteBusLine = mFavoriteBusLine;
        boolean checked = mChecked;

        // The checkbox updates on a checked-state change (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // The line data is forwarded to the child on a data change (0x2) or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemBinding.setLineData(favoriteBusLine);
        }
        // This runs only on a full invalidation. The presenter bit 0x4 triggers nothing here,
        // because the click handler reads mPresenter when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemBinding.setVisibility(android.view.View.GONE);
            this.dndButton.setOnClickListener(mDndButtonClickListener);
            this.layoutBottom.setOnClickListener(mLayoutBottomClickListener);
        }
        // Runs the child's pending bindings after this pass has pushed its values into it.
        executeBindingsOn(itemBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // favoriteBusLine
        com.skt.tts.mobility.ui.favorite.FavoriteBusLineData favoriteBusLine = mFavoriteBusLine;
        // presenter
        com.skt.tts.mobility.ui.bus.IBusSettingPresenter presenter = mPresenter;

        // Source ids other than 1 and 2 fall through with no action.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, a click is ignored instead of throwing.
                if (presenterJavaLangObjectNull) {
                    presenter.onFavoriteSelected(favoriteBusLine);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFavoriteRemoved(favoriteBusLine);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): favoriteBusLine
        flag 2 (0x4L): presenter
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
