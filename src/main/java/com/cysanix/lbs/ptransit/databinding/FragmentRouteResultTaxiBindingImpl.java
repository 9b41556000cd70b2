/*
 * Binds the taxi route-result layout to an IRouteSearchResultTaxiPresenter and forwards two clicks
 * to it. The constructor maps ten slots, gives typed views to the superclass and creates two
 * listeners. invalidateAll sets the full-rebind bit 0x2, and executeBindings attaches the
 * listeners only when that bit is present. A presenter change sets only 0x1 and needs no view
 * work, because onItemClick reads mPresenter when the click happens.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultTaxiPresenter;

public class FragmentRouteResultTaxiBindingImpl extends FragmentRouteResultTaxiBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are filled by resource id. For example, R.id.text_taxi_fare goes to slot 7,
        // which the constructor passes as textFare, and text_taxi_distance goes to slot 9, passed
        // as textDistance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_taxi_map, 3);
        sViewsWithIds.put(R.id.view_map, 4);
        sViewsWithIds.put(R.id.layout_current_position, 5);
        sViewsWithIds.put(R.id.layout_taxi_bottom, 6);
        sViewsWithIds.put(R.id.text_taxi_fare, 7);
        sViewsWithIds.put(R.id.text_taxi_left_time, 8);
        sViewsWithIds.put(R.id.text_taxi_distance, 9);
    }
    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout layoutBottom;
    // OnClickListener
    public final View.OnClickListener actionClick;
    public final View.OnClickListener bottomClick;

    public FragmentRouteResultTaxiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root layout, 1 the action button and 2 the bottom layout, and 3 to 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRouteResultTaxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (MobilityTmapView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the button, the root and the bottom
        // layout.
        this.buttonAction.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClick = new OnClickListener(this, 1);
        // Source id 1 (actionClick) calls onCurrentLocationClicked and 2 (bottomClick) calls
        // loadTaxiRoute. The ids must match the switch below.
        this.bottomClick = new OnClickListener(this, 2);
        // Called last, so both listener fields exist before executeBindings can read them.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((IRouteSearchResultTaxiPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteSearchResultTaxiPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true, but executeBindings only tests 0x2, so
            // the next pass just clears the bit.
            mDirtyFlags |= 0x1L;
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
        // Example: after construction the flags are 0x2 and both listeners are attached. After
        // setPresenter alone they are 0x1, this test fails and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonAction.setOnClickListener(this.actionClick);
            this.layoutBottom.setOnClickListener(this.bottomClick);
        }
    }

    /**
     * A null presenter makes either click a no-op, and an unknown source id matches no case. The
     * presenter is read once per click, so the check and the call use the same reference.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                IRouteSearchResultTaxiPresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onCurrentLocationClicked();
                }
                break;
            }
            case 2: {
                IRouteSearchResultTaxiPresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.loadTaxiRoute();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L presenter changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
