/*
 * Data-binding implementation for the focused POI row. Setters record a variable and its dirty
 * bit. executeBindings turns one snapshot of those bits into view updates: header text; a hint and
 * a switch label chosen by type; name, address and distance from the search data; the favorite
 * check state; free text; contents visibility from the POI count; and a more/less label chosen by
 * selected. Four numbered callback listeners, on the departure button, favorite box, destination
 * view and map view, send clicks to onItemClick, which dispatches by source id to presenter
 * methods. The constructor's invalidateAll makes the first pass attach the listeners and set every
 * view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.mobility.base.util.BindingUtil;

public class ViewSearchPoiFocusItemBindingImpl extends ViewSearchPoiFocusItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five layout-only views take slots 12 to 16 by id. Slots 0 to 11 come from tagged views.
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.poi_layout, 12);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.poi_title_layer, 13);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.poi_contents_layout, 14);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.poi_info_layout, 15);
        sViewsWithIds.put(com.cysanix.lbs.ptransit.R.id.favorite_button, 16);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView addressView;
    public final android.widget.CheckedTextView favoriteCheckBox;
    public final android.widget.TextView destinationView;
    public final android.widget.TextView mapView;
    // listeners
    public final android.view.View.OnClickListener departureClickListener;
    public final android.view.View.OnClickListener placeClickListener;
    public final android.view.View.OnClickListener viaClickListener;
    public final android.view.View.OnClickListener mapClickListener;

    public ViewSearchPoiFocusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots, 0 to 16, are filled before the three-argument constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ViewSearchPoiFocusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the superclass parameter order: 5 header, 6 departure, 3 name, 16
        // favorite frame, 14, 1 text, 15, 12, 2 distance, 13, 10 contents, 11 more.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.headerView.setTag(null);
        this.departureButton.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 4, 7, 8 and 9 exist only in this class, so they are cast and stored here after the
        // super call returns.
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.favoriteCheckBox = (android.widget.CheckedTextView) bindings[7];
        this.favoriteCheckBox.setTag(null);
        this.destinationView = (android.widget.TextView) bindings[8];
        this.destinationView.setTag(null);
        this.mapView = (android.widget.TextView) bindings[9];
        this.mapView.setTag(null);
        this.textView.setTag(null);
        this.distanceView.setTag(null);
        this.contentsLayout.setTag(null);
        this.moreView.setTag(null);
        setRootTag(root);
        // listeners
        placeClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        viaClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mapClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        departureClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x200 is left set. Every view-update mask includes it,
                // and the 0x2c0 block then adds one of the derived label bits.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR ids map as 30 checked, 54 presenter, 63 text, 53 position, 56 type, 60 data, 29
        // selected, 67 poiCount and 51 headerText. Any other id returns false and changes nothing.
        if (30 == variableId) {
            setChecked((boolean) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.search.ISearchRouteODPresenter) variable);
        }
        else if (63 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setPosition((int) variable);
        }
        else if (56 == variableId) {
            setType((int) variable);
        }
        else if (60 == variableId) {
            setData((com.skt.tts.mobility.ui.search.SearchData) variable);
        }
        else if (29 == variableId) {
            setSelected((boolean) variable);
        }
        else if (67 == variableId) {
            setPoiCount((int) variable);
        }
        else if (51 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * selected uses bit 0x40. That bit drives both moreView's selected state and the choice of its
     * label.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setHeaderText(java.lang.String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * position's bit 0x8 is in no update mask. Only the click callbacks read position.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * presenter's bit 0x2 also refreshes no view. Each click case reads the presenter when the
     * click arrives.
     */
    public void setPresenter(com.skt.tts.mobility.ui.search.ISearchRouteODPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setType(int type) {
        this.type = type;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setData(com.skt.tts.mobility.ui.search.SearchData data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setPoiCount(int poiCount) {
        this.poiCount = poiCount;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change made during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.checked;
        java.lang.String textJavaLangStringNullSafe = this.text;
        int type = this.type;
        com.skt.tts.mobility.ui.search.SearchData data = this.data;
        boolean selected = this.selected;
        int poiCount = this.poiCount;
        java.lang.String headerText = this.headerText;
        int contentsVisibility = 0;
        java.lang.String pointHint = null;
        java.lang.String switchPointText = null;
        Address dataAddress = null;
        java.lang.String dataName = null;
        java.lang.String collapseText = null;
        java.lang.String expandText = null;
        java.lang.String moreText = null;
        boolean typeEquals1Int1 = false;
        boolean poiCountPositive = false;

        // The mask 0x210 covers a type change or a full rebind. Type 1 picks the departure hint
        // and the first of two fixed switch labels. Any other value, 0 included, picks the
        // destination hint and the second.
        if ((dirtyFlags & 0x210L) != 0) {
            // read type == 1
            typeEquals1Int1 = (type) == (1);
            if((dirtyFlags & 0x210L) != 0) {
                if(typeEquals1Int1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // The hint string is resolved through the departure button's resources at bind
                // time.
                pointHint = departureButton.getResources().getString(typeEquals1Int1 ? com.cysanix.lbs.ptransit.R.string.search_departure_hint : com.cysanix.lbs.ptransit.R.string.search_destination_hint);
                switchPointText = typeEquals1Int1 ? "\ub3c4\ucc29\uc9c0\ub85c" : "\ucd9c\ubc1c\uc9c0\ub85c";
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // When data is null, dataName and dataAddress stay null, and the nulls are passed on
            // to the name and address views.
            if ((data) != (null)) {
                dataAddress = data.getAddress();
                dataName = data.getName();
            }
        }
        // This step only records which derived bit applies: 0x8000 when selected, 0x4000
        // otherwise. Because 0x2c0 also includes poiCount (0x80), a new count rebuilds the label
        // too.
        if ((dirtyFlags & 0x2c0L) != 0) {
            if((dirtyFlags & 0x2c0L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // For example, poiCount 3 makes the contents layout VISIBLE, while 0 or any negative count
        // makes it GONE and frees its space.
        if ((dirtyFlags & 0x280L) != 0) {
            // read poiCount > 0
            poiCountPositive = (poiCount) > (0);
            if((dirtyFlags & 0x280L) != 0) {
                if(poiCountPositive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                contentsVisibility = poiCountPositive ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Only the string that the derived bit asks for is built, and the other stays null. For
        // example, selected true with poiCount 3 sets 0x8000, so collapseText is "3" followed by a
        // fixed suffix.
        if ((dirtyFlags & 0xc000L) != 0) {
            collapseText = ((dirtyFlags & 0x8000L) != 0) ? poiCount + "\uac1c \uc7a5\uc18c \uc811\uae30" : null;
            expandText = ((dirtyFlags & 0x4000L) != 0) ? poiCount + "\uac1c \uc7a5\uc18c \ub354\ubcf4\uae30" : null;
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // moreText takes whichever string was built just above.
            moreText = selected ? collapseText : expandText;
        }

        // The mask 0x300 covers a headerText change or a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, headerText);
        }
        // All four click listeners are attached only on the full-rebind pass.
        if ((dirtyFlags & 0x200L) != 0) {
            this.departureButton.setOnClickListener(departureClickListener);
            this.favoriteCheckBox.setOnClickListener(placeClickListener);
            this.destinationView.setOnClickListener(viaClickListener);
            this.mapView.setOnClickListener(mapClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.departureButton, pointHint);
            TextViewBindingAdapter.setText(this.destinationView, switchPointText);
        }
        // Any data change refreshes the name, address and distance views together. The distance
        // view receives the whole SearchData.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, dataName);
            BindingUtil.setAddressLabel(this.addressView, dataAddress);
            BindingUtil.setSearchText(this.distanceView, data);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // favoriteCheckBox is a CheckedTextView, so checked sets its checked state directly.
            this.favoriteCheckBox.setChecked(checked);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textJavaLangStringNullSafe);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.contentsLayout.setVisibility(contentsVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // moreView's selected state follows only selected (0x240), while its text follows
            // selected or poiCount (0x2c0).
            this.moreView.setSelected(selected);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.moreView, moreText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads the fields at click time and does nothing when presenter is null. A
        // source id outside 1 to 4 does nothing at all.
        switch(sourceId) {
            // Source 1, the departure button, passes the current data and position to
            // onOriginSelected.
            case 1: {

                com.skt.tts.mobility.ui.search.SearchData data = this.data;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.skt.tts.mobility.ui.search.ISearchRouteODPresenter presenter = this.presenter;
                int position = this.position;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onOriginSelected(data, position);
                }
                break;
            }
            // Id 2 is the favorite check box and calls onSearchItemClick.
            case 2: {

                com.skt.tts.mobility.ui.search.ISearchPlacePresenter presenter1 = this.presenter;
                int position1 = this.position;
                com.skt.tts.mobility.ui.search.SearchData data1 = this.data;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;

                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {
                    presenter1.onSearchItemClick(data1, position1);
                }
                break;
            }
            // Id 3 is attached to destinationView ("도착지로"/"출발지로") and calls onViaSelected, which
            // sets the other end.
            case 3: {

                com.skt.tts.mobility.ui.search.ISearchRouteODPresenter presenter2 = this.presenter;
                int position2 = this.position;
                com.skt.tts.mobility.ui.search.SearchData data2 = this.data;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;

                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {
                    presenter2.onViaSelected(data2, position2);
                }
                break;
            }
            // Source 4 comes from mapView's listener and passes the current data and position to
            // onDestinationSelected.
            case 4: {

                com.skt.tts.mobility.ui.search.ISearchRouteODPresenter presenter3 = this.presenter;
                int position3 = this.position;
                com.skt.tts.mobility.ui.search.SearchData data3 = this.data;
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;

                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {
                    presenter3.onDestinationSelected(data3, position3);
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): presenter
        flag 2 (0x4L): text
        flag 3 (0x8L): position
        flag 4 (0x10L): type
        flag 5 (0x20L): data
        flag 6 (0x40L): selected
        flag 7 (0x80L): poiCount
        flag 8 (0x100L): headerText
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): type == 1 ? search_departure_hint : search_destination_hint
        flag 11 (0x800L): type == 1 ? search_departure_hint : search_destination_hint
        flag 12 (0x1000L): poiCount > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): poiCount > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): selected ? collapse text : expand text
        flag 15 (0x8000L): selected ? collapse text : expand text
        flag 16 (0x10000L): type == 1 ? destination label : departure label
        flag 17 (0x20000L): type == 1 ? destination label : departure label
    flag mapping end*/
}
