/*
 * Binds a plain station search row: the station name, one-based position, distance, place name,
 * description, subtitle and an action button whose text depends on direction. Setters record a
 * value and a dirty bit, and executeBindings() snapshots and clears the bits and updates only the
 * views tied to the set bits. Two OnClickListener objects route taps on the whole row and on the
 * action button through onItemClick() to the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchStationNormalItemBindingImpl extends ViewSearchStationNormalItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three views without bound expressions to slots 10 to 12 of the array from mapBindings;
     * they reach the base constructor but get no bindings here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_title_layer, 10);
        sViewsWithIds.put(R.id.station_layout, 11);
        sViewsWithIds.put(R.id.station_info_layout, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until invalidateAll() overwrites it at the end of
     * the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;
    public final TextView stationNameText;
    public final TextView mboundView5;
    public final View mboundView7;
    /**
     * mCallback3 carries source id 1 and goes on the root; mCallback4 carries id 2 and goes on
     * actionButton.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public ViewSearchStationNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 13 views from root by slot and passes them to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewSearchStationNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            );
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionLayout.setTag(null);
        this.infoText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.stationNameText = (TextView) bindings[3];
        this.stationNameText.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.positionText.setTag(null);
        this.stationSubInfoText.setTag(null);
        // Tags root with this binding once each child view is stored in a field.
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Kept last so the first pass sees every field above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-pass bit and is included in every mask executeBindings() tests,
                // so this one value refreshes every view and installs both listeners.
                mDirtyFlags = 128L;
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
        if (56 == variableId) {
            setDirection((int) variable);
        }
        else if (6 == variableId) {
            setDescription((String) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchRouteODPresenter) variable);
        }
        else if (60 == variableId) {
            setSearchData((SearchData) variable);
        }
        else if (71 == variableId) {
            setStationName((String) variable);
        }
        else if (69 == variableId) {
            setSubtitle((String) variable);
        }
        else if (53 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit assignments here: stationName 0x1, position 0x2, presenter 0x4, direction 0x8,
     * description 0x10, subtitle 0x20, searchData 0x40.
     */
    public void setDirection(int Direction) {
        this.direction = Direction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is never tested in executeBindings(); onItemClick() reads the presenter at tap time
     * instead.
     */
    public void setPresenter(ISearchRouteODPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSearchData(SearchData SearchData) {
        this.searchData = SearchData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setStationName(String StationName) {
        this.stationName = StationName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    // Applies the variables changed since the last pass to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter called while views are
        // being updated schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stationName = this.stationName;
        int position = this.position;
        int direction = this.direction;
        String description = this.description;
        String subtitle = this.subtitle;
        SearchData searchData = this.searchData;
        int stationNameVisibility = 0;
        String positionString = null;
        String actionButtonText = null;
        int descriptionVisibility = 0;
        int subtitleVisibility = 0;
        String distanceText = null;
        String name2 = null;

        // A null or empty station name hides stationNameText with GONE; for example "" gives GONE
        // and "Seoul" gives VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
                boolean stationNameIsEmpty = TextUtils.isEmpty(stationName);
            if((dirtyFlags & 0x81L) != 0) {
                if(stationNameIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                stationNameVisibility = stationNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
                // Position 0 is shown as "1"; the addition is int arithmetic, so Integer.MAX_VALUE
                // becomes negative.
                positionString = String.valueOf((position) + (1));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // Only direction 1 picks the departure hint; any other value, such as 0 or 2,
                // gives the destination hint.
                boolean directionInt1 = (direction) == (1);
            if((dirtyFlags & 0x88L) != 0) {
                if(directionInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                actionButtonText = actionButton.getResources().getString(directionInt1 ? R.string.search_departure_hint : R.string.search_destination_hint);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // Both a null and an empty description hide descriptionLayout.
                boolean descriptionIsEmpty = TextUtils.isEmpty(description);
            if((dirtyFlags & 0x90L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                descriptionVisibility = descriptionIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // Controls the text of descriptionText and the visibility of mboundView7 together.
                boolean subtitleIsEmpty = TextUtils.isEmpty(subtitle);
            if((dirtyFlags & 0xa0L) != 0) {
                if(subtitleIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                subtitleVisibility = subtitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Null searchData leaves both strings null, which clears infoText and stationSubInfoText
        // on this pass.
        if ((dirtyFlags & 0xc0L) != 0 && searchData != null) {
                name2 = searchData.getName();
                distanceText = searchData.getDistanceText();
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
            this.mboundView7.setVisibility(subtitleVisibility);
        }
        // Listeners are installed only on the full pass, because they look up the variables when a
        // tap arrives.
        if ((dirtyFlags & 0x80L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
            this.layoutRoot.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.descriptionLayout.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, description);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, distanceText);
            TextViewBindingAdapter.setText(this.stationSubInfoText, name2);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.stationNameText.setVisibility(stationNameVisibility);
            // Visibility is set first, then the name goes through BindingUtil.setSubwayText.
            BindingUtil.setSubwayText(this.stationNameText, stationName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, positionString);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Tap on the row root; the position is passed before the SearchData.
            case 1: {
                ISearchPlacePresenter presenter = this.presenter;
                int position = this.position;
                SearchData searchData = this.searchData;
                if (presenter != null) {
                    presenter.onSearchItemSelected(position, searchData);
                }
                break;
            }
            // Tap on actionButton; the SearchData is passed before the position.
            case 2: {
                ISearchRouteODPresenter presenter = this.presenter;
                int position = this.position;
                SearchData searchData = this.searchData;
                if (presenter != null) {
                    presenter.onOriginSelected(searchData, position);
                }
                break;
            }
        }
    }
}
