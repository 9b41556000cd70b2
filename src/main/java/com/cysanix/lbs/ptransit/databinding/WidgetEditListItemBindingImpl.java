/*
 * Binds a row of the widget edit list whose parts appear by the view model's category: layoutRoot
 * is visible only for category 40 and layoutAction only for category 30. It also fills the display
 * name into two text views, the bus station name and id, the subway station code and name, and the
 * checked state of the drag button. setViewModel sets bit 0x2 and invalidateAll sets bit 0x4, and
 * executeBindings applies every value whenever either bit is set. Empty station values and a bus
 * name of "0" show a fixed placeholder string.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

public class WidgetEditListItemBindingImpl extends WidgetEditListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three id-only views take slots 10 to 12, and slots 0 to 9 are the tagged views, so
        // mapBindings is sized 13.
        sViewsWithIds.put(R.id.pipe_direction, 10);
        sViewsWithIds.put(R.id.bus_list_view, 11);
        sViewsWithIds.put(R.id.bus_dnd_button, 12);
    }
    // views
    public final TextView mboundView3;
    public final TextView mboundView7;
    public final TextView mboundView9;

    public WidgetEditListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public WidgetEditListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slot 0, the root, becomes layoutPipe, slot 1 buttonDnd, slot 2
        // layoutRoot and slot 6 layoutAction, so each index must match the slot the view was
        // mapped to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.skt.tts.mobility.ui.widget.view.custom.BusListView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The binding tag is cleared on every bound view, including slots 3, 7 and 9, which only
        // this class keeps.
        this.layoutRoot.setTag(null);
        this.textStation.setTag(null);
        this.textDirection.setTag(null);
        this.buttonDnd.setTag(null);
        this.layoutPipe.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textTime.setTag(null);
        this.layoutAction.setTag(null);
        setRootTag(root);
        // On the first pass with no view model the category is 0, so layoutRoot and layoutAction
        // are both GONE, the button is not selected and every station text shows the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 mask that gates all writes.
                mDirtyFlags = 0x4L;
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
        // The two ids are tested in the reverse order from the subway item, but they map the same
        // way; a null value for id 53 throws on unboxing.
        if (53 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setViewModel((WidgetConfigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WidgetConfigureViewModel ViewModel) {
        // The view-model bit here is 0x2, not 0x1, so bit values are not shared between these
        // binding classes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setIndex(int Index) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset as one locked step so that a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WidgetConfigureViewModel viewModel = mViewModel;
        boolean viewModelChecked = false;
        String viewModelBusStationId = null;
        String viewModelSubwayStationName = null;
        String viewModelDisplayName = null;
        int viewModelCategory = 0;
        String viewModelBusStationName = null;
        String viewModelSubwayStationCode = null;
        boolean viewModelBusStationIdEmpty = false;
        boolean viewModelSubwayStationCodeEmpty = false;
        boolean viewModelBusStationNameNotEmpty = false;
        int layoutRootVisibility = 0;
        int layoutActionVisibility = 0;
        String busStationIdText = null;
        String busStationNameText = null;

        // 0x6 joins the view-model bit and the full-refresh bit; the bits 0x8 to 0x4000 set below
        // exist only in the local copy and record which side of each test was taken.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isChecked();
                    // read viewModel.busStationId
                    viewModelBusStationId = viewModel.getBusStationId();
                    // read viewModel.subwayStationName
                    viewModelSubwayStationName = viewModel.getSubwayStationName();
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.busStationName
                    viewModelBusStationName = viewModel.getBusStationName();
                    // read viewModel.subwayStationCode
                    viewModelSubwayStationCode = viewModel.getSubwayStationCode();
                }

                viewModelBusStationIdEmpty = TextUtils.isEmpty(viewModelBusStationId);
                // The category is compared for exact equality, and any value other than 40 or 30
                // hides both layouts.
                boolean viewModelCategory40 = viewModelCategory == 40;
                boolean viewModelCategory30 = viewModelCategory == 30;
                boolean viewModelBusStationNameEmpty = TextUtils.isEmpty(viewModelBusStationName);
                viewModelSubwayStationCodeEmpty = TextUtils.isEmpty(viewModelSubwayStationCode);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelBusStationIdEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCategory40) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCategory30) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSubwayStationCodeEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // For category 30, layoutRoot becomes GONE and layoutAction VISIBLE; for category
                // 40 it is the other way round.
                layoutRootVisibility = viewModelCategory40 ? View.VISIBLE : View.GONE;
                layoutActionVisibility = viewModelCategory30 ? View.VISIBLE : View.GONE;
                viewModelBusStationNameNotEmpty = !viewModelBusStationNameEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelBusStationNameNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The empty-code replacement overwrites the local copy, so mboundView9 receives the
        // placeholder, while the id result is kept in its own variable.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelSubwayStationCodeEmpty) {
                        viewModelSubwayStationCode = "\uc815\ubcf4\uc5c6\uc74c";
                }
                busStationIdText = viewModelBusStationIdEmpty ? "\uc815\ubcf4\uc5c6\uc74c" : viewModelBusStationId;
        }
        // a bus station name of "0" is treated as missing
        boolean showBusStationName = (dirtyFlags & 0x40L) != 0 ? !(viewModelBusStationName != null ? viewModelBusStationName.equals("0") : false) : false;
        // showBusStationName comes from the "0" check, which runs only when bit 0x40 marked a
        // non-empty name, and an empty name forces it false: "Main St" gives true, while "0", ""
        // and null give false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (!viewModelBusStationNameNotEmpty) {
                        showBusStationName = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(showBusStationName) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
                showBusStationName = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Whenever the name is not shown, textStation receives the placeholder.
                busStationNameText = showBusStationName ? viewModelBusStationName : "\uc815\ubcf4\uc5c6\uc74c";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The display name goes to both mboundView3 and mboundView7, and the checked flag
            // drives the drag button's selected state rather than any text.
            this.layoutRoot.setVisibility(layoutRootVisibility);
            TextViewBindingAdapter.setText(this.textStation, busStationNameText);
            TextViewBindingAdapter.setText(this.textDirection, busStationIdText);
            this.buttonDnd.setSelected(viewModelChecked);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDisplayName);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDisplayName);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelSubwayStationCode);
            // textTime receives the subway station name through setSubwayText, null included when
            // there is no view model.
            BindingUtil.setSubwayText(this.textTime, viewModelSubwayStationName);
            this.layoutAction.setVisibility(layoutActionVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
