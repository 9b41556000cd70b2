/*
 * Binds the near-bus-station screen to an ISubwayNearBusStationPresenter through five click
 * listeners. mapBindings finds the views once into a 16-slot array, and the constructor builds the
 * listeners with source ids 1 to 5. A full rebind attaches them to two layouts and three buttons.
 * Every click goes through onItemClick, which reads the current presenter as an
 * IBusCommonStationDetailPresenter and calls one of its methods, doing nothing when no presenter
 * is set. Presenter changes set a dirty bit but need no view updates.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.bus.IBusCommonStationDetailPresenter;

public class ActivitySubwayNearBusStationBindingImpl extends ActivitySubwayNearBusStationBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 15 are found by resource id. Slots 0 to 5 have no id entry here: the root,
        // the refresh, favorite and back controls, and the two ConstraintLayouts at 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.sliding_layout, 8);
        sViewsWithIds.put(R.id.bus_map, 9);
        sViewsWithIds.put(R.id.bottom_drawer, 10);
        sViewsWithIds.put(R.id.bottom_shadow, 11);
        sViewsWithIds.put(R.id.current_position_background, 12);
        sViewsWithIds.put(R.id.current_position, 13);
        sViewsWithIds.put(R.id.floating_bus_refresh_background, 14);
        sViewsWithIds.put(R.id.floating_bus_refresh, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // bit 0x1: presenter changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ActivitySubwayNearBusStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivitySubwayNearBusStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 13 goes to currentPosition and slot 12 to its background.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the root and on the five views that later receive listeners.
        this.stationInfoLayout.setTag(null);
        this.busRouteLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshButton.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Each listener's number is its source id: 1 is the refresh button, 2 the favorite check
        // box, 3 the back button, 4 stationInfoLayout and 5 busRouteLayout. This matches the
        // assignments in executeBindings.
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled. It is the same id that setPresenter announces through
        // notifyPropertyChanged.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.ISubwayNearBusStationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.bus.ISubwayNearBusStationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is recorded, yet executeBindings ignores it. The listeners read mPresenter
            // at click time, so a new presenter takes effect on the next click without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a concurrent setPresenter or
        // invalidateAll is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x2, so the first pass attaches all five
        // listeners. A later setPresenter leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.stationInfoLayout.setOnClickListener(mCallback4);
            this.busRouteLayout.setOnClickListener(mCallback5);
            this.refreshButton.setOnClickListener(mCallback1);
            this.favoriteCheckBox.setOnClickListener(mCallback2);
            this.backButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The presenter is copied to a local before the null check, so the check and the
                // call use the same reference.
                IBusCommonStationDetailPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRefresh();
                }
                break;
            }
            case 2: {
                IBusCommonStationDetailPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 2 comes from the favorite check box and calls onCallClick.
                    presenter.onCallClick();
                }
                break;
            }
            case 3: {
                IBusCommonStationDetailPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 4: {
                IBusCommonStationDetailPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 4 comes from stationInfoLayout.
                    presenter.onHomeClicked();
                }
                break;
            }
            case 5: {
                IBusCommonStationDetailPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 5 comes from busRouteLayout and always passes false.
                    presenter.setFavorite(false);
                }
                break;
            }
        }
    }
}
