/*
 * Binds one favourite place list row. Position, presenter and place data arrive through setters or
 * setVariable; each sets a dirty bit and requests a rebind. executeBindings writes the place's
 * display text, address and item name into the row's text views and, by position, shows or hides
 * the icon and makes the root layout focusable and clickable. A single listener with source id 1
 * sends taps to the presenter with the data current at that moment. Bits used: 0x1 position, 0x2
 * presenter, 0x4 data, 0x8 full refresh.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoriteSiteListItemBindingImpl extends ViewFavoriteSiteListItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * content_layout and constraintLayout4 are found by id in slots 5 and 6; slots 0 to 4 come
     * from binding tags, so mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.constraintLayout4, 6);
    }
    /**
     * Slot 0, the row's root; this is the view that gets the click listener and focus state, not
     * contentLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public final android.view.View.OnClickListener mCallback1;

    public ViewFavoriteSiteListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewFavoriteSiteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionView.setTag(null);
        this.addressView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks used in executeBindings, 0x9 and 0xc, so a full refresh
                // binds the texts as well as the icon and click state.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is position, 54 presenter and 47 data. The (int) cast unboxes the Object, so a null
        // value throws NullPointerException and a non-Integer throws ClassCastException.
        if (28 == variableId) {
            setPosition((int) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter) variable);
        }
        else if (47 == variableId) {
            setData((com.skt.tts.mobility.ui.favorite.FavoritePlaceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask, so a new presenter rebinds nothing; onItemClick reads mPresenter
     * when the tap happens.
     */
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setData(com.skt.tts.mobility.ui.favorite.FavoritePlaceData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter presenter = mPresenter;
        // data
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData data = mData;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during binding
            // queue another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.skt.tts.mobility.ui.favorite.FavoritePlaceData data = mData;
        // positionNot8 ? View.VISIBLE : View.GONE
        int positionNot8ViewVISIBLEViewGONE = 0;
        // data.address
        com.skt.tts.bigmac.transport.dto.common.Address dataAddress = null;
        // data.displayText
        android.text.SpannableString dataDisplayText = null;
        // data.itemName
        java.lang.String dataItemName = null;
        // data.nickName
        java.lang.String dataNickName = null;
        // position != 8
        boolean positionNot8 = false;

        if((dirtyFlags & 0x9L) != 0) {
            // Worked example: position 0 gives true, so the icon is VISIBLE and the root focusable
            // and clickable; position 8 gives false, so the icon is GONE and the root neither
            // focusable nor clickable.
            positionNot8 = (position) != (8);
            if((dirtyFlags & 0x9L) != 0) {
                if(positionNot8) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read positionNot8 ? View.VISIBLE : View.GONE
            positionNot8ViewVISIBLEViewGONE = positionNot8 ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0xcL) != 0) {
            // A null data leaves all four values null: the description and label are cleared and
            // BindingUtil.setAddressTag receives a null address and nickname.
            if(data != null) {
                // read data.itemName
                dataItemName = data.getItemName();
                // read data.address
                dataAddress = data.getAddress();
                // read data.nickName
                dataNickName = data.getNickName();
                // read data.displayText
                dataDisplayText = data.getDisplayText();
            }
        }


        if ((dirtyFlags & 0xcL) != 0) {
            // The SpannableString from getDisplayText is handed to setText directly, so its spans
            // reach the view.
            this.descriptionView.setText(dataDisplayText);
            com.skt.tts.mobility.base.util.BindingUtil.setAddressTag(this.addressView, dataAddress, dataNickName);
            TextViewBindingAdapter.setText(this.labelView, dataItemName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mRootLayout.setFocusable(positionNot8);
            // ViewBindingAdapter.setOnClick calls setClickable after setting the listener, so for
            // position 8 the listener stays attached but the root is not clickable.
            ViewBindingAdapter.setOnClick(this.mRootLayout, mCallback1, positionNot8);
            this.iconView.setVisibility(positionNot8ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
