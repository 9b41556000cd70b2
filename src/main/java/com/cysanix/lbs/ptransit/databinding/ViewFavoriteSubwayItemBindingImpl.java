/*
 * Binds one favorite subway station row: a position, a station data object and a presenter are
 * pushed in through setVariable or the typed setters, and each setter sets a dirty bit and asks
 * for a rebind. executeBindings then takes a snapshot of the bits under the object lock and
 * updates only the views whose inputs changed. Position drives the icon's visibility and whether
 * the row takes focus and clicks. The station data supplies the texts. The presenter is never
 * bound to a view; it is only read when the row is clicked, through callback 1 into onItemClick.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;

/**
 * Implementing the callback listener lets mCallback1 route a row click back into onItemClick on
 * this binding.
 */
public class ViewFavoriteSubwayItemBindingImpl extends ViewFavoriteSubwayItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only content_layout is looked up by id, in slot 4. Slots 0 to 3 are the tagged views,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewFavoriteSubwayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFavoriteSubwayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapBindings has found the views keeps the binding tags from
        // staying on them.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // Marks every input dirty so that the first executeBindings fills every view, even before
        // any setter has been called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means "rebind everything". The setters use 0x1 for position, 0x2 for station
            // data and 0x4 for presenter.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // The int cast unboxes the argument, so this id needs a non-null Integer. A null
            // throws NullPointerException and any other type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (70 == variableId) {
            setStationData((com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setStationData(@Nullable com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData StationData) {
        this.subwayData = StationData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested by neither mask in executeBindings, so changing the presenter updates no
     * view. The new presenter takes effect at the next click.
     */
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during the bind
        // then marks fresh work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int position = this.position;
        java.lang.String stationDataItemName = null;
        java.lang.String stationDataLineNoName2 = null;
        int pressenterViewGONEPressenterViewVISIBLE = 0;
        java.lang.String stationDataCityName = null;
        boolean positionNot8 = false;
        com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData stationData = this.subwayData;

        // Mask 0x9 covers the position bit and the full-rebind bit, so only those two recompute
        // the position-driven state.
        if ((dirtyFlags & 0x9L) != 0) {



                // read position != 8
                positionNot8 = (position) != (8);
            if((dirtyFlags & 0x9L) != 0) {
                if(positionNot8) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read position != 8 ? View.VISIBLE : View.GONE
                pressenterViewGONEPressenterViewVISIBLE = ((positionNot8) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa covers the station-data bit and the full-rebind bit. With null station data,
        // all three strings stay null.
        if ((dirtyFlags & 0xaL) != 0) {



                // read subwayData.itemName
                stationDataItemName = ((stationData) != null) ? (stationData.getItemName()) : (null);
                // read subwayData.lineNoName2
                stationDataLineNoName2 = ((stationData) != null) ? (stationData.getLineNoName2()) : (null);
                // read subwayData.cityName
                stationDataCityName = ((stationData) != null) ? (stationData.getCityName()) : (null);
        }

        if ((dirtyFlags & 0x9L) != 0) {

                this.iconView.setVisibility(pressenterViewGONEPressenterViewVISIBLE);
                this.mboundView0.setFocusable(positionNot8);
                // The click listener is always attached, but the root is clickable only when
                // positionNot8 is true. At position 8 the row is neither focusable nor clickable.
                ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback1, positionNot8);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, stationDataCityName);
                // The item name and lineNoName2 go to nameView together through
                // BindingUtil.setSubwayTitle, while the city name goes alone to mboundView3.
                com.skt.tts.mobility.base.util.BindingUtil.setSubwayTitle(this.nameView, stationDataItemName, stationDataLineNoName2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // subwayData
        com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData subwayData = this.subwayData;
        // presenter
        com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter presenter = this.presenter;



        // The presenter and station data are read at click time, not at bind time. A null
        // presenter makes the click do nothing, and null station data is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {





            presenter.onItemClick(subwayData);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
