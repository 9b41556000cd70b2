/*
 * Binds one subway-station entry of a search-history list to its row. The name, city area,
 * line-number text, favorite-button visibility and selected state come from the station data and
 * the favorite flag. Setters mark bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears the bits, then refreshes only the views whose inputs changed, with 0x40 as
 * the full-rebind bit. The row root and the favorite button share onItemClick, told apart by
 * source id, and the presenter is called only when it is set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.HistorySubwayStationData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchHistorySubwayStationItemBindingImpl extends ViewSearchHistorySubwayStationItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // history_icon has no expressions but is given slot 5 so mapBindings finds it for the
        // superclass constructor.
        sViewsWithIds.put(R.id.history_icon, 5);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Source id 2 (mCallback2) goes on the favorite button and source id 1 (mCallback3) on the row
     * root. onItemClick's cases depend on this pairing.
     */
    public final View.OnClickListener mCallback3;

    public ViewSearchHistorySubwayStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewSearchHistorySubwayStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 5, 1 and 3 are passed in the superclass order: favorite button, city area,
        // icon, name, line number.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.favoriteButton.setTag(null);
        this.cityAreaText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lineNoText.setTag(null);
        // Lets this binding be found from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-rebind bit 0x40 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Uses the same variable ids as the place-history row, plus id 11 for a Context. Unknown
        // ids return false, and a null value for an Integer or Boolean id fails when unboxed.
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
            setData((HistorySubwayStationData) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchHistoryPresenter) variable);
        }
        else if (11 == variableId) {
            // setContext has an empty body, so a Context passed here is accepted but changes no
            // view.
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Follows the same order: store, mark the bit under the lock, notify, then request a rebind.
     * Bit 0x4 (favorite) feeds the 0x44 mask in executeBindings.
     */
    public void setFavorite(boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Stores into mStationData, the field that executeBindings and onItemClick read. Bit 0x8 feeds
     * the 0x48 mask.
     */
    public void setData(HistorySubwayStationData Data) {
        this.mStationData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * The index, presenter and position bits (0x1, 0x10, 0x2) drive no view; these values are read
     * only when a click arrives.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Row-root click (source id 1): the locals freeze position, index, data and presenter
            // so the null check and the call see one set of values. Data may be null and is passed
            // as is.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // position
                int position = mPosition;
                // index
                int index = mIndex;
                // data
                HistorySubwayStationData data = mStationData;
                // presenter
                ISearchHistoryPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHistoryItemAction(data, position, index);
                }
                break;
            }
            // Favorite-button click (source id 2) sends only the station data to
            // onHistoryItemSelected.
            case 2: {
                // data
                HistorySubwayStationData data = mStationData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ISearchHistoryPresenter presenter = mPresenter;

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
        // Reading and zeroing the mask under the lock keeps any later setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean favorite = mFavorite;
        HistorySubwayStationData stationData = mStationData;
        java.lang.String stationDataName = null;
        int favoriteButtonAndroidVisibilityGoneFavorite = 0;
        java.lang.String stationDataLineNoName = null;
        int favoriteOrFavoriteButtonAndroidVisibilityGoneFavoriteButtonAndroidVisibilityVISIBLE = 0;
        boolean dataFavorite = false;
        java.lang.String stationDataCityAreaName = null;

        // 0x44 is favorite (0x4) plus full rebind (0x40). Example: favorite true sets the button
        // to View.GONE; false makes it View.VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (favorite) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read View.GONE
            favoriteButtonAndroidVisibilityGoneFavorite = View.GONE;
            // read favorite ? View.GONE : View.VISIBLE
            favoriteOrFavoriteButtonAndroidVisibilityGoneFavoriteButtonAndroidVisibilityVISIBLE = ((favorite) ? (favoriteButtonAndroidVisibilityGoneFavorite) : (View.VISIBLE));
        }
        // 0x48 is data (0x8) plus full rebind. When the station data is null, all four values stay
        // null or false, which clears the texts.
        if (((dirtyFlags & 0x48L) != 0) && (stationData != null)) {
            // read stationData.getName()
            stationDataName = stationData.getName();
            // read stationData.isFavorite()
            dataFavorite = stationData.isFavorite();
            // read stationData.getLineNoName()
            stationDataLineNoName = stationData.getLineNoName();
            // read stationData.getCityAreaName()
            stationDataCityAreaName = stationData.getCityAreaName();
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind, since they read the current fields on
            // each click.
            favoriteButton.setOnClickListener(mCallback2);
            mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            favoriteButton.setVisibility(favoriteOrFavoriteButtonAndroidVisibilityGoneFavoriteButtonAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The selected state follows stationData.isFavorite(), while visibility follows the
            // separate favorite variable. The line number goes through BindingUtil.setSubwayText
            // rather than a plain setText.
            BindingUtil.setSelectedState(favoriteButton, dataFavorite);
            TextViewBindingAdapter.setText(cityAreaText, stationDataCityAreaName);
            TextViewBindingAdapter.setText(nameText, stationDataName);
            BindingUtil.setSubwayText(lineNoText, stationDataLineNoName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even those for variables that drive no view.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with 0x40 alone. Every mask executeBindings tests includes 0x40,
            // so no view is skipped.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void setContext(Context Context) {}
}
