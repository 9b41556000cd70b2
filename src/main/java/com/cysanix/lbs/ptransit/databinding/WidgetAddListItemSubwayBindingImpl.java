/*
 * Fills a layout from a WidgetConfigureViewModel: the check box state, the display name, the
 * subway station code and the station name. setViewModel() and invalidateAll() each request a
 * pass. When either bit is in its snapshot, executeBindings() reads all four values and writes all
 * four views. A missing station code is replaced by the fallback text "정보없음", while the station
 * name is handed unchanged to BindingUtil.setSubwayText.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WidgetAddListItemSubwayBindingImpl extends WidgetAddListItemSubwayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // subway_view takes slot 5 and slots 1 to 4 are tagged views. With slot 0 for the root,
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.subway_view, 5);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;

    public WidgetAddListItemSubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WidgetAddListItemSubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets checkBox from slot 4, nameText from 2 and console from 5. primaryText in
        // slot 1 and secondaryText in slot 3 are fields of this class only.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[3];
        this.secondaryText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-bind bit and 0x1 is the view model. The mask 0x5 in executeBindings() covers both,
            // and setPosition sets no bit.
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 80 casts to WidgetConfigureViewModel and id 73 unboxes an Integer. A null passed
        // under 73 throws NullPointerException, and a wrong type under either id throws
        // ClassCastException. Other ids return false.
        boolean variableSet = true;
        // 80: viewModel variable id, 73: position variable id
        if (80 == variableId) {
            setViewModel((WidgetConfigureViewModel) variable);
        }
        else if (73 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {

    }
    @Override
    public void setViewModel(WidgetConfigureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of id 80 before the pass is requested.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setViewModel call made during the
        // pass leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        WidgetConfigureViewModel viewModel = this.viewModel;
        // viewModel.isChecked()
        boolean viewModelIsChecked = false;
        // viewModel.displayName
        String viewModelDisplayName = null;
        // viewModel.subwayStationName
        String viewModelSubwayStationName = null;
        // viewModel.subwayStationCode
        String viewModelSubwayStationCode = null;
        // TextUtils.isEmpty(viewModel.subwayStationCode)
        boolean viewModelSubwayStationCodeJavaLangObjectNullBoolean = false;
        // TextUtils.isEmpty(viewModel.subwayStationCode) ? "정보없음" :viewModel.subwayStationCode
        String viewModelSubwayStationCodeJavaLangObjectNullViewModelSubwayStationCode = null;



        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves the defaults. The check box is cleared, primaryText and nameText
            // receive null, and the null code makes secondaryText show the fallback text.
            if (viewModel != null) {
                // read viewModel.isChecked()
                viewModelIsChecked = viewModel.isChecked();
                // read viewModel.displayName
                viewModelDisplayName = viewModel.getDisplayName();
                // read viewModel.subwayStationCode
                viewModelSubwayStationCode = viewModel.getSubwayStationCode();
                // read viewModel.subwayStationName
                viewModelSubwayStationName = viewModel.getSubwayStationName();
            }


            // read TextUtils.isEmpty(viewModel.subwayStationCode)
            viewModelSubwayStationCodeJavaLangObjectNullBoolean = android.text.TextUtils.isEmpty(viewModelSubwayStationCode);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelSubwayStationCodeJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Example: a code of "215" is shown as is, while a null or "" code shows the fallback
            // text.
            if((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(viewModel.subwayStationCode) ? "정보없음" :viewModel.subwayStationCode
                viewModelSubwayStationCodeJavaLangObjectNullViewModelSubwayStationCode = ((viewModelSubwayStationCodeJavaLangObjectNullBoolean) ? ("정보없음") : (viewModelSubwayStationCode));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsChecked);
            // primaryText receives the display name, while the station name goes through
            // BindingUtil.setSubwayText into nameText.
            TextViewBindingAdapter.setText(this.primaryText, viewModelDisplayName);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelSubwayStationCodeJavaLangObjectNullViewModelSubwayStationCode);
            BindingUtil.setSubwayText(this.nameText, viewModelSubwayStationName);
        }
    }
}
