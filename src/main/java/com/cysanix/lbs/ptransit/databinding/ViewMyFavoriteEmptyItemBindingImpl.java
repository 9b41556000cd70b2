/*
 * Shows an empty favorite-place item: the image view takes a Drawable icon, the text view takes a
 * title string, and a click on the root layout passes the item to an IFavoriteMyPlacePresenter.
 * Each of the four setters ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * reads and clears the bits under a lock and rewrites only the view whose bit, or the
 * full-invalidation bit 0x10, is set. The place item and presenter feed no view and are read only
 * on click.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewMyFavoriteEmptyItemBindingImpl extends ViewMyFavoriteEmptyItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id-mapped views, mapBindings locates all three views by tag.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;

    public ViewMyFavoriteEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, image 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMyFavoriteEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is in both view masks and also attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Ids 54, 41, 74 and 26 select the presenter, place item, title and icon; any other id
        // returns false.
        if (54 == variableId) {
            setPresenter((IFavoriteMyPlacePresenter) variable);
        }
        else if (41 == variableId) {
            setPlaceItem((MyFavoritePlaceItem) variable);
        }
        else if (74 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setPresenter(IFavoriteMyPlacePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPlaceItem(MyFavoritePlaceItem PlaceItem) {
        this.mPlaceItem = PlaceItem;
        synchronized(this) {
            // Bit 0x1 is in no mask, so a new place item redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _internalCallbackModelPosition, android.view.View _internalCallbackModelViewClick1) {
        // localize variables for thread safety
        // placeItem
        MyFavoritePlaceItem placeItem = mPlaceItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        IFavoriteMyPlacePresenter presenter = mPresenter;



        // The place item is not null-checked, so with a presenter set, a null item is passed to
        // onPlaceItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onPlaceItemClick(placeItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = mTitle;
        // icon
        android.graphics.drawable.Drawable icon = mIcon;

        // Example: setIcon alone leaves 0x8. Here 0x8 & 0x18 is nonzero but 0x8 & 0x14 is zero, so
        // the image is redrawn and the text is left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.textView, title);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation, as no setter sets 0x10.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeItem
        flag 1 (0x2L): presenter
        flag 2 (0x4L): title
        flag 3 (0x8L): icon
        flag 4 (0x10L): null
    flag mapping end*/
}
