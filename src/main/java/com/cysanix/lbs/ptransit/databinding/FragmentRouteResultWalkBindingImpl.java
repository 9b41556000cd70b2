/*
 * Binds the walking route-result layout to an IRouteSearchResultWalkPresenter. The constructor
 * maps eighteen slots, passes typed views to the superclass and creates two click listeners.
 * invalidateAll then sets bit 0x2, so the next executeBindings attaches the listeners to the back
 * button and the bottom layout. setPresenter only stores the presenter and sets 0x1, because
 * clicks read mPresenter at the moment they happen.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.IRouteSearchResultWalkPresenter;

public class FragmentRouteResultWalkBindingImpl extends FragmentRouteResultWalkBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 17 are found by id. For example, R.id.text_walk_left_time goes to slot 11,
        // passed to the superclass as textLeftTime, and R.id.empty_layout goes to slot 16, passed
        // as emptyLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_drive_map, 3);
        sViewsWithIds.put(R.id.view_map, 4);
        sViewsWithIds.put(R.id.top_shadow, 5);
        sViewsWithIds.put(R.id.layout_walk_bottom, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.radio_recommend, 8);
        sViewsWithIds.put(R.id.radio_short, 9);
        sViewsWithIds.put(R.id.layout_walk_bottom_info, 10);
        sViewsWithIds.put(R.id.text_walk_left_time, 11);
        sViewsWithIds.put(R.id.text_main_road_type, 12);
        sViewsWithIds.put(R.id.text_walk_time, 13);
        sViewsWithIds.put(R.id.text_separate, 14);
        sViewsWithIds.put(R.id.text_walk_distance, 15);
        sViewsWithIds.put(R.id.empty_layout, 16);
        sViewsWithIds.put(R.id.image_avoid_icon, 17);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutBottom;
    // OnClickListener
    public final View.OnClickListener backClick;
    public final View.OnClickListener bottomClick;

    public FragmentRouteResultWalkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 is rootLayout, 1 is buttonBack and 2 is layoutBottom. These are the
        // views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentRouteResultWalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RadioGroup) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (TextView) bindings[12]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[5]
            , (MobilityTmapViewWrapper) bindings[4]
            );
        this.buttonBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        setRootTag(root);
        // listeners
        this.backClick = new OnClickListener(this, 1);
        this.bottomClick = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit. Nothing is lost, because
                // executeBindings never tests 0x1.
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
        // Only variable id 54 is handled. Other ids return false, and a value that is not a walk
        // presenter throws ClassCastException in the cast.
        if (54 == variableId) {
            setPresenter((IRouteSearchResultWalkPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IRouteSearchResultWalkPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: bits set by a later setPresenter or invalidateAll survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBack.setOnClickListener(this.backClick);
            this.layoutBottom.setOnClickListener(this.bottomClick);
        }
    }

    /**
     * A null presenter makes both clicks no-ops. The presenter is read once per click, so the
     * check and the call see the same reference.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                IRouteSearchResultWalkPresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onStartNavigation();
                }
                break;
            }
            case 2: {
                IRouteSearchResultWalkPresenter presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onViewReady();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L presenter changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
