/*
 * Binds one place entry of a search-history list to its row views. It holds the row's data,
 * favorite flag, position, index and presenter, and pushes the name, address labels,
 * favorite-button visibility and selected state into the views. Each setter stores its value,
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, then refreshes only the views whose inputs changed. Clicks on the row root and on
 * the favorite button come back through onItemClick, which reads the current fields at click time
 * and forwards them to the presenter when one is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so both click listeners created in the constructor route
 * back into onItemClick, each with its own source id.
 */
public class ViewSearchHistoryPoiItemBindingImpl extends ViewSearchHistoryPoiItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The history_icon view has no binding expressions, so it is given slot 5 of the bindings
        // array; this lets mapBindings still locate it and hand it to the superclass constructor.
        sViewsWithIds.put(R.id.history_icon, 5);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * These are the text views at binding slots 2 and 3, referenced only in this class.
     * executeBindings fills slot 2 with the address label and slot 3 with the road-or-lot address.
     */
    public final TextView mboundView2;
    public final TextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Source id 1 (mCallback2) is attached to the row root and source id 2 (mCallback1) to the
     * favorite button. onItemClick switches on these ids, so this pairing must stay in step with
     * its cases.
     */
    public final View.OnClickListener mCallback1;

    public ViewSearchHistoryPoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover binding indices 0 to 5; the highest is the history_icon entry from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewSearchHistoryPoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local observable field count is zero, so onFieldChange never has a field to react
        // to. The remaining arguments are the views at slots 4, 5 and 1, cast to the types the
        // superclass expects.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views once each view has been located.
        this.favoriteButton.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the single full-rebind bit 0x20 and schedules
        // the first executeBindings pass, which sets listeners, visibility and texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter and returns false for an id this row does
        // not handle. A null value for the Integer or Boolean ids fails when unboxed. Example: id
        // 23 with a HistoryPoiData calls setData and returns true.
        if (53 == variableId) {
            setIndex((Integer) variable);
        }
        else if (75 == variableId) {
            setPosition((Integer) variable);
        }
        else if (19 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (23 == variableId) {
            setData((HistoryPoiData) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows one order: store the field, set its dirty bit under the lock, notify
     * observers of the property id, then request a rebind. Here bit 0x4 marks favorite, which
     * executeBindings tests through the mask 0x24.
     */
    public void setFavorite(boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setData(HistoryPoiData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Index (bit 0x1), position (bit 0x2) and presenter (bit 0x10) are never tested by
     * executeBindings; they matter only when a click reads them. Their bits still make
     * hasPendingBindings return true until the next pass clears them.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPresenter(ISearchHistoryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 no observable field is registered, so this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The fields are copied into locals once, so the presenter null check and the call see the
        // same values even if a setter runs in between.
        switch (sourceId) {
            // Row-root click: passes data, position and index to onHistoryItemAction. A null
            // presenter makes the click do nothing, while null data is passed through as is.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ISearchHistoryPresenter presenter = mPresenter;
                // index
                int index = mIndex;
                // position
                int position = mPosition;
                // data
                HistoryPoiData data = mData;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHistoryItemAction(data, position, index);
                }
                break;
            }
            // Favorite-button click: only the data goes to onHistoryItemSelected, and again only
            // when a presenter is set.
            case 2: {
                // presenter
                ISearchHistoryPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // data
                HistoryPoiData data = mData;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHistoryItemSelected(data);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter running after this point
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean favorite = mFavorite;
        java.lang.String nameTextValue = null;
        java.lang.String dataRoadOrLotAddress = null;
        Address dataAddress = null;
        int favoriteOrFavoriteButtonAndroidVisibilityGoneFavoriteButtonAndroidVisibilityVISIBLE = 0;
        int favoriteButtonAndroidVisibilityGoneFavorite = 0;
        HistoryPoiData data = mData;
        boolean dataFavorite = false;

        // Mask 0x24 is the favorite bit 0x4 plus the full-rebind bit 0x20. Example: favorite true
        // yields View.GONE, so a favorite entry hides its favorite button; favorite false yields
        // View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (favorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read View.GONE
            favoriteButtonAndroidVisibilityGoneFavorite = View.GONE;
            // read favorite ? View.GONE : View.VISIBLE
            favoriteOrFavoriteButtonAndroidVisibilityGoneFavoriteButtonAndroidVisibilityVISIBLE = ((favorite) ? (favoriteButtonAndroidVisibilityGoneFavorite) : (View.VISIBLE));
        }
        // Mask 0x28 is the data bit 0x8 plus 0x20. With null data every value stays null or false,
        // so the texts are cleared and the button shows unselected rather than keeping earlier
        // values.
        if (((dirtyFlags & 0x28L) != 0) && (data != null)) {
            // read data.isFavorite()
            dataFavorite = data.isFavorite();
            // read data.getRoadOrLotAddress()
            dataRoadOrLotAddress = data.getRoadOrLotAddress();
            // read data.getAddress()
            dataAddress = data.getAddress();
            // read data.getName()
            nameTextValue = data.getName();
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are set only on a full rebind (bit 0x20). They read the fields at click
            // time, so later setter calls need no re-registration.
            favoriteButton.setOnClickListener(mCallback1);
            mboundView0.setOnClickListener(mCallback2);
        }
        // Visibility is written only when the favorite flag changed or a full rebind was
        // requested, using the value worked out above.
        if ((dirtyFlags & 0x24L) != 0) {
            favoriteButton.setVisibility(favoriteOrFavoriteButtonAndroidVisibilityGoneFavoriteButtonAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The button's selected state comes from data.isFavorite(), which is separate from the
            // favorite variable that controls its visibility.
            BindingUtil.setSelectedState(favoriteButton, dataFavorite);
            BindingUtil.setAddressLabel(mboundView2, dataAddress);
            TextViewBindingAdapter.setText(nameText, nameTextValue);
            TextViewBindingAdapter.setText(mboundView3, dataRoadOrLotAddress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits for index, position or presenter
            // that drive no view.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with the single full-rebind bit rather than OR-ing it in. This
            // is enough because 0x20 is part of every mask executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
