/*
 * Concrete binding for that layout. It gathers views by resource id or tag into a 21-slot array,
 * hands them to the base constructor, and routes clicks on four views to the presenter. Each
 * clickable view gets a callback OnClickListener holding a numeric source id; the listener calls
 * back into onItemClick, which switches on that id and forwards to the current presenter.
 * executeBindings attaches the listeners only when dirty bit 0x2 is set, and invalidateAll sets
 * that bit. setPresenter only sets bit 0x1, because each handler reads mPresenter at click time.
 * The dirty word is guarded by this object's monitor.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.custom.CustomTabLayout;
import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchPlacePresenter;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;

public class ActivitySearchRouteOdBindingImpl extends ActivitySearchRouteOdBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout resource ids to slots of the bindings array, filling slots 5 to 20. Slots 0 to 4
     * are the root and the four views whose tags the constructor resets. For example,
     * R.id.map_view maps to 7, and the constructor casts bindings[7] to MobilityTmapViewWrapper.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.slide_up_panel, 6);
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.top_shadow, 8);
        sViewsWithIds.put(R.id.slide_layout, 9);
        sViewsWithIds.put(R.id.handler_layout, 10);
        sViewsWithIds.put(R.id.handler_top_divider, 11);
        sViewsWithIds.put(R.id.handler, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.multiple_list_wrapper, 14);
        sViewsWithIds.put(R.id.multiple_list, 15);
        sViewsWithIds.put(R.id.multiple_list_empty_layout, 16);
        sViewsWithIds.put(R.id.list_image_avoid_icon, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
        sViewsWithIds.put(R.id.empty_view_divider, 19);
        sViewsWithIds.put(R.id.image_avoid_icon, 20);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;
    public final android.view.View.OnClickListener thirdClickListener;
    public final android.view.View.OnClickListener fourthClickListener;

    public ActivitySearchRouteOdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the array size, one more than the highest slot used (20); a smaller size would
        // make the read of bindings[20] fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySearchRouteOdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so only the dirty bits
        // drive rebinds. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[18]
            , (View) bindings[19]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[17]
            , (MobilityTmapViewWrapper) bindings[7]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (MapCurrentPositionButton) bindings[4]
            , (CheckedTextView) bindings[3]
            , (LinearLayout) bindings[9]
            , (SlidingUpPanelLayout) bindings[6]
            , (CustomTabLayout) bindings[13]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the tags of the root and of the views in slots 1 to 4, the slots that
        // sViewsWithIds does not cover.
        this.rootLayout.setTag(null);
        this.currentPositionButton.setTag(null);
        this.avoidToggle.setTag(null);
        this.titleBack.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // listeners
        this.firstClickListener = new OnClickListener(this, 2);
        // Source ids pair views with onItemClick cases: titleText uses 2 (onSearchStart),
        // avoidToggle 3 (clearSearch), titleBack 1 (refreshResults) and currentPositionButton 4
        // (attachMapView). The field names do not follow the id order.
        this.secondClickListener = new OnClickListener(this, 3);
        this.thirdClickListener = new OnClickListener(this, 1);
        this.fourthClickListener = new OnClickListener(this, 4);
        // Listeners are only stored here. They reach the views once executeBindings() runs with bit 0x2 set.
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Snapshots the dirty bits and clears them under the lock. A setPresenter that runs during
        // this pass sets its bit again for a later pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = dirtyFlags_internal;
            dirtyFlags_internal = 0;
        }
        // Only bit 0x2 leads to work. Bit 0x1 from setPresenter needs none, because the handlers
        // read mPresenter on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.currentPositionButton.setOnClickListener(fourthClickListener);
            this.avoidToggle.setOnClickListener(secondClickListener);
            this.titleBack.setOnClickListener(thirdClickListener);
            this.titleText.setOnClickListener(firstClickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending presenter bit is dropped; executeBindings does
            // nothing for that bit anyway.
            dirtyFlags_internal = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including after setPresenter alone, even though executeBindings() then has
     * nothing to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags_internal != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.search.ISearchRouteODPresenter) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.skt.tts.mobility.ui.search.ISearchRouteODPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags_internal |= 0x1L;
        }
        // Notifies listeners of variable 54, then schedules a rebind that will find only bit 0x1
        // set.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case copies mPresenter into a local once. A concurrent setPresenter(null)
                // between the null check and the call therefore cannot cause a
                // NullPointerException.
                ISearchPlacePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.refreshResults();
                }
                break;
            }
            case 2: {
                ISearchPlacePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSearchStart();
                }
                break;
            }
            case 3: {
                ISearchPlacePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.clearSearch();
                }
                break;
            }
            case 4: {
                ISearchRouteODPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Only this case passes the clicked view, currentPositionButton, on to the
                    // presenter.
                    presenter.attachMapView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags_internal = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
