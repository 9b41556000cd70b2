/*
 * Binds a subway entry of the widget configuration list by filling the display name, the station
 * code and the station name from the view model. setViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x4, and executeBindings writes all three views whenever either bit is set. An empty station
 * code is shown as a fixed placeholder string. The station name is passed to
 * BindingUtil.setSubwayText rather than set as plain text.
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
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

public class WidgetConfigureListItemSubwayBindingImpl extends WidgetConfigureListItemSubwayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold the id-only views, and slots 0 to 3 hold the tagged views, so
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.history_icon, 4);
        sViewsWithIds.put(R.id.subway_view, 5);
    }
    // views
    public final LinearLayout layoutContainer;
    public final TextView textDisplayName;
    public final TextView textDetail;

    public WidgetConfigureListItemSubwayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WidgetConfigureListItemSubwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slot 4 is the history icon, slot 2 becomes textName and slot 5
        // the subway layout, and of these the base class keeps only textName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.textDisplayName = (android.widget.TextView) bindings[1];
        this.textDisplayName.setTag(null);
        this.textDetail = (android.widget.TextView) bindings[3];
        this.textDetail.setTag(null);
        // textName's tag is cleared here because the base constructor only stores the reference.
        this.textName.setTag(null);
        setRootTag(root);
        // The first pass runs with no view model: the display name is null, the code text is the
        // placeholder, and a null station name goes to setSubwayText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5 mask that gates every write in executeBindings.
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
        // Id 80 sets the view model and id 53 goes to setIndex; a null value for id 53 throws when
        // it is unboxed to int.
        if (80 == variableId) {
            setViewModel((WidgetConfigureViewModel) variable);
        }
        else if (53 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WidgetConfigureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setIndex(int Index) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WidgetConfigureViewModel viewModel = mViewModel;
        boolean viewModelSubwayStationCodeEmpty = false;
        String viewModelDisplayName = null;
        String viewModelSubwayStationCode = null;
        String viewModelSubwayStationName = null;
        String subwayStationCodeText = null;

        // 0x5 joins the view-model bit and the full-refresh bit; 0x8 and 0x10 only mark, in the
        // local copy, whether a code was present.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                    // read viewModel.subwayStationCode
                    viewModelSubwayStationCode = viewModel.getSubwayStationCode();
                    // read viewModel.subwayStationName
                    viewModelSubwayStationName = viewModel.getSubwayStationName();
                }

                viewModelSubwayStationCodeEmpty = TextUtils.isEmpty(viewModelSubwayStationCode);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelSubwayStationCodeEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A null or "" code gives the placeholder, while "K123" is shown unchanged.
                subwayStationCodeText = viewModelSubwayStationCodeEmpty ? "\uc815\ubcf4\uc5c6\uc74c" : viewModelSubwayStationCode;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views are written whenever bit 0x1 or 0x4 is set, even if only one value
            // changed.
            TextViewBindingAdapter.setText(this.textDisplayName, viewModelDisplayName);
            TextViewBindingAdapter.setText(this.textDetail, subwayStationCodeText);
            // setSubwayText receives the raw station name, which is null when no view model is
            // set.
            BindingUtil.setSubwayText(this.textName, viewModelSubwayStationName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
