/*
 * Binds one favorite shortcut item: it shows the label and icon in its two views and turns a click
 * on the root layout into an item-selected callback. Every setter stores its value, sets one bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings then snapshots and
 * clears the bits and touches only the views whose bits are set. Place data, UI type and listener
 * never reach a view. They are read at click time by onItemClick, so a click reports whatever
 * values were set last.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;

public class ViewMyFavoriteHorizontalItemBindingImpl extends ViewMyFavoriteHorizontalItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included and no extra id'd views are captured, so mapBindings with three
     * slots yields index 0 for the root layout, 1 for the icon and 2 for the label.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The initial -1 is replaced by invalidateAll in the constructor before any pass runs.
     * Accesses go through synchronized(this), so setters and executeBindings don't lose each
     * other's bits.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener for the lifetime of the binding: it wraps this object with source id 1 and
     * forwards clicks to onItemClick.
     */
    public final android.view.View.OnClickListener mCallback71;

    public ViewMyFavoriteHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMyFavoriteHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views keeps them from being
        // matched again. setRootTag attaches this binding to the root view.
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first binding pass attaches it
        // to the root layout.
        mCallback71 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is assigned rather than OR-ed because every mask
                // in executeBindings includes it, so it covers all other bits.
                mDirtyFlags = 0x20L;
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
        // Maps the numeric variable ids to typed setters. Any other id leaves the binding
        // untouched and returns false, telling the caller the variable isn't part of this layout.
        boolean variableSet = true;
        if (38 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setPlaceData((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else if (27 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (21 == variableId) {
            setUiType((com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType) variable);
        }
        else if (61 == variableId) {
            setItemSelectedListener((com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceData(FavoritePlaceData placeData) {
        // Bit 0x2 is never tested in executeBindings, so this only schedules an empty pass. The
        // value matters only when onItemClick reads it. The same holds for uiType and
        // itemSelectedListener.
        this.placeData = placeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setUiType(MyFavoritePlaceItem.MyFavoriteUIType uiType) {
        this.uiType = uiType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        // Bit 0x1 is what makes executeBindings rewrite labelView. For example, setLabel with some
        // text gives mask 0x21 a match, and the text view is updated.
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setItemSelectedListener(MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets bits
            // for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        android.graphics.drawable.Drawable icon = this.icon;
        // 0x21 is the label bit or the full-rebind bit, and 0x24 below is the icon bit or the
        // full-rebind bit. A null label or icon is passed on to the adapters as is.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback71);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time rather than bind time. When no listener is set the
        // click does nothing, and null place data or type is passed through unchanged.
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData placeData = this.placeData;
        com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem.MyFavoriteUIType uiType = this.uiType;
        boolean itemSelectedListenerJavaLangObjectNull = false;
        com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener itemSelectedListener = this.itemSelectedListener;

        itemSelectedListenerJavaLangObjectNull = (itemSelectedListener) != (null);
        if (itemSelectedListenerJavaLangObjectNull) {
            itemSelectedListener.onItemSelected(uiType, placeData);
        }
    }

    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): placeData
        flag 2 (0x4L): icon
        flag 3 (0x8L): uiType
        flag 4 (0x10L): itemSelectedListener
        flag 5 (0x20L): null
    flag mapping end*/
}
