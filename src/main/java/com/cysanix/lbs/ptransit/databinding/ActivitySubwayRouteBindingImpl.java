/*
 * Binds the subway route screen to an ISubwayRoutePresenter. The constructor maps 26 slots, builds
 * five click listeners with source ids 1 to 5, and calls invalidateAll. The first executeBindings
 * then attaches those listeners and passes the presenter to the two included bindings, the route
 * title and time-info sub-layouts. Later presenter changes only re-push the presenter to those
 * children, while clicks always reach whatever presenter is current through onItemClick. Each pass
 * ends by running the children's own pending bindings.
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

public class ActivitySubwayRouteBindingImpl extends ActivitySubwayRouteBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 holds the time-info include bound to slot 8, and the view in slot 5
        // holds the title include in slot 9. Slots 10 to 25 come from resource ids, and slots 0,
        // 1, 3, 4, 6 and 7 have no id entry here.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
            2, new String[] {"subview_subway_route_time_info"},
            new int[] {8},
            new int[] {R.layout.subview_subway_route_time_info});
        sIncludes.setIncludes(
            5, new String[] {"subview_subway_route_title"},
            new int[] {9},
            new int[] {R.layout.subview_subway_route_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide_up_panel, 10);
        sViewsWithIds.put(R.id.map_layout, 11);
        // subway_map_image_view fills slot 12, which the constructor passes in as the
        // SubwayMapView.
        sViewsWithIds.put(R.id.subway_map_image_view, 12);
        sViewsWithIds.put(R.id.route_option_tab, 13);
        sViewsWithIds.put(R.id.handler_layout, 14);
        sViewsWithIds.put(R.id.handler_top_divider, 15);
        sViewsWithIds.put(R.id.handler, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.time_select_layout, 18);
        sViewsWithIds.put(R.id.departure_time, 19);
        sViewsWithIds.put(R.id.arrive_time, 20);
        sViewsWithIds.put(R.id.route_info_view, 21);
        sViewsWithIds.put(R.id.route_list_view, 22);
        sViewsWithIds.put(R.id.route_list_view_shadow, 23);
        sViewsWithIds.put(R.id.title_line, 24);
        sViewsWithIds.put(R.id.list_floating, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * The listeners are built once and never replaced, so attaching them only on full rebinds is
     * enough.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    // bit 0x4: presenter changed, bit 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ActivitySubwayRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivitySubwayRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves dirty bits 0x1 and 0x2, which is why this class's
        // own flags begin at 0x4.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTitleBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ListView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[10]
            , (com.skt.tts.mobility.ui.subway.view.SubwayMapView) bindings[12]
            , (com.skt.tts.mobility.ui.custom.CustomTabLayout) bindings[17]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTimeInfoBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[24]
            );
        // Tags are cleared on the root, the five clickable views, and the two views that hold
        // includes: mboundView5 and layoutContent.
        this.coordinatorLayout.setTag(null);
        this.reverseButton.setTag(null);
        this.panelRefreshButton.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.backButton.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Field numbers do not match source ids. The second argument is what onItemClick switches
        // on, so mCallback2 reports 4, mCallback5 reports 2, mCallback1 reports 3, mCallback3
        // reports 5 and mCallback4 reports 1.
        mCallback2 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending 0x4, which is harmless because the 0xc test
                // in executeBindings treats both alike. The two included bindings are also fully
                // invalidated.
                mDirtyFlags = 0x8L;
        }
        summaryLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the time-info and title bindings, returning at the
        // first pending one.
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted; any other id returns false.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets 0x4, so the next pass re-pushes the presenter to the included bindings without
            // touching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a change that lands during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
        if ((dirtyFlags & 0x8L) != 0) {
            // reverseButton gets id 4 (onMapReady), panelRefreshButton id 5, mboundView3 id 2,
            // mboundView4 id 3 and backButton id 1. mboundView5 gets no listener.
            this.reverseButton.setOnClickListener(mCallback2);
            this.panelRefreshButton.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback4);
        }
        // Example: a presenter change alone leaves 0x4. Since 0x4 & 0xc is nonzero, both children
        // receive the presenter, while 0x4 & 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setPresenter(presenter);
            this.summaryLayout.setPresenter(presenter);
        }
        // The children run their own pending bindings on every pass, even when this binding had no
        // flags set.
        ViewDataBinding.executeBindingsOn(this.summaryLayout);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each case copies mPresenter before the null check, so a click with no presenter
                // does nothing.
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 1 comes from backButton and makes the same call as id 5 from
                    // panelRefreshButton.
                    presenter.onFavoriteChanged(false);
                }
                break;
            }
            case 2: {
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Ids 2 and 3 select tab 0 and tab 1 respectively.
                    presenter.onTabChanged(0);
                }
                break;
            }
            case 3: {
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onTabChanged(1);
                }
                break;
            }
            case 4: {
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMapReady();
                }
                break;
            }
            case 5: {
                com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFavoriteChanged(false);
                }
                break;
            }
        }
    }
}
