/*
 * Binds a drive route result layout in which six views get click listeners that forward to the
 * presenter held in the base class. mapBindings fills a 20-slot array, with slots 7 to 19 found by
 * id and the rest cast in the constructor. invalidateAll then schedules a full pass that attaches
 * the listeners. Each listener carries a source id, and onItemClick maps that id, not the
 * listener's field name, to one presenter method.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultDrivePresenter;

public class FragmentRouteResultDriveBindingImpl extends FragmentRouteResultDriveBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Each id maps to one slot, and the constructor casts that slot to the matching base
        // parameter. A changed widget type therefore fails at construction with a
        // ClassCastException.
        viewIdToIndex.put(R.id.layout_drive_map, 7);
        viewIdToIndex.put(R.id.view_map, 8);
        viewIdToIndex.put(R.id.layout_current_position, 9);
        viewIdToIndex.put(R.id.layout_drive_tab, 10);
        viewIdToIndex.put(R.id.view_recommend, 11);
        viewIdToIndex.put(R.id.view_short, 12);
        viewIdToIndex.put(R.id.view_minimum, 13);
        viewIdToIndex.put(R.id.view_free, 14);
        viewIdToIndex.put(R.id.layout_drive_bottom, 15);
        viewIdToIndex.put(R.id.text_drive_left_time, 16);
        viewIdToIndex.put(R.id.text_taxi_distance, 17);
        viewIdToIndex.put(R.id.text_cost_separate, 18);
        viewIdToIndex.put(R.id.text_drive_cost, 19);
    }
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout bottomLayout;
    // listeners
    public final View.OnClickListener closeClickListener_0_0;
    public final View.OnClickListener shortClickListener_1_0;
    public final View.OnClickListener recommendClickListener_2_0;
    public final View.OnClickListener minimumClickListener_3_0;
    public final View.OnClickListener driveClickListener_4_0;
    public final View.OnClickListener refreshClickListener_5_0;

    // bit 0: presenter, bit 1: full rebind
    public long dirtyFlags = -1;

    public FragmentRouteResultDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the array size: slots 0 to 6 plus the 13 id-mapped slots 7 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdToIndex));
    }

    public FragmentRouteResultDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order. Slots 9, 15, 7 and 10 go to layout
        // parameters that the base class does not store.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (View) bindings[14]
            , (MobilityTmapView) bindings[8]
            , (View) bindings[13]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        this.closeButton.setTag(null);
        this.costLabelText.setTag(null);
        this.recommendText.setTag(null);
        this.shortText.setTag(null);
        this.minimumText.setTag(null);
        // bottomLayout is held here, not in the base class, and carries the listener with source
        // id 6.
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener_0_0 = new OnClickListener(this, 1);
        shortClickListener_1_0 = new OnClickListener(this, 5);
        recommendClickListener_2_0 = new OnClickListener(this, 4);
        minimumClickListener_3_0 = new OnClickListener(this, 2);
        driveClickListener_4_0 = new OnClickListener(this, 3);
        refreshClickListener_5_0 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit, the only one executeBindings() tests. The assignment drops the
                // initial -1.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone presenter bit 0x1 still reports pending work until the next executeBindings()
            // clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the presenter id that is also passed to notifyPropertyChanged. A value of another
        // type throws ClassCastException.
        if (54 == variableId) {
            setPresenter((IRouteSearchResultDrivePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteSearchResultDrivePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // executeBindings() never tests 0x1, because clicks read this.presenter when they fire.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The presenter and its null check are read once per click, before the switch. With a null
        // presenter no case acts, and an unknown id matches no case.
        IRouteSearchResultDrivePresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        switch(sourceId) {
            // Id 1 comes from closeButton.
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.moveToCurrentLocation();
                }
                break;
            }
            // Id 5 comes from shortText.
            case 5: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBestRouteClicked();
                }
                break;
            }
            // Id 4 comes from minimumText.
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.onShortestRouteClicked();
                }
                break;
            }
            // Id 2 comes from recommendText.
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onFastestRouteClicked();
                }
                break;
            }
            // Id 3 comes from costLabelText.
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.onFreeRouteClicked();
                }
                break;
            }
            // Id 6 comes from bottomLayout.
            case 6: {
                if (presenterJavaLangObjectNull) {
                    presenter.onCallTmapClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a new bit for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction plus setPresenter the flags are 0x3, which passes this test.
        // Flags of 0x1 from setPresenter alone do not pass, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener_0_0);
            this.bottomLayout.setOnClickListener(this.refreshClickListener_5_0);
            this.costLabelText.setOnClickListener(this.driveClickListener_4_0);
            this.recommendText.setOnClickListener(this.minimumClickListener_3_0);
            this.shortText.setOnClickListener(this.shortClickListener_1_0);
            this.minimumText.setOnClickListener(this.recommendClickListener_2_0);
        }
    }
}
