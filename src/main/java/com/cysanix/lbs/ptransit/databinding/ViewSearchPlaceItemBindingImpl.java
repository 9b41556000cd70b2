/*
 * Binds one search-result place row. It shows a name text with a pin background, a distance line,
 * an address label, a place-info text, a subtitle, and a count-driven group whose label and
 * visibility depend on the count and the selected flag. Each setter sets one dirty bit (position
 * 0x1, pin-selected 0x2, presenter 0x4, data 0x8, selected 0x10, count 0x20, name 0x40, subtitle
 * 0x80) and requests a rebind; 0x100 is the full-rebind bit. executeBindings snapshots the bits
 * and adds branch bits above 0x100 to decide which strings to build. It then writes only the views
 * whose masks hit. The single click listener sits on the action button and passes the current data
 * and position to the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.SearchData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchPlaceItemBindingImpl extends ViewSearchPlaceItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // poi_layout and poi_info_layout carry no expressions but get slots 9 and 10, so
        // mapBindings finds them for the superclass constructor.
        sViewsWithIds.put(R.id.poi_layout, 9);
        sViewsWithIds.put(R.id.poi_info_layout, 10);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The slot 4 text view is referenced only here and receives the address label.
     */
    public final TextView mboundView4;
    // listeners
    public final View.OnClickListener mCallback4;

    public ViewSearchPlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover binding indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewSearchPlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.poiInfoText.setTag(null);
        this.poiLayoutRoot.setTag(null);
        this.selectedText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x100 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Eight variable ids map to typed setters, and any other id returns false. Ids 53, 31, 29
        // and 67 unbox their value, so a null for them fails.
        if (53 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setPinSelected((Boolean) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchPlacePresenter) variable);
        }
        else if (60 == variableId) {
            setData((SearchData) variable);
        }
        else if (29 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (67 == variableId) {
            setCount((Integer) variable);
        }
        else if (63 == variableId) {
            setName((String) variable);
        }
        else if (51 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 drives selectedText's selected state and, together with count, its label.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the nameText background.
     */
    public void setPinSelected(boolean PinSelected) {
        this.mPinSelected = PinSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * The position (0x1) and presenter (0x4) bits drive no view; both values are read when the
     * action button is clicked.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPresenter(ISearchPlacePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setData(SearchData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives both the group's visibility and the number in its label.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // presenter
        ISearchPlacePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // position
        int position = mPosition;
        // data
        SearchData data = mData;

        // Presenter, position and data are copied once so the null check and the call agree; null
        // data is passed as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSearchItemClick(data, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pinSelected = mPinSelected;
        java.lang.String dataDistanceText = null;
        Drawable pinSelectedMboundView4AndroidDrawableListPinIdPinListSmallFocusMboundView4AndroidDrawableListPinIdPinListSmallNor = null;
        SearchData data = mData;
        java.lang.String actionButtonAndroidStringDimenTitleCount = null;
        java.lang.String nameTextValue = null;
        int flag = 0;
        boolean selected = mSelected;
        int count = mCount;
        boolean countGreaterThan0 = false;
        java.lang.String name = mName;
        java.lang.String actionButtonAndroidStringContentDescrMoreTitleBoxContextGetCountCount = null;
        java.lang.String subtitle = mSubtitle;
        Address dataAddress = null;

        // 0x102 is pin-selected plus full rebind. The drawable is resolved through
        // AppCompatResources with nameText's context: pin_list_small_focus when pin-selected,
        // pin_list_small_nor otherwise.
        if ((dirtyFlags & 0x102L) != 0) {
            if ((dirtyFlags & 0x102L) != 0) {
                if (pinSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read pinSelected ? @drawable/pin_list_small_focus : @drawable/pin_list_small_nor
            pinSelectedMboundView4AndroidDrawableListPinIdPinListSmallFocusMboundView4AndroidDrawableListPinIdPinListSmallNor = ((pinSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), R.drawable.pin_list_small_focus)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), R.drawable.pin_list_small_nor)));
        }
        // 0x108 is data plus full rebind; null data leaves the distance text null.
        if (((dirtyFlags & 0x108L) != 0) && (data != null)) {
            // read data.getDistanceText()
            dataDistanceText = data.getDistanceText();
        }
        // The mask 0x130 (selected, count or full rebind) records which label to build: bit 0x1000
        // when selected, 0x800 when not. Those bits are set only here, so the string building
        // below runs only when this mask hit.
        if ((dirtyFlags & 0x130L) != 0) {
            if ((dirtyFlags & 0x130L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: count 3 gives View.VISIBLE for poiLayoutRoot, while count 0 or a negative count
        // gives View.GONE. Bits 0x4000 and 0x2000 record the branch.
        if ((dirtyFlags & 0x120L) != 0) {
            // read count > 0
            countGreaterThan0 = (count) > (0);
            if ((dirtyFlags & 0x120L) != 0) {
                if (countGreaterThan0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read count > 0 ? View.VISIBLE : View.GONE
            flag = ((countGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // The address is read under the same mask as the distance text; null data gives a null
        // address.
        if (((dirtyFlags & 0x108L) != 0) && (data != null)) {
            // read data.getAddress()
            dataAddress = data.getAddress();
        }
        // Only the branch recorded above is built. Example: count 3 with selected false sets
        // 0x800, so the label is 3 followed by the fixed expand suffix. With selected true, 0x1000
        // builds 3 followed by the fixed collapse suffix.
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                // read count + "개 장소 접기"
                actionButtonAndroidStringContentDescrMoreTitleBoxContextGetCountCount = count + "개 장소 접기";
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // read count + "개 장소 더보기"
                nameTextValue = count + "개 장소 더보기";
            }
        }
        // Picks the string built for the current branch; the other variable stays null and is
        // never chosen.
        if ((dirtyFlags & 0x130L) != 0) {
            // read selected ? (count + "개 장소 접기") : (count + "개 장소 더보기")
            actionButtonAndroidStringDimenTitleCount = ((selected) ? (actionButtonAndroidStringContentDescrMoreTitleBoxContextGetCountCount) : (nameTextValue));
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // read subtitle
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The listener is set only on a full rebind, because it reads the current fields when
        // clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            // (data, position) -> presenter.onSearchItemClick(data, position)
            actionButton.setOnClickListener(mCallback4);
        }
        // setSearchText receives the whole data object, including when it is null.
        if ((dirtyFlags & 0x108L) != 0) {
            // read data.distanceText
            TextViewBindingAdapter.setText(titleText, dataDistanceText);
            // read data.address
            BindingUtil.setAddressLabel(mboundView4, dataAddress);
            // read data
            BindingUtil.setSearchText(poiInfoText, data);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The nameText background comes from pinSelected; its text is written separately from
            // name under mask 0x140.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, pinSelectedMboundView4AndroidDrawableListPinIdPinListSmallFocusMboundView4AndroidDrawableListPinIdPinListSmallNor);
        }
        // name is written under 0x140 (name bit or full rebind), independent of data.
        if ((dirtyFlags & 0x140L) != 0) {
            // read name
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Hides the whole group whenever count is not positive.
        if ((dirtyFlags & 0x120L) != 0) {
            // read count > 0 ? View.VISIBLE : View.GONE
            this.poiLayoutRoot.setVisibility(flag);
        }
        // selectedText's selected state depends only on the selected flag (0x110), while its text
        // also needs count (0x130).
        if ((dirtyFlags & 0x110L) != 0) {
            // read selected
            this.selectedText.setSelected(selected);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(selectedText, actionButtonAndroidStringDimenTitleCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including position or presenter bits that change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x100 suffices, because every mask executeBindings tests on incoming
            // bits includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
