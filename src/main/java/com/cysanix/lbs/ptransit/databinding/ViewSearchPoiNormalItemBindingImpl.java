/*
 * Keeps one POI search row's views in step with its eight variables and sends the departure
 * button's click to the presenter. Each setter stores its value, sets its own bit in mDirtyFlags
 * while holding the object's lock, notifies the property id and asks for a rebind.
 * executeBindings() takes all bits at once and clears them, then touches only the views whose
 * masks overlap what it took. Bits 0x1 to 0x80 belong to the variables and 0x100 is the
 * full-rebind bit. Higher bits are set only within a single pass, to choose between two text
 * branches.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one search result row: header, subtitle, distance, address and an expandable place count,
 * plus a button that reports this row to the presenter. Every change is recorded as a bit in
 * mDirtyFlags and applied to the views in executeBindings().
 */
public class ViewSearchPoiNormalItemBindingImpl extends ViewSearchPoiNormalItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 9 to 11 are filled by view id. mapBindings fills the
        // remaining slots 0 to 8 from the layout's binding tags, which is why the constructor
        // clears each of those views' tags once it has them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poi_layout, 9);
        sViewsWithIds.put(R.id.poi_title_layer, 10);
        sViewsWithIds.put(R.id.poi_info_layout, 11);
    }
    // one bit per pending change; -1 marks everything as changed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView addressText;
    @Nullable
    public final View.OnClickListener callback;

    public ViewSearchPoiNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the highest slot (11) plus one. A smaller count would leave no room
        // for bindings[11].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewSearchPoiNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor declares. If the layout gives a view
        // a different class, the cast fails when the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.titleView.setTag(null);
        this.departureButton.setTag(null);
        this.addressView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.subtitleView.setTag(null);
        this.distanceView.setTag(null);
        this.contentsLayout.setTag(null);
        this.moreView.setTag(null);
        // setRootTag marks the root view so the binding can be found again from it.
        setRootTag(root);
        // Source id 1 comes back to onItemClick. This is the only listener, so onItemClick never
        // looks at the id.
        this.callback = new OnClickListener(this, 1);
        // Replaces the -1 start value with the full-rebind bit and schedules the first complete
        // bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id not listed returns false, so the caller can tell the variable is not part of this
        // layout. For the int and boolean ids the cast unboxes, so passing null throws a
        // NullPointerException.
        boolean variableSet = true;
        if (53 == variableId) {
            setIndex((int) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchRouteODPresenter) variable);
        }
        else if (56 == variableId) {
            setType((int) variable);
        }
        else if (60 == variableId) {
            setData((SearchData) variable);
        }
        else if (29 == variableId) {
            setSelected((boolean) variable);
        }
        else if (67 == variableId) {
            setPoiCount((int) variable);
        }
        else if (63 == variableId) {
            setText((String) variable);
        }
        else if (51 == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 drives moreView's selected state. Together with poiCount it also picks the fold or
     * more label.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x80 affects only titleView's text.
     */
    public void setHeaderText(@Nullable String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings() tests the index bit or the presenter bit 0x2. Both values are read only when
     * departureButton is clicked.
     */
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ISearchRouteODPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x4 picks which hint string departureButton shows.
     */
    public void setType(int type) {
        this.type = type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes addressView, addressText and distanceView. With null data, addressView
     * gets null text and both BindingUtil calls receive null.
     */
    public void setData(@Nullable SearchData data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x40 affects only subtitleView.
     */
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls whether contentsLayout is visible, and puts the count into moreView's
     * label.
     */
    public void setPoiCount(int poiCount) {
        this.poiCount = poiCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * presenter, index and data are read at click time, so the call reports current values, not
     * those from the last bind. If there is no presenter the click is dropped. A null data is
     * passed on as it is.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ISearchRouteODPresenter presenter = this.presenter;
        // index
        int index = this.index;
        // data
        SearchData data = this.data;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onOriginSelected(data, index);
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = this.type;
        SearchData data = this.data;
        boolean selected = this.selected;
        int poiCount = this.poiCount;
        String text = this.text;
        String headerText = this.headerText;
        Address dataAddress = null;
        String dataDistanceText = null;
        boolean typeEq1 = false;
        String typeEq1HintText = null;
        String poiCountFoldText = null;
        boolean poiCountGt0 = false;
        String moreText = null;
        String poiCountMoreText = null;

        // Example: setType(1) sets 0x4, and 0x4 & 0x104 is nonzero, so typeEq1 is true and the
        // departure hint is chosen. Any other type, including 0, gets the destination hint.
        if ((dirtyFlags & 0x104L) != 0) {


            // read type == 1
            typeEq1 = (type) == (1);
            if((dirtyFlags & 0x104L) != 0) {
                if(typeEq1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read type == 1 ? @string/search_departure_hint : @string/search_destination_hint
            typeEq1HintText = (typeEq1) ? (departureButton.getResources().getString(R.string.search_departure_hint)) : (departureButton.getResources().getString(R.string.search_destination_hint));
        }
        if ((dirtyFlags & 0x108L) != 0) {


            if((dirtyFlags & 0x108L) != 0) {
                // If data is null, dataAddress and dataDistanceText stay null and are bound as
                // null below.
                if(data != null) {
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.distanceText
                    dataDistanceText = data.getDistanceText();
                }
            }
        }
        // Exactly one of 0x1000 and 0x800 is set, so only the label that will be shown gets built.
        // The mask includes 0x20 because the label carries the count, so a poiCount change alone
        // rebuilds it.
        if ((dirtyFlags & 0x130L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Zero and negative counts both make poiCountGt0 false, and contentsLayout is hidden with
        // GONE below.
        if ((dirtyFlags & 0x120L) != 0) {


            // read poiCount > 0
            poiCountGt0 = (poiCount) > (0);
            if((dirtyFlags & 0x120L) != 0) {
                if(poiCountGt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: poiCount 3 with selected false sets 0x800, so the label is "3" followed by the
        // more suffix. With selected true it is "3" followed by the fold suffix.
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                poiCountFoldText = (poiCount + "개 장소 접기");
            }
            if ((dirtyFlags & 0x800L) != 0) {
                poiCountMoreText = (poiCount + "개 장소 더보기");
            }
        }
        if ((dirtyFlags & 0x130L) != 0) {

                // read selected ? poiCount + "개 장소 접기" : poiCount + "개 장소 더보기"
                moreText = ((selected) ? (poiCountFoldText) : (poiCountMoreText));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, headerText);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.departureButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.departureButton, typeEq1HintText);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            TextViewBindingAdapter.setText(this.addressView, dataDistanceText);
            BindingUtil.setAddressLabel(this.addressText, dataAddress);
            BindingUtil.setSearchText(this.distanceView, data);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, text);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.contentsLayout.setVisibility(poiCountGt0 ? View.VISIBLE : View.GONE);
        }
        // The mask leaves out 0x20, so a count change alone does not touch moreView's selected
        // state.
        if ((dirtyFlags & 0x110L) != 0) {

            this.moreView.setSelected(selected);
        }
        // moreText is never null here, because the block above ran under the same mask and set
        // exactly one branch bit.
        if ((dirtyFlags & 0x130L) != 0) {

            TextViewBindingAdapter.setText(this.moreView, moreText);
        }
    }
    /**
     * True while any change is waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Replaces all pending bits with the full-rebind bit 0x100. Every mask in executeBindings() includes that
     * bit, so the next pass rebinds every view. It also overwrites the initial -1 set on the
     * field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
