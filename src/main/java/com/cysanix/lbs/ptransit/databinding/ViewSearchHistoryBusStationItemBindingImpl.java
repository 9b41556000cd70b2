/*
 * Concrete binding for a bus-station history row. The setters mark dirty bits under the lock: 0x1
 * sub-position, 0x2 bus data, 0x4 presenter, 0x8 position and 0x10 edit mode, while invalidateAll
 * sets 0x20. executeBindings derives the name, the id text (falling back to a no-info string), an
 * optional direction text, the divider visibility, the favorite state and the favorite button
 * visibility. It also records each branch it takes as a higher bit in its local flags. Taps on the
 * row or the favorite button reach onItemClick and are routed to different presenter calls.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.search.HistoryBusData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchHistoryBusStationItemBindingImpl extends ViewSearchHistoryBusStationItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The history icon has no expression, so it sits at index 6 of the 7-entry bindings array.
        sViewsWithIds.put(R.id.history_icon, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;

    public ViewSearchHistoryBusStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewSearchHistoryBusStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the divider and index 4 the bus-station text, so the array order differs from
        // the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.busStationText.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Listener id 2 is attached to the favorite button and id 1 to the row root; onItemClick
        // switches on these ids.
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches the 0x22, 0x30 and 0x20 masks, so a full invalidate recomputes
                // every view and attaches both listeners.
                mDirtyFlags = 0x20L;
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
        // Here id 53 maps to sub-position and 75 to position.
        if (53 == variableId) {
            setSubPosition((int) variable);
        }
        else if (23 == variableId) {
            setBusData((HistoryBusData) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchHistoryPresenter) variable);
        }
        else if (75 == variableId) {
            setPosition((int) variable);
        }
        else if (19 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException.
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setSubPosition(int SubPosition) {
        this.mSubPosition = SubPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPresenter(ISearchHistoryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setBusData(HistoryBusData BusData) {
        this.mBusData = BusData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // Id 1, the row, sends bus data with both positions to onHistoryItemAction; id 2, the
        // favorite button, sends only the bus data to onHistoryItemSelected. A null presenter
        // drops either click.
        switch(viewId) {
            case 1: {
                HistoryBusData busData = mBusData;
                boolean presenterJavaLangObjectNull = false;
                int subPosition = mSubPosition;
                int position = mPosition;
                ISearchHistoryPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHistoryItemAction(busData, position, subPosition);
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                HistoryBusData busData = mBusData;
                ISearchHistoryPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onHistoryItemSelected(busData);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock so changes that arrive mid-bind set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        HistoryBusData busData = mBusData;
        boolean editMode = mEditMode;
        // editMode ? View.GONE : View.VISIBLE
        int editModeViewGONEViewVISIBLE = 0;
        java.lang.String busDataGetStationDirection = null;
        java.lang.String busDataGetDisplayIdsText = null;
        java.lang.String busDataGetName = null;
        boolean busDataIsFavorite = false;
        boolean busDataGetStationDirectionIsEmpty = false;
        boolean busDataGetDisplayIdsTextIsEmpty = false;
        // TextUtils.isEmpty(busData.getStationDirection()) ? View.GONE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE = 0;
        java.lang.String viewGetResourcesGetStringRStringBusToStationSubstringBusDataGetStationDirection = null;
        java.lang.String TextUtilsIsEmptyBusDataGetStationDirectionViewGetResourcesGetStringRStringBusToStationSubstringBusDataGetStationDirection = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewGetResourcesGetStringRStringNoInfo = null;

        // 0x22 means the bus data changed (0x2) or a full invalidate (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            // With null bus data every string stays null and isFavorite stays false;
            // TextUtils.isEmpty treats null as empty, so both empty branches below are taken.
            if (busData != null) {
                    busDataGetStationDirection = busData.getStationDirection();
                    busDataGetDisplayIdsText = busData.getDisplayIdsText();
                    busDataGetName = busData.getName();
                    busDataIsFavorite = busData.isFavorite();
            }

                busDataGetStationDirectionIsEmpty = android.text.TextUtils.isEmpty(busDataGetStationDirection);
                busDataGetDisplayIdsTextIsEmpty = android.text.TextUtils.isEmpty(busDataGetDisplayIdsText);
            if((dirtyFlags & 0x22L) != 0) {
                // 0x100 is set only for a non-empty direction and is the bit that later allows the
                // direction string to be formatted.
                if(busDataGetStationDirectionIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(busDataGetDisplayIdsTextIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The divider is hidden when there is no direction, for example when bus data is
                // null.
                androidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE = busDataGetStationDirectionIsEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x30 means edit mode changed (0x10) or a full invalidate (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The favorite button is hidden in edit mode and visible otherwise.
                editModeViewGONEViewVISIBLE = editMode ? View.GONE : View.VISIBLE;
        }

        // Formatting happens only when a direction exists; the direction is the format argument of
        // bus_to_station_substring.
        if ((dirtyFlags & 0x100L) != 0) {
                    viewGetResourcesGetStringRStringBusToStationSubstringBusDataGetStationDirection = this.busStationText.getResources().getString(R.string.bus_to_station_substring, busDataGetStationDirection);
        }

        if ((dirtyFlags & 0x22L) != 0) {
                // An empty or null id text shows the no_info resource; an empty direction gives an
                // empty station text.
                androidxDatabindingViewDataBindingSafeUnboxViewGetResourcesGetStringRStringNoInfo = busDataGetDisplayIdsTextIsEmpty ? (this.addressText.getResources().getString(R.string.no_info)) : (busDataGetDisplayIdsText);
                TextUtilsIsEmptyBusDataGetStationDirectionViewGetResourcesGetStringRStringBusToStationSubstringBusDataGetStationDirection = busDataGetStationDirectionIsEmpty ? ("") : (viewGetResourcesGetStringRStringBusToStationSubstringBusDataGetStationDirection);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, busDataGetName);
            TextViewBindingAdapter.setText(this.addressText, androidxDatabindingViewDataBindingSafeUnboxViewGetResourcesGetStringRStringNoInfo);
            TextViewBindingAdapter.setText(this.busStationText, TextUtilsIsEmptyBusDataGetStationDirectionViewGetResourcesGetStringRStringBusToStationSubstringBusDataGetStationDirection);
            // The favorite state is passed to BindingUtil.setSelectedState together with the
            // button.
            com.skt.tts.mobility.base.util.BindingUtil.setSelectedState(this.favoriteButton, busDataIsFavorite);
            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE);
        }
        // Both listeners are attached only on a full invalidate, because the callback objects
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.favoriteButton.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.favoriteButton.setVisibility(editModeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
