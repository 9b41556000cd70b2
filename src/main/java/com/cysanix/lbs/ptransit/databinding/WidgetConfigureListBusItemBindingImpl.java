/*
 * Binds one bus entry of the widget configuration list by copying the view model's display name,
 * bus station name and bus station id into three text views. setViewModel sets bit 0x1 of
 * mDirtyFlags and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later reads
 * and clears the flags under the object lock and, when either bit is set, writes all three texts
 * together. An empty station value, or a station name of "0", is shown as the same fixed
 * placeholder string.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

public class WidgetConfigureListBusItemBindingImpl extends WidgetConfigureListBusItemBinding  {

    /**
     * sIncludes is null, so no included layouts are mapped, and sViewsWithIds places the four
     * id-only views in slots 4 through 7 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_icon, 4);
        sViewsWithIds.put(R.id.bus_staiton_view, 5);
        sViewsWithIds.put(R.id.pipe_direction, 6);
        sViewsWithIds.put(R.id.bus_list_view, 7);
    }
    // views
    public final LinearLayout layoutRoot;
    public final TextView mboundView1;

    public WidgetConfigureListBusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, which covers the highest
        // slot used (7); slots 0 to 3 hold the views found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WidgetConfigureListBusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base class by position, so each index must match the slot the
        // view was mapped to: slot 2 becomes primaryText and slot 3 secondaryText.
        super(bindingComponent, root, 0
            , (com.skt.tts.mobility.ui.widget.view.custom.BusListView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Each bound view's binding tag is cleared once it has been mapped, and setRootTag then
        // tags the root with this binding.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass fill every text even with no view model: the display
        // name is then null and both station texts get the placeholder, because null counts as
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, and bit 0x2 alone passes the 0x3 mask that
                // gates every write in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 80 is applied; any other id returns false, and a value of the wrong type fails
        // with a ClassCastException at the cast.
        if (80 == variableId) {
            setViewModel((WidgetConfigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WidgetConfigureViewModel ViewModel) {
        // Only the flag update is locked; executeBindings reads the field again after taking the
        // flags, so it binds whichever view model was set last.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports variable 80 to this binding's observers, and requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setter that runs during the
            // pass sets bits in the fresh field and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WidgetConfigureViewModel viewModel = this.viewModel;
        String viewModelDisplayName = null;
        String viewModelBusStationName = null;
        String viewModelBusStationId = null;
        boolean viewModelBusStationIdEmpty = false;
        boolean viewModelBusStationNameNotEmpty = false;
        boolean showBusStationName = false;
        String busStationNameText = null;

        // 0x3 joins the view-model bit and the full-refresh bit; the bits 0x4 to 0x80 set below
        // live only in the local copy, record which side of each test was taken, and never reach
        // mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                    // read viewModel.busStationName
                    viewModelBusStationName = viewModel.getBusStationName();
                    // read viewModel.busStationId
                    viewModelBusStationId = viewModel.getBusStationId();
                }

                boolean viewModelBusStationNameEmpty = TextUtils.isEmpty(viewModelBusStationName);
                viewModelBusStationIdEmpty = TextUtils.isEmpty(viewModelBusStationId);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBusStationIdEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                viewModelBusStationNameNotEmpty = !viewModelBusStationNameEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBusStationNameNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // a bus station name of "0" is treated as missing
        boolean viewModelBusStationNameNot0 = (dirtyFlags & 0x8L) != 0 ? !(viewModelBusStationName != null ? viewModelBusStationName.equals("0") : false) : false;
        // An empty id is replaced before it reaches secondaryText: a null or "" id shows the
        // placeholder, while "12345" is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelBusStationIdEmpty) {
                    viewModelBusStationId = "\uc815\ubcf4\uc5c6\uc74c";
            }
        }
        // showBusStationName is true only for a non-empty name other than "0": "Main St" gives
        // true, "" skips the assignment and stays false, and "0" gives false through the 0x8-gated
        // check above.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModelBusStationNameNotEmpty) {
                    showBusStationName = viewModelBusStationNameNot0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showBusStationName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Whenever the name is not shown, primaryText receives the placeholder instead.
                busStationNameText = showBusStationName ? viewModelBusStationName : "\uc815\ubcf4\uc5c6\uc74c";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text, so a rebind with unchanged values does not reset the views.
            TextViewBindingAdapter.setText(this.primaryText, busStationNameText);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelBusStationId);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
