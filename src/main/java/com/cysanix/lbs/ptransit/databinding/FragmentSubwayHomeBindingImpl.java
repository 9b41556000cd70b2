/*
 * Wires the subway home layout. The static tables tell mapBindings where to put five included
 * layouts and eleven id-only views, the constructor hands the 26 mapped slots to the base class,
 * and four click callbacks forward to the home or detail presenter. Setting either presenter marks
 * a dirty bit and requests a rebind. executeBindings() then pushes the presenter into the included
 * bindings that need it and runs each included binding's pending work in the same pass.
 * hasPendingBindings() and invalidateAll() likewise cover this binding and all five included
 * bindings.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.view.SubwayMapView;

public class FragmentSubwayHomeBindingImpl extends FragmentSubwayHomeBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The first numbers in the setIncludes(...) calls below are the slots the constructor casts as
        // singleSearchLayout (1), doubleSearchLayout (2), selectStationLayout (5),
        // detailScrollView (6) and detailFrame (8).
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The second array gives the slot where each included binding lands: 10 single search bar,
        // 11 double search bar, 12 select station, 13 detail, 14 detail header, matching the casts
        // in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"action_bar_subway_search_single"},
            new int[] {10},
            new int[] {R.layout.action_bar_subway_search_single});
        sIncludes.setIncludes(2,
            new String[] {"action_bar_subway_search_double"},
            new int[] {11},
            new int[] {R.layout.action_bar_subway_search_double});
        sIncludes.setIncludes(5,
            new String[] {"subview_subway_select_station"},
            new int[] {12},
            new int[] {R.layout.subview_subway_select_station});
        sIncludes.setIncludes(6,
            new String[] {"activity_subway_detail"},
            new int[] {13},
            new int[] {R.layout.activity_subway_detail});
        sIncludes.setIncludes(8,
            new String[] {"subview_subway_detail_header"},
            new int[] {14},
            new int[] {R.layout.subview_subway_detail_header});
        // Slots 15 to 25 are found by id; slots 0 to 9 are the tagged views whose tags the
        // constructor clears, and with the five includes they fill all 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide_up_panel, 15);
        sViewsWithIds.put(R.id.main_layout, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
        sViewsWithIds.put(R.id.map_layout, 18);
        sViewsWithIds.put(R.id.subway_map_image_view, 19);
        sViewsWithIds.put(R.id.subway_single_shadow, 20);
        sViewsWithIds.put(R.id.subway_double_shadow, 21);
        sViewsWithIds.put(R.id.floating_button, 22);
        sViewsWithIds.put(R.id.toggle_button, 23);
        sViewsWithIds.put(R.id.timetable_layout, 24);
        sViewsWithIds.put(R.id.list_floating, 25);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    public final View.OnClickListener mCallback4;
    /**
     * With mCallback4 above, these four listeners carry source ids 1 to 4, which onItemClick uses
     * to choose the presenter call.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public FragmentSubwayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Included layouts come back from mapBindings as their bindings, not as views, which is
        // why slots 10 to 14 are cast to binding types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentSubwayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count given to ViewDataBinding; the other arguments follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 5
            , (ActivitySubwayDetailBinding) bindings[13]
            , (View) bindings[17]
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[22]
            , (ImageButton) bindings[4]
            , (SubviewSubwayDetailHeaderBinding) bindings[14]
            , (FrameLayout) bindings[8]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[18]
            , (ImageButton) bindings[9]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (SubviewSubwaySelectStationBinding) bindings[12]
            , (LinearLayout) bindings[5]
            , (SlidingUpPanelLayout) bindings[15]
            , (ActionBarSubwaySearchSingleBinding) bindings[10]
            , (ActionBarSubwaySearchDoubleBinding) bindings[11]
            , (ImageView) bindings[21]
            , (SubwayMapView) bindings[19]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[20]
            , (ScrollView) bindings[6]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[23]
            );
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.subwayDetailFrame.setTag(null);
        this.timetableToggleButton.setTag(null);
        this.timetableFrame.setTag(null);
        this.doubleSearchLayout.setTag(null);
        this.singleSearchLayout.setTag(null);
        this.selectStationLayout.setTag(null);
        this.mapToggleButton.setTag(null);
        this.timetableScroll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last: it calls invalidateAll() on the five included bindings stored by the super
        // call, and the pass it requests attaches the four callbacks created just above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than 54 and 15; a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISubwayHomePresenter) variable);
        }
        else if (15 == variableId) {
            setDetailPresenter((ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailPresenter(ISubwayDetailPresenter DetailPresenter) {
        this.detailPresenter = DetailPresenter;
        synchronized(this) {
            // Bit 0x40 is in the 0xc0 mask, so the next pass hands the new value to the detail and
            // header bindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ISubwayHomePresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is in the 0xa0 mask that drives the select-station and search-bar bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 (backButton and cancelButton) both call onCurrentLocationClicked.
        if (sourceId == 1) {
            ISubwayHomePresenter presenter = this.presenter;
            // Each branch reads its presenter at click time and skips the call when it is null, so
            // clicks before a setter runs are ignored; an unknown id does nothing.
            if (presenter != null) {
                presenter.onCurrentLocationClicked();
            }
        }
        else if (sourceId == 2) {
            ISubwayHomePresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.onCurrentLocationClicked();
            }
        }
        else if (sourceId == 3) {
            // Id 3 comes from mapToggleButton.
            ISubwayHomePresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.onStartNavigation();
            }
        }
        else if (sourceId == 4) {
            // Id 4 comes from timetableToggleButton and uses the detail presenter rather than the
            // home presenter; the argument is always false.
            ISubwayDetailPresenter detailPresenter = this.detailPresenter;
            if (detailPresenter != null) {
                detailPresenter.onFavoriteChanged(false);
            }
        }
    }

    // dirty flags: 0x20 presenter, 0x40 detailPresenter, 0x80 initial binding
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ISubwayHomePresenter presenter = this.presenter;
        ISubwayDetailPresenter detailPresenter = this.detailPresenter;
        // 0xa0 is the presenter bit plus the initial bit 0x80, and 0xc0 the detailPresenter bit
        // plus 0x80, so both pushes also happen on the first pass, with null if no presenter has
        // been set yet.
        long presenterDirty = 0xa0L & dirtyFlags;

        if ((dirtyFlags & 0xc0L) != 0) {
            this.activitySubwayDetailBinding.setPresenter(detailPresenter);
            this.subviewDetailHeaderBinding.setPresenter(detailPresenter);
        }
        // The four listeners are attached once, on the pass after invalidateAll().
        if ((dirtyFlags & 0x80L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
            this.timetableToggleButton.setOnClickListener(mCallback4);
            this.mapToggleButton.setOnClickListener(mCallback3);
        }
        if (presenterDirty != 0L) {
            this.selectStationBinding.setPresenter(presenter);
            this.singleSearchBarBinding.setPresenter(presenter);
            this.doubleSearchBarBinding.setPresenter(presenter);
        }
        // Runs on every pass: each included binding executes its pending work now, so presenters
        // handed over just above take effect in this pass rather than a later one.
        ViewDataBinding.executeBindingsOn(singleSearchBarBinding);
        ViewDataBinding.executeBindingsOn(doubleSearchBarBinding);
        ViewDataBinding.executeBindingsOn(selectStationBinding);
        ViewDataBinding.executeBindingsOn(activitySubwayDetailBinding);
        ViewDataBinding.executeBindingsOn(subviewDetailHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the included bindings are asked afterwards
        // outside it; the result is true if any of the six bindings has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleSearchBarBinding.hasPendingBindings()) {
            return true;
        }
        if (doubleSearchBarBinding.hasPendingBindings()) {
            return true;
        }
        if (selectStationBinding.hasPendingBindings()) {
            return true;
        }
        if (activitySubwayDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (subviewDetailHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because it is in both presenter masks and the listener
                // mask; the included bindings are invalidated as well, and requestRebind() comes
                // last so the scheduled pass finds all of them dirty.
                mDirtyFlags = 0x80L;
        }
        singleSearchBarBinding.invalidateAll();
        doubleSearchBarBinding.invalidateAll();
        selectStationBinding.invalidateAll();
        activitySubwayDetailBinding.invalidateAll();
        subviewDetailHeaderBinding.invalidateAll();
        requestRebind();
    }
}
