/*
 * Fills a layout from a WidgetConfigureViewModel: the check box state, the bus station name, the
 * station id and the display name. setViewModel() and invalidateAll() each request a pass. When
 * either bit is in its snapshot, executeBindings() reads every value from the model, substitutes
 * the fallback text "정보없음" for a missing name or id, and writes all four views together. Bits 0x4
 * to 0x80 are added only to the local copy during a pass and never reach mDirtyFlags.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WidgetAddListItemBusBindingImpl extends WidgetAddListItemBusBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6 and 7 hold views found by id. Slots 1 to 4 hold the tagged views that
        // executeBindings() writes.
        sViewsWithIds.put(R.id.bus_staiton_view, 5);
        sViewsWithIds.put(R.id.pipe_direction, 6);
        sViewsWithIds.put(R.id.bus_list_view, 7);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView infoText;

    public WidgetAddListItemBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WidgetAddListItemBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives checkBox from slot 4, busListView from 7, console from 5,
        // primaryText from 2, secondaryText from 3 and shadow from 6. infoText in slot 1 is held
        // only by this class.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.skt.tts.mobility.ui.widget.view.custom.BusListView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.checkBox.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-bind bit and 0x1 is the view model. Every value in executeBindings() is recomputed
            // when either bit is set, which is the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 80 return false. An object that is not a WidgetConfigureViewModel, passed
        // under 80, throws ClassCastException at the cast.
        boolean variableSet = true;
        // 80: viewModel variable id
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
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setViewModel call made during the
        // pass sets a new bit and shows on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        WidgetConfigureViewModel viewModel = this.viewModel;
        // viewModel.isChecked()
        boolean viewModelIsChecked = false;
        // viewModel.busStationId
        String viewModelBusStationId = null;
        // viewModel.displayName
        String viewModelDisplayName = null;
        // viewModel.busStationName
        String viewModelBusStationName = null;
        // TextUtils.isEmpty(viewModel.busStationId)
        boolean viewModelBusStationIdJavaLangObjectNullBoolean = false;
        // !TextUtils.isEmpty(viewModel.busStationName)
        boolean viewModelBusStationNameNotEmpty = false;
        // !viewModel.busStationName.equals("0")
        boolean viewModelBusStationNameNotZero = false;
        // viewModel.busStationName is neither empty nor "0"
        boolean viewModelBusStationNameValid = false;
        // TextUtils.isEmpty(viewModel.busStationId) ? "정보없음" :viewModel.busStationId
        String viewModelBusStationIdJavaLangObjectNullViewModelBusStationId = null;
        // viewModel.busStationName, or "정보없음" when it is empty or "0"
        String viewModelBusStationNameOrNoInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every value keeps its default. The check box is cleared and
            // infoText gets null. Both TextUtils.isEmpty checks see null, so the name and id texts
            // show the fallback text.
            if (viewModel != null) {
                // read viewModel.isChecked()
                viewModelIsChecked = viewModel.isChecked();
                // read viewModel.busStationId
                viewModelBusStationId = viewModel.getBusStationId();
                // read viewModel.displayName
                viewModelDisplayName = viewModel.getDisplayName();
                // read viewModel.busStationName
                viewModelBusStationName = viewModel.getBusStationName();
            }

            // read TextUtils.isEmpty(viewModel.busStationId)
            viewModelBusStationIdJavaLangObjectNullBoolean = android.text.TextUtils.isEmpty(viewModelBusStationId);
            // read !TextUtils.isEmpty(viewModel.busStationName)
            viewModelBusStationNameNotEmpty = !android.text.TextUtils.isEmpty(viewModelBusStationName);
            // Of the bits added here, only 0x8 is read later. It makes the "0" comparison run only
            // when the name is non-empty.
            if(viewModelBusStationIdJavaLangObjectNullBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(viewModelBusStationNameNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Example: an id of "12345" is shown as is, while a null or "" id shows the fallback text.
        if((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(viewModel.busStationId) ? "정보없음" :viewModel.busStationId
            viewModelBusStationIdJavaLangObjectNullViewModelBusStationId = ((viewModelBusStationIdJavaLangObjectNullBoolean) ? ("정보없음") : (viewModelBusStationId));
        }

        if((dirtyFlags & 0x8L) != 0) {
            // read !viewModel.busStationName.equals("0")
            viewModelBusStationNameNotZero = !((viewModelBusStationName != null) ? viewModelBusStationName.equals("0") : false);
        }

        if((dirtyFlags & 0x3L) != 0) {
            // A name is valid only when it is non-empty and not "0". For "0", NotEmpty is true and
            // NotZero is false, so valid is false and primaryText shows the fallback text. For "",
            // the 0x8 check is skipped and valid stays false. For "City Hall", valid is true and
            // the name is shown.
            if(viewModelBusStationNameNotEmpty) {
                viewModelBusStationNameValid = viewModelBusStationNameNotZero;
            }
            if(viewModelBusStationNameValid) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if((dirtyFlags & 0x3L) != 0) {
            viewModelBusStationNameOrNoInfo = ((!viewModelBusStationNameValid) ? ("정보없음") : (viewModelBusStationName));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together whenever 0x1 or 0x2 was pending, so one model
            // change refreshes every view of the layout.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsChecked);
            TextViewBindingAdapter.setText(this.primaryText, viewModelBusStationNameOrNoInfo);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelBusStationIdJavaLangObjectNullViewModelBusStationId);
            TextViewBindingAdapter.setText(this.infoText, viewModelDisplayName);
        }
    }
}
