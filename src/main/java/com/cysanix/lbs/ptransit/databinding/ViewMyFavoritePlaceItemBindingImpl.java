/*
 * Binds one favorite-place row. It puts a MyFavoritePlaceItem's spannable name into labelView, a
 * Drawable into iconView and a label string into infoView, and it routes taps on rootLayout to the
 * presenter. Each setter stores its value, sets one bit in mDirtyFlags and calls requestRebind.
 * Later, executeBindings reads and clears the bits under the same lock and refreshes only the
 * views whose masks match. The presenter is never pushed to a view: onItemClick reads it at tap
 * time, so a new presenter takes effect on the next tap without any view update.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

/**
 * Implements OnClickListener.Listener so that the mCallback wrapper can forward clicks to
 * onItemClick.
 */
public class ViewMyFavoritePlaceItemBindingImpl extends ViewMyFavoritePlaceItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only constraintLayout5 is found by id, at slot 4 of the bindings array. The second
        // constructor takes the root from slot 0 and iconView, infoView and labelView from slots 1
        // to 3.
        sViewsWithIds.put(R.id.constraintLayout5, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View.OnClickListener mCallback;

    public ViewMyFavoritePlaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 5-slot array, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewMyFavoritePlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the bound views removes the layout markers that were used to find
        // them.
        this.labelView.setTag(null);
        this.iconView.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 lets the shared OnClickListener wrapper call back into onItemClick. The
        // field must be set before any executeBindings pass, because that pass attaches it to
        // rootLayout.
        mCallback = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough, because 0x10 is part of every mask
                // executeBindings tests (0x11, 0x18, 0x14, 0x10). One pass then refreshes all
                // three views and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 41, 54, 74 and 26 map to item, presenter, label and icon. These are the
        // same ids each setter passes to notifyPropertyChanged. Any other id changes nothing and
        // returns false.
        if (41 == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException. Null passes
            // the cast and clears the field.
            setItem((com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter) variable);
        }
        else if (74 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem Item) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so setting the presenter refreshes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // Example: setLabel alone leaves 0x4 set. In executeBindings, 0x4 & 0x11 and 0x4 &
            // 0x18 are both 0, while 0x4 & 0x14 is 0x4, so only infoView is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, so a new icon touches iconView alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals once, so the null check and the call see the same
        // presenter.
        com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem item = this.item;
        com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // item may be null and is passed on as is. With a null presenter the tap is dropped.
            presenter.onPlaceItemClick(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem item = this.item;
        java.lang.String label = this.label;
        android.graphics.drawable.Drawable icon = this.icon;
        android.text.SpannableString itemGetSpannableName = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // With a null item, itemGetSpannableName stays null and labelView's text is set to
            // null.
            if ((item) != (null)) {
                itemGetSpannableName = item.getSpannableName();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemGetSpannableName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, label);
        }
        // Only a full invalidation re-attaches the click listener; the individual setters never
        // touch it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): label
        flag 3 (0x8L): icon
        flag 4 (0x10L): null
    flag mapping end*/
}
