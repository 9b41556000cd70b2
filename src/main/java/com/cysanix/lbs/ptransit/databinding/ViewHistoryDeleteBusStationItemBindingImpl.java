/*
 * Binds one bus station row of the history delete list. The data and presenter setters set dirty
 * bits and request a rebind. executeBindings fills the name, the ids text, the direction and the
 * checked state, and falls back to the no_info string when the ids text or the direction is null.
 * A full rebind also attaches two click listeners, and either click sends the current data to the
 * presenter's deleteHistory through onItemClick.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;

public class ViewHistoryDeleteBusStationItemBindingImpl extends ViewHistoryDeleteBusStationItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox layout and the direction view are found by id in slots 5 and 6. Slots 0 to
        // 4 are tagged, for 7 slots in total.
        sViewsWithIds.put(R.id.history_checkbox_layout, 5);
        sViewsWithIds.put(R.id.pipe_direction, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ViewHistoryDeleteBusStationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewHistoryDeleteBusStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot mapping is: 1 is checkBox, 2 is nameView, 3 is cityView and 4 is stationView.
        // The root LinearLayout in slot 0 is read below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.nameView.setTag(null);
        this.cityView.setTag(null);
        this.stationView.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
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
            // Bit 0x4 is the full-rebind bit. setData uses 0x1 and setPresenter uses 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that are not listed return false.
        if (23 == variableId) {
            setData((com.skt.tts.mobility.ui.search.HistoryBusData) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.search.IHistoryDeletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.skt.tts.mobility.ui.search.HistoryBusData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.search.IHistoryDeletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a presenter change refreshes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.direction
        java.lang.String dataDirection = null;
        // data.messageId
        java.lang.String dataMessageId = null;
        // data.isChecked()
        boolean dataIsChecked = false;
        // data.direction == null
        boolean dataDirectionJavaLangObjectNull = false;
        // data.direction == null ? noInfo : data.direction
        java.lang.String dataDirectionJavaLangObjectNullNoInfoDataDirection = null;
        // data.messageId == null ? noInfo : data.messageId
        java.lang.String dataMessageIdJavaLangObjectNullNoInfoDataMessageId = null;
        // data
        com.skt.tts.mobility.ui.search.HistoryBusData data = mData;
        // data.messageId == null
        boolean dataMessageIdJavaLangObjectNull = false;
        // data.name
        java.lang.String dataName = null;

        // Mask 0x5 means the data bit or the full-rebind bit. With null data, all four values keep
        // their defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((data) != (null)) {
                dataDirection = data.getStationDirection();
                dataMessageId = data.getDisplayIdsText();
                dataName = data.getName();
                dataIsChecked = data.isChecked();
            }

                // read data.direction == null
                dataDirectionJavaLangObjectNull = (dataDirection) == (null);
                // read data.messageId == null
                dataMessageIdJavaLangObjectNull = (dataMessageId) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDirectionJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataMessageIdJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.direction == null ? noInfo : data.direction
            dataDirectionJavaLangObjectNullNoInfoDataDirection = ((dataDirectionJavaLangObjectNull) ? (this.stationView.getResources().getString(R.string.no_info)) : (dataDirection));
            // read data.messageId == null ? noInfo : data.messageId
            dataMessageIdJavaLangObjectNullNoInfoDataMessageId = ((dataMessageIdJavaLangObjectNull) ? (this.cityView.getResources().getString(R.string.no_info)) : (dataMessageId));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.nameView, dataName);
                // cityView shows the data's ids text, not a city name, and stationView shows the
                // station direction.
                TextViewBindingAdapter.setText(this.cityView, dataMessageIdJavaLangObjectNullNoInfoDataMessageId);
                TextViewBindingAdapter.setText(this.stationView, dataDirectionJavaLangObjectNullNoInfoDataDirection);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataIsChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                this.checkBox.setOnClickListener(mCallback7);
                // The listeners are attached only on a full rebind, since their objects never
                // change.
                this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.search.IHistoryDeletePresenter presenter = mPresenter;
        // data
        com.skt.tts.mobility.ui.search.HistoryBusData data = mData;



        // Both ids call deleteHistory with the current data, which may be null. A null presenter
        // makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.deleteHistory(data);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.deleteHistory(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
