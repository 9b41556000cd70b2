/*
 * Binds one favorite place row in edit mode: title and address text, a checkbox, and a delete
 * button whose visibility depends on the place's favorite type. Setters store the place, presenter
 * or selected state, mark a dirty bit and request a rebind. executeBindings takes and clears the
 * bits, reads the place's name, type and display address, and updates only the views tied to the
 * bits that changed. Row and delete-button taps are routed by source id through onItemClick to the
 * presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoriteEditHomeWorkItemBindingImpl extends ViewFavoriteEditHomeWorkItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback18;
    public final android.view.View.OnClickListener mCallback19;

    // update flag
    public long mDirtyFlags = -1L;

    static {
        // There are no includes. Five ids with no expressions take slots 5 to 9, giving ten slots
        // with the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_layout, 5);
        sViewsWithIds.put(R.id.favorite_layout, 6);
        sViewsWithIds.put(R.id.site_list_icon, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.constraintLayout4, 9);
    }

    public ViewFavoriteEditHomeWorkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ViewFavoriteEditHomeWorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: titleText is
        // slot 3, checkBox slot 1, deleteButton slot 4 and addressText slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.addressText.setTag(null);
        this.checkBox.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 2 (delete) goes on the delete button and id 1 (select) on the root. Both are
        // attached in executeBindings on a full refresh.
        mCallback18 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and replaces any earlier flags.
            mDirtyFlags = 0x8L;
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

    // Variable ids: 20 item data, 54 presenter, 62 selected.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setPlace((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter) variable);
        }
        else if (62 == variableId) {
            // A null Boolean throws NullPointerException when it is unboxed for setSelected.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlace(com.skt.tts.mobility.ui.favorite.FavoritePlaceData Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit layout: 0x1 place, 0x2 presenter, 0x4 selected, 0x8 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the presenter is read only inside
            // onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter mPresenter = this.mPresenter;
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData mPlace = this.mPlace;
        boolean hasPresenter = false;

        switch(sourceId) {
            case 2: {
                // If the presenter is null the tap does nothing. The place is passed as stored,
                // even when null.
                hasPresenter = (mPresenter) != (null);
                if (hasPresenter) {
                    mPresenter.onDelete(mPlace);
                }
                break;
            }
            case 1: {
                hasPresenter = (mPresenter) != (null);
                if (hasPresenter) {
                    mPresenter.onSelect(mPlace);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that bits set by a concurrent setter survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData place = this.mPlace;
        boolean selected = this.mSelected;
        java.lang.CharSequence placeItemName = null;
        java.lang.CharSequence placeDescriptionText = null;
        int deleteButtonVisibility = 0;

        if (((dirtyFlags & 0x9L) != 0)) {
                // The type defaults to 0, so with a null place the name and description stay null
                // and the delete button ends up hidden.
                int placeFavoriteType = 0;
                if (place != null) {
                    placeItemName = place.getItemName();
                    placeFavoriteType = place.getFavoriteType();
                    placeDescriptionText = place.getDisplayAddress();
                }

                // the delete button is shown only for favorite type 13
                boolean showDeleteButton = (placeFavoriteType) == (13);
            if((dirtyFlags & 0x9L) != 0) {
                if(showDeleteButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // deleteButtonVisibility starts at 0, which is View.VISIBLE, and changes only
                // here. Example: type 13 keeps 0, while type 0 or 12 becomes View.GONE.
                if (!showDeleteButton) {
                    deleteButtonVisibility = View.GONE;
                }
        }
        // Text and button visibility are refreshed together whenever the place or full-refresh bit
        // is set, so a new place always re-evaluates whether the delete button shows.
        if ((dirtyFlags & 0x9L) != 0) {
            // titleText shows the item name and addressText shows the description text.
            this.titleText.setText(placeItemName);
            this.deleteButton.setVisibility(deleteButtonVisibility);
            TextViewBindingAdapter.setText(this.addressText, placeDescriptionText);
        }
        // 0xc combines the selected bit 0x4 with full refresh 0x8.
        if (((dirtyFlags & 0xcL) != 0)) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        // Listeners are attached only on a full refresh, such as the first pass after
        // construction.
        if (((dirtyFlags & 0x8L) != 0)) {

            this.deleteButton.setOnClickListener(mCallback18);
            this.mboundView0.setOnClickListener(mCallback19);
        }
    }
}
