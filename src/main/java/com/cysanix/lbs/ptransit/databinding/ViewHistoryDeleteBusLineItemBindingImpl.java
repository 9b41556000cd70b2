/*
 * Binds one bus line row of the history delete list. Setting the data or the presenter sets a
 * dirty bit and requests a rebind. executeBindings then copies the data's city name, line name,
 * line type, start and end names and checked state into the views, and a full rebind also attaches
 * the two click listeners. A click on the checkbox or on the row goes through onItemClick and asks
 * the current presenter to delete the current data.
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

public class ViewHistoryDeleteBusLineItemBindingImpl extends ViewHistoryDeleteBusLineItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two layouts are found by id in slots 7 and 8. Slots 0 to 6 are tagged views, for 9
        // slots in total.
        sViewsWithIds.put(R.id.check_box_layout, 7);
        sViewsWithIds.put(R.id.bus_contents_layout, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ViewHistoryDeleteBusLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewHistoryDeleteBusLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot mapping is: 1 is checkBox, 2 is cityView, 3 is nameView and 4 is titleView,
        // while 5 and 6 are the start and end name texts created below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            );
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.cityView.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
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
        if (23 == variableId) {
            // Ids that are not listed return false. The casts throw ClassCastException for an
            // object of the wrong type.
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
            // Bit 0x2 is tested by no mask in executeBindings, so a new presenter refreshes no
            // view. It is used at the next click.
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
        // data.endName
        java.lang.String dataEndName = null;
        // data
        com.skt.tts.mobility.ui.search.HistoryBusData data = mData;
        // data.cityName
        java.lang.String dataCityName = null;
        // data.name
        java.lang.String dataName = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.limit
        int dataLimit = 0;
        // data.startName
        java.lang.String dataStartName = null;
        // BusUtil.getBusColor(data.limit)
        int busUtilBusColorDataLimit = 0;
        // data.isChecked()
        boolean dataIsChecked = false;

        // Mask 0x5 means the data bit or the full-rebind bit. With null data, every string stays
        // null, the line type stays 0 and the checked state stays false.
        if ((dirtyFlags & 0x5L) != 0) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataEndName = data.getLineEndName();
                dataCityName = data.getCityName();
                dataName = data.getName();
                // dataLimit holds the line type. It feeds both the name colour and the text set on
                // cityView.
                dataLimit = data.getLineType();
                dataStartName = data.getLineStartName();
                dataIsChecked = data.isChecked();
            }


            // The lane colour is looked up even when data is null, using line type 0 in that case.
            busUtilBusColorDataLimit = com.skt.tts.mobility.ui.bus.BusUtil.getLaneColor(dataLimit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The mapping goes by the code, not by the names: titleView shows the city name,
                // nameView shows the line name in the lane colour, and cityView gets the line type
                // through BindingUtil.setBusType.
                TextViewBindingAdapter.setText(this.titleView, dataCityName);
                TextViewBindingAdapter.setText(this.nameView, dataName);
                this.nameView.setTextColor(busUtilBusColorDataLimit);
                com.skt.tts.mobility.base.util.BindingUtil.setBusType(this.cityView, dataLimit);
                // The checkbox is set again from the data's checked state on every data rebind.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataIsChecked);
                TextViewBindingAdapter.setText(this.mboundView5, dataStartName);
                TextViewBindingAdapter.setText(this.mboundView6, dataEndName);
        }
        // The listeners are attached only on a full rebind. Their objects never change, so once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

                this.checkBox.setOnClickListener(mCallback5);
                this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.skt.tts.mobility.ui.search.IHistoryDeletePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data
        com.skt.tts.mobility.ui.search.HistoryBusData data = mData;



        // Both ids make the same call, so a click on the checkbox and a click on the row both ask
        // to delete the current data. A null presenter makes the click do nothing, and null data
        // is passed on as it is.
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
