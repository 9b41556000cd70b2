/*
 * Connects the city setup screen's back button and recent search check box to an
 * IBusSearchCitySetupPresenter. The first constructor has mapBindings fill a 14-slot array. The
 * second hands the slots to ActivityBusSearchCitySetupBinding, clears the tags on the root and the
 * two clickable views, builds listeners 1 and 2, and calls invalidateAll(). The resulting bit 0x2
 * makes executeBindings() attach both listeners, and clicks then reach whatever presenter
 * mPresenter holds at that moment.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusSearchCitySetupPresenter;

public class ActivityBusSearchCitySetupBindingImpl extends ActivityBusSearchCitySetupBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 13 come from these ids, so 14 is the array size. Slot 0 is the root, and slots 1
     * and 2 have no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.layout_shadow_8dp, 5);
        sViewsWithIds.put(R.id.shadow_8dp, 6);
        sViewsWithIds.put(R.id.recent_search_list_view_enabled, 7);
        sViewsWithIds.put(R.id.recent_search_list_view_enabled_contents, 8);
        sViewsWithIds.put(R.id.recent_search_list_view_enabled_title, 9);
        sViewsWithIds.put(R.id.recent_search_list_view_enabled_location, 10);
        sViewsWithIds.put(R.id.layout_shadow_4dp, 11);
        sViewsWithIds.put(R.id.shadow_4dp, 12);
        sViewsWithIds.put(R.id.city_name_list, 13);
    }
    // views
    public final ConstraintLayout mRootLayout;
    // OnClickListener
    public final android.view.View.OnClickListener mClickListener2;
    public final android.view.View.OnClickListener mClickListener1;

    public ActivityBusSearchCitySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBusSearchCitySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By parameter order, slot 1 becomes mBackButton, slot 2 mRecentSearchCheckBox and slot 13
        // mCityNameList. mTitleText takes slot 10, the recent_search_list_view_enabled_location
        // id, while the title_text id at slot 4 goes to the titleText parameter.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecentSearchCheckBox.setTag(null);
        this.mBackButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new OnClickListener(this, 2);
        // Numbers 1 and 2 match the case labels in onItemClick(), and invalidateAll() comes after
        // both assignments so the rebind finds both listeners built.
        mClickListener1 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((IBusSearchCitySetupPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IBusSearchCitySetupPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings() true until the requested rebind runs.
            // executeBindings() acts only on 0x2, so no view changes, and the new presenter takes
            // effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call see one presenter; with none set,
        // clicks do nothing.
        com.skt.tts.mobility.ui.bus.IBusSearchCitySetupPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Id 1 is the back button and id 2 the recent search check box. The check box click calls
        // loadCityList() without passing the checked state.
        switch(sourceId) {
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.loadCityList();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBackClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps a bit set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the snapshot after construction is 0x2, so both listeners are attached, while a
        // snapshot of 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRecentSearchCheckBox.setOnClickListener(mClickListener2);
            this.mBackButton.setOnClickListener(mClickListener1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
